/*
 * Receives the home page response for MainFragment: a success is logged and parsed by
 * parseHomePage, while a network failure falls back to loadCachedHomePage.
 */
package app.valrelin.a15246.view.homepage;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

class MainFragmentHomeCallback extends HttpCallback{
    final MainFragment fragment;

    MainFragmentHomeCallback(MainFragment mainFragment,Context context){
        super(context);
        fragment = mainFragment;
    }

    @Override
    public void onSuccess(JSONObject response) {
        LogUtil.e("MainFragment", "GetGuiderHome:" + response.toString());
        fragment.parseHomePage(response, true);
    }

    @Override
    public void onFailure(VolleyError error) {
        // Passes true here, the same value the success path passes to parseHomePage.
        fragment.loadCachedHomePage(true);
    }
}
