/*
 * Drives a feedback form. It loads a list of feedback areas, uploads attached photos as one
 * multipart form and submits the form fields. postFeedBack either submits straight away or first
 * calls uploadRequest, whose success callback adds the returned file keys to the shared parameter
 * map and then calls sendFeedback. Each network method follows the same pattern: launch in
 * viewModelScope, call the API on Dispatchers.IO, then switch to the main thread to read the
 * response code. Depending on that code it publishes data, posts a boolean to
 * mSubmitFeedbackResult, shows a toast, or ends the login session for certain "user." codes. A
 * failed upload never reaches sendFeedback, so only one result is produced per attempt.
 */
package com.prirerex.android.buyer.ui.feedback.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.listToString
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.feedback.entity.FeedbackDataEntity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.buyer.viewmodels.FileSelectViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.AttachmentData
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Extends FileSelectViewModel. Every coroutine here runs in viewModelScope, so pending requests
 * are cancelled when the ViewModel is cleared.
 */
class FeedbackViewModel(application: Application) : FileSelectViewModel(application) {

    /**
     * Holds the outcome of the upload-then-submit flow. It becomes true only after submitFeedback
     * returns code "200", and false on most failures of either step.
     */
    private val _submitFeedbackResult = MutableLiveData<Boolean>()
    /**
     * This is the same MutableLiveData object as _submitFeedbackResult, not a read-only view.
     * Every method in this class writes through this name, and the catch blocks switch to
     * Dispatchers.Main before writing.
     */
    val mSubmitFeedbackResult = _submitFeedbackResult

    /**
     * Although declared lazy, it is read by the initializer of feedbackAreaData below, so the
     * instance is created as soon as the ViewModel is constructed.
     */
    private val mutableFeedbackAreaData by lazy{ MutableLiveData<List<FeedbackDataEntity>>() }
    /**
     * Only getFeedbackArea writes the backing value. A failed load leaves the previously published
     * list in place.
     */
    val feedbackAreaData: LiveData<List<FeedbackDataEntity>> = mutableFeedbackAreaData.getLiveData()

    /**
     * Builds the request parameters from the form fields, storing issueContent under "issue" and
     * email under "emailAddr". With no photos the feedback is submitted at once. Otherwise
     * submission happens only inside the upload callback, so text is never submitted alone after a
     * failed upload.
     */
    fun postFeedBack(
        issueType: String,
        functionType: String,
        supplierName: String,
        issueContent: String,
        email: String,
        attachPhotos: List<String>
    ) {

        val paramsMap = mutableMapOf<String, Any>().apply {
            put("issueType", issueType)
            put("functionType", functionType)
            put("supplierName", supplierName)
            put("issue", issueContent)
            put("emailAddr", email)
        }

        // An empty photo list skips the upload entirely, and the "imageUrl" key is then absent
        // from the request rather than sent empty.
        if (attachPhotos.isEmpty()) {
            sendFeedback(paramsMap)
        } else {
            // Upload the photos first, then submit the feedback with their file keys
            uploadRequest(attachPhotos, uploadSuccess = { attachmentList ->
                if (attachmentList.size > 0) {
                    // The file keys from the upload response are joined by listToString into a
                    // single value. The same mutable map is then handed to sendFeedback, so this
                    // put must come before that call.
                    val imageIds = attachmentList.map { it.fileKey }.listToString()
                    paramsMap["imageUrl"] = imageIds
                }
                sendFeedback(paramsMap)
            })
        }

    }

    /**
     * Splices a filename into a part name. When the result is embedded in a form-data header as
     * name="…", the header also carries a filename. For example, key files and fileName a.jpg give
     * files"; filename="a.jpg.
     */
    private fun parseFileMapKey(key: String, fileName: String): String {
        return "$key\"; filename=\"$fileName"
    }

    // Image files are sent as image/jpeg, anything else as generic form data
    private fun parseRequestBody(file: File): RequestBody {
        // The test is a case-sensitive substring match on the whole path. "/sdcard/x.png" is sent
        // as image/jpeg, PNG included. "/sdcard/X.JPG" falls through to multipart/form-data, and
        // any path with ".jpg" in a directory name counts as an image.
        val absolutePath = file.absolutePath
        return if (
                absolutePath.contains(".jpeg")
                || absolutePath.contains(".png")
                || absolutePath.contains(".jpg")
                ) {
            RequestBody.create(
                MediaType.parse("image/jpeg"),
                file
            )
        } else {
            RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
            )
        }

    }

    /**
     * Sends every path as a "files" part of one multipart form, together with a fixed "storeType"
     * field. On the main thread it then calls uploadSuccess with the returned attachment list. The
     * callback runs only for code "200" with a non-empty list. Every other outcome either posts
     * false with a toast or ends the login session, and the callback is not called.
     */
    fun uploadRequest(paths: List<String>, uploadSuccess: (List<AttachmentData>) -> Unit) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Stays null when coroutineGsonInterface is null or the request fails. The null case
            // is handled by the ?: run branch at the end.
            var resp: KBaseResp<FileCommitResp>? = null
            try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    resp = withContext(Dispatchers.IO) {
                        try {

                            val builder = MultipartBody.Builder()
                            builder.setType(MultipartBody.FORM)
                            builder.addFormDataPart("storeType", "6")
                            // With an empty list the form still goes out, carrying only the
                            // "storeType" field.
                            if (paths.isNotNullEmpty()) {
                                paths.forEach {
                                    // The file is read only when the request body is written. An
                                    // unreadable path therefore surfaces as an exception from
                                    // postUploadFile and lands in the catch below.
                                    val file = File(it)
                                    builder.addFormDataPart(
                                        "files",
                                        file.name,
                                        parseRequestBody(file)
                                    )
                                }
                            }
                            val requestBody = builder.build()
                            // The value of this call becomes resp.
                            it.postUploadFile(requestBody)


                        } catch (e: Exception) {
                            // Reports the failure here, on the main thread, with the exception
                            // mapped by ExceptionHandle.handleException for its message.
                            LogUtil.e(e.stackTraceToString())
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mSubmitFeedbackResult.value = false
                                ToastUtil.show(throwable.message.isDefaultValue("file commit failed"))
                            }
                            // Cancelling the launched job makes the later withContext calls throw
                            // CancellationException. As a result the main-thread result handling
                            // below does not run, and this failure is reported only once.
                            this@launch.cancel()
                            // Only satisfies the IO block's return type, because the job is
                            // already cancelled at this point.
                            KBaseResp<FileCommitResp>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches what escapes the IO block, including the CancellationException that
                // follows the cancel above. It is only logged. A cancelled job then stops at the
                // next withContext.
                LogUtil.e(e.stackTraceToString())
            }

            // All LiveData writes and toasts below happen on the main thread, because the whole
            // result handling is wrapped in Dispatchers.Main.
            withContext(Dispatchers.Main) {
                resp?.let {
                    // Success is decided by the code field equal to the string "200".
                    if (it.code == "200") {
                        // A "200" response with null data, a null attachmentList or an empty list
                        // counts as a failure. In that case false is posted without a toast.
                        it.data?.attachmentList?.let { attachmentList ->
                            if (attachmentList.isNotEmpty()) {
                                uploadSuccess(attachmentList)
                            } else {
                                mSubmitFeedbackResult.value = false
                            }
                        } ?: run {
                            mSubmitFeedbackResult.value = false
                        }
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }

                    } else {
                        // Failure codes are dispatched the same way in all three network methods.
                        // Only "user.150303" builds a LoginErrorException, which also receives the
                        // response data.
                        when (it.code) {
                            "user.150303" -> {
                                val loginErrorException = KExceptionHandle.LoginErrorException(
                                    it.code,
                                    it.data,
                                    it.msg
                                )
                                mSubmitFeedbackResult.value = false
                                ToastUtil.show(loginErrorException.message.isDefaultValue("file commit failed"))
                            }
                            else -> {
                                val responeThrowable =
                                    KExceptionHandle.ResponeThrowable(it.code, it.msg)
                                when (responeThrowable.code) {


                                    "user.150300.1" -> {
                                        // When logged in, this branch and the next four end the
                                        // session instead of posting false. An observer of
                                        // mSubmitFeedbackResult then receives no value for this
                                        // attempt.
                                        if (LoginContext.isLogin()) {
                                            outLoginAndShowDialog()
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                        }

                                    }

                                    "user.150300.2" -> {
                                        if (LoginContext.isLogin()) {
                                            // The logged-in branches for "user.150300.2" and
                                            // "user.150300" call deleteJPushAlias and then
                                            // outLogin(0). Those for "user.150304" and
                                            // "user.150305" pass 1 instead.
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                        }

                                    }

                                    "user.150300" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                        }

                                    }

                                    "user.150304" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                        }

                                    }

                                    "user.150305" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                        }

                                    }

                                    "user.150306" -> {
                                        // This code ends the session without checking LoginContext
                                        // and posts no false, unlike the other session codes.
                                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }

                                    else -> {
                                        // Any other code shows the message carried by the
                                        // response, with "file commit failed" supplied through
                                        // isDefaultValue.
                                        mSubmitFeedbackResult.value = false
                                        ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                    }
                                }
                            }
                        }
                    }

                } ?: run {
                    // Reached when resp is still null, for example when coroutineGsonInterface was
                    // null. ExceptionHandle.ResponeThrowable with code -1 and an empty message is
                    // built only to obtain the toast text.
                    val throwable = ExceptionHandle.ResponeThrowable(-1, "")
                    mSubmitFeedbackResult.value = false
                    ToastUtil.show(throwable.message.isDefaultValue("file commit failed"))
                }

            }
        }
    }

    /**
     * Posts the form map to submitFeedback and reports the result through mSubmitFeedbackResult.
     * This is the only place that posts true. Error handling mirrors uploadRequest, except that
     * toasts show the message without the "file commit failed" fallback.
     */
    private fun sendFeedback(paramsMap: Map<String, Any>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            var resp: KBaseResp<Any>? = null
            try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    resp = withContext(Dispatchers.IO) {
                        try {
                            it.submitFeedback(paramsMap)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mSubmitFeedbackResult.value = false
                                ToastUtil.show(throwable.message)
                            }
                            // Cancels for the same reason as in uploadRequest: the main-thread
                            // result handling below must not also run after this failure has been
                            // reported.
                            this@launch.cancel()
                            KBaseResp<Any>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }

            withContext(Dispatchers.Main) {
                resp?.let {
                    if (it.code == "200") {
                        // true is posted for any "200" response. The response data is not
                        // inspected.
                        mSubmitFeedbackResult.value = true
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }

                    } else {
                        when (it.code) {
                            "user.150303" -> {
                                val loginErrorException = KExceptionHandle.LoginErrorException(
                                    it.code,
                                    it.data,
                                    it.msg
                                )
                                mSubmitFeedbackResult.value = false
                                ToastUtil.show(loginErrorException.message)
                            }
                            else -> {
                                val responeThrowable =
                                    KExceptionHandle.ResponeThrowable(it.code, it.msg)
                                when (responeThrowable.code) {


                                    "user.150300.1" -> {
                                        // As in uploadRequest, a logged-in user is logged out here
                                        // and no false is posted.
                                        if (LoginContext.isLogin()) {
                                            outLoginAndShowDialog()
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150300.2" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150300" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150304" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150305" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            mSubmitFeedbackResult.value = false
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150306" -> {
                                        // Ends the session regardless of login state, and no
                                        // result is posted.
                                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                        
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }

                                    else -> {
                                        mSubmitFeedbackResult.value = false
                                        ToastUtil.show(responeThrowable.message)
                                    }
                                }
                            }
                        }
                    }

                } ?: run {
                    // Covers a null resp, such as when coroutineGsonInterface is null. Posts false
                    // so the form still gets an answer.
                    val throwable = ExceptionHandle.ResponeThrowable(-1, "")
                    mSubmitFeedbackResult.value = false
                    ToastUtil.show(throwable.message)
                }

            }
        }
    }

    /**
     * Loads the feedback areas into feedbackAreaData. It never touches mSubmitFeedbackResult, and
     * its failures surface only as toasts or an ended session.
     */
    fun getFeedbackArea(){
        viewModelScope.launch(coroutineExceptionHandler) {
            var resp: KBaseResp<List<FeedbackDataEntity>>? = null
            try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    resp = withContext(Dispatchers.IO) {
                        try {
                            it.getFeedbackArea()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                ToastUtil.show(throwable.message)
                            }
                            // Cancels so the main-thread block below is skipped, leaving
                            // feedbackAreaData unchanged after a failed request.
                            this@launch.cancel()
                            KBaseResp<List<FeedbackDataEntity>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }

            withContext(Dispatchers.Main) {
                resp?.let {
                    if (it.code == "200") {
                        // it.data is assigned as is, so a "200" response without data publishes
                        // null to observers.
                        mutableFeedbackAreaData.value = it.data
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }

                    } else {
                        // Same code dispatch as the other two methods, with no result posts: the
                        // logged-out cases only show a toast.
                        when (it.code) {
                            "user.150303" -> {
                                val loginErrorException = KExceptionHandle.LoginErrorException(
                                    it.code,
                                    it.data,
                                    it.msg
                                )
                                ToastUtil.show(loginErrorException.message)
                            }
                            else -> {
                                val responeThrowable =
                                    KExceptionHandle.ResponeThrowable(it.code, it.msg)
                                when (responeThrowable.code) {


                                    "user.150300.1" -> {
                                        if (LoginContext.isLogin()) {
                                            outLoginAndShowDialog()
                                        } else {
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150300.2" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                                        } else {
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150300" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                                        } else {
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150304" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150305" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            ToastUtil.show(responeThrowable.message)
                                        }

                                    }

                                    "user.150306" -> {
                                        // Ends the session without checking LoginContext, after
                                        // showing the account_out string.
                                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))

                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }

                                    else -> {
                                        ToastUtil.show(responeThrowable.message)
                                    }
                                }
                            }
                        }
                    }

                } ?: run {
                    // Reached when resp is still null. The toast shows the message of a
                    // ResponeThrowable built with code -1 and an empty message.
                    val throwable = ExceptionHandle.ResponeThrowable(-1, "")
                    ToastUtil.show(throwable.message)
                }

            }
        }
    }
}
