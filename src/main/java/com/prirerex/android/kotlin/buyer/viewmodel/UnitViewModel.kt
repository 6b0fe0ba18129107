/*
 * Loads the list of units from a remote API and publishes it through LiveData, together with a
 * status flag the UI can observe. getUnitList launches a coroutine in viewModelScope, fetches on
 * the IO dispatcher, then switches to Main to update state, because LiveData values must be set on
 * the main thread. On a "200" response a fixed "Unit" entry is placed ahead of the loaded units,
 * and one entry is marked selected based on currentSelectUnitModel, which is read when the
 * response arrives. Other codes set ERROR or, for certain user codes, log the user out.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.UnitModel
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnitViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Read only when a successful response is processed; null makes the prepended default entry
     * the selected one.
     */
    var currentSelectUnitModel: UnitModel? = null

    /**
     * Private mutable source written only inside getUnitList's Main block; created lazily on first
     * access.
     */
    private val _unitList by lazy {
        MutableLiveData<List<UnitModel>>()
    }
    /**
     * Read-only view of _unitList for observers.
     */
    val unitList = getLiveData(_unitList)

    /**
     * SUCCESS is set only after a non-null list from a "200" response is published; logout
     * branches leave this value unchanged.
     */
    private val _dataUnitState by lazy {
        MutableLiveData<DataStatus>()
    }
    val dataUnitState = getLiveData(_dataUnitState)

    /**
     * Returns nothing; results arrive only through unitList and dataUnitState. Each call launches
     * a new coroutine whose results overwrite earlier ones.
     */
    fun getUnitList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            var resp: KBaseResp<List<UnitModel>>? = null
            try {
                // When the API is null, resp stays null and the Main block reports ERROR through
                // its final else branch.
                val api = KBuyCoreApi.coroutineGsonInterface
                if (api == null) {
                    resp = null
                } else {
                    // The network call runs on IO so the main thread is not blocked.
                    resp = withContext(Dispatchers.IO) {
                        try {
                            api.getUnitList()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val error = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _dataUnitState.value = DataStatus.ERROR
                            }
                            KBaseResp(
                                null,
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception not caught by the inner handler leaves resp null, which is
                // reported as ERROR below.
                LogUtil.e(e.stackTraceToString())
                resp = null
            }
            // LiveData.value must be set on the main thread, so all state updates happen inside
            // this block.
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    // Only the exact code "200" counts as success; every other code goes to the
                    // error branch.
                    if (resp.code == "200") {
                        val unitList: List<UnitModel>? = resp.data
                        with(unitList) {
                            // A null data field returns null from with, so the ?: branch below
                            // reports ERROR; a non-null list makes with return non-null and skips
                            // it.
                            if (this == null) return@with null

                            // the default "Unit" entry is placed before the loaded units
                            val defaultUnitModel = UnitModel("", "", "Unit", "", "", "", "")
                            // Example: loaded [A, B] becomes [default, A, B]; an empty list yields
                            // only the default entry.
                            val list = listOf(defaultUnitModel, *toTypedArray())
                            if (currentSelectUnitModel == null) {
                                defaultUnitModel.isSelected = true
                            } else {
                                // With an existing selection, the default entry is unselected and
                                // the first entry matching the predicate below is marked instead;
                                // if none match, no entry is selected.
                                defaultUnitModel.isSelected = false
                                list.filter {
                                    it.id.isDefaultValue() == currentSelectUnitModel?.let { selected -> selected.id.isDefaultValue() }
                                }.firstOrNull()?.isSelected = true
                            }

                            // The list is set before the status, so an observer reacting to
                            // SUCCESS can already read the new list.
                            _unitList.value = list
                            _dataUnitState.value = DataStatus.SUCCESS
                        } ?: let {
                            _dataUnitState.value = DataStatus.ERROR
                        }
                        val message = resp.msg
                        if (message.isNotNullValue())
                            message.isDefaultValue()
                    } else {
                        // This code only sets ERROR; it triggers no logout.
                        if (resp.code == "user.150303"){
                            val error = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                            _dataUnitState.value = DataStatus.ERROR
                        }else{
                            val error = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                            // When the user is logged in, each of the "user.150300" variants,
                            // "user.150304" and "user.150305" logs out (the ".1" variant through
                            // the dialog form, the rest after deleting the alias, with argument 0
                            // or 1). When logged out, each of these only sets ERROR.
                            when (error.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        _dataUnitState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _dataUnitState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _dataUnitState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _dataUnitState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _dataUnitState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150306" -> {
                                    // This code acts regardless of login state: it shows a toast,
                                    // deletes the alias and logs out, without changing
                                    // dataUnitState.
                                    ToastUtil.show(com.prirerex.android.buyer.GSApplication.getInstance().getString(R.string.account_out))
                                    com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Unrecognized codes set ERROR.
                                    _dataUnitState.value = DataStatus.ERROR
                                }
                            }
                        }

                    }
                } else {
                    val error = ExceptionHandle.ResponeThrowable(-1, "")
                    // A null resp comes from a missing API or a caught exception.
                    _dataUnitState.value = DataStatus.ERROR
                }
            }
        }
    }
}
