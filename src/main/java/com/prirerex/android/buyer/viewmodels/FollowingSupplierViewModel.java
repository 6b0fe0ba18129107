/*
 * Loads the user's followed suppliers page by page, keeps every loaded row in one running list,
 * and lets the user unfollow a supplier. getFollowingListDate picks the page number from the
 * refresh flag and the running list, reads two filter flags from the selected-filter map and sends
 * the request. It routes the result to the refresh stream (the whole first page) or the load-more
 * stream (just the new page), and updates the total, the has-more flag and the shared data status.
 * A failed load-more steps the page number back. postUnFollowingSupplier reports the removed row's
 * position.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.SupplierEntity;
import com.prirerex.android.buyer.util.EnumUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowingSupplierViewModel extends FilterViewModel {

    /**
     * Starts at 0 until the first refresh sets it to 1; getFollowingListDate advances it or steps
     * it back.
     */
    private int currentPageNo;
    /**
     * Used only to work out whether more pages remain; it is not sent in the request built here.
     */
    private int pageSize = 100;

    public static final String SUPPLIER_TYPE = "SupplierType";
    public static final String SUPPLIER_SOURCE = "SupplierSource";
    /**
     * Every row loaded since the last refresh. Whether it is empty decides if a load-more moves on
     * to the next page.
     */
    private List<SupplierEntity> mTotalList = new ArrayList<>();
    private MutableLiveData<List<SupplierEntity>> mListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SupplierEntity>> mLoadMoreListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsHasMoreDataLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> mUnFollowingLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> mTotalCountLiveData = new MutableLiveData<>();

    /**
     * Maps SUPPLIER_TYPE and SUPPLIER_SOURCE to the position picked in the filter UI. A missing
     * key or -1 means no pick.
     */
    private Map<String, Integer> mSelectedFilterType = new HashMap<>();

    public FollowingSupplierViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<SupplierEntity>> getListMutableLiveData() {
        List<SupplierEntity> list = mListMutableLiveData.getValue();
        if (list == null) {
            list = new ArrayList<>();
            mListMutableLiveData.setValue(list);
        }
        return mListMutableLiveData;
    }

    public MutableLiveData<List<SupplierEntity>> getLoadMoreListMutableLiveData() {
        return mLoadMoreListMutableLiveData;
    }

    public MutableLiveData<Boolean> getIsHasMoreDataLiveData() {
        return mIsHasMoreDataLiveData;
    }

    public MutableLiveData<Integer> getTotalCountLiveData() {
        return mTotalCountLiveData;
    }

    public LiveData<Integer> getUnFollowingLiveData() {
        return mUnFollowingLiveData;
    }

    public Map<String, Integer> getSelectedFilterType() {
        return mSelectedFilterType;
    }

    /**
     * Returns -1 for a key that was never set, the same value isFilter treats as "no pick".
     */
    public int getSelectedFilterTypePosition(String key) {
        if (mSelectedFilterType != null && mSelectedFilterType.containsKey(key)) {
            return mSelectedFilterType.get(key);
        }

        return -1;
    }

    /**
     * Merges rather than replaces. Keys missing from the argument keep their old positions, so
     * onReset is the way to drop them.
     */
    public void setSelectedFilterType(Map<String, Integer> selectedFilterType) {
        mSelectedFilterType.putAll(selectedFilterType);
    }

    public void getFollowingListDate(String keyWord, boolean isRefresh) {
        // A refresh always restarts at page 1. A load-more advances only when rows are already
        // loaded; otherwise it steps back (never below 1) instead of moving ahead.
        if (isRefresh) {
            currentPageNo = 1;
        } else {
            if (mTotalList != null && !mTotalList.isEmpty()) {
                currentPageNo = currentPageNo + 1;
            } else {
                if (currentPageNo > 1) {
                    currentPageNo--;
                }
            }
        }

        // Only a position above 0 turns a flag on, so positions 0 and -1 both send false.
        // isFilter, by contrast, counts 0 as a pick.
        boolean isSupplierType =
                mSelectedFilterType != null && mSelectedFilterType.containsKey(SUPPLIER_TYPE) && mSelectedFilterType.get(SUPPLIER_TYPE) > 0;
        boolean isSupplierSource =
                mSelectedFilterType != null && mSelectedFilterType.containsKey(SUPPLIER_SOURCE) && mSelectedFilterType.get(SUPPLIER_SOURCE) > 0;

        Map<String, Object> parameterMap =
                RequestHelper.postGetUserSupplierItem(keyWord, EnumUtil.UserItemEnum.SUPPLIER_TO_SUPPLIER_ALERT, currentPageNo,
                        isSupplierType, isSupplierSource);
        disposable.add(BuyCoreApi.getInstance().postGetUserSupplierItem(parameterMap).subscribe(response -> {
            if (response != null && response.getData() != null) {
                // There is no more data once the total fits within the pages fetched so far. With
                // total 250 on page 2, 250 <= 200 is false, so more remains; on page 3, 250 <= 300
                // is true, so the flag goes false.
                mIsHasMoreDataLiveData.setValue(response.getData().getTotal() <= pageSize * currentPageNo ? false : true);
                mTotalCountLiveData.setValue(response.getData().getTotal());
                // A refresh replaces the running list and hands observers the first page. A
                // load-more appends to the running list and hands observers only the new rows.
                if (isRefresh) {
                    mTotalList.clear();
                    mTotalList.addAll(response.getData().getList());
                    mListMutableLiveData.setValue(response.getData().getList());
                } else {
                    mTotalList.addAll(response.getData().getList());
                    mLoadMoreListMutableLiveData.setValue(response.getData().getList());
                }

                // The status depends on the running list, not on the page just received, so an
                // empty load-more page after earlier rows still reports SUCCESS.
                if (mTotalList != null && mTotalList.size() > 0) {
                    mDataStatus.setValue(DataStatus.SUCCESS);
                } else {
                    mDataStatus.setValue(DataStatus.NODATA);
                }
            } else {
                // A null response on load-more undoes the page increment, so the same page is
                // requested next time.
                if (!isRefresh) {
                    if (currentPageNo > 1) {
                        currentPageNo--;
                    }
                }
                // On refresh, a null response keeps the old rows. It reports REFRESHNODATA if any
                // rows are loaded, otherwise NODATA.
                if (isRefresh) {
                    if (mTotalList != null && mTotalList.size() > 0) {
                        mDataStatus.setValue(DataStatus.REFRESHNODATA);
                    } else {
                        mDataStatus.setValue(DataStatus.NODATA);
                    }
                } else {
                    mDataStatus.setValue(DataStatus.LOADMORENODATA);
                }
            }
        }, throwable -> {
            // Errors also undo a load-more page increment; a refresh stays on page 1.
            if (!isRefresh) {
                if (currentPageNo > 1) {
                    currentPageNo--;
                }
            }
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }

    /**
     * Any response that arrives without an error counts as success; the response body is not
     * inspected.
     */
    public void postUnFollowingSupplier(String userName, String itemID, int pos) {
        Map<String, Object> parameterMap =
                RequestHelper.postDelUserItem(userName, EnumUtil.UserItemEnum.SUPPLIER_TO_SUPPLIER_ALERT, "", itemID);
        disposable.add(BuyCoreApi.getInstance().postDelUserItem(parameterMap).subscribe(response -> {
            // The total is decremented only when one has been loaded, so an unfollow before the
            // first list result leaves it null.
            if (mTotalCountLiveData.getValue() != null) {
                int totalCount = mTotalCountLiveData.getValue();
                totalCount = totalCount - 1;
                mTotalCountLiveData.setValue(totalCount);
            }
            // Emits the position passed in by the caller rather than an index looked up here, so
            // pos must still match the row on screen.
            mUnFollowingLiveData.setValue(pos);
            ToastUtil.show("Success");
        }, throwable -> {
            ToastUtil.show("Failed");
        }));
    }

    /**
     * Clears both filter picks, so isFilter returns false and the next request sends both flags as
     * false.
     */
    public void onReset() {
        if (mSelectedFilterType != null) {
            mSelectedFilterType.clear();
        }
    }

    /**
     * True when either key is present with any value other than -1, including 0.
     */
    public boolean isFilter() {
        if (mSelectedFilterType != null && (mSelectedFilterType.containsKey(SUPPLIER_TYPE) && mSelectedFilterType.get(SUPPLIER_TYPE) != -1
                || mSelectedFilterType.containsKey(SUPPLIER_SOURCE) && mSelectedFilterType.get(SUPPLIER_SOURCE) != -1)) {
            return true;
        } else {
            return false;
        }
    }

}
