/*
 * Loads a category's product list page by page and exposes it through LiveData for a refreshing,
 * load-more list. A refresh fetches page 1, replaces the accumulated list and publishes a copy of
 * it. A load-more moves to the next page, appends the new items and publishes only that page. The
 * page counter, the accumulated list and the inherited status are shared by both paths and by the
 * error handler, which steps the page back when a load-more fails.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ACViewModel extends L1CategoriesViewModel {
    /**
     * One-based number of the page last requested; it is advanced before the request and stepped
     * back when a load-more fails.
     */
    private int mCurrentPage = 1;
    /**
     * Every item received since the last refresh; its emptiness decides whether a load-more
     * advances the page.
     */
    private List<ProductEntity> mTotalProductList = new ArrayList<>();

    private MutableLiveData<List<ProductEntity>> mDataListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ProductEntity>> mMoreDataListLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsHasLoadMoreDataLiveData = new MutableLiveData<>();

    public ACViewModel(Application application) {
        super(application);
    }

    public LiveData<List<ProductEntity>> getDataListLiveData() {
        return mDataListLiveData;
    }

    public LiveData<List<ProductEntity>> getMoreDataListLiveData() {
        return mMoreDataListLiveData;
    }

    public LiveData<Boolean> getIsHasLoadMoreDataLiveData() {
        return mIsHasLoadMoreDataLiveData;
    }

    /**
     * With nothing loaded yet, a load-more does not advance: it stays on page 1, or steps back one
     * if above 1. With items loaded, page 3 becomes 4.
     */
    public void getProductListLiveData(boolean isRefresh, String categoryId) {
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            if (mTotalProductList == null || mTotalProductList.isEmpty()) {
                if (mCurrentPage > 1) {
                    mCurrentPage = mCurrentPage - 1;
                }
            } else {
                mCurrentPage++;
            }
        }
        Map<String, Object> param = RequestHelper.getAcLandingByCategory(categoryId, String.valueOf(mCurrentPage));
        disposable.add(BuyCoreApi.getInstance().getAcLandingByCategory(param).subscribe(resp -> {
            if (isRefresh) {
                mTotalProductList.clear();
                if (resp == null || resp.getData() == null || resp.getData().getAcPPList() == null || resp.getData().getAcPPList().isEmpty()) {
                    mDataStatus.setValue(DataStatus.REFRESHNODATA);
                } else {
                    mTotalProductList.addAll(resp.getData().getAcPPList());
                    mDataStatus.setValue(DataStatus.SUCCESS);
                }
                // A new list is published so observers get a separate instance from the
                // accumulated one.
                List<ProductEntity> list = new ArrayList<>();
                list.addAll(mTotalProductList);
                mDataListLiveData.setValue(list);
            } else {
                if (resp == null || resp.getData() == null || resp.getData().getAcPPList() == null || resp.getData().getAcPPList().isEmpty()) {
                    mDataStatus.setValue(DataStatus.NODATA);
                } else {
                    mTotalProductList.addAll(resp.getData().getAcPPList());
                    // Only this page's items are published, not the whole accumulated list.
                    mMoreDataListLiveData.setValue(resp.getData().getAcPPList());
                    mDataStatus.setValue(DataStatus.SUCCESS);
                }
            }
            // More pages exist only when page data is present and the current page is below the
            // total, e.g. page 2 of 5 gives true and page 5 of 5 gives false.
            mIsHasLoadMoreDataLiveData.setValue(!(resp == null || resp.getData() == null || resp.getData().getPageMap() == null) && mCurrentPage < resp.getData().getPageMap().getTotalPage());
        }, e -> {
            // A failed load-more undoes its page increment so the next attempt asks for the same
            // page again, while a failed refresh empties the list.
            if (!isRefresh) {
                if (mCurrentPage > 1) {
                    mCurrentPage = mCurrentPage - 1;
                }
            } else {
                mTotalProductList.clear();
                mDataListLiveData.setValue(new ArrayList<>(mTotalProductList));
            }

            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }

    /**
     * Empties the accumulated list, publishes it and turns load-more off.
     */
    public void resetData() {
        mTotalProductList.clear();
        mDataListLiveData.setValue(mTotalProductList);
        mIsHasLoadMoreDataLiveData.setValue(false);
    }
}
