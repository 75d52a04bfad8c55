/*
 * Click handler wired by MainFragment$$ViewBinder; after the DebouncingOnClickListener base
 * ignores rapid repeat clicks, doClick sends the clicked view on to MainFragment.onClick.
 */
package app.valrelin.a15246.view.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragmentClickListener4 extends DebouncingOnClickListener{
    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainFragmentClickListener4(MainFragment$$ViewBinder viewBinder, MainFragment mainFragment){
        binder = viewBinder;
        fragment = mainFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
