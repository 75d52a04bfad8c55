/*
 * Contracts for the group module screen. The view receives a module through showModular. The model
 * creates a module or updates an existing one, passing the group ids as one string.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import app.valrelin.a15246.model.javabean.storeDecorate.GroupModularBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class GroupModularContract {

    public interface GroupModularView extends MvpView {

        void showModular(GroupModularBean groupModularBean);
    }

    public interface GroupModularModel {

        void saveModular(String modularId, int status, String groupIds, String modularTitle, String belowModularId);

        void updateModular(String modularId, String title, int status, String groupIds);

    }
}
