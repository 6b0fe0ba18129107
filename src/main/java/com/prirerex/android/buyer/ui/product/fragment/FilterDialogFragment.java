/*
 * Base dialog that opens at the right edge, lists CategoriesChildEntity rows from a
 * FilterViewModel shared with the host activity, and reports taps to a listener. onCreateView
 * inflates the binding and queues a one-time margin change for the list. onViewCreated fetches the
 * view model by the class a subclass names, sets up the RecyclerView and observes the list data,
 * and onActivityCreated then sizes the window. Each data emission replaces the rows and reapplies
 * the subclass's selected position, and each tap reports a choice or a cleared choice and closes
 * the dialog.
 */
package com.prirerex.android.buyer.ui.product.fragment;

import android.annotation.SuppressLint;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirerex.android.baselib.util.DeviceUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentDialogFilterBinding;
import com.prirerex.android.buyer.ui.product.adapter.FilterListAdapter;
import com.prirerex.android.buyer.ui.product.entity.CategoriesChildEntity;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;
import com.prirerex.android.buyer.viewmodels.FilterViewModel;

import java.util.List;

public abstract class FilterDialogFragment<V extends FilterViewModel> extends DialogFragment {

  protected FragmentDialogFilterBinding mDataBind;
  protected V viewModel;
  protected FilterListAdapter filterListAdapter;
  private ItemSelectCallBackListener mItemSelectCallBackListener;
  /**
   * Row the adapter marks as selected, or -1 for none; it is copied from the adapter on each data
   * change and compared with the tapped row to tell a re-tap from a new pick.
   */
  private int mCurrentSelectedPosition = -1;

  @SuppressLint("UseRequireInsteadOfGet")
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Window window = getDialog().getWindow();
    window.setGravity(Gravity.RIGHT);
    window.setWindowAnimations(R.style.RightDialogAnim);
    // Copies the current window attributes so that only width and height are overridden. Width is
    // 80% of the screen, truncated, so a 1080 px display gives 864 px.
    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
    wlp.copyFrom(window.getAttributes());
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    wlp.width = (int) (0.8 * displayMetrics.widthPixels);
    boolean isShowsKey = DeviceUtil.visualKeyIsVisible(getContext());
    // When on-screen navigation keys are visible, their height is taken off the screen height, for
    // example 2340 − 126 = 2214 px; otherwise the dialog uses the full height.
    if (isShowsKey) {
      wlp.height = displayMetrics.heightPixels - DeviceUtil.getVisualKeyHeight(getContext());
    } else {
      wlp.height = displayMetrics.heightPixels;
    }
    window.setAttributes(wlp);
    getDialog().setCanceledOnTouchOutside(true);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mDataBind = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_filter, container, false);
    mDataBind.setLifecycleOwner(this);
    mDataBind.getRoot().getViewTreeObserver()
            .addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                      @Override
                      public void onGlobalLayout() {
                        // Removed on the first callback so the margin grows once; otherwise every
                        // later layout pass would add the same amount again.
                        mDataBind.getRoot().getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        if (mDataBind.filterRecyclerView != null) {
                          ViewGroup.MarginLayoutParams margin =
                                  (ViewGroup.MarginLayoutParams) mDataBind.filterRecyclerView.getLayoutParams();
                          // Adds to the margin the layout already set instead of replacing it: a
                          // 16 px margin with a 72 px status bar and a 126 px key height becomes
                          // 214 px.
                          margin.bottomMargin +=
                                  (BarUtils.getStatusBarHeight() + DeviceUtil.getVisualKeyHeight(getContext()));
                          mDataBind.filterRecyclerView.setLayoutParams(margin);
                          mDataBind.getRoot().getViewTreeObserver()
                                  .removeOnGlobalLayoutListener(this);
                        }
                      }
                    });
    return mDataBind.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Scoped to the activity, so dialogs in this activity that ask for the same class share one
    // instance and its data. The unchecked cast holds only if getViewModelClass returns V's class.
    viewModel = (V) ViewModelProviders.of(getActivity()).get(getViewModelClass());
    MyDividerItemDecoration divider = new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
    divider.setDrawable(getActivity().getDrawable(R.drawable.divider_item_drawble));
    mDataBind.filterRecyclerView.addItemDecoration(divider);
    mDataBind.filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mDataBind.filterRecyclerView.setNestedScrollingEnabled(false);
    mDataBind.filterRecyclerView.setHasFixedSize(true);
    filterListAdapter = new FilterListAdapter();
    mDataBind.filterRecyclerView.setAdapter(filterListAdapter);
    viewModel.getFilterLiveData().observe(this, new Observer<List<CategoriesChildEntity>>() {
      @Override
      public void onChanged(List<CategoriesChildEntity> filterData) {
        filterListAdapter.setNewData(filterData);
        // The position is applied after the new rows and then read back from the adapter, so the
        // tap logic compares against the adapter's own value.
        filterListAdapter.setSelectPosition(getSelectedPosition());
        mCurrentSelectedPosition = filterListAdapter.getSelectPosition();
      }
    });
    filterListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the already selected item clears the selection
        if (mItemSelectCallBackListener != null) {
          // With row 2 selected, tapping row 2 sends ("", -1) and tapping row 4 sends (row 4's
          // name, 4). With no listener set, the selection still changes and the dialog still
          // closes.
          mItemSelectCallBackListener.itemSelected(
              mCurrentSelectedPosition == position ? "" : ((CategoriesChildEntity) adapter.getData().get(position)).getName(),
              mCurrentSelectedPosition == position ? -1 : position);
        }
        // The tapped row is stored even when the tap cleared the selection.
        mCurrentSelectedPosition = position;
        filterListAdapter.setSelectPosition(position);
        // dismissAllowingStateLoss closes the dialog even after the activity has saved its state.
        dismissAllowingStateLoss();
      }
    });
  }

  /**
   * Held only in a field, so an instance the system recreates starts with no listener, and taps
   * then only move the selection and close the dialog.
   */
  public void setItemSelectCallBackListener(ItemSelectCallBackListener itemSelectCallBackListener) {
    mItemSelectCallBackListener = itemSelectCallBackListener;
  }

  /**
   * Must return V's class, because onViewCreated casts the fetched view model to V.
   */
  protected abstract Class getViewModelClass();

  protected abstract int getSelectedPosition();

  public interface ItemSelectCallBackListener {

    /**
     * Receives the tapped row's name and index, or an empty string and -1 when the selected row is
     * tapped again.
     */
    void itemSelected(String itemString, int positionItem);
  }
}
