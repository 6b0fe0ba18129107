/*
 * Lets a buyer reply to an inquiry: a RecyclerView shows the earlier messages, with a header
 * holding the reply subject, the message and the attachment pickers, and a footer summarising the
 * original inquiry. setupView reads the inquiry detail from a binder in the intent extras and
 * builds the list, the footer and the header from it. On send, commitMsg either uploads the picked
 * files first through SendInquiryViewModel, whose mRfiFileData result then triggers the reply, or
 * posts the reply at once through InquiryListViewModel. Files picked in onActivityResult go into
 * FileSelectViewModel, whose LiveData refreshes the image and file adapters, and a SUCCESS status
 * from the reply request returns 201 to the caller and closes the screen.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.getEtValue
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.saveUri
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.adapter.BaseCommonAdapter
import com.prirerex.android.baselib.adapter.ViewHolder
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityReplyInquiryBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.buyer.viewmodels.FileSelectViewModel
import com.prirerex.android.gssupplier.util.FileUploadUtil
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import com.prirerex.android.kotlin.buyer.resp.InquiryDetail
import com.prirerex.android.kotlin.buyer.resp.InquiryDetailDataResp
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.InquiryDetailAdapter
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.InquiryDetailProductAdapter
import com.prirerex.android.kotlin.buyer.view.BigDataBinder
import com.prirerex.android.kotlin.buyer.viewmodel.InquiryListViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.prirerex.android.uilib.view.MyGridView
import com.prirerex.android.uilib.view.MyListView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File
import kotlin.jvm.JvmStatic

class ReplyInquiryActivity : KBaseActivity() {

    private val mViewBinding: ActivityReplyInquiryBinding by viewBinding2(ActivityReplyInquiryBinding::inflate)
    /**
     * Read from the extras under INQUIRYID, falling back to "" when absent; sent with the reply
     * and with the tracking event.
     */
    private val mInquiryId: String by argument(INQUIRYID, "")
    private val mEntryPoint: String by argument(ENTRYPOINT, "")
    /**
     * Held in a field rather than a local because on the upload path the reply is posted later
     * from the mRfiFileData observer, which must send the same text captured at tap time.
     */
    private var mInputMsg = ""

    /**
     * Both fields are assigned only in addHeadView, which runs only when detail data was passed
     * in, so they stay null otherwise.
     */
    var etReplyInquirySubject: EditText? = null
    var etReplyInquiryMsg: EditText? = null

    /**
     * Three view models with separate roles: mViewDataModel posts the reply, mDataViewModel
     * uploads attachments, and mViewModel holds the picked photo and file paths.
     */
    private val mViewDataModel by lazy { ViewModelProviders.of(this).get(InquiryListViewModel::class.java) }
    private val mDataViewModel by lazy { ViewModelProviders.of(this).get(SendInquiryViewModel::class.java) }
    private val mViewModel by lazy { ViewModelProviders.of(this).get(FileSelectViewModel::class.java) }

    private val mAdapter: InquiryDetailAdapter by lazy { InquiryDetailAdapter() }
    private val mProductAdapter: InquiryDetailProductAdapter by lazy { InquiryDetailProductAdapter() }


    /**
     * Built in addHeadView over mViewModel's lists; the observers call notifyDataSetChanged
     * through safe calls, so updates are skipped while these are null.
     */
    var imageAdapter: BaseAdapter? = null
    var fileAdapter: BaseAdapter? = null

    override fun setupView() {
        setCommonTitle(getString(R.string.str_reply_inquiry))
        mViewBinding.tvSend.setOnClickListener {
            commitMsg()
        }
        mViewBinding.run {
            inquiryRvDetail.initV(MyDividerItemDecoration(this@ReplyInquiryActivity, true)).adapter = mAdapter
        }
        // Reads back the object that start wrapped in a BigDataBinder; if the extra is missing or
        // of another type, mDetailData stays null and no list, footer or header is built.
        val binder = intent.extras?.getBinder(PRODUCTDATA)
        mDetailData = (binder as? BigDataBinder)?.data as? InquiryDetailDataResp
        mDetailData?.let { data ->
            setAdapter(data.inquiryDetailList)
            addFooter(data)
            addHeadView(data)
        }

    }

    private fun commitMsg() {
        trackTradeRFIReplyClick()
        // Captured before the network call so later edits to the field don't change what is sent.
        mInputMsg = etReplyInquiryMsg?.text.toString().trim()
        showLoading()
        // With attachments, the reply waits for the upload result in onBindObserve; without them
        // it goes out now with "" as the attachment string.
        val allFileList = mViewModel.getAllFileList()
        if (allFileList.isNotNullEmpty()) {
            mDataViewModel.postUploadFile(allFileList)
        } else {
            mViewDataModel.postInquiryReply(mInquiryId, mInputMsg, "", etReplyInquirySubject?.getEtValue().isDefaultValue())
        }
    }

    override fun onBindObserve() {
        // Loading is dismissed on every status; only SUCCESS closes the screen.
        mViewDataModel.mDataStatus.observe(this) { status ->
            dismissLoading()
            if (status == BaseViewModel.DataStatus.SUCCESS) {
                // 201 is the result the caller sees for its request code 200 from start, and the
                // event bus message lets other screens refresh their un-replied notice.
                setResult(201)
                LiveEventBus.get<Any>("bus_update_rfi_un_replied_notice").post(true)
                finish()
            }
        }
        mViewModel.mPhotoListData.observe(this){
            imageAdapter?.notifyDataSetChanged()
        }

        mViewModel.mFileListData.observe(this){
            fileAdapter?.notifyDataSetChanged()
        }

        // Ends the loading state for any upload status, including failures, so the screen doesn't
        // stay blocked when the upload fails.
        mDataViewModel.mDataStatus.observe(this, {
            dismissLoading()
        })

        // Loading is shown again because the reply request follows the upload; the returned
        // attachment list is serialised to JSON and sent as the reply's attachment string.
        mDataViewModel.mRfiFileData.observe(this, { data: FileCommitResp ->
            showLoading()
            val string = GsonUtils.toJson(data.attachmentList)
            mViewDataModel.postInquiryReply(mInquiryId, mInputMsg, string, etReplyInquirySubject?.getEtValue().isDefaultValue())
        })
    }


    private fun setAdapter(inquiryList: List<InquiryDetail>?) {
        mAdapter.setNewInstance(inquiryList?.toMutableList())
    }

    /**
     * Builds the footer summarising the original inquiry: subject, creation date, message and its
     * products.
     */
    private fun addFooter(data: InquiryDetailDataResp) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.view_inquiry_detail_footer_new, mViewBinding.inquiryRvDetail.headerContainer, false)

        val tvTitle = view.findViewById<TextView>(R.id.inquiryTvTitle)
        val tvDate = view.findViewById<TextView>(R.id.inquiryTvDate)
        val tvQuantity = view.findViewById<TextView>(R.id.inquiryTvQuantity)
        val tvQuantityDesc = view.findViewById<TextView>(R.id.inquiryTvQuantityDesc)
        //消息内容
        val tvProductMsg = view.findViewById<TextView>(R.id.tvInquiryProductMsg)
        //消息内容 more
        val tvDetailMore = view.findViewById<TextView>(R.id.tvInquiryDetailMore)

        tvTitle.text = data.inquiryDetailVO.subject

        // createDate is parsed as epoch milliseconds; an empty value leaves the date view
        // untouched.
        if (!TextUtils.isEmpty(data.inquiryDetailVO.createDate)) {
            tvDate.text = DateUtil.getDiscoverTimeStr(data.inquiryDetailVO.createDate.toLong())
        }

        tvProductMsg.text = html(data.inquiryDetailVO.message)

        // One product shows its quantity and hides the "more" link; several products hide the
        // quantity and show the link; with no products neither the visibility nor the product list
        // is set.
        val products = data.inquiryDetailVO.products
        products.let { product ->
            if (product.size > 0) {
                if (product.size == 1) {
                    tvQuantity.visibility = View.VISIBLE
                    tvQuantityDesc.visibility = View.VISIBLE
                    tvDetailMore.visibility = View.GONE
                } else {
                    tvQuantity.visibility = View.GONE
                    tvQuantityDesc.visibility = View.GONE
                    tvDetailMore.visibility = View.VISIBLE
                }
                // Taken from the first product only, e.g. productNum 100 and productUnit "Pieces"
                // gives "100 Pieces".
                tvQuantity.text = "${product[0].productNum} ${product[0].productUnit}"

                val rvDetailProduct = view.findViewById<RecyclerView>(R.id.rvInquiryDetailProduct)
                rvDetailProduct.initV(
                    MyDividerItemDecoration(
                        this,
                        true,
                        R.drawable.divider_item_drawble_6
                    )
                ).adapter = mProductAdapter
                mProductAdapter.setNewInstance(product.toMutableList())

            }
        }

        mViewBinding.inquiryRvDetail.addFooterView(view)
    }

    /**
     * Builds the header where the reply is written; it also stores the subject and message fields
     * that commitMsg and the upload observer read.
     */
    private fun addHeadView(data: InquiryDetailDataResp) {

        val view = LayoutInflater.from(this).inflate(
            R.layout.view_reply_inquiry_header, mViewBinding.inquiryRvDetail.headerContainer, false)
        val tvName = view.findViewById<TextView>(R.id.tvReplyInquiryName)
        val tvTime = view.findViewById<TextView>(R.id.tvReplyInquiryTime)
        etReplyInquirySubject = view.findViewById(R.id.tvReplyInquirySubject)

        val tvAttachment = view.findViewById<TextView>(R.id.tvSendInquiryAttachment)
        val gvImage = view.findViewById<MyGridView>(R.id.inquiryGvImage)
        val lvFile = view.findViewById<MyListView>(R.id.inquiryLvFile)

        etReplyInquiryMsg = view.findViewById(R.id.etReplyInquiryMsg)

        tvName.text = getString(R.string.str_to) + data.companyModel?.firstName + " " + data.companyModel?.lastName
        // Shows the current time, i.e. when the reply is being written, not when the inquiry was
        // made.
        tvTime.text = DateUtil.descriptiveData(System.currentTimeMillis())
        etReplyInquirySubject?.let {
            it.setText(data.inquiryDetailVO.subject)
            // Swallow the Enter key so the subject stays on one line
            it.setOnEditorActionListener { _, _, event ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    return@setOnEditorActionListener true
                }
                false
            }

        }

        tvAttachment.setOnClickListener(SingleClickListener { selectFile() })

        // Limits for FileSelectViewModel: up to 999 items and 17 * 1024 * 1024 = 17,825,792 bytes
        // of attachments.
        mViewModel.MAX_SELECT_COUNT = 999
        mViewModel.MAX_ATTACHMENTS_SIZE = 17 * 1024 * 1024
        imageAdapter = object : BaseCommonAdapter<String>(this, mViewModel.getPhotoList(), R.layout.item_attachment_pic) {
            override fun convert(holder: ViewHolder, entity: String?, position: Int) {
                // Five square thumbnails per row, minus the side margins and the gaps between them
                val singleWidth = (DisplayUtil.getScreenWidth() - 2 * DisplayUtil.dpToPx(16F) - 4 * DisplayUtil.dpToPx(10F)) / 5F
                var params = holder.getView<View>(R.id.imageFl).layoutParams as AbsListView.LayoutParams
                params.width = singleWidth.toInt()
                params.height = singleWidth.toInt()
                holder.getView<View>(R.id.imageFl).layoutParams = params
                val ivPic = holder.getView(R.id.imageIvPic) as RoundedImageView
                ImageLoader.get().display(ivPic, entity)
                val ivDel = holder.getView(R.id.imageIvDel) as ImageView
                ivDel.setOnClickListener {
                    // Deletes by adapter position; the photo list observer then redraws the grid.
                    mViewModel.delImage(position)
                }
            }
        }
        fileAdapter = object : BaseCommonAdapter<String>(this, mViewModel.getFileList(), R.layout.item_attachment_file) {
            override fun convert(holder: ViewHolder, entity: String?, position: Int) {
                val tvFileName = holder.getView(R.id.fileTvName) as TextView
                // Shows only the last path segment of the stored local file path.
                tvFileName.text = File(getItem(position)).name
                val ivDel = holder.getView(R.id.fileIvDel) as ImageView
                ivDel.setOnClickListener {
                    mViewModel.delFile(position)
                }
            }
        }
        gvImage.adapter = imageAdapter
        lvFile.adapter = fileAdapter
        mViewBinding.inquiryRvDetail.addHeaderView(view)
    }

    /**
     * Request codes that let onActivityResult tell an image pick from a general file pick.
     */
    val REQUEST_SELECT_IMAGES_CODE = 11
    val REQUEST_CHOOSE_ATTACHMENT = 22
    /**
     * Hides the keyboard and opens a bottom sheet offering a photo pick, a file pick or cancel.
     */
    private fun selectFile() {
        InputMethodUtil.hideKeyboard(this)
        val fragment = CommonDialogFragment.newInstance()
        fragment.layoutRes(R.layout.fragment_dialog_select_file)
            .isCancelOutside(false)
            .location(CommonDialogFragment.BOTTOM)
            .setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
        fragment.show(supportFragmentManager, "delDialog")
        // The buttons are wired in the view-created callback, because the dialog's views exist
        // only once the fragment has inflated its layout.
        fragment.setOnViewCreatedListener { dialogView ->
            val llPhoto: LinearLayout = dialogView.findViewById(R.id.dialogLlPhoto)
            val tvFile: TextView = dialogView.findViewById(R.id.dialogTvFile)
            val tvCancel: TextView = dialogView.findViewById(R.id.dialogTvCancel)

            llPhoto.setOnClickListener {
                // The system document picker, limited to images and to openable content, so the
                // returned URI can be read as a stream.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "image/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                startActivityForResult(intent, REQUEST_SELECT_IMAGES_CODE)
                fragment.dismissAllowingStateLoss()
            }
            tvFile.setOnClickListener {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                startActivityForResult(intent, REQUEST_CHOOSE_ATTACHMENT)
                fragment.dismissAllowingStateLoss()
            }
            tvCancel.setOnClickListener { fragment.dismissAllowingStateLoss() }
        }
    }

    /**
     * resultCode is not checked; when no URI comes back, nothing is added.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            data?.data?.let { uri ->
                saveUri(uri)
                // The picked content is turned into a local file; if that yields no file, the pick
                // is dropped.
                val file = FileUploadUtil.uriToFile(this, uri, true)
                // Images and other files go into separate lists so they appear in the grid and the
                // list respectively.
                file?.path?.let { mViewModel.addImage(arrayListOf(it)) }
            }
        } else if (requestCode == REQUEST_CHOOSE_ATTACHMENT) {
            data?.data?.let { uri ->
                saveUri(uri)
                val file = FileUploadUtil.uriToFile(this, uri, true)
                file?.path?.let { mViewModel.addFile(it) }
            }
        }
    }
    /**
     * Set in setupView and read by trackTradeRFIReplyClick; null when no detail was passed in.
     */
    var mDetailData: InquiryDetailDataResp? = null

    /**
     * Sends the reply-click tracking event with the inquiry type in lower case, the inquiry id,
     * supplier data and the entry point.
     */
    private fun trackTradeRFIReplyClick() {
        val track = TrackApi.createTrack("SA_gsRFIReply")
        track.appendParams("rfi_type", mDetailData?.inquiryDetailVO?.inquiryType?.lowercase())
        track.appendParams("RFIID", mInquiryId)

        // Product and category parameters are added only when there is at least one product,
        // always from the first one.
        if (!mDetailData?.inquiryDetailVO?.products.isNullOrEmpty()) {
            track.appendParams("pp_id", mDetailData?.inquiryDetailVO?.products?.get(0)?.productId)
            track.appendParams("pp_name", mDetailData?.inquiryDetailVO?.products?.get(0)?.productName)
            track.appendParams("L1ID", mDetailData?.inquiryDetailVO?.products?.get(0)?.categoryId)
            track.appendParams("L2ID", mDetailData?.inquiryDetailVO?.products?.get(0)?.categoryId)
            track.appendParams("L3ID", mDetailData?.inquiryDetailVO?.products?.get(0)?.categoryId)
            track.appendParams("L4ID", mDetailData?.inquiryDetailVO?.products?.get(0)?.categoryId)
        }
        val companyModel = mDetailData?.companyModel

        track.appendParams("supplier_id", companyModel?.supplierId)
        track.appendParams("supplier_type", companyModel?.supplierType)
        track.appendParams("entry_point", mEntryPoint)
        track.setSupplierPackage(companyModel?.supplierType.toString(), companyModel?.maxContractLevel.toString())
        track.track()

    }

    companion object {
        const val INQUIRYID = "inquiryId"
        const val PRODUCTDATA = "productData"
        const val ENTRYPOINT = "entryPoint" // 入口
        @JvmStatic
        fun start(context: Activity, inquiryId: String, productData: Parcelable?, entryPoint: String) {
            context.startActivityForResult(
                Intent(context, ReplyInquiryActivity::class.java).apply {
                    val binder = productData?.let { BigDataBinder(it) }
                    val bundle = Bundle()
                    bundle.putString(INQUIRYID, inquiryId)
                    bundle.putString(ENTRYPOINT, entryPoint)
                    bundle.putBinder(PRODUCTDATA, binder)
                    putExtras(bundle)
                }, 200
            )
        }
    }

    /**
     * These base-class hooks are left empty; setup happens in setupView and onBindObserve.
     */
    override fun onBindListener() {
    }

    override fun initData() {
    }

    override fun onNetworkRefresh() {
    }
}
