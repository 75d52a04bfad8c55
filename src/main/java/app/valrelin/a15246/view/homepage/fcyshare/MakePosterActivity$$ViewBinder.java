/*
 * Binds the views of activity_make_poster into the fields of a MakePosterActivity and attaches
 * click listeners to nine of them. unbind later clears those fields again. bind looks up each id
 * in the source through the ButterKnife Finder, casts the view to the field's type and stores it
 * on the target. For clickable ids, the same View object also gets a listener built from this
 * binder and the target. unbind is meant to follow bind for the same target, and it nulls only the
 * field references that bind set.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ================================================
 * <p>
 * Butter Knife自动生成的的注解→View绑定辅助实现类
 * ================================================
 */
public class MakePosterActivity$$ViewBinder<T extends MakePosterActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * bind fills every field in one pass, in layout-id order. findRequiredView throws when an id
	 * is absent, and its error message contains the description string. A layout missing any of
	 * these ids therefore stops binding at that view, and every later field stays unset.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		// One local is reused for every lookup. Each setOnClickListener call must come right after
		// its own lookup, because the next findRequiredView overwrites view.
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		// castView checks the found View against the field's declared type (here Toolbar). A
		// layout that gives this id a different widget class fails at bind time, not at first use.
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'");
		target.mTvComplete = finder.castView(view, R.id.tv_complete, "field 'mTvComplete'");
		view = finder.findRequiredView(source, R.id.tv_complete_click, "field 'mTvCompleteClick'");
		target.mTvCompleteClick = finder.castView(view, R.id.tv_complete_click, "field 'mTvCompleteClick'");
		// The description names both the field and onViewClicked because this view is both bound
		// and clickable. The text only feeds the error message.
		view = finder.findRequiredView(source, R.id.llyt_complete_name, "field 'mLlytCompleteName' and method 'onViewClicked'");
		target.mLlytCompleteName = finder.castView(view, R.id.llyt_complete_name, "field 'mLlytCompleteName'");
		// The listener goes on the raw View from the lookup, which is the same object now held in
		// mLlytCompleteName. Each listener receives this binder and the target.
		view.setOnClickListener(new PosterClickListenerA(this, target));
		view = finder.findRequiredView(source, R.id.btn_create_poster, "field 'mBtnCreatePoster' and method 'onViewClicked'");
		target.mBtnCreatePoster = finder.castView(view, R.id.btn_create_poster, "field 'mBtnCreatePoster'");
		// The same pattern repeats for btn_create_poster, iv_poster_img and tv_add_img, each with
		// its own listener class B, C and D.
		view.setOnClickListener(new PosterClickListenerB(this, target));
		view = finder.findRequiredView(source, R.id.iv_poster_img, "field 'mIvPosterImg' and method 'onViewClicked'");
		target.mIvPosterImg = finder.castView(view, R.id.iv_poster_img, "field 'mIvPosterImg'");
		view.setOnClickListener(new PosterClickListenerC(this, target));
		view = finder.findRequiredView(source, R.id.tv_add_img, "field 'mTvAddImg' and method 'onViewClicked'");
		target.mTvAddImg = finder.castView(view, R.id.tv_add_img, "field 'mTvAddImg'");
		view.setOnClickListener(new PosterClickListenerD( this, target));
		view = finder.findRequiredView(source, R.id.rlyt_change, "field 'mRlytChange'");
		target.mRlytChange = finder.castView(view, R.id.rlyt_change, "field 'mRlytChange'");
		view = finder.findRequiredView(source, R.id.iv_change_r, "field 'mIvChangeR'");
		target.mIvChangeR = finder.castView(view, R.id.iv_change_r, "field 'mIvChangeR'");
		view = finder.findRequiredView(source, R.id.iv_guider_head, "field 'mIvGuiderHead'");
		target.mIvGuiderHead = finder.castView(view, R.id.iv_guider_head, "field 'mIvGuiderHead'");
		view = finder.findRequiredView(source, R.id.tv_guider_name, "field 'mTvGuiderName'");
		target.mTvGuiderName = finder.castView(view, R.id.tv_guider_name, "field 'mTvGuiderName'");
		view = finder.findRequiredView(source, R.id.rlyt_qrcode, "field 'mRlytQrcode'");
		target.mRlytQrcode = finder.castView(view, R.id.rlyt_qrcode, "field 'mRlytQrcode'");
		view = finder.findRequiredView(source, R.id.qrcode_hint_tv, "field 'mQrcodeHintTv'");
		target.mQrcodeHintTv = finder.castView(view, R.id.qrcode_hint_tv, "field 'mQrcodeHintTv'");
		view = finder.findRequiredView(source, R.id.qrcode_iv, "field 'mQrcodeIv'");
		target.mQrcodeIv = finder.castView(view, R.id.qrcode_iv, "field 'mQrcodeIv'");
		view = finder.findRequiredView(source, R.id.tv_store, "field 'mTvStore' and method 'onViewClicked'");
		target.mTvStore = finder.castView(view, R.id.tv_store, "field 'mTvStore'");
		// tv_store and tv_k_store are the two store-mode tabs. Both are kept as fields and given
		// their own listeners E and F.
		view.setOnClickListener(new PosterClickListenerE(this, target));
		view = finder.findRequiredView(source, R.id.tv_k_store, "field 'mTvKStore' and method 'onViewClicked'");
		target.mTvKStore = finder.castView(view, R.id.tv_k_store, "field 'mTvKStore'");
		view.setOnClickListener(new PosterClickListenerF(this, target));
		view = finder.findRequiredView(source, R.id.tv_into_store_hint, "field 'mTvIntoStoreHint'");
		target.mTvIntoStoreHint = finder.castView(view, R.id.tv_into_store_hint, "field 'mTvIntoStoreHint'");
		view = finder.findRequiredView(source, R.id.llyt_create_poster, "field 'mLlytCreatePoster'");
		target.mLlytCreatePoster = finder.castView(view, R.id.llyt_create_poster, "field 'mLlytCreatePoster'");
		view = finder.findRequiredView(source, R.id.llyt_share, "field 'mLlytShare'");
		target.mLlytShare = finder.castView(view, R.id.llyt_share, "field 'mLlytShare'");
		view = finder.findRequiredView(source, R.id.llyt_top, "field 'mLlytTop'");
		target.mLlytTop = finder.castView(view, R.id.llyt_top, "field 'mLlytTop'");
		view = finder.findRequiredView(source, R.id.rlyt_poster_main, "field 'mRlytPosterMain'");
		target.mRlytPosterMain = finder.castView(view, R.id.rlyt_poster_main, "field 'mRlytPosterMain'");
		view = finder.findRequiredView(source, R.id.tv_create_percent, "field 'mTvCreatePercent'");
		target.mTvCreatePercent = finder.castView(view, R.id.tv_create_percent, "field 'mTvCreatePercent'");
		view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
		target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
		view = finder.findRequiredView(source, R.id.rlyt_progress, "field 'mRlytProgress'");
		target.mRlytProgress = finder.castView(view, R.id.rlyt_progress, "field 'mRlytProgress'");
		view = finder.findRequiredView(source, R.id.llyt_set_into, "field 'mLlytSetInto'");
		target.mLlytSetInto = finder.castView(view, R.id.llyt_set_into, "field 'mLlytSetInto'");
		// save_tv, wechat_tv and circle_tv have no field on the activity. They are looked up only
		// to attach listeners G, H and I, which is why unbind has nothing to clear for them.
		view = finder.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
		view.setOnClickListener(new PosterClickListenerG( this, target));
		view = finder.findRequiredView(source, R.id.wechat_tv, "method 'onViewClicked'");
		view.setOnClickListener(new PosterClickListenerH(this, target));
		view = finder.findRequiredView(source, R.id.circle_tv, "method 'onViewClicked'");
		view.setOnClickListener(new PosterClickListenerI(this, target));
	}

	/**
	 * unbind sets each of the 25 view fields to null, in the order bind assigned them. It does not
	 * remove the click listeners, which stay on the views. Any field added to bind needs a
	 * matching null line here.
	 */
	@Override
	public void unbind(T target) {

		target.mToolbar = null;
		target.mTvComplete = null;
		target.mTvCompleteClick = null;
		target.mLlytCompleteName = null;
		target.mBtnCreatePoster = null;
		target.mIvPosterImg = null;
		target.mTvAddImg = null;
		target.mRlytChange = null;
		target.mIvChangeR = null;
		target.mIvGuiderHead = null;
		target.mTvGuiderName = null;
		target.mRlytQrcode = null;
		target.mQrcodeHintTv = null;
		target.mQrcodeIv = null;
		target.mTvStore = null;
		target.mTvKStore = null;
		target.mTvIntoStoreHint = null;
		target.mLlytCreatePoster = null;
		target.mLlytShare = null;
		target.mLlytTop = null;
		target.mRlytPosterMain = null;
		target.mTvCreatePercent = null;
		target.mProgressBar = null;
		target.mRlytProgress = null;
		target.mLlytSetInto = null;
	}
}
