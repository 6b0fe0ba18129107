package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.resp.DataListResp
import com.prirerex.android.kotlin.buyer.resp.InquiryDetailDataResp
import com.prirerex.android.kotlin.buyer.resp.InquiryStatusNumResp
import kotlinx.coroutines.launch

class InquiryListViewModel(application: Application) :
    KPageViewModel<DataListResp>(application) {

    val mInquiryListResultData = MutableLiveData<KPageResp<DataListResp>>()

    val mInquiryListData: LiveData<KPageResp<DataListResp>> =
        getLiveData(mInquiryListResultData)

    val mInquiryDeatilResultData = MutableLiveData<InquiryDetailDataResp>()

    val mInquiryDetailData: LiveData<InquiryDetailDataResp> =
        getLiveData(mInquiryDeatilResultData)

    val mInquiryStatusResultData = MutableLiveData<InquiryStatusNumResp>()

    val mInquiryStatusData: LiveData<InquiryStatusNumResp> =
        getLiveData(mInquiryStatusResultData)

    val mInquiryPinData = MutableLiveData<String>()

    val mInquiryPin: LiveData<String> =
        getLiveData(mInquiryPinData)

    val mInquiryStarredData = MutableLiveData<String>()

    val mInquiryStarred: LiveData<String> =
        getLiveData(mInquiryStarredData)

    // the date type
    var mDateType = ""

    // the search word
    var mSearch = ""

    // inquiry type
    var mType = "1"

    // tab type
    var mTabType = "1"

    fun postInquiryListData(isRefresh: Boolean = true,
                            dateType: String = this.mDateType,
                            search: String = this.mSearch,
                            type: String = this.mType,
                            tabType: String = this.mTabType) {
        // The filters are stored so that a later load-more call with no arguments repeats the same
        // query. The defaults read these fields, so `postInquiryListData(false)` keeps the current
        // filters.
        this.mDateType = dateType
        this.mSearch = search
        this.mType = type
        this.mTabType = tabType

        // A refresh restarts at page 1 and any other call asks for the next page, so page 3
        // becomes 4. The page moves before the request is sent.
        this.currentPage = if (!isRefresh) this.currentPage + 1 else 1
        viewModelScope.launch(coroutineExceptionHandler) {
            postInquiryListDataApiCall(this@InquiryListViewModel, isRefresh)
        }
    }

    fun getInquiryDetailData(inquiryId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            InquiryDetailFetcher(this@InquiryListViewModel, inquiryId)()
        }
    }

    fun postInquiryReply(inquiryId: String,
                         message: String,
                         attachmentList: String,
                         subject: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            sendInquiryReply(inquiryId, message, attachmentList, subject)
        }
    }

    fun getInquiryStatusData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            InquiryStatusApiCall(this@InquiryListViewModel)()
        }
    }

    /**
     * rfi 聊天回复
     */
    fun getRfiChatReply(threadId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            RfiChatReplyApiCall(threadId)(this)
        }
    }

    /**
     * rfq 聊天回复
     */
    fun getRfqChatReply(quotationId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            GetRfqChatReplyApiCall(quotationId).run()
        }
    }

    fun getInquiryPin(pinFlag: Boolean, threadId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            getInquiryPinApiCall(pinFlag, threadId)
        }
    }

    fun getInquiryStarred(starFlag: Boolean, threadId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            inquiryStarredApiCall(starFlag, threadId)
        }
    }

    internal val _rfqCountNumber by lazy { MutableLiveData<InquiryStatusNumResp>() }

    /**
     * For the RFQ type, lowers the unread count by one and republishes it
     */
    fun updateTabUnNumber() {
        // Only acts when the inquiry type is "2". For every other type this call does nothing.
        if (TextUtils.equals(mType, "2")) {
            // Does nothing until `_rfqCountNumber` holds a value.
            _rfqCountNumber.value?.let { inquiryStatusNumResp ->
                var unReadNum = inquiryStatusNumResp.unread.toInt()
                // The count stops at zero: "3" becomes "2", and "0" stays "0".
                if (unReadNum > 0) {
                    unReadNum -= 1
                }
                // This changes the held object in place rather than making a new one.
                _rfqCountNumber.value!!.unread = unReadNum.toString()
                // The same instance is reassigned so that observers of the status data get
                // notified with the lowered count.
                mInquiryStatusResultData.value = _rfqCountNumber.value
            }
        }
    }

    /**
     * Reads the last loaded inquiry detail. If no detail has arrived yet, each field comes from
     * `isDefaultValue()` on null.
     */
    fun track(): ChatTrackConfig{
        val config = ChatTrackConfig()
        config.supplierId = mInquiryDeatilResultData.value?.companyModel?.supplierId.isDefaultValue()
        config.supplierType = mInquiryDeatilResultData.value?.companyModel?.supplierType.isDefaultValue()
        config.supplierMaxStartLevel = mInquiryDeatilResultData.value?.companyModel?.maxContractLevel.isDefaultValue()
        return config
    }
}
