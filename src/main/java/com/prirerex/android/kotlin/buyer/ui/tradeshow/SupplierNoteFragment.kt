/*
 * Shows the signed-in user's supplier notes for one trade show period. It merges notes kept in a
 * local Room table with the list that MyAssistantViewModel fetches from the server. A refresh
 * first reads the local notes on an IO coroutine, then asks the view model for the server list and
 * the phase/hall filter options; the mSupplierListData observer combines both, placing local-only
 * notes at the top. Event-bus messages store a flag and a local id, and onResume later uses them
 * to fold a newly saved note into the top of the list. The screen also has a multi-select share
 * mode, a per-row delete that is either local or server-backed, and a phase/hall filter that
 * reloads the list.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.goneOrVisible
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.singleClick
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.StringUtil
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.ViewBgUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentSupplierNoteBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.util.FilterDividerItemDecoration
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.resp.HallBoothListParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteStatus
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.SupplierNoteAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.AssistantVisitPlanFilterAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.MyAssistantViewModel
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.thirdparty.share.OnDownloadShareIconListener
import com.prirerex.android.thirdparty.share.ShareConfig
import com.prirerex.android.thirdparty.share.ShareDialogClickListener
import com.prirerex.android.thirdparty.share.annation.ShareSource
import com.prirerex.android.thirdparty.share.entity.ShareInfoEntity
import com.prirerex.android.thirdparty.share.entity.ShareType
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.example.ktbaselib.ext.viewModel
import java.util.Collections
import kotlin.math.sqrt

class SupplierNoteFragment :
    KBaseFragment(R.layout.fragment_supplier_note) {
    internal val mViewBinding by viewBinding2(FragmentSupplierNoteBinding::bind)
    private val mViewModel: MyAssistantViewModel by viewModel()
    /**
     * Argument keys come from the companion constants that newInstance writes; tsPeriod and
     * tsPhase fall back to an empty string.
     */
    private val tsPeriod: String by argument(EXHIBIT_NAME, defaultValue = "")
    private val tsPhase: String by argument(TS_PHASE, defaultValue = "")
    /**
     * Decides which bottom buttons appear (showBottomBtn, hideBottomBtn, tvCancel) and whether the
     * first-run hint may run.
     */
    private val isFromMyShowPlanner: Boolean by argument(FROM_MY_SHOW_PLANNER)
    /**
     * Latest snapshot of local Room notes for the current user. Each read replaces it, the list
     * observer prunes entries that a server note already covers, and a local delete removes the
     * deleted entry.
     */
    private var noteDaoList: ArrayList<SupplierNoteEntity> = ArrayList()
    /**
     * Backing list handed to the adapter with setList. Row positions in mAdapter.data are also
     * used as indexes into this list (deleteItem, deleteSupplierNote), so both must keep the same
     * order.
     */
    private var mDataList: MutableList<SupplierNoteEntity> = mutableListOf()
    private val mAdapter: SupplierNoteAdapter by lazy {
        SupplierNoteAdapter(requireActivity())
    }
    /**
     * Set from the "bus_supplier_note_data_refresh" event and consumed once in onResume.
     */
    private var isRoadDataToFresh = false
    /**
     * Row position stored by deleteSupplierNote before a server delete; deleteItem reads it when
     * the result arrives.
     */
    private var mPosition: Int = 0
    /**
     * noteLocalId received over the bus; uploadRoomData looks up the local notes carrying this id.
     */
    private var mTempLocalId: Long = 0L
    /**
     * Becomes true once the first delayed server request has gone out; until then uploadRoomData
     * returns at once.
     */
    private var isShowDataView = false

    /**
     * Filter values sent with every postSupplierNoteList call; both stay empty until the user
     * picks a filter entry.
     */
    private var tsPhaseFilter = ""
    private var tsHallFilter = ""
    /**
     * True while the filter list shows phases and false for halls; the filter item click uses it
     * to know which list its position indexes.
     */
    private var mPhaseOrHall: Boolean = true
    /**
     * Built once and shared by the list observer, deleteItem and deleteSupplierNote whenever the
     * list becomes empty.
     */
    private val mEmptyView by lazy {
        NoDataView(requireActivity()).apply {
            setViewBackground(R.color.color_F0F4FE)
            setTips(getString(R.string.tv_supplier_note_no_data))
            setTopPadding(128f)
        }
    }
    private val mFilterAdapter: AssistantVisitPlanFilterAdapter by lazy {
        AssistantVisitPlanFilterAdapter()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cast to ArrayList holds because mutableListOf creates a java.util.ArrayList on the
        // JVM.
        outState.putParcelableArrayList("dataList", mDataList as ArrayList<SupplierNoteEntity>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        KAppUtil.switchLanguage(requireActivity())
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        KAppUtil.switchLanguage(requireActivity())
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun initData() {

    }

    override fun setupView() {
        // Rows get a divider decoration and a fixed end-of-list footer.
        mViewBinding.rvSupplierNote.initV(MyDividerItemDecoration(context,false,R.drawable.divider_item_drawble_10)).adapter = mAdapter
        mAdapter.setFooterView(LayoutInflater.from(requireActivity()).inflate(R.layout.view_list_end2,null,false))
        val colors = intArrayOf(
            requireActivity().getColor(R.color.color_3CA9FF),
            requireActivity().getColor(R.color.color_276CFF),
            requireActivity().getColor(R.color.color_6D5CFF)
        )
        // All three share buttons get the same colour array and the same 78f value, so they look
        // alike.
        ViewBgUtil.setViewDrawable(mViewBinding.flMyAssistShare, colors, 78f)
        ViewBgUtil.setViewDrawable(mViewBinding.flMyShowPlannerShare, colors, 78f)
        ViewBgUtil.setViewDrawable(mViewBinding.tvShare, colors, 78f)

        // Each pull, and each autoRefresh call below or in the filter click, reloads through
        // requestData using the current filter strings.
        mViewBinding.srRefresh.setOnRefreshListener {
            requestData()
        }

        mViewBinding.srRefresh.setEnableLoadMore(false)
        // Starts the first load through the same refresh path as a manual pull.
        mViewBinding.srRefresh.autoRefresh()

        mViewBinding.tvShare.text = requireActivity().getString(R.string.tv_my_assist_share)

        mViewBinding.rvPhaseHall.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mFilterAdapter
            addItemDecoration(
                FilterDividerItemDecoration(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.divider_item_drawble_1
                    )!!
                )
            )
        }
        // The phase/hall filter bar appears only when tsPeriod contains "HK"; otherwise it stays
        // hidden and both filter strings stay empty.
        if (tsPeriod.isNotNullEmpty() && tsPeriod.contains("HK")){
            mViewBinding.viewBgTopWhite.visibility()
            mViewBinding.clAllPhase.visibility()
            mViewBinding.clAllHall.visibility()
        }
        else{
            mViewBinding.viewBgTopWhite.gone()
            mViewBinding.clAllPhase.gone()
            mViewBinding.clAllHall.gone()
        }
    }


    /**
     * Plays a one-time hint in four stages. The text fades in over 400 ms; the hand then fades in
     * while it moves diagonally back and forth; when that motion ends, both fade out; finally the
     * SP flag is cleared and both views are hidden.
     */
    internal fun toggleHint() {
            mViewBinding.tvQuicklyRecordHint.visibility = View.VISIBLE
            mViewBinding.ivQuicklyRecordHand.visibility = View.VISIBLE
            mViewBinding.tvQuicklyRecordHint.text = getString(R.string.tv_quickly_record_hint).html()

            //透明度从0-1完全显示，1-0全透明
            val hintFadeIn = ObjectAnimator.ofFloat(mViewBinding.tvQuicklyRecordHint, "alpha", 0f, 1f)
            hintFadeIn.duration = 400
            val handFadeIn = ObjectAnimator.ofFloat(mViewBinding.ivQuicklyRecordHand, "alpha", 0f, 1f)
            handFadeIn.duration = 400

            val hintFadeOut = ObjectAnimator.ofFloat(mViewBinding.tvQuicklyRecordHint, "alpha", 1f, 0f)
            hintFadeOut.duration = 400
            val handFadeOut = ObjectAnimator.ofFloat(mViewBinding.ivQuicklyRecordHand, "alpha", 1f, 0f)
            handFadeOut.duration = 400

            // For d = 10 dp in pixels, each axis moves d/√2, about 7.07 dp, so the hand travels 10
            // dp diagonally, to the left and downward.
            val translationDistance = DisplayUtil.dpToPx(10f)
            val translationXMove = -translationDistance / sqrt(2.0).toFloat()
            val translationYMove = translationDistance / sqrt(2.0).toFloat()
            val handMoveOut = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.ivQuicklyRecordHand,
                    PropertyValuesHolder.ofFloat("translationX", 0f, translationXMove),
                    PropertyValuesHolder.ofFloat("translationY", 0f, translationYMove)).apply {
                duration = 400
                // repeatCount 2 with REVERSE gives three 400 ms passes (out, back, out), so
                // handMoveOut ends at the offset. handMoveBack runs the mirror image and ends back at
                // 0, which makes about 2400 ms of motion in total.
                repeatCount = 2
                repeatMode = ValueAnimator.REVERSE
            }
            val handMoveBack = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.ivQuicklyRecordHand,
                    PropertyValuesHolder.ofFloat("translationX", translationXMove, 0f),
                    PropertyValuesHolder.ofFloat("translationY", translationYMove, 0f)).apply {
                duration = 400
                repeatCount = 2
                repeatMode = ValueAnimator.REVERSE
            }
            // An interpolator set on the AnimatorSet applies to both child animators.
            val animationSet = AnimatorSet().apply {
                playSequentially(handMoveOut, handMoveBack)
                interpolator = AccelerateDecelerateInterpolator()
            }


            // Chaining through the end listener makes the hand start only after the text is fully
            // visible.
            hintFadeIn.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    handFadeIn.start()
                    animationSet.start()
                    // The set's end listener is added right after start; this still works because
                    // the set runs for several seconds.
                    animationSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)

                            // Skips the fade-out if the fragment is no longer attached, so no
                            // views of a detached fragment are animated.
                            if (isAdded && !isDetached) {
                                hintFadeOut.start()
                                handFadeOut.start()
                            }
                        }
                    })
                }
            })

            hintFadeOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The flag is cleared even when the fragment is gone, so the list observer's
                    // isShowNoteHint check will not show the hint again.
                    SPUtil.setShowNoteHint(false)
                    if (isAdded && !isDetached) {
                        mViewBinding.tvQuicklyRecordHint.visibility = View.GONE
                        mViewBinding.ivQuicklyRecordHand.visibility = View.GONE
                    }
                }
            })
            hintFadeIn.start()
    }

    /**
     * Local notes are loaded on IO first. The server request follows 260 ms after that load, and
     * its observer merges whatever noteDaoList then holds.
     */
    private fun requestData() {
        getRoomList()
    }

    override fun onNetworkRefresh() {

    }

    override fun onResume() {
        super.onResume()
        // The bus flag is set while another screen is on top; on return, the saved note is merged
        // once and the flag is reset.
        if (isRoadDataToFresh) {
            uploadRoomData()
            isRoadDataToFresh = false
        }
    }

    private fun getRoomList() {
        val activity = requireActivity()
        // The local read runs on IO, and the result is applied on the UI thread through the
        // activity captured before launch.
        CoroutineScope(Dispatchers.IO).launch {
            val dataList = AppDatabase.getInstance(activity).supplierNoteDao().getAllData(UserProfilerManage.userId)

            activity.runOnUiThread {
                // If the view has been destroyed meanwhile, the result is dropped and no server
                // request is made.
                if (view == null) return@runOnUiThread
                noteDaoList = dataList as ArrayList<SupplierNoteEntity>
                mViewBinding.srRefresh.postDelayed({
                    // Setting this here is what later allows uploadRoomData to run.
                    isShowDataView = true
                    mViewModel.postSupplierNoteList(tsPeriod, tsPhaseFilter, tsHallFilter)
                    // The filter options are re-requested on every refresh.
                    postAssistantVisitPlanFilter()
                }, 260)
            }
        }
    }

    /**
     * Reloads all local notes plus the notes with mTempLocalId and marks the latter as local
     * (isUploadTip). Matching rows in mDataList are replaced and moved to the top, and unmatched
     * ones are prepended. Example: mDataList [A, B, C] with a fetched B' sharing B's noteLocalId
     * gives [B', A, C]; a fetched D with no match gives [D, A, B, C].
     */
    private fun uploadRoomData() {
        // Does nothing until the fragment is resumed and the first server load has been issued.
        if (!isResumed || !isShowDataView) return
        postAssistantVisitPlanFilter()
        try {
            val activity = requireActivity()
            CoroutineScope(Dispatchers.IO).launch {
                val dataList = AppDatabase.getInstance(activity).supplierNoteDao().getAllData(UserProfilerManage.userId)
                val notesByTempLocalId = AppDatabase.getInstance(activity).supplierNoteDao().findByNoteLocalId(mTempLocalId)
                notesByTempLocalId as ArrayList<SupplierNoteEntity>
                activity.runOnUiThread {
                    if (view == null) return@runOnUiThread
                    noteDaoList = dataList as ArrayList<SupplierNoteEntity>

                    notesByTempLocalId.forEach {
                        // Puts the phase in front of hallBoothList as a "Phase" entry, the same
                        // step the list observer applies to server notes.
                        if (!TextUtils.isEmpty(it.tsPhase)) {

                            it.hallBoothList?.add(
                                    0, HallBoothListParam(
                                    "Phase", it.tsPhase.isDefaultValue()
                            )
                            )


                        }
                        // isUploadTip marks a note as local only; deleteSupplierNote then deletes
                        // it locally without a server call.
                        it.isUploadTip = true
                    }
                    if (mAdapter.isNotNull() && mAdapter.data.isNotNullAndNotEmpty()) {
                        if (notesByTempLocalId.isNotNullAndNotEmpty()) {

                            val noteIterator = notesByTempLocalId.iterator()

                            while (noteIterator.hasNext()) {
                                val supplierData = noteIterator.next()

                                for (i in 0 until mDataList.size) {
                                    val updateData = mDataList[i]
                                    // A row matches by noteLocalId first; otherwise it matches by
                                    // noteId, and only when both noteIds are non-empty.
                                    if (updateData.noteLocalId == supplierData.noteLocalId) {
                                        // Matched notes are dropped from notesByTempLocalId, so the later
                                        // addAll(0, …) inserts only notes not already in the list.
                                        noteIterator.remove()
                                        mDataList[i] = supplierData
                                        mDataList.removeAt(i)
                                        mDataList.add(0, supplierData)
                                    } else if (updateData.noteId.isNotNullEmpty() && supplierData.noteId.isNotNullEmpty() && updateData.noteId == supplierData.noteId) {
                                        noteIterator.remove()
                                        mDataList[i] = supplierData
                                        mDataList.removeAt(i)
                                        mDataList.add(0, supplierData)
                                    }
                                }

                            }
                            // Both branches refresh the adapter; they differ only in prepending
                            // the notes that matched no existing row.
                            if (notesByTempLocalId.isNotNullAndNotEmpty()) {
                                mDataList.addAll(0, notesByTempLocalId)
                                mAdapter.setList(mDataList)
                                adapterNotifyData()
                            } else {
                                mAdapter.setList(mDataList)
                                adapterNotifyData()
                            }
                        } else {
                            // With no fetched notes this adds nothing and only refreshes; with an
                            // empty adapter every fetched note goes to the top.
                            mDataList.addAll(0, notesByTempLocalId)
                            mAdapter.setList(mDataList)
                            adapterNotifyData()
                        }
                    } else {
                        mDataList.addAll(0, notesByTempLocalId)
                        mAdapter.setList(mDataList)
                        adapterNotifyData()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun adapterNotifyData() {
        // Any merged data means the list is non-empty, so the non-empty button set is shown and
        // the empty view removed before a full notify.
        showBottomBtn()

        mAdapter.removeEmptyView()
        mAdapter.emptyLayout?.gone()
        mAdapter.notifyDataSetChanged()
    }

    private fun postAssistantVisitPlanFilter() {
        // The result lands in mAssistantMyNoteFilterData, which the phase and hall clicks read.
        mViewModel.postAssistantVisitPlanFilter("NOTE", tsPeriod)
    }

    override fun onBindListener() {
        // Both share buttons enter the same selection mode.
        mViewBinding.flMyShowPlannerShare.singleClick {
            initShareClickDone()
        }
        mViewBinding.flMyAssistShare.singleClick {
            initShareClickDone()
        }
        mViewBinding.tvCreateNote.singleClick {
            createQuickNote()
        }
        mViewBinding.tvNoDataCreateNote.singleClick {
            createQuickNote()
        }
        // Leaves selection mode: pull-to-refresh is re-enabled, the bottom buttons are restored
        // according to isFromMyShowPlanner, and every row loses its checkbox and selection.
        mViewBinding.tvCancel.singleClick {
            mViewBinding.srRefresh.isEnabled = true
            mViewBinding.gpBtn.gone()
            if (isFromMyShowPlanner){
                mViewBinding.flMyAssistShare.gone()
                mViewBinding.tvCreateNote.gone()
                mViewBinding.flMyShowPlannerShare.visible()
            }
            else{
                mViewBinding.flMyAssistShare.visible()
                mViewBinding.tvCreateNote.visible()
            }

            mAdapter.data.forEach {
                it.selectShow = false
                it.select = false
            }
            mAdapter.notifyDataSetChanged()
        }

        mViewBinding.tvShare.singleClick {
            // Collects the noteId of every selected row. An empty selection only shows a toast;
            // otherwise the share request runs and its result reaches the mSupplierNoteShare
            // observer.
            val supplierIds = mutableListOf<String>()
            mAdapter.data.forEach {
                if (it.select.isDefault()) {
                    supplierIds.add(it.noteId.isDefaultValue())
                }
            }
            if (supplierIds.isNotNullEmpty()) {
                showLoading()
                mViewModel.postSupplierNoteShare(supplierIds)
            } else {
                ToastUtil.show(requireActivity().getString(R.string.tv_my_assist_select_tip))
            }
        }

        // A long press on a child view or on the whole row reveals the delete control for that row
        // only.
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            initShowDeleteView(position)
            return@setOnItemChildLongClickListener true
        }
        mAdapter.onItemLongClickListener { position ->
            initShowDeleteView(position)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                // Toggles the row, then recounts the selected rows for the share label. Example:
                // three selected rows give the share string formatted with " (3)"; zero rows
                // restore the plain label.
                R.id.ivSelect, R.id.viewAll -> {//选择
                    mAdapter.data[position].select = !mAdapter.data[position].select.isDefault()
                    mAdapter.notifyDataSetChanged()
                    val supplierIds = mutableListOf<String>()
                    mAdapter.data.forEach {
                        if (it.select.isDefault()) {
                            supplierIds.add(it.noteId.isDefaultValue())
                        }
                    }
                    mViewBinding.tvShare.text = if (supplierIds.size > 0) String.format(getString(R.string.share), " (${supplierIds.size})") else getString(R.string.tv_my_assist_share)
                }
                R.id.llEditNote -> {
                    // Opening the editor is ignored while selection mode shows checkboxes. The
                    // mode passed is QuickNote or EditNote according to isQuickNote, and the
                    // fragment's tsPhase is passed only when noteType is "QuickNotes".
                    if (!item.selectShow.isDefault()) {
                        trackContentClick(mAdapter.data[position].supplierId.isDefaultValue(), "button", "View & Edit Notes")
                        SupplierNoteActivity.onStart(
                            requireActivity(),
                            mAdapter.data[position].supplierId.isDefaultValue(),
                            mAdapter.data[position].tsPeriod.isDefaultValue(),
                            mAdapter.data[position].tsPhase.isDefaultValue(),
                            mAdapter.data[position].visitPlanId.isDefaultValue(),
                            mAdapter.data[position].noteId.isDefaultValue(),
                            if (mAdapter.data[position].isQuickNote()) SupplierNoteStatus.QuickNote else SupplierNoteStatus.EditNote,
                            "My Notes",
                            mAdapter.data[position].noteContent.isDefaultValue(),
                            mAdapter.data[position], null, if ("QuickNotes" == mAdapter.data[position].noteType) tsPhase else ""
                        )
                    }
                }
                R.id.viewClickSupplier -> {//视图点击
                    // Also ignored in selection mode; the supplier detail page opens only when the
                    // row has a supplierId.
                    if (!item.selectShow.isDefault()) {
                        trackContentClick(mAdapter.data[position].supplierId.isDefaultValue(), "info", "")
                        if (mAdapter.data[position].supplierId.isNotNullEmpty()) {
                            NewSupplierDetailActivity.start(requireActivity(), mAdapter.data[position].supplierId.isDefaultValue())
                        }
                    }
                }
                R.id.tvDelete -> {
                    // Hides every row's delete control before asking for confirmation; the
                    // position is carried into the dialog.
                    mAdapter.data.forEach { note ->
                        note.supplierNoteDelete = false
                    }
                    mAdapter.notifyDataSetChanged()
                    showDeleteDialog(position)
                }
                R.id.clDelete -> {
                    // Tapping the revealed delete area outside the button just hides it again.
                    mAdapter.data.forEach { note ->
                        note.supplierNoteDelete = false
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        mViewBinding.clAllPhase.singleClick {
            // A second tap while phases are already showing closes the list. Otherwise the phase
            // arrow opens, only the entry whose key equals the current label is marked selected,
            // and the phase list is shown.
            if (mViewBinding.gpPhase.visibility == View.VISIBLE && mPhaseOrHall) {
                closePhaseFilter()
            } else {
                mPhaseOrHall = true
                mViewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.arrow_open, null), null)
                mViewBinding.tvAllHall.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.arrow_close, null), null)
                mViewModel.mAssistantMyNoteFilterData.value?.phaseList?.forEach { phase ->
                    phase.select = false
                }
                mViewModel.mAssistantMyNoteFilterData.value?.phaseList?.forEachIndexed { index, keyValue ->
                    if (mViewBinding.tvAllPhase.text == keyValue.key) {
                        mViewModel.mAssistantMyNoteFilterData.value?.phaseList?.get(index)?.select = true
                    }
                }

                mFilterAdapter.data.clear()
                mFilterAdapter.setList(mViewModel.mAssistantMyNoteFilterData.value?.phaseList)
                mViewBinding.gpPhase.visible()
            }
        }

        mViewBinding.clAllHall.singleClick {
            // Mirror of the phase toggle for halls; the same RecyclerView and group are reused,
            // with mPhaseOrHall set to false.
            if (mViewBinding.gpPhase.visibility == View.VISIBLE && !mPhaseOrHall) {
                closePhaseFilter()
            } else {
                mPhaseOrHall = false
                mViewBinding.tvAllHall.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.arrow_open, null), null)
                mViewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.arrow_close, null), null)
                mViewModel.mAssistantMyNoteFilterData.value?.hallList?.forEach { hall ->
                    hall.select = false
                }
                mViewModel.mAssistantMyNoteFilterData.value?.hallList?.forEachIndexed { index, keyValue ->
                    if (mViewBinding.tvAllHall.text == keyValue.key) {
                        mViewModel.mAssistantMyNoteFilterData.value?.hallList?.get(index)?.select = true
                    }
                }

                mFilterAdapter.data.clear()
                mFilterAdapter.setList(mViewModel.mAssistantMyNoteFilterData.value?.hallList)
                mViewBinding.gpPhase.visible()
            }
        }

        mFilterAdapter.setOnItemClickListener { adapter, view, position ->
            if (mPhaseOrHall) {
                mViewModel.mAssistantMyNoteFilterData.value?.phaseList?.let {
                    mViewBinding.tvAllPhase.text = it[position].key
                    tsPhaseFilter = it[position].value
                    mViewBinding.srRefresh.autoRefresh()
                }
                mViewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.arrow_close, null), null)
            } else {
                mViewModel.mAssistantMyNoteFilterData.value?.hallList?.let {
                    mViewBinding.tvAllHall.text = it[position].key
                    tsHallFilter = it[position].value
                    mViewBinding.srRefresh.autoRefresh()
                }
                mViewBinding.tvAllHall.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.arrow_close, null), null)
            }
            mFilterAdapter.notifyDataSetChanged()
            mViewBinding.gpPhase.gone()
        }

        // Tapping the dimmed backdrop closes the filter list without changing either filter.
        mViewBinding.viewRvBg.singleClick {
            closePhaseFilter()
        }
    }

    /**
     * Clears the flag on every row first, so at most one row shows its delete control.
     */
    private fun initShowDeleteView(position: Int) {
        mAdapter.data.forEach { note ->
            note.supplierNoteDelete = false
        }
        mAdapter.data[position].supplierNoteDelete = true
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Hides the list and resets both arrows; mPhaseOrHall and the filter strings stay unchanged.
     */
    private fun closePhaseFilter() {
        mViewBinding.gpPhase.gone()
        mViewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.arrow_close, null), null)
        mViewBinding.tvAllHall.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.arrow_close, null), null)
    }

    private fun trackContentClick(supplier_id: String, content_type: String, buttonName: String) {
        TrackApi.createTrack("SA_gsContentClick")
                .also { config ->
                    config.appendParams("module_name", "My Notes")
                    config.appendParams("info_type", "Supplier")
                    config.appendParams("supplier_id", supplier_id)
                    config.appendParams("content_type", content_type)
                    // The content parameter is sent only for button clicks; "info" clicks send
                    // just the supplier fields.
                    if ("button" == content_type) {
                        config.appendParams("content", buttonName)
                    }
                }
                .track()
    }

    fun trackShowMyNote() {
        TrackApi.createTrack("SA_gsBtnClick")
                .also { config ->

                    config.appendParams("btn_type", "Function Button - Function")
                    config.appendParams("btn_name", "My Notes")
                    config.appendParams("tab_view", "Show Genie")
                }
                .track()
    }

    private fun trackShareClick(shareName: String) {
        TrackApi.createTrack("SA_gsBtnClick")
                .also { config ->

                    config.appendParams("btn_type", "Function Button-Share")
                    config.appendParams("btn_name", shareName)
                    config.appendParams("tab_view", "My Notes")
                }
                .track()
    }

    /**
     * Empty-state layout: all action buttons hidden. For the planner variant the white background
     * shows only while rows remain; otherwise it always shows.
     */
    private fun hideBottomBtn() {
        mViewBinding.gpBtn.gone()
        mViewBinding.flMyAssistShare.gone()
        mViewBinding.flMyShowPlannerShare.gone()
        mViewBinding.tvCreateNote.gone()
        if (isFromMyShowPlanner){
            if (mAdapter.data.size < 1){
                mViewBinding.viewBgWhite.gone()
            }
            else{
                mViewBinding.viewBgWhite.visible()
            }
        }
        else{
            mViewBinding.viewBgWhite.visible()
        }
        // The no-data create button follows isFromMyShowPlanner through goneOrVisible.
        mViewBinding.tvNoDataCreateNote.goneOrVisible(isFromMyShowPlanner) //没有数据时
    }

    /**
     * Non-empty layout: the planner variant shows only its share button; otherwise the create and
     * share buttons show.
     */
    private fun showBottomBtn() {
        mViewBinding.viewBgWhite.visible()
        mViewBinding.tvNoDataCreateNote.gone()
        mViewBinding.gpBtn.gone()
        if (isFromMyShowPlanner){
            mViewBinding.flMyShowPlannerShare.visible()
            mViewBinding.flMyAssistShare.gone()
            mViewBinding.tvCreateNote.gone()

        }
        else{
            mViewBinding.tvCreateNote.visible()
            mViewBinding.flMyShowPlannerShare.gone()
            mViewBinding.flMyAssistShare.visible()
        }

    }

    override fun onBindObserve() {
        LiveEventBus.get<Any>("bus_supplier_note_data_refresh").observe(this, Observer {
            // The cast assumes the event carries a Boolean.
            isRoadDataToFresh = it as Boolean
        })
        LiveEventBus.get<Any>("bus_supplier_note_data_note_local_id").observe(this, Observer {
            mTempLocalId = it as Long
        })
        // Swaps each row whose visitPlanId matches with row 0. Example: [A, B, C] with C matching
        // gives [C, B, A]; A takes C's old slot instead of shifting down.
        LiveEventBus.get<Any>("bus_supplier_note_visit_plan_id").observe(this, Observer { visitPlanId ->
            mDataList.forEachIndexed { index: Int, mySupplierBean: SupplierNoteEntity ->
                if (mySupplierBean.visitPlanId == visitPlanId as String) {
                    Collections.swap(mDataList, index, 0);
                }
            }
            mAdapter.setList(mDataList);
        })

        // Any other screen can trigger a full reload (local read, then server request) through
        // this event.
        LiveEventBus.get<Any>("bus_supplier_note_refresh").observe(this, Observer {
            requestData()
        })

        mViewModel.mSupplierListData.observe(this, Observer {
            //第一次进入引导
            if (SPUtil.isShowNoteHint() && !isFromMyShowPlanner){
                mViewBinding.tvQuicklyRecordHint.postDelayed({
                    toggleHint()
                },1000)
            }
            // Offline with rows already shown, a refresh keeps the current list unchanged.
            if (!NetworkUtil.isNetworkAvailable(requireActivity()) && mAdapter.data.isNotNullAndNotEmpty()) {
                //无网络情况下已经存在数据项，进行下拉刷新时不再更新数据
            } else {
                // Online, the server list replaces everything; offline with an empty adapter, the
                // server data is appended without clearing.
                if (NetworkUtil.isNetworkAvailable(requireActivity())) {// 有网络情况下清空全部数据刷新
                    mDataList.clear()
                }
                mDataList.addAll(it)
                // Drops every local note whose noteLocalId equals a listed note, then puts the
                // rest on top. Example: server [S1 (local 5), S2] and local [L5, L7] leave
                // noteDaoList as [L7] and produce mDataList [L7, S1, S2].
                if (noteDaoList.isNotNullAndNotEmpty()) {
                    mDataList.forEach { note ->
                        val daoIterator = noteDaoList.iterator()
                        while (daoIterator.hasNext()) {
                            if (note.noteLocalId == daoIterator.next().noteLocalId) {
                                daoIterator.remove()
                            }
                        }
                    }
                    mDataList.addAll(0, noteDaoList)
                }

                if (mDataList.isNotNullAndNotEmpty()) {
                    // The "Phase" entry is prepended only to the notes in the server result, not
                    // to the local notes added above.
                    it.forEach { data ->
                        if (!TextUtils.isEmpty(data.tsPhase)) {
                            data.hallBoothList?.add(
                                0, HallBoothListParam(
                                    "Phase", data.tsPhase.isDefaultValue()
                                )
                            )
                        }
                    }
                    mAdapter.setList(mDataList)
                    showBottomBtn()

                    mAdapter.removeEmptyView()
                    mAdapter.emptyLayout?.gone()
                } else {
                    // No rows at all: the adapter is cleared, the empty view is shown and the
                    // bottom buttons are hidden.
                    mAdapter.setNewInstance(null)
                    mAdapter.setEmptyView(mEmptyView)

                    mAdapter.emptyLayout?.visible()
                    hideBottomBtn()
                }
            }
        })

        mViewModel.mSupplierNoteDeleteStatus.observe(this, Observer {
            deleteItem(it)
        })

        mViewModel.dataStatus.observe(this, Observer {
            dismissLoading()
            // Loading is always dismissed, but the refresh indicator stops only for statuses other
            // than DEFAULT.
            if (it === BaseViewModel.DataStatus.DEFAULT) return@Observer
            mViewBinding.srRefresh.finishRefresh()
        })
        mViewModel.mSupplierNoteShare.observe(this, Observer {
            // The link gets the language added by StringUtil before the icon download starts.
            share(it.logoUrl, it.title, it.desc, StringUtil.stringWebUrlAddLanguage(it.url))
        })
    }

    /**
     * On success, removes the row saved in mPosition from the adapter and from mDataList. The bus
     * event, the empty check and the toast run only on success.
     */
    private fun deleteItem(it: Boolean) {
        it.yes {
            mAdapter.removeAt(mPosition)
            mDataList.removeAt(mPosition)
        }.otherwise {

        }
        if (!it) return
        LiveEventBus.get<Any>("bus_supplier_note_delete").post("")
        if (mAdapter.data.size < 1) {
            mAdapter.setEmptyView(mEmptyView)
            mAdapter.emptyLayout?.visible()
            hideBottomBtn()
        }
        ToastUtil.show(requireActivity().getString(R.string.del_success_tip))
    }

    private fun share(image: String?, title: String?, text: String?, url: String?) {
        // A failed icon download still opens the share sheet, with a null bitmap.
        ShareConfig.downloadShareIcon(image, object : OnDownloadShareIconListener {
            override fun onDownloadSuccess(bitmap: Bitmap) {
                share(bitmap, title, text, url)
            }

            override fun onDownloadFail() {
                share(null as Bitmap?, title, text, url)
            }
        })
    }

    private fun share(bitmap: Bitmap?, title: String?, text: String?, url: String?) {
        val shareEntity = ShareInfoEntity(
            title = title,
            description = text,
            imageBitmap = bitmap,
            url = url,
        )
        // Every share target the user taps is tracked under its shareName; cancelling does
        // nothing.
        ShareConfig.showShareBottomDialog(requireActivity(), shareEntity, ShareSource.SHOW_PLAN, null, shareDialogClickListener = object : ShareDialogClickListener {
            override fun onItemClick(shareType: ShareType, shareInfoEntity: ShareInfoEntity) {
                trackShareClick(shareType.shareName)
            }

            override fun onCancelClick() {

            }
        }, shareResultListener = SupplierNoteFragmentShareResultListener())
    }

    /**
     * Opens a bottom dialog; the listener fills in and wires the dialog's views once they are
     * created. Confirming dismisses the dialog first, then deletes the captured position.
     */
    private fun showDeleteDialog(position: Int) {
        val fragment = CommonDialogFragment.newInstance()
        fragment.layoutRes(R.layout.view_dialog_my_assistant_delete).location(CommonDialogFragment.BOTTOM)
                .setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
        fragment.show(requireActivity().supportFragmentManager, "SupplierNoteDialog")
        fragment.setOnViewCreatedListener { view: View ->
            val tvTip: TextView = view.findViewById(com.example.ktbaselib.R.id.tvTip)
            tvTip.text = getString(R.string.tv_my_assist_delete_tip)
            val tvDelete: TextView = view.findViewById(R.id.tvDelete)
            tvDelete.singleClick {
                fragment.dismiss()
                deleteSupplierNote(position)
            }
            val tvCancel: TextView = view.findViewById(R.id.tvCancel)
            tvCancel.singleClick {
                fragment.dismiss()
            }
        }
    }

    /**
     * Rows flagged isUploadTip are removed right away: from noteDaoList, the adapter, mDataList
     * and, on IO, Room. Other rows go to the server, and deleteItem finishes the removal using
     * mPosition.
     */
    internal fun deleteSupplierNote(position: Int) {
        showLoading()
        mPosition = position
        // Taken from the row itself, so it holds even if the row has no match in noteDaoList.
        val noteLocalId = mAdapter.data[position].noteLocalId.isDefaultValue()
        if (mAdapter.data[position].isUploadTip.isDefault()) {
            dismissLoading()

            val noteIterator = noteDaoList.iterator()
            while (noteIterator.hasNext()) {
                val updateData = noteIterator.next()
                if (mAdapter.data[position].noteLocalId == updateData.noteLocalId) {
                    noteIterator.remove()
                }
            }
            // Only the bus post depends on this check, so quick notes skip it; the removal below
            // runs for every local row.
            if (!mAdapter.data[position].isQuickNote())
            LiveEventBus.get<Any>("bus_supplier_note_delete").post("")
            mAdapter.removeAt(position)
            mDataList.removeAt(position)
            mAdapter.notifyDataSetChanged()
            if (mAdapter.data.size < 1) {
                mAdapter.setEmptyView(mEmptyView)
                mAdapter.emptyLayout?.visible()
                hideBottomBtn()
            }
            ToastUtil.show(requireActivity().getString(R.string.del_success_tip))
            val activity = requireActivity()
            CoroutineScope(Dispatchers.IO).launch {
                //删除本地数据
                AppDatabase.getInstance(activity).supplierNoteDao().deleteByNoteLocalId(noteLocalId)
            }
        } else {
            mViewModel.postDeleteSupplierNote(mAdapter.data[position].noteId.isDefaultValue())
        }
    }

    private fun createQuickNote() {
        // Opens the editor in QuickNote mode with no supplier, visit plan, note id or entity,
        // passing the fragment's tsPeriod and tsPhase.
        SupplierNoteActivity.onStart(
            requireActivity(),
            "",
            tsPeriod,
            tsPhase,
            "",
            "",
            SupplierNoteStatus.QuickNote,
            "My Notes",
            "",
            null,
            null,
            tsPhase
        )

        TrackApi.createTrack("SA_gsBtnClick")
                .also { config ->
                    config.appendParams("btn_type", "Function Button - Function")
                    config.appendParams("btn_name", "Create Notes")
                    config.appendParams("tab_view", "Show Genie - My Notes")
                }
                .track()
    }

    /**
     * Enters selection mode: the share label is reset, the bottom buttons are swapped for the
     * select group and pull-to-refresh is disabled so the rows stay in place. Every row shows its
     * checkbox and loses any delete control. An IO read then marks rows that still have a local
     * copy as isUploadTip, which switches their delete to the local path.
     */
    private fun initShareClickDone() {
        mViewBinding.tvShare.text = requireActivity().getString(R.string.tv_my_assist_share)
        mViewBinding.flMyAssistShare.gone()
        mViewBinding.flMyShowPlannerShare.gone()
        mViewBinding.tvCreateNote.gone()
        mViewBinding.gpBtn.visible()
        mViewBinding.srRefresh.isEnabled = false

        mAdapter.data.forEach {
            it.selectShow = true
            it.supplierNoteDelete = false
        }
            //判断当前展示的数据是否有未上传的离线数据
            try {
                val activity = requireActivity()
                CoroutineScope(Dispatchers.IO).launch {
                    val dataList = AppDatabase.getInstance(activity).supplierNoteDao().getAllData(UserProfilerManage.userId)
                    activity.runOnUiThread {
                        dataList?.let {
                            it.forEach { data ->
                                mAdapter.data.forEach { item ->
                                    if (data.noteLocalId == item.noteLocalId) {
                                        item.isUploadTip = true
                                    }
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
            }

        // Runs immediately, so checkboxes appear before the local read finishes; the notify inside
        // the coroutine applies the isUploadTip marks later.
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val EXHIBIT_NAME = "exhibitName"

        private const val TS_PHASE = "tsPhase"

        private const val FROM_MY_SHOW_PLANNER = "fromMyShowPlanner"

        fun newInstance(tsPeriod:String ="",tsPhase:String ="",fromMyShowPlanner: Boolean? = false): SupplierNoteFragment {
            val bundle = Bundle()
            bundle.putString(EXHIBIT_NAME, tsPeriod)
            bundle.putString(TS_PHASE, tsPhase)
            // A nullable fromMyShowPlanner goes through isDefault before it is stored as a plain
            // Boolean.
            bundle.putBoolean(FROM_MY_SHOW_PLANNER, fromMyShowPlanner.isDefault())
            val fragment = SupplierNoteFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
