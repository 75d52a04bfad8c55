/*
 * Wraps one parsed server answer and reads it leniently, so no getter fails on a missing or odd
 * field. Field lookups go through opt, which tries the Result object first and the top level
 * second. The string and number getters build on opt and turn absent values into "" or 0.
 * getResultJson accepts Result either as an object or as JSON text.
 */
package com.sylarix.module.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer: {"Code": "000", "Message": "...", "Result": {...} or a JSON text, "Total": n}.
 * A Code of all zeros is success. Field reads look in Result first, then at the top level.
 */
public class HttpResult {
    private final JSONObject json;

    public HttpResult(JSONObject json) {
        // A null answer becomes an empty object, so every read returns its empty default.
        this.json = json != null ? json : new JSONObject();
    }

    public JSONObject getJson() {
        return json;
    }

    public String getRawResponse() {
        return json.toString();
    }

    public String getCode() {
        return json.optString("Code");
    }

    public boolean isSuccess() {
        // Code "000" or "0" is success; an absent Code reads as "" and fails the match.
        return getCode().matches("0+");
    }

    /**
     * Code "001": the server refused the account or password (the code number is this module's
     * choice; nothing in the callers names it).
     */
    public boolean isAccountError() {
        return "001".equals(getCode());
    }

    public String getMessage() {
        return json.optString("Message");
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public boolean hasMessage() {
        return getMessage().length() > 0;
    }

    /**
     * Result as text (an object is given as its JSON text); empty when absent or null.
     */
    public String getResult() {
        // isNull is true both for a missing key and for a JSON null.
        return json.isNull("Result") ? "" : json.optString("Result");
    }

    public String getData() {
        return getResult();
    }

    public String getContent() {
        return getResult();
    }

    /**
     * Result as an object; empty when Result is absent or not an object.
     */
    public JSONObject getResultJson() {
        Object result = json.opt("Result");
        if (result instanceof JSONObject) {
            return (JSONObject) result;
        }
        try {
            // Result given as text is parsed again on each call; text that is not an object gives
            // the empty object.
            return new JSONObject(getResult());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private Object opt(String key) {
        JSONObject result = getResultJson();
        // A key present in both places reads Result's value.
        return result.has(key) ? result.opt(key) : json.opt(key);
    }

    /**
     * The field as text; "" when absent.
     */
    public String getValue(String key) {
        Object value = opt(key);
        // JSON null and absence both give "".
        return value == null || value == JSONObject.NULL ? "" : value.toString();
    }

    private double number(String key) {
        Object value = opt(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            // A number sent as text, such as "12.5 ", still reads as 12.5; non-numeric text reads
            // as 0.
            return Double.parseDouble(getValue(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /*
     * The getters below are declared as JSONObject's are, and their callers read them in a try
     * block; an absent field reads as "" or 0 all the same.
     */
    public String getString(String key) throws JSONException {
        return getValue(key);
    }

    public int getInt(String key) throws JSONException {
        // The cast truncates toward zero, so 2.9 reads as 2.
        return (int) number(key);
    }

    public double getDouble(String key) throws JSONException {
        return number(key);
    }

    /**
     * true, "true" and any non-zero number read as true.
     */
    public boolean getBoolean(String key) throws JSONException {
        // "false" fails the number parse and reads as 0, so it gives false; "2" gives true.
        return "true".equalsIgnoreCase(getValue(key)) || number(key) != 0;
    }

    public String getField(String key) throws JSONException {
        return getValue(key);
    }

    public String getDataField(String key) throws JSONException {
        return getValue(key);
    }

    public String getJsonString(String key) throws JSONException {
        return getValue(key);
    }

    public String getStringValue(String key) throws JSONException {
        return getValue(key);
    }

    public String getStringFromResult(String key) {
        return getValue(key);
    }

    public int getIntFromResult(String key) {
        return (int) number(key);
    }

    public boolean isExist() {
        return number("isExist") != 0 || "true".equalsIgnoreCase(getValue("isExist"));
    }

    /**
     * The list total: "Total" beside Result, else "total" inside it.
     */
    public int getTotal() {
        // optInt gives 0 when Total is not a number. "total" goes through number, so it is looked
        // for in Result first, then at the top level.
        return json.has("Total") ? json.optInt("Total") : (int) number("total");
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
