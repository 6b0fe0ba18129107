/*
 * Loads products for one category page by page, keeping every loaded product in one running list.
 * getExhibitorLandingByCategory chooses the page from the refresh flag and the running list. A
 * refresh goes to a stream that gets a copy of the whole list, and a load-more to a stream that
 * gets only the new page. Afterwards it compares the page number with the response's total page
 * count to set the has-next flag. Errors and empty load-more pages step the page back. resetData
 * empties the list and clears the has-next flag.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FromExhibitorsViewModel extends L1CategoriesViewModel {

    /**
     * 1-based page number, sent in the request as a string.
     */
    private int mCurrentPage = 1;

    /**
     * Rows loaded since the last refresh. A load-more advances the page only when this list is
     * non-empty.
     */
    private List<ProductEntity> mTotalProductList = new ArrayList<>();

    private MutableLiveData<List<ProductEntity>> mRefreshProductListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ProductEntity>> mLoadMoreProductListLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsHasNextPageLiveData = new MutableLiveData<>();

    /**
     * Holds the total as text. It is set only on a refresh that returns products.
     */
    private MutableLiveData<String> mResultTotalCount = new MutableLiveData<>();

    public FromExhibitorsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ProductEntity>> getRefreshProductListLiveData() {
        return mRefreshProductListLiveData;
    }

    public LiveData<List<ProductEntity>> getLoadMoreProductListLiveData() {
        return mLoadMoreProductListLiveData;
    }

    public LiveData<Boolean> getIsHasNextPageLiveData() {
        return mIsHasNextPageLiveData;
    }

    public LiveData<String> getResultTotalCount() {
        return mResultTotalCount;
    }

    public void getExhibitorLandingByCategory(boolean isRefresh, String categoryId) {

        // A refresh restarts at 1. A load-more with an empty list steps back (never below 1)
        // instead of advancing.
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            if (mTotalProductList != null && !mTotalProductList.isEmpty()) {
                mCurrentPage++;
            } else {
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }
        }

        Map<String, Object> paramsMap = RequestHelper.getExhibitorLandingByCategory(categoryId, String.valueOf(mCurrentPage));

        disposable.add(BuyCoreApi.getInstance().getExhibitorLandingByCategory(paramsMap).subscribe(response -> {
            // A refresh clears the list before checking the response, so a null or empty result
            // leaves the list empty and reports REFRESHNODATA.
            if (isRefresh) {
                mTotalProductList.clear();
                if (response != null && response.getData() != null && response.getData().getO2oProductList() != null && !response.getData()
                        .getO2oProductList().isEmpty()) {
                    mResultTotalCount.setValue(String.valueOf(response.getData().getTotalVerPPCount()));
                    mTotalProductList.addAll(response.getData().getO2oProductList());
                    mDataStatus.setValue(DataStatus.SUCCESS);
                } else {
                    mDataStatus.setValue(DataStatus.REFRESHNODATA);
                }
                // Observers get a copy, so later appends to the running list do not change the
                // list they received.
                List<ProductEntity> list = new ArrayList<>();
                list.addAll(mTotalProductList);
                mRefreshProductListLiveData.setValue(list);

            } else {
                if (response != null && response.getData() != null && response.getData().getO2oProductList() != null && !response.getData()
                        .getO2oProductList().isEmpty()) {
                    mTotalProductList.addAll(response.getData().getO2oProductList());
                    mLoadMoreProductListLiveData.setValue(response.getData().getO2oProductList());
                    mDataStatus.setValue(DataStatus.SUCCESS);
                } else {
                    // An empty load-more page undoes the increment. This happens before the
                    // has-next check below, so that check uses the last page that had products.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    mDataStatus.setValue(DataStatus.NODATA);
                }
            }

            if (response != null && response.getData() != null) {
                // With totalPage 3, page 2 sets true and page 3 sets false. A null response leaves
                // the flag unchanged.
                if (mCurrentPage >= response.getData().getTotalPage()) {
                    mIsHasNextPageLiveData.setValue(false);
                } else {
                    mIsHasNextPageLiveData.setValue(true);
                }
            }
        }, throwable -> {
            mDataStatus.setValue(DataStatus.ERROR);
            // A failed load-more steps the page back. A failed refresh empties the list and
            // publishes the running list itself, not a copy.
            if (!isRefresh) {
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            } else {
                mTotalProductList.clear();
                mRefreshProductListLiveData.setValue(mTotalProductList);
            }
        }));
    }

    /**
     * Publishes the running list itself after clearing it, and sets has-next to false until the
     * next successful load.
     */
    public void resetData() {
        mTotalProductList.clear();
        mRefreshProductListLiveData.setValue(mTotalProductList);
        mIsHasNextPageLiveData.setValue(false);
    }
}
