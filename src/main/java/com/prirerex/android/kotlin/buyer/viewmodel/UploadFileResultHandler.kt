/*
 * Turns the response of a file upload into view model state and user feedback. Its invoke operator
 * writes the uploaded file data and a DEFAULT status for code "200". For any other code it either
 * logs the user out or sets an ERROR status and shows a toast whose text depends on the code. The
 * user.1503xx session codes take the logout path only while LoginContext reports a logged-in user,
 * except user.150306, which always logs out. A null result is handled as an error with no server
 * data.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp

/**
 * Takes the response as given, including null, and the SendInquiryViewModel whose
 * mRfiFileResultData and mDataStatus it writes; all work happens in invoke.
 */
internal class UploadFileResultHandler(
    private val result: KBaseResp<FileCommitResp>?,
    private val viewModel: SendInquiryViewModel
) {
    operator fun invoke() {
        if (result != null) {
            // Success is decided by the code string alone: any value other than an exact "200"
            // falls into the error handling below.
            if (result.code == "200") {
                viewModel.mRfiFileResultData.value = result.data
                viewModel.mDataStatus.value = DataStatus.DEFAULT
                if (result.msg.isNotNullValue()) {
                    result.msg.isDefaultValue()
                }
            } else {
                // user.150303 is wrapped as a LoginErrorException carrying code, data and msg, but
                // unlike the other session codes it never logs the user out: it only sets ERROR
                // and shows a toast.
                if (result.code == "user.150303") {
                    val responeThrowable: Throwable =
                        KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
                    viewModel.mDataStatus.value = DataStatus.ERROR
                    // The declared type is Throwable, so this check decides between the code-based
                    // toasts and the plain message toast; both message toasts pass "file commit
                    // failed" as the default text.
                    if (responeThrowable is KExceptionHandle.ResponeThrowable) {
                        if (responeThrowable.code == "upload.001002") {
                            ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
                        } else if (responeThrowable.code == "upload.001001") {
                            ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
                        } else {
                            ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                        }
                    } else {
                        ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                    }
                } else {
                    // All remaining non-200 codes become a ResponeThrowable built from result.code
                    // and result.msg, and the when below branches on that code; codes it does not
                    // list reach its else branch.
                    val responeThrowable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                    when (responeThrowable.code) {
                        "user.150300.1" -> {
                            // For user.150300.1 a logged-in user is sent through
                            // outLoginAndShowDialog, without deleting the push alias and without
                            // touching mDataStatus; a logged-out user gets the ERROR status and a
                            // toast instead.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                viewModel.mDataStatus.value = DataStatus.ERROR
                                // Within this branch the code is "user.150300.1", so neither
                                // upload comparison matches and the toast shows the message with
                                // its default; the same holds in the four session branches below.
                                if (responeThrowable.code == "upload.001002") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
                                } else if (responeThrowable.code == "upload.001001") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
                                } else {
                                    ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                }
                            }
                        }

                        "user.150300.2" -> {
                            // user.150300.2 and user.150300 behave the same: when logged in, the
                            // push alias is deleted before outLogin(0) is called, and mDataStatus
                            // is left unchanged.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                viewModel.mDataStatus.value = DataStatus.ERROR
                                if (responeThrowable.code == "upload.001002") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
                                } else if (responeThrowable.code == "upload.001001") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
                                } else {
                                    ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                }
                            }
                        }

                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                viewModel.mDataStatus.value = DataStatus.ERROR
                                if (responeThrowable.code == "upload.001002") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
                                } else if (responeThrowable.code == "upload.001001") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
                                } else {
                                    ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                }
                            }
                        }

                        "user.150304" -> {
                            // user.150304 and user.150305 follow the same steps but pass 1 to
                            // outLogin instead of 0.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                viewModel.mDataStatus.value = DataStatus.ERROR
                                if (responeThrowable.code == "upload.001002") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
                                } else if (responeThrowable.code == "upload.001001") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
                                } else {
                                    ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                }
                            }
                        }

                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                viewModel.mDataStatus.value = DataStatus.ERROR
                                if (responeThrowable.code == "upload.001002") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
                                } else if (responeThrowable.code == "upload.001001") {
                                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
                                } else {
                                    ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                                }
                            }
                        }

                        "user.150306" -> {
                            // user.150306 is the only listed code that ignores LoginContext: it
                            // always shows the account_out string, deletes the push alias and
                            // calls outLogin(0), and it never sets the ERROR status.
                            ToastUtil.show(
                                GSApplication.getInstance().getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        else -> {
                            // Unlisted codes, including any upload code returned by the server,
                            // land here; this is the branch where "upload.001002" and
                            // "upload.001001" can match and select the localized file messages.
                            viewModel.mDataStatus.value = DataStatus.ERROR
                            if (responeThrowable.code == "upload.001002") {
                                ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
                            } else if (responeThrowable.code == "upload.001001") {
                                ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
                            } else {
                                ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                            }
                        }
                    }
                }
            }
        } else {
            // A null response is reported through an error from the base library's
            // ExceptionHandle, with code -1, and the status is set to ERROR before any toast is
            // shown.
            val responeThrowable: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
            viewModel.mDataStatus.value = DataStatus.ERROR
            // This type check only picks which toast line runs; both message toasts pass "file
            // commit failed" as the default text.
            if (responeThrowable is KExceptionHandle.ResponeThrowable) {
                if (responeThrowable.code == "upload.001002") {
                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
                } else if (responeThrowable.code == "upload.001001") {
                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
                } else {
                    ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
                }
            } else {
                ToastUtil.show(responeThrowable.message.isDefaultValue("file commit failed"))
            }

        }
    }
}
