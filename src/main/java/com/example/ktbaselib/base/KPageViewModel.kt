/*
 * Paging view-model state: getParams builds pageNum and pageSize request parameters and moves
 * currentPage, and the onPage variants turn a response into LiveData updates. A refresh replaces
 * the list through refreshDataList, while a load-more appends through onLoadMoreDataList; each
 * path also posts has-more, total count and a DataStatus. A null response, or a direct call to
 * onPageError, reports the error and, for load-more, rolls currentPage back so the next getParams
 * asks for the same page again. Updates use postValue, so they may be made from background
 * threads.
 */
package com.example.ktbaselib.base

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.mutableLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel

open class KPageViewModel<T>(application: Application) : BaseViewModel(application) {

    protected val _refreshDataList: MutableLiveData<List<T>> by mutableLiveData(null)
    val refreshDataList: LiveData<List<T>> = _refreshDataList.getLiveData()

    protected val _onLoadMoreDataList: MutableLiveData<List<T>> by mutableLiveData(null)
    val onLoadMoreDataList: LiveData<List<T>> = _onLoadMoreDataList.getLiveData()

    /**
     * 是否有更多数据
     */
    protected val _isHasMorePage: MutableLiveData<Boolean> by mutableLiveData(false)
    val isHasMorePage: LiveData<Boolean> = _isHasMorePage.getLiveData()

    /**
     * 1-based page last requested; set by getParams and lowered by onPageError.
     */
    var currentPage = 1
    var currentSize = 20

    val mTotalCount = MutableLiveData<Int>()

    open fun onPage(isRefresh: Boolean, data: KPageResp<T>?) {
        data?.run {
            if (isRefresh) {
                // A refresh always posts a list, empty when none came back, so observers can clear
                // old items; a load-more posts only non-empty lists.
                _refreshDataList.postValue(if (list.isNullOrEmpty()) emptyList() else list)
            } else {
                if (!list.isNullOrEmpty()) {
                    _onLoadMoreDataList.postValue(list)
                }
            }
            // Example: currentPage 2 with totalPage 3 gives true; page 3 of 3 gives false.
            _isHasMorePage.postValue(currentPage < totalPage)

            // Posts total only when it differs from the count already held; a null held value
            // counts as different, so a first total of 0 is still posted.
            if (mTotalCount.getLiveData().value != total || mTotalCount.getLiveData().value == null && total == 0) {
                mTotalCount.postValue(total)
            }
            dataStatus.postValue(if (isRefresh) {
                when {
                    list.isNullOrEmpty() -> DataStatus.REFRESHNODATA
                    else -> DataStatus.SUCCESS
                }
            } else {
                if (!list.isNullOrEmpty()) DataStatus.SUCCESS else DataStatus.LOADMORENODATA
            })
        }  ?: onPageError(isRefresh)
    }

    fun onSearchPage(isRefresh: Boolean,data: KSearchPageResp<T>?) {
        data?.run {
            if (isRefresh) {
                _refreshDataList.postValue(if (list.isNullOrEmpty()) emptyList() else list)
            } else {
                if (!list.isNullOrEmpty()) {
                    _onLoadMoreDataList.postValue(list)
                }
            }

            // No total page count here, so a full page means more may follow: with currentSize 20,
            // 20 items gives true and 13 gives false.
            _isHasMorePage.postValue((list?.size ?: 0) == currentSize)
            mTotalCount.postValue(totalCount)
            dataStatus.postValue(if (isRefresh) {
                when {
                    list.isNullOrEmpty() -> DataStatus.REFRESHNODATA
                    else -> DataStatus.SUCCESS
                }
            } else {
                if (!list.isNullOrEmpty()) DataStatus.SUCCESS else DataStatus.LOADMORENODATA
            })
        }  ?: onPageError(isRefresh)
    }

    open fun onPageNextTab(isRefresh: Boolean,data: KPageResp<T>?) {
        data?.run {
            if (isRefresh) {
                _refreshDataList.postValue(if (list.isNullOrEmpty()) emptyList() else list)
            } else {
                if (!list.isNullOrEmpty()) {
                    _onLoadMoreDataList.postValue(list)
                }
            }

            _isHasMorePage.postValue((list?.size ?: 0) == currentSize)
            if (mTotalCount.getLiveData().value != total || mTotalCount.getLiveData().value == null && total == 0) {
                mTotalCount.postValue(total)
            }
            dataStatus.postValue(if (isRefresh) {
                when {
                    list.isNullOrEmpty() -> DataStatus.REFRESHNODATA
                    else -> DataStatus.SUCCESS
                }
            } else {
                if (!list.isNullOrEmpty()) DataStatus.SUCCESS else DataStatus.LOADMORENODATA
            })
        }  ?: onPageError(isRefresh)
    }

    fun getParams(isRefresh: Boolean,vararg pair: Pair<String, Any>): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // Each load-more call advances currentPage, so call this once per request. onPageError
        // rolls it back after a failed load-more.
        currentPage = if (isRefresh) 1 else currentPage + 1
        params["pageNum"] = currentPage
        params["pageSize"] = currentSize
        params.putAll(pair)
        return params
    }


    fun getParams(isRefresh: Boolean): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // Same page rule as the overload above, without extra parameters.
        currentPage = if (isRefresh) 1 else currentPage + 1
        params["pageNum"] = currentPage
        params["pageSize"] = currentSize
        return params
    }


    fun onPageError(isRefresh: Boolean) {
        dataStatus.postValue(if (isRefresh) {
            // Clears the shown list so a failed refresh leaves no stale items.
            _refreshDataList.postValue(emptyList())
            DataStatus.REFRESHERROR
        } else {
            // Undoes the increment from getParams: a failed request for page 3 sets currentPage
            // back to 2, never below 1.
            currentPage = (currentPage - 1).coerceAtLeast(1)
            DataStatus.LOADMOREERROR
        })
    }
}
