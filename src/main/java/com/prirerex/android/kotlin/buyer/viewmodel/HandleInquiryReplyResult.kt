/*
 * Turns an inquiry-reply response into a view-model status and feedback for the user. A null
 * response or an unrecognised code shows a message and sets ERROR. Code "200" sets SUCCESS and may
 * show the server's message. Session-related codes log the user out if LoginContext reports a
 * login; otherwise they show the message and set ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus.ERROR
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus.SUCCESS
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.SendInquiryResp

fun InquiryListViewModel.handleInquiryReplyResult(resp: KBaseResp<SendInquiryResp>?) {
	// A null response is treated as a failure and shows the message of a ResponeThrowable with
	// code -1.
	if (resp == null) {
		ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").message)
		mDataStatus.value = ERROR
		return
	}
	// Only the exact string "200" counts as success, and the server message is shown only when
	// isNotNullValue holds for it.
	if (resp.code == "200") {
		val data: SendInquiryResp? = resp.data
		mDataStatus.value = SUCCESS
		if (resp.msg.isNotNullValue()) {
			ToastUtil.show(resp.msg.isDefaultValue())
		}
		return
	}
	// "user.150303" builds its message from LoginErrorException with code, data and msg, and it
	// does not log the user out.
	if (resp.code == "user.150303") {
		val throwable: Throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
		ToastUtil.show(throwable.message)
		mDataStatus.value = ERROR
		return
	}
	val throwable: KExceptionHandle.ResponeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
	// When logged in, these codes log out without touching mDataStatus. "user.150300.1" shows a
	// dialog and keeps the push alias, while the others delete the alias first.
	when (throwable.code) {
		"user.150300" -> {
			if (LoginContext.isLogin()) {
				CommonUtil.deleteJPushAlias()
				outLogin(0)
				return
			} else {
				ToastUtil.show(throwable.message)
				mDataStatus.value = ERROR
				return
			}
		}

		"user.150300.1" -> {
			if (LoginContext.isLogin()) {
				outLoginAndShowDialog()
				return
			} else {
				ToastUtil.show(throwable.message)
				mDataStatus.value = ERROR
				return
			}
		}

		"user.150300.2" -> {
			if (LoginContext.isLogin()) {
				CommonUtil.deleteJPushAlias()
				outLogin(0)
				return
			} else {
				ToastUtil.show(throwable.message)
				mDataStatus.value = ERROR
				return
			}
		}

		"user.150304" -> {
			if (LoginContext.isLogin()) {
				CommonUtil.deleteJPushAlias()
				outLogin(1)
				return
			} else {
				ToastUtil.show(throwable.message)
				mDataStatus.value = ERROR
				return
			}
		}

		"user.150305" -> {
			if (LoginContext.isLogin()) {
				CommonUtil.deleteJPushAlias()
				outLogin(1)
				return
			} else {
				ToastUtil.show(throwable.message)
				mDataStatus.value = ERROR
				return
			}
		}

		"user.150306" -> {
			// "user.150306" logs out whether or not the user is logged in and shows a fixed string
			// instead of the server message.
			ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
			CommonUtil.deleteJPushAlias()
			outLogin(0)
			return
		}
		else -> {
			ToastUtil.show(throwable.message)
			mDataStatus.value = ERROR
			return
		}
	}
}
