/*
 * Sends a paged exhibitor search for one trade show and keyword, turning the selected "Supplier
 * Location" and "Business Type" filters into comma-joined request parameters. Callers set
 * tradeShowId and keyWord before calling getSearchExhibitorsResultListData. Responses go to a
 * PageManager built on mDataStatus, whose currentPage gives the page number sent. On refresh, the
 * response's total count and filter options are taken in, and the filter options are labelled and
 * published through mFilterResultDataLiveData once per view model.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.ktbaselib.model.FilterTabEntity
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.FilterBusTypeEntity
import com.prirerex.android.kotlin.buyer.model.FilterCountryEntity
import com.prirerex.android.kotlin.buyer.model.FilterEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowSearchExhibitorEntity
import com.prirerex.android.kotlin.buyer.resp.TradeShowSearchSupplierResp
import com.prirerex.android.kotlin.buyer.util.PageManager

import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class TradeShowSearchExhibitorsResultViewMode(application: Application) : FilterViewModel(application) {

    val mResultSupplierPageManager by lazy { PageManager<TradeShowSearchExhibitorEntity>(mDataStatus) }

    private val mFilterResultDataMutableLiveData: MutableLiveData<FilterEntity?> by lazy { MutableLiveData<FilterEntity?>() }
    val mFilterResultDataLiveData: LiveData<FilterEntity?> get() = mFilterResultDataMutableLiveData

    var totalSupplierCount = 0

    var tradeShowId = ""
    var keyWord = ""
    /**
     * Lets setFilter publish the filter options from the first refresh response with data only;
     * later refreshes leave them unchanged.
     */
    private var mIsFirst = true


    fun getSearchExhibitorsResultListData(isRefresh: Boolean) {
        // Runs before currentPage is read, so the page number sent comes after the manager has
        // handled this refresh flag.
        mResultSupplierPageManager.onStartLoadData(isRefresh)

        val otherParam = LinkedHashMap<String, Any>()
        otherParam["supplierKey"] = keyWord
        otherParam["currentPageNo"] = mResultSupplierPageManager.currentPage

        var itemValue = ""
        var busTypeValue = ""
        (mSelectFilterItemLiveData.value as Map<String, List<FilterTabEntity>>?)?.let { stringListMap ->
            val mutableList = stringListMap["Supplier Location"]
            // Only FilterCountryEntity entries give their country; any other entry becomes an
            // empty string in the joined list. A null join result becomes "".
            if (stringListMap.keys.contains("Supplier Location") && mutableList != null && mutableList.isNotEmpty()) {
                val mapOriginCountryList = mutableList.map {
                    if (it is FilterCountryEntity) {
                        "${it.country}"
                    } else {
                        ""
                    }
                }
                itemValue = StringUtil.ListToString(mapOriginCountryList, ",") ?: ""
            }
        }
        (mSelectFilterItemLiveData.value as Map<String, List<FilterTabEntity>>?)?.let { stringListMap ->
            val mutableList = stringListMap["Business Type"]
            // Same joining as for locations, but reading busType from FilterBusTypeEntity entries.
            if (stringListMap.keys.contains("Business Type") && mutableList != null && mutableList.isNotEmpty()) {
                val mapOriginCountryList = mutableList.map {
                    if (it is FilterBusTypeEntity) {
                        "${it.busType}"
                    } else {
                        ""
                    }
                }
                busTypeValue = StringUtil.ListToString(mapOriginCountryList, ",") ?: ""
            }
        }

        // An unselected filter sends no key at all, rather than an empty value.
        if (!TextUtils.isEmpty(itemValue)) {
            otherParam["location"] = itemValue
        }
        if (!TextUtils.isEmpty(busTypeValue)) {
            otherParam["busType"] = busTypeValue
        }
        otherParam["tradeShowId"] = tradeShowId

        // The signing step runs last, after every key, tradeShowId included, is in the map.
        val addSecretKeyParams = RequestHelper.addSecretKeyParams(otherParam)

        // The subscription is added to disposable so it can be disposed with the view model's
        // other requests.
        disposable.add(object : NetworkBaseBoundResource<TradeShowSearchSupplierResp>() {
            override fun callApi(): Flowable<BaseResp<TradeShowSearchSupplierResp>> =
                    BuyCoreApi.getInstance().gsonInterface.getTSSupplierSearch(addSecretKeyParams)
        }.asFlowable()
                .subscribe(Consumer {
                    if (it != null) {
                        // A response with null data counts as no data; a null response or a thrown
                        // error counts as an error.
                        it.data?.also { data ->
                            if (isRefresh) {
                                // Updated only on refresh, so loading later pages keeps the count
                                // from the first page.
                                totalSupplierCount = data.totalSupplierCount
                                setFilter(data.filterList)
                            }
                            mResultSupplierPageManager.setData(data.results as List<TradeShowSearchExhibitorEntity>?, isRefresh)
                        } ?: mResultSupplierPageManager.onNoData(isRefresh)
                    } else {
                        mResultSupplierPageManager.onError(isRefresh)
                    }
                }, Consumer<Throwable?> {
                    mResultSupplierPageManager.onError(isRefresh)
                }))
    }

    /**
     * 设置全部筛选条件
     */
    private fun setFilter(filterList: FilterEntity?) {
        // Once the flag is cleared, a refresh whose filterList is null still uses up the single
        // publish.
        if (!mIsFirst) {
            return
        }
        mIsFirst = false
        filterList?.let {
            mFilterResultDataMutableLiveData.value = it.also {
                it.countryList?.forEach { itc ->
                    itc.labelTitle = "${itc.country}"
                    // For example, a count of 12 gives the label "(12)".
                    itc.labelCount = "(" + itc.count + ")"
                }

                it.busTypeList?.forEach { itb ->
                    itb.labelTitle = "${itb.busType}"
                    itb.labelCount = "(" + itb.count + ")"
                }
            }
        }
    }
}
