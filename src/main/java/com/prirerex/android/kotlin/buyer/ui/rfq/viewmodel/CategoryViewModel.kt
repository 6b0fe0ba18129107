/*
 * Loads a list of categories from the buyer core API and publishes it to observers, reporting the
 * outcome through the inherited dataStatus. getCategoryList does the request on the IO dispatcher
 * and then handles the response on Main, where it writes both categoryList and dataStatus. A
 * category set earlier with setCurrentCategoryModel is matched by categoryId against the loaded
 * items and flagged as selected. Server codes other than "200" are mapped to sign-out flows or to
 * an ERROR status.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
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
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.rfq.model.CategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created lazily on first access and only written on the Main dispatcher inside
     * getCategoryList; outside code reads it through categoryList.
     */
    private val _categoryList : MutableLiveData<List<CategoryModel>> by lazy { MutableLiveData<List<CategoryModel>>() }
    val categoryList : LiveData<List<CategoryModel>> = getLiveData(_categoryList)

    /**
     * Compared by categoryId against each loaded item; when it is null no item is flagged as
     * selected.
     */
    private var currentCategoryModel: CategoryModel? = null

    /**
     * A categoryId that passes isNotNullValue requests that category's children, sent under the
     * "categoryId" key; otherwise getCategoryL2List is called with no arguments.
     */
    fun getCategoryList(categoryId: String?) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Fetch on IO; a failing request reports an error on Main and yields an empty response
            val response: KBaseResp<List<CategoryModel>>? = try {
                // If coroutineGsonInterface is null, the let yields null and the response falls
                // through to the null branch further down, which sets ERROR.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            if (categoryId.isNotNullValue()) {
                                val re = api.getCategoryChildList(mapOf("categoryId" to categoryId.isDefaultValue()))
                                re
                            } else {
                                api.getCategoryL2List()
                            }
                        } catch (e: Exception) {
                            // A request that throws is logged and passed to ExceptionHandle, and
                            // dataStatus is set on Main before a response with null data is
                            // returned in its place.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                dataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp<List<CategoryModel>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                // Any exception that escapes the inner block also produces a null response, so the
                // null branch sets ERROR.
                null
            }

            withContext(Dispatchers.Main) {
                response?.let {
                    // Only code "200" counts as success, and it still needs non-null data; "200"
                    // with null data sets ERROR.
                    if (it.code == "200") {
                        if (it.data != null) {
                            var list = it.data
                            if (currentCategoryModel != null) {
                                // filter keeps the same item objects, so the item flagged here is
                                // also inside it.data, which is published next. Example: with a
                                // current categoryId of "12" and data [A("5"), B("12")], only B is
                                // kept, B.isSelected becomes true, and the full list [A, B] is
                                // published with B flagged.
                                list = list!!.filter { it.categoryId.isDefaultValue() == currentCategoryModel?.categoryId.isDefaultValue() }
                                list.firstOrNull()?.isSelected = true
                            }
                            _categoryList.value = it.data
                            dataStatus.value = DataStatus.SUCCESS
                        } else {
                            dataStatus.value = DataStatus.ERROR
                        }
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }
                    } else if (it.code == "user.150303") {
                        KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                        dataStatus.value = DataStatus.ERROR
                    } else {
                        val responeThrowable = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // Every branch from here on runs only when the code is neither "200" nor
                        // "user.150303".
                        when (responeThrowable.code) {
                            "user.150300.1" -> {
                                // For these session codes the user is signed out only when
                                // LoginContext reports a login; otherwise the call just ends in
                                // ERROR.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // The push alias is deleted before outLogin for every code
                                    // that signs the user out, except "user.150300.1".
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150306" -> {
                                // Unlike the other codes, this one shows the account_out toast and
                                // signs out whatever the login state, and leaves dataStatus
                                // unchanged.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> dataStatus.value = DataStatus.ERROR
                        }
                    }
                } ?: let {
                    // Taken when response is null: the coroutineGsonInterface was null or an
                    // exception escaped the inner block.
                    ExceptionHandle.ResponeThrowable(-1, "")
                    dataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

    /**
     * Has to be called before getCategoryList for the selection flag to apply to that load;
     * passing null turns the flagging off.
     */
    fun setCurrentCategoryModel(model: CategoryModel?) {
        this.currentCategoryModel = model
    }
}
