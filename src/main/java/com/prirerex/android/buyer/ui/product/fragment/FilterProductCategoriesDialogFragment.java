/*
 * Shows a right-side sliding dialog listing the category options held by the activity-scoped
 * SearchProductViewModel, each with its count, marking the one whose label matches the string
 * passed to newInstance. A tap hands the row's value and label to the registered
 * OnSelectedCallBackListener as id and name, then closes the dialog; the back icon closes it
 * without a callback. Window sizing and the list's bottom margin follow the same steps as the
 * business-type dialog, and lifecycle events go to Sensors Data tracking.
 */
package com.prirerex.android.buyer.ui.product.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.util.DeviceUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentDialogProductFilterOneItemBinding;
import com.prirerex.android.kotlin.buyer.model.AggItemData;
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FilterProductCategoriesDialogFragment extends DialogFragment {

    /**
     * The string stored under this key is compared against each row's label, not used as an index.
     */
    public static final String SELECTED_POSITION = "selectedPosition";
    private FragmentDialogProductFilterOneItemBinding mBinding;

    private BaseCommonAdapter mCountryAdapter;
    private OnSelectedCallBackListener mOnSelectedCallBackListener;
    private SearchProductViewModel mSearchModel;
    /**
     * Label of the selected category, or null when none was given.
     */
    private String checkedLocation;

    public FilterProductCategoriesDialogFragment() {
    }

    public static FilterProductCategoriesDialogFragment newInstance(String selectedPosition) {
        Bundle bundle = new Bundle();
        bundle.putString(SELECTED_POSITION, selectedPosition);
        FilterProductCategoriesDialogFragment fragment = new FilterProductCategoriesDialogFragment();
        fragment.setArguments(bundle);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
        fragment.setCancelable(true);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the dialog exists, so its window can be pinned right with a slide-in animation
        // and resized.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        dialogWindow.setWindowAnimations(R.style.RightDialogAnim);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogWindow.getAttributes());

        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        // 80% of screen width, truncated, e.g. 1440 pixels gives 1152.
        lp.width = (int) (d.widthPixels * 0.8);

        // Subtracts the visual key bar height only when it is visible, so the dialog ends above
        // it.
        if (DeviceUtil.visualKeyIsVisible(getContext())) {
            lp.height = d.heightPixels - DeviceUtil.getVisualKeyHeight(getContext());

        } else {
            lp.height = d.heightPixels;
        }

        dialogWindow.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_product_filter_one_item, container, false);
        mBinding.setLifecycleOwner(this);

        // listView距离底部的间距
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Detached first so the extra bottom margin is applied only once.
                        mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (mBinding.filterLv != null) {
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.filterLv.getLayoutParams();
                            // Adds status bar height and visual key height to the list's existing
                            // bottom margin.
                            layoutParams.bottomMargin = layoutParams.bottomMargin + BarUtils.getStatusBarHeight() + DeviceUtil.getVisualKeyHeight(getContext());
                            mBinding.filterLv.setLayoutParams(layoutParams);
                            mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });


        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity's instance, shared with any fragment that asks the activity for
        // SearchProductViewModel, so the category list comes from shared state.
        mSearchModel = ViewModelProviders.of(getActivity()).get(SearchProductViewModel.class);
        mBinding.filterTvTitle.setText("Categories");
        // Reads the category LiveData's value once, at view creation, as the adapter's list.
        mCountryAdapter = new BaseCommonAdapter<AggItemData>(view.getContext(),
                mSearchModel.getCategoryResultData().getValue(), R.layout.item_search_filter_one
        ) {
            @Override
            public void convert(ViewHolder holder, AggItemData categoryListEntity, int position) {
                // checkedLocation is set by initData below, and stays null when no category was
                // selected yet.
                if (checkedLocation != null && checkedLocation.equals(categoryListEntity.getLabel())){
                    holder.getView(R.id.filterIvCheck).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, FilterProductCategoriesDialogFragment.this.getResources().getColor(R.color.text_select));
                } else {
                    holder.getView(R.id.filterIvCheck).setVisibility(View.INVISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, FilterProductCategoriesDialogFragment.this.getResources().getColor(R.color.text_menu));
                }

                // Label followed directly by the count in parentheses, with no space, e.g. "X(5)".
                holder.setText(R.id.filterTvTitle, categoryListEntity.getLabel() + "(" + categoryListEntity.getCount() + ")");
            }
        };
        mBinding.filterLv.setAdapter(mCountryAdapter);

        /***
         * 返回
         */
        mBinding.filterIvBack.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.filterLv.setOnItemClickListener((parent, view1, position, id) -> {
            if (mOnSelectedCallBackListener != null) {
                // The row's value goes to the categoryId parameter and its label to categoryName;
                // without a listener nothing is reported but the dialog still closes.
                AggItemData mCategoryListEntity = (AggItemData) mCountryAdapter.getItem(position);
                mOnSelectedCallBackListener.onSelected(mCategoryListEntity.getValue(), mCategoryListEntity.getLabel());
            }
            mCountryAdapter.notifyDataSetChanged();
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
        // Called after the adapter is attached but before rows bind, since a ListView binds its
        // rows during layout, which follows onViewCreated.
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initData() {
        if (getArguments()!= null){
            checkedLocation = getArguments().getString(SELECTED_POSITION);
        }
    }

    /***
     * 选中接口
     * @param onSelectedCallBackListener
     */
    public void setOnSelectedCallBackListener(OnSelectedCallBackListener onSelectedCallBackListener) {
        // A second call replaces the previous listener.
        mOnSelectedCallBackListener = onSelectedCallBackListener;
    }

    /**
     * 选中返回
     */
    public interface OnSelectedCallBackListener {
        /**
         * Called with the tapped row's value and label.
         */
        void onSelected(String categoryId, String categoryName);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // Each override below calls super first, then forwards the event to FragmentTrackHelper
        // for analytics.
        super.onHiddenChanged(hidden);


        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {

        super.onPause();


        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {

        super.onResume();


        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);


        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
