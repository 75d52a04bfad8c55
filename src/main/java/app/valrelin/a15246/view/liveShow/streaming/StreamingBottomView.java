/*
 * Bottom button bar of the streaming overlay, with goods, message, share and options icons plus a
 * reply area. Clicks are routed by id: goods goes to the registered listener, message opens the
 * chat bar fragment in the reply area, share builds share content from the host's live task, and
 * options shows a popup. setReplyVisibility swaps the button row and the reply area and keeps
 * replyVisible in step with them. setLiveShowView must be called before messaging or sharing work,
 * and setBadgeCount shows the goods count on the goods icon.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.helper.ShareHelper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sylarix.rongcloud.chatbar.ChatBarFragment;

import welrevio.umengcenter.share.ShareContent;

public class StreamingBottomView extends LinearLayout {
    @Bind(R.id.buttons_ll)
    LinearLayout mButtonsLl;
    @Bind(R.id.reply_fl)
    FrameLayout replyFl;
    @Bind(R.id.goods_collection_iv)
    ImageView goodsCollectionIv;
    @Bind(R.id.message_iv)
    ImageView messageIv;
    @Bind(R.id.share_iv)
    ImageView shareIv;
    @Bind(R.id.options_iv)
    ImageView optionsIv;

    private Context context;
    private LiveShowContract.LiveShowView liveShowHost;
    private ChatBarFragment replyFragment;
    private q.rorbin.badgeview.Badge badgeView;
    /**
     * True while the reply area is in any state other than GONE; updated only in
     * setReplyVisibility.
     */
    private boolean replyVisible;
    private StreamingBottomListener listener;
    private StreamingOptionsPopup optionsPopup;

    public interface StreamingBottomListener {
        void onGoodsCollectionClick();
    }

    public StreamingBottomView(Context context) {
        this(context, null);
    }

    public StreamingBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating before ButterKnife.bind is required, because bind looks the ids up in the inflated
     * children.
     */
    public StreamingBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.view_live_show_streaming_bottom, this);
        ButterKnife.bind(this);
    }

    public void release() {
        ButterKnife.unbind(this);
    }

    public boolean isReplyVisible() {
        return replyVisible;
    }

    public void setLiveShowView(LiveShowContract.LiveShowView liveShowHost) {
        this.liveShowHost = liveShowHost;
    }

    public void setListener(StreamingBottomListener listener) {
        this.listener = listener;
    }

    private void openReplyFragment() {
        // Without a host nothing happens. The first call adds a new chat bar fragment to reply_fl,
        // tagged with its class name; later calls show that same instance.
        if (liveShowHost != null) {
            FragmentTransaction transaction = liveShowHost.getSupportFragmentManager().beginTransaction();
            if (replyFragment == null) {
                replyFragment = ChatBarFragment.newInstance(false);
                transaction.add(R.id.reply_fl, replyFragment, ChatBarFragment.class.getName());
            } else {
                transaction.show(replyFragment);
            }
            transaction.commit();
            KeyboardUtils.showSoftInput(this);
            // Called after commit, so on later opens replyFragment already exists and its input
            // can take focus. On the first open it is also non-null, though the fragment's view
            // may not exist yet.
            setReplyVisibility(VISIBLE);
        }
    }

    public void setReplyVisibility(int visibility) {
        replyFl.setVisibility(visibility);
        // Going GONE clears the flag, closes the emoji board and hides the keyboard (only once a
        // fragment exists), then brings the buttons back. VISIBLE and INVISIBLE both count as
        // shown: they set the flag, hide the buttons and focus the input.
        if (visibility == GONE) {
            replyVisible = false;
            if (replyFragment != null) {
                replyFragment.setEmojiBoardVisible(false);
                KeyboardUtils.hideSoftInput(this);
            }
            mButtonsLl.setVisibility(VISIBLE);
        } else {
            replyVisible = true;
            mButtonsLl.setVisibility(GONE);
            if (replyFragment != null) {
                replyFragment.focusInput();
            }
        }
    }

    private void shareLive() {
        // Sharing happens only when the host has a live task; the title, summary, picture and link
        // all come from that task.
        if (liveShowHost.getLiveTask() != null) {
            ShareContent shareContent = new ShareContent();
            shareContent.setTitle(liveShowHost.getLiveTask().getShareTitle());
            shareContent.setContent(liveShowHost.getLiveTask().getShareSummary());
            shareContent.setImageDesc(liveShowHost.getLiveTask().getLivePicUrl());
            shareContent.setTargetUrl(liveShowHost.getLiveTask().getShareUrl());
            ShareHelper.doShare(context, shareContent, SharePlatformProvider.getPlatforms(4), null, new ShareCopyListener(this));
        }
    }

    public void setBadgeCount(int badgeCount) {
        // The badge is created on first use and attached to the top end of the goods icon. A count
        // of 0 hides it; any other count is set as its number.
        if (badgeView == null) {
            badgeView = new q.rorbin.badgeview.QBadgeView(context)
                    .bindTarget(goodsCollectionIv)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(8, true);
        }
        if (badgeCount == 0) {
            badgeView.hide(false);
        } else {
            badgeView.setBadgeNumber(badgeCount);
        }
    }

    @OnClick({R.id.goods_collection_iv, R.id.message_iv, R.id.share_iv, R.id.options_iv})
    public void onViewClicked(View view) {
        // Goods clicks do nothing until setListener has been called.
        switch (view.getId()) {
            case R.id.goods_collection_iv:
                if (listener != null) {
                    listener.onGoodsCollectionClick();
                }
                break;
            case R.id.message_iv:
                openReplyFragment();
                break;
            case R.id.share_iv:
                shareLive();
                break;
            case R.id.options_iv:
                if (optionsPopup == null) {
                    // The hosting context must implement OptionsListener, or the cast fails
                    // on the first options tap. The popup is created once and reused.
                    optionsPopup = new StreamingOptionsPopup(context, (StreamingOptionsPopup.OptionsListener) context);
                }
                optionsPopup.showOptions(view);
                break;
        }
    }
}
