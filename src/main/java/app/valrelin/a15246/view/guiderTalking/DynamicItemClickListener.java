/*
 * Routes clicks on a dynamic row's child views to the owning DynamicListView. Each click first
 * stores the tagged item as that view's currentDynamic, which the praise, more-menu and share
 * paths later read. A click whose view has no tagged item does nothing. Otherwise the clicked
 * view's ID picks the action: the content area or picture grid opens the detail in mode 0, the
 * first comment in mode 1, the review count in mode 2; the praise count, share menu and direct
 * mini-app share go to their own methods.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;

import com.sylarix.module.common.LogUtil;

/**
 * 用于买手圈动态内容的点击事件监听
 */

class DynamicItemClickListener implements View.OnClickListener {
    final DynamicListView view;

    DynamicItemClickListener(DynamicListView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Overwritten on every click, so currentDynamic always names the row clicked last, even
        // when the tag is null.
        view.currentDynamic = (GuiderTalkingDynamicBean.DynamicInfoBean) v.getTag(R.id.tag_position);
        if (view.currentDynamic != null) {
            LogUtil.debug("ShoppersDynamicView", "dynamicTotal------刷新--getPosition---4->" + view.currentDynamic.getPosition());
            switch (v.getId()) {
                case R.id.llyt_content:
                case R.id.gv_pic:
                    view.openDetail(view.currentDynamic, 0);
                    break;
                case R.id.tv_first_comment:
                    view.openDetail(view.currentDynamic, 1);
                    break;
                case R.id.tv_reviewCount:
                    view.openDetail(view.currentDynamic, 2);
                    break;
                case R.id.tv_praiseCount:
                    view.onPraiseClick();
                    break;
                case R.id.tv_share:
                    view.showMoreMenu(view.currentDynamic);
                    break;
                case R.id.tv_current_share:
                    // lastClickTime is shared with the share action in DynamicListView.onAction,
                    // so requests from either path within 1000 ms of the last accepted one are
                    // dropped; e.g. a second tap 600 ms later fetches nothing.
                    if (System.currentTimeMillis() - view.lastClickTime > 1000) {
                        view.lastClickTime = System.currentTimeMillis();
                        view.fetchMiniAppConfig(view.currentDynamic.getThemeId());
                    }

                    break;
                default:
            }

        }
    }
}
