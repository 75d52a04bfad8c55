/*
 * Keeps one static tag-picking popup that the analysis screen and its click handlers share. show
 * builds a fresh full-screen PopupWindow on each call, dims the host window, binds two flow
 * layouts to the selectedTags and unselectedTags lists and attaches tag click listeners. OK posts
 * selectedTags and dismisses, and dismiss restores the window alpha and drops the window. The
 * instance outlives any one activity, so selectedTags carries over between visits unless
 * clearSelectedTags is called, as the back handling does.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customerAnalysis.LabelBean;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TagEditPopup {

    /**
     * Created lazily by getInstance and reassigned nowhere else, so its fields, including the
     * activity from the last show call, stay referenced across screens.
     */
    private static TagEditPopup instance;

    /**
     * Null until show and again after dismiss; isShowing and dismiss both check it.
     */
    private PopupWindow popupWindow;
    Activity activity;
    List<LabelBean> unselectedTags = new ArrayList<>();
    List<LabelBean> selectedTags = new ArrayList<>();
    TagFlowLayout selectedTagView;
    TagAdapter<LabelBean> selectedAdapter;
    TagFlowLayout unselectedTagView;
    TagAdapter<LabelBean> unselectedAdapter;

    /**
     * Double-checked creation under the class lock; the outer null check skips locking once the
     * instance exists.
     */
    public static TagEditPopup getInstance() {
        if (instance == null) {
            synchronized (TagEditPopup.class) {
                if (instance == null) {
                    instance = new TagEditPopup();
                }
            }
        }
        return instance;
    }

    public void show(final Activity activity, View parentView) {
        this.activity = activity;
        // A new view and a new window are built on every call, so adapters and listeners from an
        // earlier show are replaced rather than reused.
        View container = LayoutInflater.from(activity).inflate(R.layout.layout_customer_feature_analysis_tag_edit, null);
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        // Dims the activity to half opacity while the popup is up; dismiss sets it back to 1.0.
        setWindowAlpha(activity, 0.5f);
        // Clicks on both the outside area and the OK button are throttled to one per 500 ms.
        RxView.clicks(ButterKnife.findById(container, R.id.outside_layout))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new OutsideClickAction(this));
        RxView.clicks(ButterKnife.findById(container, R.id.ok_btn))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new OkClickAction(this));
        selectedTagView = (TagFlowLayout) ButterKnife.findById(container,R.id.already_select_tag_view);
        unselectedTagView = (TagFlowLayout) ButterKnife.findById(container,R.id.un_select_tag_view);

        selectedAdapter = new PopupSelectedTagAdapter(this, selectedTags, activity);
        selectedTagView.setAdapter(selectedAdapter);

        unselectedAdapter = new PopupUnselectedTagAdapter(this, unselectedTags, activity);
        unselectedTagView.setAdapter(unselectedAdapter);

        selectedTagView.setOnTagClickListener(new SelectTagClickListener(this));
        unselectedTagView.setOnTagClickListener(new DeselectTagClickListener(this));
    }

    public void dismiss() {
        // Does nothing when no window is showing, so repeated calls from OK, an outside tap and
        // the back key cause no error.
        if (popupWindow != null && popupWindow.isShowing()) {
            setWindowAlpha(activity, 1.0f);
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public boolean isShowing() {
        // False before the first show and after dismiss, since the window reference is null then.
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    /**
     * The alpha applies to the whole activity window; FLAG_DIM_BEHIND is added on every call and
     * remains set after the alpha is restored.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Stores the caller's list itself rather than a copy. It takes effect in the next show call,
     * which builds the adapter from this field.
     */
    public void setUnselectedTags(List<LabelBean> labelBeans){
        this.unselectedTags = labelBeans;
    }

    /**
     * Clears in place rather than replacing the list, so the change reaches the object handed to
     * the adapters in show and the same object that OK posts.
     */
    public void clearSelectedTags(){
        if (!CollectionUtils.isEmpty(selectedTags)){
            selectedTags.clear();
        }
    }

}
