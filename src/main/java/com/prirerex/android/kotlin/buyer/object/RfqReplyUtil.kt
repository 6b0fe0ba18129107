/*
 * Turns stored RFQ or RFI messages into one flat list of reply entities for display, using shared
 * state held in static fields on a singleton. Callers fill mRfqMessageList or mRfiMessageList
 * before calling getMessageListData, which reads those fields directly. onClear resets the lists
 * and entities to null but leaves isSend unchanged.
 */
package com.prirerex.android.kotlin.buyer.`object`

import com.prirerex.android.baselib.util.TimeUtils
import com.prirerex.android.buyer.entity.InquiryDetailEntity
import com.prirerex.android.buyer.entity.RFIListResultEntity
import com.prirerex.android.buyer.entity.RfqRfiReplyEntity
import com.prirerex.android.buyer.response.RFQMessagesListResp

object RfqReplyUtil {

    /**
     * onClear never resets this flag, so it keeps its value across clears.
     */
    @JvmStatic
    var isSend:Boolean = false
    @JvmStatic
    var rfiListEntity:RFIListResultEntity.RFIListEntity?=null
    @JvmStatic
    var mRfiMessageList: List<InquiryDetailEntity.MessageListBean>?=null
    @JvmStatic
    var mRfqMessageList:List<RFQMessagesListResp>?=null
    @JvmStatic
    var inquiryDetailEntity:InquiryDetailEntity?=null

    /**
     * Builds the reply list from the RFQ messages, or from the RFI messages when there are no RFQ messages.
     */
    @JvmStatic
    fun getMessageListData(): MutableList<RfqRfiReplyEntity> {
        val mReplyList: MutableList<RfqRfiReplyEntity> = arrayListOf()

        // RFQ messages take priority. RFI messages are read only when the RFQ list is null or
        // empty, so the two sources are never merged.
        if (!mRfqMessageList.isNullOrEmpty()){
            mRfqMessageList?.let {
                it.forEach { rfqItem->
                    val messageListBean = RfqRfiReplyEntity()
                    messageListBean.content = rfqItem.content
                    // Each creationTimestamp is formatted twice: once as yyyy/MM/dd for the date
                    // and once as HH:mm for the time.
                    messageListBean.date = TimeUtils.getFormatTime(
                        rfqItem.creationTimestamp,
                        "yyyy/MM/dd"
                    )
                    messageListBean.time = TimeUtils.getFormatTime(
                        rfqItem.creationTimestamp,
                        "HH:mm"
                    )
                    messageListBean.attachments = rfqItem.attachments
                    // Without a sender, both sender fields stay unset. A null first or last name
                    // appears as the text null in the joined name, because of how the string
                    // template renders null.
                    rfqItem.sender?.let { sender->
                        messageListBean.sendCompanyName = sender.companyName
                        messageListBean.sendName = "${sender.firstName} ${sender.lastName}"
                    }
                    mReplyList.add(messageListBean)
                }

            }
        }else if (!mRfiMessageList.isNullOrEmpty()){
            mRfiMessageList?.let {
                it.forEach { msgItem->
                    msgItem.msgDetail?.let { msgDetail->
                        val messageListBean = RfqRfiReplyEntity()
                        messageListBean.content = msgDetail.content
                        messageListBean.date = TimeUtils.getFormatTime(
                            msgDetail.creationTimestamp,
                            "yyyy/MM/dd"
                        )
                        messageListBean.time = TimeUtils.getFormatTime(
                            msgDetail.creationTimestamp,
                            "HH:mm"
                        )
                        messageListBean.attachments = msgDetail.attachments
                        msgDetail.sender?.let {
                            // The company name comes from the outer item's sender, while the
                            // person's name comes from msgDetail's sender. The company name is set
                            // only when both senders are non-null.
                            msgItem.sender?.let { itemSender -> messageListBean.sendCompanyName = itemSender.companyName }
                            messageListBean.sendName = "${msgDetail.sender!!.firstName} ${msgDetail.sender!!.lastName}"
                        }
                        mReplyList.add(messageListBean)
                    }
                }

            }
        }

        // A new list is built on every call. It is empty when both message lists are null or
        // empty.
        return mReplyList
    }

    /**
     * After this call, getMessageListData returns an empty list until one of the message lists is
     * set again.
     */
    @JvmStatic
    fun onClear(){
        mRfiMessageList = null
        mRfqMessageList = null
        inquiryDetailEntity = null
        rfiListEntity = null
    }

}
