package app.valrelin.guider.view.achievement;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

class OnLineRefreshListener implements d {

    final OnLineAchievementFragment fragment;

    OnLineRefreshListener(OnLineAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(h refreshlayout) {
        // Pull-to-refresh reloads from the first page by passing refresh as true.
        fragment.loadData(true);
    }
}
