/*
 * Requests popular keyword suggestions for a keyword and product type, and publishes the returned
 * list through mSuggestData. Screens observe the read-only LiveData, while the mutable backing
 * field is written only from the success consumer.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.buyer.response.PopulateKeyWordsResp
import io.reactivex.functions.Consumer

class SearchSuggestViewModel(application: Application) : BaseViewModel(application) {

    private val mSuggestData_ = MutableLiveData<List<String>>()

    val mSuggestData: LiveData<List<String>>
        get() = mSuggestData_

    fun getSuggestData(keyword: String?, productType: Boolean) {
        val map = RequestHelper.getSearchPopulateKeywords(keyword, productType)
        disposable.add(BuyCoreApi.getInstance().getSearchPopulateKeywords(map)
                .subscribe(object : Consumer<BaseResp<PopulateKeyWordsResp>> {
                    override fun accept(result: BaseResp<PopulateKeyWordsResp>) {
                        // Replaces the whole suggestion list with the response's inner list; no
                        // status code is checked, and a null data field would fail here.
                        mSuggestData_.value = result.data.data
                    }
                }, object : Consumer<Throwable> {
                    // Errors are ignored: the last suggestion list stays published and no status
                    // is updated.
                    override fun accept(t: Throwable?) {
                    }
                }))
    }
}
