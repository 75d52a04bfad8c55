/*
 * Checkbox handler for goods rows: it writes the new state into the row's product, reports it to
 * the activity's selection and redraws the list so the checkbox background follows.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.widget.CompoundButton;

import app.valrelin.a15246.model.javabean.ProductInfoBean;

import com.sylarix.module.common.LogUtil;

class ProductCheckListener implements CompoundButton.OnCheckedChangeListener {

  final DynamicDetailGoodsAddingActivity activity;

  /**
   * Create an instance
   */
  ProductCheckListener(final DynamicDetailGoodsAddingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // 设置产品选中状态
    ProductInfoBean product = (ProductInfoBean) buttonView.getTag();
    buttonView.setChecked(isChecked);

    // isSelect is stored as "1" or "0", and ProductAdapter checks for 1 when binding.
    if (isChecked) {
      product.setIsSelect("1");
    } else {
      product.setIsSelect("0");
    }
    activity.setProductSelected(product, isChecked);
    LogUtil.debug("check:onCheckedChangeListener");
    // Redrawing rebinds each row; ProductAdapter detaches the listener before calling setChecked,
    // so the rebind does not call this method again.
    activity.adapter.notifyDataSetChanged();
  }
}
