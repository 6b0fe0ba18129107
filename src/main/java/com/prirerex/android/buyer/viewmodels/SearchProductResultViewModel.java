/*
 * Drives a paged product search. The view sets the keyword, the sort value and filter entries, and
 * getSearchResult merges them into one request map that is reused across calls, then sends it with
 * a secret key added and folds each page into a shared result list. The page counter, the refresh
 * flag and mIsFirst carry state between calls. A refresh resets paging to 1, while each load-more
 * moves on by one page. The first non-empty filter lists that arrive after a reset become the
 * filter options, and cleanSearchParams starts over while keeping the exhView entry.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.SearchFilterEntity;
import com.prirerex.android.buyer.response.ProductSearchResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchProductResultViewModel extends BaseViewModel {
    private MutableLiveData<String> mKeyWord = new MutableLiveData<>();
    /**
     * The page last requested; it is moved forward before each load-more and moved back by one
     * when a request fails.
     */
    private int mPageNo = 1;
    /**
     * Sort value sent under the moq key; only positive values are sent, and -1 means no sort.
     */
    public int mOrder = -1;
    public boolean mIsRefresh = true;
    /**
     * Stays true until a response carries a non-empty filter group; while it is true, each
     * response rebuilds the filter options.
     */
    public boolean mIsFirst = true;
    public boolean mIsOpenOrderSwitch = false;
    public static final String MOQ = "moq";

    /**
     * request parameters
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * result list
     */
    private MutableLiveData<List<ProductSearchResp.ResultsEntity>> mProductListData = new MutableLiveData<>();
    private MutableLiveData<SearchFilterEntity> mFilter = new MutableLiveData<>();
    /**
     * Selected index for each filter group; -1 means nothing is selected in that group.
     */
    private MutableLiveData<HashMap<String, Integer>> mSelectedFilter = new MutableLiveData<>();

    public MutableLiveData<Integer> mTotalCount = new MutableLiveData<>();
    public MutableLiveData<Integer> mExhibitorCount = new MutableLiveData<>();

    public MutableLiveData<String> getKeyWord() {
        return mKeyWord;
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord.setValue(keyWord);
    }

    /**
     * Sets an empty string rather than null, so the TextUtils.isEmpty check treats the keyword as
     * cleared.
     */
    public void delKeyWord() {
        this.mKeyWord.setValue("");
    }

    public SearchProductResultViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<ProductSearchResp.ResultsEntity>> getSearchList() {
        if (mProductListData.getValue() == null) {
            List<ProductSearchResp.ResultsEntity> orderListEntities = new ArrayList<>();
            mProductListData.setValue(orderListEntities);
        }
        return mProductListData;
    }

    public MutableLiveData<SearchFilterEntity> getFilterList() {
        if (mFilter.getValue() == null) {
            SearchFilterEntity searchFilterEntity = new SearchFilterEntity();
            mFilter.setValue(searchFilterEntity);
        }
        return mFilter;
    }

    /**
     * Creates the three filter groups at -1 on first access; after cleanSearchParams sets null,
     * the next call rebuilds these defaults.
     */
    public MutableLiveData<HashMap<String, Integer>> getSelectedFilter() {
        if (mSelectedFilter.getValue() == null) {
            HashMap<String, Integer> checkedArray = new HashMap<>();
            checkedArray.put("Categories", -1);
            checkedArray.put("BusinessType", -1);
            checkedArray.put("Location", -1);
            mSelectedFilter.setValue(checkedArray);
        }
        return mSelectedFilter;
    }

    public int getPageNo() {
        return mPageNo;
    }

    public void setPageNo(int pageNo) {
        this.mPageNo = pageNo;
    }

    /**
     * Example: with mPageNo at 3, a load-more sends currentPageNo "4". If that fails, the error
     * handler moves mPageNo back to 3, so the next attempt asks for page 4 again. A refresh always
     * sends "1".
     */
    public void getSearchResult(boolean isRefresh) {
        mIsRefresh = isRefresh;
        // An empty keyword does not remove a productKey left by an earlier call.
        if (!TextUtils.isEmpty(mKeyWord.getValue())) {
            requestParams.put("productKey", mKeyWord.getValue());
        }
        // Removing the key when no sort is set keeps an earlier sort out of this request.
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
        if (mIsOpenOrderSwitch) {
            requestParams.put("directOrderFlag", true);
        } else {
            requestParams.remove("directOrderFlag");
        }
        requestParams.put("currentPageNo", String.valueOf(mPageNo));
        disposable.add(BuyCoreApi.getInstance().getProductSearch(RequestHelper.addSecretKeyParams(requestParams))
                .subscribe(productSearchRespBaseResp -> {
                    // The totals are read only on refresh and are parsed with Integer.valueOf, so
                    // they must arrive as numeric strings.
                    if (isRefresh) {
                        mTotalCount.setValue(Integer.valueOf(productSearchRespBaseResp.getData().getTotalProductCount()));
                        mExhibitorCount.setValue(Integer.valueOf(productSearchRespBaseResp.getData().getTotalExhibitorCount()));
                    }
                    setProductListResult(productSearchRespBaseResp.getData().getResults(), isRefresh);
                    ProductSearchResp.FilterListEntity filterList = productSearchRespBaseResp.getData().getFilterList();
                    setFilterResult(filterList);
                }, throwable -> {
                    // Undoes the page increment. The status then depends on the list: ERROR when
                    // earlier results are still shown, NODATA when the list is empty.
                    mPageNo = mPageNo - 1;
                    if (mProductListData.getValue() != null && mProductListData.getValue().size() > 0) {
                        mDataStatus.setValue(BaseViewModel.DataStatus.ERROR);
                    } else {
                        mDataStatus.setValue(BaseViewModel.DataStatus.NODATA);
                    }
                }));
    }

    /**
     * clean all request params except exhView.
     */
    public void cleanSearchParams() {
        // Setting null makes the next getSelectedFilter call rebuild the -1 defaults.
        getSelectedFilter().setValue(null);
        mOrder = -1;
        String tempView = "";
        // exhView survives the clear only when its value is a non-empty string.
        if (getRequestParams().containsKey("exhView")) {
            tempView = (String) getRequestParams().get("exhView");
        }

        getRequestParams().clear();
        if (!TextUtils.isEmpty(tempView)) {
            getRequestParams().put("exhView", tempView);
        }
        // Lets the next response rebuild the filter options.
        mIsFirst = true;
    }

    /**
     * An empty page gives NODATA on refresh and ALLDATA on load-more. A non-empty page replaces
     * the list on refresh and is appended otherwise, and the same list instance is set again to
     * notify observers.
     */
    private void setProductListResult(List<ProductSearchResp.ResultsEntity> resultsEntities, boolean isRefresh) {
        List<ProductSearchResp.ResultsEntity> results = mProductListData.getValue();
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

    private void setFilterResult(ProductSearchResp.FilterListEntity filterList) {
        if (filterList == null) {
            return;
        }
        // Whenever the options are rebuilt, the first category's ids are also saved to app
        // settings.
        if (mIsFirst) {
            SearchFilterEntity searchFilterEntity = new SearchFilterEntity();
            searchFilterEntity.setCategoryList(filterList.getCategoryList());
            if (filterList.getCategoryList() != null && filterList.getCategoryList().size() > 0) {
                AppSettingUtil.setSearchL4CategoryId(filterList.getCategoryList().get(0).getCategoryId());
                AppSettingUtil.setSearchL4CategoryProdId(filterList.getCategoryList().get(0).getProdId());
            }
            searchFilterEntity.setCountyList(filterList.getCountryList());
            searchFilterEntity.setBusinessTypeList(filterList.getBusTypeList());
            mFilter.setValue(searchFilterEntity);
        }
        // mIsFirst turns false only once some group is non-empty, so a response with all groups
        // empty leaves the next response free to rebuild the options.
        if ((filterList.getBusTypeList() != null && filterList.getBusTypeList().size() > 0) ||
                (filterList.getCategoryList() != null && filterList.getCategoryList().size() > 0) ||
                (filterList.getCountryList() != null && filterList.getCountryList().size() > 0)) {
            mIsFirst = false;
        }
    }

    /**
     * Only location and busType count as active filters here; the sort and category keys do not.
     */
    public boolean hasFilterParams() {
        if (requestParams.containsKey("location")) {
            return true;
        }
        if (requestParams.containsKey("busType")) {
            return true;
        }

        return false;
    }

    /**
     * Returns the map itself, so changes made through it go into the next request and into the
     * checks in hasFilterParams and toTrackingHomeSearch.
     */
    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    /**
     * The subscription is not added to disposable, and both outcomes are ignored.
     */
    private void trackingHomeSearch(String viewType, String business, String category, String order, String location) {
        BuyCoreApi.getInstance().setTrackingHomeSearch(viewType, business, category, order, location)
                .subscribe(
                        response -> {
                        },
                        throwable -> {
                        }
                );

    }

    public void toTrackingHomeSearch() {
        // The view type is PE when exhView is present, otherwise AP; each other argument is "1"
        // when its key is present or the sort is positive, else "0".
        trackingHomeSearch(requestParams.containsKey("exhView") ? "PE" : "AP", requestParams.containsKey("busType") ? "1" : "0", requestParams.containsKey("l2CategoryId") ? "1" : "0", mOrder > 0 ? "1" : "0", requestParams.containsKey("location") ? "1" : "0");
    }
}
