/*
 * Builds form POSTs to a server and passes the JSON reply to an HttpCallback. Every public call
 * ends in send. request packs all parameters into one JSON text under "Params", while post spreads
 * them as separate fields. send then adds "Method" and "DeviceInfo", drops null values, tags the
 * request with the callback's context and queues it. sign must run before the call it protects,
 * because it puts "Sign" into the same parameters that are sent.
 */
package com.sylarix.module.http;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.sylarix.module.base.JsonRequest;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Sends calls to the shop's servers as form POSTs and hands the JSON answer to an HttpCallback.
 * The form carries "Method" (the method name, when there is one), "DeviceInfo", and the
 * parameters: request sends them as one JSON text in "Params", post sends each as its own field.
 */
public class HttpRequester {
    /**
     * One queue serves every call of this instance; the constructor starts it, so requests run as
     * soon as they are added.
     */
    private final RequestQueue queue;
    /**
     * Sent as "DeviceInfo" with every call; null leaves the field out.
     */
    private final String deviceInfo;

    public HttpRequester(Context context, String deviceInfo) {
        // The queue Volley.newRequestQueue builds, without its pre-API-9 HttpClient branch.
        this.queue = new RequestQueue(new DiskBasedCache(new java.io.File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        // Volley dispatches nothing from a queue until start is called.
        this.queue.start();
        this.deviceInfo = deviceInfo;
    }

    /**
     * Drops the pending requests made for target (the context their callbacks were built with);
     * the screens call it as they close.
     */
    public void register(Object target) {
        if (target != null) {
            // cancelAll matches the tag that send sets, which is callback.getContext(), so only
            // requests built with that context are dropped.
            queue.cancelAll(target);
        }
    }

    public void request(String url, String method, JSONObject params, HttpCallback callback) {
        // Only the single "Params" field carries the parameters; null params sends just Method and
        // DeviceInfo.
        Map<String, String> form = new HashMap<>();
        if (params != null) {
            form.put("Params", params.toString());
        }
        send(url, method, form, callback);
    }

    public void request(String url, String method, Map<String, String> params, HttpCallback callback) {
        // The map becomes one JSON object, so {a=1} goes out as Params={"a":"1"}.
        request(url, method, params != null ? new JSONObject(params) : null, callback);
    }

    /**
     * A call with no method name: the url names the action (the live server's calls).
     */
    public void request(String url, JSONObject params, HttpCallback callback) {
        request(url, null, params, callback);
    }

    /**
     * As request, for parameters that sign has already signed.
     */
    public void requestSigned(String url, String method, JSONObject params, HttpCallback callback) {
        request(url, method, params, callback);
    }

    public void post(String url, String method, Map<String, String> params, HttpCallback callback) {
        // Copying keeps send's added fields and its null removal out of the caller's map.
        send(url, method, params != null ? new HashMap<>(params) : new HashMap<String, String>(), callback);
    }

    public void post(String url, String method, JSONObject params, HttpCallback callback) {
        Map<String, String> form = new HashMap<>();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Nested objects and arrays are sent as their JSON text; a JSON null becomes null
                // here and send drops it.
                form.put(key, params.isNull(key) ? null : params.opt(key).toString());
            }
        }
        send(url, method, form, callback);
    }

    /**
     * Puts "Sign": the MD5 of the method name and the parameters present now, as
     * method&amp;key=value&amp;... with the keys sorted.
     */
    public void sign(Map<String, String> params, String method) {
        // The TreeMap sorts the keys. A "Sign" already in params is part of the text, so signing
        // twice changes the value. Example: method "Login" with {b=2, a=1} digests
        // "Login&a=1&b=2".
        params.put("Sign", digest(method, new TreeMap<String, Object>(params)));
    }

    public void sign(JSONObject params, String method) throws org.json.JSONException {
        Map<String, Object> sorted = new TreeMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            sorted.put(key, params.opt(key));
        }
        // Sign is put last, so a field added after this call is not covered by it.
        params.put("Sign", digest(method, sorted));
    }

    private static String digest(String method, Map<String, Object> sorted) {
        StringBuilder text = new StringBuilder(method);
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            // A null value is appended as the text "null".
            text.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
            // BigInteger with signum 1 reads the bytes as unsigned, and %032x restores leading
            // zeros, so the result always has 32 hex digits.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            // MD5 and UTF-8 are both required on every Java platform, so a failure here is thrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    private void send(String url, String method, Map<String, String> form, HttpCallback callback) {
        if (method != null) {
            // These are put after the parameters, so a parameter named Method or DeviceInfo is
            // overwritten.
            form.put("Method", method);
        }
        if (deviceInfo != null) {
            form.put("DeviceInfo", deviceInfo);
        }
        // A form field has no null: a null value is left out.
        form.values().removeAll(java.util.Collections.singleton((String) null));
        Request<JSONObject> request = new JsonRequest(url, form, callback);
        // The tag is what lets register(context) cancel this request.
        request.setTag(callback.getContext());
        // start runs before the request is queued, so it always comes before any answer.
        callback.start();
        queue.add(request);
    }
}
