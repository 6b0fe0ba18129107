/*
 * Tracks paging state for a list screen: the page number, the items gathered so far, and LiveData
 * for refresh results, load-more results, a has-more flag and a shared DataStatus. Call
 * onStartLoadData before each request, then setData on success or onError/onNoData otherwise. A
 * refresh replaces the list, load more appends to it, and a failed or empty load more rolls
 * currentPage back.
 */
package com.prirerex.android.kotlin.buyer.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus

class PageManager<T>(
    val mDataStatus: MutableLiveData<BaseViewModel.DataStatus>,
    var currentPage: Int = 1,
    val pageSize: Int = 20
) {

    /**
     * mTotalList and dataList both expose this same list read-only; only the methods here change
     * it.
     */
    private val mTotalDataList = mutableListOf<T>()
    private val _mRefreshResultDataMutableLiveData = MutableLiveData<List<T>>()
    private val _mMoreLoadResultDataMutableLiveData = MutableLiveData<List<T>>()
    private val _mIsHasMoreLoadMutableLiveData = MutableLiveData<Boolean>()
    val mTotalList: List<T> get() = mTotalDataList
    val mRefreshResultDataLiveData: LiveData<List<T>> get() = _mRefreshResultDataMutableLiveData
    val mMoreLoadResultDataLiveData: LiveData<List<T>> get() = _mMoreLoadResultDataMutableLiveData
    val mIHasMoreLoadLiveData: LiveData<Boolean> get() = _mIsHasMoreLoadMutableLiveData

    val dataList: List<T>
        get() = mTotalDataList

    /**
     * On load more the page is advanced before the request, for example from 2 to 3; onError and
     * onNoData undo it.
     */
    fun onStartLoadData(isRefresh: Boolean) {
        if (isRefresh) {
            mTotalDataList?.clear()
            currentPage = 1
        } else {
            currentPage++
        }
    }

    /**
     * If nothing is held yet, an empty list is posted and the status is ERROR; otherwise the
     * REFRESHERROR or LOADMOREERROR status leaves the shown items in place.
     */
    fun onError(isRefresh: Boolean) {
        if (isRefresh) {
            mDataStatus.value =
                if (mTotalDataList.isNullOrEmpty()) {
                    _mRefreshResultDataMutableLiveData.value = listOf()
                    DataStatus.ERROR
                } else {
                    DataStatus.REFRESHERROR
                }
        } else {
            // Stepping back means the next load more asks for the same page again; the value never
            // drops below 1.
            if (currentPage > 1) {
                currentPage--
            }
            mDataStatus.value = if (mTotalDataList.isNullOrEmpty()) {
                _mMoreLoadResultDataMutableLiveData.value = listOf()
                DataStatus.ERROR
            } else {
                DataStatus.LOADMOREERROR
            }
        }
    }

    /**
     * Passes -1 for totalPage, so only the pageSize and totalSize checks apply.
     */
    fun setData(mList: List<T>?, isRefresh: Boolean, totalSize: Int) {
        setData(mList, isRefresh, false, totalSize, -1)
    }

    @JvmOverloads
    fun setData(mList: List<T>?, isRefresh: Boolean, isNewRequest: Boolean = false, totalSize: Int = -1, totalPage: Int = -1) {
        // With isNewRequest on a load more, the list is cleared, so the totalSize check counts
        // only this page.
        if (isNewRequest) mTotalDataList?.clear()
        mList?.let {
            if (it.isNotNullEmpty()) {
                // Each applicable check overwrites the previous one, so the last one wins. The
                // totalSize check uses the count once this page is added: with 20 held, 20
                // arriving and a total of 40, it reports no more.
                if (pageSize >= 0) isHasMore(it.size < pageSize)
                if (totalSize >= 0) isHasMore((if (isRefresh) 0 else mTotalDataList?.size ?: 0) + it.size >= totalSize)
                // Page-count check: at currentPage 3 with totalPage 3 there is nothing more.
                if (totalPage >= 0 && currentPage >= 0) isHasMore(currentPage >= totalPage)
                if (isRefresh) {
                    mTotalDataList?.clear()
                    mTotalDataList?.addAll(it)
                    _mRefreshResultDataMutableLiveData.value = it
                } else {
                    mTotalDataList?.addAll(it)
                    _mMoreLoadResultDataMutableLiveData.value = it
                }
                // SUCCESS overwrites any ALLDATA set just above, so the final status is SUCCESS;
                // active observers see ALLDATA first, and the end of data stays visible through
                // mIHasMoreLoadLiveData.
                mDataStatus.value = DataStatus.SUCCESS
            } else {
                // A non-null but empty page is handled the same as a null one.
                onNoData(isRefresh, mDataStatus)
            }
        } ?: onNoData(isRefresh, mDataStatus)
    }

    private fun isHasMore(isNotMore: Boolean) {
        // The argument means "no more pages", so the flag posted is its inverse.
        _mIsHasMoreLoadMutableLiveData.value = !isNotMore
        if (isNotMore) mDataStatus.value = DataStatus.ALLDATA
    }

    fun onNoData(isRefresh: Boolean) {
        onNoData(isRefresh, mDataStatus)
    }

    /**
     * Follows onError, but with NODATA, REFRESHNODATA and LOADMORENODATA as the statuses.
     */
    private fun onNoData(isRefresh: Boolean, mDataStatus: MutableLiveData<DataStatus>) {
        if (isRefresh) {
            mDataStatus.value = if (mTotalDataList.isNullOrEmpty()) {
                _mRefreshResultDataMutableLiveData.value = listOf()
                DataStatus.NODATA
            } else {
                DataStatus.REFRESHNODATA
            }
        } else {
            if (currentPage > 1) {
                currentPage--
            }
            mDataStatus.value = if (mTotalDataList.isNullOrEmpty()) {
                _mMoreLoadResultDataMutableLiveData.value = listOf()
                DataStatus.NODATA
            } else {
                DataStatus.LOADMORENODATA
            }
        }
    }

    /**
     * Out-of-range positions return null instead of throwing; with 5 items, position 5 gives null.
     */
    fun getItem(position: Int): T? =
        if (position in 0..(mTotalDataList?.size ?: 0) - 1) mTotalDataList?.get(position) else null

    /**
     * Removes from the held list only; no LiveData is posted and currentPage is unchanged.
     */
    fun removeItem(position: Int): Boolean =
            if (position in 0..(mTotalDataList?.size ?: 0) - 1) mTotalDataList?.removeAt(position) != null else false

}
