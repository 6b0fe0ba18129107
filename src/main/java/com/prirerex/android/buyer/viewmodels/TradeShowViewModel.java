/*
 * Drives a trade-show browsing screen: it loads the show configuration, picks the current show
 * (the banner) and pages through that show's exhibitors, optionally filtered by pavilion.
 * getTradeShowConfig fills the show list and dialog names and chooses the banner from the
 * requested id or the default. It then loads the first exhibitor page for the banner's show id.
 * Refresh and load-more calls share currentPage and mTotalTradeShowListData. Refresh results go to
 * one LiveData and load-more pages to another, and exhibitorStatus reports each outcome. Separate
 * calls check that a supplier or product exists and read the e-badge flag.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.TradeShowExhibitorListEntity;
import com.prirerex.android.buyer.entity.TradeShowListBannerEntity;
import com.prirerex.android.kotlin.buyer.model.PavilionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 展会功能 ViewModel
 */
public class TradeShowViewModel extends BaseViewModel {

    /**
     * Set through setCurrentPavilion. Together with mCurrentShowId it must be set before
     * getTradeShowPavilionsExhibitorList; otherwise that method reports an error without making a
     * request.
     */
    private PavilionEntity mCurrentPavilion;
    /**
     * Holds every exhibitor loaded since the last refresh that returned a list. It is used to
     * count loaded items and to choose between REFRESHNODATA and NODATA.
     */
    private List<TradeShowExhibitorListEntity> mTotalTradeShowListData = new ArrayList<>();
    //初始tradeShowList数据
    private MutableLiveData<List<TradeShowExhibitorListEntity>> mRecommendTradeShowListData = new MutableLiveData<>();
    //加载更多tradeShowList数据
    private MutableLiveData<List<TradeShowExhibitorListEntity>> mLoadMoreTradeShowListData = new MutableLiveData();
    //展会banner信息
    private MutableLiveData<TradeShowListBannerEntity> mBannerData = new MutableLiveData<>();
    //获得展会启动dialog中的数据
    private List<String> mTradeShowListDialogData = new ArrayList<>();
    //全部的展会数据
    private List<TradeShowListBannerEntity> mTradeShowListData = new ArrayList<>();
    //是否还有更多数据可加载
    private MutableLiveData<Boolean> mIsHasLoadMoreLiveData = new MutableLiveData<>();
    //是否获取到展会配置
    private MutableLiveData<DataStatus> mTradeShowConfigDataStatusLiveData = new MutableLiveData<>();
    //是否可以直接跳转supplier详情
    private MutableLiveData<String> mIsHasSupplierDetailMutableLiveData = new MutableLiveData<>();
    //判断用户是否有ebadge权益
    private MutableLiveData<Boolean> mEbadgeStatus = new MutableLiveData<>();
    //是否可以直接跳转product详情
    private MutableLiveData<String> mIsHasProductDetailMutableLiveData = new MutableLiveData<>();

    /**
     * Only the pavilion exhibitor request reads this id; getTradeShowExhibitorList uses the
     * banner's id instead.
     */
    private String mCurrentShowId;

    public void setCurrentPavilion(PavilionEntity currentPavilion) {
        this.mCurrentPavilion = currentPavilion;
    }

    public void setCurrentShowId(String currentShowId) {
        mCurrentShowId = currentShowId;
    }

    /**
     * Reports each exhibitor request's outcome. It is SUCCESS when a list arrives, ERROR or
     * LOADMOREERROR on failure, and NODATA, REFRESHNODATA or LOADMORENODATA when the response
     * carries no list.
     */
    public MutableLiveData<DataStatus> exhibitorStatus = new MutableLiveData<>();

    /**
     * Holds the 1-based page of the latest exhibitor request. Load-more advances it before
     * requesting and rolls it back on failure or empty results, so the same page is asked for
     * again next time.
     */
    private int currentPage = 1;
    private int pageSize = 18;

    public TradeShowViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<TradeShowExhibitorListEntity>> getTradeShowExhibitorListLiveData() {
        if (mRecommendTradeShowListData.getValue() == null) {
            List<TradeShowExhibitorListEntity> listTmp = new ArrayList<>();
            mRecommendTradeShowListData.setValue(listTmp);
        }
        return mRecommendTradeShowListData;
    }

    public LiveData<TradeShowListBannerEntity> getTradeShowBannerLiveData() {
        if (mBannerData.getValue() == null) {
            mBannerData.setValue(new TradeShowListBannerEntity());
        }
        return mBannerData;
    }

    /**
     * Reads the banner through the lazy getter, so it returns the current show's pavilions or an
     * empty list, never null.
     */
    public List<PavilionEntity> getPavilionList() {
        if (getTradeShowBannerLiveData().getValue() != null) {
            if (getTradeShowBannerLiveData().getValue().getPavilions() != null) {
                return getTradeShowBannerLiveData().getValue().getPavilions();
            }
        }
        return new ArrayList<>();
    }


    public LiveData<List<TradeShowExhibitorListEntity>> getLoadMoreTradeShowListData() {
        if (mLoadMoreTradeShowListData.getValue() == null) {
            mLoadMoreTradeShowListData.setValue(new ArrayList<>());
        }
        return mLoadMoreTradeShowListData;
    }

    public LiveData<Boolean> getIsHasLoadMoreLiveData() {
        return mIsHasLoadMoreLiveData;
    }

    public LiveData<Boolean> getEbadgeStatusLiveData(){
        return mEbadgeStatus;
    }

    public MutableLiveData<DataStatus> getTradeShowConfigDataStatusLiveData() {
        return mTradeShowConfigDataStatusLiveData;
    }

    public List<String> getTradeShowListDialogData() {
        return mTradeShowListDialogData;
    }

    /**
     * Returns "" both when no banner is set and when the banner's id is null or empty, so request
     * code always receives a string.
     */
    public String getCurrentTradeShowId() {
        if (getTradeShowBannerLiveData().getValue() == null) {
            return "";
        }
        return TextUtils.isEmpty(getTradeShowBannerLiveData().getValue().getShowId()) ? "" : getTradeShowBannerLiveData().getValue().getShowId();
    }

    /**
     * Unlike the id, the name is returned exactly as the banner holds it, with no empty-string
     * substitution.
     */
    public String getCurrentTradeShowName() {
        if (getTradeShowBannerLiveData().getValue() == null) {
            return "";
        }
        return getTradeShowBannerLiveData().getValue().getShowName();
    }

    public LiveData<String> getIsHasSupplierDetailLiveData() {
        if (mIsHasSupplierDetailMutableLiveData.getValue() == null) {
            mIsHasSupplierDetailMutableLiveData.setValue("");
        }
        return mIsHasSupplierDetailMutableLiveData;
    }

    public LiveData<String> getIsHasProductDetailLiveData() {
        if (mIsHasProductDetailMutableLiveData.getValue() == null) {
            mIsHasProductDetailMutableLiveData.setValue("");
        }
        return mIsHasProductDetailMutableLiveData;
    }

    /**
     * The position indexes mTradeShowListData, which lines up with the dialog names, so a dialog
     * choice maps straight to it; out-of-range positions are ignored. The chosen show id is saved
     * via SPUtil, the show becomes the banner, and its first exhibitor page is loaded.
     */
    public void onSwitchTradeShow(int position) {
        if (position >= 0 && position < mTradeShowListData.size()) {
            SPUtil.setHistoryTradeShowId(mTradeShowListData.get(position).getShowId());
            mBannerData.setValue(mTradeShowListData.get(position));
            getTradeShowExhibitorList(true);
        }
    }

    /**
     * Reloads the configuration while trying to keep the current banner's show selected. It does
     * nothing if the banner has no value.
     */
    public void getTradeShowConfig() {
        if (mBannerData.getValue() != null) {
            getTradeShowConfig(mBannerData.getValue().getShowId());
        }
    }

    public void getTradeShowConfig(String currentShowId) {
        disposable.add(BuyCoreApi.getInstance().getTradeShowConfig()
                .subscribe(resp -> {
                    if (resp != null && resp.getData() != null) {
                        List<String> oldTradeShowIdList = new ArrayList<>();
                        if (resp.getData().getListHomeBanner() != null && !resp.getData().getListHomeBanner().isEmpty()) {
                            // The cached show list and dialog names are replaced only when the
                            // response brings a non-empty banner list; otherwise the previous
                            // entries stay.
                            mTradeShowListData.clear();
                            mTradeShowListData.addAll(resp.getData().getListHomeBanner());
                            mTradeShowListDialogData.clear();
                            // Both lists are filled in one loop, so index i in the dialog names
                            // matches index i in mTradeShowListData.
                            for (TradeShowListBannerEntity tradeShowListBannerEntity : resp.getData().getListHomeBanner()) {
                                oldTradeShowIdList.add(tradeShowListBannerEntity.getShowId());
                                mTradeShowListDialogData.add(tradeShowListBannerEntity.getShowName());
                            }
                        }
                        // Example: with shows A, B and C and a currentShowId of "B", indexOf gives
                        // 1, so B stays the banner. An empty id or "D" falls back to the
                        // response's default banner. An empty banner list leaves the id list
                        // empty, so the default is used.
                        if (TextUtils.isEmpty(currentShowId) || !oldTradeShowIdList.contains(currentShowId)) {
                            mBannerData.setValue(resp.getData().getDefaultBanner());
                        } else if (mTradeShowListData != null && mTradeShowListData.size() > 0) {
                            int currentSelectPosition = oldTradeShowIdList.indexOf(currentShowId);
                            if (currentSelectPosition >= 0 && currentSelectPosition < mTradeShowListData.size())
                                mBannerData.setValue(mTradeShowListData.get(currentSelectPosition));
                            else
                                mBannerData.setValue(resp.getData().getDefaultBanner());
                        } else {
                            mBannerData.setValue(resp.getData().getDefaultBanner());
                        }
                        // The success status and first exhibitor page depend on the default banner
                        // being present, even when the selected banner came from the list. Without
                        // it, only the inherited mDataStatus reports ERROR.
                        if (resp.getData().getDefaultBanner() != null) {
                            mTradeShowConfigDataStatusLiveData.setValue(DataStatus.SUCCESS);
                            // This load reads getCurrentTradeShowId, so it uses the banner set
                            // just above.
                            getTradeShowExhibitorList(true);
                        } else {
                            mDataStatus.setValue(DataStatus.ERROR);
                        }
                    }
                }, e -> {
                    // A failed config request sets only the inherited status;
                    // mTradeShowConfigDataStatusLiveData keeps its previous value.
                    mDataStatus.setValue(DataStatus.ERROR);
                }));
    }

    /**
     * Uses the current banner's show id, which is "" when no id is set.
     */
    public void getTradeShowExhibitorList(boolean isRefresh) {
        getTradeShowExhibitorList(isRefresh, getCurrentTradeShowId());
    }

    public void getTradeShowExhibitorList(boolean isRefresh, String showId) {
        // Refresh restarts at page 1; load-more moves to the next page before the request.
        if (isRefresh) currentPage = 1;
        else currentPage++;
        getExhibitorList(isRefresh, showId, "");
    }

    public void getTradeShowPavilionsExhibitorList(boolean isRefresh) {
        if (isRefresh) currentPage = 1;
        else currentPage++;
        if (mCurrentPavilion == null || TextUtils.isEmpty(mCurrentShowId)) {
            if (isRefresh) exhibitorStatus.setValue(DataStatus.ERROR);
            else {
                // Undoes the increment above, so a later load-more asks for the same page again.
                if (currentPage > 1)
                    currentPage--;
                exhibitorStatus.setValue(DataStatus.LOADMOREERROR);
            }
        } else {
            getExhibitorList(isRefresh, mCurrentShowId, mCurrentPavilion.getCode());
        }
    }

    /**
     * Requests page currentPage of pageSize items for the given show. getTradeShowExhibitorList
     * passes an empty pavilion code, and the pavilion variant passes the selected pavilion's code.
     */
    private void getExhibitorList(boolean isRefresh, String showId, String pavilionCode) {
        disposable.add(BuyCoreApi.getInstance().getTradeShowExhibitorList(showId, pavilionCode, currentPage, pageSize)
                .subscribe(resp -> {
                    if (resp != null && resp.getData() != null) {
                        // Compared against the items held once this page is added. On a refresh
                        // that is only this page's items.
                        List<TradeShowExhibitorListEntity> page = resp.getData().getListExhibitorInfoVO();
                        int loaded = page == null ? mTotalTradeShowListData.size() : (isRefresh ? 0 : mTotalTradeShowListData.size()) + page.size();
                        // Example with a page size of 18 and 40 exhibitors in total: a refresh
                        // gives 0 + 18 = 18 < 40, so more can load. The second page gives 18 + 18
                        // = 36 < 40. The third returns 4 items, and 36 + 4 = 40 turns load-more
                        // off.
                        mIsHasLoadMoreLiveData.setValue(loaded < resp.getData().getTotalCount());
                        if (resp.getData().getListExhibitorInfoVO() != null) {
                            if (isRefresh) {
                                mTotalTradeShowListData.clear();
                                mTotalTradeShowListData.addAll(resp.getData().getListExhibitorInfoVO());
                                // Refresh pages replace the recommend LiveData's list, while
                                // load-more pages go to mLoadMoreTradeShowListData holding only
                                // the new page; mTotalTradeShowListData keeps the running total.
                                mRecommendTradeShowListData.setValue(resp.getData().getListExhibitorInfoVO());
                            } else {
                                mTotalTradeShowListData.addAll(resp.getData().getListExhibitorInfoVO());
                                mLoadMoreTradeShowListData.setValue(resp.getData().getListExhibitorInfoVO());
                            }
                            exhibitorStatus.setValue(DataStatus.SUCCESS);
                        } else {
                            setStatus(isRefresh);
                        }
                    } else {
                        setStatus(isRefresh);
                    }
                }, e -> {
                    if (isRefresh)
                        exhibitorStatus.setValue(DataStatus.ERROR);
                    else {
                        // A failed load-more rolls the page number back, never below 1, so the
                        // next load-more retries that page. A failed refresh leaves currentPage at
                        // 1.
                        if (currentPage > 1)
                            currentPage--;
                        exhibitorStatus.setValue(DataStatus.LOADMOREERROR);
                    }
                }));
    }

    /**
     * Handles a response that has no data or no exhibitor list.
     */
    private void setStatus(boolean isRefresh) {
        if (isRefresh) {
            // A refresh with no list sets the recommend LiveData to null but keeps
            // mTotalTradeShowListData. REFRESHNODATA therefore means earlier items are still held,
            // and NODATA means none are.
            mRecommendTradeShowListData.setValue(null);
            exhibitorStatus.setValue(mTotalTradeShowListData != null && mTotalTradeShowListData.size() > 0 ? DataStatus.REFRESHNODATA : DataStatus.NODATA);
        } else {
            if (currentPage > 1)
                currentPage--;
            exhibitorStatus.setValue(DataStatus.LOADMORENODATA);
        }
    }

    /**
     * 检查是否存在相对应的product，如果存在就跳转到详情，不存在就给提示
     */
    public void checkIsHasProductDetail(String productId) {
        // The product id is posted back when details exist. "-1", together with a toast, marks a
        // missing product or a failed request. The getter seeds "" before any check.
        disposable.add(BuyCoreApi.getInstance().getProductDetails(productId)
                .subscribe(resp -> {
                    if (resp != null && resp.getData() != null) {
                        mIsHasProductDetailMutableLiveData.setValue(productId);
                    } else {
                        mIsHasProductDetailMutableLiveData.setValue("-1");
                        ToastUtil.show(BaseApplication.getContext().getString(R.string.error_str_not_supplier_id));
                    }
                }, e -> {
                    mIsHasProductDetailMutableLiveData.setValue("-1");
                    ToastUtil.show(BaseApplication.getContext().getString(R.string.error_str_not_supplier_id));
                }));
    }

    /**
     * 检查是否存在相对应的supplier，如果存在跳转到详情，不存在就给提示
     */
    public void checkIsHasSupplierDetail(String supplierId) {
        // Suppliers follow the same pattern: the supplier id is posted on success, and "-1" plus a
        // toast when the lookup returns no data or fails.
        disposable.add(BuyCoreApi.getInstance().getSupplierBasicInfo(supplierId)
                .subscribe(resp -> {
                    if (resp != null && resp.getData() != null) {
                        mIsHasSupplierDetailMutableLiveData.setValue(supplierId);
                    } else {
                        mIsHasSupplierDetailMutableLiveData.setValue("-1");
                        ToastUtil.show(BaseApplication.getContext().getString(R.string.error_str_not_supplier_id));
                    }
                }, e -> {
                    mIsHasSupplierDetailMutableLiveData.setValue("-1");
                    ToastUtil.show(BaseApplication.getContext().getString(R.string.error_str_not_supplier_id));
                }));
    }

    /**
     * Searches linearly for the first show whose id matches, ignoring case. It returns -1 when
     * nothing matches or the show list has not been loaded yet.
     */
    public int getTradeShowEntityPosition(String tradeShowShowId) {
        int result = -1;
        for (int i = 0; i < mTradeShowListData.size(); i++) {
            if (tradeShowShowId.equalsIgnoreCase(mTradeShowListData.get(i).getShowId())) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * 检查是否有ebadge的权益
     */
    public void checkShowEbadge(){
        // Posts the e-badge flag only when the response carries data. Failures and empty responses
        // leave the previous value in place.
        disposable.add(BuyCoreApi.getInstance().getShowEbadge()
                .subscribe(resp->{
                    if(resp != null && resp.getData() != null){
                        mEbadgeStatus.setValue(resp.getData());
                    }
                },e->{

                }));
    }
}
