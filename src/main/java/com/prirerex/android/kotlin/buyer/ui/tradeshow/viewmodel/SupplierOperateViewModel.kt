/*
 * Drives the supplier actions of a trade-show screen: adding and deleting visit plans, loading the
 * assistant's supplier list, and checking, exchanging and saving contact cards. Each public method
 * builds a request lambda and passes it, with success and error callbacks, to launchApiCall.
 * launchApiCall runs the request in viewModelScope and then lets apiResult route the response by
 * its code on the main thread. The callbacks post a list position or data into the LiveData pairs
 * below, which the screen observes. Some session error codes log the user out instead of reporting
 * an error.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.ktbaselib.ext.isDefaultValue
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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.VisitPlanDeleteParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapAddVisitParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapVisitParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExchangeCardSaveParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.HadVisitPlanParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupplierOperateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Receives the list position on both success and failure, so the observer hears back whatever
     * the outcome.
     */
    internal val _addVisitPlant = MutableLiveData<Int>()
    val addVisitPlant: LiveData<Int>
        get() = _addVisitPlant

    /**
     * Receives the position only when the delete succeeds, because the error callback below is
     * empty.
     */
    internal val _delVisitPlant = MutableLiveData<Int>()
    val delVisitPlant: LiveData<Int>
        get() = _delVisitPlant

    /**
     * Holds the supplier list returned by the visit-plan list request; the list may be null if the
     * response carries no data.
     */
    internal val _myAssistantSuppliersList = MutableLiveData<List<SupplierInfo>>()
    val myAssistantSuppliersList: LiveData<List<SupplierInfo>>
        get() = _myAssistantSuppliersList

    internal val _showExchangeCardData = MutableLiveData<Int>()
    val showExchangeCardData: LiveData<Int>
        get() = _showExchangeCardData

    internal val _goToAddVisitData = MutableLiveData<Int>()
    val goToAddVisitData: LiveData<Int>
        get() = _goToAddVisitData

    internal val _errorData = MutableLiveData<Boolean>()
    val errorData: LiveData<Boolean>
        get() = _errorData

    /**
     * The request sends supplier first, then period and phase, in the order that
     * EMapAddVisitParam's constructor takes them.
     */
    fun postAddVisitPlan(tsPeriod: String, tsPhase: String, supplier: String, position: Int) {
        launchApiCall({
            it.postAddVisitPlan(EMapAddVisitParam(supplier, tsPeriod, tsPhase))
        },
            { _addVisitPlant.value = position },
            { _addVisitPlant.value = position })
    }

    fun postDelVisitPlan(tsPeriod: String, tsPhase: String, supplier: String, position: Int) {
        launchApiCall({
            it.postVisitPlanDelete(VisitPlanDeleteParam(null, supplier, tsPeriod, tsPhase))
        },
            { _delVisitPlant.value = position },
            {})
    }

    /**
     * Failures are ignored, so the list keeps its last value when a reload fails.
     */
    fun getMyAssistant(tsPeriod: String, tsPhase: String) {
        launchApiCall({
            it.postMapVisitPlanList(EMapVisitParam(tsPeriod, tsPhase))
        },
            { _myAssistantSuppliersList.value = it },
            {})
    }

    /**
     * Posts the position into showExchangeCardData on either outcome, the same LiveData that
     * saveExchangeCard uses.
     */
    fun isSaveExchangeCard(tsPeriod: String, supplier: String, position: Int) {
        launchApiCall({
            it.postHadVisitPlan(HadVisitPlanParam(tsPeriod))
        },
            { _showExchangeCardData.value = position },
            { _showExchangeCardData.value = position })
    }

    fun exchangeCard(supplierId: String, position: Int) {
        // LinkedHashMap keeps insertion order, so channelType comes before supplierId when the map
        // is read.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["channelType"] = "SHOWGENIEEXCHANGE"
        params["supplierId"] = supplierId

        launchApiCall({ it.exchangeContractCard(params) },
            { _goToAddVisitData.value = position },
            { _goToAddVisitData.value = position })
    }

    fun saveExchangeCard(
        buyerId: String,
        tsPeriod: String,
        position: Int
    ) {
        launchApiCall({
            it.postExchangeCardSave(ExchangeCardSaveParam(buyerId, tsPeriod))
        },
            { _showExchangeCardData.value = position },
            { _showExchangeCardData.value = position })
    }

    /**
     * Carries one request through two stages: apiRequest catches exceptions thrown by the call,
     * and apiResult interprets the response code.
     */
    private fun <T> launchApiCall(
        request: suspend (KBuyCoreInterface) -> KBaseResp<T>,
        onSuccess: (T?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // coroutineExceptionHandler receives any throwable that escapes this coroutine and is not
        // handled below.
        viewModelScope.launch(coroutineExceptionHandler) {
            val apiService = HttpHelper.createApi(KBuyCoreInterface::class.java)
            val resp = apiRequest(apiService, request, onError)
            // The callbacks set LiveData.value, which must be called on the main thread.
            withContext(Dispatchers.Main) {
                apiResult(resp, onSuccess, onError)
            }
        }
    }

    private suspend fun <T> apiRequest(
        kbci: KBuyCoreInterface,
        request: suspend (KBuyCoreInterface) -> KBaseResp<T>,
        onError: (Throwable) -> Unit
    ): KBaseResp<T> {
        // coroutineScope gives cancel() a scope of its own, so cancelling here stops this
        // request's coroutine.
        return coroutineScope {
            try {
                request(kbci)
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                // Turns the raw exception into the throwable handed to onError.
                val throwable = ExceptionHandle.handleException(e)
                withContext(Dispatchers.Main) {
                    onError(throwable)
                }
                // After onError has run, cancelling the scope makes coroutineScope end with a
                // CancellationException, so apiResult is never reached with the empty placeholder
                // response.
                cancel()
                KBaseResp<T>(null)
            }
        }
    }

    private fun <T> apiResult(
        resp: KBaseResp<T>?,
        onSuccess: (T?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        when {
            // A null response is reported as code -1 with an empty message.
            resp == null -> {
                onError(ExceptionHandle.ResponeThrowable(-1, ""))
            }
            // On code "200" the data is passed through as it is, and it may be null.
            resp.code == "200" -> {
                onSuccess(resp.data)
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            }
            // The login error keeps the response's code, data and message together.
            resp.code == "user.150303" -> {
                onError(KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg))
            }

            else -> {
                // For example, if code "user.150304" arrives while the user is logged in,
                // outLogin(1) runs and onError is skipped, so for postAddVisitPlan the
                // _addVisitPlant value is never set.
                val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Session error codes end the login when the user is logged in
                when (throwable.code) {
                    "user.150300.1" ->
                        if (LoginContext.isLogin()) outLoginAndShowDialog()
                        else onError(throwable)

                    "user.150300.2", "user.150300" ->
                        if (LoginContext.isLogin()) {
                            // The JPush alias is deleted before logging out; if the user is not
                            // logged in, the error is reported instead.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else onError(throwable)

                    "user.150304", "user.150305" ->
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else onError(throwable)

                    "user.150306" -> {
                        // Unlike the other session codes, this one logs out without checking
                        // LoginContext and shows the account_out message first.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        onError(throwable)
                    }
                }
            }
        }
    }

}
