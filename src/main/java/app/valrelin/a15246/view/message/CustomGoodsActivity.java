/*
 * Screen for choosing goods categories from two lists with a select-all checkbox. initViews binds
 * the views, starts loading through CustomGoodsPresenter and hands both lists and the checkbox to
 * a CustomGoodsView. Loaded data arrives in addItem and is passed to that selector. A tap on the
 * select-all row flips the checkbox and pushes its new state to the selector.
 */
package app.valrelin.a15246.view.message;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.message.CustomGoodsBean;
import app.valrelin.a15246.presenter.CustomGoodsPresenter;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.a15246.view.guiderTalking.DataView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class CustomGoodsActivity extends BaseActivity implements DataView<CustomGoodsBean>, CustomGoodsView.SelectionListener {

	@Bind(R.id.ibt_back)
	ImageButton backIb;
	@Bind(R.id.tv_title)
	TextView titleTv;
	@Bind(R.id.custom_goods_one_category_lv)
	ListView firstLv;
	@Bind(R.id.custom_goods_two_category_lv)
	ListView secondLv;
	@Bind(R.id.custom_goods_enter_tv)
	TextView enterTv;
	@Bind(R.id.check_layout)
	View allRl;
	@Bind(R.id.custom_goods_all_rl)
	View selectedRl;
	@Bind(R.id.custom_goods_select_cb)
	CheckBox allCb;


	private CustomGoodsPresenter presenter;
	private CustomGoodsView categorySelector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content layout and the title layout are passed to BaseActivity's initActivity rather
		// than set here.
		super.initActivity(savedInstanceState, R.layout.activity_custom_goods, R.layout.title_default);

	}

	@Override
	public void initViews(){
		super.initViews();
		ButterKnife.bind(this);

		titleTv.setText("选择商品分类");

		// The presenter is created only once, so a repeated initViews reuses it but still calls
		// loadData again.
		if (presenter == null) {
			presenter = new CustomGoodsPresenter(this);
		}

		presenter.loadData();

		// The checkbox starts checked before the selector is built with it.
		allCb.setChecked(true);
		categorySelector = new CustomGoodsView(this,firstLv,secondLv, allCb);
		categorySelector.setSelectionListener(this);
	}

	@Override
	public void addItems(List<CustomGoodsBean> items, int position) {

	}

	@Override
	public void removeItem(int position) {

	}

	@Override
	public void addItem(CustomGoodsBean item, int position) {
		// Null items are ignored, and any other item is handed to the selector's setData.
		if(item != null){
			categorySelector.setData(item);
		}
	}

	@Override
	public void onAllCheckedChanged(boolean isChecked) {

	}

	@OnClick({R.id.check_layout,R.id.ibt_back,R.id.custom_goods_enter_tv,R.id.custom_goods_all_rl})
	public void onClick(View v) {
		// Only the back and check_layout ids act here; custom_goods_enter_tv and
		// custom_goods_all_rl reach default and do nothing.
		switch (v.getId()) {
			case R.id.ibt_back://返回
				finishAnimated();
				break;
			case R.id.check_layout://全选
				// Toggles the checkbox and then passes its new state on; for example, a checked
				// box becomes unchecked and setAllChecked(false) is called.
				if(allCb.isChecked()){
					allCb.setChecked(false);
				}else{
					allCb.setChecked(true);
				}
				categorySelector.setAllChecked(allCb.isChecked());
				break;

			default:
				break;
		}
	}

}
