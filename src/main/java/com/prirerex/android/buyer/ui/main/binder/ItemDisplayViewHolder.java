/*
 * Binds the home "recommend for you" row, whose nested two-column staggered grid is backed by a
 * single HomeItemJustForYouAdapter owned by the binder. Every holder the binder creates shares
 * that adapter and its data. Products arrive through setNewProductList and are reset through
 * cleanList, and the header text is shown on bind only when the adapter holds data. A long press
 * on a card shows that card's "not interested" overlay. Tapping the overlay's text removes the
 * card and posts its entity on the NotInterested event bus channel.
 */
package com.prirerex.android.buyer.ui.main.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prirerex.android.baselib.adapter.CommonListAdapter;
import com.prirerex.android.baselib.adapter.ItemViewBinder;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.HomeItemContainerEntity;
import com.prirerex.android.buyer.ui.main.adapter.HomeChoiceItemDecoration;
import com.prirerex.android.buyer.ui.main.adapter.HomeItemJustForYouAdapter;
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ItemDisplayViewHolder extends ItemViewBinder<HomeItemContainerEntity, ItemDisplayViewHolder.ViewHolder> {
    private HomeItemJustForYouAdapter mHomeItemAdapter;
    /**
     * LiveEventBus channel key under which each removed RecommendProductEntity is posted.
     */
    public final static String SET_NOT_INTERESTED = "NotInterested";

    private OnItemClickListener mOnItemClickListener;

    /**
     * Holds the overlay from the latest long press, so that only one overlay is visible at a time
     * and outside code can reach it through getCurrentNotInterestedFl. It keeps its value after
     * being hidden.
     */
    private FrameLayout notInterestedFl;

    public FrameLayout getCurrentNotInterestedFl() {
        return notInterestedFl;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView homeRvItemContainer;
        TextView tvHomeRecommendForYou;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHomeRecommendForYou = itemView.findViewById(R.id.tvHomeRecommendForYou);
            homeRvItemContainer = itemView.findViewById(R.id.homeRvItemContainer);
        }
    }

    public ItemDisplayViewHolder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        mHomeItemAdapter = new HomeItemJustForYouAdapter();
    }

    /**
     * Holds the header view of the most recently created holder, returned by
     * getTvHomeRecommendForYou.
     */
    private View tvHomeRecommendForYou;

    @Override
    protected ViewHolder onCreateViewHolder(final View itemView) {
        ViewHolder viewHolder = new ViewHolder(itemView);
        tvHomeRecommendForYou = viewHolder.tvHomeRecommendForYou;

        initRecycleView(viewHolder.homeRvItemContainer, mHomeItemAdapter);
        return viewHolder;
    }


    private void initRecycleView(RecyclerView mRecyclerViewChoice, RecyclerView.Adapter mAdapter) {
        // Uses two vertical columns. Nested scrolling is turned off so the outer home list drives
        // scrolling.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerViewChoice.setLayoutManager(gridLayoutManager);
        mRecyclerViewChoice.setItemViewCacheSize(10);
        mRecyclerViewChoice.setNestedScrollingEnabled(false);
        mRecyclerViewChoice.setAdapter(mHomeItemAdapter);
        mRecyclerViewChoice.addItemDecoration(new HomeChoiceItemDecoration(DisplayUtil.dpToPx(4)));
        mHomeItemAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Hides the overlay of any previously long-pressed card before this card's overlay is
            // shown.
            if (notInterestedFl != null) {
                notInterestedFl.setVisibility(View.GONE);
            }
            notInterestedFl = view.findViewById(R.id.notInterestedFl);
            notInterestedFl.setVisibility(View.VISIBLE);
            // Tapping the overlay background only dismisses it and leaves the data untouched.
            notInterestedFl.setOnClickListener(v -> {
                if (notInterestedFl != null) {
                    notInterestedFl.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            TextView tvNotInterested = view.findViewById(R.id.tvNotInterested);
            tvNotInterested.setOnClickListener(v -> {
                // Reads the entity before removal so the posted object is the one at the tapped
                // position. For example, tapping the third card posts data[2], and the grid then
                // holds one fewer item.
                RecommendProductEntity chosenBean =
                        (RecommendProductEntity) adapter.getData().get(position);
                mHomeItemAdapter.notifyItemRemoved(position);
                mHomeItemAdapter.getData().remove(position);
                LiveEventBus.get(SET_NOT_INTERESTED).post(chosenBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Returning true consumes the long press so it is not handled as a normal click as
            // well.
            return true;
        });
    }

    @Override
    protected void onBinderViewHolder(CommonListAdapter adapter, ViewHolder holder, HomeItemContainerEntity entity, int position) {
        // The header depends on the shared adapter's data, not on the bound entity, so it updates
        // only when this row is rebound.
        if (mHomeItemAdapter.getData().size() > 0) {
            holder.tvHomeRecommendForYou.setVisibility(View.VISIBLE);
        }else {
            holder.tvHomeRecommendForYou.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }


    public void setNewProductList(List<RecommendProductEntity> newItem) {
        // Hands the products to the shared adapter's addData. Header visibility is recomputed only
        // at the next bind.
        mHomeItemAdapter.addData(newItem);
    }

    public void cleanList() {
        // Passes null to setNewData to reset the shared grid, for example before reloading.
        mHomeItemAdapter.setNewData(null);
    }

    @Override
    protected int getItemViewId() {
        return R.layout.view_home_item_container;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String url);
    }

    public View getTvHomeRecommendForYou() {
        return tvHomeRecommendForYou;
    }
}
