/*
 * Turns one QuotationInfo into what a quotation detail screen shows: a score badge, a list of
 * labelled rows, images and files kept apart, and a price range string. Callers use
 * updateQuotationDetail, which runs drawQuotation; it fills private MutableLiveData holders that
 * are exposed read-only, and also posts the price range on the "bus_rfq_card_price" LiveEventBus
 * channel. The public rfqPrice buffer is cleared and rebuilt on each call, so it holds only the
 * latest range. The row and attachment lists are published only when non-empty, so an empty update
 * leaves earlier values in place.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.drawableColor
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.KeyValueModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.AttachmentListItem
import com.prirerex.android.kotlin.buyer.ui.rfq.model.QuotationInfo
import com.jeremyliao.liveeventbus.LiveEventBus

class RfqDetailQuotationViewModel(application: Application) : BaseViewModel(application) {

    private val _rfqDetailQuotationDetail: MutableLiveData<List<KeyValueModel>> by lazy {
        MutableLiveData<List<KeyValueModel>>()
    }
    val rfqDetailQuotationDetail: LiveData<List<KeyValueModel>> = getLiveData(_rfqDetailQuotationDetail)

    private val _rfqDetailQuotationImageAttachmentList: MutableLiveData<List<AttachmentListItem>> by lazy {
        MutableLiveData<List<AttachmentListItem>>()
    }
    val rfqDetailQuotationImageAttachmentList: LiveData<List<AttachmentListItem>> =
        getLiveData(_rfqDetailQuotationImageAttachmentList)

    private val _rfqDetailQuotationFileAttachmentList: MutableLiveData<List<AttachmentListItem>> by lazy {
        MutableLiveData<List<AttachmentListItem>>()
    }
    val rfqDetailQuotationFileAttachmentList: LiveData<List<AttachmentListItem>> =
        getLiveData(_rfqDetailQuotationFileAttachmentList)

    private val _rfqDetailQuotationRFQScore: MutableLiveData<Pair<Drawable, String>> by lazy {
        MutableLiveData<Pair<Drawable, String>>()
    }

    val rfqDetailQuotationRFQScore: LiveData<Pair<Drawable, String>> = getLiveData(_rfqDetailQuotationRFQScore)


    var rfqPrice = StringBuffer()

    fun updateQuotationDetail(quotationInfo: QuotationInfo) {
        drawQuotation(quotationInfo)
    }


    private fun drawQuotation(quotationInfo: QuotationInfo) {
        val quotationDetail = ArrayList<KeyValueModel>()

        // Score bands: 0 and any value outside 0..100 get "#999999", 1..59 "#FE4541", 60..89
        // "#FC9221", 90..100 "#00C57B"; for example, a score of 75 gives "#FC9221".
        val color = when (quotationInfo.quotationScore) {
            0 -> {
                "#999999"
            }
            in 1..59 -> {
                "#FE4541"
            }
            in 60..89 -> {
                "#FC9221"
            }
            in 90..100 -> {
                "#00C57B"
            }
            else -> {
                "#999999"
            }
        }
        val quotationScore = drawableColor(R.drawable.bg_quotation_score, color)
        _rfqDetailQuotationRFQScore.value = Pair(quotationScore, quotationInfo.quotationScore.toString())

        val priceSb = StringBuffer()
        val priceList = arrayListOf<String>()
        // Each tier adds one line of the form quantity + orderUnit + " / " + priceUnit + " " +
        // price, with a newline after every line but the last. For example, tiers (10, 5.0) and
        // (100, 4.0) with orderUnit "pcs" give "10pcs / … 5.0" and "100pcs / … 4.0".
        quotationInfo.priceList?.forEachIndexed { index, priceListItem ->


            if ("1" == quotationInfo.quotationType) {
                // Only the first and last tier prices are kept for type "1". With a single tier,
                // index 0 matches the first branch only, so that price is added once.
                if (index == 0) {
                    priceList.add(priceListItem.price.isDefaultValue())
                } else if (index == quotationInfo.priceList.size - 1) {
                    priceList.add(priceListItem.price.isDefaultValue())
                }
            }
            priceSb.append(priceListItem.quantity + quotationInfo.orderUnit + " / " + quotationInfo.priceUnit.isDefaultValue() + " " + priceListItem.price)
            if (index < quotationInfo.priceList.size - 1) {
                priceSb.append("\n")
            }
        }

        // rfqPrice is a shared field, so it must be emptied before rebuilding, or text from the
        // previous call would remain.
        rfqPrice.setLength(0)
        if ("1" == quotationInfo.quotationType) {
            if (priceList.size > 1) {
               // The two values are ordered as numbers; a value that is not a number sorts first.
               priceList.sortBy { it.toDoubleOrNull() }
            }
            // Joins the kept prices with "-": ["4.0", "5.0"] gives "4.0-5.0", and a single tier
            // gives just its price with no dash.
            priceList.forEachIndexed { index, value ->
                if (index > 0) {
                    rfqPrice.append("-")
                }
                rfqPrice.append(value)
            }
        } else {
            // Every other quotation type shows the range from minPrice and maxPrice.
            rfqPrice.append(quotationInfo.minPrice).append("-").append(quotationInfo.maxPrice)
        }

        LiveEventBus.get<String>("bus_rfq_card_price").post(rfqPrice.toString())



        // When no tier text was built, for example because priceList is null or empty, the unit
        // price row falls back to "min unit - max unit".
        if (!priceSb.toString().isNotNullValue()) {
            priceSb.append(quotationInfo.minPrice).append(" ").append(quotationInfo.priceUnit.isDefaultValue())
                .append(" - ")
                .append(quotationInfo.maxPrice).append(" ").append(quotationInfo.priceUnit.isDefaultValue())
        }

        // Rows are added in display order. createKeyValueO drops any value that fails
        // isNotNullValue, so a missing field removes its row instead of showing a blank one.
        quotationDetail.createKeyValueO("Product Name:", quotationInfo.productName.isDefaultValue())
        quotationDetail.createKeyValueO("Category:", quotationInfo.categoryName.isDefaultValue())
        quotationDetail.createKeyValueO("Description:", quotationInfo.productDescription.isDefaultValue())
        quotationDetail.createKeyValueO("Unit Price: ", priceSb.toString())
        quotationDetail.createKeyValueO(
            "Quantity:",
            quotationInfo.minQuantity.isDefaultValue() + " " + quotationInfo.orderUnit.isDefaultValue()
        )
        quotationDetail.createKeyValueO("Shipment\nTerms: ", quotationInfo.shipmentTerms.isDefaultValue())
        quotationDetail.createKeyValueO("Payment\nMethod：", quotationInfo.paymentMethod.isDefaultValue())
        quotationDetail.createKeyValueO("Port : ", quotationInfo.destinationPort.isDefaultValue())
        quotationDetail.createKeyValueO("Lead Time\n(days): ", quotationInfo.dueDate.isDefaultValue())
        quotationDetail.createKeyValueO(
            "Quotation Valid\nUntil：", KTimeUtil.getTime(quotationInfo.validDate?.toLong() ?: 0L, "yyyy/MM/dd HH:mm")
        )
        quotationDetail.createKeyValueO("Certification(s):", quotationInfo.productCertification.isDefaultValue())
        quotationDetail.createKeyValueO("Model Number: ", quotationInfo.productModel.isDefaultValue())
        // When provideSample equals "Other", ignoring case, the supplier's free-text comment is
        // shown in its place.
        quotationDetail.createKeyValueO(
            "Sample\nAvailability: ",
            if (quotationInfo.provideSample.isNotNullValue() && "Other".equals(
                    quotationInfo.provideSample,
                    ignoreCase = true
                )
            ) {
                quotationInfo.provideSampleComment
            } else {
                quotationInfo.provideSample
            }
        )
        quotationDetail.createKeyValueO("Supplier's\nMessage: ", quotationInfo.sendBuyerMsg)


        // Type 1 attachments go to the image list. Any other type, including null, goes to the
        // file list.
        val groupAttachment = quotationInfo.attachmentList?.groupBy { it.type }
        val imgList = mutableListOf<AttachmentListItem>()
        val fileList = mutableListOf<AttachmentListItem>()
        groupAttachment?.forEach { (type, list) ->
            if (type == 1) {
                imgList.addAll(list)
            } else {
                fileList.addAll(list)
            }
        }

        // Empty lists are not posted, so observers keep whatever list they last received.
        if (isNotNullAndNotEmpty(imgList)) {
            _rfqDetailQuotationImageAttachmentList.value = imgList
        }

        if (isNotNullAndNotEmpty(fileList)) {
            _rfqDetailQuotationFileAttachmentList.value = fileList
        }

        if (quotationDetail.isNotNullEmpty()) {
            _rfqDetailQuotationDetail.value = quotationDetail
        }

    }


    /**
     * Wraps each row in KeyValueModel, after passing the value through isDefaultValue, only when
     * the value passes isNotNullValue.
     */
    private fun MutableList<KeyValueModel>.createKeyValueO(key: String, value: String?) {
        if (value.isNotNullValue()) {
            this.add(KeyValueModel(key, value.isDefaultValue()))
        }
    }
}
