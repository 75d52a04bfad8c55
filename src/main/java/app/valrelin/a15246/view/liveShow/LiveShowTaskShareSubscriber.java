/*
 * Opens the share flow for a live task when a request emits: each _onNext calls share, which fills
 * a ShareContent from the bean's share title, summary, picture and url, then passes it with an
 * icon-decorated ShareDialog and a platform list to ShareHelper.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.dialog.ShareDialog;

/**
 * The BaseView goes to RequestSubscriber, while the activity is kept separately to build the
 * dialog and read its resources.
 */
class LiveShowTaskShareSubscriber extends RequestSubscriber<LiveTaskBean> {
  final LiveShowTaskActivity activity;
  final LiveTaskBean bean;

  LiveShowTaskShareSubscriber(LiveShowTaskActivity activity, BaseView view, LiveTaskBean bean) {
    super(view);
    this.activity = activity;
    this.bean = bean;
  }

  // Shares the task this subscriber was created for; the loaded bean is not used.
  public void share(LiveTaskBean liveTaskBean) {
    ShareContent shareContent = new ShareContent();
    shareContent.setTitle(bean.getShareTitle());
    shareContent.setContent(bean.getShareSummary());
    shareContent.setImageDesc(bean.getLivePicUrl());
    shareContent.setTargetUrl(bean.getShareUrl());
    ShareDialog shareDialog = new ShareDialog(activity);
    shareDialog.setIcon(activity.getResources().getDrawable(R.drawable.ic_accept));
    // The platform list comes from SharePlatformProvider.getPlatforms(4), and the last argument is
    // passed as null.
    ShareHelper.doShare(activity, shareContent, SharePlatformProvider.getPlatforms(4), shareDialog, null);
  }

  @Override
  public void _onError(Throwable e) {
  }

  @Override
  public void _onNext(LiveTaskBean liveTaskBean) {
    share(liveTaskBean);
  }
}
