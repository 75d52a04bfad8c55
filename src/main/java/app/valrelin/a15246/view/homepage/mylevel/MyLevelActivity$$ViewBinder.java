/*
 * Fills MyLevelActivity's view fields from the inflated layout by id and clears them again. bind
 * must run before any field is used, and the field list matches the activity's @Bind annotations
 * one for one.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * Typed to MyLevelActivity or a subclass so it can write the package-visible fields directly.
 */
public class MyLevelActivity$$ViewBinder<T extends MyLevelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by id in source and cast to the field's type; findRequiredView fails
   * with the quoted field description when the id is absent from the layout.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTvLevelTip = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mTvLevelTip'"), R.id.toolbar_right_tv, "field 'mTvLevelTip'");
    target.mTvLevelName = finder.castView((View) finder.findRequiredView(source, R.id.my_level_level_name_tv, "field 'mTvLevelName'"), R.id.my_level_level_name_tv, "field 'mTvLevelName'");
    // The three lists bound here receive the adapters set up later in MyLevelActivity's init
    // methods.
    target.mRvMyRights = finder.castView((View) finder.findRequiredView(source, R.id.my_level_my_right_rv, "field 'mRvMyRights'"), R.id.my_level_my_right_rv, "field 'mRvMyRights'");
    target.mCardUpdateIntro = finder.castView((View) finder.findRequiredView(source, R.id.my_level_upgrade_intro_cv, "field 'mCardUpdateIntro'"), R.id.my_level_upgrade_intro_cv, "field 'mCardUpdateIntro'");
    target.mCardNextLevel = finder.castView((View) finder.findRequiredView(source, R.id.my_level_next_level_cv, "field 'mCardNextLevel'"), R.id.my_level_next_level_cv, "field 'mCardNextLevel'");
    target.mTvPromotionTip = finder.castView((View) finder.findRequiredView(source, R.id.my_level_promotion_condition_tip_tv, "field 'mTvPromotionTip'"), R.id.my_level_promotion_condition_tip_tv, "field 'mTvPromotionTip'");
    target.mRvUpgrade = finder.castView((View) finder.findRequiredView(source, R.id.my_level_promotion_rv, "field 'mRvUpgrade'"), R.id.my_level_promotion_rv, "field 'mRvUpgrade'");
    target.mTvCompare = finder.castView((View) finder.findRequiredView(source, R.id.shopkeeper_home_keeper_compare_tv, "field 'mTvCompare'"), R.id.shopkeeper_home_keeper_compare_tv, "field 'mTvCompare'");
    target.mRvShopkeeperDiff = finder.castView((View) finder.findRequiredView(source, R.id.my_level_shopkeeper_diff_rv, "field 'mRvShopkeeperDiff'"), R.id.my_level_shopkeeper_diff_rv, "field 'mRvShopkeeperDiff'");
    // The customized comparison image is bound even though showLevel hides it unless the upgrade
    // setting is 1.
    target.mIvCustomizedCpm = finder.castView((View) finder.findRequiredView(source, R.id.my_level_customized_compare_iv, "field 'mIvCustomizedCpm'"), R.id.my_level_customized_compare_iv, "field 'mIvCustomizedCpm'");
  }

  /**
   * Nulls every field bound above so the activity holds no view references after unbinding; any
   * new field must be added to both methods.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTvLevelTip = null;
    target.mTvLevelName = null;
    target.mRvMyRights = null;
    target.mCardUpdateIntro = null;
    target.mCardNextLevel = null;
    target.mTvPromotionTip = null;
    target.mRvUpgrade = null;
    target.mTvCompare = null;
    target.mRvShopkeeperDiff = null;
    target.mIvCustomizedCpm = null;
  }
}
