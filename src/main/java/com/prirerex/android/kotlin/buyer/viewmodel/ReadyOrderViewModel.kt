/*
 * Loads ready-order categories and pages of products for one category, and publishes both through
 * LiveData. getCategoryList picks a preferred category id: first from the cached L1 category, then
 * from a sourcing-preference request, then from h5ArouseId. It then fetches the categories on IO,
 * moves the matching ones to the front and reports progress through mDataStatus.
 * getReadyOrderProductList reads the published category list by position, so it needs
 * getCategoryList to have published a list first. It then requests one page over an Rx Flowable
 * and hands the result to the PageManager.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.ktbaselib.ext.isNotNull
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.entity.AppSettingUtil
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.entity.L1CategoryEntity
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.CategoryEntity
import com.prirerex.android.kotlin.buyer.model.ReadyOrderProductEntity
import com.prirerex.android.kotlin.buyer.resp.ReadyOrderProductResp
import com.prirerex.android.kotlin.buyer.util.PageManager
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadyOrderViewModel(application: Application) : BaseViewModel(application) {
    // 分类列表
    private val mReadyOrderCategoryListMutableLiveData = MutableLiveData<List<CategoryEntity?>>()

    val mReadyOrderCategoryLisLiveData: LiveData<List<CategoryEntity?>> = mReadyOrderCategoryListMutableLiveData

    val mReadyOrderProductListLiveData = PageManager<ReadyOrderProductEntity>(MutableLiveData())

    /**
     * Shared across calls; each request overwrites the same three keys with +=, and any other
     * entries stay.
     */
    private val mRequestParams = mutableMapOf<String, Any>()

    /**
     * h5ArouseId is used only when no stored selection is found; with the empty default, the
     * categories keep their server order.
     */
    fun getCategoryList(h5ArouseId: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            var categoryProdId = ""
            try {
                val cacheL1Category = AppSettingUtil.getSourcingDataL1Cate()
                val l1Category = GsonUtils.fromJson(cacheL1Category, L1CategoryEntity::class.java)
                // A parsed cache entry wins and skips the network call; any parse or network
                // exception is swallowed and leaves the id empty.
                if (l1Category.isNotNull()) {
                    categoryProdId = l1Category.categoryProdId
                } else {
                    val lastSelectedCategoryRes =
                            withContext(Dispatchers.IO) { BuyCoreApi.getInstance().kBuyCoreInterface.getSourcingPreference(RequestHelper.getSourcingPreferenceMap()) }
                    categoryProdId = lastSelectedCategoryRes?.data?.getString("l1ProdId").orEmpty()
                }
            } catch (ex: Exception) {
                // ignore
            }

            // 没有已选的分类时使用 h5ArouseId
            if (!(categoryProdId.isNotEmpty() && !"null".equals(categoryProdId, true)))
                // Reached when the id is empty or is the text "null" in any case.
                categoryProdId = h5ArouseId

            try {
                val categoryList: List<CategoryEntity?>? =
                        withContext(Dispatchers.IO) {
                            // A successful empty response posts NODATA and gives an empty list,
                            // and a failed one posts ERROR and gives null. A null response gives
                            // null without touching the status; postValue is used because this
                            // runs on IO.
                            BuyCoreApi.getInstance().kBuyCoreInterface.getReadyOrderCategoryList()?.let {
                                when {
                                    it.isSuccess -> {
                                        if (it.data.isEmpty()) {
                                            mDataStatus.postValue(DataStatus.NODATA)
                                            emptyList()
                                        } else {
                                            it.data
                                        }
                                    }
                                    else -> {
                                        mDataStatus.postValue(DataStatus.ERROR)
                                        null
                                    }
                                }
                            }
                        }

                // Empty or null ends the coroutine here, so the category LiveData keeps its old
                // value and no SUCCESS is set.
                if (categoryList.isNullOrEmpty()) return@launch

                if (categoryProdId.isEmpty()) {
                    categoryProdId = categoryList.first()?.categoryProdId.toString()
                    mReadyOrderCategoryListMutableLiveData.value = categoryList
                }
                else {
                    // Example: ids [A, B, C] with preferred "B" give find = [B], tempList [A, C]
                    // and then [B, A, C]. With no match the order is unchanged. Ids are compared
                    // through toString, so a null id compares as "null".
                    val tempList = categoryList.toMutableList()
                    val find = categoryList.filter {
                        it?.categoryProdId.toString() == categoryProdId
                    }
                    tempList.removeAll(find)
                    tempList.addAll(0, find)
                    mReadyOrderCategoryListMutableLiveData.value = tempList
                }
                // Set directly, not posted, because the coroutine runs on Dispatchers.Main.
                mDataStatus.value = DataStatus.SUCCESS
            } catch (ex: Exception) {
                // Also catches exceptions thrown by the category request itself.
                mDataStatus.value = DataStatus.ERROR
            }
        }
    }

    fun getReadyOrderProductList(isRefresh: Boolean, position: Int) {
        // position must index the published list or get throws; before any list exists, or for a
        // null entry, -1 is sent as prodId.
        val productId = mReadyOrderCategoryLisLiveData.value?.get(position)?.categoryProdId ?: -1
        // Runs before callApi reads currentPage and pageSize, so the request uses the page state
        // this call leaves behind.
        mReadyOrderProductListLiveData.onStartLoadData(isRefresh)
        disposable.add(
            object :
                NetworkBaseBoundResource<ReadyOrderProductResp?>() {
                    override fun callApi(): Flowable<BaseResp<ReadyOrderProductResp?>?> {
                        mRequestParams += mapOf(
                            "prodId" to productId,
                            "pageNo" to mReadyOrderProductListLiveData.currentPage,
                            "pageSize" to mReadyOrderProductListLiveData.pageSize
                        )
                        // toMap passes a copy, so later writes to mRequestParams do not change
                        // this request's map.
                        return BuyCoreApi.getInstance().gsonInterface.getReadyOrderProductList(
                            RequestHelper.addSecretKeyParams(mRequestParams.toMap())
                        )
                    }
                }.asFlowable()
                .subscribe(
                    {
                        it?.let { resp ->
                            when {
                                // A success with null data reports no data; a failed response, or
                                // a null response below, reports an error.
                                resp.isSuccess -> resp.data?.let { data ->
                                    mReadyOrderProductListLiveData.setData(
                                        data.productList,
                                        isRefresh,
                                        isRefresh,
                                        -1,
                                        data.totalPageNo
                                    )
                                } ?: mReadyOrderProductListLiveData.onNoData(isRefresh)
                                else -> mReadyOrderProductListLiveData.onError(isRefresh)
                            }

                        } ?: mReadyOrderProductListLiveData.onError(isRefresh)
                    },
                    {
                        // Stream errors are reported with the same refresh flag as the request.
                        mReadyOrderProductListLiveData.onError(isRefresh)
                    }
                )
        )
    }
}
