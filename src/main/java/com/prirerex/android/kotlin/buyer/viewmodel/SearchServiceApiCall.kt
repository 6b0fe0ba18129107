/*
 * Runs the product search request off the main thread and applies its response to the search view
 * model. The request goes through searchServiceCall on the IO dispatcher. The result is then
 * handled on the main dispatcher; it is null when no API instance exists or a non-cancellation
 * exception was caught. A "200" code publishes the entity, fills the filter lists from its
 * aggregations, sets the paging status, derives the supplier number and category id, and reports
 * tracking. Known user codes may log the user out, and every other case sets ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.AggsData
import com.prirerex.android.kotlin.buyer.model.SearchServiceEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchProductViewModel.searchServiceApiCall() {
    // A failed request has already been shown as ERROR by searchServiceCall and ends here. A null
    // API instance or any other exception (logged, not rethrown) leaves resp null, which ends in
    // the ERROR status below.
    val resp: KBaseResp<SearchServiceEntity>? = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                // The view model is passed as the labelled this because inside withContext a plain
                // this would be the coroutine scope.
                searchServiceCall(this@searchServiceApiCall, it)
            }
        }
    } catch (e: CancellationException) {
        // searchServiceCall has already set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Every value holder below is written on the main dispatcher, only after the IO work has
    // returned.
    withContext(Dispatchers.Main) {
        // Stays empty unless the first aggregation's first bucket is orgId, and is passed on to
        // the search tracking.
        var supNum = ""
        if (resp != null) {
            if (resp.code == "200") {
                val data = resp.data
                searchServiceResultList.value = data
                allDataEntity = data
                mTotalCount.value = data?.totalCount
                if (data?.aggs != null) {
                    val results: List<AggsData> = data.aggs ?: emptyList()
                    var matchSort = false
                    var matchCategory = false
                    var matchVBT = false
                    var matchVPC = false
                    var matchSLS = false
                    // Each aggregation is matched by its title alone, so if a title repeats, the
                    // last bucket list wins. tradeShow only ever sets the exhibitor flag to true
                    // here and never resets it.
                    for (r in results) {
                        if (r.title == "productAttribute.attrName") {
                            dynamicResultList.value = r.list
                            matchSort = true
                        }
                        if (r.title == "categoryId") {
                            categoryResultList.value = r.list
                            matchCategory = true
                        }
                        if (r.title == "verifiedBusinessType") {
                            vbtResultList.value = r.list
                            matchVBT = true
                        }
                        if (r.title == "verifiedProductCertificate") {
                            vpcResultList.value = r.list
                            matchVPC = true
                        }
                        if (r.title == "supplierCountry.keyword") {
                            slsResultList.value = r.list
                            matchSLS = true
                        }
                        if (r.title == "tradeShow") {
                            dynamicExhibitorResult.value = true
                        }
                    }
                    // Filters missing from the response are cleared
                    if (!matchSort) {
                        // The attribute list is cleared to null while the other filters get empty
                        // lists. When aggs itself is null, none of these lists are touched and
                        // they keep their previous values.
                        dynamicResultList.value = null
                    }
                    if (!matchCategory) {
                        categoryResultList.value = emptyList()
                    }
                    if (!matchVBT) {
                        vbtResultList.value = emptyList()
                    }
                    if (!matchVPC) {
                        vpcResultList.value = emptyList()
                    }
                    if (!matchSLS) {
                        slsResultList.value = emptyList()
                    }
                }
                // Counts the items loaded so far. For example, page 2 with size 20 gives 40: a
                // totalCount of 55 means more pages (SUCCESS), 30 means everything is loaded
                // (ALLDATA), and 0 gives NODATA.
                val totalPageSize = mPageNo * mPageSize

                if (data != null) {
                    when {
                        totalPageSize < data.totalCount ?: 0 -> {
                            mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                        }

                        // A null totalCount also lands here, because 40 < 0 fails and null differs
                        // from 0, so the result is ALLDATA.
                        data.totalCount != 0 -> {
                            mDataStatus.value = BaseViewModel.DataStatus.ALLDATA
                        }

                        else -> {
                            mDataStatus.value = BaseViewModel.DataStatus.NODATA
                        }
                    }
                }

                if (data != null) {
                    if (data.aggs.isNotNullAndNotEmpty()) {
                        // The supplier number comes only from the first aggregation, and only when
                        // its first bucket's value is orgId. For example, a first bucket {value
                        // orgId, count 37} gives supNum "37".
                        val allFirst = data.aggs!!.first()
                        if (allFirst.list.isNotNullAndNotEmpty()) {
                            if (allFirst.list?.first()?.value == "orgId") {
                                supNum = allFirst.list?.first()?.count.toString()
                                // Mutates the entity already published above, which is the same
                                // instance held in allDataEntity, rather than assigning a new
                                // value.
                                searchServiceResultList.value?.supplierNum = supNum
                            }
                        }

                        // The category id is looked up only when there are at least two
                        // aggregations. The loop stops at the first categoryId aggregation even if
                        // its list is empty, and in that case categoryId is left unchanged.
                        if (data.aggs != null && data.aggs!!.size > 1) {
                            for (it in data.aggs!!) {
                                if (it.title == "categoryId") {
                                    if (it.list.isNotNullAndNotEmpty()) {
                                        searchServiceResultList.value?.categoryId = it.list?.get(0)?.value.toString()
                                    }
                                    break
                                }
                            }
                        }
                    }
                    // Elvis binds tighter than >, so this reads (totalCount ?: 0) > 0, and a null
                    // or zero count reports "0".
                    acSearchTrack?.trackSAgsCatSearch(if (data.totalCount ?: 0 > 0) "1" else "0")
                    trackSAGsSearch(
                        if (data.totalCount ?: 0 > 0) "1" else "0",
                        if (exhView) "exhibitor_product" else "product list", supNum.isDefaultValue()
                    )
                }
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                val errorInfo = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                // For this code the status becomes ERROR whatever the login state.
                mDataStatus.value = BaseViewModel.DataStatus.ERROR
            } else {
                val errorInfo = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // For the user.150300 family and 150304/150305, logged-in users are logged out
                // (argument 0 or 1 by code, with the push alias removed first) and the status is
                // left as it was. Logged-out users get ERROR.
                when (errorInfo.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            // Only this code uses the dialog variant of logout, and it does not
                            // delete the push alias here.
                            outLoginAndShowDialog()
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150306" -> {
                        // This code shows the account_out toast and logs out without checking the
                        // login state, and it never sets ERROR.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
            }
        } else {
            // Reached when no API instance was available; a failed request has ended above.
            val errorInfo = ExceptionHandle.ResponeThrowable(-1, "")
            mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}
