/*
 * Shows a panel that slides in from the right and lists the certificate aggregation items held in
 * the activity-scoped SearchProductViewModel, with a check on the item whose value was passed to
 * newInstance. newInstance puts that value into the arguments, and onActivityCreated sizes the
 * dialog window. onCreateView inflates the binding and widens the list's bottom margin once, after
 * the first layout. onViewCreated builds the adapter, wires the back button and row taps, and then
 * reads the selected value from the arguments. A row tap sends the position and value to the
 * registered listener and closes the dialog, and the lifecycle overrides forward events to Sensors
 * Data tracking.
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
import com.prirerex.android.kotlin.buyer.model.AggItemData;
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class FilterProductCertificateDialogFragment extends DialogFragment {
    /**
     * This argument key holds the value of the checked item, not a position; convert compares it
     * with AggItemData.getValue.
     */
    public static final String SELECTED_POSITION = "selectedPosition";
    private BaseAdapter mCountryAdapter;
    private OnSelectedCallBackListener mOnSelectedCallBackListener;
    private FragmentDialogProductFilterOneItemBinding mBinding;
    /**
     * initData copies this from the arguments, and any row whose value equals it gets the check
     * icon and the selected text colour.
     */
    private String checkedLocation;
    /**
     * The selected value goes into the arguments bundle so that it survives recreation of the
     * fragment, and style and cancelability are set before the dialog is shown.
     */
    public static FilterProductCertificateDialogFragment newInstance(String selectedPosition) {
        Bundle bundle = new Bundle();
        bundle.putString(SELECTED_POSITION, selectedPosition);
        FilterProductCertificateDialogFragment dialogFragment = new FilterProductCertificateDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
        dialogFragment.setCancelable(true);
        return dialogFragment;
    }
    private SearchProductViewModel mSearchModel;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and its window exist by this callback, so the window can be pinned to the
        // right edge with the slide animation.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.RightDialogAnim);
        WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
        attr.copyFrom(window.getAttributes());
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The panel takes 80% of the screen width; for example, 1080 px gives (int) 864.0 = 864
        // px.
        attr.width = (int) (outMetrics.widthPixels * 0.8);
        // When on-screen navigation keys are showing, their height is subtracted so the panel ends
        // above them; for example, 2340 - 126 = 2214 px.
        if (DeviceUtil.visualKeyIsVisible(getContext())){
            attr.height = outMetrics.heightPixels - DeviceUtil.getVisualKeyHeight(getContext());
        }else {
            attr.height = outMetrics.heightPixels;
        }

        window.setAttributes(attr);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_product_filter_one_item, container,false);
        mBinding.setLifecycleOwner(this);
        // The margin is adjusted on the first global layout; the listener is removed first so that
        // the relayout from setLayoutParams does not add the margin a second time.
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mBinding.filterLv!=null){
                    // Keep the list clear of the status bar and the navigation keys
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.filterLv.getLayoutParams();
                    // For example, a bottom margin of 0 with a 63 px status bar and 126 px keys
                    // becomes 189 px.
                    layoutParams.bottomMargin = layoutParams.bottomMargin+ BarUtils.getStatusBarHeight()+ DeviceUtil.getVisualKeyHeight(getContext());
                    mBinding.filterLv.setLayoutParams(layoutParams);
                    mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        }) ;


        return mBinding.getRoot();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so this dialog reads the same instance, and
        // the same certificate results, as the activity that holds them.
        mSearchModel = ViewModelProviders.of(getActivity()).get(SearchProductViewModel.class);

        mBinding.filterTvTitle.setText("Verified Product Certificates");
        // Rows come from whatever value getVpcResultData holds when the view is created.
        mCountryAdapter=new BaseCommonAdapter<AggItemData>(view.getContext(),mSearchModel.getVpcResultData().getValue(),R.layout.item_search_filter_one) {
            @Override
            public void convert(ViewHolder holder, AggItemData vpcItem, int position) {
                // This comparison runs when a row is drawn; initData sets checkedLocation at the
                // end of onViewCreated, before the list lays out its rows.
                if (checkedLocation.equals(vpcItem.getValue())) {
                    holder.getView(R.id.filterIvCheck).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, getResources().getColor(R.color.text_select));
                } else {
                    holder.getView(R.id.filterIvCheck).setVisibility(View.INVISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, getResources().getColor(R.color.text_menu));

                }
                holder.setText(R.id.filterTvTitle, vpcItem.getValue()+" ("+vpcItem.getCount()+")");
            }
        };

        mBinding.filterLv.setAdapter(mCountryAdapter);
        mBinding.filterIvBack.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // If a listener is registered it gets the tapped row's position and value; the dialog is
        // dismissed either way.
        mBinding.filterLv.setOnItemClickListener((parent, view1, position, id) -> {
            if (mOnSelectedCallBackListener != null){
                AggItemData itemData = (AggItemData) mCountryAdapter.getItem(position);
                mOnSelectedCallBackListener.onSelected(position,itemData.getValue());
            }
            mCountryAdapter.notifyDataSetChanged();
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });





        // The selected value is read here, after the adapter and listeners are wired.
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    private void initData(){
        if (getArguments() != null){
            checkedLocation = getArguments().getString(SELECTED_POSITION);
        }
    }

    /**
     * The listener is held only in this field and not in the arguments, so each new instance needs
     * it set before a row is tapped.
     */
    public void setOnSelectedCallBackListener(OnSelectedCallBackListener onSelectedCallBackListener) {
        this.mOnSelectedCallBackListener = onSelectedCallBackListener;
    }

    public interface OnSelectedCallBackListener{
        void onSelected(int position,String vpc);
    }

    /**
     * This and the overrides below only pass hidden, pause, resume and visibility changes on to
     * Sensors Data fragment tracking.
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
