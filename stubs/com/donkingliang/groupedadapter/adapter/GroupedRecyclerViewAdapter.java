/*
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): a RecyclerView
 * adapter that lays its data out as groups, each an optional header, its children and an
 * optional footer. Subclasses give the counts, layouts and binding; this class maps adapter
 * positions to (group, child) and back, and routes clicks.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0x2001;
    public static final int TYPE_FOOTER = 0x2002;
    public static final int TYPE_CHILD = 0x2003;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected Context mContext;
    private OnHeaderClickListener onHeaderClickListener;
    private OnFooterClickListener onFooterClickListener;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /** Rows taken by one group: header + children + footer. */
    public int countGroupItem(int groupPosition) {
        int n = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) n++;
        if (hasFooter(groupPosition)) n++;
        return n;
    }

    /** Rows taken by the groups from start to start + count - 1. */
    public int countGroupRangeItem(int start, int count) {
        int n = 0;
        for (int g = start; g < start + count && g < getGroupCount(); g++) n += countGroupItem(g);
        return n;
    }

    @Override
    public int getItemCount() {
        return countGroupRangeItem(0, getGroupCount());
    }

    /** The group that holds adapter position, or -1. */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count += countGroupItem(g);
            if (position < count) return g;
        }
        return -1;
    }

    /** Child index within its group for adapter position, or -1 for a header/footer. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) return -1;
        int index = position - countGroupRangeItem(0, groupPosition);
        if (hasHeader(groupPosition)) index--;
        return index >= 0 && index < getChildrenCount(groupPosition) ? index : -1;
    }

    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) return -1;
        return countGroupRangeItem(0, groupPosition);
    }

    public int getPositionForGroupFooter(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasFooter(groupPosition)) return -1;
        return countGroupRangeItem(0, groupPosition + 1) - 1;
    }

    public int getPositionForChild(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()
                || childPosition < 0 || childPosition >= getChildrenCount(groupPosition)) return -1;
        return countGroupRangeItem(0, groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    private int kindOf(int position) {
        int g = getGroupPositionForPosition(position);
        if (g < 0) return -1;
        int index = position - countGroupRangeItem(0, g);
        if (hasHeader(g) && index == 0) return TYPE_HEADER;
        if (hasFooter(g) && index == countGroupItem(g) - 1) return TYPE_FOOTER;
        return TYPE_CHILD;
    }

    private int currentKind;

    @Override
    public int getItemViewType(int position) {
        int g = getGroupPositionForPosition(position);
        int kind = kindOf(position);
        currentKind = kind;
        if (kind == TYPE_HEADER) return getHeaderViewType(g);
        if (kind == TYPE_FOOTER) return getFooterViewType(g);
        return getChildViewType(g, getChildPositionForPosition(g, position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER || (viewType != TYPE_FOOTER && viewType != TYPE_CHILD && currentKind == TYPE_HEADER)) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER || (viewType != TYPE_CHILD && currentKind == TYPE_FOOTER)) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final int g = getGroupPositionForPosition(position);
        int kind = kindOf(position);
        if (kind == TYPE_HEADER) {
            holder.itemView.setOnClickListener(onHeaderClickListener == null ? null : v -> {
                int gp = getGroupPositionForPosition(holder.getAdapterPosition());
                if (gp >= 0) onHeaderClickListener.onHeaderClick(this, holder, gp);
            });
            onBindHeaderViewHolder(holder, g);
        } else if (kind == TYPE_FOOTER) {
            holder.itemView.setOnClickListener(onFooterClickListener == null ? null : v -> {
                int gp = getGroupPositionForPosition(holder.getAdapterPosition());
                if (gp >= 0) onFooterClickListener.onFooterClick(this, holder, gp);
            });
            onBindFooterViewHolder(holder, g);
        } else if (kind == TYPE_CHILD) {
            final int c = getChildPositionForPosition(g, position);
            holder.itemView.setOnClickListener(onChildClickListener == null ? null : v -> {
                int pos = holder.getAdapterPosition();
                int gp = getGroupPositionForPosition(pos);
                int cp = getChildPositionForPosition(gp, pos);
                if (gp >= 0 && cp >= 0) onChildClickListener.onChildClick(this, holder, gp, cp);
            });
            onBindChildViewHolder(holder, g, c);
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        onFooterClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
        notifyDataSetChanged();
    }

    // ---- change notifications by group/child ----

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupChanged(int groupPosition) {
        int start = countGroupRangeItem(0, groupPosition);
        int count = countGroupItem(groupPosition);
        if (count > 0) notifyItemRangeChanged(start, count);
    }

    /** Call after the group was taken out of the data; refreshes the rows after it. */
    public void notifyGroupRemoved(int groupPosition) {
        notifyDataSetChanged();
    }

    public void notifyHeaderChanged(int groupPosition) {
        int p = getPositionForGroupHeader(groupPosition);
        if (p >= 0) notifyItemChanged(p);
    }

    public void notifyFooterChanged(int groupPosition) {
        int p = getPositionForGroupFooter(groupPosition);
        if (p >= 0) notifyItemChanged(p);
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        int p = getPositionForChild(groupPosition, childPosition);
        if (p >= 0) notifyItemChanged(p);
    }

    /** Call after the child was taken out of the data; later positions shift, so all rows rebind. */
    public void notifyChildRemoved(int groupPosition, int childPosition) {
        notifyDataSetChanged();
    }
}
