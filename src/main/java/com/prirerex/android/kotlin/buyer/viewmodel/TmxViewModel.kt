/*
 * Backs an account appeal form. Four check methods validate single fields and publish per-field
 * error flags. postAccountAppeal sends a short appeal through a coroutine and turns the response
 * code into a data status, a toast or a logout. getTmxInfo and getSubmitTmxInfo use RxJava to load
 * stored business info for an email and to send the longer multipart appeal. Results reach the UI
 * only through LiveData, mDataStatus from BaseViewModel and toasts, and the Rx subscriptions are
 * kept in the inherited disposable.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.kotlin.buyer.model.TmxInfoEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

class TmxViewModel(application : Application) : BaseViewModel(application) {

    /**
     * Each of the four error flags is the inverse of its check method's return value: true means
     * the field failed and an error should show.
     */
    private val _checkFullName: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val checkFullName = getLiveData(_checkFullName)

    private val _checkCountryCode: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val checkCountryCode = getLiveData(_checkCountryCode)

    private val _checkPhone: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val checkPhone = getLiveData(_checkPhone)

    private val _checkDes: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val checkDes = getLiveData(_checkDes)


    fun checkFullName(fullName: String):Boolean{
        // Length is checked only after emptiness: a 200-character name passes and posts false,
        // while 201 characters, or a string rejected by isNotNullEmpty, posts true and returns
        // false.
        if(!fullName.isNotNullEmpty() || fullName.length > 200) {
            _checkFullName.value=true
            return false
        } else {
            _checkFullName.value=false
            return true
        }
    }

    fun checkCountryCode(code: String):Boolean{
        // The country code and phone checks share the same rule, with a 50-character ceiling.
        if(!code.isNotNullEmpty() || code.length > 50) {
            _checkCountryCode.value=true
            return false
        } else {
            _checkCountryCode.value=false
            return true
        }
    }

    fun checkPhone(code: String):Boolean{
        if(!code.isNotNullEmpty() || code.length > 50) {
            _checkPhone.value=true
            return false
        } else {
            _checkPhone.value=false
            return true
        }
    }

    fun checkDes(code: String):Boolean{
        // The description gets the largest allowance: up to 2000 characters pass, and 2001 fail.
        if(!code.isNotNullEmpty() || code.length > 2000) {
            _checkDes.value=true
            return false
        } else {
            _checkDes.value=false
            return true
        }
    }


    fun postAccountAppeal(
        fullName:String,
        telCountryCode:String,
        phoneNumber:String,
        description:String,
        email:String
    ){
        // Errors that escape both try blocks go to coroutineExceptionHandler rather than to the
        // form status.
        viewModelScope.launch(coroutineExceptionHandler) {
            // A missing interface or a failure outside the request yields a null response
            val resp: KBaseResp<Any>? = try {
                // If coroutineGsonInterface is null, let yields null, so the generic error branch
                // near the end reports it.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        // A request failure is reported here on the main thread and then the
                        // launch coroutine is cancelled. The placeholder KBaseResp is returned
                        // only to satisfy the type, because cancellation stops the later response
                        // handling from running, so the failure is not reported twice.
                        try {
                            api.postAccountAppeal (mapOf(
                                "fullName" to fullName,
                                "telCountryCode" to telCountryCode,
                                "phoneNumber" to phoneNumber,
                                "description" to description,
                                "email" to email
                            ))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mDataStatus.value = DataStatus.ERROR
                                ToastUtil.show(throwable.message)
                            }
                            this@launch.cancel()
                            KBaseResp<Any>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // This also catches the CancellationException raised by the inner cancel, leaving
                // resp null.
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    // Codes are compared as strings, and only "200" counts as success.
                    if (resp.code == "200"){
                        mDataStatus.value = DataStatus.SUCCESS
                        if (resp.msg.isNotNullValue()) {
                            resp.msg.isDefaultValue()
                        }
                    }else if(resp.code == "user.150303"){
                        // This code shows a login-error toast but keeps the user signed in.
                        mDataStatus.value=DataStatus.ERROR
                        ToastUtil.show(KExceptionHandle.LoginErrorException(resp.code,resp.data,resp.msg).message)
                    }
                    else {
                        var ev:KExceptionHandle.ResponeThrowable= KExceptionHandle.ResponeThrowable(resp.code,resp.msg)
                        // For the session codes below, a signed-in user is logged out, or shown a
                        // dialog for 150300.1, and mDataStatus is left unchanged. A signed-out
                        // user gets ERROR and the server message instead.
                        when(ev.code){
                            "user.150300.1"->{
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }else{
                                    mDataStatus.value=DataStatus.ERROR
                                    ToastUtil.show(ev.message)
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()){
                                    CommonUtil.deleteJPushAlias()
                                    // outLogin receives 0 for the 150300 codes and 1 for 150304
                                    // and 150305.
                                    outLogin(0)
                                }else{
                                    mDataStatus.value=DataStatus.ERROR
                                    ToastUtil.show(ev.message)
                                }
                            }
                            "user.150300" -> {
                                if(LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }else{
                                    mDataStatus.value=DataStatus.ERROR
                                    ToastUtil.show(ev.message)
                                }
                            }
                            "user.150304" -> {
                                if(LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    mDataStatus.value=DataStatus.ERROR
                                    ToastUtil.show(ev.message)
                                }
                            }
                            "user.150305" -> {
                                if(LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    mDataStatus.value=DataStatus.ERROR
                                    ToastUtil.show(ev.message)
                                }
                            }
                            "user.150306" -> {
                                // Unlike the other session codes, 150306 logs out whatever the
                                // login state and never sets mDataStatus.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else->{
                                mDataStatus.value=DataStatus.ERROR
                                ToastUtil.show(ev.message)
                            }
                        }
                    }
                } else {
                    // A null response, from a missing interface or a caught exception, is shown as
                    // a generic error with code -1 and an empty message.
                    ExceptionHandle.ResponeThrowable(-1,"").apply {
                        mDataStatus.value=DataStatus.ERROR
                        ToastUtil.show(message)
                    }
                }
            }
        }
    }

    /**
     * Has no initial value, so observers receive nothing until getTmxInfo posts a result.
     */
    private val _tmxInfo = MutableLiveData<TmxInfoEntity?>()

    /** The business info stored for an email, used to prefill the appeal form (null when none). */
    val mTmxInfoObserver = getLiveData(_tmxInfo)

    private val _tmxResult = MutableLiveData<Boolean>()

    /** true once the appeal with business info was accepted, false when it failed. */
    val mTmxResultLiveData = getLiveData(_tmxResult)

    /**
     * Loads the business info the server holds for [email]; a failure leaves the form empty.
     */
    fun getTmxInfo(email: String?) {
        // With no gsonInterface, nothing is posted and the form stays as it is.
        val api = BuyCoreApi.getInstance().gsonInterface ?: return
        // A null email is sent as an empty string, and the subscription is kept in disposable with
        // the view model's other requests.
        disposable.add(api.tmxInfo(mutableMapOf<String, Any>("email" to email.orEmpty()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _tmxInfo.value = if (it.isSuccess) it.data else null }, {
                LogUtil.e(it.stackTraceToString())
                _tmxInfo.value = null
            }))
    }

    /**
     * Sends the account appeal with the business info as a multipart form; the attachments go as
     * file parts. The outcome is posted to mTmxResultLiveData, a failure's message as a toast.
     */
    fun getSubmitTmxInfo(
        email: String?, contactEmail: String?, issueDesc: String?, fullName: String?,
        phoneCountryCode: String?, phone: String?, companyName: String?, jobTitle: String?,
        address1: String?, address2: String?, address3: String?, countryCode: String?,
        fileList: List<String>
    ) {
        // A missing interface is reported at once as a failed submit, so the screen is not left
        // waiting.
        val api = BuyCoreApi.getInstance().gsonInterface ?: run { _tmxResult.value = false; return }
        // The linked map keeps the parts in the order the fields are listed below.
        val params = linkedMapOf<String, RequestBody>()
        mapOf(
            "email" to email, "contactEmail" to contactEmail, "issueDesc" to issueDesc,
            "fullName" to fullName, "phoneCountryCode" to phoneCountryCode, "phone" to phone,
            "companyName" to companyName, "jobTitle" to jobTitle, "address1" to address1,
            "address2" to address2, "address3" to address3, "countryCode" to countryCode
        ).forEach { (key, value) ->
            if (value != null) params[key] = RequestBody.create(MediaType.parse("text/plain"), value)
        }
        // Paths that do not point to an existing file are dropped without notice.
        fileList.map { File(it) }.filter { it.exists() }.forEach {
            // The key carries the filename into the part header. For "/sdcard/a.jpg" the key is
            // files"; filename="a.jpg, which gives name="files"; filename="a.jpg". Two paths with
            // the same file name share one key, so only the last one is sent.
            params["files\"; filename=\"${it.name}"] =
                RequestBody.create(MediaType.parse("application/octet-stream"), it)
        }
        disposable.add(api.submitTmxInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The server's statusMsg is shown before false is posted, so the message is
                // visible when observers react.
                if (!it.isSuccess) ToastUtil.show(it.statusMsg)
                _tmxResult.value = it.isSuccess
            }, {
                LogUtil.e(it.stackTraceToString())
                // Transport and parse errors pass through handleException to get a displayable
                // message, and the submit is then reported as failed.
                ToastUtil.show(ExceptionHandle.handleException(it).message)
                _tmxResult.value = false
            }))
    }
}
