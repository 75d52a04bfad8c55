package app.valrelin.guider.view.achievement;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

class TeamPerformanceRefreshListener implements d {

    final TeamPerformanceFragment fragment;

    TeamPerformanceRefreshListener(TeamPerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(h refreshlayout) {
        // A refresh reuses the current period index as the keyword. For example, index 1 is sent
        // as "1".
        fragment.loadData(true, "" + fragment.pageIndex);
    }
}
