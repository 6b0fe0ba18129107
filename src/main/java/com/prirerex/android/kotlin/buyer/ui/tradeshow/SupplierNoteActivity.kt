/*
 * Lets a buyer create, view or edit a note about a trade-show supplier, with text, up to ten
 * photos and the supplier's hall and booth tags. Launch extras written by onStart pick one of four
 * string modes ("CheckNote", "QuickNote", "AddNote", "EditNote"). setupView uses the mode to start
 * MyAssistantViewModel requests, and the observers in onBindObserve fill the screen through
 * setSupplierData, setNoteDetail and setHallContent. Photos come back through
 * CameraPhotoAlbumViewModel and are checked against a count and a total-size budget kept in
 * allImageSize. On save, commitInfo builds a SupplierNoteEntity, replaces or inserts it in the
 * Room table loaded by initData, then uploads it and finishes with result 2002.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.goneOrVisible
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.visibleOrGone
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.emptyIf
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.FileHelper
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.TimeUtils
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.ViewBgUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySupplierNoteBinding
import com.prirerex.android.buyer.ui.common.CommonPhotoPreviewActivity
import com.prirerex.android.buyer.ui.main.binder.GridSpacingItemDecoration
import com.prirerex.android.gssupplier.dialog.CameraPhotoAlbumDialog
import com.prirerex.android.gssupplier.dialog.CameraPhotoAlbumViewModel
import com.prirerex.android.kotlin.buyer.resp.HallBoothListParam
import com.prirerex.android.kotlin.buyer.resp.SupplierFileParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteStatus
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteType
import com.prirerex.android.kotlin.buyer.ui.adapter.TagShowListAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.SupplierNoteTypeAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.TagsLayout
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.MyAssistantViewModel
import com.prirerex.android.kotlin.buyer.util.AuthorityUtil
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launched for result (request code 2001) only through the companion onStart, which writes every
 * extra the argument delegates below read back.
 */
class SupplierNoteActivity : KBaseActivity() {

    internal val mViewBinding by viewBinding2(ActivitySupplierNoteBinding::inflate)
    private val mViewModel by lazy { ViewModelProvider(this)[MyAssistantViewModel::class.java] }
    private val albumViewModel by lazy { ViewModelProvider(this)[CameraPhotoAlbumViewModel::class.java] }
    /**
     * Each of these delegates reads the Intent extra with the matching companion key and falls
     * back to the default shown when the extra is absent.
     */
    private val supplierId by argument(SUPPLIER_ID, "")
    private val tsPeriod by argument(TS_PERIOD, "")
    private val tsPhase by argument(TS_PHASE, "")
    private val nowTsPhase by argument(NOW_Phase, "")
    private val visitPlanId by argument(VISIT_PLAN_ID, "")
    /**
     * Holds a SupplierNoteStatus name passed by onStart, so the enum names must match the string
     * literals compared in setupView and commitInfo.
     */
    private val supplierNoteStatus by argument(NOTE_EDIT_STATUS, "")
    private val mFromSource by argument(FORM_SOURCE, "")
    private val noteId by argument(NOTE_ID, "")
    private val noteContent by argument(NOTE_CONTENT, "")
    /**
     * When true, the supplier remove icon is hidden in QuickNote mode and after a scan binds a
     * supplier.
     */
    private val mHideIvDelete by argument(IV_DELETE, false)
    /**
     * Prefilled note passed by callers whose source does not start with "Exhibitor"; its
     * noteLocalId decides which local row a save replaces.
     */
    private val noteEntity by argument(NOTE_ENTITY, SupplierNoteEntity())
    /**
     * Running total, in the "M" unit of FileHelper, of all attached photos; compared against
     * mMaxPhotoSize + 7.0 = 17.0 when photos are added.
     */
    private var allImageSize = 0.0
    /**
     * Set once a supplier is bound by scanning; the save then uses nowTsPhase instead of tsPhase.
     */
    var isBindSupplier = false
    /**
     * Set by commitInfo when a local row with the same noteLocalId exists, which switches the save
     * from insert to delete-then-insert.
     */
    private var isFind = false
    /**
     * The two flags choose whether hall tags come from the note detail (isNoteShowHall) or from
     * the supplier info (isSupplierShowHall); both may be set.
     */
    private var isNoteShowHall = false
    private var isSupplierShowHall = false
    /**
     * Paths or URLs shown in the photo grid and saved as fileStringList; capped at mMaxPhotoSize
     * entries by the add button.
     */
    private var mPhotoList = mutableListOf<String>()
    /**
     * Booths written into the saved note; setHallContent replaces it, including with an empty list
     * when none are given.
     */
    private var mHallBoothList = arrayListOf<HallBoothListParam>()
    private val mAdapter by lazy {
        SupplierNoteTypeAdapter(this, mPhotoList)
    }
    /**
     * Attachment records from a loaded note; entries are removed when their photo is deleted, so
     * only kept images are saved.
     */
    private var attachmentList = mutableListOf<SupplierFileParam>()
    /**
     * Filled from the server reply in the mSupplierNoteId observer and used by commitInfo when the
     * matching launch extra is empty.
     */
    private var mNoteId = ""
    private var mVisitPlanId = ""
    /**
     * Supplier id used for QuickNote saves; set by setSupplierData and passed through emptyIf when
     * the view switches to the scan entry.
     */
    private var mSupplierId = ""
    /**
     * Latest supplier data shown on screen; commitInfo copies the name, logo, flags, products and
     * business type from it.
     */
    private var mSupplierNoteInfo = SupplierNoteEntity()
    /**
     * Last note detail applied; its updateDate is kept on save when positive.
     */
    private var mNoteDetailInfo = SupplierNoteEntity()
    /**
     * All local notes of the current user, loaded on an IO coroutine by initData and searched by
     * noteLocalId in commitInfo.
     */
    private var noteDaoList = arrayListOf<SupplierNoteEntity>()

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Applies the app language before every view is inflated, so strings loaded by inflated
        // layouts follow the chosen locale.
        KAppUtil.switchLanguage(this)
        return super.onCreateView(parent, name, context, attrs)
    }

    /**
     * The DAO result is cast to ArrayList, so getAllData must return an ArrayList at runtime or
     * the cast throws ClassCastException on the IO thread.
     */
    override fun initData() {
        CoroutineScope(Dispatchers.IO).launch {
            noteDaoList = AppDatabase.getInstance(
                this@SupplierNoteActivity
            ).supplierNoteDao().getAllData(UserProfilerManage.userId) as ArrayList<SupplierNoteEntity>
        }
    }

    /**
     * Wires all widgets, then starts the network loads for the current mode; the results arrive in
     * the observers set up in onBindObserve.
     */
    override fun setupView() {
        if (supplierNoteStatus == "EditNote") {
            isNoteShowHall = true
        }
        // Sources such as "Exhibitor-MyNotes" and "Exhibitor-MyList" start with "Exhibitor" and
        // skip the prefill; any other source fills the screen from noteEntity at once.
        if (!mFromSource.startsWith(SOURCE_FROM_EXHIBITOR)) {
            setSupplierData(noteEntity)
            setNoteDetail(noteEntity)
        }
        // The activity draws behind the status bar, so the title bar is pushed down by the status
        // bar height.
        mViewBinding.clMyAssistTitle.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, DisplayUtil.getStatusBarHeight(this@SupplierNoteActivity), 0, 0)
            }.run {
                layoutParams = this
            }
        }
        // Each edit updates the character counter and re-runs checkMessageStatus, so the red
        // warning clears as soon as text is typed.
        mViewBinding.etNoteContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s.toString().apply {
                    mViewBinding.tvContentLength.text = length.toString()
                }
                checkMessageStatus()
            }
        })
        // Asking the parent to stop intercepting during DOWN and MOVE keeps drag gestures inside
        // the EditText; UP hands control back to the outer scroll view.
        mViewBinding.etNoteContent.setOnTouchListener { view, event ->
            // 解决当前edittext获取焦点后不能滚动
            when (event.action) {
                MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_MOVE -> view.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the EditText itself, so cursor placement and
            // text selection still work.
            false
        }
        // The grid does not scroll on its own; the outer nsView scrolls it together with the rest
        // of the form.
        mViewBinding.rvPhoto.isNestedScrollingEnabled = false
        mViewBinding.rvPhoto.apply {
            initG(3, GridSpacingItemDecoration(3, DisplayUtil.dpToPx(8f), false))
            adapter = mAdapter
        }
        mAdapter.apply {
            // The picker is told how many photos may still be added; for example, with 7 photos it
            // is opened with 10 - 7 = 3.
            setOnItemAddClick {
                when {
                    mPhotoList.size >= mMaxPhotoSize -> {
                        ToastUtil.show(getString(R.string.tv_supplier_note_upload_limit))
                    }

                    else -> {
                        CameraPhotoAlbumDialog.show(
                            this@SupplierNoteActivity,
                            true,
                            mMaxPhotoSize - mPhotoList.size
                        )
                    }
                }
            }
            // Removes the photo, then deducts its size from allImageSize; attachments are matched
            // by URL and removed so they are not saved again.
            setOnItemDeleteClick { position, path ->
                mPhotoList.remove(mAdapter.data[position])
                attachmentList.iterator().apply {
                    while (hasNext()) {
                        // This first pass drops only local (non-http) attachments whose url equals
                        // the removed path.
                        if (next().url == path && !path.startsWith("http")) {
                            remove()
                        }
                    }
                }
                // For a remote URL, File(path).length() is 0 because no local file has that path,
                // so nothing is deducted here and the stored fileSize is used below.
                allImageSize -= FileHelper.getFileSize(File(path).length(), "M")
                notifyItemRemoved(position)
                notifyDataSetChanged()
                // Remote images have no local file, so their size is taken from the attachment's
                // recorded fileSize as the attachment is removed.
                if (path.startsWith("http")) {
                    attachmentList.iterator().apply {
                        while (hasNext()) {
                            next().apply {
                                if (url == path) {
                                    remove()
                                    allImageSize -= FileHelper.getFileSize(fileSize, "M")
                                }
                            }
                        }
                    }
                }
                // Once the grid is empty the total is reset to zero, so any earlier rounding in
                // the deductions does not carry over.
                if (mPhotoList.size < 1) {
                    allImageSize = 0.0
                }
            }
            // Opens a full-screen preview of the tapped image together with a copy of the whole
            // grid list.
            setOnItemLookClick {
                CommonPhotoPreviewActivity.start(
                    this@SupplierNoteActivity,
                    it,
                    ArrayList(mAdapter.data)
                )
            }
        }
        // The mode string comes from SupplierNoteStatus.name; a value matching none of these
        // branches loads nothing.
        when (supplierNoteStatus) {
            "CheckNote" -> {
                showLoading()
                // CheckNote asks for both the supplier info and the note id; the mSupplierNoteId
                // observer then decides whether an existing note detail is loaded.
                mViewModel.getSupplierNoteInfo(supplierId, tsPeriod, tsPhase)
                mViewModel.postSupplierNoteID(supplierId, tsPeriod, tsPhase)
            }

            "QuickNote" -> {
                // A QuickNote that already has text is an existing note and its detail is fetched;
                // without text it is a new note and the keyboard opens on the editor.
                if (noteContent.isNotNullEmpty()) {
                    mViewBinding.tvTitle.text =
                        getString(R.string.tv_quick_notes)
                    getSupplierNoteDetail()
                    mViewBinding.ivDelSupplier.goneOrVisible(mHideIvDelete)
                } else {
                    mViewBinding.tvTitle.text =
                        getString(R.string.tv_create_notes)
                    mViewBinding.etNoteContent.requestFocus()
                    KeyboardUtils.showSoftInput(mViewBinding.etNoteContent)
                }
                // Without a supplier the scan entry is shown instead of the supplier card, so a
                // supplier can be bound later by scanning.
                if (supplierId.isNotNullEmpty()) {
                    isSupplierShowHall = true
                    getInitData()
                    mViewBinding.clSupplierInfo.visible()
                    mViewBinding.clScanNote.gone()
                } else {
                    mViewBinding.clSupplierInfo.gone()
                    mViewBinding.clScanNote.visible()
                }
            }

            "AddNote" -> {
                // AddNote shows only the supplier; isSupplierShowHall lets the supplier's booths
                // fill the hall tags.
                mViewBinding.tvTitle.text = getString(R.string.tv_my_assist_add_note)
                isSupplierShowHall = true
                getInitData()
            }

            "EditNote" -> {
                mViewBinding.tvTitle.text =
                    getString(R.string.tv_exhibitor_notes)
                // EditNote loads both supplier info and note detail, and the note's own booth list
                // is used for the hall tags.
                isNoteShowHall = true
                getInitData()
                getSupplierNoteDetail()
            }
        }
        // Three-stop gradient for the save button, with 78f as the corner radius handed to
        // ViewBgUtil.
        val colors = intArrayOf(
            getColor(R.color.color_3CA9FF),
            getColor(R.color.color_276CFF),
            getColor(R.color.color_6D5CFF)
        )
        ViewBgUtil.setViewDrawable(mViewBinding.tvSaveNote, colors, 78f)
        // Once the page scrolls past the title bar's height, the title bar gets a white background
        // and a white status bar; scrolling back above it restores the transparent look.
        mViewBinding.nsView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > mViewBinding.clMyAssistTitle.measuredHeight) {
                mViewBinding.clMyAssistTitle.setBackgroundResource(com.example.ktbaselib.R.color.white)
                setWhiteStatusBar()
            } else {
                mViewBinding.clMyAssistTitle.background = null
                adjustStatusBar()
            }
        })
    }

    /**
     * The reply arrives in mSupplierNoteInfoData, and mDataStatus dismisses the loading indicator.
     */
    private fun getInitData() {
        showLoading()
        mViewModel.getSupplierNoteInfo(supplierId, tsPeriod, tsPhase)
    }

    /**
     * The reply arrives in mSupplierNoteDetail and is applied by setNoteDetail.
     */
    private fun getSupplierNoteDetail() {
        showLoading()
        mViewModel.postSupplierNoteDetail(noteId)
    }

    /**
     * Does nothing while the text is blank; otherwise saves the note locally, then hands it to
     * commitNoteInfo for upload.
     */
    private fun commitInfo() {
        if (checkMessageStatus()
        ) {
            // The save button stays unclickable from here on, so the same note cannot be saved
            // twice while the screen closes.
            mViewBinding.tvSaveNote.isClickable = false
            // Launch extras win over server-filled values for noteId and visitPlanId. updateDate
            // keeps the loaded note's time when positive. noteLocalId reuses the prefilled note's
            // id when it is at least 1, else takes the current time, e.g. 0 becomes
            // System.currentTimeMillis().
            val bean = SupplierNoteEntity(
                noteId = if (TextUtils.isEmpty(noteId)) mNoteId else noteId,
                attachmentList = attachmentList,
                noteContent = mViewBinding.etNoteContent.text.trim().toString(),
                fileStringList = mPhotoList,
                tsPeriod = tsPeriod,
                tsPhase = if (isBindSupplier) nowTsPhase else tsPhase,
                visitPlanId = if (TextUtils.isEmpty(visitPlanId)) mVisitPlanId else visitPlanId,
                createDate = System.currentTimeMillis(),
                select = false,
                supplierId = if ("QuickNote" == supplierNoteStatus) mSupplierId else mSupplierNoteInfo.supplierId,
                companyDisplayName =
                if (mSupplierNoteInfo.companyDisplayName.isNotNullEmpty()) {
                    mSupplierNoteInfo.companyDisplayName
                } else {
                    mSupplierNoteInfo.supplierName
                }, logoUrl = mSupplierNoteInfo.logoUrl.isDefaultValue(), country = "",
                hallBoothList = mHallBoothList,
                o2oFlag = mSupplierNoteInfo.o2oFlag,
                verifiedManufacturerFlag = mSupplierNoteInfo.verifiedManufacturerFlag,
                verifiedSupplierFlag = mSupplierNoteInfo.verifiedSupplierFlag,
                memberSince = mSupplierNoteInfo.memberSince,
                noteType =
                if ("QuickNote" == supplierNoteStatus) {
                    SupplierNoteType.QuickNotesType.type
                } else {
                    SupplierNoteType.ExhibitorNotesType.type
                },
                products = mSupplierNoteInfo.products,
                businessType = mSupplierNoteInfo.businessType,
                exhibitorFlag =mSupplierNoteInfo.exhibitorFlag,
                memberTypeNum = mSupplierNoteInfo.memberTypeNum,
                updateDate = if (mNoteDetailInfo.updateDate.isDefaultValue() < 1) System.currentTimeMillis() else mNoteDetailInfo.updateDate,
                noteLocalId = if ((noteEntity.noteLocalId ?: 0) < 1) System.currentTimeMillis() else noteEntity.noteLocalId,
                userId = UserProfilerManage.userId
            )
            // Matching is by noteLocalId only; when several rows match, the last one found is the
            // one replaced.
            if (noteDaoList.isNotNullAndNotEmpty()) {
                var noteLocalBean = SupplierNoteEntity()
                noteDaoList.forEach {
                    if (it.noteLocalId == bean.noteLocalId) {
                        noteLocalBean = it
                        isFind = true
                    }
                }
                // The matched row is deleted and the new bean inserted, both on the same IO
                // coroutine, so the delete runs before the insert.
                if (isFind) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Replace the locally stored copy of this note
                        AppDatabase.getInstance(this@SupplierNoteActivity).supplierNoteDao().apply {
                            delete(noteLocalBean)
                            insertAll(bean)
                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        AppDatabase.getInstance(this@SupplierNoteActivity).supplierNoteDao()
                            .insertAll(bean)
                    }
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    AppDatabase.getInstance(this@SupplierNoteActivity).supplierNoteDao()
                        .insertAll(bean)
                }
            }
            // Called right after the local write is launched, without waiting for it to finish.
            commitNoteInfo(bean)
        }
    }

    /**
     * Uploads the note, tells listeners through LiveEventBus which local note changed and that
     * lists should refresh, then after 1500 ms returns result 2002 with the launch visitPlanId and
     * finishes.
     */
    private fun commitNoteInfo(bean: SupplierNoteEntity) {
        showLoading()
        mViewModel.postNoteAllFile(
            if (TextUtils.isEmpty(visitPlanId)) mVisitPlanId else visitPlanId,
            bean, true
        )
        // Listeners on these two keys receive the saved noteLocalId and a refresh signal.
        LiveEventBus.get<Any>("bus_supplier_note_data_note_local_id").post(bean.noteLocalId)
        LiveEventBus.get<Any>("bus_supplier_note_data_refresh").post(true)
        ToastUtil.show(getString(R.string.saved_successfully), Toast.LENGTH_LONG)
        trackContentClick()
        // The delay is posted on the save button, so it runs on the main thread after the toast
        // has had time to show.
        mViewBinding.tvSaveNote.postDelayed({
            Intent().apply {
                putExtra("visitPlanId", visitPlanId)
                setResult(2002, this)
            }
            dismissLoading()
            finish()
        }, 1500)
    }

    /**
     * Returns true only when the trimmed text is non-empty; it also switches the input's
     * background and the warning text to match.
     */
    private fun checkMessageStatus(): Boolean {
        return when {
            mViewBinding.etNoteContent.text.trim().isEmpty() -> {
                mViewBinding.clSupplierContent.setBackgroundResource(R.drawable.bg_e72528_8)
                mViewBinding.tvContentWarn.visible()
                false
            }

            else -> {
                mViewBinding.clSupplierContent.setBackgroundResource(R.drawable.bg_common_8)
                mViewBinding.tvContentWarn.gone()
                true
            }
        }
    }

    /**
     * Each listener is wrapped in SingleClickListener; back and the back icon both go through
     * finishEvent.
     */
    override fun onBindListener() {
        mViewBinding.ivMyAssBack.setOnClickListener(SingleClickListener { finishEvent() })

        mViewBinding.tvSaveNote.setOnClickListener(SingleClickListener { commitInfo() })

        mViewBinding.clScanNote.setOnClickListener(
            SingleClickListener {
                jumpToScan()
            }
        )

        mViewBinding.ivDelSupplier.setOnClickListener(
            SingleClickListener {
                deleteBindSupplierDialog()
            }
        )
    }

    /**
     * 删除绑定provider dialog
     */
    private fun deleteBindSupplierDialog() {
        // Bottom sheet asking whether to unbind the supplier; confirming switches the screen back
        // to the scan entry.
        val fragment = CommonDialogFragment.newInstance()
        fragment.layoutRes(R.layout.view_dialog_supplier_note_remove)
            .location(CommonDialogFragment.BOTTOM)
            .setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
        fragment.show(supportFragmentManager, "SupplierNoteRemoveDialog")
        fragment.setOnViewCreatedListener {
            it.findViewById<View>(R.id.tvDelete).setOnClickListener(
                SingleClickListener {
                    fragment.dismiss()
                    // After this the next QuickNote save uses whatever mSupplierId now holds for
                    // the supplier id.
                    showNoteScanOrSupplierView(true)
                }
            )
            it.findViewById<View>(R.id.tvCancel).setOnClickListener(
                SingleClickListener {
                    fragment.dismiss()
                }
            )
        }
    }

    /**
     * With true the scan entry is shown and the supplier card hidden; with false the reverse.
     * mSupplierId is passed through emptyIf with the same flag.
     */
    fun showNoteScanOrSupplierView(scanView: Boolean) {
        mSupplierId = mSupplierId.emptyIf(scanView)
        mViewBinding.clScanNote.visibleOrGone(scanView)
        mViewBinding.clSupplierInfo.goneOrVisible(scanView)
    }

    /**
     * Fixed color strings for the scan screen's buttons, frame and layout; they are passed as-is
     * to the handler.
     */
    private fun jumpToScan() {
        val btnH5Color = "#FFFFFF"
        val btnH5TextColor = "#E72528"
        val btnNaColor = "#00000000"
        val btnNaTextColor = "#FFFFFFFF"
        val baseFrameColor = "#CC22CE6B"
        val nsvLayoutColor = "#00000000"
        // The handler runs once the camera permission check allows it; the scanned supplier
        // returns through the "bus_show_map_location_sacn" event.
        AuthorityUtil.checkShowGenieScanCameraPermission(
            this,
            JumpToScanPermissionHandler(
                btnH5Color,
                btnH5TextColor,
                btnNaColor,
                btnNaTextColor,
                baseFrameColor,
                nsvLayoutColor,
                this@SupplierNoteActivity
            )
        )
    }

    /**
     * Records a "Save Notes" button click, tagging the launch source as tab_view.
     */
    private fun trackContentClick() {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button-Modify")
            appendParams("btn_name", "Save Notes")
            appendParams("tab_view", mFromSource)
            track()
        }
    }

    /**
     * Routes the system back key through the same unsaved-content check as the back icon.
     */
    override fun onBackPressed() {
        finishEvent()
    }

    @Suppress("NAME_SHADOWING")
    override fun onBindObserve() {
        // The value is a string resource id, resolved here before it is shown.
        mViewModel.mToastContent.observe(this) {
            ToastUtil.show(getString(it))
        }

        mViewModel.mToastContentWord.observe(this) {
            // Only code "1103" gets a message: the phase text with the reply's number filled in;
            // other codes are ignored.
            if (it.code == "1103") {
                ToastUtil.show(
                    getString(R.string.scan_the_qr_code_for_phase).format(
                        it.number
                    )
                )
            }
        }

        mViewModel.mDataStatus.observe(this) {
            dismissLoading()
        }

        // Reply to postSupplierNoteID in CheckNote mode. A non-empty noteId means a note exists,
        // so its detail is loaded and its booths shown; otherwise the supplier's booths are used.
        mViewModel.mSupplierNoteId.observe(this) {
            mVisitPlanId =
                it.visitPlanId.isDefaultValue()
            if (it.noteId.isNotNullEmpty()) {
                mViewBinding.tvTitle.text =
                    getString(R.string.tv_exhibitor_notes)
                mNoteId = it.noteId.isDefaultValue()
                isNoteShowHall = true
                mViewModel.postSupplierNoteDetail(it.noteId.isDefaultValue())
            } else {
                mViewBinding.tvTitle.text = getString(R.string.tv_my_assist_add_note)
                // If the supplier info has already arrived its booths are shown at once; otherwise
                // it is requested again with isSupplierShowHall set so the observer fills the
                // tags.
                if (mViewModel.mSupplierNoteInfoData.value.isNotNull()) {
                    mViewModel.mSupplierNoteInfoData.value?.apply {
                        setHallContent(hallBoothList)
                    }
                } else {
                    isSupplierShowHall = true
                    mViewModel.getSupplierNoteInfo(supplierId, tsPeriod, tsPhase)
                }
            }
        }

        mViewModel.mSupplierNoteInfoData.observe(this) {
            setSupplierData(it)
        }
        // Single photo from the picker. Duplicates are ignored, non-.jpg/.png names are rejected,
        // and the size limit is 17.0 M both per file and for the running total.
        albumViewModel.mPhotoData.observe(this) {
            when {
                mPhotoList.contains(it) -> return@observe
            }
            val file = File(it)
            when {
                !(file.name.endsWith(".jpg", true) || file.name.endsWith(".png", true)) -> {
                    ToastUtil.show(getString(R.string.the_image_format_is_unsupported))
                    return@observe
                }
            }
            // For example, with 15.5 M already attached a 2.0 M file gives 17.5 > 17.0 and is
            // refused; a 1.0 M file gives 16.5 and is added.
            val isWithinSizeLimit = FileHelper.checkFileSizeIsLimit(
                file.length(),
                (mMaxPhotoSize + 7.0),
                "M"
            )
            when {
                !isWithinSizeLimit -> {
                    ToastUtil.show(getString(R.string.the_total_file_size_exceeds))
                }
                allImageSize + FileHelper.getFileSize(file.length(), "M") > (mMaxPhotoSize + 7.0) -> {
                    ToastUtil.show(getString(R.string.the_total_file_size_exceeds))
                }
                else -> {
                    allImageSize += FileHelper.getFileSize(file.length(), "M")
                    mPhotoList.add(it)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        // With several paths picked, formatRejectedCount gathers format rejections and
        // sizeRejectedCount gathers size rejections. One summary toast is then shown instead of one
        // toast per file. A single pick that only overflows the running total also lands in
        // sizeRejectedCount and is reported by that summary.
        albumViewModel.mPhotoMultipleData.observe(this) {
            var formatRejectedCount = 0
            var sizeRejectedCount = 0
            // For a single-path pick, format and per-file size failures show their own toast at
            // once instead of being counted.
            val isMultipleSelected = (it.size > 1)
            it.forEach { path ->
                when {
                    // A path already in the grid is skipped without counting as a rejection.
                    mPhotoList.contains(path) -> return@forEach
                }
                val file = File(path)
                when {
                    !(file.name.endsWith(".jpg", true) || file.name.endsWith(".png", true)) -> {
                        if (isMultipleSelected) {
                            formatRejectedCount += 1
                        } else {
                            ToastUtil.show(getString(R.string.the_image_format_is_unsupported))
                        }
                        return@forEach
                    }
                }
                val isWithinSizeLimit = FileHelper.checkFileSizeIsLimit(
                    file.length(),
                    (mMaxPhotoSize + 7.0),
                    "M"
                )
                when {
                    !isWithinSizeLimit -> {
                        if (isMultipleSelected) {
                            sizeRejectedCount += 1
                        } else {
                            ToastUtil.show(getString(R.string.the_total_file_size_exceeds))
                        }
                    }
                    // Accepted files raise allImageSize right away, so later paths in the same
                    // pick are checked against the larger total.
                    allImageSize + FileHelper.getFileSize(file.length(), "M") > (mMaxPhotoSize + 7.0) -> {
                        sizeRejectedCount += 1
                    }
                    else -> {
                        allImageSize += FileHelper.getFileSize(file.length(), "M")
                        mPhotoList.add(path)
                    }
                }
            }
            when {
                // Example: 5 paths, one duplicate, one ".gif" and one that overflows the total
                // give 1 + 1, so the combined message is shown with "2".
                formatRejectedCount > 0 && sizeRejectedCount > 0 -> ToastUtil.show(
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.due_to_format_restrictions_and_space),
                        (formatRejectedCount + sizeRejectedCount).toString()
                    )
                )

                formatRejectedCount > 0 -> ToastUtil.show(
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.x_images_were_automatically_deleted),
                        formatRejectedCount.toString()
                    )
                )

                sizeRejectedCount > 0 -> ToastUtil.show(
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.due_to_space_limitations),
                        sizeRejectedCount.toString()
                    )
                )
            }
            // Refreshed once after the whole batch, including when every path was rejected.
            mAdapter.notifyDataSetChanged()
        }

        // setNoteDetail replaces the grid and attachments, so a late detail reply overwrites
        // photos added before it arrived.
        mViewModel.mSupplierNoteDetail.observe(this) {
            setNoteDetail(it)
        }
        // Scan result: the payload's string form is used as the supplier id, and nowTsPhase is
        // preferred over tsPhase when non-empty.
        LiveEventBus
            .get<Any>("bus_show_map_location_sacn")
            .observe(this) {
                showLoading()
                mViewModel.getSupplierQuickNoteInfo(
                    it.toString(),
                    tsPeriod,
                    if (nowTsPhase.isNotNullEmpty()) nowTsPhase else tsPhase
                )
            }
        // A successfully scanned supplier is bound: isBindSupplier makes the save use nowTsPhase,
        // and the supplier card replaces the scan entry.
        mViewModel.mSupplierQuickNoteInfoData.observe(this) {
            isBindSupplier = true
            mViewBinding.ivDelSupplier.goneOrVisible(mHideIvDelete)
            showNoteScanOrSupplierView(false)
            isSupplierShowHall = true
            setSupplierData(it)
        }
    }

    /**
     * Replaces text, photos, attachments and the size total with the note's data; hall tags come
     * from the note only when isNoteShowHall is set.
     */
    private fun setNoteDetail(data: SupplierNoteEntity) {
        mNoteDetailInfo = data
        mViewBinding.etNoteContent.setText(data.noteContent)
        // Puts the cursor after the last character of the loaded text.
        mViewBinding.etNoteContent.setSelection(data.noteContent.isDefaultValue().length)
        val text = getString(R.string.last_updated_time)
        // The update time line is set only for a positive updateDate; otherwise the text already
        // in the layout is kept.
        if (data.updateDate.isDefaultValue() > 0) {
            val updateTime = TimeUtils.getFormatTime(
                data.updateDate ?: 0L,
                "yyyy-MM-dd HH:mm:ss"
            )
            mViewBinding.tvUpdateTime.text = "$text \uff1a$updateTime"
        }
        if (mPhotoList.isNotNullAndNotEmpty()) {
            mPhotoList.clear()
        }
        if (attachmentList.isNotNullAndNotEmpty()) {
            attachmentList.clear()
        }
        // The total is rebuilt from each attachment's recorded fileSize, so it matches the loaded
        // images and not earlier picks.
        allImageSize = 0.0
        if (data.attachmentList.isNotNullAndNotEmpty()) {
            data.attachmentList?.forEach {
                mPhotoList.add(it.url)
            }
            mAdapter.notifyDataSetChanged()
            attachmentList.addAll(data.attachmentList ?: emptyList())
            attachmentList.forEach {
                allImageSize += FileHelper.getFileSize(it.fileSize, "M")
            }
        }
        if (isNoteShowHall) {
            setHallContent(data.hallBoothList)
        }
    }

    /**
     * Stores the supplier for the next save, shows logo, name, badges and country/business type,
     * and fills hall tags when isSupplierShowHall is set.
     */
    private fun setSupplierData(data: SupplierNoteEntity) {
        mSupplierNoteInfo = data
        mSupplierId = data.supplierId.isDefaultValue()
        // Loads the logo as a bitmap scaled for a 40 dp view, with icon_logo2 both while loading
        // and on failure.
        Glide.with(this).asBitmap().load(data.logoUrl).placeholder(R.mipmap.icon_logo2)
            .error(R.mipmap.icon_logo2)
            .into(
                TransformationScaleReduce(
                    mViewBinding.ivLogo,
                    DisplayUtil.dpToPx(40f)
                )
            )
        // The company display name is shown when non-empty, else the supplier name; commitInfo
        // uses the same rule when saving.
        mViewBinding.tvSupplierName.text =
            if (data.companyDisplayName.isNotNullEmpty()) {
                data.companyDisplayName
            } else {
                data.supplierName
            }
        // The badge view is shown when verifiedSupplierFlag or o2oFlag passes isDefault(), or when
        // memberSince is non-empty.
        mViewBinding.productDetailSupplierFlagView.apply {
            visibility(
                data.verifiedSupplierFlag.isDefault()
                        || data.o2oFlag.isDefault()
                        || !TextUtils.isEmpty(data.memberSince)
            )
            onCreateIcon(
                SupplierFlagView.ConfigIcon().apply {
                    showSupplierP(
                        data.memberTypeNum,
                        data.exhibitorFlag.isDefault()
                    )
                    showO2o(data.o2oFlag.isDefault())
                    showVerified(data.verifiedSupplierFlag.isDefault())
                    showManufacturer(data.verifiedManufacturerFlag.isDefault())
                    showSupplierYrs(!TextUtils.isEmpty(data.memberSince), data.memberSince.isDefaultValue())
                }.createIcon()
            )
        }
        // Shown as "country | businessType", for example "CN | Manufacturer".
        mViewBinding.tvSupplierInfo.text = "${data.country} | ${data.businessType}"

        if (isSupplierShowHall) {
            setHallContent(data.hallBoothList)
        }
    }

    /**
     * Stores the booth list for saving and shows a tag for each booth whose hall does not start
     * with "Phase"; a null or empty list clears the stored booths.
     */
    private fun setHallContent(hallBoothList: List<HallBoothListParam>?) {
        if (hallBoothList.isNotNullAndNotEmpty()) {
            // The incoming List must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            mHallBoothList = hallBoothList as ArrayList<HallBoothListParam>
            val list = ArrayList<String>()
            // Example: halls "3.1" booth "A12" and "Phase 2" booth "B3" give one tag, "Hall:3.1,
            // Booth:A12", while both entries stay in mHallBoothList.
            hallBoothList.forEachIndexed { _, hallBoothListParam ->
                if (!hallBoothListParam.tsHall.startsWith("Phase")) {
                    list.add("Hall:${hallBoothListParam.tsHall}, Booth:${hallBoothListParam.tsBoothNumber}")
                }
            }
            mViewBinding.tagShowHallList.setAdapter(TagShowListAdapter().apply {
                this@apply.addTags(list)
            })
            // Tag selection has no effect; the tags are for display only.
            mViewBinding.tagShowHallList.setOnTagItemSelectedListener(object : TagsLayout.OnTagItemSelectedListener {
                override fun onSelected(isSelected: Boolean, position: Int) {
                }
            })
        } else {
            mHallBoothList = arrayListOf()
        }
    }

    /**
     * Deal with the Called by back key capture event and return button of top
     */
    private fun finishEvent() {
        /*
          If the content is not empty or the mPhotoList is not empty,
          The confirmation dialog box pops up.
         */
        if (checkContentStatus()) {
            // The leave dialog discards the note only when the user confirms; cancel keeps the
            // screen open.
            showLeaveDialog()
        } else {
            finish()
        }
    }

    /** Verification content field*/
    private fun checkContentStatus(): Boolean {
        // True when the trimmed text is non-empty or any photo is attached; spaces alone do not
        // count as content.
        return mViewBinding.etNoteContent.text.trim().isNotEmpty() || mPhotoList.isNotNullAndNotEmpty()
    }

    /**
     * Leave confirmation dialog box
     */
    private fun showLeaveDialog() {
        // Bottom sheet shown on leaving with content; its delete button closes the screen without
        // saving.
        val fragment = CommonDialogFragment.newInstance()
        fragment.layoutRes(R.layout.view_dialog_supplier_note_leave)
            .location(CommonDialogFragment.BOTTOM)
            .setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
        fragment.show(supportFragmentManager, "SupplierNoteLeaveDialog")
        fragment.setOnViewCreatedListener {
            it.findViewById<View>(R.id.tvDelete).setOnClickListener(
                SingleClickListener {
                    fragment.dismiss()
                    finish()
                }
            )
            it.findViewById<View>(R.id.tvCancel).setOnClickListener(
                SingleClickListener {
                    fragment.dismiss()
                }
            )
        }
    }

    companion object {
        /**
         * Maximum number of photos in the grid; plus 7.0, it also sets the total-size budget of
         * 17.0 M.
         */
        const val mMaxPhotoSize = 10
        const val SOURCE_FROM_EXHIBITOR = "Exhibitor"
        const val SOURCE_FROM_EXHIBITOR_NOTE = "Exhibitor-MyNotes"
        const val SOURCE_FROM_EXHIBITOR_LIST = "Exhibitor-MyList"
        private const val SUPPLIER_ID = "supplierId"
        private const val TS_PERIOD = "tsPeriod"
        private const val TS_PHASE = "tsPhase"
        private const val NOW_Phase = "nowPhase"
        private const val VISIT_PLAN_ID = "visitPlanId"
        private const val NOTE_ID = "noteId"
        /**
         * Despite its text, this key carries the SupplierNoteStatus name that picks the screen
         * mode.
         */
        private const val NOTE_EDIT_STATUS = "isShowNotEdit"
        private const val FORM_SOURCE = "form_source"
        private const val NOTE_CONTENT = "noteContent"
        private const val IV_DELETE = "ivDelete"
        private const val NOTE_ENTITY = "noteEntity"

        /**
         * Writes every extra the activity reads. Nullable parameters are put as-is; the note
         * entity goes in as a Parcelable or Serializable extra.
         */
        fun onStart(
            activity: Activity,
            supplierId: String,
            tsPeriod: String,
            tsPhase: String,
            visitPlanId: String,
            noteId: String,
            noteStatus: SupplierNoteStatus,
            fromSource: String? = null,
            noteContent: String? = "",
            entity: SupplierNoteEntity? = SupplierNoteEntity(),
            isHideIvDelete: Boolean? = false,
            nowTsPhase: String? = ""
        ) {
            Intent(activity, SupplierNoteActivity::class.java).apply {
                putExtra(SUPPLIER_ID, supplierId)
                putExtra(TS_PERIOD, tsPeriod)
                putExtra(TS_PHASE, tsPhase)
                putExtra(VISIT_PLAN_ID, visitPlanId)
                putExtra(NOTE_ID, noteId)
                putExtra(NOTE_EDIT_STATUS, noteStatus.name)
                putExtra(FORM_SOURCE, fromSource)
                putExtra(NOTE_CONTENT, noteContent)
                putExtra(NOTE_ENTITY, entity)
                putExtra(IV_DELETE, isHideIvDelete)
                putExtra(NOW_Phase, nowTsPhase)
                // Callers receive result code 2002 with a "visitPlanId" extra after a successful
                // save.
                activity.startActivityForResult(this, 2001)
            }
        }
    }

    /**
     * The activity draws its own title bar in the layout, so the base title bar is turned off and
     * the immersive status bar is turned on.
     */
    override fun showTitleBar(): Boolean {
        return false
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }
}
