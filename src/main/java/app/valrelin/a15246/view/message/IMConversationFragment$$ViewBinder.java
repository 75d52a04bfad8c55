package app.valrelin.a15246.view.message;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class IMConversationFragment$$ViewBinder<T extends app.valrelin.a15246.view.message.IMConversationFragment> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view,R.id.toolbar , "field 'mToolbar'" );
		view = (View) finder.findRequiredView(source, R.id.rcv_conversation, "field 'rcvConversation'");
		target.rcvConversation = finder.castView(view,R.id.rcv_conversation , "field 'rcvConversation'" );
		view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
		target.mRefreshLayout = finder.castView(view,R.id.refresh_layout , "field 'mRefreshLayout'" );
		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view,R.id.tv_title , "field 'tvTitle'" );
		view = (View) finder.findRequiredView(source, R.id.tv_rightBtn, "field 'tvRightBtn' and method 'onClick'");
		target.tvRightBtn = finder.castView(view,R.id.tv_rightBtn , "field 'tvRightBtn'" );
		view.setOnClickListener(new IMConversationClickListener(this,target));
		view = (View) finder.findRequiredView(source, R.id.tv_message_count, "field 'tvMessageCount'");
		target.tvMessageCount = finder.castView(view,R.id.tv_message_count , "field 'tvMessageCount'" );
		view = (View) finder.findRequiredView(source, R.id.title_message_tips_rl, "method 'onClick'");
		view.setOnClickListener(new IMConversationClickListener(this,target));
	}	

	@Override
	public void unbind(T target) {
		target.mToolbar = null;
		target.rcvConversation = null;
		target.mRefreshLayout = null;
		target.tvTitle = null;
		target.tvRightBtn = null;
		target.tvMessageCount = null;
	}
}
