/*
 * Every method returns a separate JsonHelper, never the shared getInstance one, so an init call on
 * it affects only that helper.
 */
package com.sylarix.androidframe.utils.json.builder;

import com.sylarix.androidframe.utils.json.JsonHelper;

/**
 * Hands out a JSON converter; create, build, getParser and getConverter each give a new
 * JsonHelper.
 */
public class JsonBuilder {

    public JsonHelper create() {
        return new JsonHelper();
    }

    public JsonHelper build() {
        return create();
    }

    public JsonHelper getParser() {
        return create();
    }

    public JsonHelper getConverter() {
        return create();
    }
}
