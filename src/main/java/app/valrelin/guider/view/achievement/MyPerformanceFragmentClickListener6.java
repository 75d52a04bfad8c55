/*
 * Forwards a debounced click on a view bound by MyPerformanceFragment$$ViewBinder to
 * fragment.onClick, passing the view so the fragment can tell which one was tapped.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPerformanceFragmentClickListener6 extends DebouncingOnClickListener
{
    final MyPerformanceFragment$$ViewBinder binder;
    final MyPerformanceFragment fragment;

    MyPerformanceFragmentClickListener6(MyPerformanceFragment$$ViewBinder binder, MyPerformanceFragment fragment)
    {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view)
    {
        fragment.onClick(view);
    }
}
