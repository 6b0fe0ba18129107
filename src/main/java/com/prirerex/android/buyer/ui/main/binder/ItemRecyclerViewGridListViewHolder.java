/*
 * Builds the base item binder for a two-column product-style grid: it inflates one shared item
 * layout, sizes each cell and its image to half the screen width, and forwards root clicks to an
 * optional listener with the holder's layout position. On each bind it picks left-column or
 * right-column margins from the position, then hands the item to the subclass's onBinderViewData.
 * Subclasses supply the concrete holder through getViewHolder, which must return a holder built on
 * the same item view.
 */
package com.prirerex.android.buyer.ui.main.binder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.adapter.CommonListAdapter;
import com.prirerex.android.baselib.adapter.ItemViewBinder;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;

public abstract class ItemRecyclerViewGridListViewHolder<T, VH extends ItemRecyclerViewGridListViewHolder.ViewHolder> extends ItemViewBinder<T, VH> {

    protected OnItemClickListener mOnItemClickListener;
    protected Context mContext;
    /**
     * When true, positions are shifted by one extra slot so the column choice accounts for a
     * header sitting in the first cell.
     */
    protected boolean isHeader = false;

    public ItemRecyclerViewGridListViewHolder(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public ItemRecyclerViewGridListViewHolder(OnItemClickListener itemClickListener, boolean isHeader) {
        this.mOnItemClickListener = itemClickListener;
        this.isHeader = isHeader;
    }

    @Override
    protected int getItemViewId() {
        return R.layout.item_grid_recycler_list;
    }

    @Override
    protected VH onCreateViewHolder(View itemView) {
        VH holder = getViewHolder(itemView);
        ConstraintLayout itemLayout = itemView.findViewById(R.id.fromExhibitorsClItemRoot);
        // The click uses getLayoutPosition at click time, not the creation-time position, so
        // recycled holders report their current slot; a null listener makes clicks do nothing.
        holder.fromExhibitorsClItemRoot.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        // two columns with 12dp outer margins and an 8dp gap between them
        int itemWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(12) * 2 - DisplayUtil.dpToPx(8)) / 2;
        // The cast needs the item root's parent to be a FrameLayout, otherwise this throws
        // ClassCastException.
        FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) itemLayout.getLayoutParams();
        linearLayoutParams.width = itemWidth;
        linearLayoutParams.topMargin = DisplayUtil.dpToPx(8);
        itemLayout.setLayoutParams(linearLayoutParams);

        ImageView productIcon = itemView.findViewById(R.id.itemIvItemPic);
        ConstraintLayout.LayoutParams imageProductLp = (ConstraintLayout.LayoutParams) productIcon.getLayoutParams();
        // Width and height both equal the cell width, so the product image is always square.
        imageProductLp.width = itemWidth;
        imageProductLp.height = itemWidth;
        productIcon.setLayoutParams(imageProductLp);
        return holder;
    }

    @Override
    public void onBinderViewHolder(CommonListAdapter adapter, VH holder, T item, int position) {
        // findViewById on a view returns the view itself when its id matches, so this yields the
        // root the holder already holds.
        ConstraintLayout itemLayout = holder.fromExhibitorsClItemRoot.findViewById(R.id.fromExhibitorsClItemRoot);
        FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) itemLayout.getLayoutParams();
        // Without a header, position 0 gives 1 (odd, left column: 12dp left, 4dp right) and
        // position 1 gives 2 (even, right column: 4dp left, 12dp right); with a header, position 0
        // gives 2 and lands in the right column.
        int realPosition = isHeader ? position + 2 : position + 1;
        if (realPosition % 2 == 0) {
            linearLayoutParams.leftMargin = DisplayUtil.dpToPx(4);
            linearLayoutParams.rightMargin = DisplayUtil.dpToPx(12);
        } else {
            linearLayoutParams.leftMargin = DisplayUtil.dpToPx(12);
            linearLayoutParams.rightMargin = DisplayUtil.dpToPx(4);
        }
        // Margins are set before the subclass binds data, so subclasses see the final column
        // layout.
        onBinderViewData(adapter, holder, item, position);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected abstract void onBinderViewData(CommonListAdapter adapter, ViewHolder holder, T item, int position);

    protected abstract VH getViewHolder(View view);

    public class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout fromExhibitorsClItemRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            fromExhibitorsClItemRoot = itemView.findViewById(R.id.fromExhibitorsClItemRoot);
        }

    }
}
