/*
 * Shows a right-hand side panel that lists supplier business types with their counts and tells a
 * listener which one was tapped. newInstance stores the chosen name in the arguments.
 * onActivityCreated sizes the window and onCreateView adds padding below the list after the first
 * layout. onViewCreated reads the chosen name before it builds the adapter, so rows can be marked
 * as they are bound. The adapter takes the current value of the activity-scoped
 * SupplierSearchViewModel just once, with no observer, so later changes to that data do not reach
 * an open panel. The lifecycle overrides forward visibility events to the analytics tracker.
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

import java.util.List;

public class FilterSupplierBusinessTypeDialogFragment extends DialogFragment {

    /**
     * Argument key for the name of the business type currently chosen; initData reads it into
     * checkedName.
     */
    public static final String SELECTED_NAME = "selected_name";
    private FragmentDialogProductFilterOneItemBinding mBinding;
    private BaseAdapter mCountryAdapter;
    private SupplierSearchViewModel mViewDataModel;
    private OnSelectedCallBackListener mOnSelectedCallBackListener;
    /**
     * A row is marked when its value equals this name. When no argument is given it stays unset,
     * and equals then matches no row.
     */
    private String checkedName;

    /**
     * The listener is not stored in the arguments and has to be set after this returns.
     */
    public static FilterSupplierBusinessTypeDialogFragment newInstance(String selected_name) {
        Bundle args = new Bundle();
        args.putString(SELECTED_NAME, selected_name);
        FilterSupplierBusinessTypeDialogFragment fragment = new FilterSupplierBusinessTypeDialogFragment();
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
        fragment.setCancelable(true);
        return fragment;
    }

    /**
     * The panel sits against the right edge and is 80% of the display width. Its height is the
     * full display height, minus the navigation key bar when that bar is visible.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //靠右显示，宽度为屏宽的80%
        Window window = this.getDialog().getWindow();
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.RightDialogAnim);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(window.getAttributes());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        wlp.width = (int) (displayMetrics.widthPixels * 0.8);
        if (DeviceUtil.visualKeyIsVisible(getContext())) {
            wlp.height = displayMetrics.heightPixels - DeviceUtil.getVisualKeyHeight(getContext());
        } else {
            wlp.height = displayMetrics.heightPixels;
        }
        window.setAttributes(wlp);
        // Tapping outside the panel dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_product_filter_one_item, container, false);
        mBinding.setLifecycleOwner(this);
        ViewTreeObserver viewTreeObserver = mBinding.getRoot().getViewTreeObserver();
        // After the first layout, the list's bottom margin grows by the status bar height plus the
        // navigation key height. The listener removes itself so that the margin is added only
        // once.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mBinding.filterLv != null) {
                    // This cast requires the list's parent to give it margin layout params.
                    ViewGroup.MarginLayoutParams rlLp = (ViewGroup.MarginLayoutParams) mBinding.filterLv.getLayoutParams();
                    int marginBottom = rlLp.bottomMargin;
                    marginBottom += BarUtils.getStatusBarHeight() + DeviceUtil.getVisualKeyHeight(getContext());
                    rlLp.bottomMargin = marginBottom;
                    mBinding.filterLv.setLayoutParams(rlLp);
                    mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This has to run before the adapter is created so that checkedName is set when the first
        // rows are bound.
        initData();
        // Scoping to the activity gives this panel the same SupplierSearchViewModel instance as
        // the activity's search screen.
        mViewDataModel = ViewModelProviders.of(requireActivity()).get(SupplierSearchViewModel.class);
        mBinding.filterTvTitle.setText(view.getContext().getString(R.string.tv_filter_business));
        // The rows are the view model's value at this moment, passed through a raw List cast. The
        // data is read once and not observed.
        mCountryAdapter = new BaseCommonAdapter<SupplierAggItemList>(view.getContext(), (List) mViewDataModel.getVbtResultData().getValue(), R.layout.item_search_filter_one) {
            @Override
            public void convert(ViewHolder holder, SupplierAggItemList supplierAggItemList, int position) {
                // The selected row shows the check icon and the select color. Other rows hide the
                // icon with INVISIBLE, which keeps the text aligned.
                if (supplierAggItemList.getValue().equals(FilterSupplierBusinessTypeDialogFragment.this.checkedName)) {
                    holder.getView(R.id.filterIvCheck).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, getResources().getColor(R.color.text_select));
                } else {
                    holder.getView(R.id.filterIvCheck).setVisibility(View.INVISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, getResources().getColor(R.color.text_menu));
                }
                // Rows read like "Trading(5)", with no space before the parenthesis.
                holder.setText(R.id.filterTvTitle, supplierAggItemList.getValue() + "(" + supplierAggItemList.getCount() + ")");
            }
        };
        mBinding.filterLv.setAdapter(mCountryAdapter);
        // The back icon closes the panel. dismissAllowingStateLoss does not fail if the state has
        // already been saved.
        mBinding.filterIvBack.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The dialog closes after a tap whether or not a listener is set.
        mBinding.filterLv.setOnItemClickListener((parent, view1, position, id) -> {
            if (null != mOnSelectedCallBackListener) {
                SupplierAggItemList item = (SupplierAggItemList) mCountryAdapter.getItem(position);
                // The row's list position is passed as the type argument, together with the row's
                // value.
                mOnSelectedCallBackListener.onSelected(position, item.getValue());
            }
            mCountryAdapter.notifyDataSetChanged();
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initData() {
        if (getArguments() != null) {
            checkedName = getArguments().getString(SELECTED_NAME);
        }
    }


    public void setOnSelectedCallBackListener(OnSelectedCallBackListener onSelectedCallBackListener) {
        mOnSelectedCallBackListener = onSelectedCallBackListener;
    }

    /**
     * Callback that receives a list position and the value of the tapped business type.
     */
    public interface OnSelectedCallBackListener {
        void onSelected(int type, String value);
    }

    /**
     * The overrides from here on each call the superclass method first and then report the event
     * to the analytics tracker.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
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
