/*
 * Connects GuiderInvitationPosterView's view fields to the views of its inflated layout and clears
 * them again. bind resolves nine ids, among them a ConstraintLayout root, image and text views and
 * a ConstraintLayout Group. It casts each one to its field type and stores it on the target.
 * unbind nulls the same nine fields, and GuiderInvitationPosterView triggers it through release().
 */
package app.valrelin.a15246.view.poster;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * Bounding T to GuiderInvitationPosterView lets the binder write that class's package-visible
 * fields directly.
 */
public class GuiderInvitationPosterView$$ViewBinder<T extends GuiderInvitationPosterView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView reports an error naming the quoted field when the id is absent, and
        // castView does the same when the view has another type. Every one of these ids must
        // therefore exist in the layout with the matching view class.
        target.mClBgMain = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.poster_guider_invitation_bg_cl, "field 'mClBgMain'"),
                R.id.poster_guider_invitation_bg_cl, "field 'mClBgMain'");
        target.mIvPosterMainDiagram = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.poster_guider_invitation_bg_iv, "field 'mIvPosterMainDiagram'"),
                R.id.poster_guider_invitation_bg_iv, "field 'mIvPosterMainDiagram'");
        target.mIvBizLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.poster_guider_invitation_logo_iv, "field 'mIvBizLogo'"),
                R.id.poster_guider_invitation_logo_iv, "field 'mIvBizLogo'");
        target.mTvStoreName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poster_guider_invitation_store_name_tv, "field 'mTvStoreName'"),
                R.id.poster_guider_invitation_store_name_tv, "field 'mTvStoreName'");
        target.mIvGuiderPortrait = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.poster_guider_invitation_guider_portrait_iv, "field 'mIvGuiderPortrait'"),
                R.id.poster_guider_invitation_guider_portrait_iv, "field 'mIvGuiderPortrait'");
        target.mTvInviteTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poster_guider_invitation_invite_title_tv, "field 'mTvInviteTitle'"),
                R.id.poster_guider_invitation_invite_title_tv, "field 'mTvInviteTitle'");
        target.mTvInviteContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poster_guider_invitation_invite_content_tv, "field 'mTvInviteContent'"),
                R.id.poster_guider_invitation_invite_content_tv, "field 'mTvInviteContent'");
        // A Group is a ConstraintLayout helper, and setting its visibility changes all the views
        // it references. The target uses it to show or hide its default-design parts together.
        target.mGroupDefaultComponents = (Group) finder.castView((View) finder.findRequiredView(source, R.id.poster_guider_invitation_group, "field 'mGroupDefaultComponents'"),
                R.id.poster_guider_invitation_group, "field 'mGroupDefaultComponents'");
        target.mIvQrImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.poster_guider_invitation_qr_img_iv, "field 'mIvQrImg'"),
                R.id.poster_guider_invitation_qr_img_iv, "field 'mIvQrImg'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the view tree. A later setData on
        // the target would then run into null fields.
        target.mClBgMain = null;
        target.mIvPosterMainDiagram = null;
        target.mIvBizLogo = null;
        target.mTvStoreName = null;
        target.mIvGuiderPortrait = null;
        target.mTvInviteTitle = null;
        target.mTvInviteContent = null;
        target.mGroupDefaultComponents = null;
        target.mIvQrImg = null;
    }
}
