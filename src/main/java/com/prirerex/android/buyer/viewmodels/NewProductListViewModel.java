/*
 * Pages through new products for a category. getNewProductList chooses a page from mCurrentPage
 * and the accumulated mTotalProductList, then requests it. A refresh goes to
 * mNewProductListMutableLiveData and a load-more to mNextNewProductListMutableLiveData, and both
 * add to the running total. mIsHasNextPageLiveData tells whether more pages remain, while the
 * inherited status reports success, empty or error. resetData empties the list and clears the
 * next-page flag; the category selection comes from L1CategoriesViewModel.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

public class NewProductListViewModel extends L1CategoriesViewModel {

    /**
     * The 1-based page last requested; it is advanced before a load-more request and rolled back
     * when that request fails.
     */
    private int mCurrentPage = 1;

    private List<ProductEntity> mTotalProductList = new ArrayList<>();
    private MutableLiveData<List<ProductEntity>> mNewProductListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ProductEntity>> mNextNewProductListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsHasNextPageLiveData = new MutableLiveData<>();

    public NewProductListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ProductEntity>> getNewProductListMutableLiveData() {
        return mNewProductListMutableLiveData;
    }

    public LiveData<List<ProductEntity>> getNextNewProductListMutableLiveData() {
        return mNextNewProductListMutableLiveData;
    }

    public LiveData<Boolean> getIsHasNextPageLiveData() {
        return mIsHasNextPageLiveData;
    }

    public void getNewProductList(boolean isRefresh, final String categoryId) {
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            // A load-more with items already loaded moves to the next page; with an empty list it
            // steps back one page instead, never below 1. Example: after pages 1 and 2 have
            // loaded, mCurrentPage is 2 and load-more asks for page 3.
            if (mTotalProductList != null && !mTotalProductList.isEmpty()) {
                mCurrentPage++;
            } else {
                if (mCurrentPage > 1) {
                    mCurrentPage = mCurrentPage - 1;
                }
            }
        }
        disposable.add(BuyCoreApi.getInstance().getNewProductByCategory(categoryId, mCurrentPage)
                .subscribe(resp -> {
                    if (null != resp && null != resp.getData() && null != resp.getData().getResults() && resp.getData().getResults().size() > 0) {
                        // Compares the page just fetched with the server's total page count; page
                        // 3 of 3 gives false.
                        mIsHasNextPageLiveData.setValue(mCurrentPage < resp.getData().getTotalPageNo());
                        if (isRefresh) {
                            mTotalProductList.clear();
                            mTotalProductList.addAll(resp.getData().getResults());
                            mNewProductListMutableLiveData.setValue(resp.getData().getResults());
                        } else {
                            mTotalProductList.addAll(resp.getData().getResults());
                            mNextNewProductListMutableLiveData.setValue(resp.getData().getResults());
                        }
                        mDataStatus.setValue(DataStatus.SUCCESS);
                    } else {
                        // An empty or null page leaves the list and mCurrentPage unchanged and
                        // only reports REFRESHNODATA or NODATA.
                        mDataStatus.setValue(isRefresh ? DataStatus.REFRESHNODATA : DataStatus.NODATA);
                    }
                }, e -> {
                    // A failed load-more undoes the increment so the same page is asked for next
                    // time. A failed refresh empties the list and publishes it, so no stale items
                    // stay on screen.
                    if (!isRefresh) {
                        if (mCurrentPage > 1) {
                            mCurrentPage = mCurrentPage - 1;
                        }
                        mDataStatus.setValue(DataStatus.LOADMOREERROR);
                    } else {
                        mDataStatus.setValue(DataStatus.ERROR);
                        mTotalProductList.clear();
                        mNewProductListMutableLiveData.setValue(mTotalProductList);
                    }
                }));
    }

    public void resetData(){
        mTotalProductList.clear();
        mNewProductListMutableLiveData.setValue(mTotalProductList);
        mIsHasNextPageLiveData.setValue(false);
    }
}
