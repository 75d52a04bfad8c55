/*
 * Presenter for the group module screen that sends add and modify requests through GuiderApi. Each
 * call builds a new callback holding this presenter and the context. On success, the callback
 * parses the result and shows it on the attached view. Group ids travel as a single string.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class GroupModularPresenter extends BasePresenter<GroupModularContract.GroupModularView> {
    private Context context;

    public GroupModularPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void destroy() {

    }

    /**
     * Creates a module placed relative to belowModularId. Its result comes back through
     * GroupModularLoadCallback.
     */
    public void saveModular(String jsonGroupIds, int modularStyle, String modularTitle, String modularIcon, String belowModularId) {
        GuiderApi.getInstance().addGroupModularData(jsonGroupIds, modularStyle, modularTitle, modularIcon, belowModularId, new GroupModularLoadCallback(this, context));
    }

    /**
     * Modifies the module with the given id. Its result comes back through
     * GroupModularSaveCallback.
     */
    public void updateModular(String modularId, String jsonGroupIds, int modularStyle, String modularTitle, String modularIcon) {
        GuiderApi.getInstance().modifyGroupModularData(modularId, jsonGroupIds, modularStyle, modularTitle, modularIcon, new GroupModularSaveCallback(this, context));
    }
}
