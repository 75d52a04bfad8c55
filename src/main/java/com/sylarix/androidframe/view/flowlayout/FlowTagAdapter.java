/*
 * Turns a list of items into tag views for a U1cityFlowLayout. attachTo hands the adapter to the
 * layout, whose refresh asks getCount and createView for each position. createView inflates
 * layoutRes and lets the subclass bind the item through convert, using a holder of the subclass's
 * VH type. Taps come back from the layout through onSelected, onUnselected and onItemClicked.
 */
package com.sylarix.androidframe.view.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills a U1cityFlowLayout with one tag a data item, each inflated from the given layout and bound
 * in convert. Changes to the data show after notifyDataChanged.
 */
public abstract class FlowTagAdapter<T, VH extends FlowViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(FlowTagAdapter adapter, View view, int position);
    }

    private final int layoutRes;
    protected Context context;
    private List<T> data = new ArrayList<>();
    private U1cityFlowLayout flowLayout;
    private OnItemClickListener onItemClickListener;
    /**
     * Kept so that attachTo can pass it to a layout that is attached after the listener was set.
     */
    private TagLayout.OnTagClickListener onTagClickListener;

    public FlowTagAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    protected abstract void convert(VH holder, T item);

    protected abstract void onSelected(View view, int position);

    protected abstract void onUnselected(View view, int position);

    /**
     * The listener goes to the layout before setAdapter because setAdapter builds the tags at
     * once; context stays null until this runs.
     */
    public void attachTo(U1cityFlowLayout flowLayout) {
        this.flowLayout = flowLayout;
        this.context = flowLayout.getContext();
        flowLayout.setOnTagClickListener(onTagClickListener);
        flowLayout.setAdapter(this);
    }

    public void bindFlowLayout(U1cityFlowLayout flowLayout) {
        attachTo(flowLayout);
    }

    /**
     * Keeps the given list itself, not a copy, and does not rebuild the tags, so call
     * notifyDataChanged afterwards.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public void setTags(List<T> tags) {
        setData(tags);
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getTags() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    /**
     * Does nothing before attachTo; afterwards the layout rebuilds every tag and clears its
     * selection.
     */
    public void notifyDataChanged() {
        if (flowLayout != null) {
            flowLayout.refresh();
        }
    }

    public void setOnTagClickListener(TagLayout.OnTagClickListener listener) {
        this.onTagClickListener = listener;
        if (flowLayout != null) {
            flowLayout.setOnTagClickListener(listener);
        }
    }

    public void setOnTagClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    void onItemClicked(View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    @SuppressWarnings("unchecked")
    View createView(U1cityFlowLayout parent, int position) {
        // attachToRoot is false so the layout adds the view itself; every call makes a fresh view
        // and holder, and nothing is reused.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        convert(newHolder(view), data.get(position));
        return view;
    }

    @SuppressWarnings("unchecked")
    private VH newHolder(View view) {
        // Walks up to the class that extends FlowTagAdapter directly; its second type argument is
        // VH. For A extends FlowTagAdapter<String, TagHolder>, arg is TagHolder and
        // TagHolder(View) is called.
        Class<?> type = getClass();
        while (type != null && type.getSuperclass() != FlowTagAdapter.class) {
            type = type.getSuperclass();
        }
        if (type != null && type.getGenericSuperclass() instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1];
            // If VH is a type variable rather than a class, has no constructor taking a View, or
            // fails to construct, a plain FlowViewHolder is used.
            if (arg instanceof Class && FlowViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                try {
                    Constructor<?> ctor = ((Class<?>) arg).getDeclaredConstructor(View.class);
                    ctor.setAccessible(true);
                    return (VH) ctor.newInstance(view);
                } catch (Exception ignored) {
                }
            }
        }
        return (VH) new FlowViewHolder(view);
    }
}
