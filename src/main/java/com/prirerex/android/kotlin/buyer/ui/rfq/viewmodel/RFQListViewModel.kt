package com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.kotlin.buyer.net.ext.apiCall
import com.prirerex.android.kotlin.buyer.ui.rfq.model.QuotationModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqListModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqNumberModel

/**
 * The RFQ list of the messages tab: All and Unreplied page through the RFQs, Unread pages through
 * the unread quotations (held by [rfqUnReadQuotationViewModel]). Every refresh also reloads the
 * Unread/Unreplied counts of the top buttons.
 */
class RFQListViewModel(application: Application) : KPageViewModel<RfqListModel>(application) {

    /** The list filters; type is sent as the "type" field of the list request. */
    enum class RFQType(val type: String) {
        ALL("1"),
        UNREAD("2"),
        UNREPLIED("3")
    }

    /** Pages of unread quotations, shown while the type is [RFQType.UNREAD]. */
    val rfqUnReadQuotationViewModel = KPageViewModel<QuotationModel>(application)

    private val _rfqTabLayoutList = MutableLiveData<RfqNumberModel>()

    /** The counts as loaded from the server. */
    val rfqTabLayoutList: LiveData<RfqNumberModel> = getLiveData(_rfqTabLayoutList)

    private val _rfqTabItemUpdate = MutableLiveData<RfqNumberModel>()

    /** The counts after a local change (an unread quotation was opened). */
    val rfqTabItemUpdate: LiveData<RfqNumberModel> = getLiveData(_rfqTabItemUpdate)

    private var mCurrentType = RFQType.ALL.type

    val currentType: String
        get() = mCurrentType

    fun setCurrentType(type: String) {
        mCurrentType = type
    }

    /** Loads the counts and the first page of the current type. */
    fun getTabLayoutListData() {
        getRfqList(true)
    }

    fun getRfqList(refresh: Boolean) {
        if (refresh) {
            getRfqNumber()
        }
        if (mCurrentType == RFQType.UNREAD.type) {
            val quotationModel = rfqUnReadQuotationViewModel
            apiCall(
                { quotationModel.getParams(refresh) },
                { api, params -> api.getRfqUnReadQuotationList(params) },
                { quotationModel.onPage(refresh, it) },
                { quotationModel.onPageError(refresh) },
                {}
            )
        } else {
            apiCall(
                { getParams(refresh, "type" to mCurrentType) },
                { api, params -> api.getRfqList(params) },
                { onPage(refresh, it) },
                { onPageError(refresh) },
                {}
            )
        }
    }

    private fun getRfqNumber() {
        apiCall(
            { api -> api.getRfqUnReadNumber() },
            { numbers -> numbers?.let { _rfqTabLayoutList.value = it } },
            {},
            {}
        )
    }

    /** An unread quotation was opened: the Unread count drops by one (never below zero). */
    fun updateTabUnNumber() {
        val numbers = _rfqTabLayoutList.value ?: return
        if (numbers.unReadNums > 0) {
            numbers.unReadNums -= 1
        }
        _rfqTabItemUpdate.value = numbers
    }
}
