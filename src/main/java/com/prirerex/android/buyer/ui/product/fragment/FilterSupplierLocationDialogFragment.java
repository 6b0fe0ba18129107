/*
 * Shows a right-side sheet listing the supplier locations held by the activity-scoped
 * SupplierSearchViewModel, each with its count, and reports the one the user taps. newInstance
 * stores the currently chosen name in the arguments, and onViewCreated reads it into checkedName
 * so that row is drawn with a check mark and the selected color. Tapping a row passes its position
 * and value to the registered OnSelectedCallBackListener, then closes the dialog.
 * onActivityCreated sizes the window, and a one-shot layout listener pads the bottom of the list.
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
import android.widget.BaseAdapter;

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
import com.prirerex.android.kotlin.buyer.model.SupplierAggItemList;
import com.prirerex.android.kotlin.buyer.viewmodel.SupplierSearchViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FilterSupplierLocationDialogFragment extends DialogFragment {

    /**
     * Argument key under which newInstance stores the name to show as already selected; initData
     * reads it back.
     */
    public static final String SELECTED_NAME = "selectedName";
    private FragmentDialogProductFilterOneItemBinding mBinding;

    private BaseAdapter mCountryAdapter;
    /**
     * Name of the preselected row, or null when there are no arguments or no name was given, in
     * which case no row matches and none is checked.
     */
    private String checkedName;
    private SupplierSearchViewModel mViewDataModel;
    /**
     * Optional; when null a tap still closes the dialog but reports nothing.
     */
    private OnSelectedCallBackListener mOnSelectedCallBackListener;

    /**
     * Builds the dialog with the preselected name in its arguments, the BaseDialog style and
     * cancelation enabled. A null name is stored as is and leads to no row being checked.
     */
    public static FilterSupplierLocationDialogFragment newInstance(String selectedName) {
        Bundle args = new Bundle();
        args.putString(SELECTED_NAME, selectedName);
        FilterSupplierLocationDialogFragment filterSupplierLocationDialogFragment = new FilterSupplierLocationDialogFragment();
        filterSupplierLocationDialogFragment.setArguments(args);
        filterSupplierLocationDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
        filterSupplierLocationDialogFragment.setCancelable(true);
        return filterSupplierLocationDialogFragment;
    }

    /**
     * Runs once the dialog exists, so its window can be adjusted: it is pinned to the right edge
     * with the RightDialogAnim animation and given 80% of the screen width, e.g. 1080 px gives 864
     * px. Height is the full display height, minus the on-screen navigation keys when DeviceUtil
     * reports them visible, e.g. 2160 - 120 = 2040 px.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.RightDialogAnim);
        // Copies the current attributes so only width and height change below.
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(window.getAttributes());

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        attributes.width = (int) (dm.widthPixels * 0.8);
        if (DeviceUtil.visualKeyIsVisible(getContext())) {
            attributes.height = dm.heightPixels - DeviceUtil.getVisualKeyHeight(getContext());
        } else {
            attributes.height = dm.heightPixels;
        }

        window.setAttributes(attributes);

        // Tapping outside the sheet dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_product_filter_one_item, container, false);
        mBinding.setLifecycleOwner(this);
        // Waits for the first layout so filterLv has its layout params, then raises its bottom
        // margin by the status bar height plus the navigation key height.
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregistered on the first callback so the margin is added once; left registered,
                // every layout pass would add the heights again.
                mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mBinding.filterLv != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.filterLv.getLayoutParams();
                    params.bottomMargin += BarUtils.getStatusBarHeight() + DeviceUtil.getVisualKeyHeight(getContext());
                    mBinding.filterLv.setLayoutParams(params);
                    mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initData();
        // Scoped to the activity, so this dialog shares state with other fragments of the same
        // activity such as FilterSupplierMenuFragment.
        mViewDataModel = ViewModelProviders.of(requireActivity()).get(SupplierSearchViewModel.class);
        mBinding.filterTvTitle.setText("Supplier Location");

        // The list is read once from the LiveData's current value; this dialog does not observe
        // later changes.
        mCountryAdapter = new BaseCommonAdapter<SupplierAggItemList>(rootView.getContext(), mViewDataModel.getSlsResultData().getValue(), R.layout.item_search_filter_one) {

            @Override
            public void convert(ViewHolder vh, SupplierAggItemList data, int position) {
                // Matching by value rather than position keeps the check on the right row whatever
                // the list order. Rows then read like "China(12)", with no space before the count.
                if (data.getValue().equals(checkedName)) {
                    vh.getView(R.id.filterIvCheck).setVisibility(View.VISIBLE);
                    vh.setTextColor(R.id.filterTvTitle, getResources().getColor(R.color.text_select));
                } else {
                    vh.getView(R.id.filterIvCheck).setVisibility(View.INVISIBLE);
                    vh.setTextColor(R.id.filterTvTitle, getResources().getColor(R.color.text_menu));
                }

                vh.setText(R.id.filterTvTitle, data.getValue() + "(" + data.getCount() + ")");
            }
        };

        mBinding.filterLv.setAdapter(mCountryAdapter);

        mBinding.filterIvBack.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Reports the tapped entry before dismissing; both the position and the value come from
        // the adapter's item at i.
        mBinding.filterLv.setOnItemClickListener((adapterView, view, i, l) -> {
            if (mOnSelectedCallBackListener != null) {
                SupplierAggItemList country = (SupplierAggItemList) mCountryAdapter.getItem(i);
                mOnSelectedCallBackListener.onSelected(i,country.getValue());
            }
            mCountryAdapter.notifyDataSetChanged();

            this.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        });
        FragmentTrackHelper.onFragmentViewCreated(this, rootView, savedInstanceState);
    }


    /**
     * Must run before the adapter is built, since convert compares every row with checkedName.
     */
    private void initData() {
        if (getArguments() != null) {
            checkedName = getArguments().getString(SELECTED_NAME);
        }
    }

    public void setOnSelectedCallBackListener(OnSelectedCallBackListener onSelectedCallBackListener) {
        this.mOnSelectedCallBackListener = onSelectedCallBackListener;
    }

    public interface OnSelectedCallBackListener {
        void onSelected(int position, String name);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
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
}
