/*
 * Adapts HttpResult so that getString and getInt, as subclasses call them, both read fields of the
 * answer's Result object through getValue and getIntFromResult.
 */
package app.valrelin.a15246.model.response;

import com.sylarix.module.http.HttpResult;

import org.json.JSONObject;

/**
 * A server answer read from its JSON ({"Code", "Message", "Result"}): success, message and the
 * fields of Result, as HttpResult reads them.
 */
public class ResultResponse extends HttpResult {

    public ResultResponse(JSONObject json) {
        super(json);
    }

    @Override
    public String getString(String key) {
        return getValue(key);
    }

    @Override
    public int getInt(String key) {
        return getIntFromResult(key);
    }
}
