/*
 * Uploads a batch of QR scan records and turns the outcome into status values that observers of
 * this view model can watch. postQRScanInfo wraps the list in ScanInfoEntityListMap, sends it on
 * the IO dispatcher, then checks the response code on the main thread. Each reported outcome ends
 * in successDone or errorDone. These set the shared mDataStatus and, when isUploadCache is given,
 * one of two Boolean LiveData values. Some session codes log the user out instead of reporting any
 * status.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.roomlite.ScanInfoEntityListMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QRScanModel(application: Application) : BaseViewModel(application) {

   /**
    * Holds the result of uploads called with isUploadCache = true, with true on success and false
    * on failure. The LiveData is created on first use.
    */
   val mUploadStatus by lazy { MutableLiveData<Boolean>() }
   val uploadStatus: LiveData<Boolean> = getLiveData(mUploadStatus)

   /**
    * Works the same way as mUploadStatus, but for uploads called with isUploadCache = false.
    */
   val mOnTimeUpload by lazy { MutableLiveData<Boolean>() }
   val onTimeUpload: LiveData<Boolean> = getLiveData(mOnTimeUpload)


   /**
    * 上传扫描记录
    * isUploadCache是否为缓存上传
    */
   fun postQRScanInfo(listData: List<Map<String, Any>>, isUploadCache: Boolean? = null) {
      // The work runs in viewModelScope, so it stops when the view model is cleared; uncaught
      // errors go to coroutineExceptionHandler.
      viewModelScope.launch(coroutineExceptionHandler) {
         val response: KBaseResp<Any>? = try {
            // If the API instance is null, let is skipped and response becomes null, which the
            // null branch below reports.
            KBuyCoreApi.coroutineGsonInterface?.let { api ->
               withContext(Dispatchers.IO) {
                  try {
                     api.postQRScanList(ScanInfoEntityListMap(listData))
                  } catch (e: Exception) {
                     LogUtil.e(e.stackTraceToString())
                     val error: Throwable = ExceptionHandle.handleException(e)
                     withContext(Dispatchers.Main) {
                        // A failed request is reported here, on the main thread. The upload
                        // coroutine is then cancelled so the outer flow reports nothing more.
                        if ("-1" == (error as? KExceptionHandle.ResponeThrowable)?.code) {
                           successDone(isUploadCache)
                        } else {
                           errorDone(isUploadCache)
                        }
                     }
                     this@launch.cancel()
                     // This value only satisfies the block's return type. Because the coroutine is
                     // already cancelled, withContext throws CancellationException on return, the
                     // outer catch turns that into null, and the main-thread withContext below
                     // then throws before running.
                     KBaseResp<Any>(null)
                  }
               }
            }
         } catch (e: Exception) {
            // Catches failures around the IO call, including the cancellation raised above, and
            // yields a null response.
            LogUtil.e(e.stackTraceToString())
            null
         }

         // LiveData.value may only be set on the main thread, so all status reporting happens
         // inside this block.
         withContext(Dispatchers.Main) {
            if (response != null) {
               // Only the exact string "200" counts as success; every other code falls into the
               // branches below.
               if (response.code == "200") {
                  successDone(isUploadCache)
                  if (response.msg.isNotNullValue()) {
                     response.msg.isDefaultValue()
                  }
               } else if (response.code == "user.150303") {
                  val error: Throwable =
                     KExceptionHandle.LoginErrorException(response.code, response.data, response.msg)
                  if ("-1" == (error as? KExceptionHandle.ResponeThrowable)?.code) {
                     successDone(isUploadCache)
                  } else {
                     errorDone(isUploadCache)
                  }
               } else {
                  // Codes are matched as exact strings; any code not listed here takes the else
                  // branch.
                  val throwable = KExceptionHandle.ResponeThrowable(response.code, response.msg)
                  when (throwable.code) {
                     "user.150306" -> {
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                        return@withContext
                     }
                     "user.150300" -> {
                        // For this code and the three that follow, a logged-in user is logged out
                        // (through outLogin with 0 or 1, or outLoginAndShowDialog) and no status
                        // is reported. Only when no one is logged in does the "-1" test report a
                        // result.
                        if (LoginContext.isLogin()) {
                           CommonUtil.deleteJPushAlias()
                           outLogin(0)
                        } else {
                           if ("-1" == throwable.code) {
                              successDone(isUploadCache)
                           } else {
                              errorDone(isUploadCache)
                           }
                        }
                     }
                     "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                           outLoginAndShowDialog()
                        } else {
                           if ("-1" == throwable.code) {
                              successDone(isUploadCache)
                           } else {
                              errorDone(isUploadCache)
                           }
                        }
                     }
                     "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                           CommonUtil.deleteJPushAlias()
                           outLogin(0)
                        } else {
                           if ("-1" == throwable.code) {
                              successDone(isUploadCache)
                           } else {
                              errorDone(isUploadCache)
                           }
                        }
                     }
                     "user.150304" -> {
                        if (LoginContext.isLogin()) {
                           CommonUtil.deleteJPushAlias()
                           outLogin(1)
                        } else {
                           if ("-1" == throwable.code) {
                              successDone(isUploadCache)
                           } else {
                              errorDone(isUploadCache)
                           }
                        }
                     }
                     "user.150305" -> {
                        if (LoginContext.isLogin()) {
                           CommonUtil.deleteJPushAlias()
                           outLogin(1)
                        } else {
                           if ("-1" == throwable.code) {
                              successDone(isUploadCache)
                           } else {
                              errorDone(isUploadCache)
                           }
                        }
                     }
                     else -> {
                        if ("-1" == throwable.code) {
                           successDone(isUploadCache)
                        } else {
                           errorDone(isUploadCache)
                        }
                     }
                  }
               }
            } else {
               // A null response comes from a missing API instance or an exception caught by the
               // outer catch, and it is reported through the same "-1" test.
               val error: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
               if ("-1" == (error as? KExceptionHandle.ResponeThrowable)?.code) {
                  successDone(isUploadCache)
               } else {
                  errorDone(isUploadCache)
               }
            }
         }
      }
   }

   /**
    * Sets mDataStatus to ERROR and, when isUploadCache is set, writes false to the LiveData it
    * selects; with null, only mDataStatus changes. It must be called on the main thread.
    */
   private fun errorDone(isUploadCache: Boolean?) {
      mDataStatus.value = DataStatus.ERROR
      if (isUploadCache != null) {
         if (isUploadCache) {
            mUploadStatus.value = false
         } else {
            mOnTimeUpload.value = false
         }
      }
   }

   /**
    * Mirrors errorDone with SUCCESS and true. Because it is public, code outside this class can
    * also mark an upload as done, again only from the main thread.
    */
   fun successDone(isUploadCache: Boolean?) {
      mDataStatus.value = DataStatus.SUCCESS
      if (isUploadCache != null) {
         if (isUploadCache) {
            mUploadStatus.value = true
         } else {
            mOnTimeUpload.value = true
         }
      }
   }

}
