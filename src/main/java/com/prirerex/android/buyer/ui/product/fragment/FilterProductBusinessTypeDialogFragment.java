/*
 * Shows a right-side sliding dialog listing business-type options from the activity-scoped
 * SearchProductViewModel, each with its count, marking the option whose value matches the name
 * passed to newInstance. The caller creates it through newInstance, registers an
 * OnSelectedCallBackListener and shows it; tapping a row reports its position and value to that
 * listener and closes the dialog, while the back icon closes it without reporting. Lifecycle
 * callbacks are forwarded to the Sensors Data tracking helpers.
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

public class FilterProductBusinessTypeDialogFragment extends DialogFragment {

    /**
     * Bundle key under which newInstance stores the preselected name and initData reads it back.
     */
    public static final String SELECTEDNAME = "selectedName";
    private FragmentDialogProductFilterOneItemBinding mBinding;

    private BaseAdapter mCountryAdapter;
    private OnSelectedCallBackListener mOnSelectedCallBackListener;
    private SearchProductViewModel mSearchModel;
    /**
     * Value of the currently selected option; stays null when no arguments were given, and then no
     * row is marked.
     */
    private String checkedName;

    public FilterProductBusinessTypeDialogFragment() {
    }


    /**
     * The name goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment; style and cancelable are set before the dialog is built.
     */
    public static FilterProductBusinessTypeDialogFragment newInstance(String selectedName) {
        Bundle bundle = new Bundle();
        bundle.putString(SELECTEDNAME, selectedName);
        FilterProductBusinessTypeDialogFragment fragment = new FilterProductBusinessTypeDialogFragment();
        fragment.setArguments(bundle);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
        fragment.setCancelable(true);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the dialog exists, so its window can be pinned to the right edge with a slide
        // animation and resized.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        dialogWindow.setWindowAnimations(R.style.RightDialogAnim);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogWindow.getAttributes());

        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        // Width is 80% of the screen, truncated: a 1080-pixel-wide display gives 864.
        lp.width = (int) (d.widthPixels * 0.8);

        // Height fills the display, less the visual key bar when DeviceUtil reports it visible;
        // with 1920 pixels and a 126-pixel bar the dialog is 1794 high.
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
                        // Removed at once so the margin is added on only the first layout pass;
                        // later passes would otherwise grow it again.
                        mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (mBinding.filterLv != null) {
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.filterLv.getLayoutParams();
                            // Pushes the list up by the status bar height plus the visual key
                            // height on top of its layout margin, e.g. 16 + 72 + 126 = 214 pixels.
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
        // Runs before the adapter is built so checkedName is set by the time rows are bound.
        initData();

        // Scoped to the activity, so this dialog reads the same SearchProductViewModel instance as
        // the host activity and any other fragment that asks it.
        mSearchModel = ViewModelProviders.of(getActivity()).get(SearchProductViewModel.class);
        mBinding.filterTvTitle.setText("Business Type");

        // Takes the LiveData's current value once; the list shown is a snapshot from view
        // creation, not an observed stream.
        mCountryAdapter = new BaseCommonAdapter<AggItemData>(view.getContext(),
                mSearchModel.getVbtResultData().getValue(), R.layout.item_search_filter_one
        ) {
            @Override
            public void convert(ViewHolder holder, AggItemData businessTypeListEntity, int position) {
                // Highlights a row when its value equals checkedName: the check icon is shown and
                // the title uses the selected colour; other rows hide the icon with INVISIBLE,
                // which keeps its space so titles stay aligned.
                if (businessTypeListEntity.getValue().equals(checkedName)) {
                    holder.getView(R.id.filterIvCheck).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, FilterProductBusinessTypeDialogFragment.this.getResources().getColor(R.color.text_select));
                } else {
                    holder.getView(R.id.filterIvCheck).setVisibility(View.INVISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, FilterProductBusinessTypeDialogFragment.this.getResources().getColor(R.color.text_menu));
                }

                // Row text is value, a space and the count in parentheses, for example "X (12)".
                holder.setText(R.id.filterTvTitle, businessTypeListEntity.getValue() + " (" + businessTypeListEntity.getCount() + ")");
            }
        };
        mBinding.filterLv.setAdapter(mCountryAdapter);

        /***
         * 返回
         */
        mBinding.filterIvBack.setOnClickListener(v -> {
            // Closes without calling the listener, so the previous selection stands.
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.filterLv.setOnItemClickListener((parent, view1, position, id) -> {
            if (mOnSelectedCallBackListener != null) {
                // Reads the row from the adapter by position and passes its position and value;
                // with no listener set the tap still closes the dialog but reports nothing.
                AggItemData mBusinessTypeListEntity = (AggItemData) mCountryAdapter.getItem(position);
                mOnSelectedCallBackListener.onSelected(position, mBusinessTypeListEntity.getValue());
            }
            mCountryAdapter.notifyDataSetChanged();
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initData() {
        if (getArguments() != null){
            checkedName = getArguments().getString(SELECTEDNAME);
        }
    }

    /***
     * 选中接口
     * @param onSelectedCallBackListener
     */
    public void setOnSelectedCallBackListener(OnSelectedCallBackListener onSelectedCallBackListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mOnSelectedCallBackListener = onSelectedCallBackListener;
    }

    /**
     * 选中返回
     */
    public interface OnSelectedCallBackListener {
        /**
         * Receives the tapped row's adapter position and its value.
         */
        void onSelected(int position, String businessName);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // Each lifecycle override below calls super first and then reports the event to
        // FragmentTrackHelper for analytics.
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
