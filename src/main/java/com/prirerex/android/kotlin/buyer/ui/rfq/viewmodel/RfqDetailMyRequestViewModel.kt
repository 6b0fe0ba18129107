/*
 * Turns one RfqInfo into the data the detail screen shows: a score colour and label pair, an
 * ordered list of label/value rows, and the attachments split into image and file lists.
 * updateMyRequest is the only public entry. It hands a non-null RfqInfo to rfqInfo, which fills
 * each private MutableLiveData. Observers read these through the read-only LiveData fields.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.model.KeyValueModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.AttachmentListItem
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqInfo

class RfqDetailMyRequestViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 我发布的请求详情
     */
    private val _rfqDetailMyRequestDetail by lazy { MutableLiveData<List<KeyValueModel>>() }
    val rfqDetailMyRequestDetail: LiveData<List<KeyValueModel>> = _rfqDetailMyRequestDetail.getLiveData()

    /**
     * 我发布的请求 - 图片附件列表
     */
    private val _rfqDetailMyRequestImageAttachmentList by lazy { MutableLiveData<List<AttachmentListItem>>() }
    val rfqDetailMyRequestImageAttachmentList: LiveData<List<AttachmentListItem>> = _rfqDetailMyRequestImageAttachmentList.getLiveData()

    /**
     * 我发布的请求 - 文件附件列表
     */
    private val _rfqDetailMyRequestFileAttachmentList by lazy { MutableLiveData<List<AttachmentListItem>>() }
    val rfqDetailMyRequestFileAttachmentList: LiveData<List<AttachmentListItem>> = _rfqDetailMyRequestFileAttachmentList.getLiveData()

    /**
     * 我发布的请求  -- RFQ Score
     */
    private val _rfqDetailMyRequestRFQScore by lazy { MutableLiveData<Pair<String, String>>() }
    val rfqDetailMyRequestRFQScore: LiveData<Pair<String, String>> = _rfqDetailMyRequestRFQScore.getLiveData()


    /**
     * 我发布的请求数据更新
     */
    fun updateMyRequest(rfqInfo: RfqInfo?) {
        // A null RfqInfo posts nothing, so every LiveData keeps whatever it held before.
        rfqInfo?.let {
            rfqInfo(it)
        }
    }


    /**
     * 我的请求数据
     */
    private fun rfqInfo(rfqInfo: RfqInfo) {


        val dataList = mutableListOf<KeyValueModel>()

        //RFQ Score
        var color = "#999999"
        // The score picks a colour by range: 1–59, 60–89 and 90–100 each get their own colour.
        // Zero and any value outside 1–100 fall to the same default as the initial value. For
        // example, 75 posts the 60–89 colour with the label "75".
        when (rfqInfo.rfqScore) {
            0 -> {
                color = "#999999"
            }
            in 1 until 60 -> {
                color = "#FE4541"
            }
            in 60 until 90 -> {
                color = "#FC9221"
            }
            in 90 until 101 -> {
                color = "#00C57B"
            }
            else -> {
                color = "#999999"

            }
        }
        // The score pair is posted on every update, unlike the lists below, which are posted only
        // when non-empty.
        _rfqDetailMyRequestRFQScore.value = Pair(color, rfqInfo.rfqScore.toString())

        //正常的key/value
        rfqInfo.run {
            // The order of these calls is the order of the rows on screen. Each call adds a row
            // only if its value passes the check in createKeyValueO.
            createKeyValueO("Product Name:", productName.isDefaultValue(), dataList)
            createKeyValueO("Category:",
                value = categoryName.isDefaultValue(),
                list = dataList,
                originalSystemCategoryName = originalSystemCategoryName)
            createKeyValueO("Description:", productDescription.isDefaultValue(), dataList)
            // The price and unit are joined only when both pass isNotNullValue. Otherwise an empty
            // string goes to the check.
            createKeyValueO("Unit Price: ",
                if (price.isNotNullValue() && priceUnit.isNotNullValue()) price + " / " + priceUnit else "",
                dataList)
            createKeyValueO("Quantity:", "${orderQuantity} ${orderUnit}", dataList)
            createKeyValueO("Shipment\nTerms: ", shipmentTerms.isDefaultValue(), dataList)
            createKeyValueO("Payment\nMethod：", paymentMethod.isDefaultValue(), dataList)
            createKeyValueO("Port : ", destinationPort.isDefaultValue(), dataList)
            // A null validDate is formatted as timestamp 0 rather than skipped.
            createKeyValueO("Quotation Valid\nUntil：",
                KTimeUtil.getTime(validDate?.toLong() ?: 0L, "yyyy/MM/dd HH:mm"),
                dataList)
            createKeyValueO("Certification(s):", productCretification.isDefaultValue(), dataList)
        }


        //type=1 计入图片，其余计入文件
        val groupMap = rfqInfo.attachmentList?.groupBy { it.type }
        val imageList = mutableListOf<AttachmentListItem>()
        val fileList = mutableListOf<AttachmentListItem>()

        groupMap?.forEach {
            if (it.key == 1) imageList.addAll(it.value)
            else fileList.addAll(it.value)
        }


        // An empty group leaves the earlier list value in place instead of clearing it.
        if (imageList.isNotNullAndNotEmpty()) _rfqDetailMyRequestImageAttachmentList.value = imageList
        if (fileList.isNotNullAndNotEmpty()) _rfqDetailMyRequestFileAttachmentList.value = fileList


        if (dataList.isNotNullEmpty()) {
            _rfqDetailMyRequestDetail.value = dataList
        }

    }


    /**
     * 创建 key -> value 模型
     *
     * @param originalSystemCategoryName 原系统品类名
     */
    private fun createKeyValueO(key: String, value: String?, list: MutableList<KeyValueModel>, originalSystemCategoryName: String? = null) {
        // Rows whose value fails isNotNullValue are dropped, so the posted list can be shorter
        // than the number of calls. The optional category name is stored only on the row that
        // passes it.
        if (value.isNotNullValue()) list.add(KeyValueModel(key, value.isDefaultValue(), originalSystemCategoryName = originalSystemCategoryName))
    }
}
