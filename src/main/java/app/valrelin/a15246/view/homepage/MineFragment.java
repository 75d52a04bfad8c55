package app.valrelin.a15246.view.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseFragment;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.event.NotificationEvent;
import app.valrelin.a15246.model.event.WeChatInfoUpdateEvent;
import app.valrelin.a15246.model.javabean.homepage.HomeMineInfoBean;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.view.commission.MyBindBankActivity;
import app.valrelin.a15246.view.customView.ServiceWxDialog;
import app.valrelin.a15246.view.customView.TutorDialog;
import app.valrelin.a15246.view.message.CustomGoodsActivity;
import app.valrelin.a15246.view.message.SystemMsgActivity;
import app.valrelin.guider.view.store.GuiderShopEditActivity;
import app.valrelin.view.customer.NewMemberListActivity;
import app.valrelin.view.settting.OpinionActivity;
import app.valrelin.view.settting.SystemSettingActivity;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen's 我的 tab: the guider's name and avatar, and one row for each of the guider's
 * own screens. The guider's WeChat contact (edited in ServiceWxDialog) and the mentor's
 * (TutorDialog) come from GuiderApi.getGuiderMineInfo.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    static final int REQUEST_SYSTEM_MSG = 1;
    private static final int[] ROW_IDS = {R.id.mine_header_rl, R.id.mine_level_tv, R.id.mine_bank_card_tv,
            R.id.mine_coupon_tv, R.id.mine_invite_open_card_tv, R.id.mine_distribution_data_tv, R.id.mine_shop_edit_tv,
            R.id.mine_new_member_tv, R.id.mine_custom_goods_tv, R.id.mine_system_msg_tv, R.id.mine_service_wx_tv,
            R.id.mine_tutor_tv, R.id.mine_questions_tv, R.id.mine_opinion_tv, R.id.mine_setting_tv};

    ImageView mAvatarIv;
    TextView mNameTv;
    TextView mStoreTv;
    TextView mTutorTv;
    HomeMineInfoBean mineInfo;
    private ServiceWxDialog serviceWxDialog;
    private TutorDialog tutorDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        mAvatarIv = (ImageView) rootView.findViewById(R.id.mine_avatar_iv);
        mNameTv = (TextView) rootView.findViewById(R.id.mine_name_tv);
        mStoreTv = (TextView) rootView.findViewById(R.id.mine_store_tv);
        mTutorTv = (TextView) rootView.findViewById(R.id.mine_tutor_tv);
        for (int id : ROW_IDS) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        // The mentor row shows once the mine info names a mentor.
        mTutorTv.setVisibility(View.GONE);
    }

    @Override
    protected void onVisibleToUser() {
        showGuider();
    }

    @Override
    protected void loadData() {
        showGuider();
        loadMineInfo();
    }

    /**
     * The real name, else the nick; the avatar only when there is one.
     */
    void showGuider() {
        GuiderBean guider = AppPrefs.cachedGuider;
        if (guider == null || mNameTv == null) {
            return;
        }
        mNameTv.setText(!StringUtils.isEmpty(guider.getGuiderRealName()) ? guider.getGuiderRealName() : guider.getGuiderNick());
        StringUtils.setText(mStoreTv, guider.getStoreName());
        if (!StringUtils.isEmpty(guider.getGuiderLogo())) {
            ImageLoaderManager.getInstance().displayImage(guider.getGuiderLogo(), mAvatarIv);
        }
    }

    void loadMineInfo() {
        GuiderApi.getInstance().getGuiderMineInfo(new MineInfoCallback(this));
    }

    void showMineInfo(HomeMineInfoBean info) {
        mineInfo = info;
        if (mTutorTv == null) {
            return;
        }
        boolean hasTutor = info != null && (!StringUtils.isEmpty(info.getInvitWechatNumber())
                || !StringUtils.isEmpty(info.getInvitWechatQrCodeUrl()));
        mTutorTv.setVisibility(hasTutor ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        Activity context = getActivity();
        switch (v.getId()) {
            case R.id.mine_header_rl:
                PageNavigator.openMyInfo(context);
                break;
            case R.id.mine_level_tv:
                PageNavigator.openMyLevel(context);
                break;
            case R.id.mine_bank_card_tv:
                startActivity(new Intent(context, MyBindBankActivity.class));
                break;
            case R.id.mine_coupon_tv:
                PageNavigator.openVouchers(context, true);
                break;
            case R.id.mine_invite_open_card_tv:
                PageNavigator.openInviteOpenCard(context);
                break;
            case R.id.mine_distribution_data_tv:
                PageNavigator.openDistributionSalesData(context);
                break;
            case R.id.mine_shop_edit_tv:
                openShopEdit();
                break;
            case R.id.mine_new_member_tv:
                startActivity(new Intent(context, NewMemberListActivity.class));
                break;
            case R.id.mine_custom_goods_tv:
                startActivity(new Intent(context, CustomGoodsActivity.class));
                break;
            case R.id.mine_system_msg_tv:
                startActivityForResult(new Intent(context, SystemMsgActivity.class), REQUEST_SYSTEM_MSG);
                break;
            case R.id.mine_service_wx_tv:
                showServiceWx();
                break;
            case R.id.mine_tutor_tv:
                showTutor();
                break;
            case R.id.mine_questions_tv:
                startActivity(new Intent(context, AboutQuestionsActivity.class));
                break;
            case R.id.mine_opinion_tv:
                startActivity(new Intent(context, OpinionActivity.class));
                break;
            case R.id.mine_setting_tv:
                startActivity(new Intent(context, SystemSettingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The shop edit screen starts from the guider's own shop name, notice, background and logo.
     */
    private void openShopEdit() {
        Intent intent = new Intent(getActivity(), GuiderShopEditActivity.class);
        GuiderBean guider = AppPrefs.cachedGuider;
        if (guider != null) {
            intent.putExtra("daRenShopName", guider.getGuiderShopName());
            intent.putExtra("daRenShopInfo", guider.getGuiderShopNotice());
            intent.putExtra("daRenShopBackPicUrl", guider.getGuiderShopBack());
            intent.putExtra("daRenShopLogoPicUrl", guider.getGuiderShopLogo());
        }
        startActivity(intent);
    }

    /**
     * Both dialogs need the mine info; before it has come, a tap asks for it again.
     */
    private void showServiceWx() {
        if (mineInfo == null) {
            loadMineInfo();
            return;
        }
        if (serviceWxDialog == null) {
            serviceWxDialog = new ServiceWxDialog();
        }
        serviceWxDialog.showWithGuiderInfo(getFragmentManager(), mineInfo);
    }

    private void showTutor() {
        if (mineInfo == null) {
            loadMineInfo();
            return;
        }
        if (tutorDialog == null) {
            tutorDialog = new TutorDialog();
        }
        tutorDialog.showDialog(getFragmentManager(), mineInfo);
    }

    /**
     * Back from the system messages, which were read there: the unread count is asked for again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SYSTEM_MSG && resultCode == Activity.RESULT_OK) {
            NotificationEvent event = new NotificationEvent();
            event.setRead(true);
            EventBus.getDefault().post(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatInfoUpdateEvent(WeChatInfoUpdateEvent event) {
        loadMineInfo();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
