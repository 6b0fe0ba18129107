/*
 * Loads a category's product search results page by page, applying the user's filter choices held
 * by the parent filter model. Request parameters live in one persistent map: submitted filters,
 * the direct-order flag, the category and the page number all stay in it across calls, so paging
 * keeps the active filters. A refresh publishes the first page, the total count and the filter
 * options offered by the first response. A load-more publishes only the new page, and errors or
 * empty responses step the page back.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.response.ProductByCategoryResultResp;
import com.prirerex.android.buyer.ui.product.entity.FilterListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoriesResultViewModel extends FilterViewModel {
    private int mCurrentPage = 1;
    /**
     * Category used when no filter category with a non-empty id is selected; set by the
     * one-argument overload.
     */
    private String mDefaultCategoryId = "";
    /**
     * Filter options are taken only from the first refresh that returns them.
     */
    public boolean isFirstLoad = true;
    public boolean mIsOpenOrderSwitch = false;
    private List<ProductByCategoryResultResp.ResultsBean> totalResultListData = new ArrayList<>();

    private MutableLiveData<List<ProductByCategoryResultResp.ResultsBean>> mResultProductListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ProductByCategoryResultResp.ResultsBean>> mLoadMoreProductListLiveData = new MutableLiveData<>();
    //筛选结果数
    private MutableLiveData<String> mResultCountLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mMoqLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> mIsHasMoreData = new MutableLiveData<>();

    /**
     * Request parameters kept between calls, so filter values put here by a submit apply to later
     * pages too.
     */
    private Map<String, Object> mParam = new HashMap<>();

    public CategoriesResultViewModel(Application application) {
        super(application);
    }

    public LiveData<List<ProductByCategoryResultResp.ResultsBean>> getResultProductListLiveData() {
        return mResultProductListLiveData;
    }

    public LiveData<String> getResultCountLiveData() {
        return mResultCountLiveData;
    }

    public LiveData<List<ProductByCategoryResultResp.ResultsBean>> getLoadMoreProductListLiveData() {
        return mLoadMoreProductListLiveData;
    }


    public LiveData<String> getMoqLiveData() {
        return mMoqLiveData;
    }

    public LiveData<Boolean> getIsHasMoreData() {
        if (mIsHasMoreData.getValue() == null) {
            mIsHasMoreData.setValue(false);
        }
        return mIsHasMoreData;
    }

    /**
     * Remembers the id as the fallback category, then refreshes from page 1.
     */
    public void getProductByCategoryResult(String categoryDefaultId) {
        mDefaultCategoryId = categoryDefaultId;
        getProductByCategoryResult(true, mDefaultCategoryId);
    }

    public void getProductByCategoryResult(boolean isRefresh, String categoryDefaultId) {
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            // With nothing loaded, a load-more stays on page 1 or steps back one from a higher
            // page, while with results loaded the page advances, e.g. 2 becomes 3.
            if (totalResultListData == null || totalResultListData.isEmpty()) {
                if (mCurrentPage > 1) {
                    mCurrentPage = mCurrentPage - 1;
                } else {
                    mCurrentPage = 1;
                }
            } else {
                mCurrentPage++;
            }
        }
        // A selected filter category with a non-empty id overrides the passed id.
        mParam.put("categoryId", mSelectedCategoryLiveData.getValue() != null && !TextUtils.isEmpty(mSelectedCategoryLiveData.getValue().getCategoryId()) ? mSelectedCategoryLiveData.getValue().getCategoryId() : categoryDefaultId);
        if (mIsOpenOrderSwitch) {
            mParam.put("directOrderFlag", true);
        } else {
            // The flag is removed rather than set to false, so it is absent from the request when
            // the switch is off.
            mParam.remove("directOrderFlag");
        }
        mParam.put("currentPageNo", String.valueOf(mCurrentPage));
        Map<String, Object> param = RequestHelper.getProductByCategoryResult(mParam);
        disposable.add(BuyCoreApi.getInstance().getProductByCategoryResult(param).subscribe(resp -> {
            // A missing response or data undoes a load-more's page increment.
            if (resp == null || resp.getData() == null) {
                if (!isRefresh) {
                    if (mCurrentPage > 1) {
                        mCurrentPage = mCurrentPage - 1;
                    }
                }
                mDataStatus.setValue(isRefresh ? DataStatus.REFRESHNODATA : DataStatus.NODATA);
            } else {
                // More data exists while the current page is below the total, e.g. page 2 of 3
                // gives true and page 3 of 3 gives false.
                mIsHasMoreData.setValue(!(mCurrentPage >= resp.getData().getTotalPageNo()));
                if (isRefresh) {
                    mResultCountLiveData.setValue(String.valueOf(resp.getData().getTotalProductCount()));
                }
                if (isRefresh) {
                    // Filter options are read before the list is replaced, and only on a refresh.
                    setFilterData(resp.getData().getFilterList());
                    totalResultListData.clear();
                    if (resp.getData().getResults() != null && resp.getData().getResults().size() > 0) {
                        totalResultListData.addAll(resp.getData().getResults());
                        mResultProductListLiveData.setValue(resp.getData().getResults());
                    } else {
                        mResultProductListLiveData.setValue(new ArrayList<>());
                        mDataStatus.setValue(DataStatus.REFRESHNODATA);
                    }
                } else {
                    // A null page is treated as empty so appending and publishing still work.
                    List<ProductByCategoryResultResp.ResultsBean> results = resp.getData().getResults() != null ? resp.getData().getResults() : new ArrayList<>();
                    totalResultListData.addAll(results);
                    mLoadMoreProductListLiveData.setValue(results);
                }
                mDataStatus.setValue(DataStatus.SUCCESS);
            }
        }, e -> {
            // A failed load-more undoes its page increment so a retry asks for the same page
            // again.
            if (!isRefresh) {
                if (mCurrentPage > 1) {
                    mCurrentPage = mCurrentPage - 1;
                }
            }
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }

    /**
     * Publishes each non-empty option list, and only on the first refresh that has filter data, so
     * later refreshes keep the first lists.
     */
    private void setFilterData(FilterListEntity entity) {
        if (entity != null) {
            if (isFirstLoad) {
                isFirstLoad = false;
                if (entity.getCountryList() != null && entity.getCountryList().size() > 0) {
                    mSupplierLocationLiveData.setValue(entity.getCountryList());
                }
                if (entity.getBusTypeList() != null && entity.getBusTypeList().size() > 0) {
                    mBusinessTypeLiveData.setValue(entity.getBusTypeList());
                }
                if (entity.getCategoryList() != null && entity.getCategoryList().size() > 0) {
                    mCategoryLiveData.setValue(entity.getCategoryList());
                }
            }
        }
    }

    @Override
    public void onSubmitFilterData(boolean isSubmit) {
        // The parent receives whether any filter is selected, not the submit flag.
        super.onSubmitFilterData(isSelectFilter());
        if (isSubmit) {
            // Each filter not chosen is sent as an empty string rather than left out.
            mParam.put("moq", (mMoqLiveData.getValue() == null || TextUtils.isEmpty(mMoqLiveData.getValue())) ? "" : mMoqLiveData.getValue());
            mParam.put("location", mSelectedSupplierLocationLiveData.getValue() != null && !TextUtils.isEmpty(mSelectedSupplierLocationLiveData.getValue().getCountry()) ? mSelectedSupplierLocationLiveData.getValue().getCountry() : "");
            mParam.put("busType", mSelectedBusinessTypeLiveData.getValue() != null && !TextUtils.isEmpty(mSelectedBusinessTypeLiveData.getValue().getBusType()) ? mSelectedBusinessTypeLiveData.getValue().getBusType() : "");
            getProductByCategoryResult(true, mSelectedCategoryLiveData.getValue() != null && !TextUtils.isEmpty(mSelectedCategoryLiveData.getValue().getCategoryId()) ? mSelectedCategoryLiveData.getValue().getCategoryId() : mDefaultCategoryId);
        } else {
            // Clearing removes the three filter keys and refreshes with the fallback category,
            // although the category lookup in the request still prefers a selected filter
            // category.
            mParam.remove("moq");
            mParam.remove("location");
            mParam.remove("busType");
            getProductByCategoryResult(mDefaultCategoryId);
        }
        // LOADING is set after the request has been issued.
        mDataStatus.setValue(DataStatus.LOADING);
    }

    @Override
    public void resetSelect() {
        super.resetSelect();
        // Besides the parent's reset, the minimum-order value is cleared to an empty string.
        mMoqLiveData.setValue("");
    }

    public void setMoq(String moq) {
        mMoqLiveData.setValue(moq);
    }
}
