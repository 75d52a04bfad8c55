/*
 * Shows relevance statistics for one live show in a list. initView binds the views, reads the live
 * id from the launching intent, attaches an adapter and then starts a load: the create and map
 * steps run on the io scheduler, and the result is delivered to an action on the main thread. The
 * adapter calls back through showRelevanceDialog, which builds an alert dialog on first use and
 * reuses it after that.
 */
package app.valrelin.a15246.view.liveShow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.guider.view.achievement.AlertConfirmDialog;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveShowRelevanceActivity extends BaseActivity implements LiveShowRelevanceAdapter.RelevanceListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.relevance_recycler)
    RecyclerView mRelevanceRecycler;

    String liveId;
    LiveShowRelevanceAdapter adapter;
    AlertConfirmDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_liveshow_relevance, 0);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to come before tvTitle and mRelevanceRecycler are used below, because both
        // fields are null until then.
        ButterKnife.bind(this);

        tvTitle.setText(getString(R.string.title_relevance));

        // A missing "liveId" extra falls back to 0, so liveId becomes "0" and is never null.
        liveId = String.valueOf(getIntent().getIntExtra("liveId", 0));

        adapter = new LiveShowRelevanceAdapter(this);
        mRelevanceRecycler.setAdapter(adapter);
        mRelevanceRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRelevanceRecycler.setHasFixedSize(true);

        loadRelevanceData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the superclass teardown has run.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ibt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibt_back:
                finish();
                break;
        }
    }

    private void loadRelevanceData() {
        // subscribeOn moves creation and parsing off the main thread. observeOn brings the parsed
        // result back to the main thread, where the final action may touch views.
        Observable.create(new LiveShowRelevanceOnSubscribe(this))
                .map(new LiveShowStatisticParseFunc(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveShowRelevanceStatisticAction(this));
    }


    @Override
    public void showRelevanceDialog() {
        // The dialog is created on the first call and kept in the field, so later calls show the
        // same instance again.
        if (dialog == null) {
            dialog = new AlertConfirmDialog(this, AlertConfirmDialog.TYPE_ALERT);
            dialog.setOkText("我知道了");
            dialog.setTitle(getString(R.string.relevance_notif));
            dialog.setCallback(new LiveShowRelevanceViewListener(this));
        }
        dialog.show();
    }
}
