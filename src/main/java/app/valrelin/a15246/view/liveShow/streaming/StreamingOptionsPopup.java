/*
 * Streaming options menu shown as a popup. It toggles the camera and the flash light, and opens a
 * second popup of five levels whose choice is saved in AppPrefs and reported through
 * OptionsListener. The options popup is built in the constructor. The level popup is built on the
 * first fb click and anchored to the view last passed to showOptions. Every click in both popups
 * goes through onClick, which is throttled by a FastClickChecker built with 1000 ms.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.sylarix.androidframe.common.click.FastClickChecker;

public class StreamingOptionsPopup implements View.OnClickListener {

    private Context context;
    private PopupWindow optionsPopup;
    private PopupWindow fbPopup;

    /**
     * Anchor from the last showOptions call; the level popup will not show until this is set.
     */
    private View anchorView;
    private TextView fbTv;
    private TextView lightTv;

    /**
     * One view per level, where the index equals the level from 0 to 4; filled by initFbPopup.
     */
    private TextView[] levelViews;
    private FastClickChecker clickGuard;
    private OptionsListener listener;

    /**
     * Flash state behind the light icon; true means the off icon is shown.
     */
    private boolean lightOff;
    /**
     * Starts false, so the first camera click flips it to true; the light item ignores clicks
     * while it is false.
     */
    private boolean cameraEnabled;
    /**
     * -1 means no level is highlighted yet, so the first selectLevel call always applies, level 0
     * included.
     */
    private int selectedLevel = -1;

    public StreamingOptionsPopup(Context context, OptionsListener listener) {
        this.context = context;
        this.levelViews = new TextView[5];
        this.listener = listener;
        clickGuard = new FastClickChecker(1000L);
        initOptionsPopup();
    }

    /**
     * Does nothing if the popup is already showing or the anchor is null. The fb icon reflects the
     * saved level: 0 shows the off icon and any other value the on icon.
     */
    public void showOptions(View anchor) {
        if (optionsPopup != null && anchor != null) {
            if (!optionsPopup.isShowing()) {
                anchorView = anchor;
                fbTv.setCompoundDrawablesWithIntrinsicBounds(AppPrefs.getFbLevel() == 0 ? R.drawable.ic_options_fb_off : R.drawable.ic_options_fb_on, 0, 0, 0);
                // Placed at the bottom right, 10dp from the right edge and 53dp plus the
                // navigation bar height above the bottom.
                optionsPopup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.RIGHT, SizeUtils.dp2px(10.0F), BarUtils.getNavBarHeight() + SizeUtils.dp2px(53.0F));
            }
        }
    }

    private void initOptionsPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.popwin_stellar_show_options, null);
        // Focusable, so it takes input while shown; with outside touch enabled and a background
        // set, a tap outside dismisses it.
        optionsPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        optionsPopup.setOutsideTouchable(true);
        optionsPopup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.img_live_show_options_bg));

        fbTv = (TextView) view.findViewById(R.id.fb_tv);
        lightTv = (TextView) view.findViewById(R.id.light_tv);
        fbTv.setOnClickListener(this);
        lightTv.setOnClickListener(this);
        View cameraTv = view.findViewById(R.id.camera_tv);
        cameraTv.setOnClickListener(this);
    }

    /**
     * Built lazily on the first fb click, at a fixed size of 320 by 71 dp.
     */
    private void initFbPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.popwin_stellarshow_fb_options, null);
        fbPopup = new PopupWindow(view, SizeUtils.dp2px(320.0F), SizeUtils.dp2px(71.0F), true);
        fbPopup.setOutsideTouchable(true);
        fbPopup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.img_live_show_fb_options_bg));
        levelViews[0] = (TextView) view.findViewById(R.id.level01_tv);
        levelViews[1] = (TextView) view.findViewById(R.id.level02_tv);
        levelViews[2] = (TextView) view.findViewById(R.id.level03_tv);
        levelViews[3] = (TextView) view.findViewById(R.id.level04_tv);
        levelViews[4] = (TextView) view.findViewById(R.id.level05_tv);
        // All five level views share this class's onClick, and the view id decides the level.
        for (int i = 0; i < levelViews.length; i++) {
            levelViews[i].setOnClickListener(this);
        }
    }

    /**
     * Highlights the saved level before showing. Because selectLevel also notifies the listener
     * and saves when the level differs from the current highlight, the first opening reports the
     * saved level to the listener.
     */
    private void showFbPopup() {
        if (fbPopup != null && anchorView != null) {
            selectLevel(AppPrefs.getFbLevel());
            // Offset 15dp from the right, unlike the options popup's 10dp.
            fbPopup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.RIGHT, SizeUtils.dp2px(15.0F), BarUtils.getNavBarHeight() + SizeUtils.dp2px(53.0F));
        }
    }

    /**
     * Applies only to a level from 0 to 4 that differs from the current one. For example, with 2
     * highlighted, selecting 2 again does nothing and 7 is ignored. Otherwise it moves the
     * highlight, notifies the listener, then saves the level.
     */
    private void selectLevel(int level) {
        if (level != selectedLevel && level >= 0 && level <= 4) {
            // Clears the old highlight only when one exists; -1 skips this step.
            if (selectedLevel >= 0 && selectedLevel <= 4) {
                levelViews[selectedLevel].setBackground(null);
            }
            levelViews[level].setBackgroundResource(R.drawable.ic_fb_level);
            selectedLevel = level;
            if (listener != null) {
                listener.onLevelSelected(selectedLevel);
            }
            AppPrefs.setFbLevel(selectedLevel);
        }
    }

    @Override
    public void onClick(View v) {
        // Drops clicks the checker treats as too fast, for every item in both popups.
        if (clickGuard.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.camera_tv:        //切换摄像头
                if (listener != null) {
                    listener.onCameraToggled();
                }
                // Flipped after notifying the listener, so the light icon follows this local
                // toggle rather than any result from the camera.
                cameraEnabled = !cameraEnabled;
                //摄像头禁用时禁止闪光灯切换
                if (!cameraEnabled) {
                    lightTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_options_light_disable, 0, 0, 0);
                } else {
                    lightTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_options_light_on, 0, 0, 0);
                }
                break;
            case R.id.light_tv:
                // While the camera flag is false, light clicks are ignored and lightOff is reset
                // to false without changing the icon or notifying the listener.
                if (!cameraEnabled) {
                    lightOff = false;   //重置闪光灯状态
                    return;
                }
                // Each accepted click swaps between the off and on icons, then notifies the
                // listener.
                lightOff = !lightOff;
                if (lightOff) {
                    lightTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_options_light_off, 0, 0, 0);
                } else {
                    lightTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_options_light_on, 0, 0, 0);
                }
                if (listener != null) {
                    listener.onLightToggled();
                }
                break;
            case R.id.fb_tv:
                // The options popup closes before the level popup opens in its place.
                optionsPopup.dismiss();
                if (fbPopup == null) {
                    initFbPopup();
                }
                showFbPopup();
                break;
            // Each level item maps to a zero-based level, from level01 as 0 through level05 as 4.
            case R.id.level01_tv:
                selectLevel(0);
                break;
            case R.id.level02_tv:
                selectLevel(1);
                break;
            case R.id.level03_tv:
                selectLevel(2);
                break;
            case R.id.level04_tv:
                selectLevel(3);
                break;
            case R.id.level05_tv:
                selectLevel(4);
                break;
        }
    }

    /**
     * Callbacks to the streaming screen; the listener is checked for null before each call.
     */
    public interface OptionsListener{
        void onCameraToggled();
        void onLightToggled();
        void onLevelSelected(int level);
    }
}
