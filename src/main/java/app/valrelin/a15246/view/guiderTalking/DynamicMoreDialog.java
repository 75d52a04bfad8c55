/*
 * Bottom sheet of actions for a dynamic entry, built on the dialog_issue_voucher layout with its
 * issue section hidden and its dynamic section shown. Share, top, delete and cancel buttons all
 * route through onClick. Cancel only dismisses; the other three log an analytics event and report
 * a numeric action to the listener. The mode set by setMode picks which codes top and delete
 * report, and setTopText and setDeleteText can relabel those two buttons.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;
import com.sylarix.module.dialog.DialogController;
import com.umeng.analytics.MobclickAgent;

public class DynamicMoreDialog extends DialogController
{
	/**
	 * Called without a null check, so it must be set before share, top or delete is tapped.
	 */
	private DynamicMoreDialogListener	actionListener;
	/**
	 * Mode 0 makes top report 2 and delete report 3; any other value makes them report 4 and 5.
	 * Share always reports 1.
	 */
	private int							mode	= 0;
	private Context						context;
	
	public DynamicMoreDialog( BaseActivity context )
	{
		super( context, R.layout.dialog_issue_voucher );
		this.context = context;
		getWindow().setGravity( Gravity.BOTTOM );
		setCanceledOnTouchOutside( true );
		Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
		p.width = d.getWidth(); // 宽度设置为屏幕
		getWindow().setAttributes( p ); // 设置生效
		initViews();
	}
	
	@Override
	public boolean onTouchEvent( MotionEvent event )
	{
		// Dialog.onTouchEvent only receives touches that no view inside the window handled, so
		// tapping an empty area of the sheet also closes it.
		dismiss();
		return super.onTouchEvent( event );
	}
	
	@Override
	public void setupViews()
	{
		super.setupViews();
		findViewById( R.id.ll_issue ).setVisibility( View.GONE );
		findViewById( R.id.ll_dynamic ).setVisibility( View.VISIBLE );
		findViewById( R.id.tv_share ).setOnClickListener( this );
		findViewById( R.id.tv_top ).setOnClickListener( this );
		findViewById( R.id.tv_delete ).setOnClickListener( this );
		findViewById( R.id.tv_cancel ).setOnClickListener( this );
	}
	
	public void setActionListener( DynamicMoreDialogListener actionListener )
	{
		this.actionListener = actionListener;
	}
	
	public DynamicMoreDialog setMode( int mode )
	{
		this.mode = mode;
		return this;
	}
	
	public DynamicMoreDialog setTopText( String topText )
	{
		// An empty value keeps the button's current text, such as the one from the layout.
		if( !StringUtils.isEmpty( topText ) )
		{
			((TextView) findViewById( R.id.tv_top )).setText( topText );
		}
		return this;
	}
	
	public DynamicMoreDialog setDeleteText( String deleteText )
	{
		if( !StringUtils.isEmpty( deleteText ) )
		{
			((TextView) findViewById( R.id.tv_delete )).setText( deleteText );
		}
		return this;
	}
	
	@Override
	public void onClick( View v )
	{
		switch( v.getId() )
		{
			case R.id.tv_cancel:
				dismiss();
				break;
			case R.id.tv_share:
				MobclickAgent.onEvent( context, "EachMoreDynamicShareEvent" );
				actionListener.onAction( 1 );
				break;
			case R.id.tv_top:
				MobclickAgent.onEvent( context, "EachMoreDynamicTopOrCancelTopEvent" );
				if( mode == 0 )
				{
					actionListener.onAction( 2 );
				} else
				{
					actionListener.onAction( 4 );
				}
				break;
			case R.id.tv_delete:
				MobclickAgent.onEvent( context, "EachMoreDynamicDeleteEvent" );
				if( mode == 0 )
				{
					actionListener.onAction( 3 );
				} else
				{
					actionListener.onAction( 5 );
				}
				break;
			default:
				break;
		}
	}
	
	public interface DynamicMoreDialogListener
	{
		void onAction( int actionType );
	}
}
