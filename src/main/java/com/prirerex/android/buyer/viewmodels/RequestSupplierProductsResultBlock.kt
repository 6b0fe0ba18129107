/*
 * Turns a supplier-products response into view-model state. A 200 response publishes the page's
 * list, its status and whether more pages remain, then advances the page counter. A null response
 * or any other code publishes ERROR and hides load-more, except that some session codes sign the
 * user out instead.
 */
package com.prirerex.android.buyer.viewmodels

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.SupplierProductResp

class RequestSupplierProductsResultBlock(private val resp: KBaseResp<SupplierProductResp?>?,
                                         private val viewModel: NewSupplierDetailsViewModel) {
    suspend operator fun invoke() {
        if (resp != null) {
            if (resp.code == "200") {

                resp.data?.run {
                    viewModel.apply {
                        // An empty or null list counts as no data only on page 1, so an empty
                        // later page still reports SUCCESS.
                        if (this@run.list.isNullOrEmpty() && currentProductPage == 1) {
                            _productStatusData.value = BaseViewModel.DataStatus.REFRESHNODATA
                        } else {
                            _productStatusData.value = BaseViewModel.DataStatus.SUCCESS
                        }
                        _supplierProductData.value = this@run.list
                        // This is compared before the increment: with totalPage 3, loading page 3
                        // gives 3 <= 3, which is true, while loading page 4 gives 4 <= 3, which is
                        // false.
                        _showLoadMoreData.value = currentProductPage <= this@run.totalPage
                        // The counter advances only on a 200 response with non-null data, so a
                        // failed or data-less response leaves the page number unchanged.
                        currentProductPage += 1
                    }

                }

                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                // Code user.150303 only marks the list as failed and hides load-more, and the
                // session is not touched here.
                KExceptionHandle.LoginErrorException(resp.code,resp.data,resp.msg).also {
                    viewModel.apply {
                        _showLoadMoreData.value = false
                        _productStatusData.value = BaseViewModel.DataStatus.ERROR
                    }
                }
            } else {
                // The remaining codes are matched by value. The user.150300 family, 150304 and
                // 150305 sign a logged-in user out after CommonUtil.deleteJPushAlias. When no user
                // is logged in, they mark the list as failed instead.
                KExceptionHandle.ResponeThrowable(resp.code, resp.msg).also { resThrowable ->
                    when (resThrowable.code) {
                        "user.150300.1" -> { if (LoginContext.isLogin()) outLoginAndShowDialog() else
                            viewModel.apply {
                                _showLoadMoreData.value = false
                                _productStatusData.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300.2" -> { if (LoginContext.isLogin()) kotlin.run { com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias();outLogin(0) }
                        else
                            viewModel.apply {
                                _showLoadMoreData.value = false
                                _productStatusData.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300" -> { if (LoginContext.isLogin()) kotlin.run { com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias();outLogin(0) }
                        else
                            viewModel.apply {
                                _showLoadMoreData.value = false
                                _productStatusData.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150304" ->{if (LoginContext.isLogin())  kotlin.run { com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias();outLogin(1) }
                        else
                            viewModel.apply {
                                _showLoadMoreData.value = false
                                _productStatusData.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150305" ->{if (LoginContext.isLogin())  kotlin.run { com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias();outLogin(1) }
                        else
                            viewModel.apply {
                                _showLoadMoreData.value = false
                                _productStatusData.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150306" ->{
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            kotlin.run { com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias();outLogin(0) }
                        }
                        else -> {
                            viewModel.apply {
                                _showLoadMoreData.value = false
                                _productStatusData.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                    }
                }
            }
        } else {
            // A null response, whether from a missing interface or an exception caught upstream,
            // gets the same error state as a failed code.
            ExceptionHandle.ResponeThrowable(-1, "").also {
                viewModel.apply {
                    _showLoadMoreData.value = false
                    _productStatusData.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    }
}
