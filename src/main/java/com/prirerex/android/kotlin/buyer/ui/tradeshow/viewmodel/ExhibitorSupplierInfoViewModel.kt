/*
 * Holds the trade-show supplier screen's state as pairs of internal MutableLiveData and public
 * read-only LiveData that the UI observes. Each public method starts one coroutine in
 * viewModelScope with coroutineExceptionHandler and hands its arguments to a package-level call
 * function. Work is therefore cancelled when the view model is cleared, and uncaught exceptions go
 * to that handler. Top-level functions such as exchangeCardApiResult receive this view model and
 * assign its fields directly.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo

import kotlinx.coroutines.launch

class ExhibitorSupplierInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Fields are internal rather than private so that top-level functions in this module can
     * assign them; the UI only gets the LiveData getters.
     */
    internal val _addVisitPlant = MutableLiveData<Boolean>()
    val addVisitPlant: LiveData<Boolean>
        get() = _addVisitPlant

    internal val _addVisitPlantNumber = MutableLiveData<String>()
    val addVisitPlantNumber: LiveData<String>
        get() = _addVisitPlantNumber

    internal val _delVisitPlant = MutableLiveData<Boolean>()
    val delVisitPlant: LiveData<Boolean>
        get() = _delVisitPlant

    internal val _myAssistantSuppliersList = MutableLiveData<List<SupplierInfo>?>()
    val myAssistantSuppliersList: LiveData<List<SupplierInfo>?>
        get() = _myAssistantSuppliersList


    internal val _showExchangeCardData = MutableLiveData<Boolean>()
    /**
     * Declared as LiveData<Boolean?> over a MutableLiveData<Boolean>, so observers must accept
     * null, which is also the value before anything is set.
     */
    val showExchangeCardData: LiveData<Boolean?>
        get() = _showExchangeCardData

    internal val _goToAddVisitData = MutableLiveData<Boolean>()
    val goToAddVisitData: LiveData<Boolean?>
        get() = _goToAddVisitData

    internal val _errorData = MutableLiveData<Boolean>()
    val errorData: LiveData<Boolean?>
        get() = _errorData

    internal val _mSupplierUploadMapData = MutableLiveData<Boolean>()
    /**
     * Unlike the other pairs, this public value is computed once at construction by getLiveData()
     * rather than read through a getter.
     */
    val mSupplierUploadMapData: LiveData<Boolean> = _mSupplierUploadMapData.getLiveData()

    fun postAddVisitPlan(tsPeriod: String, tsPhase: String, supplier: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Arguments go in as supplier, tsPeriod, tsPhase, not in this method's own parameter
            // order.
            postAddVisitPlanApiCall(
                supplier,
                tsPeriod,
                tsPhase
            )
        }
    }

    fun postAddVisitPlanForSupplier(tsPeriod: String, tsPhase: String, supplier: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Same argument order as postAddVisitPlan, but this view model is passed in as the
            // first argument.
            postAddVisitPlanForSupplierApiCall(
                this@ExhibitorSupplierInfoViewModel,
                supplier,
                tsPeriod,
                tsPhase
            )
        }
    }

    fun postDelVisitPlan(tsPeriod: String, tsPhase: String, supplier: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            postDelVisitPlanApiCall(supplier, tsPeriod, tsPhase)
        }
    }


    fun getMyAssistant(tsPeriod: String, tsPhase: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            getMyAssistantApiCall(
                tsPeriod, tsPhase
            )
        }
    }


    //是否存过交换名片
    fun isSaveExchangeCard(tsPeriod: String, supplierId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Calls the one-argument saveExchangeCardCall overload with tsPeriod only, whereas
            // saveExchangeCard uses the two-argument overload.
            saveExchangeCardCall(tsPeriod)
        }
    }

    //交换名片
    fun exchangeCard(supplierId: String) {
        // A fresh map is built per call, with channelType fixed to SHOWGENIEEXCHANGE and
        // supplierId taken from the argument.
        val params = mutableMapOf<String, String>().apply {
            this["channelType"] = "SHOWGENIEEXCHANGE"
            this["supplierId"] = supplierId
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            exchangeCardApiCall(params)
        }
    }

    //保存名片
    fun saveExchangeCard(buyerId: String, tsPeriod: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // buyerId goes first, then tsPeriod, matching this method's parameter order.
            saveExchangeCardCall(buyerId, tsPeriod)
        }
    }

    fun postMapUploadFlag(tsPeriod: String, tsPhase: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Both arguments are forwarded unchanged, in the same order as this method's
            // parameters.
            postMapUploadFlagApiCall(tsPeriod, tsPhase)
        }
    }
}
