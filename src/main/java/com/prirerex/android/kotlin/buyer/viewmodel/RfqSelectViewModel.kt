/*
 * Fetches the product image for an RFQ by request and thread id. It publishes the image URL
 * through mRfqItemImageLiveData and the load outcome through mDataStatus.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.RfqSelectItemImageEntity
import io.reactivex.functions.Consumer

class RfqSelectViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Backing field that only this class writes; callers observe it through the read-only
     * mRfqItemImageLiveData.
     */
    private val mRfqItemImageMutableLiveData = MutableLiveData<String>()

    val mRfqItemImageLiveData: LiveData<String>
        get() = mRfqItemImageMutableLiveData

    /**
     * Returns imgUrl as it stands when subscribe returns. It holds the URL only if the success
     * consumer has already run by then; otherwise it is still its initial value. Observers of
     * mRfqItemImageLiveData get the URL whenever it arrives.
     */
    fun getRfwSelectImage(requestId: String, threadId: String): String {
        var imgUrl = ""
        disposable.add(BuyCoreApi.getInstance()
                .getRFQImage(requestId, threadId)
                .subscribe(object : Consumer<BaseResp<RfqSelectItemImageEntity>>{
                    override fun accept(t: BaseResp<RfqSelectItemImageEntity>) {
                        // Non-null data sets SUCCESS and publishes productImg; null data sets
                        // NODATA and leaves the image LiveData unchanged.
                        val ext = if (t.data != null) {
                            mDataStatus.value = DataStatus.SUCCESS
                            // LiveData.value may only be set on the main thread, so this consumer
                            // depends on being called there.
                            mRfqItemImageMutableLiveData.value = t.data.productImg
                            imgUrl = t.data.productImg
                            WithData(Unit)
                        } else {
                            Otherwise
                        }
                        when (ext) {
                            is Otherwise -> mDataStatus.value = DataStatus.NODATA
                            is WithData -> ext.data
                        }
                    }

                },object : Consumer<Throwable>{
                    override fun accept(throwable: Throwable?) {
                        // Any error sets ERROR; the image LiveData keeps whatever value it had
                        // before.
                        mDataStatus.value = DataStatus.ERROR
                    }

                }))
        return imgUrl
    }


}
