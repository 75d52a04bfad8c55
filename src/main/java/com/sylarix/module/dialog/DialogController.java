/*
 * Sets up a Dialog in two steps. The content view is set in the constructor. The empty subclass
 * hooks then run in a fixed order on whichever comes first of setupLayout, init or the dialog's
 * own onCreate, and laidOut keeps them from running twice. Subclasses override the hooks they
 * need, and onClick for the views they register.
 */
package com.sylarix.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base of the app's dialogs: built with a content layout and a style, it sets the layout at once and
 * runs the view hooks (onCreate, initView, initViews, setupViews, initData, initListener) once, when
 * it is first shown, or earlier when a subclass calls setupLayout after setting its own content.
 * Clicks on views given this dialog as listener reach onClick.
 */
public class DialogController extends Dialog implements View.OnClickListener {
    protected Context context;
    /**
     * Holds the same Context as context.
     */
    protected Context mContext;
    protected int layoutId;
    /**
     * Set before the hooks run, so a hook that calls setupLayout again returns at once.
     */
    private boolean laidOut;

    public DialogController(Context context) {
        this(context, 0);
    }

    public DialogController(Context context, int layoutId) {
        super(context);
        this.context = context;
        this.mContext = context;
        this.layoutId = layoutId;
        setLayout();
    }

    public DialogController(Context context, int layoutId, int styleId) {
        super(context, styleId);
        this.context = context;
        this.mContext = context;
        this.layoutId = layoutId;
        setLayout();
    }

    /** The content is there from the start: subclasses find their views in their constructors. */
    private void setLayout() {
        // A layout id of 0 sets no content and leaves it to the subclass.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog calls onCreate on the first show; if init already ran, setupLayout returns at
        // once.
        setupLayout();
    }

    public void setupLayout() {
        if (laidOut) {
            return;
        }
        laidOut = true;
        onCreate();
        initView();
        initViews();
        setupViews();
        initData();
        initListener();
    }

    /**
     * Lays the dialog out before it is first shown, so a caller can size its window or fill its
     * views first.
     */
    public void init() {
        setupLayout();
    }

    public void onCreate() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * For subclasses to run after show().
     */
    public void onAfterShow() {
    }

    @Override
    public void onClick(View v) {
    }
}
