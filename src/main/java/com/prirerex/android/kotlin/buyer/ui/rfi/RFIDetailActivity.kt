/*
 * Shows one inquiry, keyed by productId, after the user passes a login check. initData starts a
 * fetch through InquiryListViewModel and shows a loading state. The observers in onBindObserve
 * hide that loader, then react to each delivered detail by refilling the main list and rebuilding
 * a header and a footer. The header shows supplier or current-user identity; the footer shows
 * subject, date, message, products and attachments. The bottom bar's two buttons open either a
 * chat, carrying an RFI card built from the cached response, or ReplyInquiryActivity. Most
 * rendering reads mViewModel.mInquiryDetailData.value directly, while the chat click reads the
 * copy cached in inquiryDetailDataResp.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityNewInquiryDetailBinding
import com.prirerex.android.buyer.ui.chat.activity.AttachmentPhotoBrowseActivity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.resp.Attachment
import com.prirerex.android.kotlin.buyer.resp.InquiryDetail
import com.prirerex.android.kotlin.buyer.resp.InquiryDetailDataResp
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.InquiryDetailAdapter
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.InquiryDetailFileAdapter
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.InquiryDetailImageAdapter
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.InquiryDetailProductAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.InquiryListViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.tencent.qcloud.tuikit.tuichat.bean.RFIDetailEntity

class RFIDetailActivity : KBaseActivity() {
    companion object {
        const val PRODUCTID = "productId"
        const val REPLYFLAG = "replyFlag"
        const val ENTRYPOINT = "entryPoint"

        /**
         * The intent is launched only inside the LoginContext.isLogin callback. Its three extras,
         * stored under the constants above, are read back by the argument delegates below, and
         * entryPoint defaults to an empty string.
         */
        fun start(
            context: Context,
            productId: String,
            replyFlag: Boolean,
            entryPoint: String = ""
        ) {
            LoginContext.isLogin(context) {
                context.startActivity(Intent(context, RFIDetailActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString(PRODUCTID, productId)
                        putBoolean(REPLYFLAG, replyFlag)
                        putString(ENTRYPOINT, entryPoint)
                    })
                })
            }
        }

        /**
         * Same launch as start, plus FLAG_ACTIVITY_NEW_TASK, which Android requires when the
         * context passed in is not an Activity.
         */
        fun pushStart(
            context: Context,
            productId: String,
            replyFlag: Boolean,
            entryPoint: String = ""
        ) {
            LoginContext.isLogin(context) {
                context.startActivity(
                    Intent(
                        context,
                        RFIDetailActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtras(Bundle().apply {
                            putString(PRODUCTID, productId)
                            putBoolean(REPLYFLAG, replyFlag)
                            putString(ENTRYPOINT, entryPoint)
                        })
                    })
            }
        }
    }

    /**
     * Set by the mInquiryDetailData observer and null until the first delivery. A chat click
     * before then builds its card from the empty defaults.
     */
    private var inquiryDetailDataResp: InquiryDetailDataResp? = null
    private val mViewBinding by viewBinding2(ActivityNewInquiryDetailBinding::inflate)
    private val mViewModel by lazy { ViewModelProviders.of(this).get(InquiryListViewModel::class.java) }
    /**
     * These delegates read the launch extras and fall back to the given defaults when an extra is
     * absent.
     */
    private val productId: String by argument(PRODUCTID, "")
    private val replyFlag: Boolean by argument(REPLYFLAG, false)
    private val entryPoint: String by argument(ENTRYPOINT, "")
    private val mAdapter by lazy { InquiryDetailAdapter() }
    private val mProductAdapter by lazy { InquiryDetailProductAdapter() }
    private val imageAdapter by lazy { InquiryDetailImageAdapter() }
    private val fileAdapter by lazy { InquiryDetailFileAdapter() }

    override fun setupView() {
        // Initialize the view binding first
        mViewBinding
        setCommonTitle(getString(R.string.str_inquiries_detail))
        // The main list holds only inquiryDetailList entries; header and footer views are attached
        // later by the observer.
        mViewBinding.inquiryRvDetail.initV(MyDividerItemDecoration(this, true))
            .adapter = mAdapter
    }

    /**
     * Nothing is returned here: loading is dismissed by the dataStatus observer, and the data
     * arrives through the mInquiryDetailData observer.
     */
    override fun initData() {
        showLoading()
        mViewModel.getInquiryDetailData(productId)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any launched screen that returns result code 201 causes a refetch, which rebuilds the
        // list, header and footer.
        if (resultCode == 201) {
            initData()
        }
    }

    override fun onBindListener() {
        mViewBinding.inquiryTvBottomChat.setOnClickListener(SingleClickListener {
            // Card defaults: type false and empty strings, kept when there is no response or the
            // product list is empty.
            var type = false
            var img: String? = ""
            var msg: String? = ""
            var num = ""
            var unit: String? = ""
            inquiryDetailDataResp?.let { resp ->
                if ("SUPPLIER" == resp.inquiryDetailVO.inquiryType) {
                    img = isDefaultValue(resp.companyModel?.logo)
                    msg = isDefaultValue(resp.companyModel?.companyName)
                    type = true
                } else if (isNotNullAndNotEmpty(resp.inquiryDetailVO.products)) {
                    val product = resp.inquiryDetailVO.products[0]
                    img = product.productImage
                    msg = product.productName
                    num = product.productNum.toString()
                    unit = product.productUnit
                }
            }
            val rfiDetailEntity =
                RFIDetailEntity(type, productId, img, msg, num, unit)
            // The chat opens only when the current detail has a companyModel; otherwise the click
            // does nothing. A successful chat start finishes this screen.
            mViewModel.mInquiryDetailData.value?.companyModel?.let { companyModel ->
                ChatTools.Config(
                    this,
                    chatTitle = companyModel.companyName,
                    chatType = ChatTools.ChatType.RFI
                )
                    .setRfiId(
                        supplierId = companyModel.supplierId, rfiId = productId, supplierUserId = companyModel.userId
                    )
                    .setRFICard(rfiDetailEntity)
                    .setChatSuccessListener { finish() }
                    .setChatTrackConfig(mViewModel.track())
                    .toChat()
            }
        })
        mViewBinding.inquiryTvBottomSend.setOnClickListener {
            // Passes whatever result data the view model holds, which may be null before loading
            // completes.
            val mInquiryDeatilResultData = mViewModel.mInquiryDeatilResultData.value
            ReplyInquiryActivity.start(
                this@RFIDetailActivity,
                productId,
                mInquiryDeatilResultData,
                entryPoint
            )
        }
    }

    override fun onBindObserve() {
        // Any dataStatus emission hides the loader, whatever its value.
        mViewModel.dataStatus.observe(this) {
            dismissLoading()
        }
        // Each delivery re-runs list, header and footer setup. A null inquiryDetailList leaves the
        // previous list contents in place.
        mViewModel.mInquiryDetailData.observe(this) {
            inquiryDetailDataResp = it
            // The bottom action bar stays hidden until the first detail arrives.
            mViewBinding.inquiryClBottom.visibility = View.VISIBLE
            it.inquiryDetailList?.let { it1 ->
                setAdapter(it1)
            }
            addHeadView()
            addFooter()

        }
    }

    override fun onNetworkRefresh() {

    }

    private fun setAdapter(inquiryList: List<InquiryDetail>) {
        // Replaces the adapter's data with a mutable copy rather than appending.
        mAdapter.setNewInstance(inquiryList.toMutableList())
    }

    private fun addFooter() {
        // The existing footer is removed first so repeated deliveries do not stack footers. If
        // inquiryDetailVO is null the method returns after this removal, leaving no footer.
        if (mViewBinding.inquiryRvDetail.footerViewsCount > 0)
            mViewBinding.inquiryRvDetail.removeFooterView(0)
        mViewModel.mInquiryDetailData.value?.inquiryDetailVO ?: return
        val footer = LayoutInflater.from(this@RFIDetailActivity)
            .inflate(
                R.layout.view_inquiry_detail_footer_new,
                mViewBinding.inquiryRvDetail.headerContainer,
                false
            )
        val inquiryTvTitle: TextView = footer.findViewById(R.id.inquiryTvTitle)
        val inquiryTvDate: TextView = footer.findViewById(R.id.inquiryTvDate)
        val inquiryTvQuantity: TextView = footer.findViewById(R.id.inquiryTvQuantity)
        val inquiryTvQuantityDesc: TextView = footer.findViewById(R.id.inquiryTvQuantityDesc)
        val tvInquiryProductMsg: TextView = footer.findViewById(R.id.tvInquiryProductMsg)
        inquiryTvTitle.text = mViewModel.mInquiryDetailData.value?.inquiryDetailVO?.subject
        inquiryTvDate.text =
            mViewModel.mInquiryDetailData.value?.inquiryDetailVO?.createDate?.let { DateUtil.getDiscoverTimeStr(it.toLong()) }
        mViewModel.mInquiryDetailData.value?.inquiryDetailVO?.message.also {
            // The message is rendered through html, so markup in it is interpreted rather than
            // shown literally.
            tvInquiryProductMsg.text = html(it)
        }

        val products = mViewModel.mInquiryDetailData.value?.inquiryDetailVO?.products
        products?.let {

            // Quantity rows are visible only when there is exactly one product, but their text is
            // always taken from the first product, e.g. productNum 5 and unit "Pieces" give "5
            // Pieces". An empty list leaves all product views untouched.
            if (it.size > 0) {
                if (it.size == 1) {
                    inquiryTvQuantity.visibility = View.VISIBLE
                    inquiryTvQuantityDesc.visibility = View.VISIBLE
                } else {
                    inquiryTvQuantity.visibility = View.GONE
                    inquiryTvQuantityDesc.visibility = View.GONE
                }
                inquiryTvQuantity.text =
                    it[0].productNum.toString() + " " + it[0].productUnit
                val rvInquiryDetailProduct =
                    footer.findViewById<RecyclerView>(R.id.rvInquiryDetailProduct)
                rvInquiryDetailProduct.initV(MyDividerItemDecoration(this, true, R.drawable.divider_item_drawble_6))
                    .adapter = mProductAdapter
                // setList refills the shared mProductAdapter, which is re-attached to the newly
                // inflated footer's list each time.
                mProductAdapter.setList(it.toMutableList())
            }
        }


        val list: List<Attachment>? = mViewModel.mInquiryDetailData.value?.inquiryDetailVO?.attachment
        val imageList: ArrayList<Attachment> = ArrayList()
        val fileList: ArrayList<Attachment> = ArrayList()
        // Attachments with type "1" go to the image grid and type "2" to the file list; any other
        // type is shown nowhere.
        list?.let {
            for (item in it) {
                if ("1" == item.type) {
                    imageList.add(item)
                }
                if ("2" == item.type) {
                    fileList.add(item)
                }
            }
        }
        if (imageList.isNotEmpty()) {
            val inquiryRvImg = footer.findViewById<RecyclerView>(R.id.inquiryRvAttachment)
            // The grid has 5 columns with 6-pixel spacing.
            inquiryRvImg
                .initG(
                    5,
                    SpaceItemDecoration(6, 6, 0, 0, 5, false, false)
                ).adapter = imageAdapter
            imageAdapter.setList(imageList)
            // Taps with scanStatus "0" or "3" only show a toast. Any other status opens the photo
            // browser with the full imageList positioned at the tapped index.
            imageAdapter.setOnItemClickListener { _, _, position ->
                val attachment = imageAdapter.data[position]
                when {
                    attachment?.scanStatus == "0" -> {
                        ToastUtil.show(getString(R.string.tv_file_safe_tip))
                    }
                    attachment?.scanStatus == "3" -> {
                        ToastUtil.show(getString(R.string.tv_file_safe_tip_delete))
                    }
                    else -> {
                        AttachmentPhotoBrowseActivity.startRfi(
                            this@RFIDetailActivity,
                            imageList,
                            position
                        )
                    }
                }
            }

        }
        if (fileList.isNotEmpty()) {
            val inquiryRvImgFile = footer.findViewById<RecyclerView>(R.id.inquiryRvAttachmentFile)
            inquiryRvImgFile.initV(MyDividerItemDecoration(this, true, R.drawable.divider_item_drawble_6)).adapter = fileAdapter
            fileAdapter.setList(fileList)
            // File taps use the same scanStatus gate as images before trying to open the file.
            fileAdapter.setOnItemClickListener { _, _, position ->
                val attachment = fileAdapter.data[position]
                when {
                    attachment?.scanStatus == "0" -> {
                        ToastUtil.show(getString(R.string.tv_file_safe_tip))
                    }
                    attachment?.scanStatus == "3" -> {
                        ToastUtil.show(getString(R.string.tv_file_safe_tip_delete))
                    }
                    else -> {
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW;
                        }
                        var url = fileList[position].url
                        // For attachmentType "old", matched case-insensitively, the URL is rebuilt
                        // as a display endpoint from the URI-encoded fileKey, sourceType and name
                        // with flag=2. Other types use the stored url as is.
                        if (("old").equals(fileList[position].attachmentType, ignoreCase = true)) {
                            url = "https://api.example" +
                                    "/api/upload/mc/image/display?fileKey=" + Uri.encode(fileList[position].fileKey) +
                                    "&type=" + Uri.encode(fileList[position].sourceType) + "&filename=" +
                                    Uri.encode(fileList[position].name) + "&flag=2"

                        }

                        intent.data = Uri.parse(url)
                        // When some app handles ACTION_VIEW for this URI, a chooser is shown.
                        // Otherwise a direct start is attempted, and any exception becomes a toast
                        // instead of a crash.
                        if (intent.resolveActivity(packageManager) != null) {
                            intent.resolveActivity(packageManager)
                            startActivity(Intent.createChooser(intent, "Please select a browser"))
                        } else {
                            try {
                                val uri = Uri.parse(url)
                                startActivity(Intent(Intent.ACTION_VIEW, uri))
                            } catch (e: Exception) {
                                ToastUtil.show("Please download browser")
                            }
                        }
                    }
                }
            }
        }

        // The footer is attached only after every section is filled, so it appears complete.
        mViewBinding.inquiryRvDetail.addFooterView(footer)
    }

    private fun addHeadView() {
        // As with the footer, the old header at index 0 is dropped so that only one header exists
        // per delivery.
        if (mViewBinding.inquiryRvDetail.headerViewsCount > 0)
            mViewBinding.inquiryRvDetail.removeHeaderView(0)
        val head = LayoutInflater.from(this@RFIDetailActivity)
            .inflate(
                R.layout.view_inquiry_detail_header,
                mViewBinding.inquiryRvDetail.headerContainer,
                false
            )

        val inquiryTvSupplierName: TextView = head.findViewById(R.id.inquiryTvSupplierName)
        val inquiryIvSupplierHead: TextView = head.findViewById(R.id.inquiryIvSupplierHead)
        val inquiryTvSupplierCompany: TextView = head.findViewById(R.id.inquiryTvSupplierCompany)
        // Built as "firstName lastName", e.g. "Ann" and "Lee" give "Ann Lee", whose initial
        // CommonUtil.getInitial puts in the avatar view.
        var supplierName =
            "${mViewModel.mInquiryDetailData.value?.companyModel?.firstName} ${mViewModel.mInquiryDetailData.value?.companyModel?.lastName}"
        // A non-empty firstName selects the supplier's identity and company. Otherwise the header
        // shows the logged-in user's name and company from UserProfilerManage.
        if (mViewModel.mInquiryDetailData.value?.companyModel?.firstName?.isNotEmpty() == true) {
            inquiryIvSupplierHead.text = CommonUtil.getInitial(supplierName)
            inquiryTvSupplierName.text = supplierName
            inquiryTvSupplierCompany.text =
                mViewModel.mInquiryDetailData.value?.companyModel?.companyName
        } else {
            inquiryIvSupplierHead.text = CommonUtil.getInitial(UserProfilerManage.getUserName())
            inquiryTvSupplierName.text = UserProfilerManage.getUserName()
            inquiryTvSupplierCompany.text = UserProfilerManage.getUserCompany()
        }
        mViewBinding.inquiryRvDetail.addHeaderView(head)
    }


}
