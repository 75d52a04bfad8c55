package app.valrelin.a15246.view.guiderTalking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;
import app.valrelin.a15246.presenter.guiderTalking.GuiderTalkingPresenter;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicDetailAddingActivity;

import com.sylarix.androidframe.permission.PermissionGroup;
import com.sylarix.androidframe.permission.PermissionManager;
import com.sylarix.module.pulltorefresh.PullToRefreshBase;
import com.sylarix.module.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

/**
 * 导购说: the guider's station. A header (ShoppersCenterHeaderView) above one list that shows either
 * the posts (tab 0, DynamicListView) or the photo album (tab 1, ShoppersPhotosView); both page 6
 * items at a time, pulled up for the next page.
 * Request codes: 0 station edit, 1 comment messages, 2 publish a post, 7 post detail, 8 photo
 * upload (album or camera).
 */
public class GuiderTalkingActivity extends BaseActivity implements DataView<MyInfoBean> {

    static final int PAGE_SIZE = 6;
    private static final int REQUEST_PUBLISH = 2;

    /**
     * While set, every photo grid shows its delete buttons. Static, so it is reset when the screen
     * is created and destroyed.
     */
    public static boolean isEditMode = false;

    Toolbar mToolbar;
    TextView mEditTv;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    View mPublishTv;
    View mUploadTv;
    View mPhotoChooser;

    public GuiderTalkingPresenter presenter;
    ShoppersCenterHeaderView headerView;
    DynamicListView dynamicListView;
    ShoppersPhotosView photosView;

    int currentTab;
    /** Whether the next page received replaces the list (page 1) or is appended to it. */
    boolean isDynamicRefresh;
    boolean isPhotoRefresh;
    int dynamicPageIndex = 1;
    int dynamicTotal;
    int photoPageIndex = 1;
    int photoTotal;
    int scrolledDistance;
    private boolean photosChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isEditMode = false;
        initActivity(savedInstanceState, R.layout.activity_guider_talking, 0);
    }

    @Override
    public void initViews() {
        setTitleText("导购说");
        RecyclerView recyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new GuiderTalkingScrollListener(this));
        mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mPullToRefreshRecyclerView.setOnRefreshListener(new GuiderTalkingRefreshListener(this));

        presenter = new GuiderTalkingPresenter(this);
        dynamicListView = new DynamicListView(this, recyclerView);
        photosView = new ShoppersPhotosView(this, recyclerView);
        headerView = new ShoppersCenterHeaderView(this, dynamicListView, photosView);
    }

    @Override
    public void loadData() {
        presenter.loadInfo();
        loadNewMessageCount();
        headerView.showDynamicTab();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right_tv:
                // Toggles the photo grids between browsing and deleting.
                isEditMode = !isEditMode;
                photosView.notifyAdapters();
                updateHeader();
                break;
            case R.id.guider_talking_publish_tv:
                startActivityForResultAnimated(new Intent(this, DynamicDetailAddingActivity.class), REQUEST_PUBLISH, false);
                break;
            case R.id.guider_talking_upload_tv:
                mPhotoChooser.setVisibility(View.VISIBLE);
                break;
            case R.id.guider_talking_gallery_tv:
                mPhotoChooser.setVisibility(View.GONE);
                new PermissionManager.Builder(this).setListener(new PhotoPermissionCallback(this)).build()
                        .startRequest(PermissionGroup.STORAGE);
                break;
            case R.id.guider_talking_camera_tv:
                mPhotoChooser.setVisibility(View.GONE);
                new PermissionManager.Builder(this).setListener(new CameraPermissionCallback(this)).build()
                        .startRequest(PermissionGroup.CAMERA, PermissionGroup.STORAGE);
                break;
            case R.id.guider_talking_cancel_tv:
                mPhotoChooser.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        mPhotoChooser.setVisibility(View.GONE);
        updateHeader();
    }

    public void setDynamicRefresh(boolean dynamicRefresh) {
        isDynamicRefresh = dynamicRefresh;
    }

    public void setPhotoRefresh(boolean photoRefresh) {
        isPhotoRefresh = photoRefresh;
    }

    public void setPhotosChanged(boolean photosChanged) {
        this.photosChanged = photosChanged;
    }

    /** Loads the first page of posts, replacing the list. */
    public void loadDynamicList() {
        isDynamicRefresh = true;
        dynamicPageIndex = 1;
        startLoading();
        presenter.loadDynamics(dynamicPageIndex, PAGE_SIZE);
    }

    /** Loads the first page of photo groups, replacing the list. */
    public void loadPhotoList() {
        isPhotoRefresh = true;
        photoPageIndex = 1;
        startLoading();
        presenter.loadAlbums(photoPageIndex, PAGE_SIZE);
    }

    /** Shows the loading bar while a next page is requested. */
    void prepareLoadMore() {
        mPullToRefreshRecyclerView.post(new GuiderTalkingLoadRunnable(this));
    }

    private void pageLoaded() {
        mPullToRefreshRecyclerView.onRefreshComplete();
        mPullToRefreshRecyclerView.post(new GuiderTalkingResetRunnable(this));
    }

    public void setDynamicData(GuiderTalkingDynamicBean data) {
        pageLoaded();
        if (data == null) {
            return;
        }
        dynamicTotal = data.getTotal();
        // The end footer shows once every post of the total is in the list.
        headerView.setDynamicList(data.getGuiderDynamicList(), isDynamicRefresh, dynamicTotal);
    }

    public void setAlbumData(GuiderTalkingAlbumBean data) {
        pageLoaded();
        if (data == null) {
            return;
        }
        photoTotal = data.getTotal();
        headerView.setPhotoList(data.getGuiderAlbumList(), isPhotoRefresh, photoTotal);
        updateHeader();
    }

    /**
     * Shows the toolbar's edit button on the photo tab while there are photos, reading 编辑 or 完成
     * by the edit mode.
     */
    public void updateHeader() {
        if (currentTab == ShoppersCenterHeaderView.TAB_PHOTOS && photosView.groupAdapter != null && photosView.getPhotoCount() > 0) {
            mEditTv.setVisibility(View.VISIBLE);
            mEditTv.setText(isEditMode ? R.string.lbl_finish : R.string.lbl_edit);
        } else {
            mEditTv.setVisibility(View.GONE);
        }
    }

    /** The number of comment and praise messages, shown on the header's banner. */
    void loadNewMessageCount() {
        GuiderApi.getInstance().getGuiderCommentPraiseMessageList(AppPrefs.cachedGuider.getGuiderId(), 1, 1,
                new NewMessageCountCallback(this));
    }

    @Override
    public void addItem(MyInfoBean info, int index) {
        if (info != null) {
            headerView.showGuiderInfo(info);
            dynamicListView.setGuiderSignature(info.getGuiderSignature());
        }
    }

    @Override
    public void addItems(List<MyInfoBean> infos, int index) {
        if (infos != null && !infos.isEmpty()) {
            addItem(infos.get(0), index);
        }
    }

    @Override
    public void removeItem(int index) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                presenter.loadInfo();
                break;
            case 1:
                loadNewMessageCount();
                break;
            case REQUEST_PUBLISH:
            case 7:
                if (currentTab == ShoppersCenterHeaderView.TAB_DYNAMIC) {
                    loadDynamicList();
                }
                break;
            case 8:
                if (currentTab == ShoppersCenterHeaderView.TAB_PHOTOS) {
                    loadPhotoList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        isEditMode = false;
        super.onDestroy();
    }
}
