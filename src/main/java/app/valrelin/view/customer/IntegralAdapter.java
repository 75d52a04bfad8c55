/*
 * RecyclerView adapter for point records. Each row shows a title, a time and a point amount, and
 * the amount's sign comes from the adapter-wide type set through setType.
 */
package app.valrelin.view.customer;

import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.IntegralBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;

public class IntegralAdapter extends BaseQuickAdapter<IntegralBean.Integral, BaseViewHolder> {

  public IntegralAdapter() {
    super(R.layout.item_integral);
  }

  @Override
  protected void convert(BaseViewHolder helper, IntegralBean.Integral item) {
    bindItem(helper, item);
  }

  /**
   * Defaults to 0, so amounts show a minus sign until setType is called.
   */
  private int type;

  public void setType(int type) {
    this.type = type;
  }

  protected void bindItem(final BaseViewHolder helper, IntegralBean.Integral item) {
    TextView title = (TextView) helper.getView(R.id.title);
    TextView time = (TextView) helper.getView(R.id.time);
    TextView num = (TextView) helper.getView(R.id.integral_num);

    // Every field is set on each bind, to empty text when missing, because recycled holders keep
    // text from earlier rows.
    if (!StringUtils.isEmpty(item.getTitle())) {
      title.setText(item.getTitle());
    } else {
      title.setText("");
    }
    if (!StringUtils.isEmpty(item.getCreated())) {
      time.setText(item.getCreated());
    } else {
      time.setText("");
    }
    num.setText("");
    // 1 为收入，0 为支出
    if (type == 1) {
      if (!StringUtils.isEmpty(item.getPointNum())) {
        num.setText("+" + item.getPointNum());
      }
    } else if (type == 0) {
      if (!StringUtils.isEmpty(item.getPointNum())) {
        num.setText("-" + item.getPointNum());
      }
    }
  }
}
