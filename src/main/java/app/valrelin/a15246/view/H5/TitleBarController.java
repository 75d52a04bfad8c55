/*
 * Wraps the web page's title bar: a title text, a close view, a share icon and the layout that
 * holds them. The activity builds it from the bound view list, whose order matters. After each
 * page finishes, the web view client calls it to set a fixed title for known page types and to
 * show or hide the share icon. Every title passes through a fitter built on the title's parent
 * before it is shown.
 */
package app.valrelin.a15246.view.H5;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.text.TitleFitter;
import com.sylarix.module.base.BaseActivity;

import java.util.List;

public class TitleBarController {
    private TextView titleText;
    private TextView closeView;
    private ImageView shareView;
    private View titleLayout;

    /**
     * Positions are fixed: 0 is the title TextView, 1 the close TextView, 2 the share ImageView, 3
     * the title layout. A shorter list or a view of another type throws here.
     */
    public TitleBarController(@NonNull List<View> views) {
        this.titleText = (TextView) views.get(0);
        this.closeView = (TextView) views.get(1);
        this.shareView = (ImageView) views.get(2);
        this.titleLayout = views.get(3);
    }

    /**
     * Replaces any click listener already on the close view with one that finishes the given
     * activity.
     */
    public void setCloseListener(final BaseActivity activity) {
        closeView.setOnClickListener(new ActivityCloseClickListener(this, activity));
    }

    public void setTitleLayoutVisibility(int visibility) {
        this.titleLayout.setVisibility(visibility);
    }

    public void setTitle(String title) {
        // The fitter is built from the title's parent and the title's id, so the title view must
        // already sit inside a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) titleText.getParent();
        TitleFitter handler = new TitleFitter(viewGroup, titleText.getId());
        final String title_result = handler.fit(title);
        // An empty fitted result leaves the previous title in place rather than blanking it.
        if (!StringUtils.isEmpty(title_result)) {
            titleText.setText(title_result);
        }
    }

    /**
     * Returns whether a fixed title was applied, except that type 7 sets its title yet returns
     * false, so the caller still asks the page for a title. Example: type 3 returns true, type 7
     * returns false, and type 99 returns false with no title change. Share visibility is updated
     * from isSharePage in every case.
     */
    public boolean applyPageType(WebPageBean webPageBean) {
        boolean switchBg = true;
        if (webPageBean.getWebPageType() == 3) {
            setTitle("动态详情");
        } else if (webPageBean.getWebPageType() == 11) {
            setTitle("购物车");
        } else if (webPageBean.getWebPageType() == 2) {
            setTitle("填写订单");
        } else if (webPageBean.getWebPageType() == 4) {
            setTitle("订单支付");
        } else if (webPageBean.getWebPageType() == 6) {
            setTitle("申请退款");
        } else if (webPageBean.getWebPageType() == 7) {
            setTitle("支付成功");
            switchBg = false;
        } else if (webPageBean.getWebPageType() == 8) {
            setTitle("支付失败");
        } else if (webPageBean.getWebPageType() == 10) {
            setTitle("门店列表");
        } else if (webPageBean.getWebPageType() == 13) {
            setTitle("我的小店");
        } else if (webPageBean.getWebPageType() == 14) {
            setTitle("使用券");
        } else if (webPageBean.getWebPageType() == 15) {
            setTitle("分类搜索");
        } else if (webPageBean.getWebPageType() == 12) {
            setTitle("商品详情");
        } else {
            switchBg = false;
        }
        setShareVisible(webPageBean.isSharePage());
        return switchBg;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden icon gives up its space in the bar.
     */
    public void setShareVisible(boolean visible) {
        if (visible) {
            shareView.setVisibility(View.VISIBLE);
        } else {
            shareView.setVisibility(View.GONE);
        }
    }

    public void setCloseVisible(boolean visible) {
        if (visible) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
    }
}
