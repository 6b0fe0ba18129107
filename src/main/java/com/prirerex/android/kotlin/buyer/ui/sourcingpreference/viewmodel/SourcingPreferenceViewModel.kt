/*
 * Loads the sourcing-preference category tree, keeps track of the L2 categories the user picks,
 * and saves those picks to the server. The saved preferences and the L1 list are fetched first,
 * and their L2 ids are registered in SelectedCategoryUntil. Children of one parent are loaded on
 * request, and each tap is recorded in the same store. Every method that changes the selection
 * state or loads a list then calls updateSelectState, which republishes the count and the done
 * flag from that store. Saving serializes every selected L2 id to JSON. Each server call maps the
 * known session error codes to logging out and maps all other failures to an empty list or a false
 * result.
 */
package com.prirerex.android.kotlin.buyer.ui.sourcingpreference.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.SPCategoryModel
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.SelectedCategoryUntil
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.model.SelectedPreferenceModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SourcingPreferenceViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Holds the published L1 categories. It is set to an empty list when the L1 response or its
     * data is null.
     */
    private val _l1CategoryList: MutableLiveData<List<SPCategoryModel>> by lazy { MutableLiveData<List<SPCategoryModel>>() }
    val l1CategoryList: LiveData<List<SPCategoryModel>> = _l1CategoryList.getLiveData()

    /**
     * Holds the children of the most recently requested parent. Each item's parentId is set to
     * that parent before it is posted, and the list is emptied on every failure path.
     */
    private val _l2CategoryList: MutableLiveData<List<SPCategoryModel>> by lazy { MutableLiveData<List<SPCategoryModel>>() }
    val l2CategoryList: LiveData<List<SPCategoryModel>> = _l2CategoryList.getLiveData()



    /**
     * Holds a pair of the number of selected L2 ids and the constant 6. It is posted only while
     * the store reports a selection, so after a clear the observers keep the last pair.
     */
    private val _selectedL2CategoryCount: MutableLiveData<Pair<Int, Int>> by lazy { MutableLiveData<Pair<Int, Int>>() }
    val selectedL2CategoryCount: LiveData<Pair<Int, Int>> = _selectedL2CategoryCount.getLiveData()

    /**
     * This is only ever set to false, and only when nothing is selected.
     */
    private val _notSelectedL2Category: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val notSelectedL2Category: LiveData<Boolean> = _notSelectedL2Category.getLiveData()

    /**
     * Mirrors SelectedCategoryUntil.isHasSelected() after each state refresh.
     */
    private val _isEnableDone: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isEnableDone: LiveData<Boolean> = _isEnableDone.getLiveData()


    /**
     * Set to true on code "200" and to false on failures where the session stays. Nothing is
     * posted when a session error code ends the session instead.
     */
    private val _saveUserPreference: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val saveUserPreference: LiveData<Boolean> = _saveUserPreference.getLiveData()


    // Loads the L1 categories and marks the user's saved L2 selections on them
    fun getL1CategoryList_2(){
        // This try surrounds only the launch call. Exceptions thrown inside the coroutine go to
        // coroutineExceptionHandler, not to this catch.
        try {
            viewModelScope.launch(coroutineExceptionHandler) {
                // The saved preferences are read before the L1 list, and the two run one after the
                // other on IO. A null interface or null data gives null here, and the L1 entries
                // then get no counts.
                var initializedSelectedMap: List<SelectedPreferenceModel>? = withContext(Dispatchers.IO) {
                    return@withContext KBuyCoreApi.coroutineGsonInterface?.getUserPreference()?.data
                }

                var l1List = withContext(Dispatchers.IO) {
                    return@withContext KBuyCoreApi.coroutineGsonInterface?.getSPL1CategoryList()?.data
                }
                initializedSelectedMap?.let {
                    for (selectedPreferenceModel in it) {
                        // L1 and saved ids are compared case-insensitively, and only the first
                        // match is updated. For example, a saved entry "A1" with 3 L2 ids sets
                        // selectedL2Count to 3 on the L1 entry "a1".
                        l1List?.filter { it.categoryId.isDefaultValue().equals(selectedPreferenceModel.lCategoryId.isDefaultValue(), ignoreCase = true) }
                            ?.firstOrNull()?.let {
                                it.selectedL2Count = selectedPreferenceModel.l2CategoryList?.size ?: 0
                            }
                        // Every saved L2 id is registered under its parent even when no L1 entry
                        // matched, so the count and the done flag include preloaded picks.
                        selectedPreferenceModel.l2CategoryList?.forEach {
                            SelectedCategoryUntil.selectedL2Category(
                                selectedPreferenceModel.lCategoryId.isDefaultValue(),
                                it
                            )
                        }
                    }
                }

                // Selection state is refreshed only when a list arrived. A null list posts an
                // empty list and leaves the selection LiveData untouched.
                l1List?.let {
                    _l1CategoryList.value = l1List
                    updateSelectState()
                } ?: kotlin.run {
                    _l1CategoryList.value = emptyList()
                }
            }
        }catch (e: Exception){
            _l1CategoryList.value = emptyList()
        }

    }

    fun getL2CategoryList(parentCategoryId: String) {
        // Fetches the children of parentCategoryId on IO and then handles the result on Main. A
        // failed request leaves either null data or a response with a null code, and both reach a
        // branch below that posts an empty list.
        viewModelScope.launch(coroutineExceptionHandler) {
            var data: KBaseResp<List<SPCategoryModel>>? = null
            try {
                KBuyCoreApi.coroutineGsonInterface?.apply {
                    data = withContext(Dispatchers.IO) {
                        return@withContext try {
                            getSPChildCategoryList(mapOf("categoryId" to parentCategoryId))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val error = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _l2CategoryList.value = emptyList()
                            }
                            KBaseResp(code = null)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                LogUtil.e(e.stackTraceToString())
            }
            withContext(Dispatchers.Main) {
                data?.let {
                    // On "200", each child is stamped with its parent so later selections can be
                    // grouped. The selection state is then refreshed so the counts match the new
                    // list.
                    if (it.code == "200") {
                        it.data?.forEach { model -> model.parentId = parentCategoryId }
                        _l2CategoryList.value = it.data
                        updateSelectState()
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }
                    } else if (it.code == "user.150303") {
                        var data = KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                        _l2CategoryList.value = emptyList()
                    } else {
                        var error = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // For the session codes, a logged-in user is logged out: "user.150300.1"
                        // shows a dialog, and the others delete the push alias and call outLogin
                        // with 0 or 1. When the user is not logged in, only the list is emptied.
                        when (error.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    _l2CategoryList.value = emptyList()
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _l2CategoryList.value = emptyList()
                                }

                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _l2CategoryList.value = emptyList()
                                }
                            }
                            "user.150304", "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _l2CategoryList.value = emptyList()
                                }
                            }
                            "user.150306" -> {
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                _l2CategoryList.value = emptyList()
                            }
                        }
                    }
                } ?: kotlin.run {
                    _l2CategoryList.value = emptyList()
                }
            }

        }
    }


    /**
     * Records the pick in the shared store, then republishes the count and the done flag so the UI
     * follows at once.
     */
    fun selectedL2Category(parentCategoryId: String,categoryId: String){
        SelectedCategoryUntil.selectedL2Category(parentCategoryId,categoryId)
        updateSelectState()

    }

    /**
     * With 2 ids selected, the count becomes (2, 6) and isEnableDone becomes true. With none
     * selected, notSelectedL2Category and isEnableDone both become false.
     */
    private fun updateSelectState(){
        if (SelectedCategoryUntil.isHasSelected()){
            _selectedL2CategoryCount.value = Pair(SelectedCategoryUntil.getSelectedL2Count(),6)
        }else{
            _notSelectedL2Category.value = false
        }
        _isEnableDone.value = SelectedCategoryUntil.isHasSelected()
    }

    fun saveUserPreference(){
        // The selected ids are serialized when the call starts, so picks made while the request is
        // running are not sent.
        var l2List = Gson().toJson(SelectedCategoryUntil.getAllSelectedL2List())

        // Mirrors getL2CategoryList's flow, except that failures show a toast and post false
        // instead of emptying a list.
        viewModelScope.launch(coroutineExceptionHandler) {
            var data: KBaseResp<Any>? = null
            try {
                KBuyCoreApi.coroutineGsonInterface?.apply {
                    data = withContext(Dispatchers.IO) {
                        return@withContext try {
                            // Because a map is passed, this call resolves to the API interface
                            // method received through apply, not to this view model's no-argument
                            // saveUserPreference.
                            saveUserPreference(mapOf("l2CategoryIdList" to l2List))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val error = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                ToastUtil.show(error.message.isDefaultValue())
                                _saveUserPreference.value = false
                            }
                            KBaseResp(code = null)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                LogUtil.e(e.stackTraceToString())
            }
            withContext(Dispatchers.Main) {
                data?.let {
                    // Only code "200" counts as saved. Any other code, including null, goes
                    // through the error branches.
                    if (it.code == "200") {
                        it.data
                        _saveUserPreference.value = true
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }
                    } else if (it.code == "user.150303") {
                        // The message from the login error is shown in a toast and the save is
                        // reported as failed.
                        var data = KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                        ToastUtil.show(data.message.isDefaultValue())
                        _saveUserPreference.value = false
                    } else {
                        var error = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // Session codes are handled as in getL2CategoryList. When no user is
                        // logged in, the error message is shown in a toast and false is posted.
                        when (error.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    ToastUtil.show(error.message.isDefaultValue())
                                    _saveUserPreference.value = false
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(error.message.isDefaultValue())
                                    _saveUserPreference.value = false
                                }

                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(error.message.isDefaultValue())
                                    _saveUserPreference.value = false
                                }
                            }
                            "user.150304", "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(error.message.isDefaultValue())
                                    _saveUserPreference.value = false
                                }
                            }
                            "user.150306" -> {
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                ToastUtil.show(error.message.isDefaultValue())
                                _saveUserPreference.value = false
                            }
                        }
                    }
                } ?: kotlin.run {
                    // A null response shows the generic message built from ResponeThrowable(-1,
                    // "") and reports failure.
                    ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").message.isDefaultValue())
                    _saveUserPreference.value = false
                }
            }
        }
    }


    /**
     * Sends one event tagged with the given L1 id.
     */
    fun trackSourcingL1(categoryL1Id: String){
        TrackApi.createTrack("SA_gsFavorL1").setL1ID(categoryL1Id).track()
    }

    fun trackSourcingL2(categoryL1Id: String) {
        // Sends one event per selected L2 id across all parents, each tagged with the same L1 id.
        // Three selected ids give three events, and an empty selection sends none.
        for (id in SelectedCategoryUntil.getAllSelectedL2List()){
            TrackApi.createTrack("SA_gsFavorL2").setL1ID(categoryL1Id).setL2ID(id).track()
        }
    }

}
