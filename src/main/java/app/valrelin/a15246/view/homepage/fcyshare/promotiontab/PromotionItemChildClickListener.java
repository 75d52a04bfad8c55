/*
 * Routes clicks on child views of a promotion row by view id. The goods share button asks the
 * presenter for the item's details with mini-app type 4. The news share button hands the row to
 * the fragment's shareArticle. Clicks on any other child id are ignored.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.view.View;

import app.valrelin.a15246.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PromotionItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final PromotionTabFragment fragment;

    PromotionItemChildClickListener(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_promotion_choose_goods_share_tv:
                // position indexes the adapter's data list directly, so it must be inside that
                // list.
                fragment.getPresenter().shareItem(fragment.adapter.getData().get(position), 4);
                break;
            case R.id.item_promotion_choose_news_share_tv:
                // The news share button shares the article itself rather than starting a share
                // request.
                fragment.shareArticle(fragment.adapter.getItem(position));
                break;
        }
    }
}
