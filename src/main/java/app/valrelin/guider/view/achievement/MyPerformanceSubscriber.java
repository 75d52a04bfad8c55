/*
 * Receives the performance-and-commission result for the performance fragment and hands a
 * successful value to showPerformance. Any error shows the framework's generic error prompt on the
 * fragment's activity instead. The view passed in goes to the framework base class.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;

import com.sylarix.androidframe.common.prompt.ErrorPrompt;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class MyPerformanceSubscriber extends RequestSubscriber<PerformanceAndCommissionBean> {
  final MyPerformanceFragment fragment;

  MyPerformanceSubscriber(MyPerformanceFragment fragment, BaseView view) {
    super(view);
    this.fragment = fragment;
  }

  @Override
  public void _onError(Throwable throwable) {
    ErrorPrompt.show(fragment.getActivity());
  }

  @Override
  public void _onNext(PerformanceAndCommissionBean bean) {
    fragment.showPerformance(bean);
  }
}
