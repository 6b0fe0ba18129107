/*
 * Shows a right-side panel that lists the children of one dynamic filter group from the
 * activity-scoped SearchProductViewModel, with a check on the child whose value matches a given
 * name. newInstance packs the children, a title, the group's index and the selected name into the
 * arguments. onActivityCreated sizes the window, and onCreateView inflates the binding and widens
 * the list's bottom margin once after layout. onViewCreated calls initData, which reads the
 * arguments and hands off to initAdapter. initAdapter then binds the adapter, the back button and
 * the row taps. A tap sends the position and value to the registered listener and dismisses the
 * dialog, and the lifecycle overrides forward events to Sensors Data tracking.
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
import com.prirerex.android.kotlin.buyer.model.ChildrenItemData;
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterProductDynamicDataDialogFragment extends DialogFragment {
    /**
     * These are the argument keys written by newInstance and read back by initData.
     */
    public static final String SELECTED_Name = "selectedName";
    public static final String POSITION = "position";
    public static final String TITLE = "title";
    public static final String DATA = "data";

    private BaseAdapter mCountryAdapter;
    private OnSelectedCallBackListener mOnSelectedCallBackListener;
    private FragmentDialogProductFilterOneItemBinding mBinding;
    /**
     * initData fills this and the fields below from the arguments; if there are no arguments,
     * dataPosition stays 0 and title stays null.
     */
    private String selectName;
    private int dataPosition ;
    private String title;
    private List<ChildrenItemData> dataList=new ArrayList<>();
    /**
     * pos is used as the index into the view model's dynamic result list, so it must be a valid
     * index when the view is created.
     */
    public static FilterProductDynamicDataDialogFragment newInstance(ArrayList<ChildrenItemData> data,String title,int pos,String SelectName) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(DATA, data);
        bundle.putString(SELECTED_Name, SelectName);
        bundle.putInt(POSITION, pos);
        bundle.putString(TITLE, title);

        FilterProductDynamicDataDialogFragment dialogFragment = new FilterProductDynamicDataDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
        dialogFragment.setCancelable(true);
        return dialogFragment;
    }
    private SearchProductViewModel mSearchModel;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and its window exist by this callback, so the window can be anchored to the
        // right edge with the slide animation.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.RightDialogAnim);
        WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
        attr.copyFrom(window.getAttributes());
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The width is 80% of the screen; for example, a 720 px display gives (int) 576.0 = 576
        // px.
        attr.width = (int) (outMetrics.widthPixels * 0.8);
        // Visible navigation keys are subtracted from the height; for example, 1600 - 96 = 1504
        // px, and without keys the full 1600 px is used.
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

        // This runs on the first global layout, when the list's params are available; removing the
        // listener at the start stops the relayout caused by setLayoutParams from adding the
        // margin again.
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mBinding.filterLv!=null){
                    // Keep the list clear of the status bar and the navigation keys
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.filterLv.getLayoutParams();
                    // For example, an existing margin of 12 px with a 48 px status bar and 96 px
                    // keys gives 156 px.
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
        // initData has to run here, after onCreateView, because initAdapter writes into the
        // binding created there.
        initData(view);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    private void initData(View view){
        if (getArguments() != null){
            selectName = getArguments().getString(SELECTED_Name);
            dataPosition = getArguments().getInt(POSITION);
            title = getArguments().getString(TITLE);

            // The arguments' list is read here, but the adapter takes its rows from the view
            // model.
            dataList=getArguments().getParcelableArrayList(DATA);

        }
        initAdapter(view,dataList);
    }

    private void initAdapter(View view, List<ChildrenItemData> dataList) {

        // Scoping the view model to requireActivity shares the instance that holds the dynamic
        // filter groups.
        mSearchModel = ViewModelProviders.of(requireActivity()).get(SearchProductViewModel.class);
        mBinding.filterTvTitle.setText(title);
        // The rows are the children of the group at dataPosition in the current value of
        // getDynamicResultData; for example, pos 2 shows the third group's children.
        mCountryAdapter=new BaseCommonAdapter<ChildrenItemData>(view.getContext(),mSearchModel.getDynamicResultData().getValue().get(dataPosition).getChildren(),R.layout.item_search_filter_one) {
            @Override
            public void convert(ViewHolder holder, ChildrenItemData businessType, int position) {
                // This runs when each row is drawn; selectName is already set by initData, which
                // assigns it before calling initAdapter.
                if (selectName.equals(businessType.getValue())) {
                    holder.getView(R.id.filterIvCheck).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, getResources().getColor(R.color.text_select));
                } else {
                    holder.getView(R.id.filterIvCheck).setVisibility(View.INVISIBLE);
                    holder.setTextColor(R.id.filterTvTitle, getResources().getColor(R.color.text_menu));

                }
                // Each row's label is the value followed by its count in parentheses; for example,
                // value A with count 7 shows "A (7)".
                holder.setText(R.id.filterTvTitle, businessType.getValue()+" ("+businessType.getCount()+")");
            }
        };

        mBinding.filterLv.setAdapter(mCountryAdapter);
        mBinding.filterIvBack.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A registered listener gets the tapped child's position and value; the dialog closes
        // whether or not a listener is set.
        mBinding.filterLv.setOnItemClickListener((parent, view1, position, id) -> {
            if (mOnSelectedCallBackListener != null){
                ChildrenItemData itemData = (ChildrenItemData) mCountryAdapter.getItem(position);
                mOnSelectedCallBackListener.onSelected(position,itemData.getValue());
            }
            mCountryAdapter.notifyDataSetChanged();
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
    }


    /**
     * The listener is kept only in this field and not in the arguments, so it must be set on each
     * instance before any row is tapped.
     */
    public void setOnSelectedCallBackListener(OnSelectedCallBackListener onSelectedCallBackListener) {
        this.mOnSelectedCallBackListener = onSelectedCallBackListener;
    }

    public interface OnSelectedCallBackListener{
        void onSelected(int position,String vpc);
    }

    /**
     * This and the overrides below only forward hidden, pause, resume and visibility changes to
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
