package com.prirerex.android.baselib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over a list of mixed items: each item class is registered with the
 * ItemViewBinder that shows it, and the view type is the binder's index.
 */
public class CommonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Object> mList;
    private final Map<Class<?>, ItemViewBinder> mBinders = new LinkedHashMap<>();
    private final List<ItemViewBinder> mBinderTypes = new ArrayList<>();

    public CommonListAdapter(Context context, List<?> list) {
        mList = list == null ? new ArrayList<>() : (List<Object>) list;
    }

    /**
     * Items of the class are shown by the binder; registering a class again replaces its binder.
     */
    public void register(Class<?> clazz, ItemViewBinder binder) {
        ItemViewBinder old = mBinders.put(clazz, binder);
        if (old != null) {
            int index = mBinderTypes.indexOf(old);
            mBinderTypes.set(index, binder);
        } else {
            mBinderTypes.add(binder);
        }
    }

    public ItemViewBinder getItemViewBinder(Class<?> clazz) {
        return mBinders.get(clazz);
    }

    /**
     * The binder of the item at the position, or null outside the list.
     */
    public ItemViewBinder getItemViewBinder(int position) {
        if (position < 0 || position >= mList.size()) {
            return null;
        }
        return mBinders.get(mList.get(position).getClass());
    }

    public List<Object> getList() {
        return mList;
    }

    public List<Object> getData() {
        return mList;
    }

    public void addItem(Object item) {
        mList.add(item);
    }

    public void addItem(Object item, int index) {
        mList.add(Math.max(0, Math.min(index, mList.size())), item);
    }

    public void removeItem(Object item) {
        mList.remove(item);
    }

    public void removeItem(int index) {
        if (index >= 0 && index < mList.size()) {
            mList.remove(index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ItemViewBinder binder = mBinders.get(mList.get(position).getClass());
        if (binder == null) {
            throw new IllegalStateException("No ItemViewBinder registered for " + mList.get(position).getClass());
        }
        return mBinderTypes.indexOf(binder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewBinder binder = mBinderTypes.get(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(binder.getItemViewId(), parent, false);
        return binder.onCreateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewBinder binder = mBinderTypes.get(holder.getItemViewType());
        binder.onBinderViewHolder(this, holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Plain holder for rows that only need their child views looked up.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Shows (true) or hides as GONE (false) the child view.
         */
        public void setVisibility(int viewId, boolean visible) {
            View view = itemView.findViewById(viewId);
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
