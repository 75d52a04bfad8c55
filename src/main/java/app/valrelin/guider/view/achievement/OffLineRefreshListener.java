package app.valrelin.guider.view.achievement;

class OffLineRefreshListener implements com.scwang.smartrefresh.layout.f.d {
  final OffLineAchievementFragment fragment;

  OffLineRefreshListener(OffLineAchievementFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Pull-to-refresh calls requestData with true; load-more passes false.
   */
  @Override
  public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
    fragment.requestData(true);
  }
}
