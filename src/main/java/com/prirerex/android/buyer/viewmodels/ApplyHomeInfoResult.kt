/*
 * Stores the home-info response in the view model and then sets mDataStatus to SUCCESS, even when
 * the response is null.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.resp.HomeInfoResp

fun applyHomeInfoResult(viewModel: HomeViewModel, homeResult: HomeInfoResp?) {
    viewModel._homeInfoData.value = homeResult
    viewModel.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
}
