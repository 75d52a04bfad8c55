/*
 * Copies the five toolbar views of ConversationActivity from its inflated layout into the
 * activity's fields, and sets them back to null on unbind. Each lookup is a required one, so
 * ButterKnife rejects a missing id with an error naming the quoted field instead of leaving a null
 * field. bind must run before the activity reads mToolbar, mTvTitle, mTvPresenceStatus, mIvPhone
 * or mIvCustomerInfo; after unbind, any use of these fields throws NullPointerException.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ConversationActivity$$ViewBinder<T extends ConversationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.rong_chat_target_name_tv, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.rong_chat_target_name_tv, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rong_chat_distance_tv, "field 'mTvPresenceStatus'");
        target.mTvPresenceStatus = finder.castView(view, R.id.rong_chat_distance_tv, "field 'mTvPresenceStatus'");
        view = finder.findRequiredView(source, R.id.rong_chat_phone_iv, "field 'mIvPhone'");
        target.mIvPhone = finder.castView(view, R.id.rong_chat_phone_iv, "field 'mIvPhone'");
        view = finder.findRequiredView(source, R.id.rong_chat_customer_info_iv, "field 'mIvCustomerInfo'");
        target.mIvCustomerInfo = finder.castView(view, R.id.rong_chat_customer_info_iv, "field 'mIvCustomerInfo'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvPresenceStatus = null;
        target.mIvPhone = null;
        target.mIvCustomerInfo = null;
    }
}
