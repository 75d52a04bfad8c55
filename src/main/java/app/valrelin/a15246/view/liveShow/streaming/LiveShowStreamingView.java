/*
 * Full-screen overlay for a running live show: a head view, a chat list, the recommended product's
 * picture and price, a customer-entry banner, a kick-out notice and a bottom button bar. The
 * constructor inflates the layout, binds the views, hands the host contract to the head and bottom
 * views, and creates the goods dialog, which starts loading goods at once. The goods dialog calls
 * back into onGoodsCountChanged and onGoodsChanged. The bottom bar calls back into
 * onGoodsCollectionClick. The host pushes chat messages, entry banners and kick-out notices in
 * through public methods. release must run before the overlay is dropped, because it unbinds the
 * child views and the dialog.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.emojimaster.EmojiconTextView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.RoundBackgroundSpan;
import com.sylarix.rongcloud.message.CustomizeLiveMsg;
import com.sylarix.rongcloud.widget.EmojiTextParser;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements both callback interfaces, so the goods dialog and the bottom bar report to this one
 * object.
 */
public class LiveShowStreamingView extends LinearLayout implements LiveShowGoodsDialog.GoodsActionListener, StreamingBottomView.StreamingBottomListener {
    @Bind(R.id.top_view)
    StreamingHeadView mTopView;
    @Bind(R.id.goods_pic_iv)
    ImageView mGoodsPicIv;
    @Bind(R.id.goods_price_tv)
    TextView mGoodsPriceTv;
    @Bind(R.id.chat_rv)
    RecyclerView mChatRv;
    @Bind(R.id.bottom_view)
    StreamingBottomView mBottomView;
    @Bind(R.id.kick_out_success_tv)
    TextView mKickOutSuccessTv;
    @Bind(R.id.level_tv)
    TextView mLevelTv;
    @Bind(R.id.msg_tv)
    TextView mMsgTv;
    @Bind(R.id.customer_enter_ll)
    LinearLayout mCustomerEnterLl;

    private Context context;
    /**
     * Host contract shared with the head view, the bottom view, the goods dialog's live id and the
     * chat name click spans.
     */
    private LiveShowContract.LiveShowView liveShowHost;
    private StreamingChatAdapter chatAdapter;
    private LiveTaskBean liveTask;
    private LiveShowGoodsDialog goodsDialog;
    /**
     * Both handlers are created on first use and only ever post message 0.
     */
    private Handler levelHandler, kickOutHandler;

    public LiveShowStreamingView(Context context, LiveShowContract.LiveShowView liveShowHost) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.context = context;
        this.liveShowHost = liveShowHost;
        // Inflation must come before ButterKnife.bind, because bind looks the annotated ids up in
        // the inflated children. Every later line uses those bound fields.
        inflate(context, R.layout.view_live_show_streaming, this);
        ButterKnife.bind(this);
        mTopView.setLiveShowView(this.liveShowHost);
        mBottomView.setLiveShowView(this.liveShowHost);
        mBottomView.setListener(this);
        // Integer division: a value of 1080 from ScreenUtils.getScreenWidth() gives a width of 720.
        mChatRv.getLayoutParams().width = ScreenUtils.getScreenWidth() * 2 / 3;
        mChatRv.setLayoutManager(new LinearLayoutManager(this.context));
        // The adapter starts with no list; rows arrive one at a time through addChatMessage.
        chatAdapter = new StreamingChatAdapter(null);
        mChatRv.setAdapter(chatAdapter);
        // The dialog is built with the host's live id and this object as its listener. loadGoods
        // runs right away, so the goods count can reach the bottom bar badge before the user opens
        // the dialog.
        goodsDialog = new LiveShowGoodsDialog(context, this.liveShowHost.getLiveId(), this);
        goodsDialog.loadGoods();
        goodsDialog.setOnDismissListener(new DialogDismissListener(this));
        setOnClickListener(new BottomViewClickListener(this));
    }

    public void release() {
        // Children are released before this view's own fields are nulled, while mTopView and
        // mBottomView are still reachable. After this, bound fields are null, and only
        // onGoodsCountChanged checks for that.
        mTopView.unbind();
        mBottomView.release();
        goodsDialog.unbindViews();
        ButterKnife.unbind(this);
    }

    public StreamingHeadView getTopView() {
        return mTopView;
    }

    public StreamingBottomView getBottomView() {
        return mBottomView;
    }

    public void setLiveDetail(LiveTaskBean liveDetail) {
        // A null detail is ignored, which keeps the previous task and the head view's current
        // content.
        if (liveDetail != null) {
            this.liveTask = liveDetail;
            mTopView.setLiveDetail(liveDetail);
        }
    }

    //显示进屋顾客的等级和昵称
    public void showCustomerEnter(String level, String nickName) {
        // The banner's level tag is hidden for an empty level; otherwise it reads "Lv." plus the
        // level, e.g. "5" becomes "Lv.5".
        mCustomerEnterLl.setVisibility(VISIBLE);
        if (StringUtils.isEmpty(level)) {
            mLevelTv.setVisibility(GONE);
        } else {
            mLevelTv.setVisibility(VISIBLE);
            mLevelTv.setText("Lv." + level);
        }

        mMsgTv.setText(new SpanUtils()
                .append(" 您的顾客 ")
                .append(nickName)
                .setForegroundColor(Color.parseColor("#fff17d"))
                .append(" 进来了").create()
        );
        if (levelHandler == null) {
            levelHandler = new CustomerEnterHandler(this);
        }
        // Clearing any pending message 0 first restarts the 2000 ms delay. Back-to-back entries
        // therefore leave one pending message, timed from the latest entry.
        levelHandler.removeMessages(0);
        levelHandler.sendEmptyMessageDelayed(0, 2000);
    }

    public void showKickOutMessage(String nickName) {
        // A null or empty name does nothing, so any previous notice and its timer stay as they
        // are.
        if (!StringUtils.isEmpty(nickName)) {
            mKickOutSuccessTv.setVisibility(VISIBLE);
            mKickOutSuccessTv.setText(nickName);
            if (kickOutHandler == null) {
                kickOutHandler = new KickOutSuccessHandler(this);
            }
            // Same restart pattern as the entry banner, with a 3000 ms delay.
            kickOutHandler.removeMessages(0);
            kickOutHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    public void addChatMessage(CustomizeLiveMsg customizeLiveMsg) {
        // The check runs only when exactly five rows exist, just before the sixth is added, so the
        // list height is fixed once at the height of five rows. For example, five laid-out rows
        // measuring 80 px each, with dp2px(10) = 30 px on a 3x screen, give 5 × (80 + 30) = 550
        // px. The list then stays that tall, and older rows fade at the top edge.
        if (chatAdapter.getItemCount() == 5) {
            int height = 0;
            for (int i = 0; i < 5; i++) {
                View view = mChatRv.getChildAt(i);
                // A row that is not laid out counts as SizeUtils.dp2px(36). A laid-out row is measured
                // unconstrained (0, 0) and gets SizeUtils.dp2px(10) added for spacing.
                if (view == null) {
                    height += SizeUtils.dp2px(36.0F);
                } else {
                    view.measure(0, 0);
                    height += view.getMeasuredHeight() + SizeUtils.dp2px(10.0F);
                }
            }
            mChatRv.getLayoutParams().height = height;
            mChatRv.setVerticalFadingEdgeEnabled(true);
            mChatRv.setFadingEdgeLength(100);
        }
        chatAdapter.addData(customizeLiveMsg);
        // From the sixth row on, new rows fall below the fixed height, so the list scrolls to the
        // newest one.
        if (chatAdapter.getItemCount() >= 6) {
            mChatRv.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    public void reloadGoods() {
        goodsDialog.loadGoods();
    }

    private void showGoodsInfo(GoodsBean selectedGoods) {
        // A null product hides both the picture and the price.
        if (selectedGoods == null) {
            mGoodsPicIv.setVisibility(GONE);
            mGoodsPriceTv.setVisibility(GONE);
        } else {
            mGoodsPicIv.setVisibility(VISIBLE);
            mGoodsPriceTv.setVisibility(VISIBLE);
            // The picture URL is requested at size 100 and drawn with 2 dp rounded corners.
            String picUrl = ImageUrlUtils.getSizedUrl(context, selectedGoods.getPicUrl(), 100);
            ImageLoaderManager.getInstance().displayRoundImage(picUrl, mGoodsPicIv, SizeUtils.dp2px(2.0F));
            // The promotion text is shown only when the promotion price is above 0; a promotion
            // price of 0 falls back to the regular price text.
            mGoodsPriceTv.setText(selectedGoods.getPromotionPrice() > 0 ? selectedGoods.getPromotionPriceText() : selectedGoods.getPriceText());
            ButtonStyler.getInstance().setRoundBackground(mGoodsPriceTv, SizeUtils.dp2px(2.0F), Color.parseColor("#80000000"));
        }
    }

    @Override
    public void onGoodsCountChanged(int goodsCount) {
        // The null check lets a late count from the dialog after release be ignored instead of
        // failing.
        if (mBottomView != null) {
            mBottomView.setBadgeCount(goodsCount);
        }
    }

    @Override
    public void onGoodsChanged(GoodsBean selectedGoods) {
        // A chosen product is broadcast to the chat room as message type 3, with its item id,
        // picture URL and shop id. Clearing the choice sends type 4 with no product fields. In
        // both cases the local picture and price area is updated afterwards.
        if (selectedGoods != null) {
            CustomizeLiveMsg msg = new CustomizeLiveMsg();
            msg.setMessageType(3);
            msg.setItemId(selectedGoods.getLocalItemId());
            msg.setPicUrl(selectedGoods.getPicUrl());
            msg.setStoreId(selectedGoods.getTmallShopId());
            com.sylarix.rongcloud.ChatRoomManager.getInstance().sendCustomMessage(msg);
        } else {
            //发送取消推荐商品消息
            CustomizeLiveMsg msg = new CustomizeLiveMsg();
            msg.setMessageType(4);
            com.sylarix.rongcloud.ChatRoomManager.getInstance().sendCustomMessage(msg);
        }
        showGoodsInfo(selectedGoods);
    }

    @Override
    public void onGoodsCollectionClick() {
        // The bottom bar and chat list are hidden before the dialog opens. The dismiss listener
        // set in the constructor is registered on the same dialog.
        if (goodsDialog != null) {
            mBottomView.setVisibility(GONE);
            mChatRv.setVisibility(GONE);
            goodsDialog.show();
        }
    }

    @OnClick({R.id.goods_pic_iv, R.id.goods_price_tv})
    public void onViewClicked(View view) {
        // Both the picture and the price open the same goods dialog as the bottom bar's goods
        // button.
        switch (view.getId()) {
            case R.id.goods_pic_iv:
            case R.id.goods_price_tv:
                onGoodsCollectionClick();
                break;
        }
    }

    /******************************弹幕聊天内容适配器******************************/
    private class StreamingChatAdapter extends BaseQuickAdapter<CustomizeLiveMsg, BaseViewHolder> {

        /**
         * Each row inflates item_live_show_chat. As an inner class, the adapter can reach
         * liveShowHost for name clicks.
         */
        public StreamingChatAdapter(@Nullable List<CustomizeLiveMsg> data) {
            super(R.layout.item_live_show_chat, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomizeLiveMsg item) {
            convertChat(helper, item);
        }

        /**
         * Builds each row as one span string: an optional level badge or role icon, then a
         * clickable coloured nickname, then the content styled by message type, and finally the
         * row's rounded background.
         */
        protected void convertChat(BaseViewHolder helper, CustomizeLiveMsg msg) {
            if (msg == null) {
                return;
            }
            EmojiconTextView textView = helper.getView(R.id.msg_etv);
            // LinkMovementMethod is what lets the ClickableSpan on the nickname receive taps
            // inside the TextView.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpanUtils spanUtils = new SpanUtils();

            /****************************************用户信息部分****************************************/
            String level = msg.getLevel();
            // Only sender type 0 with a level gets a prefix. Level "88" shows the VIP icon when a
            // VIP label is stored; any other level gets a rounded badge spanning the whole "Lv."
            // string.
            if (msg.getSenderType() == 0 && !StringUtils.isEmpty(level)) {
                if ("88".equals(level) && !StringUtils.isEmpty(AppPrefs.getVipLabel())) {
                    spanUtils.appendImage(R.drawable.ic_v, 2);
                } else {
                    String levelStr = "Lv." + level;
                    SpannableString levelSpan = new SpannableString(levelStr);
                    RoundBackgroundSpan redSpan = new RoundBackgroundSpan(ContextCompat.getColor(mContext, R.color.color_FF64C5), ContextCompat.getColor(mContext, R.color.white), 9, 20);
                    redSpan.setCornerRadius(2);
                    levelSpan.setSpan(redSpan, 0, levelStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanUtils.append(levelSpan);
                }
            }
            // Sender type 1 is marked with the anchor icon and a 3 dp gap instead of a level.
            if (msg.getSenderType() == 1) {
                spanUtils.appendImage(R.drawable.ic_anchor, 2);
                spanUtils.appendSpace(SizeUtils.dp2px(3.0F));
            }
            String nickName = StringUtils.formatNickName(msg.getNick());
            if (!StringUtils.isEmpty(nickName)) {
                spanUtils.append(nickName);
                // The nickname takes one colour for sender type 1 and another for everyone else.
                // The same colour is reused for the colon in type 0 messages.
                spanUtils.setForegroundColor(ContextCompat.getColor(mContext, msg.getSenderType() == 1 ? R.color.color_80E9FF : R.color.color_FDFF2B));
                spanUtils.setClickSpan(new ChatNameClickSpan(msg));
            }
            /****************************************消息内容部分****************************************/
            String content;
            // Type 0 content is used as sent. Every other type has the nickname removed from its
            // text, because the name is already appended before it.
            if (msg.getMessageType() == 0) {
                content = msg.getContent();
            } else {
                content = stripNickPrefix(msg.getNick(), msg.getContent());
            }
            // Types 1 and 7 share a reddish background. Type 0 adds a colon and parses emoji at
            // the text view's size. Types 6 and 8 recolour the content. Every remaining type
            // appends the content plainly. All except 1 and 7 use the same dark translucent
            // background.
            switch (msg.getMessageType()) {
                case 1:
                case 7:
                    spanUtils.append(content);
                    textView.setText(spanUtils.create());
                    ButtonStyler.getInstance().setRoundBackground(helper.itemView, SizeUtils.dp2px(10.0F), Color.parseColor("#80ff5252"));
                    break;
                case 0:
                    spanUtils.append("：").setForegroundColor(ContextCompat.getColor(mContext, msg.getSenderType() == 1 ? R.color.color_80E9FF : R.color.color_FDFF2B));
                    spanUtils.append(EmojiTextParser.parse(content, textView.getTextSize()));
                    textView.setText(spanUtils.create());
                    ButtonStyler.getInstance().setRoundBackground(helper.itemView, SizeUtils.dp2px(10.0F), Color.parseColor("#4d000000"));
                    break;
                case 6:
                    spanUtils.append(content).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF96C2));
                    textView.setText(spanUtils.create());
                    ButtonStyler.getInstance().setRoundBackground(helper.itemView, SizeUtils.dp2px(10.0F), Color.parseColor("#4d000000"));
                    break;
                case 8:
                    spanUtils.append(content).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_80E9FF));
                    textView.setText(spanUtils.create());
                    ButtonStyler.getInstance().setRoundBackground(helper.itemView, SizeUtils.dp2px(10.0F), Color.parseColor("#4d000000"));
                    break;
                default:
                    spanUtils.append(content);
                    textView.setText(spanUtils.create());
                    ButtonStyler.getInstance().setRoundBackground(helper.itemView, SizeUtils.dp2px(10.0F), Color.parseColor("#4d000000"));
                    break;
            }
        }

        /**
         * Null or empty input returns text unchanged. For an ordinary nick, the first literal
         * occurrence is removed; Pattern.quote keeps characters such as '.' or '*' in the nick
         * from acting as regex syntax.
         */
        private String stripNickPrefix(String nick, String text) {
            if (StringUtils.isEmpty(nick) || StringUtils.isEmpty(text)) {
                return text;
            }
            if (!isPhoneMasked(nick)) {
                return text.replaceFirst(Pattern.quote(nick), "");
            }
            //脱敏手机号昵称：取末3位在内容中定位，位置在前9位内时去掉内容的前11位
            String code = nick.substring(nick.length() - 3, nick.length());
            // Example: nick "138****5678" gives code "678". In the text "138****5678 joined",
            // indexOf("678") is 8, which lies within 1..8, so the first 11 characters are dropped
            // and " joined" is returned. A match at index 0 or 9 and beyond leaves the text as is.
            int index = text.indexOf(code);
            if (index > 0 && index < 9) {
                return text.substring(11, text.length());
            } else {
                return text;
            }
        }

        /**
         * True for exactly 11 characters that start with '1', where each of the other ten is a
         * digit or '*'. For example, "138****5678" and "13812345678" both match.
         */
        private boolean isPhoneMasked(String phone) {
            if (StringUtils.isEmpty(phone)) {
                return false;
            }
            String regex = "^1[\\*\\d]{10}$";
            return phone.matches(regex);
        }

        private class ChatNameClickSpan extends ClickableSpan implements OnClickListener {
            private CustomizeLiveMsg message;

            ChatNameClickSpan(CustomizeLiveMsg message) {
                this.message = message;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the underline that a ClickableSpan would otherwise draw, so the name keeps
                // only its colour.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                // Tapping a name passes that row's whole message to the host.
                if (message != null) {
                    liveShowHost.showLiveMsg(message);
                }
            }
        }
    }
}
