/*
 * Hosts the live-show task list and the history list as two tabs under a toolbar. initViews
 * registers with EventBus, sets up the toolbar and adds the task fragment. Tab clicks recolour the
 * tab texts, swap which indicator is visible and replace the content fragment. A LiveTaskBean
 * posted on the bus starts a share flow tied to the activity's lifecycle, and the bus registration
 * is undone in onDestroy.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import butterknife.Bind;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class LiveShowTaskActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_live_show_task)
    TextView tvLiveShowTask;
    @Bind(R.id.tv_live_show_history)
    TextView tvLiveShowHistory;
    @Bind(R.id.v_live_show_task)
    View vLiveShowTask;
    @Bind(R.id.v_live_show_history)
    View vLiveShowHistory;

    /**
     * Set in showTaskFragment and used by switchFragment, so a tab switch must not happen before
     * showTaskFragment has run.
     */
    private FragmentManager fragmentManager;
    private LiveShowHistoryFragment historyFragment;
    private LiveShowTaskFragment taskFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_liveshow_listview;
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar,false);
    }

    @Override
    protected void initViews() {
        // Must be matched by the unregister in onDestroy; otherwise the default EventBus keeps a
        // reference to this activity after it is gone.
        EventBus.getDefault().register(this);
        initToolbar();
        initToolbarListeners();

        showTaskFragment();
    }

    private void initToolbarListeners() {
        toolbarTitle.setText("直播");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("已作废");
        // The navigation icon's click goes to a listener that holds this activity.
        toolbar.setNavigationOnClickListener(new LiveShowTaskActionClickListener(this));
    }

    public void showTaskFragment() {
        fragmentManager = getSupportFragmentManager();
        // Both fragments are created once here, and every tab switch reuses these same instances.
        historyFragment = new LiveShowHistoryFragment();
        taskFragment = new LiveShowTaskFragment();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses add rather than replace because the container is still empty at this point.
        transaction.add(R.id.live_show_content, taskFragment);
        transaction.commit();
    }

    private void switchFragment(boolean isTask) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (isTask) {
            // replace removes the fragment currently in the container. Switching back re-adds the
            // same instance, which sets up its view again.
            transaction.replace(R.id.live_show_content, taskFragment);
        } else {
            transaction.replace(R.id.live_show_content, historyFragment);
        }

        transaction.commit();
    }

    @OnClick({R.id.toolbar_right_tv, R.id.tv_live_show_task, R.id.tv_live_show_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                // The right-hand toolbar text opens the expired list screen.
                launchActivity(new Intent(this, LiveShowExpiredListActivity.class), false);
                break;
            //switch fragment
            case R.id.tv_live_show_task:
                // The selected tab's text turns red and the other turns dark. The indicator under
                // the selected tab is shown, and the other is made INVISIBLE rather than GONE so
                // the layout keeps its space.
                tvLiveShowTask.setTextColor(getResources().getColor(R.color.shape_rectangle_red));
                tvLiveShowHistory.setTextColor(getResources().getColor(R.color.dark_text_color));
                vLiveShowTask.setVisibility(View.VISIBLE);
                vLiveShowHistory.setVisibility(View.INVISIBLE);
                switchFragment(true);
                break;
            case R.id.tv_live_show_history:
                tvLiveShowTask.setTextColor(getResources().getColor(R.color.dark_text_color));
                tvLiveShowHistory.setTextColor(getResources().getColor(R.color.shape_rectangle_red));
                vLiveShowTask.setVisibility(View.INVISIBLE);
                vLiveShowHistory.setVisibility(View.VISIBLE);
                switchFragment(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(LiveTaskBean event) {
        // ThreadMode.MAIN delivers the event on the main thread; a null event is ignored.
        if (event != null) {
            // compose ties the stream to the activity's lifecycle through RxLifecycle. The cast
            // requires activity to be an RxAppCompatActivity, or it throws at this point.
            Observable.create(new LiveShowTaskOnSubscribe(this, event))
                    .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) activity))
                    .subscribe(new LiveShowTaskShareSubscriber(this, this, event));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus before the superclass teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
