/*
 * Marks the view model's data status as ERROR, whatever throwable is passed.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel

/**
 * Sets visit plan filter error.
 */
internal fun MyAssistantViewModel.setVisitPlanFilterError(throwable: Throwable) {
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
