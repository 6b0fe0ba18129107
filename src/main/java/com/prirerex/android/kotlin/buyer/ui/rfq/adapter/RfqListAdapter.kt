/*
 * Shows RFQ list rows in two layouts chosen by item type. Type 0 is a single RFQ summary; type 1
 * is a nested list of quotations that can be expanded or collapsed. The expanded state lives on
 * each RfqListModel as isOpenQuotationList, and tapping the view-more bar flips it and rebinds the
 * whole list. Each nested RecyclerView keeps one RfqListQuotationListAdapter across binds. Its
 * item click marks the quotation read, sends a tracking event and opens RFQDetailActivity. Its
 * compare child click opens the configured comparison page.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.subList
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.model.QuotationModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqListModel

class RfqListAdapter(data: List<RfqListModel>) :
    BaseMultiItemQuickAdapter<RfqListModel, BaseViewHolder>(data.toMutableList()) {

    /**
     * The type values registered here must match RFQType and the types the items report, because
     * convert picks its branch by the same numbers.
     */
    init {
        addItemType(RFQType.SINGLE_RFQ.type, R.layout.item_rfq_list)
        addItemType(RFQType.MULTIPLE_RFQ.type, R.layout.item_rfq_multiple_list)
    }

    override fun convert(helper: BaseViewHolder, item: RfqListModel) {
        // Only types 0 and 1 have a branch, so a view type outside RFQType binds nothing.
        if (helper.itemViewType == RFQType.SINGLE_RFQ.type) {

            // A single row uses only the shared fields of baseRFQView.
            singleRFQView(helper, item)

        } else if (helper.itemViewType == RFQType.MULTIPLE_RFQ.type) {

            // A multiple row does not call baseRFQView; it binds only the quotation views.
            multipleRFQView(helper, item)

        }
    }

    /**
     * 通用UI View
     */
    private fun baseRFQView(helper: BaseViewHolder, item: RfqListModel) {
        // When there is an image URL, the image avatar is shown and the text avatar is hidden.
        // Otherwise it is the reverse, and the text avatar shows what StringUtil.getStringName
        // builds from the first and last name.
        if (item.userImageUrl.isNotNullValue()) {
            helper.setGone(R.id.itemRfqIvAvatar, false)
            helper.setGone(R.id.itemRfqTvAvatar, true)

            ImageLoader.get().display(
                helper.getView(R.id.itemRfqIvAvatar),
                item.userImageUrl.isDefaultValue(),
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
            )
        } else {
            helper.setGone(R.id.itemRfqIvAvatar, true)
            helper.setGone(R.id.itemRfqTvAvatar, false)

            helper.setText(
                R.id.itemRfqTvAvatar,
                StringUtil.getStringName(item.firstName, item.lastName)
            )
        }
        helper.setText(R.id.itemRfqTvUserName, "${item.firstName} ${item.lastName}")

        helper.setText(R.id.itemRfqTvCategoryName, item.categoryName.isDefaultValue())
        // Only the part before the first space is shown, so "A B" displays "A". lastUpdateDate
        // must be non-null, because the !! throws on null.
        helper.setText(R.id.itemRfqTvTime, item.lastUpdateDate?.split(" ")!![0])
        helper.setText(R.id.itemRfqTvDesc, item.productDesc.isDefaultValue())

        // The formatted resource string is passed through html(), so markup in the resource is
        // rendered instead of shown as text.
        helper.setText(
            R.id.itemRfqTvQuotesReceived, context.resources.getString(
                R.string.str_rfq_quotes_received,
                item.quotationNums
            )
                .html()
        )

        // setVisible(false) makes the compare view invisible while it still takes up space. The
        // setGone calls below remove views from the layout.
        helper.setVisible(R.id.itemRfqTvCompare, false)
        helper.setGone(R.id.itemRfqOneToOne, !item.inquiryFlag)
        helper.setGone(R.id.itemRfqVState, true)
        // This condition matches the avatar check, so the category name is hidden exactly when
        // isNotNullValue is false.
        helper.setGone(R.id.itemRfqTvCategoryName, !item.categoryName.isNotNullValue())
        helper.setGone(R.id.itemRfqIvAttachmentIcon, !item.attachmentFlag)
        // The one-to-one badge and the category name are this layout's children. When both are
        // hidden above, the whole layout is removed so it leaves no empty space.
        if (item.inquiryFlag || item.categoryName.isNotNullValue()) //没有OneToOne、CategoryName则隐藏
            helper.setVisible(R.id.itemRfqCategoryLayout, true)
        else
            helper.setGone(R.id.itemRfqCategoryLayout, true)
    }

    /**
     * 单个rfq
     */
    private fun singleRFQView(helper: BaseViewHolder, item: RfqListModel) {
        baseRFQView(helper, item)
    }

    /**
     * 多个rfq
     */
    private fun multipleRFQView(helper: BaseViewHolder, item: RfqListModel) {
        // isNotNullAndNotEmpty is implied by size > 1, so the group shows only when there are two
        // or more quotations.
        helper.setGone(
            R.id.itemRfqGroup, if (item.quotationList.isNotNullAndNotEmpty() && (item.quotationList?.size ?: 0) > 1)
                false else true
        )
        val rvRfqItemList = helper.getView<RecyclerView>(R.id.itemRfqMultipleRLV)
        val tvViewMoreSupplierReplies = helper.getView<TextView>(R.id.itemRfqTvViewMoreSupplier)
        val llViewMoreSupplierReplies = helper.getView<LinearLayout>(R.id.llMoreRfi)
        val clRfqMultipleListItem =
            helper.getView<ConstraintLayout>(R.id.clRfqMultipleListItem) //多个rfi消息整体背景
        // initV runs on every bind. The adapter check that follows makes the nested adapter and
        // its item-click listener be created once per recycled RecyclerView.
        var rfqListAdapter = rvRfqItemList.initV().adapter
        if (rfqListAdapter == null) {
            rfqListAdapter = RfqListQuotationListAdapter(item.quotationNums)

            // This listener reads the model from the adapter it is given, not from this bind's
            // item, so it stays correct after the adapter is reused for another RFQ.
            rfqListAdapter.setOnItemClickListener { adapter, _, position ->
                val model = adapter.data[position]
                (model as? QuotationModel)?.readStatus = true
                // readStatus is changed on the model, so only this one nested row needs rebinding
                // to show the read state.
                rfqListAdapter.notifyItemChanged(position)
                //点击跳转
                trackTradeContentClick("RFQs Message", (model as? QuotationModel)?.quotationId.toString())
                RFQDetailActivity.start(
                    context, "",
                    (model as? QuotationModel)?.quotationId.isDefaultValue()
                )
            }
            rvRfqItemList.adapter = rfqListAdapter
        } else (rfqListAdapter as RfqListQuotationListAdapter).apply {
            // A reused adapter still holds the count from the RFQ it last showed, so it is updated
            // here.
            quotationNum = item.quotationNums
        }

        //点击compare
        (rfqListAdapter as RfqListQuotationListAdapter).setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (view.id == R.id.itemRfqTvCompare) {
                // The full quotationList is used here, even when the row is collapsed and shows
                // only part of it.
                val list = item.quotationList
                val quotationIds = mutableListOf<String>().apply {
                    list?.forEach { quotation ->
                        quotation.quotationId?.let { add(it) }
                    }
                }
                // The URL below builds its own joined string and does not use quotationIdsJoin.
                val quotationIdsJoin = quotationIds.joinToString(",")
                val initConfig = SPUtil.getInitNewConfig()

                // Nothing opens unless a comparison URL is configured. Example URL:
                // base?rfqId=7&quotationIds=a,b, with null quotation ids left out.
                initConfig?.rfq?.comparisonUrl?.let { urlComparison ->

                    val url =
                        "${urlComparison}?rfqId=${item.rfqId}&quotationIds=${
                            quotationIds
                                .joinToString(",")
                        }"

                    // The page opens with the fixed title "Compare Quotations" and true as its
                    // last argument.
                    CommonH5Activity.start(
                        context,
                        url,
                        "Compare Quotations",
                        true
                    )
                }
            }
        }

        // Expanded rows show every quotation. Collapsed rows pass the list through the ktbaselib
        // subList(1) extension. A null quotationList gives null, and setNewInstance then sets an
        // empty list.
        val mutableListOf =
            if (item.isOpenQuotationList) item.quotationList?.toMutableList()
            else item.quotationList?.subList(1)?.toMutableList()
        rfqListAdapter.setNewInstance(mutableListOf)

        // 使用 visibility 工具方法
        tvViewMoreSupplierReplies.visibility(
            (item.quotationList?.size ?: 0) > 1
        )

        // The expanded and collapsed branches set the same four properties: the row background,
        // the bar background, the text color and the text. A recycled row is therefore fully
        // restyled whichever state it had before.
        if (item.isOpenQuotationList) {
            clRfqMultipleListItem.setBackgroundColor(ActivityCompat.getColor(context, R.color.color_EFEFEF))
            llViewMoreSupplierReplies.setBackgroundResource(R.drawable.bg_view_more_supplier_replies_expand)
            tvViewMoreSupplierReplies.setTextColor(
                ActivityCompat.getColor(
                    context,
                    com.example.ktbaselib.R.color.color_E72528
                )
            )
            tvViewMoreSupplierReplies.text = context.getString(R.string.tv_rfi_view_less)
        } else {
            clRfqMultipleListItem.setBackgroundColor(ActivityCompat.getColor(context, com.example.ktbaselib.R.color.white))
            llViewMoreSupplierReplies.setBackgroundResource(R.drawable.bg_view_more_supplier_replies)
            tvViewMoreSupplierReplies.setTextColor(
                ActivityCompat.getColor(
                    context,
                    com.example.ktbaselib.R.color.color_2D2D2D
                )
            )
            tvViewMoreSupplierReplies.text = context.getString(R.string.view_more_supplier_replies)
        }

        // The arrow icon follows the same flag: ic_up_red when expanded, ic_down when collapsed.
        helper.setImageResource(
            R.id.itemRfqIvViewMoreSupplierIcon,
            if (item.isOpenQuotationList) R.mipmap.ic_up_red else R.mipmap.ic_down
        )

        //多个quotation点击
        llViewMoreSupplierReplies.setOnClickListener {
            // The state is stored on the model, so it survives recycling and is read again by the
            // rebind that follows.
            item.isOpenQuotationList = !item.isOpenQuotationList
            // This rebinds every row, not only this position, and so also rebuilds every nested
            // list and listener.
            notifyDataSetChanged()
        }


    }

    /**
     * rfq 类型，根据 type 展示相应的 UI：0：单个rfq 1：多个rfq
     */
    enum class RFQType(val type: Int) {
        /**
         * These numbers are the item view types registered in init and tested in convert.
         */
        SINGLE_RFQ(0), MULTIPLE_RFQ(1)
    }


    /**
     *track埋点
     */
    private fun trackTradeContentClick(contentType: String, messagesId: String) {
        // Sends one SA_gsContentClick event. module_name, info_type and page_type are fixed, and
        // only content_type and messages_id vary with the click.
        val track = TrackApi.createTrack("SA_gsContentClick")
        track.appendParams("module_name", "Messages List Page")
        track.appendParams("info_type", "RFQs List")
        track.appendParams("content_type", contentType)
        track.appendParams("messages_id", messagesId)
        track.appendParams("page_type", "RFQ list")
        track.track()
    }

}
