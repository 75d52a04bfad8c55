/*
 * Starts a guider detail request in one of two ways. The instance call reports to the repository's
 * GuiderDetailListener through DetailResponseHandler. The static call reports to a passed
 * GuiderDetailCallback through CallbackDetailHandler. Both send the cached guider id as a string
 * and return early under a guard: needsLogin for the instance call, a guider id of 0 for the
 * static call.
 */
package app.valrelin.a15246.model.repository.guiderDetail;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;

/**
 * 导购个人信息数据存储器
 */

public class GuiderDetailRepository {

    public interface GuiderDetailCallback {
        void onDetailLoaded(GuiderDetailInfoBean guider);
    }

    /**
     * 导购个人信息回调监听
     */
    public interface GuiderDetailListener{
        void onDetailLoaded(GuiderDetailInfoBean guider);
    }

    Context context;
    /**
     * Null when the one-argument constructor is used; set it with setCallback before a response
     * arrives.
     */
    GuiderDetailListener callback;

    public void setCallback(GuiderDetailListener listener){
        this.callback = listener;
    }

    public GuiderDetailRepository(Context context){
        this.context = context;
    }

    public GuiderDetailRepository(Context context,GuiderDetailListener listener){
        this.context = context;
        this.callback = listener;
    }

    /**
     * 加载导购个人信息
     */
    public void loadGuiderDetail(){
        // While AppPrefs.needsLogin is true, no request is sent and the listener is never called.
        if(AppPrefs.needsLogin(context)){
            return;
        }
        GuiderApi.getInstance().getGuiderDetailInfo(AppPrefs.cachedGuider.getGuiderId() + "", new DetailResponseHandler(this, context,false, false));
    }

    public static void loadGuiderDetailWithCallback(Context context, GuiderDetailCallback callback){
        // Returning here means the callback is never called, unlike a failed request, which
        // reports null.
        if(AppPrefs.getGuider().getGuiderId() == 0){
            return;
        }
        GuiderApi.getInstance().getGuiderDetailInfo(AppPrefs.cachedGuider.getGuiderId() + "", new CallbackDetailHandler(context, false, false, context, callback));
    }
}
