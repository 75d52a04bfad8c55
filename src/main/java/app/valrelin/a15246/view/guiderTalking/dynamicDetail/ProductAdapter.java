/*
 * Backs the goods-picking list. Each row shows a product's image, title, price rounded to two
 * places and commission, plus a checkbox that follows isSelect, and opens the product's page when
 * its image or body is tapped. Checkbox changes go only to the listener set through
 * setCheckChangeListener; getView itself never changes selection. initSelection builds a
 * position-to-flag map once, subject to a limit.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.ProductInfoBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态-商品列表Adapter
 */
public class ProductAdapter extends BaseAdapter {

  private LayoutInflater inflater;
  /**
   * Package-visible so ProductClickListener can open pages from it.
   */
  DynamicDetailGoodsAddingActivity activity;
  private List<ProductInfoBean> products;
  private CompoundButton.OnCheckedChangeListener checkChangeListener;
  /**
   * Selection limit; replaced on every initSelection call.
   */
  private int limit;
  /**
   * Maps row position to a selected flag and is filled by initSelection or setSelectedMap; getView
   * does not read it.
   */
  private Map<Integer, Boolean> selectedMap;

  @Override
  public Object getItem(int position) {
    return getProduct(position);
  }

  /**
   * One listener shared by every row; the tapped product travels in the view's tag.
   */
  View.OnClickListener itemClickListener = new ProductClickListener(this);

  public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
    this.checkChangeListener = checkChangeListener;
  }


  public ProductAdapter(DynamicDetailGoodsAddingActivity activity,
      List<ProductInfoBean> products, int limit) {
    this.activity = activity;
    inflater = LayoutInflater.from(activity);
    this.products = products;
    this.limit = limit;
  }


  @Override
  public int getCount() {
    return products.size();
  }

  public ProductInfoBean getProduct(int position) {
    return products.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }


  @SuppressLint("NewApi")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ProductInfoBean product = getProduct(position);
    if (convertView == null) {
      // Rows are recycled, so every child view below is set again on each call.
      convertView = inflater.inflate(R.layout.item_insertshopping, null);
    }
    View layoutLogo = ViewHolder.get(convertView, R.id.layout_logo);
    layoutLogo.setOnClickListener(itemClickListener);
    // The tag is reset on every bind so a recycled row opens its current product and not an
    // earlier one.
    layoutLogo.setTag(product);

    View layoutItem = ViewHolder.get(convertView, R.id.layout_item);
    layoutItem.setTag(product);
    layoutItem.setOnClickListener(itemClickListener);

    ImageView ivLogo = (ImageView) ViewHolder.get(convertView, R.id.iv_logo);
    TextView tvTitle = (TextView) ViewHolder.get(convertView, R.id.tv_title);
    TextView tvPromotion = (TextView) ViewHolder.get(convertView, R.id.tv_promotion_price);
    ((TextView) ViewHolder.get(convertView, R.id.tv_retail_price)).setVisibility(View.GONE);
    TextView tvIncome = (TextView) ViewHolder.get(convertView, R.id.tv_income);
    CheckBox checkBox = (CheckBox) ViewHolder.get(convertView, R.id.my_select_cb_pro);
    ImageView ivDel = (ImageView) ViewHolder.get(convertView, R.id.iv_offline);

    String url = product.getPicUrl();
    ImageLoaderManager.getInstance().displayImage(url, R.drawable.list_loading_rectangle, ivLogo);
    tvTitle.setText(product.getTitle());
    // The price is rounded half-up to two places, so 8 shows as ¥8.00 and 9.5 as ¥9.50.
    BigDecimal bd = new BigDecimal(product.getPrice()).setScale(2,
        BigDecimal.ROUND_HALF_UP);
    tvPromotion.setText("¥" + bd);
    bd.setScale(2, BigDecimal.ROUND_HALF_UP);
    // The commission always shows two decimals, so 3 becomes 佣金：¥3.00.
    DecimalFormat moneyFormat = new DecimalFormat("0.00");
    tvIncome.setText("佣金：¥" + moneyFormat.format(product.getCommission()));

    checkBox.setTag(product);
    // The listener is cleared before setChecked so binding a recycled row does not fire a change
    // for the previous product.
    checkBox.setOnCheckedChangeListener(null);
    checkBox.setChecked(product.getIsSelect() == 1);

    // The background drawable follows the same isSelect flag as the checked state.
    if (product.getIsSelect() == 1) {
      checkBox.setBackgroundResource(R.drawable.comment_del);
    } else {
      checkBox.setBackgroundResource(R.drawable.comment_cancel);
    }

    // Without a listener, the checkbox is left with none.
    if (checkChangeListener != null) {
      checkBox.setOnCheckedChangeListener(checkChangeListener);
    }

    // Pre-sale products show the iv_offline marker; the income line is visible either way.
    if (product.getIsPreSale() == 1) {
      ivDel.setVisibility(View.VISIBLE);
      tvIncome.setVisibility(View.VISIBLE);

    } else {
      ivDel.setVisibility(View.GONE);
      tvIncome.setVisibility(View.VISIBLE);
    }
    return convertView;
  }

  /**
   * Callbacks keyed by row position, one for a tap and one for a checkbox change.
   */
  public interface SelectionListener {
    public void onItemSelected(int position);

    public void onItemCheckChanged(int position, boolean isChecked);
  }

  /**
   * Makes initSelection a one-time setup for each adapter.
   */
  private boolean initialized = false;

  @SuppressLint("UseSparseArrays")
  public void initSelection(int limit, List<ProductInfoBean> list) {
    this.limit = limit;
    // The map is built only once and only for a positive limit; a later call still updates limit
    // but keeps the first map.
    if (!initialized && (this.limit > 0)) {
      selectedMap = new HashMap<Integer, Boolean>();
      for (int i = 0; i < list.size(); i++) {
        // If the list is longer than the limit, every entry starts unselected; otherwise each
        // entry copies its isSelect flag. With limit 3, a 5-item list gives five false entries,
        // while a 3-item list with isSelect 1,0,1 gives true, false, true. Null items get no
        // entry.
        if (list.size() > this.limit) {
          selectedMap.put(i, false);
        } else {
          ProductInfoBean object = list.get(i);
          if (object != null) {
            if (object.getIsSelect() == 1) {
              selectedMap.put(i, true);
            } else {
              selectedMap.put(i, false);
            }
          }
        }
      }
      initialized = true;
    }
  }


  /**
   * Replaces the map outright and leaves initialized as it is.
   */
  public void setSelectedMap(Map<Integer, Boolean> selectedMap) {
    this.selectedMap = selectedMap;
  }


}
