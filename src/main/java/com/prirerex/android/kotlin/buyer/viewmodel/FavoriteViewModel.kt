/*
 * Loads, pages and changes a user's favorites, and publishes the results to the UI through
 * LiveData. Each public method starts a coroutine in viewModelScope under the shared
 * coroutineExceptionHandler. The list and delete calls work on page state inherited from
 * KPageViewModel, and the request helpers receive this view model along with their arguments. The
 * count call is written out here in full: it fetches on the IO dispatcher, then switches to Main
 * to set the count or to act on an error code.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.FavoriteCountEntity
import com.prirerex.android.kotlin.buyer.model.FavoriteProductEntity
import com.prirerex.android.kotlin.buyer.model.FavoriteStatusEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The type argument FavoriteProductEntity is the item type that the inherited paging works on.
 */
class FavoriteViewModel(application: Application) : KPageViewModel<FavoriteProductEntity>(application) {

    /**
     * Callers of postCollectFavorite and getStatusFavorite pass one of these constants, each of
     * which carries a lowercase string form.
     */
    enum class Type(val type: String) {
        PRODUCT("product"),
        SUPPLIER("supplier")
    }

    /**
     * Only getFavoriteProductCount writes this, and only on code "200". Observers read it through
     * countNum.
     */
    private val _count = MutableLiveData<FavoriteCountEntity>()
    val countNum = getLiveData(_count)

    /**
     * Declared internal rather than private, so code elsewhere in the module can write it.
     * statusResult is the read view of it.
     */
    internal val _deleteStatusPosition = MutableLiveData<Int>()
    val statusResult = getLiveData(_deleteStatusPosition)

    /**
     * Unlike the other sources this one is public and mutable. updateFavoriteFollowing writes it
     * directly.
     */
    val statusFavorite = MutableLiveData<FavoriteStatusEntity>()
    val statusFavoriteResult = getLiveData(statusFavorite)

    // 列表中改变关注标签
    fun updateFavoriteFollowing() {
        // Builds a fixed status locally and makes no request. Setting value on a MutableLiveData
        // must happen on the main thread.
        val result = FavoriteStatusEntity(true, "", false, "")
        statusFavorite.value = result
    }

    fun getFavoriteProductList(isRefresh:Boolean) {
        // A refresh resets paging to page 1. Otherwise the next page is requested, so after page 3
        // a load-more asks for page 4. currentPage changes before the request is launched.
        if (isRefresh){
            currentPage = 1
        }else{
            currentPage += 1
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // isRefresh is passed on together with the page already set above.
            getFavoriteProductListApiCall(isRefresh)
        }
    }

    fun postDeleteFavorite(ids: String, collectType: String, position: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The row position travels with the request, together with this view model as the
            // owner of the result LiveData.
            FavoriteDeleteRequest(collectType, ids, this@FavoriteViewModel, position).run()
        }
    }

    fun postCollectFavorite(id: String,collectFlag: Boolean, type: Type,isShowErrorMsg:Boolean = true) {//collectFlag=true 追加 false取消关注
        viewModelScope.launch(coroutineExceptionHandler) {
            // The request runs inside the launched coroutine. isShowErrorMsg defaults to true when
            // the caller leaves it out.
            CollectFavoriteApiCall(this@FavoriteViewModel, isShowErrorMsg, collectFlag, type, id).invoke()
        }
    }

    /**
     * Request errors go to showStatusFavoriteError(), the response to handleStatusResponse().
     */
    fun getStatusFavorite(id: String, type: Type){
        viewModelScope.launch(coroutineExceptionHandler) {
            loadFavoriteStatus(type, id)
        }
    }


    /**
     * 收藏夹数量
     */
    fun getFavoriteProductCount() {
        // Every error path below ends in a toast or a logout, and only a "200" response updates
        // _count.
        viewModelScope.launch(coroutineExceptionHandler) {
            // A failed request has already been shown in the IO block and ends here. A null API
            // interface, or any other exception escaping the IO block, leaves response null, which
            // ends in the generic error toast below.
            val response = try {
                // The run receiver is the API interface, which this@run refers to inside the
                // nested blocks.
                KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            // The explicit this@run makes the call go to the interface rather than
                            // to this view model's method of the same name.
                            this@run.getFavoriteProductCount()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            // Turns the raw exception into a throwable whose message is the text
                            // shown to the user.
                            val responeThrowable = ExceptionHandle.handleException(e)
                            // Toasts are shown on the main thread, so the call hops from IO to
                            // Main for the message.
                            withContext(Dispatchers.Main) {
                                ToastUtil.show(responeThrowable.message)
                            }
                            // Cancels the IO block's own scope after the toast, before the
                            // fallback response is built.
                            this@withContext.cancel()
                            // Fallback response with null data; the cancelled block ends the
                            // request above instead.
                            KBaseResp<FavoriteCountEntity>(null)
                        }
                    }
                }
            } catch (e: CancellationException) {
                // The IO block has already shown the toast.
                return@launch
            } catch (e: Exception) {
                // Any other failure is logged, and the null result leads to the generic toast
                // further down.
                LogUtil.e(e.stackTraceToString())
                null
            }
            // Both setting _count and showing toasts need the main thread.
            withContext(Dispatchers.Main) {
                if (response != null) {
                    // Response codes are compared as strings. A "200" response stores data as it
                    // is, even when data is null.
                    if (response.code == "200") {
                        _count.value = response.data
                        if (response.msg.isNotNullValue()) {
                            if (response.msg.isDefaultValue().isNotEmpty()) {

                            } else {

                            }
                        }
                    } else {
                        // This code only shows the login error message and does not log the user
                        // out.
                        if (response.code == "user.150303") {
                            ToastUtil.show(KExceptionHandle.LoginErrorException(response.code, response.data, response.msg).message)
                        } else {
                            val responeThrowable = KExceptionHandle.ResponeThrowable(response.code, response.msg)
                            // For codes "user.150300.1" to "user.150305", a logged-in user is
                            // logged out: .1 through outLoginAndShowDialog, the others through
                            // outLogin(0) or outLogin(1) after the push alias is deleted. A user
                            // who is not logged in only gets the message.
                            when (responeThrowable.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()){
                                        outLoginAndShowDialog()
                                    }else{
                                        ToastUtil.show(responeThrowable.message)
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()){
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }else{
                                        ToastUtil.show(responeThrowable.message)
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()){
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }else{
                                        ToastUtil.show(responeThrowable.message)
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()){
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }else{
                                        ToastUtil.show(responeThrowable.message)
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()){
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }else{
                                        ToastUtil.show(responeThrowable.message)
                                    }
                                }
                                "user.150306" -> {
                                    // "user.150306" logs out whatever the login state, and shows
                                    // the account_out string instead of the server message.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Any other code shows the server's message as wrapped by
                                    // KExceptionHandle.
                                    ToastUtil.show(responeThrowable.message)
                                }
                            }
                        }
                    }
                } else {
                    // A null response shows the message that ExceptionHandle gives for code -1
                    // with an empty text.
                    ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").message)
                }
            }
        }
    }


}
