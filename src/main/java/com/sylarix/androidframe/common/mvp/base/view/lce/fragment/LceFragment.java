package com.sylarix.androidframe.common.mvp.base.view.lce.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.common.mvp.base.view.fragment.MvpFragment;
import com.sylarix.androidframe.common.mvp.base.view.lce.LceHelper;
import com.sylarix.androidframe.common.mvp.base.view.lce.SelectedItemDeleteListener;
import com.sylarix.androidframe.lce.animation.LceAnimation;

/**
 * Loading-Content-Error(LCE Fragment).
 * <p>
 * V
 * 		The view to be manipulated.
 * P
 * 		Presenter.
 * <p>
 * It has the ability to load data, show loading, show data and show errors.
 * </br>LCE algorithm can be achieved by inheriting this class.
 * <p>
 * Implement {@link #loadData()} in derived classes.
 */
public abstract class LceFragment<D, V extends SelectedItemDeleteListener<D>, P extends MvpPresenter<V>>
extends MvpFragment<V, P> implements SelectedItemDeleteListener<D> {
	
	/**
	 * Loading-Content-Error(LCE) algorithm helper.
	 * <p>
	 */
	private LceHelper<D> lceHelper;
	
	/** Whether to load.*/
	private boolean loadEnabled = true;
	
	/**
	 * Creates the LCE helper if needed, binds it to the view and starts loading data.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The helper is kept across view recreations and created only once. It is re-bound to each
		// new view below.
		if (lceHelper == null) {
			lceHelper = new LceHelper<D>();
		}
		// Must come before loadData, so that show calls made while loading reach this view.
		onLoadingReady(view);
		loadData();
	}

	/**
	 * Binds the helper to the view, sets the retry listener and shows loading.
	 * 
	 * @param view The creation of view.
	 */
	private void onLoadingReady(View view) {
		lceHelper.setContentView(view);
		lceHelper.setRetryListener(new RetryClickListener(this));
		// Gated by loadEnabled. Once data has been shown, a recreated view skips the loading
		// state.
		showLoading(false);
	}

	/**
	 * Does nothing here.
	 */
	@Override
	@Deprecated
	protected void onLoadStart() {}
	
	/**
	 * Set Animation Helper
	 * 
	 * @param animation	Animation Helper.
	 */
	public void setLceAnimation(LceAnimation animation) {
		// lceHelper is null until onViewCreated, so calling this earlier throws
		// NullPointerException.
		lceHelper.setAnimation(animation);
	}

	/**
	 * Returns true if loading is enabled, false otherwise.
	 * @return Whether loading is enabled.
	 */
	public boolean isLoadEnabled() {
		return loadEnabled;
	}

	/**
	 * Callback when data load success.
	 * <p>
	 * Disables loading.
	 */
	protected void onDataLoaded() {
		// Once false, showLoading and hideLoading are ignored from then on. Nothing here sets the
		// flag back to true.
		loadEnabled = false;
		retryHelperStop();
	}

	@Override
	public void showLoading(boolean loading) {
		if (isLoadEnabled()) {
			lceHelper.showLoading(loading);
		}
	}

	@Override
	public void showEmpty() {
		// Not gated by loadEnabled, so an empty state can be shown even after data has loaded.
		lceHelper.showEmpty();
	}

	@Override
	public void hideLoading() {
		if (isLoadEnabled()) {
			lceHelper.hideLoading();
		}
	}

	/**
	 * Shows the data and disables loading.
	 */
	@Override
	public void showData(D data) {
		// Cleared before setData, so later loading calls cannot hide the data.
		loadEnabled = false;
		lceHelper.setData(data);
	}

	@Override
	public void showError(boolean pullToRetry) {
		lceHelper.showError(pullToRetry);
	}
	
	protected abstract void loadData();

	/**
	 * Called when the retry view is clicked.
	 */
	public void retry() {
		// A retry click shows loading again and reloads the data.
		showLoading(false);
		loadData();
	}

}
