/*
 * Opens the H5 page of the product stored in the tapped view's tag.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15246.model.javabean.ProductInfoBean;
import app.valrelin.a15246.config.PageNavigator;

class ProductClickListener implements View.OnClickListener {

    final ProductAdapter adapter;

    /**
     * Create an instance
     */
    ProductClickListener(final ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        ProductInfoBean product = (ProductInfoBean) v.getTag();
        // ProductAdapter tags both the logo and the row body with the product; a view with no tag
        // does nothing.
        if (product != null) {
            // The numeric id is turned into a string by joining it to an empty string.
            PageNavigator.openH5(adapter.activity, "" + product.getLocalItemId(), false);
        }
    }
}
