/*
 * Loads one live activity's detail and publishes it through liveDetailData, with progress reported
 * on the inherited mDataStatus. getLiveDetail fetches the detail on the IO dispatcher, then
 * switches to Main to branch on the response code. A "200" response publishes the data and sets
 * SUCCESS. Other codes set ERROR or trigger logout handling that depends on whether the user is
 * logged in.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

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
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @LiveDetail 页面相关的 ViewModel
 */
class LiveDetailViewModel(application: Application) : BaseViewModel(application) {
  /**
   * Backing holder for the detail; created lazily on first access and only written by
   * getLiveDetail.
   */
  private val _mLiveDetailData by lazy { MutableLiveData<LiveDetailModelData>() }
  val liveDetailData = getLiveData(_mLiveDetailData)

  /**
   * 直播详情接口
   *  @isPopularStream 是否为热销直播详情，默认为 FALSE
   */
  fun getLiveDetail(
    activityId: String,
    isPopularStream: Boolean = false
  ) {
    // Starts a new request on each call; concurrent calls are not coordinated, so the last one to
    // finish wins.
    viewModelScope.launch(coroutineExceptionHandler) {
      var respInfo: KBaseResp<LiveDetailModelData>? = null
      try {
        // If coroutineGsonInterface is null, run is skipped and respInfo stays null, which leads
        // to the ERROR branch below.
        respInfo = KBuyCoreApi.coroutineGsonInterface?.run {
          withContext(Dispatchers.IO) {
            try {
              getLiveDetail(
                mutableMapOf<String, Any>().also { hashMap ->
                  hashMap["activityId"] = activityId
                }
              )
            } catch (e: Exception) {
              LogUtil.e(e.stackTraceToString())
              cancel()
              // The catch block ends with an empty KBaseResp, so a failed request yields a
              // response object rather than null.
              ExceptionHandle.handleException(e)
              withContext(Dispatchers.Main) { mDataStatus.setValue(DataStatus.ERROR) }
              KBaseResp(null)
            }
          }
        }
      } catch (e: Exception) {
        // Exceptions thrown outside the request call are only logged, which leaves respInfo null.
        LogUtil.e(e.stackTraceToString())
      }
      // Copied into a val so the null check below can smart-cast it.
      val result = respInfo
      withContext(Dispatchers.Main) {
        // A null result (no API interface, or an exception caught above) always ends in
        // DataStatus.ERROR.
        when {
          result != null -> {
            when {
              result.code == "200" -> {
                result.data.also {
                  // For a popular stream, the returned status is overwritten to replay state, and
                  // the nested liveDetail status is set to 8, before the data is published.
                  if (isPopularStream) {
                    it?.status = LiveStateType.STATE_LIVE_REPLAY.liveState.toString()
                    it?.liveDetail?.status = 8
                  }
                  // postValue delivers asynchronously, while setValue on the next line is
                  // immediate, so status observers can see SUCCESS before the new detail arrives.
                  _mLiveDetailData.postValue(it)
                  mDataStatus.setValue(DataStatus.SUCCESS)
                }
                if (result.msg.isNotNullValue()) {
                  result.msg.isDefaultValue()
                }
              }

              // The exception object is only built, not thrown; the only effect is setting ERROR.
              result.code == "user.150303" -> {
                KExceptionHandle.LoginErrorException(
                  code = result.code,
                  data = result.data,
                  errorMessage = result.msg,
                ).also { mDataStatus.setValue(DataStatus.ERROR) }
              }

              else -> {
                KExceptionHandle.ResponeThrowable(
                  code = result.code,
                  errorMessage = result.msg,
                ).also {
                  // For most of these codes, logout happens only when LoginContext reports a
                  // logged-in user; otherwise the request is marked as ERROR.
                  when (it.code) {
                    "user.150300.2",
                    "user.150300" -> {
                      if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // Codes "user.150300" and "user.150300.2" log out with argument 0, while
                        // "user.150304" and "user.150305" use 1.
                        outLogin(0)
                      } else {
                        mDataStatus.setValue(DataStatus.ERROR)
                      }
                    }
                    "user.150300.1" -> {
                      if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                      } else {
                        mDataStatus.setValue(DataStatus.ERROR)
                      }
                    }
                    "user.150304" -> {
                      if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                      } else {
                        mDataStatus.setValue(DataStatus.ERROR)
                      }
                    }
                    "user.150305" -> {
                      if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                      } else {
                        mDataStatus.setValue(DataStatus.ERROR)
                      }
                    }
                    "user.150306" -> {
                      // Unlike the other codes, "user.150306" shows a toast and logs out without
                      // checking the login state, and it never sets mDataStatus.
                      ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                      CommonUtil.deleteJPushAlias()
                      outLogin(0)
                    }
                    else -> mDataStatus.setValue(DataStatus.ERROR)
                  }
                }
              }
            }
          }
          else -> ExceptionHandle.ResponeThrowable(
            -1,
            ""
          ).also { mDataStatus.setValue(DataStatus.ERROR) }
        }
      }
    }
  }
}
