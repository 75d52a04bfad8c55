/*
 * Extends the IM kit's conversation fragment and keeps references to its plugin and voice toggle
 * buttons. When the fragment URI carries a qualifying target id, it shows both buttons with
 * disabled images and turns them off. updateToggleButtons relies on the buttons found in
 * onCreateView, so it needs that lookup to have happened first.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.valrelin.a15246.R;

import io.rong.imkit.fragment.ConversationFragment;

/**
 * 私聊会话 fragment.
 */
public class SingleConversationFragment extends ConversationFragment {

    private ImageView pluginToggle;
    private ImageView voiceToggle;
    private boolean hasTarget;
    private String targetId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        pluginToggle = (ImageView) findViewById(view, R.id.rc_plugin_toggle);
        voiceToggle = (ImageView) findViewById(view, R.id.rc_voice_toggle);

        return view;
    }

    @Override
    protected void initFragment(Uri uri) {
        // Lets the base fragment initialize from the URI first, then reads the same targetId query
        // parameter that ConversationActivity put into it.
        super.initFragment(uri);
        Uri mUri = uri;
        if (mUri != null) {
            targetId = mUri.getQueryParameter("targetId");
            hasTarget = !TextUtils.isEmpty(targetId) && !targetId.startsWith("");
        }
        // Without a URI, hasTarget keeps its previous value, which is false for a fresh fragment,
        // so the toggles stay as the base fragment set them.
        if (hasTarget)
            updateToggleButtons();
    }

    private void updateToggleButtons() {
        pluginToggle.setImageDrawable(ContextCompat.getDrawable(
                getContext(), R.drawable.rc_ext_plugin_btn_disable));
        pluginToggle.setEnabled(false);
        voiceToggle.setImageDrawable(ContextCompat.getDrawable(
                getContext(), R.drawable.rc_audio_toggle_disable));
        voiceToggle.setEnabled(false);
    }

}
