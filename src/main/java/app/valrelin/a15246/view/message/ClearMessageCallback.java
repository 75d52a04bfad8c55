/*
 * Handles the reply to the clear-all request: on success it reloads the message screen and then
 * closes the confirm dialog, both reached through the listener that sent the request; on failure
 * nothing happens and the dialog stays open.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

class ClearMessageCallback extends HttpCallback {

    private ClearMessageClickListener parent;

    public ClearMessageCallback(ClearMessageClickListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void onSuccess(final JSONObject response) {
        parent.activity.reload();
        parent.dialog.dismiss();
    }

    @Override
    public void onFailure(final VolleyError error) {
        //没啥要做的
    }

}
