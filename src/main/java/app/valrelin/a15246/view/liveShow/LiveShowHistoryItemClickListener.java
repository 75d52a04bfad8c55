/*
 * Handles taps on child views of a history list row: the position picks a LiveTaskBean from the
 * fragment's history adapter, then the tapped view's id decides between opening
 * LiveShowRelevanceActivity with the live id and showing a toast that replay is not supported;
 * other ids are ignored.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveShowHistoryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final LiveShowHistoryFragment fragment;

  LiveShowHistoryItemClickListener(LiveShowHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The item is read from fragment.historyAdapter rather than the adapter argument, and a
    // position outside its data makes get throw.
    LiveTaskBean taskBean = fragment.historyAdapter.getData().get(position);
    switch (view.getId()) {
      case R.id.llyt_livehistory_relevance:
        Intent intent = new Intent();
        intent.putExtra("liveId", taskBean.getLiveId());
        intent.setClass(fragment.getActivity(), LiveShowRelevanceActivity.class);
        fragment.startActivity(intent);
        break;
      case R.id.iv_live_history_pic:
        fragment.showToast("暂不支持直播回放");
        break;
      default:
        break;
    }
  }

}
