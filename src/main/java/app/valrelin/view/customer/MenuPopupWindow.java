/*
 * Popup menu with edit, delete and cancel items that dims the host window. The constructor
 * inflates the layout, wires all three items to this class's onClick, and starts a 300 ms fade of
 * the window alpha from 1.0 to 0.5. Dismissal runs the reverse fade through MenuDismissListener.
 * Edit and delete are forwarded to the OnMenuItemClickListener if one is set; cancel just
 * dismisses.
 */
package app.valrelin.view.customer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.valrelin.a15246.R;

public class MenuPopupWindow extends PopupWindow implements View.OnClickListener {
	private Context context;
	private OnMenuItemClickListener menuListener;
	/**
	 * Host window whose attributes the fade listeners rewrite on every animation frame.
	 */
	Window window;
	/**
	 * Read once from the window in initView and changed in place by both fade listeners.
	 */
	WindowManager.LayoutParams windowParams;
	
	public MenuPopupWindow(Context context, Window window) {
		super(context);
		this.context = context;
		this.window = window;
		initView();
	}
	
	public void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_menu_list, null);
		view.findViewById(R.id.edit).setOnClickListener(this);
		view.findViewById(R.id.delete).setOnClickListener(this);
		view.findViewById(R.id.cancel).setOnClickListener(this);
		
		setContentView(view);
		
		//设置弹出窗体的宽高
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		//设置弹出窗体可点击
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		//设置弹出窗体动画效果
		this.setAnimationStyle(R.style.dialog_animation);
		// Transparent background, so only the inflated layout is drawn.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		
		windowParams = window.getAttributes();
		
		// Dimming starts in the constructor, that is when the popup is created, not when it is
		// shown.
		dimWindow();
		
		this.setOnDismissListener(new MenuDismissListener(this));
	}
	
	public void restoreWindowAlpha() {
		ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1.0f);
		// The update listener is added just after start; both fades run 300 ms between 0.5 and
		// 1.0.
		animator.setDuration(300).start();
		animator.addUpdateListener(new FadeInUpdateListener(this));
	}
	
	public void dimWindow() {
		ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.5f);
		animator.setDuration(300).start();
		animator.addUpdateListener(new FadeOutUpdateListener(this));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.edit:
				if (menuListener != null) {
					menuListener.onEditClick(v);
				}
				break;
			case R.id.delete:
				if (menuListener != null) {
					menuListener.onDeleteClick(v);
				}
				break;
			case R.id.cancel:
				this.dismiss();
				break;
		}
	}
	
	/**
	 * @param menuListener the menuListener to set
	 */
	public void setMenuListener(OnMenuItemClickListener menuListener) {
		this.menuListener = menuListener;
	}
	
	public interface OnMenuItemClickListener {
		void onEditClick(View v);
		
		void onDeleteClick(View v);
	}
	
}
