package com.prirerex.android.uilib.hfrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with header and footer views: the headers sit stacked in one container row before
 * the adapter's items and the footers in one container row after them. getHeaderContainer is
 * the parent to inflate header views against.
 */
public class HeaderAndFooterRecyclerView extends RecyclerView {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private LinearLayout mHeaderViewContainer;
    private LinearLayout mFooterViewContainer;
    private WrapAdapter mWrapAdapter;

    public HeaderAndFooterRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HeaderAndFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeaderAndFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mHeaderViewContainer = newContainer(context);
        mFooterViewContainer = newContainer(context);
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    public LinearLayout getHeaderContainer() {
        return mHeaderViewContainer;
    }

    public void addHeaderView(View view) {
        mHeaderViewContainer.addView(view);
        notifyWrapper();
    }

    public void addFooterView(View view) {
        mFooterViewContainer.addView(view);
        notifyWrapper();
    }

    public void removeHeaderView(int index) {
        if (index >= 0 && index < mHeaderViewContainer.getChildCount()) {
            mHeaderViewContainer.removeViewAt(index);
            notifyWrapper();
        }
    }

    public void removeFooterView(int index) {
        if (index >= 0 && index < mFooterViewContainer.getChildCount()) {
            mFooterViewContainer.removeViewAt(index);
            notifyWrapper();
        }
    }

    public int getHeaderViewsCount() {
        return mHeaderViewContainer.getChildCount();
    }

    public int getFooterViewsCount() {
        return mFooterViewContainer.getChildCount();
    }

    private void notifyWrapper() {
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    private class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Adapter mInner;
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerRows(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + headerRows(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerRows(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerRows(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        WrapAdapter(Adapter inner) {
            mInner = inner;
            inner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        private int headerRows() {
            return mHeaderViewContainer.getChildCount() > 0 ? 1 : 0;
        }

        private int footerRows() {
            return mFooterViewContainer.getChildCount() > 0 ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return headerRows() + mInner.getItemCount() + footerRows();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerRows()) {
                return TYPE_HEADER;
            }
            int inner = position - headerRows();
            if (inner >= mInner.getItemCount()) {
                return TYPE_FOOTER;
            }
            return mInner.getItemViewType(inner);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new FixedHolder(detach(mHeaderViewContainer));
            }
            if (viewType == TYPE_FOOTER) {
                return new FixedHolder(detach(mFooterViewContainer));
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FixedHolder) {
                return;
            }
            mInner.onBindViewHolder(holder, position - headerRows());
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }

    private static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }
}
