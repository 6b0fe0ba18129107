/*
 * Forwards an RxJava error to the failure callback, then marks the shared status LiveData as
 * ERROR.
 */
package com.prirerex.android.kotlin.buyer.net

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus

class DisposableDataStatusFailureConsumer<T>(private val onFailure: kotlin.Function1<kotlin.Throwable, Unit>, private val dataStatus: MutableLiveData<DataStatus>) : io.reactivex.functions.Consumer<Throwable> {
    public override fun accept(e: kotlin.Throwable): kotlin.Unit {
        onFailure(e)
        // This runs after onFailure, so observers see ERROR only once the callback has run;
        // setValue requires the main thread.
        dataStatus.value = DataStatus.ERROR
    }
}
