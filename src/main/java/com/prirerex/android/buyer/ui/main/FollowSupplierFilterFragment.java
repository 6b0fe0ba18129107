/*
 * Shows a filter panel with two two-column tag grids, one for supplier type and one for supplier
 * source, and lets the user pick at most one tag per grid. Selections live in a working map keyed
 * "SupplierType" and "SupplierSource". Each value is the selected list position, or -1 when
 * nothing is chosen. The map is seeded from the activity-scoped FollowingSupplierViewModel in
 * setupView, edited by tag taps, and written back to the view model only when Submit is tapped.
 * Both adapters read the same map instance, so a change to it appears after notifyDataSetChanged,
 * and a host registers OnBtnClickCallBackListener to hear about Reset and Submit.
 */
package com.prirerex.android.buyer.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentFliterFollowedSupplierBinding;
import com.prirerex.android.buyer.viewmodels.FollowingSupplierViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowSupplierFilterFragment extends BaseMvvmFragment<FragmentFliterFollowedSupplierBinding> implements View.OnClickListener {
    /**
     * Working copy of the selection, shared by reference with both tag adapters; an absent key and
     * a value of -1 both mean no tag is selected in that grid.
     */
    private Map<String, Integer> mSelectedFilterType = new HashMap<>();
    /**
     * Tag labels for the two grids; a tag's index in its list is the value stored in
     * mSelectedFilterType under that grid's key.
     */
    private List<String> mSupplierTypeList = Arrays.asList("All", "Exhibitors");
    private List<String> mSupplierSourcesList = Arrays.asList("All", "From Scan");
    private FollowingSupplierViewModel viewModel;
    private FilterTagAdapter mFilterTagAdapter;
    private FilterTagAdapter mFilterSupplierSourcesAdapter;
    private OnBtnClickCallBackListener mOnBtnClickCallBackListener;

    public static FollowSupplierFilterFragment newInstance() {
        FollowSupplierFilterFragment fragment = new FollowSupplierFilterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_fliter_followed_supplier;
    }

    @Override
    public void setupView() {
        // Scoped to the activity, so the host shares this view model and its committed selection;
        // it must be set before the copy below and before setBtnEnabled runs.
        viewModel = ViewModelProviders.of(getActivity()).get(FollowingSupplierViewModel.class);
        mDataBinding.dialogTvReset.setOnClickListener(this);
        mDataBinding.dialogTvSubmit.setOnClickListener(this);
        // Copies the committed selection so taps edit only the local map until Submit.
        mSelectedFilterType.putAll(viewModel.getSelectedFilterType());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mDataBinding.followSupplierFilterTypeRlv.setLayoutManager(manager);
        mDataBinding.followSupplierFilterTypeRlv.setHasFixedSize(true);
        mDataBinding.followSupplierFilterTypeRlv.setNestedScrollingEnabled(false);
        mDataBinding.followSupplierFilterTypeRlv.addItemDecoration(new SpaceItemDecoration(9, 9));

        GridLayoutManager sourceLayoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.followSupplierFilterSourceRlv.setLayoutManager(sourceLayoutManager);
        mDataBinding.followSupplierFilterSourceRlv.setHasFixedSize(true);
        mDataBinding.followSupplierFilterSourceRlv.setNestedScrollingEnabled(false);
        mDataBinding.followSupplierFilterSourceRlv.addItemDecoration(new SpaceItemDecoration(9, 9));

        // Both adapters get the same map and find their own entry through the key passed as the
        // last argument.
        mFilterTagAdapter = new FilterTagAdapter(mSupplierTypeList, mSelectedFilterType, "SupplierType");
        mFilterSupplierSourcesAdapter = new FilterTagAdapter(mSupplierSourcesList, mSelectedFilterType, "SupplierSource");

        mDataBinding.followSupplierFilterTypeRlv.setAdapter(mFilterTagAdapter);
        mDataBinding.followSupplierFilterSourceRlv.setAdapter(mFilterSupplierSourcesAdapter);

        // Tapping the selected tag again clears the selection (-1)
        mFilterTagAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Toggle example: with SupplierType at 1, tapping position 1 stores -1 and clears it,
            // while tapping position 0 stores 0 and moves the selection.
            mSelectedFilterType.put("SupplierType", mSelectedFilterType.containsKey("SupplierType")
                    && mSelectedFilterType.get("SupplierType") == i ? -1 : i);
            mFilterTagAdapter.notifyDataSetChanged();
            setBtnEnabled();
        });
        mFilterSupplierSourcesAdapter.setOnItemClickListener((adapter, view, i) -> {
            mSelectedFilterType.put("SupplierSource", mSelectedFilterType.containsKey("SupplierSource")
                    && mSelectedFilterType.get("SupplierSource") == i ? -1 : i);
            mFilterSupplierSourcesAdapter.notifyDataSetChanged();
            setBtnEnabled();
        });

        setBtnEnabled();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset clears the view model's state and the local map, tells the host, then redraws
            // both grids so no tag shows as selected.
            case R.id.dialogTvReset: {
                viewModel.onReset();
                if (mSelectedFilterType != null) {
                    mSelectedFilterType.clear();
                }
                if (mOnBtnClickCallBackListener != null) {
                    mOnBtnClickCallBackListener.onReset();
                }
                mFilterSupplierSourcesAdapter.notifyDataSetChanged();
                mFilterTagAdapter.notifyDataSetChanged();
                setBtnEnabled();
            }
            break;
            // Submit commits the local map to the view model and then notifies the host.
            case R.id.dialogTvSubmit: {
                if (mSelectedFilterType != null) {
                    viewModel.setSelectedFilterType(mSelectedFilterType);
                }
                if (mOnBtnClickCallBackListener != null) {
                    mOnBtnClickCallBackListener.onSubmit();
                }
            }
            break;
        }
    }

    /**
     * Enables Submit when either the committed selection in the view model or the local selection
     * holds a value other than -1 for either key. For example, committed SupplierType 1 with local
     * SupplierType -1 still gives true, so Submit stays enabled after deselecting everything once
     * a filter was committed.
     */
    private void setBtnEnabled() {
        mDataBinding.dialogTvSubmit.setEnabled(((viewModel.getSelectedFilterType().containsKey("SupplierType") && viewModel.getSelectedFilterType().get("SupplierType") != -1) || (viewModel.getSelectedFilterType().containsKey("SupplierSource") && viewModel.getSelectedFilterType().get("SupplierSource") != -1)) || (mSelectedFilterType.containsKey("SupplierType") && mSelectedFilterType.get("SupplierType") != -1) || (mSelectedFilterType.containsKey("SupplierSource") && mSelectedFilterType.get("SupplierSource") != -1));
    }


    /**
     * Discards unsubmitted taps by reloading the local map from the committed selection, then
     * redraws and re-evaluates Submit; setupView must have run first.
     */
    public void onReset() {
        if (mSelectedFilterType != null) {
            mSelectedFilterType.clear();
        }
        if (viewModel.getSelectedFilterType() != null) {
            mSelectedFilterType.putAll(viewModel.getSelectedFilterType());
        }
        mFilterSupplierSourcesAdapter.notifyDataSetChanged();
        mFilterTagAdapter.notifyDataSetChanged();
        setBtnEnabled();
    }

    public void setOnBtnClickCallBackListener(OnBtnClickCallBackListener onBtnClickCallBackListener) {
        this.mOnBtnClickCallBackListener = onBtnClickCallBackListener;
    }

    public interface OnBtnClickCallBackListener {
        void onReset();

        void onSubmit();
    }

    /**
     * Renders one grid's tags, highlighting the tag whose position equals the value stored under
     * its filterType key.
     */
    private static class FilterTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Map<String, Integer> mIntegerMap;
        private String filterType = "";

        public FilterTagAdapter(List<String> data, Map<String, Integer> integerMap, String type) {
            super(R.layout.item_follow_filter_tag, data);
            filterType = type;
            mIntegerMap = integerMap;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // A missing key or -1 matches no position, so every tag draws unselected.
            boolean isSelected = mIntegerMap != null && mIntegerMap.containsKey(filterType) && mIntegerMap.get(filterType) == helper.getAdapterPosition();
            // Selected tags get the selected background, a visible check image and the highlight
            // text colour; the others get the default look with the image hidden.
            helper.setText(R.id.cBoxTag, item)
                    .setBackgroundResource(R.id.cBoxTag, isSelected ? R.drawable.ktb_common_filter_label_sel : R.drawable.ktb_common_filter_label_def)
                    .setGone(R.id.imgSelect, !isSelected)
                    .setTextColor(R.id.cBoxTag, getContext().getResources().getColor(isSelected ? R.color.color_E72528 : R.color.color_2D2D2D)
                    );
        }
    }
}
