/*
 * Custom menu tile that inflates layout_workspace_menu into itself and binds its children. It
 * applies XML attributes for the icon, text, text colour, right and bottom views, a message count,
 * the text's top margin, icon size and alignment. The constructor reads every attribute first, and
 * applyAttributes then pushes them to the views once. After that, the public setters change single
 * views directly and leave the stored attribute fields untouched. The align methods and
 * setMneuRule each replace the container's layout params, discarding any rules set before.
 */
package app.valrelin.view.customer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class WorkspaceMenuView extends FrameLayout {
    @Bind(R.id.tv_message_count)
    TextView tvMessageCount;
    @Bind(R.id.view_right)
    View viewRight;
    @Bind(R.id.view_bottom)
    View viewBottom;
    @Bind(R.id.iv_menu_icon)
    ImageView ivMenuIcon;
    @Bind(R.id.tv_menu_text)
    TextView tvMenuText;
    @Bind(R.id.ll_menu)
    LinearLayout llMenu;
    private Context context;

    private int iconResId;
    private String menuText;
    private boolean rightVisible;
    private boolean bottomVisible;
    private String messageCount;
    private boolean messageCountVisible;
    private float menuTopMargin;
    private boolean alignLeft;
    private boolean alignRight;
    private boolean alignTop;
    private float iconWidth;
    private float iconHeight;
    private int menuTextColor;

    public WorkspaceMenuView(Context context) {
        // The shorter constructors delegate with null attributes and a zero default style, so
        // every path runs the same setup.
        this(context, null);
    }

    public WorkspaceMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkspaceMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation has to come before ButterKnife.bind, and binding before applyAttributes,
        // because the bound fields stay null until both have run.
        inflate(context, R.layout.layout_workspace_menu, this);
        ButterKnife.bind(this, this);

        // 索引对应 R.styleable.WorkspaceMenuView 中的属性顺序
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WorkspaceMenuView);
        // Unset attributes fall back to defaults: icon 0, null text and count, false for every
        // flag, and a top margin of 0.
        iconResId = a.getResourceId(R.styleable.WorkspaceMenuView_wmIcon, 0);
        menuText = a.getString(R.styleable.WorkspaceMenuView_wmText);
        rightVisible = a.getBoolean(R.styleable.WorkspaceMenuView_wmRightVisible, false);
        bottomVisible = a.getBoolean(R.styleable.WorkspaceMenuView_wmBottomVisible, false);
        messageCount = a.getString(R.styleable.WorkspaceMenuView_wmMessageCount);
        messageCountVisible = a.getBoolean(R.styleable.WorkspaceMenuView_wmMessageCountVisible, false);
        menuTopMargin = a.getDimension(R.styleable.WorkspaceMenuView_wmMenuTopMargin, 0);
        alignLeft = a.getBoolean(R.styleable.WorkspaceMenuView_wmAlignLeft, false);
        alignRight = a.getBoolean(R.styleable.WorkspaceMenuView_wmAlignRight, false);
        alignTop = a.getBoolean(R.styleable.WorkspaceMenuView_wmAlignTop, false);
        // getDimension returns pixels and hands back the default unconverted. An unset icon size
        // is therefore 27 px on every screen density, not 27 dp.
        iconWidth = a.getDimension(R.styleable.WorkspaceMenuView_wmIconWidth, 27);
        iconHeight = a.getDimension(R.styleable.WorkspaceMenuView_wmIconHeight, 27);
        // The text colour defaults to the app's dark_text_color resource.
        menuTextColor = a.getColor(R.styleable.WorkspaceMenuView_wmTextColor, getResources().getColor(R.color.dark_text_color));

        applyAttributes();
    }

    private void applyAttributes() {
        ivMenuIcon.setImageResource(iconResId);
        tvMenuText.setText(menuText);
        tvMenuText.setTextColor(menuTextColor);
        viewRight.setVisibility(rightVisible ? VISIBLE : GONE);
        viewBottom.setVisibility(bottomVisible ? VISIBLE : GONE);
        tvMessageCount.setText(messageCount);
        tvMessageCount.setVisibility(messageCountVisible ? VISIBLE : GONE);
        // The cast assumes the text view's parent in the layout is a LinearLayout. The float
        // margin is truncated to whole pixels, so 12.7 becomes 12.
        LinearLayout.LayoutParams marginLlp = (LinearLayout.LayoutParams) tvMenuText.getLayoutParams();
        marginLlp.topMargin = (int) menuTopMargin;
        tvMenuText.setLayoutParams(marginLlp);

        // These RelativeLayout params only take effect when llMenu sits inside a RelativeLayout.
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rllp.addRule(RelativeLayout.CENTER_VERTICAL);
        // Flags are checked in the order left, right, top, so alignLeft wins over the others. For
        // example, alignRight and alignTop both true give ALIGN_PARENT_RIGHT, and no flag set
        // gives CENTER_IN_PARENT, always alongside CENTER_VERTICAL.
        rllp.addRule(alignLeft ? RelativeLayout.ALIGN_PARENT_LEFT :
                alignRight ? RelativeLayout.ALIGN_PARENT_RIGHT :
                alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.CENTER_IN_PARENT);
        llMenu.setLayoutParams(rllp);

        // The icon size replaces the layout's width and height, truncated to whole pixels.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) ivMenuIcon.getLayoutParams();
        llp.width = (int) iconWidth;
        llp.height = (int) iconHeight;
        ivMenuIcon.setLayoutParams(llp);
    }

    /**
     * Changes only the displayed text. The menuText field keeps its XML value.
     */
    public void setMenuText(String menuText) {
        tvMenuText.setText(menuText);
    }

    public void setMessageCount(String messageCount) {
        tvMessageCount.setText(messageCount);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setTvCountVisible(int visible) {
        tvMessageCount.setVisibility(visible);
    }

    public void setViewBottomVisible(int visibility) {
        viewBottom.setVisibility(visibility);
    }

    public void setMneuRule(int rel) {
        // The new params hold only the given rule, so the CENTER_VERTICAL set by applyAttributes
        // is dropped.
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rllp.addRule(rel);
        llMenu.setLayoutParams(rllp);
    }

    public void alignLeft() {
        // Uses the same rules that applyAttributes sets when alignLeft is true.
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rllp.addRule(RelativeLayout.CENTER_VERTICAL);
        rllp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        llMenu.setLayoutParams(rllp);
    }


    public void alignRight() {
        // Uses the same rules that applyAttributes sets for the alignRight case.
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rllp.addRule(RelativeLayout.CENTER_VERTICAL);
        rllp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        llMenu.setLayoutParams(rllp);
    }

    public void alignCenter() {
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unlike alignLeft and alignRight, only CENTER_IN_PARENT is set, which already centres the
        // menu both ways.
        rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
        llMenu.setLayoutParams(rllp);
    }
}
