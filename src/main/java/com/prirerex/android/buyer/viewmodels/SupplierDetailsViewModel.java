/*
 * Holds the state behind a supplier details screen: basic info and home data, profile, trade
 * shows, a paged feed list and a paged product list. Each is fetched through BuyCoreApi. Each load
 * method adds its subscription to the inherited `disposable` container and, on result, sets a data
 * LiveData plus a matching DataStatus LiveData that the UI observes. The feed and product lists
 * each keep their own 1-based page counter. The counter is moved before the request and stepped
 * back when a load-more returns nothing or fails, so the next attempt asks for the same page
 * again. Accessors such as getContactDetailBean, isFollowIng and getSupplierName read the last
 * published value, so their result depends on the loads having completed.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.response.SupplierBasicInfoResp;
import com.prirerex.android.buyer.response.SupplierHomeResp;
import com.prirerex.android.buyer.response.SupplierProfileResp;
import com.prirerex.android.buyer.response.SupplierTradeShowResp;
import com.prirerex.android.buyer.ui.supplier.entity.SupplierFeedsEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class SupplierDetailsViewModel extends VideoPlayTrackingViewModel {
    /**
     * Basic info is the source read by isFollowIng, onUpdateFollowedState, getSupplierName and
     * getSupplierId.
     */
    private MutableLiveData<SupplierBasicInfoResp> mBasicInfoRespMutableLiveData;
    private MutableLiveData<SupplierHomeResp> mSupplierDetailsLiveData;
    /**
     * 1-based product page; set before each request and rolled back by one when a load-more comes
     * back empty or fails.
     */
    private int productCurrentPage = 1;
    /**
     * Accumulates every product page loaded so far; whether it is empty decides if a load-more
     * starts at page 1.
     */
    private List<ProductEntity> mProductList;
    private MutableLiveData<List<ProductEntity>> mProductListLiveData;
    /**
     * Total product count as a string, only updated when a first page (not a load-more) succeeds.
     */
    private MutableLiveData<String> mProductListCountLiveData;
    /**
     * Carries only the newly loaded page, so its observer must append rather than replace.
     */
    private MutableLiveData<List<ProductEntity>> mProductListMoreLiveData;
    private MutableLiveData<Boolean> mProductListIsMoreLiveData;
    private MutableLiveData<SupplierProfileResp> mProfileLiveData;
    private MutableLiveData<SupplierTradeShowResp> mTradeShowLiveData;
    private MutableLiveData<List<SupplierFeedsEntity>> mFeedsLiveData;
    private MutableLiveData<List<SupplierFeedsEntity>> mFeedsMoreDataLiveData;
    private MutableLiveData<Boolean> mFeedsIsNextLiveData;
    private MutableLiveData<DataStatus> mProductDataStatus;
    private MutableLiveData<DataStatus> mProfileDataStatus;
    private MutableLiveData<DataStatus> mTradeShowDataStatus;
    private MutableLiveData<DataStatus> mFeedListDataStatus;
    private MutableLiveData<DataStatus> mHomeDataStatus;
    /**
     * 1-based feed page; pageSize below is sent with feed requests and used to work out whether
     * more feed pages exist.
     */
    private int mFeedCurrentPageNo = 1;
    private int pageSize = 12;

    public SupplierDetailsViewModel(Application application) {
        super(application);
        mBasicInfoRespMutableLiveData = new MutableLiveData<>();
        mSupplierDetailsLiveData = new MutableLiveData<>();
        mProductList = new ArrayList<>();
        mProductListLiveData = new MutableLiveData<>();
        mProductListCountLiveData = new MutableLiveData<>();
        mProductListMoreLiveData = new MutableLiveData<>();
        mProductListIsMoreLiveData = new MutableLiveData<>();//判断是否还有下一页
        mProfileLiveData = new MutableLiveData<>();
        mTradeShowLiveData = new MutableLiveData<>();
        mFeedsLiveData = new MutableLiveData<>();
        mFeedsMoreDataLiveData = new MutableLiveData<>();
        mFeedsIsNextLiveData = new MutableLiveData<>();
        mProductDataStatus = new MutableLiveData<>();
        mProfileDataStatus = new MutableLiveData<>();
        mTradeShowDataStatus = new MutableLiveData<>();
        mFeedListDataStatus = new MutableLiveData<>();
        mHomeDataStatus = new MutableLiveData<>();
    }





    public LiveData<SupplierBasicInfoResp> getBasicInfoRespMutableLiveData() {
        return mBasicInfoRespMutableLiveData;
    }

    public LiveData<SupplierHomeResp> getSupplierDetailsLiveData() {
        return mSupplierDetailsLiveData;
    }



    public LiveData<List<ProductEntity>> getProductListLiveData() {
        return mProductListLiveData;
    }

    public LiveData<SupplierProfileResp> getProfileLiveData() {
        return mProfileLiveData;
    }

    public LiveData<SupplierTradeShowResp> getTradeShowLiveData() {
        return mTradeShowLiveData;
    }

    public LiveData<List<ProductEntity>> getProductListMoreLiveData() {
        return mProductListMoreLiveData;
    }

    public LiveData<Boolean> getProductListIsMoreLiveData() {
        return mProductListIsMoreLiveData;
    }

    public LiveData<String> getProductListCountLiveData() {
        return mProductListCountLiveData;
    }

    public LiveData<DataStatus> getProductDataStatus() {
        return mProductDataStatus;
    }

    public LiveData<DataStatus> getProfileDataStatus() {
        return mProfileDataStatus;
    }

    public LiveData<DataStatus> getTradeShowDataStatus() {
        return mTradeShowDataStatus;
    }

    public LiveData<DataStatus> getFeedListDataStatus() {
        return mFeedListDataStatus;
    }

    public MutableLiveData<DataStatus> getHomeDataStatus() {
        return mHomeDataStatus;
    }



    public LiveData<List<SupplierFeedsEntity>> getFeedsMoreDataLiveData() {
        return mFeedsMoreDataLiveData;
    }

    public LiveData<Boolean> getFeedsIsNextLiveData() {
        return mFeedsIsNextLiveData;
    }

    public LiveData<List<SupplierFeedsEntity>> getFeedsLiveData() {
        // Seeds an empty list so the first observer sees a non-null value before any feed has
        // loaded.
        if (mFeedsLiveData.getValue() == null) {
            mFeedsLiveData.setValue(new ArrayList<>());
        }
        return mFeedsLiveData;
    }


    public SupplierHomeResp.ContactDetailBean getContactDetailBean(){
        // Reads the home value published by onLoadHomeData.
        return mSupplierDetailsLiveData.getValue().getContactDetail();
    }

    public SupplierHomeResp.RegistrationInformation getRegistrationInformation(){
       return  mSupplierDetailsLiveData.getValue().getRegistrationInformation();
    }

    public SupplierBasicInfoResp getSupplierBasicInfo(){
        return  mBasicInfoRespMutableLiveData.getValue();
    }

    public void onLoadHomeData(String supplierId) {
        // The home request is issued only from inside the basic-info success handler, so a
        // basic-info failure reports ERROR without ever requesting home.
        disposable.add(BuyCoreApi.getInstance().getSupplierBasicInfo(supplierId).subscribe(res -> {
            mBasicInfoRespMutableLiveData.setValue(res.getData());
            disposable.add(BuyCoreApi.getInstance().getSupplierHome(supplierId).subscribe(homeRes -> {
                // SUCCESS is reported even when the home response or its data is null; in that
                // case mSupplierDetailsLiveData keeps its previous value.
                mHomeDataStatus.setValue(DataStatus.SUCCESS);
                if (homeRes != null && homeRes.getData() != null) {
                    mSupplierDetailsLiveData.setValue(homeRes.getData());
                }
            }, throwable -> {
                mHomeDataStatus.setValue(DataStatus.ERROR);
            }));
        }, throwable -> {mHomeDataStatus.setValue(DataStatus.ERROR);}));
    }

    public void onLoadProfile(String supplierId) {
        disposable.add(BuyCoreApi.getInstance().getSupplierProfile(supplierId).subscribe(res -> {
            if (res != null && res.getData() != null) {
                mProfileLiveData.setValue(res.getData());
                mProfileDataStatus.setValue(DataStatus.SUCCESS);
            } else {
                mProfileDataStatus.setValue(DataStatus.NODATA);
            }
        }, throwable -> mProfileDataStatus.setValue(DataStatus.ERROR)));
    }

    public void onLoadTradeShow(String supplierId) {
        // A trade-show value that is already loaded is re-set unchanged, which makes LiveData
        // dispatch it to observers again, and no request is made.
        if (mTradeShowLiveData.getValue() != null) {
            mTradeShowLiveData.setValue(mTradeShowLiveData.getValue());
            mTradeShowDataStatus.setValue(DataStatus.SUCCESS);
        } else {
            disposable.add(BuyCoreApi.getInstance().getSupplierTradeShow(supplierId).subscribe(res -> {
                if (res != null && res.getData() != null) {
                    SupplierTradeShowResp showResp = res.getData();
                    // Both lists null or empty counts as no data: false goes out on the event bus.
                    // A non-empty result posts true, and so does a request failure.
                    if ((showResp.getUpcomingCSFList() == null || showResp.getUpcomingCSFList().isEmpty()) && (showResp.getPastCSFList() == null || showResp.getPastCSFList().isEmpty())) {
                        LiveEventBus.get("bus_supplier_hint_trade_show").post(false);
                        mTradeShowDataStatus.setValue(DataStatus.NODATA);
                    } else {
                        LiveEventBus.get("bus_supplier_hint_trade_show").post(true);
                        mTradeShowLiveData.setValue(showResp);
                        mTradeShowDataStatus.setValue(DataStatus.SUCCESS);
                    }
                } else {
                    // A null response or data gives NODATA without posting anything on the bus.
                    mTradeShowDataStatus.setValue(DataStatus.NODATA);
                }
            }, throwable -> {
                LiveEventBus.get("bus_supplier_hint_trade_show").post(true);
                mTradeShowDataStatus.setValue(DataStatus.ERROR);
            }));
        }

    }

    public void onLoadFeedList(boolean isRefresh, String supplierId) {
        if(isRefresh){
            mFeedCurrentPageNo = 1;
        }else{
            mFeedCurrentPageNo++;
        }
        disposable.add(BuyCoreApi.getInstance().getSupplierFeedsList(supplierId, mFeedCurrentPageNo, pageSize).subscribe(res -> {
            // Example: total 30, pageSize 12, page 2 gives 30 > 24, so more pages are reported;
            // page 3 gives 30 > 36, so none.
            if (res != null && res.getData() != null && res.getData().getItems() != null && res.getData().getItems().size() > 0) {
                mFeedListDataStatus.setValue(DataStatus.SUCCESS);
                mFeedsIsNextLiveData.setValue(res.getData().getTotal() > (pageSize * mFeedCurrentPageNo));
                if(isRefresh){
                    // A refresh replaces the whole list, while a load-more emits only the new page
                    // on the separate "more" LiveData.
                    mFeedsLiveData.setValue(res.getData().getItems());
                }else{
                    mFeedsMoreDataLiveData.setValue(res.getData().getItems());
                }

            } else {
                // Rolls the page back so a retry asks for the same page; e.g. an empty page 3
                // returns the counter to 2.
                if (!isRefresh && mFeedCurrentPageNo > 1) {
                    mFeedCurrentPageNo--;
                }
                mFeedsIsNextLiveData.setValue(false);
                // An empty refresh reports REFRESHNODATA and an empty load-more reports NODATA, so
                // the UI can tell the two apart.
                mFeedListDataStatus.setValue(isRefresh ? DataStatus.REFRESHNODATA : DataStatus.NODATA);
            }
        }, throwable -> {
            if (!isRefresh && mFeedCurrentPageNo > 1) {
                mFeedCurrentPageNo--;
            }
            // A refresh failure gives ERROR and a load-more failure gives LOADMOREERROR.
            mFeedListDataStatus.setValue(isRefresh ? DataStatus.ERROR : DataStatus.LOADMOREERROR);
        }));
    }


    public void getSupplierProductList(String supplierId, boolean loadMore) {
        // Delegates with an empty related product item id.
        getSupplierProductList(supplierId, "", loadMore);
    }

    public void getSupplierProductList(String supplierId, String relatedProductItemId, boolean loadMore) {
        if (loadMore) {
            // A load-more with nothing loaded yet requests page 1 instead of page 2.
            if (mProductList.isEmpty()) {
                productCurrentPage = 1;
            } else {
                productCurrentPage++;
            }
        } else {
            productCurrentPage = 1;
        }
        disposable.add(BuyCoreApi.getInstance().getSupplierProductList(supplierId, relatedProductItemId, productCurrentPage).subscribe(res -> {
            if (res != null && res.getData() != null && res.getData().getResults() != null && res.getData().getResults().size() > 0) {
                // Example: page 2 with a total page number of 5 reports more pages; page 5 of 5
                // reports none.
                mProductListIsMoreLiveData.setValue(productCurrentPage < Integer.valueOf(res.getData().getTotalPageNo()));
                if (!loadMore) {
                    mProductList.clear();
                    productCurrentPage = 1;
                    mProductListCountLiveData.setValue(res.getData().getTotalProductCount());
                    mProductList.addAll(res.getData().getResults());
                    mProductListLiveData.setValue(res.getData().getResults());
                } else {
                    // A load-more appends to mProductList and emits only the new results on
                    // mProductListMoreLiveData.
                    mProductList.addAll(res.getData().getResults());
                    mProductListMoreLiveData.setValue(res.getData().getResults());
                }
                mProductDataStatus.setValue(DataStatus.SUCCESS);
            } else {
                if (!loadMore) {
                    // An empty first page empties mProductList and keeps the page at 1.
                    mProductList.clear();
                    mProductDataStatus.setValue(DataStatus.REFRESHNODATA);
                } else {
                    // Steps back to the page that last succeeded, never below 1, so the next
                    // load-more retries the empty page.
                    if (productCurrentPage > 1) {
                        productCurrentPage -= 1;
                    }
                    mProductDataStatus.setValue(DataStatus.NODATA);
                }
            }
        }, throwable -> {
            // Only a load-more rolls the page back. Both modes show the error message as a toast
            // and report ERROR.
            if (loadMore) {
                if (productCurrentPage > 1) {
                    productCurrentPage -= 1;
                }
            }
            ToastUtil.show(throwable.getMessage());
            mProductDataStatus.setValue(DataStatus.ERROR);
        }));
    }

    public boolean isFollowIng() {
        // Returns false until basic info has been loaded.
        if (mBasicInfoRespMutableLiveData.getValue() != null) {
            return mBasicInfoRespMutableLiveData.getValue().isFollowing();
        }
        return false;
    }


    public void onUpdateFollowedState(boolean isFollowed) {
        // Before basic info has loaded this does nothing. Otherwise the held object is changed in
        // place and set again, so observers are notified.
        if (mBasicInfoRespMutableLiveData.getValue() != null) {
            SupplierBasicInfoResp resp = mBasicInfoRespMutableLiveData.getValue();
            resp.setFollowing(isFollowed);
            mBasicInfoRespMutableLiveData.setValue(resp);
        }
    }



    /*
     * 获取供应商名字
     * */
    public String getSupplierName() {
        // Returns an empty string, never null, when basic info is missing or its name is empty.
        if (getBasicInfoRespMutableLiveData().getValue() != null  && !TextUtils.isEmpty(getBasicInfoRespMutableLiveData().getValue().getSupplierName())) {
            return getBasicInfoRespMutableLiveData().getValue().getSupplierName();
        } else {
            return "";
        }
    }

    /*
     * 获取供应商编号
     * */
    public String getSupplierId() {
        if (getBasicInfoRespMutableLiveData().getValue() != null && !TextUtils.isEmpty(getBasicInfoRespMutableLiveData().getValue().getSupplierId())) {
            return getBasicInfoRespMutableLiveData().getValue().getSupplierId();
        } else {
            return "";
        }
    }
}
