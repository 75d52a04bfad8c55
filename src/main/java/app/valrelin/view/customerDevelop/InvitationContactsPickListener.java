/*
 * Joins the content of every invitationList entry into one comma-separated string and passes it to
 * sendInvitation. A null or empty list sends nothing and shows a toast asking for contacts.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.javabean.BaseBean;

import com.sylarix.androidframe.common.callback.ActionCallback;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

class InvitationContactsPickListener implements ActionCallback {
    final CustomerInvitationActivity activity;

    InvitationContactsPickListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        String mobiles = "";
        if(activity.invitationList != null && activity.invitationList.size() > 0){
            for(int i = 0; i < activity.invitationList.size(); i++){
                BaseBean bean = activity.invitationList.get(i);
                // A comma is added only once mobiles is non-empty, so entries "a", "b", "c" give
                // "a,b,c".
                if(!StringUtils.isEmpty(mobiles)){
                    mobiles = mobiles + "," + bean.getContent();
                }else{
                    mobiles = mobiles + bean.getContent();
                }
            }
            // One call sends every number together.
            activity.sendInvitation(mobiles);
        }else{
            ToastUtil.showToast(activity,"请添加联系人！");
        }
    }

    @Override
    public void onFailure(String s) {

    }
}
