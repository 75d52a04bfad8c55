/*
 * Volley POST request that sends a form-parameter map and parses the response body into a
 * JSONObject. A successful parse is delivered to a weakly held listener, and decoding or parse
 * failures become ParseError results for the error path.
 */
package com.sylarix.module.base;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.sylarix.module.common.ResponseListener;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest extends Request<JSONObject> {

    private WeakReference<ResponseListener> listenerRef;
    private Map<String, String> params;


    @Override
    protected void deliverResponse(JSONObject response) {
        notifyListener(response);
    }


    public JsonRequest(String url, Map<String, String> params, ResponseListener listener) {
        // The listener is also passed as the error listener.
        super(Request.Method.POST, url, listener);
        // Weak reference: once the listener is garbage collected, successful responses are dropped
        // without a callback.
        listenerRef = new WeakReference<>(listener);
        this.params = params;
        // Arguments are the initial timeout in milliseconds, one retry, and a backoff multiplier
        // of 1, so the retry reuses the same timeout.
        setRetryPolicy(new DefaultRetryPolicy(50000000, 1, 1f));
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes this map as the POST form body.
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> result;
        try {
            // The charset is taken from the Content-Type header, with Volley's default charset
            // used when none is given.
            String jsonStr = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            JSONObject jsonObject = new JSONObject(jsonStr);
            result = Response.success(jsonObject,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failure types become a ParseError, which Volley routes to the error listener
            // instead of deliverResponse.
            result = Response.error(new ParseError(e));
        } catch (JSONException je) {
            result = Response.error(new ParseError(je));
        }
        return result;
    }

    protected void notifyListener(JSONObject response) {
        // Skips delivery when the listener has already been collected.
        if (listenerRef.get() != null) {
            listenerRef.get().onResponse(response);
        }
    }
}
