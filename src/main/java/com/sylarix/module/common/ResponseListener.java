package com.sylarix.module.common;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * What JsonRequest hands its JSON answer and its failure to.
 */
public interface ResponseListener extends Response.Listener<JSONObject>, Response.ErrorListener {
}
