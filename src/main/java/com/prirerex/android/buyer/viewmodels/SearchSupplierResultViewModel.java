/*
 * Runs a paged supplier search with the same flow as the product search. The keyword, the sort
 * value and filter entries are merged into one request map reused across calls, each page is sent
 * with a secret key added, and results are folded into a shared list. A refresh resets paging to 1
 * and also updates the total count and whether the exhibitor tab should show; a load-more moves on
 * one page. Filter options come from the first non-empty filter lists after a reset. Clearing
 * removes every request entry, and any failure reports NODATA.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.SupplierSearchFilterEntity;
import com.prirerex.android.buyer.response.SupplierSearchResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchSupplierResultViewModel extends BaseViewModel {
    private MutableLiveData<String> mKeyWord = new MutableLiveData<>();
    /**
     * The page last requested; it is 1 after a refresh.
     */
    private int mPageNo = 1;
    /**
     * Sort value sent under moq only when positive; -1 means no sort.
     */
    public int mOrder = -1;
    public boolean mIsRefresh = true;
    /**
     * True after a reset until a response brings a non-empty business-type or country list.
     */
    public boolean mIsFirst = true;
    public static final String MOQ = "moq";
    /**
     * request parameters
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * result list
     */
    private MutableLiveData<List<SupplierSearchResp.ResultsEntity>> mProductListData = new MutableLiveData<>();
    private MutableLiveData<SupplierSearchFilterEntity> mFilter = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, Integer>> mCheckedFilter = new MutableLiveData<>();
    /**
     * Whether the exhibitor tab should be shown; each refresh response sets it again.
     */
    private MutableLiveData<Boolean> mIsShowExhibitorTabLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> mTotalCount = new MutableLiveData<>();
    public MutableLiveData<Integer> mCurrentSelectTab = new MutableLiveData<>();


    public MutableLiveData<String> getKeyWord() {
        return mKeyWord;
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord.setValue(keyWord);
    }

    public void delKeyWord() {
        this.mKeyWord.setValue("");
    }

    public SearchSupplierResultViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<SupplierSearchResp.ResultsEntity>> getSearchList() {
        if (mProductListData.getValue() == null) {
            List<SupplierSearchResp.ResultsEntity> orderListEntities = new ArrayList<>();
            mProductListData.setValue(orderListEntities);
        }
        return mProductListData;
    }

    public MutableLiveData<SupplierSearchFilterEntity> getFilterList() {
        if (mFilter.getValue() == null) {
            SupplierSearchFilterEntity searchFilterEntity = new SupplierSearchFilterEntity();
            mFilter.setValue(searchFilterEntity);
        }
        return mFilter;
    }

    /**
     * Seeds true on first access, so the tab is visible before any result arrives.
     */
    public MutableLiveData<Boolean> getIsShowExhibitorTabLiveData() {
        if (mIsShowExhibitorTabLiveData.getValue() == null) {
            mIsShowExhibitorTabLiveData.setValue(true);
        }
        return mIsShowExhibitorTabLiveData;
    }


    /**
     * Uses the same -1 defaults per group as the product search and rebuilds them after
     * cleanSearchParams sets null.
     */
    public MutableLiveData<HashMap<String, Integer>> getCheckedFilter() {
        if (mCheckedFilter.getValue() == null) {
            HashMap<String, Integer> checkedArray = new HashMap<>();
            checkedArray.put("Categories", -1);
            checkedArray.put("BusinessType", -1);
            checkedArray.put("Location", -1);
            mCheckedFilter.setValue(checkedArray);
        }
        return mCheckedFilter;
    }

    public int getPageNo() {
        return mPageNo;
    }

    public void setPageNo(int pageNo) {
        this.mPageNo = pageNo;
    }

    /**
     * Example: after a refresh (page 1), two load-more calls send currentPageNo "2" and then "3".
     * An empty keyword leaves any earlier supplierKey in place, while the moq key is removed
     * whenever the sort is not positive.
     */
    public void getSearchResult(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (!TextUtils.isEmpty(mKeyWord.getValue())) {
            requestParams.put("supplierKey", mKeyWord.getValue());
        }
        if (mOrder > 0) {
            requestParams.put(MOQ, mOrder);
        } else {
            requestParams.remove(MOQ);
        }
        if (isRefresh) {
            mPageNo = 1;
        } else {
            mPageNo = mPageNo + 1;
        }
        requestParams.put("currentPageNo", String.valueOf(mPageNo));
        disposable.add(BuyCoreApi.getInstance().getSupplierSearch(RequestHelper.addSecretKeyParams(requestParams))
                .subscribe(supplierSearchRespBaseResp -> {
                    if (isRefresh) {
                        mTotalCount.setValue(Integer.valueOf(supplierSearchRespBaseResp.getData().getTotalSupplierCount()));
                        // The tab shows only when the exhibitor total is non-empty and parses to a
                        // number above zero; "0" or "" hides it.
                        mIsShowExhibitorTabLiveData.setValue(!TextUtils.isEmpty(supplierSearchRespBaseResp.getData().getTotalExhibitorCount()) && Integer.valueOf(supplierSearchRespBaseResp.getData().getTotalExhibitorCount()) > 0);
                    }
                    setProductListResult(supplierSearchRespBaseResp.getData().getResults(), isRefresh);
                    SupplierSearchResp.FilterListEntity filterList = supplierSearchRespBaseResp.getData().getFilterList();
                    setFilterResult(filterList);
                }, throwable -> {
                    System.out.println(throwable.getMessage());
                    // Every failure reports NODATA whether or not earlier pages are shown, and
                    // mPageNo keeps its advanced value.
                    mDataStatus.setValue(BaseViewModel.DataStatus.NODATA);
                }));
    }

    /**
     * clean all request params.
     */
    public void cleanSearchParams() {
        // Clears every request entry, exhView included, and sets the checked-filter map to null so
        // its defaults are rebuilt on next access.
        getCheckedFilter().setValue(null);
        getRequestParams().clear();
        mIsFirst = true;
    }

    /**
     * An empty first page gives NODATA and an empty later page gives ALLDATA. Otherwise results
     * replace the list on refresh or are appended, and the same list is set again to notify
     * observers.
     */
    private void setProductListResult(List<SupplierSearchResp.ResultsEntity> resultsEntities, boolean isRefresh) {
        List<SupplierSearchResp.ResultsEntity> results = mProductListData.getValue();
        if (resultsEntities == null || resultsEntities.size() == 0) {
            if (isRefresh) {
                mDataStatus.setValue(BaseViewModel.DataStatus.NODATA);
            } else {
                mDataStatus.setValue(BaseViewModel.DataStatus.ALLDATA);
            }
        } else {
            mDataStatus.setValue(BaseViewModel.DataStatus.SUCCESS);
            if (isRefresh) {
                results.clear();
            }
            results.addAll(resultsEntities);
            mProductListData.setValue(results);
        }
    }

    /**
     * Only the country and business-type lists feed the options and the mIsFirst check; no
     * category list is read.
     */
    private void setFilterResult(SupplierSearchResp.FilterListEntity filterList) {
        if (filterList == null) {
            return;
        }
        if (mIsFirst) {
            SupplierSearchFilterEntity searchFilterEntity = new SupplierSearchFilterEntity();
            searchFilterEntity.setCountyList(filterList.getCountryList());
            searchFilterEntity.setBusinessTypeList(filterList.getBusTypeList());
            mFilter.setValue(searchFilterEntity);
        }
        if ((filterList.getBusTypeList() != null && filterList.getBusTypeList().size() > 0) ||
                (filterList.getCountryList() != null && filterList.getCountryList().size() > 0)) {
            mIsFirst = false;
        }
    }

    /**
     * Besides location and busType, a sort value and a category key also count as active filters
     * here.
     */
    public boolean hasFilterParams() {
        if (requestParams.containsKey(MOQ)) {
            return true;
        }
        if (requestParams.containsKey("location")) {
            return true;
        }
        if (requestParams.containsKey("busType")) {
            return true;
        }
        return requestParams.containsKey("l2CategoryId");
    }

    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    private void trackingHomeSearch(String viewType, String business, String category, String order, String location) {
        BuyCoreApi.getInstance().setTrackingHomeSearch(viewType, business, category, order, location)
                .subscribe(
                        response -> {
                        },
                        throwable -> {
                        }
                );
    }

    public void toTracking() {
        // The view type is SE when exhView is present, otherwise AS, and the category flag is
        // always "0".
        trackingHomeSearch(requestParams.containsKey("exhView") ? "SE" : "AS", requestParams.containsKey("busType") ? "1" : "0", "0", mOrder > 0 ? "1" : "0", requestParams.containsKey("location") ? "1" : "0");
    }
}
