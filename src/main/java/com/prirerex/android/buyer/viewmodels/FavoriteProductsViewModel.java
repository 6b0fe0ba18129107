/*
 * Pages through the user's favorite products and deletes favorites, one or several at a time,
 * through BuyCoreApi. getFavoriteProductListData tracks the page in currentPageNo and appends
 * results to mNTotalProductList. A refresh posts its page to mFavoriteProductListLiveData and a
 * load-more posts to mLoadMoreFavoriteProductListLiveData, while mIsHasLoadMoreLiveData and
 * mTotalCount are derived from the server total. Load progress goes to the inherited mDataStatus.
 * Deletes adjust mTotalCount locally and signal the screen through mDeleteProductSuccess (with the
 * position) or mDeleteMultiple.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.util.EnumUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoriteProductsViewModel extends BaseViewModel {

    /**
     * Page number sent with the next request; a refresh resets it to 1.
     */
    private int currentPageNo;
    /**
     * Expected page size, used only to decide whether more pages remain.
     */
    private int mNpageSize = 20;
    /**
     * Products received so far; this class only ever appends to it.
     */
    private List<ProductEntity> mNTotalProductList = new ArrayList<>();
    private MutableLiveData<List<ProductEntity>> mFavoriteProductListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ProductEntity>> mLoadMoreFavoriteProductListLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsHasLoadMoreLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> mTotalCount = new MutableLiveData<>();

    /**
     * Set to 0 after a successful multi-delete. The value itself is a completion signal, not data.
     */
    public MutableLiveData<Integer> mDeleteMultiple = new MutableLiveData<>();

    private MutableLiveData<Integer> mDeleteProductSuccess = new MutableLiveData<>();//object is position

    public FavoriteProductsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ProductEntity>> getFavoriteProductListLiveData() {
        // Seeds an empty list on first access, so the first observer gets an empty list rather
        // than null.
        if (mFavoriteProductListLiveData.getValue() == null) {
            ArrayList<ProductEntity> productEntities = new ArrayList<>();
            mFavoriteProductListLiveData.setValue(productEntities);
        }
        return mFavoriteProductListLiveData;
    }

    public MutableLiveData<List<ProductEntity>> getLoadMoreFavoriteProductListLiveData() {
        return mLoadMoreFavoriteProductListLiveData;
    }

    public MutableLiveData<Boolean> getIsHasLoadMoreLiveData() {
        return mIsHasLoadMoreLiveData;
    }

    public LiveData<Integer> getDeleteProductSuccess() {
        return mDeleteProductSuccess;
    }

    public MutableLiveData<Integer> getTotalCount() {
        return mTotalCount;
    }

    public void getFavoriteProductListData(String cookie, boolean isRefresh) {
        if (isRefresh) {
            currentPageNo = 1;
        } else {
            // A load-more advances the page only once something has been loaded. With nothing
            // loaded it steps back one page instead, never below 1; for example, page 3 becomes 2.
            if (mNTotalProductList != null && !mNTotalProductList.isEmpty()) {
                currentPageNo++;
            } else {
                if(currentPageNo > 1){
                    currentPageNo--;
                }
            }
        }
        Map<String, Object> map = RequestHelper.postGetUserItem(cookie, EnumUtil.UserItemEnum.ADDING_PRODUCT, currentPageNo);
        disposable.add(BuyCoreApi.getInstance().postGetUserProductItem(map).subscribe(baseResp -> {
            // A missing response, data or list, or an empty list, all lead to the no-data branch.
            if (baseResp != null && baseResp.getData() != null && baseResp.getData().getList() != null && !baseResp.getData().getList().isEmpty() && baseResp.getData().getList().size() > 0) {
                // More pages remain while the total exceeds the page number times the page size.
                // For example, with a total of 45, page 2 covers 40 so the result is true, and
                // page 3 covers 60 so it is false.
                mIsHasLoadMoreLiveData.setValue(baseResp.getData().getTotal() > mNpageSize * currentPageNo);
                mTotalCount.setValue(baseResp.getData().getTotal());
                if (isRefresh) {
                    int oldSize = mNTotalProductList.size();
                    // The page is appended to the accumulated list on a refresh too, but observers
                    // of the refresh LiveData receive only this page.
                    mNTotalProductList.addAll(baseResp.getData().getList());
                    mFavoriteProductListLiveData.setValue(baseResp.getData().getList());
                } else {
                    mNTotalProductList.addAll(baseResp.getData().getList());
                    mLoadMoreFavoriteProductListLiveData.setValue(baseResp.getData().getList());
                }
                if (mNTotalProductList != null && mNTotalProductList.size() > 0) {
                    mDataStatus.setValue(DataStatus.SUCCESS);
                } else {
                    mDataStatus.setValue(DataStatus.NODATA);
                }
            } else {
                // Both a refresh and a load-more post an empty list to the refresh LiveData when
                // nothing comes back.
                mFavoriteProductListLiveData.setValue(new ArrayList<>());
                if (isRefresh) {
                    // REFRESHNODATA when earlier pages exist, NODATA when nothing was ever loaded.
                    if (mNTotalProductList != null && mNTotalProductList.size() > 0) {
                        mDataStatus.setValue(DataStatus.REFRESHNODATA);
                    } else {
                        mDataStatus.setValue(DataStatus.NODATA);
                    }
                } else {
                    mDataStatus.setValue(DataStatus.LOADMORENODATA);
                }
                if(!isRefresh){
                    // The counter steps back so the next load-more asks for the same page again.
                    // For example, if page 3 comes back empty, the counter returns to 2 and the
                    // next load-more requests 3.
                    if(currentPageNo > 1){
                        currentPageNo--;
                    }
                }
            }
        }, t -> {
            // A failed load-more rolls the counter back the same way; a failed refresh leaves it
            // at 1.
            if(!isRefresh){
                if(currentPageNo > 1){
                    currentPageNo--;
                }
            }
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }

    public void postDelUserItem(String cookie, String productId, int position) {
        Map<String, Object> map = RequestHelper.postDelUserItem(cookie, EnumUtil.UserItemEnum.ADDING_PRODUCT, productId, "");
        disposable.add(BuyCoreApi.getInstance().postDelUserItem(map).subscribe(baseResp -> {
            ToastUtil.show("Success", Toast.LENGTH_LONG);
            // The total drops by one only if a total has already been received; the position is
            // then posted so the screen can remove that row.
            if (mTotalCount.getValue() != null) {
                int totalCountValue = mTotalCount.getValue();
                mTotalCount.setValue(totalCountValue - 1);
            }
            mDeleteProductSuccess.setValue(position);
        }, t -> {
            ToastUtil.show(t.getMessage());
        }));
    }

    public void postDelUserItemMultiple(String cookie, String ITEMID, int i) {
        Map<String, Object> map = RequestHelper.postDelUserItem(cookie, EnumUtil.UserItemEnum.ADDING_PRODUCT, ITEMID, "");
        disposable.add(BuyCoreApi.getInstance().postDelUserItem(map).subscribe(baseResp -> {
            // The toast text is the data string of the response.
            ToastUtil.show(baseResp.getData(), Toast.LENGTH_LONG);
            if (mTotalCount.getValue() != null) {
                int totalCountValue = mTotalCount.getValue();
                // i is subtracted from the total as the number of deleted items; for example, a
                // total of 10 with i of 3 gives 7.
                mTotalCount.setValue(totalCountValue - i);
            }
            mDeleteMultiple.setValue(0);
        }, t -> {
            ToastUtil.show(t.getMessage());
        }));
    }
}
