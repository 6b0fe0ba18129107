/*
 * Composes and submits an inquiry to one supplier, with optional image and file attachments.
 * initData asks SendInquiryViewModel for the supplier's details, a prefilled message and suggested
 * questions, and binds two list adapters to FileSelectViewModel's photo and file lists.
 * onBindObserve reacts to the LiveData that each fetch or post produces. commitInfo checks the
 * message, then either uploads attachments first or posts the inquiry at once; after an upload,
 * the observer on the upload result posts the inquiry. Tapping a suggested question inserts its
 * template into the message and records its template ID, and the recorded IDs are posted when the
 * inquiry is sent.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearSmoothScroller

import com.blankj.utilcode.util.GsonUtils
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.saveUri
import com.example.ktbaselib.ext.startContractForResult
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.adapter.BaseCommonAdapter
import com.prirerex.android.baselib.adapter.ViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySupplierSendInquiryBinding
import com.prirerex.android.buyer.viewmodels.FileSelectViewModel
import com.prirerex.android.gssupplier.util.FileUploadUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.tmx.TMXProfilingManager
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.WannaAskAdapter
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File

class SupplierSendInquiryActivity : KBaseActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, supplierId: String, inquiryPathType: String? = null) {
            // The intent is built and launched only inside the callback handed to
            // LoginContext.isLogin. It launches only when context is a FragmentActivity, and the
            // result callback is empty, so a caller gets nothing back.
            LoginContext.isLogin(context, LoginSource.RFI_LOGIN) {
                val intent = Intent(context, SupplierSendInquiryActivity::class.java)
                val bundle = Bundle()
                bundle.putString("supplierId", supplierId)
                inquiryPathType?.let {
                    bundle.putString(KEY_INTENT_INQUIRY_PATH_TYPE, it)
                }
                intent.putExtras(bundle)
                (context as? FragmentActivity)?.startContractForResult(ActivityResultContracts.StartActivityForResult(), intent) {
                }
            }
        }

        private const val KEY_INTENT_INQUIRY_PATH_TYPE = "key_intent_inquiry_path_type"
    }

    /**
     * Request codes that onActivityResult uses to tell the image picker (11) from the general file
     * picker (22).
     */
    val REQUEST_SELECT_IMAGES_CODE = 11
    val REQUEST_CHOOSE_ATTACHMENT = 22
    /**
     * Both adapters are created in initData, but the list observers refer to them with null-safe
     * calls.
     */
    var imageAdapter: BaseAdapter? = null
    var fileAdapter: BaseAdapter? = null
    private val mViewBinding by viewBinding2(ActivitySupplierSendInquiryBinding::inflate)
    /**
     * Holds the attachment state: photoList and fileList back the two adapters, and allFileList is
     * what commitInfo uploads.
     */
    private val mViewModel by lazy { ViewModelProviders.of(this).get(FileSelectViewModel::class.java) }
    private val mDataViewModel by lazy { ViewModelProviders.of(this).get(SendInquiryViewModel::class.java) }
    private val suppliertId by argument("supplierId", "")
    private val inquiryPathType by argument(KEY_INTENT_INQUIRY_PATH_TYPE, "")
    private var mInquiryPathType = ""

    /**
     * Runs before initData and onBindObserve in the base activity's setup. It creates
     * mSmoothScroller here, and the switch button's click handler relies on it.
     */
    override fun setupView() {
        // Make sure the binding is created before anything else
        mViewBinding
        setCommonTitle(getString(R.string.str_send_inquiry))
        mInquiryPathType = inquiryPathType
        if (InquiryPathType.BUYER_ORIENTATION_CORNER_RFI_NAME.type.isNotNullEmpty()) {
            mInquiryPathType = InquiryPathType.BUYER_ORIENTATION_CORNER_RFI_NAME.type
        }
        // Device profiling is also re-run in onRestart and onRestoreInstanceState, so it repeats
        // whenever the screen comes back.
        TMXProfilingManager.getInstance().doProfile();
        mViewBinding.rvWanna.initV().adapter = mWannaAskAdapter
        mViewBinding.rvWanna.isNestedScrollingEnabled = false
        mSmoothScroller = object : LinearSmoothScroller(this) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Lower values scroll faster; at 400 dpi this gives 0.25 ms per pixel.
                return 100f / displayMetrics.densityDpi
            }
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

        // These three requests fill mSupplierSendInquiryData, mSupplierInquiryMsgData and
        // mWannaAskList, which onBindObserve renders.
        mDataViewModel.getSupplierInquiryDetail(suppliertId)
        mDataViewModel.getSupplierInquiryMsg()
        mDataViewModel.getQuickMsgList("6")
        mViewModel.MAX_SELECT_COUNT = 999
        // The attachment limit is 17 × 1024 × 1024 = 17,825,792 bytes.
        mViewModel.MAX_ATTACHMENTS_SIZE = 17 * 1024 * 1024
        imageAdapter = object : BaseCommonAdapter<String>(
            this,
            mViewModel.photoList,
            R.layout.item_attachment_pic,
        ) {
            // Sizes each tile as a square one fifth of the width left after 16dp side margins and
            // four 10dp gaps. For example, on a 1080-pixel screen where dpToPx(16f) is 48 and
            // dpToPx(10f) is 30, the width is (1080 − 96 − 120) / 5 = 172.8, so each tile is 172
            // pixels.
            override fun convert(holder: ViewHolder, entity: String?, position: Int) {
                //可用宽度
                val usableScreenWidth =
                    (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(16f) * 2 - DisplayUtil.dpToPx(
                        10f
                    ) * 2 * 2)
                //item和item之间10dp间隔
                val imageW = usableScreenWidth / 5.toFloat()
                val params: AbsListView.LayoutParams =
                    holder.getView<View>(R.id.imageFl).layoutParams as AbsListView.LayoutParams
                params.also {
                    it.height = imageW.toInt()
                    it.width = imageW.toInt()
                }
                holder.getView<View>(R.id.imageFl).layoutParams = params

                ImageLoader.get().display(holder.getView<RoundedImageView>(R.id.imageIvPic), entity)
                // The delete handler captures the position from the time the row was bound.
                // Deleting relies on mPhotoListData firing so the list rebinds with fresh
                // positions.
                holder.getView<ImageView>(R.id.imageIvDel).setOnClickListener {
                    mViewModel.delImage(position)
                }
            }
        }
        mViewBinding.inquiryGvImage.adapter = imageAdapter
        fileAdapter = object : BaseCommonAdapter<String>(
            this,
            mViewModel.fileList,
            R.layout.item_attachment_file,
        ) {
            override fun convert(holder: ViewHolder, entity: String?, position: Int) {
                // Only the file name from the stored path is shown, not the full directory path.
                holder.getView<TextView>(R.id.fileTvName).text = File(getItem(position)).name
                holder.getView<ImageView>(R.id.fileIvDel).setOnClickListener {
                    mViewModel.delFile(position)
                }
            }
        }
        mViewBinding.inquiryLvFile.adapter = fileAdapter
    }

    /**
     * The check is on the trimmed text: fewer than 20 characters turns the field red, shows the
     * warning and returns false. It runs on every text change and again on send, so the UI always
     * matches the last result.
     */
    private fun checkMessageStatus() =
        with(mViewBinding.etSendInquiryMessage.text) {
            if (this.trim().length < 20) {
                mViewBinding.etSendInquiryMessage.setBackgroundResource(R.drawable.bg_e72528_4)
                mViewBinding.tvSendInquiryWarning.visibility = View.VISIBLE
                return@with false
            }
            mViewBinding.etSendInquiryMessage.setBackgroundResource(R.drawable.bg_notice)
            mViewBinding.tvSendInquiryWarning.visibility = View.GONE
            true
        }

    override fun onBindListener() {
        mViewBinding.etSendInquiryMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                // The counter shows the untrimmed length, while the check uses the trimmed length.
                // "  hi  " shows 6 but is checked as 2.
                mViewBinding.tvSendInquiryWordNum.text = content.length.toString()
                checkMessageStatus()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        mViewBinding.tvSendInquiryAttachment.setOnClickListener(SingleClickListener {
            selectFile()
        })
        mViewBinding.tvSendInquirySend.setOnClickListener(SingleClickListener {
            commitInfo()
        })

        // While a finger is down or moving, the parent is told not to intercept, so the multi-line
        // field can scroll its own text inside the scrolling page. Returning false lets the
        // EditText still handle the touch.
        mViewBinding.etSendInquiryMessage.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        // Each tap scrolls the suggestion list three rows further and wraps back to row 2 at the
        // end. With 7 suggestions the target goes 2 → 5 → 8, and then, since 8 is not below 7,
        // back to 2.
        mViewBinding.tvSwitch.setOnClickListener {
            if (switchPosition < mDataViewModel.mWannaAskList.value?.size!!) {
                switchPosition += 3
            } else {
                switchPosition = 2
            }
            mSmoothScroller.targetPosition = switchPosition
            mViewBinding.rvWanna.layoutManager?.startSmoothScroll(mSmoothScroller)
            trackTradeBtnClick()
        }
    }

    private lateinit var mSmoothScroller: LinearSmoothScroller

    /**
     * This is the target row for the next smooth scroll; only the switch button's handler changes
     * it.
     */
    private var switchPosition = 2

    override fun onBindObserve() {

        mDataViewModel.mSupplierSendInquiryData.observe(this) {
            mViewBinding.tvSendInquiryCompany.text = it.companyName
            // Supplier badges are built from the flags in the detail response.
            mViewBinding.sfvShow.onCreateIcon(
                SupplierFlagView.ConfigIcon().apply {
                    showO2o(it.o2oFlag)
                    showManufacturer(it.verifiedManufacturerFlag)
                    showVerified(it.verifiedSupplierFlag)
                    showSupplierP(it.memberTypeNum, it.exhibitorIconFlag.isDefault())
                    showSupplierYrs(it.memberSince.isNotNullEmpty(), it.memberSince)
                }.createIcon()
            )
        }
        mDataViewModel.mSupplierInquiryCommitScore.observe(this) {
            // The result screen opens for both success and failure, with the trimmed company name.
            // Only a true result closes this screen, so after a failure the user can retry with
            // the draft intact.
            SupplierSendInquiryResultActivity.start(this, it, mViewBinding.tvSendInquiryCompany.text.trim().toString())
            if (it) finish()
        }
        // Any status update ends the loading shown by commitInfo or by the upload observer.
        mDataViewModel.dataStatus.observe(this) {
            dismissLoading()
        }
        mViewModel.mPhotoListData.observe(this) {
            imageAdapter?.notifyDataSetChanged()
        }
        mViewModel.mFileListData.observe(this) {
            fileAdapter?.let {
                fileAdapter?.notifyDataSetChanged()
            }
        }
        // This runs after postUploadFile succeeds. The uploaded attachment list is serialized with
        // Gson and committed with the current trimmed message.
        mDataViewModel.mRfiFileData.observe(this) {
            val attachmentJsonStr = GsonUtils.toJson(it.attachmentList)
            showLoading()
            mDataViewModel.postSupplierInquiryCommit(attachmentJsonStr, suppliertId, mViewBinding.etSendInquiryMessage.text.trim().toString(), mInquiryPathType)
        }
        mDataViewModel.mWannaAskList.observe(this) {
            // The suggestion section is shown only when the list is non-null, and hidden
            // otherwise.
            if (it.isNotNull()) {
                mWannaAskAdapter.setList(it)
                mViewBinding.rlWannaAsk.visibility = View.VISIBLE
            } else {
                mViewBinding.rlWannaAsk.visibility = View.GONE
            }
        }
        // A tap inserts the template text, records the tap for analytics and remembers its
        // template ID. Tapping the same suggestion twice adds its ID twice.
        mWannaAskAdapter.setOnItemClickListener { _, _, position ->
            insertTextIntoEditText(mViewBinding.etSendInquiryMessage, mWannaAskAdapter.data[position].template)
            trackTradeRecommendationSelectClick(mWannaAskAdapter.data[position].template)
            mWannaAskList.add(mWannaAskAdapter.data[position].templateId)
        }
        mDataViewModel.mQuickMsg.observe(this) {
            // After the recorded IDs have been posted, a true result clears them, so later sends
            // don't post them again.
            if (it) {
                mWannaAskList.clear()
            }

        }
        mDataViewModel.mSupplierInquiryMsgData.observe(this) {
            // Setting the prefilled message triggers the TextWatcher, so the counter and the
            // 20-character check update right away.
            mViewBinding.etSendInquiryMessage.setText(it)
        }
    }


    /**
     * When the field has focus and a valid selection, the selection is replaced and the cursor
     * moves to just after the inserted text. Otherwise the text is appended after two line breaks,
     * the message field gets focus, and the cursor moves to the end.
     */
    private fun insertTextIntoEditText(editable: EditText, text: String) {
        val editableText = editable.text
        val selectionStart = editable.selectionStart
        val selectionEnd = editable.selectionEnd

        if (selectionStart != -1 && selectionEnd != -1 && editable.isFocused) {
            // 如果有选中文本且EditText获得焦点，则替换选中文本
            editableText.replace(selectionStart, selectionEnd, text)
            // 更新选中范围
            Selection.setSelection(editableText, selectionStart + text.length)
        } else {
            // 如果没有选中文本或EditText未获得焦点，则将文本追加到末尾
            // 在原有内容后追加文本前添加两个换行符
            editableText.append("\n")
            editableText.append("\n")
            editableText.append(text)
            mViewBinding.etSendInquiryMessage.requestFocus()
            Selection.setSelection(editableText, editableText.length)
        }
    }


    /**
     * The submission is a two-step chain. The message check must pass; then the template IDs are
     * posted and either the attachments are uploaded (the commit follows in the mRfiFileData
     * observer) or the inquiry is committed right away with an empty attachment string.
     */
    private fun commitInfo() {
        if (checkMessageStatus()) {
            showLoading()
            mDataViewModel.trackSAGsClickRFI(false, false, mInquiryPathType)
            mDataViewModel.postQuickMsgList(mWannaAskList)
            if (mViewModel.allFileList.isNotNullEmpty()) {
                mDataViewModel.postUploadFile(mViewModel.allFileList)
            } else {
                mDataViewModel.postSupplierInquiryCommit("", suppliertId, mViewBinding.etSendInquiryMessage.text.trim().toString(), mInquiryPathType)
            }
        }
    }

    /**
     * Shows a bottom sheet with three choices. Both picker choices launch ACTION_OPEN_DOCUMENT and
     * return through onActivityResult with one of the two request codes.
     */
    private fun selectFile() {
        InputMethodUtil.hideKeyboard(this)
        CommonDialogFragment.newInstance().apply {
            this.layoutRes(R.layout.fragment_dialog_select_file).isCancelOutside(false).location(CommonDialogFragment.BOTTOM)
                .setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
            show(supportFragmentManager, "delDialog")
            setOnViewCreatedListener { view ->
                val layout = view.findViewById<LinearLayout>(R.id.dialogLlPhoto)
                val tvFile = view.findViewById<TextView>(R.id.dialogTvFile)
                val tvCancel = view.findViewById<TextView>(R.id.dialogTvCancel)
                layout.setOnClickListener {

                    dismissAllowingStateLoss()
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    // The photo choice limits the picker to images; the file choice below accepts
                    // any MIME type.
                    intent.type = "image/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    this@SupplierSendInquiryActivity.startActivityForResult(intent, REQUEST_SELECT_IMAGES_CODE)
                }
                tvFile.setOnClickListener {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    this@SupplierSendInquiryActivity.startActivityForResult(intent, REQUEST_CHOOSE_ATTACHMENT)
                    dismissAllowingStateLoss()
                }
                tvCancel.setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Only the single URI in data.data is read, so one document is added per pick. The URI is kept
     * through saveUri and copied to a local File; the path is added to the photos or the files
     * depending on the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            if (data != null) {
                val file = data.data?.let {
                    saveUri(it)
                    FileUploadUtil.uriToFile(this, it, true)
                }
                file?.path?.let {
                    mViewModel.addImage(arrayListOf(it))
                }
            }
        } else if (requestCode == REQUEST_CHOOSE_ATTACHMENT) {
            if (data != null) {
                val file = data.data?.let {
                    saveUri(it)
                    FileUploadUtil.uriToFile(this, it, true)
                }
                file?.path?.let {
                    mViewModel.addFile(it)
                }
            }
        }

    }

    /**
     * This adapter is created lazily on first use, which is in setupView.
     */
    private val mWannaAskAdapter: WannaAskAdapter by lazy { WannaAskAdapter() }

    /**
     * Holds the template IDs of tapped suggestions, in tap order. commitInfo posts them, and a
     * true mQuickMsg result clears them.
     */
    private val mWannaAskList = mutableListOf<Long>()

    override fun onNetworkRefresh() {

    }

    /**
     * Analytics event sent each time the suggestion switch button is tapped.
     */
    private fun trackTradeBtnClick() {
        val trackConfig: TrackConfig = TrackApi.createTrack("SA_gsBtnClick")
        trackConfig.appendParams("btn_type", "Function Button - Function")
        trackConfig.appendParams("btn_name", "Switch")
        trackConfig.appendParams("tab_view", "You may wanna ask")
        trackConfig.track()
    }

    /**
     * Analytics event that records which suggested question the user chose.
     */
    private fun trackTradeRecommendationSelectClick(recommendationName: String) {
        val trackConfig: TrackConfig = TrackApi.createTrack("SA_gsRecommendationSelect")
        trackConfig.appendParams("event_name", "UserSelectedRecommendation")
        trackConfig.appendParams("recommendation_name", recommendationName)
        trackConfig.appendParams("recommendation_type", "Supllier RFI")
        trackConfig.appendParams("tab_view", "You may wanna ask")
        trackConfig.track()
    }

    /**
     * The tracking user state is reset before the base class tears down the activity.
     */
    override fun onDestroy() {
        TrackApi.setTrackUserState(null, true)
        super.onDestroy()
    }

}
