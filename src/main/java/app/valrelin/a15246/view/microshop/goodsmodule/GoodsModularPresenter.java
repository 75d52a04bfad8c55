/*
 * Turns the goods-module screen's requests into model Observables and routes each result back to
 * the view. Each of the three operations composes the model's Observable with
 * LifecycleTransformers.bindActivityLoading, casting mContext to RxAppCompatActivity. That cast
 * requires the presenter to be built with such an activity. Each operation then subscribes a
 * subscriber that calls showModuleIcons or showModular on the view, or showToast on error. The
 * model is created with the presenter and cleared in destroy.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class GoodsModularPresenter extends BasePresenter<GoodsModuleContract.GoodsModuleView> implements
		GoodsModuleContract.GoodsModulePresenter {
	private GoodsModuleModelImpl model = new GoodsModuleModelImpl();

	public GoodsModularPresenter(Context context) {
		super(context);
	}

	@Override
	public void destroy() {
		// After destroy, loadModuleIcons, addModular and modifyModular must not be called, because
		// each of them dereferences model directly.
		this.model = null;
	}

	@Override
	public void loadModuleIcons(int type) {
		model.fetchModuleIcons(mContext, type).compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext,
						 getView())).subscribe(new IconListViewSubscriber
				(this, getView()));
	}

	@Override
	public void addModular(String itemIds, int modularStyle, String modularTitle, String modularIcon, int modularIconType, String belowModularId) {
		model.addModular(mContext, itemIds, modularStyle, modularTitle, modularIcon, modularIconType, belowModularId)
				.compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext,
				  getView()))
				.subscribe(new GoodsModularViewSubscriber(this,  getView()));
	}

	@Override
	public void modifyModular(String modularId, String itemIds, int modularStyle, String modularTitle, int modularIconType, String
			modularIcon) {
		// Results go through GoodsModularListSubscriber, which ends in the same showModular call
		// as addModular.
		model.modifyModular(mContext, modularId, itemIds, modularStyle, modularTitle, modularIconType, modularIcon).compose
				(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext,
						 getView()))
				.subscribe(new GoodsModularListSubscriber(this, getView()));
	}
}
