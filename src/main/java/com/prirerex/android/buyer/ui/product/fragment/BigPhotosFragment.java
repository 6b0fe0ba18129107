/*
 * Shows product photo URLs as a full-screen pager, with a "current/total" counter and a close
 * button. newInstance puts the list and a starting index into the arguments, and onAttach reads
 * them back. setupView then builds the pager and a page callback that refreshes the counter.
 * initData sets the starting page and counter, and the close button hands control to the
 * activity's back handling.
 */
package com.prirerex.android.buyer.ui.product.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentBigProductPhotoBinding;
import com.prirerex.android.buyer.ui.main.adapter.BigImgAdapter;
import com.prirerex.android.buyer.viewmodels.ProductDetailViewModel;

import java.util.ArrayList;

public class BigPhotosFragment extends BaseMvvmFragment<FragmentBigProductPhotoBinding> implements View.OnClickListener {
    ProductDetailViewModel mProductDetailViewModel;
    protected int currentPosition;
    /**
     * Starts empty but is replaced in onAttach by the argument list, which is null if that
     * argument was never set.
     */
    protected ArrayList<String> picList = new ArrayList<>();

    public static BigPhotosFragment newInstance(ArrayList<String> picList, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("photoPosition", position);
        bundle.putStringArrayList("picList", picList);
        BigPhotosFragment fragment = new BigPhotosFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_product_photo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Falls back to the first photo when no position was stored.
        currentPosition = getArguments().getInt("photoPosition", 0);
        picList = getArguments().getStringArrayList("picList");
    }


    @Override
    public void setupView() {
        // Scoped to the host activity, so it returns the same instance the activity and its other
        // fragments get.
        mProductDetailViewModel = ViewModelProviders.of(getActivity()).get(ProductDetailViewModel.class);
        mDataBinding.picIvClose.setOnClickListener(this);
        mDataBinding.picViewPage
                .showIndicator(false)
                .setAutoPlay(false)
                .setAdapter(new BigImgAdapter())
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Page indexes start at zero, so selecting index 2 of 5 photos shows
                        // "3/5".
                        mDataBinding.picTvCount.setText(String.format("%d/%d", (position + 1), picList.size()));
                    }
                })
                .create(picList);
    }

    @Override
    public void initData() {
        // With a null or empty list, the counter and page are left as they are.
        if (picList != null && picList.size() > 0) {
            // Clamps a negative start, so -1 opens the first photo and shows "1/n".
            int position = currentPosition > 0 ? currentPosition : 0;
            mDataBinding.picTvCount.setText(String.format("%s/%s", (position + 1), picList.size()));
            mDataBinding.picViewPage.setCurrentItem(position);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.picIvClose) {
            // Closes through the activity's back handling, so whatever it does on back applies
            // here too.
            getActivity().onBackPressed();
        }
    }
}
