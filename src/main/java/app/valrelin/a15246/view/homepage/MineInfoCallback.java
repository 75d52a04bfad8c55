package app.valrelin.a15246.view.homepage;

import app.valrelin.a15246.model.javabean.homepage.HomeMineInfoBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * The mine tab's info: the guider's and the mentor's WeChat contact.
 */
class MineInfoCallback extends HttpCallback {
    final MineFragment fragment;

    MineInfoCallback(MineFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public void onResult(HttpResult result) {
        fragment.showMineInfo(JsonHelper.getInstance().fromJson(result.getResult(), HomeMineInfoBean.class));
    }

    @Override
    public void onError(int statusCode) {
    }
}
