/*
 * Lists the available payment methods, with an icon, title and check mark on each row, and keeps
 * at most one row checked. The selection is stored in the PayModel items themselves, so the check
 * state survives when recycled rows are bound again.
 */
package app.valrelin.a15246.view.pay;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.pay.PayModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<PayModel, BaseViewHolder> {

    public PayAdapter(@LayoutRes int layoutResId, @Nullable List<PayModel> data) {
        super(layoutResId, data);
    }

    /**
     * Checks the item at position and unchecks all others. With four items and position 2, only
     * item 2 ends up checked; an out-of-range position leaves none checked. notifyDataSetChanged
     * then redraws every row so the new states show.
     */
    public void selectItem(int position){
        for (int i = 0; i < getData().size(); i++) {
            if(i == position){
                getData().get(i).setCheck(true);
            }else {
                getData().get(i).setCheck(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PayModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, PayModel item) {

        ImageView img_pay = helper.getView(R.id.img_pay);
        ImageLoaderManager.getInstance().displayImage(item.getPicUrl(), img_pay);


        helper.setText(R.id.name_pay, item.getTitle());

        helper.setChecked(R.id.check, item.isCheck());

    }

}
