/*
 * A single-select drop-down menu that lives in a PopupWindow instead of inside this view. Items
 * can be set by the caller or come from a default set of three. Tapping an item marks it as the
 * only selected item, closes the popup and reports the title and position to the listener.
 * toggleMenu opens or closes the popup under an anchor view.
 */
package app.valrelin.a15246.view.customView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.homepage.MenuBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenuView extends FrameLayout {
    private RecyclerView recyclerView;
    /**
     * Created in the constructor after initViews, because it wraps contentView. The click handlers
     * use it only when clicks happen, by which time it already exists.
     */
    PopupWindow popupWindow;
    private View contentView;
    private View maskView;
    MenuAdapter adapter;
    private Context context;
    OnMenuSelectListener menuListener;

    public DropDownMenuView(Context context) {
        this(context, null);
    }

    public DropDownMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        initPopup();
    }

    private void initViews() {
        // The layout is inflated with no parent and is never added to this FrameLayout. It is
        // shown only as the popup's content.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_drop_down_menu, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rcv_menu);
        maskView = contentView.findViewById(R.id.view_mask);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter = new MenuAdapter();
        recyclerView.setAdapter(adapter);
        // Tapping the mask area below the list closes the popup without changing the selection.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MenuBean> list = adapter.getData();
                // Clears every item before marking the tapped one, so only one item is ever
                // selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                MenuBean bean = list.get(position);
                bean.setSelect(true);
                adapter.notifyDataSetChanged();

                // The popup closes before the listener runs. The listener receives the item's
                // title and its position in the list.
                popupWindow.dismiss();

                if (menuListener != null) {
                    menuListener.onMenuSelected(bean.getTitle(), position);
                }
            }
        });
    }

    public void setData(List<MenuBean> data) {
        adapter.setNewData(data);
    }

    /**
     * Builds three items with types 0, 1 and 2. Only the third item starts out selected.
     */
    public void loadDefaultMenu() {
        List<MenuBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String title = "";
            MenuBean bean = new MenuBean();
            bean.setType(i);
            bean.setSelect(i == 2);

            if (i == 0) {
                title = "今日业绩";
            } else if (i == 1) {
                title = "昨日业绩";
            } else {
                title = "本月业绩";
            }
            bean.setTitle(title);
            list.add(bean);
        }
        adapter.setNewData(list);
    }

    private void initPopup() {
        // The constructor's focusable argument is true, but setFocusable(false) below overrides
        // it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popmenu_animation);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // A background drawable is set on the popup, with no image given to it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void toggleMenu(View anchorView) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // On API 24 the popup is placed below the anchor by its window position
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // The y offset is the anchor's top in the window plus its height. For example, a
                // top of 200 and a height of 48 gives 248. This branch needs the context to be an
                // Activity.
                int[] location = new int[2];
                anchorView.getLocationInWindow(location);
                popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0,
                        location[1] + anchorView.getHeight());
            } else {
                popupWindow.showAsDropDown(anchorView);
            }
        }
    }

    public void setOnMenuSelectListener(OnMenuSelectListener listener) {
        this.menuListener = listener;
    }

    class MenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
        public MenuAdapter() {
            super(R.layout.item_drop_down_menu);
        }

        @Override
        protected void convert(BaseViewHolder holder, MenuBean model) {
            TextView tvType = (TextView) holder.getView(R.id.tv_type);
            tvType.setText(model.getTitle());
            // The selected item uses the highlight colour, and every other item uses the normal
            // text colour.
            tvType.setTextColor(model.isSelect() ? getResources().getColor(R.color.color_FE3C61) : getResources()
                    .getColor(R.color.normal_text_color));
        }
    }

    public interface OnMenuSelectListener {
        void onMenuSelected(String title, int position);
    }
}
