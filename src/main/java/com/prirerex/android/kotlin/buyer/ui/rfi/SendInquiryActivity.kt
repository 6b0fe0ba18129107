/*
 * Runs the screen where a buyer writes and sends an inquiry about one product, with a message,
 * quantity, unit, attachments and optional extra sending choices. setupView, initData,
 * onBindListener and onBindObserve wire the views, start loads on three view models and subscribe
 * to their LiveData. Product details, a default message, supplier match info and suggested
 * questions come back through those observers into the views. Sending checks the message length
 * and quantity, then either uploads attachments first and commits from the upload-result observer,
 * or commits at once. Picked images and files return through onActivityResult into the file view
 * model, and the companion start methods open the screen only inside the login check's callback.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isGone
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.saveUri
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.viewModel
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySendInquiryNewBinding
import com.prirerex.android.buyer.ui.supplier.fragment.FlagInfoDialogFragment
import com.prirerex.android.buyer.viewmodels.FileSelectViewModel
import com.prirerex.android.gssupplier.util.FileUploadUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.UnitModel
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import com.prirerex.android.kotlin.buyer.tmx.TMXProfilingManager
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.SelectUnitAdapter
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.WannaAskAdapter
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.UnitViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.uilib.dialog.CommonDialogFragment

import java.io.File

/**
 * 发送询盘
 *
 */
class SendInquiryActivity : KBaseActivity() {
    /**
     * Request code for the image picker; onActivityResult uses it to route the result to addImage
     * instead of addFile.
     */
    val REQUEST_SELECT_IMAGES_CODE = 11
    /**
     * Request code for the any-type file picker; results with this code are added as plain
     * attachments.
     */
    val REQUEST_CHOOSE_ATTACHMENT = 22
     /**
      * Cached unit options from the unitList observer; it stays empty until that load delivers, so
      * the unit dialog opened earlier shows no rows.
      */
     var list:List<UnitModel> = emptyList()

    internal val mViewBinding by viewBinding2(ActivitySendInquiryNewBinding::inflate)
    internal val mViewModel: FileSelectViewModel by viewModel()
    internal val mDataViewModel: SendInquiryViewModel by viewModel()
    private val unitViewModel:UnitViewModel by viewModel()

    private val mUnitAdapter by lazy {
        SelectUnitAdapter()
    }
    private val mWannaAskAdapter by lazy {
        WannaAskAdapter()
    }

    /**
     * Follow-up toggle state, flipped by llSendInquiryFollow and sent with the commit and with the
     * click tracking.
     */
    private var mChecked = false
    /**
     * One-to-one toggle state, flipped by llSendInquiryOneToOne and passed as the last commit
     * argument.
     */
    private var mTransRfqChecked = false
    /**
     * Read from the "productId" extra that the companion start puts into the intent; empty when
     * absent.
     */
    private val productId: String by argument("productId", "")
    private val inquiryPathType: String by argument(KEY_INTENT_INQUIRY_PATH_TYPE, "")
    /**
     * Built in initData and null before it, which is why the list observers call it through a safe
     * call.
     */
    var imageAdapter: BaseAdapter? = null
    var fileAdapter: BaseAdapter? = null
    /**
     * Empty until a supplier-info response carries a non-empty matchId; whatever it holds at send
     * time goes into postInquiryCommit.
     */
    private var matchId = ""
    /**
     * True while the product header shows the full title and large image, false while it shows the
     * narrow versions; each header tap flips it.
     */
    internal var ivExpand = false
    /**
     * Next target row for the "switch" button; it moves forward by 2 per tap and wraps to 0 once
     * it reaches the item count.
     */
    internal var switchPosition = 2
    /**
     * Created in setupView; the switch handler skips scrolling if it is still null.
     */
    internal var mSmoothScroller: LinearSmoothScroller? = null

    override fun setupView() {
        // 先初始化 binding，再设置标题
        mViewBinding
        setCommonTitle(getString(R.string.str_send_inquiry))
        // The same profiling call is repeated in onRestart and onRestoreInstanceState, so it runs
        // again whenever the screen comes back or is rebuilt.
        TMXProfilingManager.getInstance().doProfile()
        mViewBinding.etSendInquiryQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the exact text "0" is rejected; inputs such as "00" or "05" pass this
                // check.
                if (s.toString().isNotNullEmpty()) {
                    if (s.toString() == "0") {
                        ToastUtil.show(getString(R.string.please_enter_a_number))
                        // Clearing the field fires this watcher again with empty text, which then
                        // switches the field to the error background.
                        mViewBinding.etSendInquiryQuantity.text.clear()
                    }
                }
                // Non-empty quantity gets the normal background, empty gets the same error
                // background the message field uses when too short.
                mViewBinding.etSendInquiryQuantity.setBackgroundResource(
                    when (s.toString().isNotNullEmpty()) {
                        true -> R.drawable.bg_notice
                        else -> R.drawable.bg_e72528_4
                    }
                )
            }
        })
        mViewBinding.rvWanna.initV().setAdapter(mWannaAskAdapter)
        // Nested scrolling is turned off for the suggestion list, which lives inside the page's
        // scroll view; it is moved by the switch button's smooth scroller.
        mViewBinding.rvWanna.setNestedScrollingEnabled(false);
        mSmoothScroller = object : LinearSmoothScroller(this) {
            // SNAP_TO_START aligns the target row with the top of the list, so each switch shows
            // the next pair of suggestions from the top.
            override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
        }
    }

    override fun onRestart() {
        super.onRestart()
        TMXProfilingManager.getInstance().doProfile()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        TMXProfilingManager.getInstance().doProfile()
    }

    override fun initData() {
        // Starts all loads at once; results arrive independently through the observers in
        // onBindObserve, in no fixed order.
        unitViewModel.getUnitList()
        mDataViewModel.run {
            getProductInquiryDetail(productId.isDefaultValue(""), inquiryPathType)
            getInquiryMsg(productId.isDefaultValue(""))
            // The match result decides the next request: "CATEGORY" leads to an expiry check,
            // "UPSELL" to a supplier-info load.
            getRfiMatch()
            getQuickMsgList("5")
        }
        mViewModel.run {
            // These limits are set on the file view model before any file can be picked, since the
            // picker opens only from a later click.
            MAX_SELECT_COUNT = 999
            // 17 * 1024 * 1024 = 17,825,792 bytes allowed for attachments.
            MAX_ATTACHMENTS_SIZE = 17 * 1024 * 1024
            // Both adapters keep the list objects fetched here; they show later additions only if
            // the view model updates these same objects, and the observers then call
            // notifyDataSetChanged.
            val photoList = mViewModel.getPhotoList()
            imageAdapter = object : BaseAdapter() {
                override fun getCount(): Int = photoList.size
                override fun getItem(position: Int): Any = photoList[position]
                override fun getItemId(position: Int): Long = position.toLong()
                override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                    // Reuses the recycled view when it is an ImageView, otherwise builds a new one
                    // for the row.
                    val imageView = (convertView as? ImageView) ?: ImageView(this@SendInquiryActivity)
                    ImageLoader.get().display(imageView, photoList[position])
                    return imageView
                }
            }.apply {
                mViewBinding.inquiryGvImage.adapter = this
            }
            val fileList = mViewModel.getFileList()
            fileAdapter = object : BaseAdapter() {
                override fun getCount(): Int = fileList.size
                override fun getItem(position: Int): Any = fileList[position]
                override fun getItemId(position: Int): Long = position.toLong()
                override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                    val textView = (convertView as? TextView) ?: TextView(this@SendInquiryActivity)
                    // Only the last path segment is shown, e.g. "/data/cache/spec.pdf" displays as
                    // "spec.pdf".
                    textView.text = File(fileList[position]).name
                    return textView
                }
            }.apply {
                mViewBinding.inquiryLvFile.adapter = this
            }
        }
    }

    override fun onBindListener() {
        mViewBinding.run {
            etSendInquiryMessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    val s: String = editable.toString()
                    // Shows the raw character count including spaces, while the validity check
                    // below uses the trimmed length.
                    mViewBinding.tvSendInquiryWordNum.text = s.length.toString()
                    checkMessageStatus();
                }
            })
            tvSendInquiryAttachment.setOnClickListener(SingleClickListener {
                selectFile()
            })
            rlSendInquiryUnit.setOnClickListener(SingleClickListener {
                selectUnit()
            })
            tvSendInquirySend.setOnClickListener(SingleClickListener {
                commitInfo()
            })
            llSendInquiryFollow.setOnClickListener {
                // The icon is set for the new state before the flag flips: when mChecked is true
                // the tap turns it off and shows the unselected icon.
                when (mChecked) {
                    true -> inquiryIvTwo.setImageResource(R.mipmap.icon_small_unselected_gray)
                    else -> inquiryIvTwo.setImageResource(R.mipmap.icon_small_selected)
                }
                mChecked = !mChecked
            }
            llSendInquiryOneToOne.setOnClickListener {
                // Same pattern as the follow toggle: the icon reflects the value mTransRfqChecked
                // is about to take.
                when (mTransRfqChecked) {
                    true -> inquiryIvOneToOne.setImageResource(R.mipmap.icon_small_unselected_gray)
                    else -> inquiryIvOneToOne.setImageResource(R.mipmap.icon_small_selected)
                }
                mTransRfqChecked = !mTransRfqChecked
            }
            // While a finger is down or moving on the message box, the parent may not take the
            // gesture, so a long message scrolls inside the box and not the page; UP gives control
            // back.
            etSendInquiryMessage.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                if (event.action == MotionEvent.ACTION_MOVE) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false lets the EditText still handle the touch itself, for cursor
                // placement and text scrolling.
                false
            }
            ivInquiryUpShellNext.setOnClickListener(SingleClickListener {
                tvSendInquiryUpsell.run {
                    // Toggles the upsell explanation text and swaps the arrow icon to match its
                    // new visibility.
                    if (isGone()) {
                        visible()
                        mViewBinding.ivInquiryUpShellNext.setImageResource(R.mipmap.ic_up_x)
                    } else {
                        gone()
                        mViewBinding.ivInquiryUpShellNext.setImageResource(R.mipmap.icon_xiala)
                    }
                }
            })
            ivInquiryOneToOneNext.setOnClickListener(SingleClickListener {
                tvSendInquiryOneToOne.run {
                    if (isGone()) {
                        visible()
                        mViewBinding.ivInquiryOneToOneNext.setImageResource(R.mipmap.ic_up_x)
                        // Posted so the scroll runs after the newly visible text is laid out;
                        // scrolling at once would stop short of the new bottom.
                        mViewBinding.nestedScrollView.post {
                            mViewBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    } else {
                        gone()
                        mViewBinding.ivInquiryOneToOneNext.setImageResource(R.mipmap.icon_xiala)
                    }
                }
            })
            clHead.setOnClickListener {
                // 切换产品信息的展开/收起显示
                this@SendInquiryActivity.ivExpand = !this@SendInquiryActivity.ivExpand
                if (this@SendInquiryActivity.ivExpand) {
                    tvSendInquiryDesNarrow.gone()
                    ivSendInquiryCompanyNarrow.gone()
                    tvSendInquiryDes.visible()
                    ivSendInquiryCompany.visible()
                } else {
                    tvSendInquiryDes.gone()
                    ivSendInquiryCompany.gone()
                    tvSendInquiryDesNarrow.visible()
                    ivSendInquiryCompanyNarrow.visible()
                }
            }
            // Does nothing until product details have loaded; the loaded response is copied into
            // SupplierHomeBasicInfoResp by a JSON round trip, so only fields with matching names
            // carry over.
            sfvShow.setOnClickListener {
                // 用询盘详情中的供应商标识信息展示说明弹窗
                mDataViewModel.mSendInquiryData.value?.let { resp ->
                    showFlagInfoDialog(
                        GsonUtils.fromJson(GsonUtils.toJson(resp), SupplierHomeBasicInfoResp::class.java)
                    )
                }
            }
            // Example with 5 suggestions: taps target rows 2 and 4, then 6 >= 5 resets to 0, and
            // the next taps go to 2 and 4 again.
            tvSwitch.setOnClickListener {
                trackTradeBtnClick()
                // 滚动“你可能想问”列表到下一组
                mSmoothScroller?.let { scroller ->
                    if (switchPosition >= mWannaAskAdapter.itemCount) {
                        switchPosition = 0
                    }
                    scroller.targetPosition = switchPosition
                    rvWanna.layoutManager?.startSmoothScroll(scroller)
                    switchPosition += 2
                }
            }
        }
    }

    /**
     * Returns true only when the trimmed message has at least 20 characters, and updates the
     * background and warning to match; 19 letters padded with spaces still fails.
     */
    private fun checkMessageStatus(): Boolean {
        val s = mViewBinding.etSendInquiryMessage.text
        var isM = false
        // Runs on every message edit and again at send, so the warning is current whenever the
        // check result is used.
        if (s.trim().length < 20) {
            mViewBinding.etSendInquiryMessage.setBackgroundResource(R.drawable.bg_e72528_4);
            mViewBinding.tvSendInquiryWarning.visibility = View.VISIBLE;
            isM = false
        }else{
            mViewBinding.etSendInquiryMessage.setBackgroundResource(R.drawable.bg_notice);
            mViewBinding.tvSendInquiryWarning.visibility = View.GONE;
            isM = true
        }
       return isM;
    }

    /**
     * Intentionally empty: this screen does no reload on network refresh.
     */
    override fun onNetworkRefresh() {

    }

    /**
     * 提交询盘
     */
    private fun commitInfo() {
        // The message check runs first, so an empty quantity is reported only after the message
        // passes.
        if (checkMessageStatus()) {
            val quantity = mViewBinding.etSendInquiryQuantity.text
            // A blank quantity stops the send with a toast; no tracking or upload happens.
            if (TextUtils.isEmpty(quantity) || quantity.length == 0) {
                ToastUtil.show(getString(R.string.please_enter_a_number))
                return
            }
            // 埋点
            mDataViewModel.run {
                // The click is tracked only after both checks pass, with the follow-up toggle
                // value and the inquiry path.
                trackSAGsClickRFI(true, mChecked, inquiryPathType)
                // Sends the template ids picked from the suggestion list. The list is cleared only
                // when mQuickMsg reports true.
                postQuickMsgList(this@SendInquiryActivity.mWannaAskList)
                val allFileList = mViewModel.getAllFileList()
                // With attachments, the files are uploaded first. The actual commit then happens
                // in the mRfiFileData observer with the uploaded attachment list as JSON.
                // Without attachments, it commits at once with an empty files string.
                if (allFileList.isNotNullEmpty()) {
                    // The loading indicator is closed in the mRfiFileData observer, which then
                    // reopens it through postCommitData for the commit itself.
                    this@SendInquiryActivity.showLoading()
                    postUploadFile(mViewModel.getAllFileList())
                } else {
                    postCommitData("")
                }
            }
        }
    }

    /**
     * Sends the form with trimmed message, quantity and unit text; files is "" without attachments
     * or the uploaded list as JSON.
     */
    private fun postCommitData(files: String) {
        // The loading indicator is closed by the mDataStatus observer.
        showLoading()
        mDataViewModel.run {
            postInquiryCommit(
                files,
                productId,
                mViewBinding.etSendInquiryMessage.text.trim().toString(),
                mViewBinding.etSendInquiryQuantity.text.trim().toString(),
                mViewBinding.tvSendInquiryUnit.text.trim().toString(),
                mChecked,
                inquiryPathType,
                matchId,
                mTransRfqChecked
            )
        }
    }

    override fun onBindObserve() {
        mDataViewModel.run {
            // Fills the header in both expanded and narrow forms so the clHead toggle only
            // switches visibility, then prefills quantity and unit from the loaded details.
            mSendInquiryData.observe(this@SendInquiryActivity) {
                mViewBinding.tvSendInquiryCompany.text = it.companyName
                mViewBinding.tvSendInquiryDes.text = it.productTitle
                mViewBinding.tvSendInquiryDesNarrow.text = it.productTitle
                ImageLoader.get()
                    .display(mViewBinding.ivSendInquiryCompany, it.productImage)
                ImageLoader.get()
                    .display(mViewBinding.ivSendInquiryCompanyNarrow, it.productImage)
                mViewBinding.sfvShow.onCreateIcon(
                    SupplierFlagView.ConfigIcon().apply {
                        showO2o(it.o2oFlag)
                        showManufacturer(it.verifiedManufacturerFlag)
                        showVerified(it.verifiedSupplierFlag)
                        showSupplierP(
                            it.memberTypeNum,
                            it.exhibitorIconFlag.isDefault()
                        )
                        // The years badge is shown only when memberSince is above 0; its text is
                        // the raw number, e.g. "5".
                        showSupplierYrs(it.memberSince > 0, it.memberSince.toString())
                    }.createIcon()
                )
                // Setting the quantity fires its watcher, so a loaded value of "0" is cleared with
                // a toast and an empty value gets the error background.
                mViewBinding.etSendInquiryQuantity.setText(it.quantity)
                mViewBinding.tvSendInquiryUnit.setText(it.unit)
            }
            // Opens the result screen with the commit outcome, the product title, the live-source
            // flag from the companion and the first returned inquiry id.
            mInquiryCommitScore.observe(this@SendInquiryActivity) {
                SendInquiryResultActivity.start(
                    this@SendInquiryActivity,
                    it,
                    mViewBinding.tvSendInquiryDes.text.trim().toString(),
                    mIsFromLive,
                    mRfiCommitResp.value?.inquiryIds?.get(0),
                    productId
                )
                // The screen closes only on success; on false it stays open with the form intact,
                // so the user can send again.
                if (it) {
                    finish()
                }
            }
            mDataStatus.observe(this@SendInquiryActivity) { dismissLoading() }
            mRfiFileData.observe(this@SendInquiryActivity) { data ->
                dismissLoading()
                // Continues the send started in commitInfo: the uploaded attachment list is
                // serialized to JSON and committed with the form.
                postCommitData(GsonUtils.toJson(data.attachmentList))
            }
            mInquiryMsgData.observe(this@SendInquiryActivity) {
                // A loaded default message fires the message watcher, which updates the count and
                // the 20-character check.
                mViewBinding.etSendInquiryMessage.setText(it)
            }
        }
        mViewModel.run {
            mPhotoListData.observe(this@SendInquiryActivity) {
                // Hides the image grid when no image is picked, so an empty grid takes no space.
                if (it.isNotEmpty()) {
                    mViewBinding.inquiryGvImage.visible()
                } else {
                    mViewBinding.inquiryGvImage.gone()
                }
                imageAdapter?.notifyDataSetChanged()
            }
            mFileListData.observe(this@SendInquiryActivity) {
                if (it.isNotEmpty()) {
                    mViewBinding.inquiryLvFile.visible()
                } else {
                    mViewBinding.inquiryLvFile.gone()
                }
                // fileAdapter is null only if this fires before initData has run.
                if (fileAdapter != null) {
                    fileAdapter?.notifyDataSetChanged()
                }
            }
        }
        unitViewModel.unitList.observe(this@SendInquiryActivity) {
            // Replaces the cache the unit dialog reads; a dialog already open keeps the rows it
            // was given.
            list = it
        }
        mDataViewModel.mRfiMatchData.observe(this, {
            // Any other match value starts no follow-up request, leaving the upsell and one-to-one
            // parts as the layout sets them.
            if ("CATEGORY" == it) {
                mDataViewModel.getRfiExpire(productId.isDefaultValue(""))
            }
            if ("UPSELL" == it) {
                mDataViewModel.getRfiSupInfo(productId.isDefaultValue(""))
            }
        })
        mDataViewModel.mRfiExpireData.observe(this@SendInquiryActivity) {
            // When true, the follow and upsell parts are hidden and only the one-to-one option is
            // offered; when false, supplier info is loaded as in the UPSELL case.
            if (it) {
                mViewBinding.run {
                    llSendInquiryFollow.gone()
                    tvSendInquiryUpsell.gone()
                    ivInquiryUpShellNext.gone()
                    llSendInquiryOneToOne.visible()
                    ivInquiryOneToOneNext.visible()
                }
            } else {
                mDataViewModel.getRfiSupInfo(productId.isDefaultValue(""))
            }
        }
        // The one-to-one option is shown for any response; the follow-up icon, the upsell arrow
        // and both texts appear only when matchId is non-empty.
        mDataViewModel.mRfiSupInfoData.observe(this, { entity ->
            mViewBinding.run {
                llSendInquiryOneToOne.visible()
                ivInquiryOneToOneNext.visible()
                if (entity.isNotNull()) {
                    if (!TextUtils.isEmpty(entity.matchId)) {
                        if (entity.matchId.isNotNullEmpty()) {
                            matchId = entity.matchId
                        }
                        inquiryIvTwo.visible()
                        ivInquiryUpShellNext.visible()
                        val formatStr = String.format(
                            getString(R.string.you_are_inquiring_to_all),
                            entity.supplierCnt, entity.matchName
                        )
                        // Finds where the supplier count sits in the formatted sentence so the
                        // span styling covers exactly those characters, starting at index and as
                        // long as supplierCnt.
                        val index = formatStr.indexOf(entity.supplierCnt)
                        SpannableStringUtil.setText(
                            tvSendInquiryUpsell,
                            formatStr,
                            2,
                            ContextCompat.getColor(this@SendInquiryActivity, com.example.ktbaselib.R.color.color_2D2D2D),
                            index,
                            entity.supplierCnt.length
                        )
                        inquiryScFollow.text =
                            String.format(
                                getString(R.string.also_send_inquiries),
                                entity.supplierCnt,
                                entity.matchName
                            )
                    }
                }
            }
        })
        // A null list hides the whole "you may want to ask" block; a non-null one replaces the
        // adapter data and shows it.
        mDataViewModel.mWannaAskList.observe(this@SendInquiryActivity) {
            if (it.isNotNull()) {
                mWannaAskAdapter.setList(it)
                mViewBinding.rlWannaAsk.visibility = View.VISIBLE
            } else {
                mViewBinding.rlWannaAsk.visibility = View.GONE
            }
        }
        // A click inserts the template into the message, tracks it and records its id; picking the
        // same template twice records its id twice.
        mWannaAskAdapter.setOnItemClickListener { _, _, position ->
            mViewBinding.etSendInquiryMessage.insertTextIntoEditText(mWannaAskAdapter.data[position].template)
            trackTradeRecommendationSelectClick(mWannaAskAdapter.data[position].template)
            mWannaAskList.add(mWannaAskAdapter.data[position].templateId)
        }
        // Ids are dropped only after a true result, so they are sent again with the next submit if
        // posting them fails.
        mDataViewModel.mQuickMsg.observe(this@SendInquiryActivity) {
            if(it){
                mWannaAskList.clear()
            }
        }
    }
    /**
     * Puts text at the cursor of a focused field, or else at the end after two line breaks, and
     * always leaves the cursor right after the inserted text.
     */
    private fun EditText.insertTextIntoEditText(text: String) {
        val editableText = this.text as Editable
        val start = this.selectionStart
        val end = this.selectionEnd
        val isFocused = this.isFocused

        // selectionStart/End are -1 when the field has no selection, and an unfocused field's
        // stale selection is ignored, so text is appended to the end.
        if (start == -1 || end == -1 || !isFocused) {
            // 光标未准确定位，在末尾追加两个换行符后再追加文本
            editableText.append("\n")
            editableText.append("\n")
            editableText.append(text)
            // Focus always goes to the message field; it is the only field this extension is
            // called on.
            mViewBinding.etSendInquiryMessage.requestFocus()
            Selection.setSelection(editableText, editableText.length)
        } else {
            // 光标准确定位，可以插入文本
            editableText.replace(start, end, text)
            Selection.setSelection(editableText, start + text.length)
        }
    }
    /**
     * 更新单位
     */
    private fun selectUnit() {
        // Shows a 400 dp bottom sheet that lists the cached units, marks the one matching the
        // current unit text, and writes the tapped unit back to tvSendInquiryUnit.
        InputMethodUtil.hideKeyboard(this)
        CommonDialogFragment.newInstance().run {
            layoutRes(R.layout.activity_dialog_select_unit)
                .layoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dpToPx(400f)
                )
                .isCancelOutside(true)
                .location(CommonDialogFragment.BOTTOM)
                .setStyle(
                    DialogFragment.STYLE_NORMAL,
                    com.example.ktbaselib.R.style.BaseDialogAnim
                )
            // The row setup runs inside the view-created listener, because the dialog's views
            // exist only once its layout is built.
            show(supportFragmentManager, "selectUnit")
            setOnViewCreatedListener {
                val ivSelectUnitClose =
                    it.findViewById<ImageView>(R.id.ivSelectUnitClose)
                val rvSelectUnit = it.findViewById<RecyclerView>(R.id.rvSelectUnit)
                rvSelectUnit.layoutManager = LinearLayoutManager(this@SendInquiryActivity)
                rvSelectUnit.adapter = mUnitAdapter
                ivSelectUnitClose.setOnClickListener {
                    dismissAllowingStateLoss()
                }
                val selectUnit = mViewBinding.tvSendInquiryUnit.text
                // The adapter gets a copy of the cached list, so a later unitList update does not
                // change the open dialog's rows.
                mUnitAdapter.setNewInstance(list.toMutableList())
                // Compares the shown unit text to each option's i18nValue; a unit with no match
                // leaves every row unselected, and with duplicates the last match wins.
                list.forEachIndexed { index, _ ->
                    if (selectUnit == list[index].i18nValue) {
                        mUnitAdapter.setSelect(index)
                        rvSelectUnit.smoothScrollToPosition(index)
                    }
                }
                mUnitAdapter.setOnItemClickListener { _, _, position ->
                    mViewBinding.tvSendInquiryUnit.text = list[position].i18nValue
                    mUnitAdapter.setSelect(position)
                    this.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 上传文件
     */
    private fun selectFile() {
        // Shows a bottom sheet that closes only through its buttons and offers an image picker, an
        // any-type file picker, or cancel.
        InputMethodUtil.hideKeyboard(this)
        CommonDialogFragment.newInstance().run {
            layoutRes(R.layout.fragment_dialog_select_file)
                .isCancelOutside(false)
                .location(CommonDialogFragment.BOTTOM)
                .setStyle(
                    DialogFragment.STYLE_NORMAL,
                    com.example.ktbaselib.R.style.BaseDialogAnim
                )
            show(supportFragmentManager, "delDialog")
            setOnViewCreatedListener {
                val ll_photo =
                    it.findViewById<LinearLayout>(R.id.dialogLlPhoto)
                val tv_file =
                    it.findViewById<TextView>(R.id.dialogTvFile)
                val tv_cancel =
                    it.findViewById<TextView>(R.id.dialogTvCancel)
                ll_photo.setOnClickListener {
                    // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a content URI that can
                    // be opened as a stream, limited here to image types.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.type = "image/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    this@SendInquiryActivity.startActivityForResult(
                        intent,
                        REQUEST_SELECT_IMAGES_CODE
                    )
                    // The sheet closes right after launching the picker; the result comes back to
                    // the activity, not to the dialog.
                    dismissAllowingStateLoss()
                }
                tv_file.setOnClickListener {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    this@SendInquiryActivity.startActivityForResult(
                        intent,
                        REQUEST_CHOOSE_ATTACHMENT
                    )
                    dismissAllowingStateLoss()
                }
                tv_cancel.setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 跳转返回
     *
     * @param requestCode 请求码
     * @param resultCode 结果
     *
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // resultCode is not checked; a cancelled pick normally returns no data, so nothing is
        // added.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            if (data != null) {
                val uri = data.data
                val file: File? = if (uri != null) {
                    // The URI is passed to saveUri, then FileUploadUtil turns it into a File; only
                    // a non-null path is added.
                    saveUri(uri)
                    FileUploadUtil
                        .uriToFile(this, uri, true)
                } else {
                    null
                }
                val path = file?.path
                if (path != null) {
                    // Images go in as a one-item list through addImage, so they feed the photo
                    // list and the image grid.
                    mViewModel.addImage(arrayListOf(path))
                }
            }
        } else if (requestCode == REQUEST_CHOOSE_ATTACHMENT && data != null) {
            val uri = data.data
            val file: File? = if (uri != null) {
                saveUri(uri)
                FileUploadUtil
                    .uriToFile(this, uri, true)
            } else {
                null
            }
            val path = file?.path
            if (path != null) {
                // Other files go through addFile into the file list shown by the file list view.
                mViewModel.addFile(path)
            }
        }
    }

    /**
     * Shows the supplier flag explanation dialog for the given info; sfvShow's click handler calls
     * it with the converted product details.
     */
    internal fun showFlagInfoDialog(baseInfo: SupplierHomeBasicInfoResp) {
        val flagInfoDialogFragment = FlagInfoDialogFragment.newInstance(baseInfo)
        flagInfoDialogFragment.show(this.supportFragmentManager, "flagInfoDialogFragment")
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the tracking user state is reset while the activity is
        // still alive.
        TrackApi.setTrackUserState(null, true)
        super.onDestroy()
    }

    /**
     * Template ids of suggestions the user tapped; commitInfo sends them, and the mQuickMsg
     * observer empties it after a true result.
     */
    private var mWannaAskList = mutableListOf<Long>()

    /**
     * Records a tap on the suggestion "Switch" button; tvSwitch calls it before scrolling.
     */
    internal fun trackTradeBtnClick() {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Switch")
            appendParams("tab_view", "You may wanna ask")
        }.track()
    }

    /**
     * Records which suggestion template was inserted, using the template text as its name.
     */
    private fun trackTradeRecommendationSelectClick(recommendationName:String) {
        TrackApi.createTrack("SA_gsRecommendationSelect").apply {
            appendParams("event_name", "UserSelectedRecommendation")
            appendParams("recommendation_name", recommendationName)
            appendParams("recommendation_type", "Product RFI")
            appendParams("tab_view", "You may wanna ask")
        }.track()
    }

    companion object {
        /**
         * Extra key shared by start, which writes the inquiry path, and the inquiryPathType
         * delegate, which reads it.
         */
        private const val KEY_INTENT_INQUIRY_PATH_TYPE = "key_intent_inquiry_path_type"

        @JvmStatic
        fun start(
            context: Context,
            productId: String,
            mInquiryPathType: String? = null,
            vararg flags: Int
        ) {
            // Keeps the application context, not the activity, so the static field does not hold a
            // screen.
            mContext = context.applicationContext
            // 检测登录
            LoginContext.isLogin(context, LoginSource.RFI_LOGIN) {
                val intent = Intent(context, SendInquiryActivity::class.java)
                intent.putExtra("productId", productId)
                intent.putExtra(KEY_INTENT_INQUIRY_PATH_TYPE, mInquiryPathType)
                // Each given flag is added separately; with no flags the activity starts with
                // default flags.
                flags.forEach { intent.addFlags(it) }
                context.startActivity(intent)
            }
        }
        private const val DOI_DIALOG_RESULT = "doiDialogResult"

        /**
         * Static, so it is shared across launches and read by the commit-score observer when
         * opening the result screen.
         */
        private var mIsFromLive: Boolean = false
        private var mContext: Context? = null

        @JvmStatic
        fun start(
            context: Context,
            productId: String,
            mInquiryPathType: String? = null,
            isFromLive: Boolean = false
        ) {
            mContext = context.applicationContext
            // Saved before delegating so the result screen sees the live-source flag of this
            // launch; the delegation passes an empty flag array.
            mIsFromLive = isFromLive
            start(context, productId, mInquiryPathType, *intArrayOf())
        }
    }

}
