/*
 * Wraps fastjson parsing so failures come back as null or an empty list instead of exceptions, and
 * logs each failure through Logger.e, which prints whatever the log switch says. A shared instance
 * comes from getInstance, and the public constructor allows separate ones. The stored engine code
 * is only kept and returned, never read when converting; parse, parseList and listFromJson are
 * aliases.
 */
package com.sylarix.androidframe.utils.json;

import com.alibaba.fastjson.JSON;
import com.sylarix.androidframe.utils.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between JSON text and beans (on fastjson). Text that is empty or not valid JSON for
 * the bean gives null (a list: an empty list) and is logged.
 */
public class JsonHelper {

    /** The engine code that init selects; fastjson is the only engine here. */
    public static final int ENGINE_FASTJSON = 1;

    private static final JsonHelper INSTANCE = new JsonHelper();

    private int engine = ENGINE_FASTJSON;

    public JsonHelper() {
    }

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Selects the JSON engine by its code (see ENGINE_FASTJSON).
     */
    public void init(int engine) {
        this.engine = engine;
    }

    public int getEngine() {
        return engine;
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        // Blank input such as "  " returns null before fastjson is called, so it is not logged.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            Logger.e("JsonHelper: cannot parse", clazz.getSimpleName(), e.getMessage());
            return null;
        }
    }

    public <T> T parse(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<T> list = JSON.parseArray(json, clazz);
            // A parse that yields null still returns an empty list, so callers can iterate without
            // a null check.
            return list == null ? new ArrayList<T>() : list;
        } catch (RuntimeException e) {
            Logger.e("JsonHelper: cannot parse list of", clazz.getSimpleName(), e.getMessage());
            return new ArrayList<>();
        }
    }

    public <T> List<T> parseList(String json, Class<T> clazz) {
        return fromJsonList(json, clazz);
    }

    public <T> List<T> listFromJson(String json, Class<T> clazz) {
        return fromJsonList(json, clazz);
    }

    /**
     * Not guarded: serialisation errors reach the caller, unlike parse errors.
     */
    public String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
