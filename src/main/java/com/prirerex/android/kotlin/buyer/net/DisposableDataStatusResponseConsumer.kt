/*
 * Turns each response into exactly one callback and one status update. Success with non-null,
 * non-empty data goes to onSuccess and SUCCESS. Success with null data or an empty list goes to
 * onFailure with an AppDataException and NODATA. A null or unsuccessful response goes to onFailure
 * with a ResponeThrowable of code -1 and ERROR. WithData marks a case as already handled, while
 * Otherwise lets the following when run its fallback branch.
 */
package com.prirerex.android.kotlin.buyer.net

import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.response.BaseResp

class DisposableDataStatusResponseConsumer<T>(
    private val model: BaseViewModel,
    private val onFailure: kotlin.Function1<kotlin.Throwable, Unit>,
    private val dataStatus: MutableLiveData<DataStatus>,
    private val onSuccess: kotlin.Function1<T, Unit>
) : io.reactivex.functions.Consumer<BaseResp<T>> {
    public override fun accept(resp: BaseResp<T>?): kotlin.Unit {
        if (resp != null) {
            val successExt = if (resp.isSuccess) {
                val parseData = resp.getData()
                if (parseData != null) {
                    // Only List payloads get the emptiness check; any other non-null payload
                    // counts as data.
                    if (parseData is List<*>) {
                        // An empty list counts as no data
                        val emptyExt = if (parseData.isEmpty()) {
                            onFailure(ExceptionHandle.AppDataException(-1, "No Data"))
                            dataStatus.value = DataStatus.NODATA
                            WithData(Unit)
                        } else {
                            Otherwise
                        }
                        // For example, an empty list yields WithData and nothing more happens
                        // here, while a list of three items yields Otherwise and reaches
                        // onSuccess.
                        when (emptyExt) {
                            is Otherwise -> {
                                onSuccess(parseData)
                                dataStatus.value = DataStatus.SUCCESS
                            }
                            is WithData<*> -> emptyExt.data
                        }
                    } else {
                        onSuccess(parseData)
                        dataStatus.value = DataStatus.SUCCESS
                    }
                } else {
                    onFailure(ExceptionHandle.AppDataException(-1, "No Data"))
                    dataStatus.value = DataStatus.NODATA
                }
                // Every path through a successful response returns WithData, so only an
                // unsuccessful response reaches the Otherwise branch below.
                WithData(Unit)
            } else {
                Otherwise
            }
            when (successExt) {
                is Otherwise -> {
                    onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
                    dataStatus.value = DataStatus.ERROR
                }
                is WithData<*> -> successExt.data
            }
        } else {
            // A null response is reported exactly like an unsuccessful one.
            onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            dataStatus.value = DataStatus.ERROR
        }
    }
}
