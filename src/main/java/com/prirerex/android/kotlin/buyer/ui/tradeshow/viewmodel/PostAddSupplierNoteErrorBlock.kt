/*
 * On a failed add-supplier-note call, publishes a false SupplierNoteSuccess for visitPlanId,
 * carrying whether data.createDate is a default value, then marks the data status ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteSuccess
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity

//失败回调
fun MyAssistantViewModel.postAddSupplierNoteErrorBlock(
    it: ExceptionHandle.ResponeThrowable,
    visitPlanId: String, data: SupplierNoteEntity
) {
    _mAddSupplierNoteStatus.value =
        SupplierNoteSuccess(false, visitPlanId, isDefaultValue(data.createDate))
    dataStatus.value = DataStatus.ERROR
}
