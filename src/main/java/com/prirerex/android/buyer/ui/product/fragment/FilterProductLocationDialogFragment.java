/*
 * Shows a right-hand side panel that lists supplier locations with their result counts and tells a
 * listener which entry was tapped. The caller builds it with newInstance, which stores the
 * currently chosen value in the arguments. onActivityCreated sizes the window, onCreateView adds
 * padding below the list after the first layout, and onViewCreated reads the chosen value and
 * observes location data on the activity-scoped SearchProductViewModel. Each time new data
 * arrives, the top-level entries are copied into countyDataList with their children flattened in
 * after them as type "2" rows, and then a fresh adapter and fresh click handlers are bound. The
 * lifecycle overrides forward visibility events to the analytics tracker.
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
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 产品筛选 国家/地区
 */

public class FilterProductLocationDialogFragment extends DialogFragment {

    /**
     * Argument key for the value of the location currently chosen; initData reads it back into
     * checkedLocation.
     */
    public static final String SELECTED_POSITION = "selectedPosition";
    private FragmentDialogProductFilterOneItemBinding mBinding;
    private BaseAdapter mCountryAdapter;
    private SearchProductViewModel mSearchModel;
    private OnSelectedCallBackListener mOnSelectedCallBackListener;
    /**
     * Value compared against each row's getValue while binding, to decide which row shows the
     * check mark.
     */
    private String checkedLocation;
    /**
     * Backing list of the adapter, holding top-level entries, each directly followed by its
     * children; cleared and refilled on every data update.
     */
    List<AggItemData> countyDataList = new ArrayList<>();
    private List<AggItemData> locationList = new ArrayList<>();

    /**
     * The listener is not part of the arguments and must be set through
     * setOnSelectedCallBackListener after this returns.
     */
    public static FilterProductLocationDialogFragment newInstance(String selectedPosition) {
        Bundle args = new Bundle();
        args.putString(SELECTED_POSITION, selectedPosition);
        args.putString("ALLDATA", selectedPosition);
        FilterProductLocationDialogFragment fragment = new FilterProductLocationDialogFragment();
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
        fragment.setCancelable(true);
        return fragment;
    }

    /**
     * The window is sized here because the dialog and its window exist by this point. Width is 80%
     * of the display width, so a 1080 px wide display gives an 864 px wide panel.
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
        // When the on-screen navigation keys are showing, their height is taken off. For example,
        // 2340 px minus a 126 px key bar gives a height of 2214 px.
        if (DeviceUtil.visualKeyIsVisible(getContext())) {
            wlp.height = displayMetrics.heightPixels - DeviceUtil.getVisualKeyHeight(getContext());
        } else {
            wlp.height = displayMetrics.heightPixels;
        }
        window.setAttributes(wlp);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because the layout listener, the observer and the adapter
        // all reach views through it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_product_filter_one_item, container, false);
        mBinding.setLifecycleOwner(this);
        ViewTreeObserver viewTreeObserver = mBinding.getRoot().getViewTreeObserver();
        // After the first layout the list's layout params exist, so its bottom margin grows by the
        // status bar height plus the navigation key height. The listener removes itself so that
        // the margin is added only once.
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
        mBinding.filterTvTitle.setText("Supplier Location");
        // The view model is scoped to the activity, so this dialog shares the search results that
        // the activity's screen already holds.
        mSearchModel = ViewModelProviders.of(getActivity()).get(SearchProductViewModel.class);
        // The observer is tied to this fragment's lifecycle and runs again for every new value,
        // rebuilding the rows, the adapter and the handlers each time.
        mSearchModel.getSlsResultData().observe(this, list -> {
            countyDataList.clear();
            countyDataList.addAll(list);
            // 将子地区展开插入到所属地区之后
            for (int i = 0; countyDataList != null && i < countyDataList.size(); i++) {
                if (countyDataList.get(i).getChildren() != null) {
                    if (countyDataList.get(i).getChildren() != null && countyDataList.get(i).getChildren().size() > 0) {
                        List<AggItemData> childrenAggs = new ArrayList<>();
                        int j = 0;
                        for (j = 0; j < countyDataList.get(i).getChildren().size(); j++) {
                            // Each child becomes a row that uses its value for both of the first
                            // two arguments, keeps its count, gets type "2", is marked false and
                            // has no children.
                            childrenAggs.add(new AggItemData(countyDataList.get(i).getChildren().get(j).getValue(),
                                    countyDataList.get(i).getChildren().get(j).getValue(),
                                    countyDataList.get(i).getChildren().get(j).getCount(),
                                    "2",
                                    false,
                                    null
                            ));
                        }
                        countyDataList.addAll(i + 1, childrenAggs);
                        // After the inner loop, j equals the number of children. Adding it, plus
                        // the loop's own increment, moves i from A at 0 to B at 3 in the example
                        // above.
                        i = i + j;
                    }
                }
            }
            mCountryAdapter = new BaseCommonAdapter<AggItemData>(view.getContext(), countyDataList, R.layout.item_search_filter_one) {
                @Override
                public void convert(ViewHolder holder, AggItemData location, int position) {
                    TextView tvTitle = (TextView) holder.getView(R.id.filterTvTitle);
                    TextView tvTitleChildren = (TextView) holder.getView(R.id.filterTvTitleChildren);
                    // Child rows show their text in the separate children TextView and hide the
                    // main title with GONE. Top-level rows do the reverse.
                    if ("2".equals(countyDataList.get(position).getType())) {
                        // Rows read like "value (count)", with a space before the parenthesis.
                        tvTitleChildren.setText(String.format("%s (%s)", location.getValue(), location.getCount()));
                        tvTitleChildren.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                    } else {
                        tvTitle.setText(String.format("%s (%s)", location.getValue(), location.getCount()));
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitleChildren.setVisibility(View.GONE);
                    }
                    // The selected row shows the check icon and uses the select color. Other rows
                    // use INVISIBLE, so the icon still takes up space and the text stays aligned.
                    if (checkedLocation.equals(location.getValue())) {
                        holder.getView(R.id.filterIvCheck).setVisibility(View.VISIBLE);
                        tvTitle.setTextColor(getResources().getColor(R.color.text_select));
                        if ("2".equals(countyDataList.get(position).getType())) {
                            tvTitleChildren.setTextColor(getResources().getColor(R.color.text_select));
                        } else {
                            tvTitle.setTextColor(getResources().getColor(R.color.text_select));
                        }
                    } else {
                        holder.getView(R.id.filterIvCheck).setVisibility(View.INVISIBLE);
                        if ("2".equals(countyDataList.get(position).getType())) {
                            tvTitleChildren.setTextColor(getResources().getColor(R.color.text_menu));
                        } else {
                            tvTitle.setTextColor(getResources().getColor(R.color.text_menu));
                        }
                    }
                }
            };
            mBinding.filterLv.setAdapter(mCountryAdapter);
            // The back icon closes the panel. dismissAllowingStateLoss does not fail if the state
            // has already been saved.
            mBinding.filterIvBack.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The listener receives the tapped row's type, which is "2" for child rows, and its
            // value. The dialog closes whether or not a listener is set.
            mBinding.filterLv.setOnItemClickListener((parent, view1, position, id) -> {
                if (null != mOnSelectedCallBackListener) {
                    AggItemData item = (AggItemData) mCountryAdapter.getItem(position);
                    mOnSelectedCallBackListener.onSelected(item.getType(), item.getValue());
                }
                mCountryAdapter.notifyDataSetChanged();
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
            });
        });
        // This runs after observe is registered but still fills checkedLocation in time: LiveData
        // only delivers to an observer whose lifecycle has at least started, and onViewCreated
        // comes before that.
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * checkedLocation stays unset when the fragment has no arguments.
     */
    private void initData() {
        if (getArguments() != null) {
            checkedLocation = getArguments().getString(SELECTED_POSITION);
        }
    }


    /**
     * The listener is held only in this field and is never put in the arguments.
     */
    public void setOnSelectedCallBackListener(OnSelectedCallBackListener onSelectedCallBackListener) {
        mOnSelectedCallBackListener = onSelectedCallBackListener;
    }

    public interface OnSelectedCallBackListener {
        void onSelected(String type, String value);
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
