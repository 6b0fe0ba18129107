/*
 * Shows a list of recently used files found by a background scan, lets the user search it by name
 * and pick one file to send. initData starts FileRecentScannerTask, which reports back through
 * scannerResult with the whole list and through insertResult with single entries. The full list is
 * kept in mListFiles, while the adapter shows either that list or a filtered subset. Selection
 * allows one file at a time and lives in the entities' isSelected flags plus
 * mCurrentSelectPosition, an index into the adapter's current data. Choices are posted on
 * LiveEventBus, and a "bus_browse_select_file" event from elsewhere clears the selection here.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.view.defaultpage.SearchNoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.databinding.FragmentSelectFileRecentBinding
import com.prirerex.android.kotlin.buyer.model.FileEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.SelectFileListAdapter
import com.prirerex.android.kotlin.buyer.util.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tim.uikit.R
import java.io.File

class SelectFileRecentFragment : BaseFragment<BaseViewModel, FragmentSelectFileRecentBinding>(),
    FileScannerListener {

    /**
     * Held so onDestroy can cancel the scan if it is still running.
     */
    private var mFileRecentScannerTask: FileRecentScannerTask? = null
    /**
     * Complete scan result used as the source for searching; the adapter may hold only the
     * filtered part of it, so positions in the two lists can differ.
     */
    private var mListFiles: List<FileEntity>? = null
    /**
     * Adapter position of the selected entity, or -1 when none is selected.
     */
    private var mCurrentSelectPosition: Int = -1

    private val mFileRecentListAdapter: SelectFileListAdapter by lazy {
        SelectFileListAdapter()
    }

    companion object {

        @JvmStatic
        fun newInstance(): SelectFileRecentFragment {
            val args = Bundle()
            val fragment = SelectFileRecentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onBindObserve() {
        // Any non-null event clears this list's selection: the flagged row is found by its flag,
        // unflagged and redrawn, so only one choice remains across both screens.
        LiveEventBus.get<Any>("bus_browse_select_file").observe(this, {
            (it ?: return@observe).let {
                mFileRecentListAdapter.data.let { entities ->
                    mCurrentSelectPosition = entities.indexOfFirst { it?.isSelected == true }
                    if (mCurrentSelectPosition >= 0 && mCurrentSelectPosition < entities.size) {
                        entities[mCurrentSelectPosition]?.isSelected = false
                        mFileRecentListAdapter.notifyItemChanged(mCurrentSelectPosition)
                        mCurrentSelectPosition = -1
                    }
                }
            }

        })
    }

    override fun setupView() {
        with(mViewBinding.selectFileRecentRlv) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mFileRecentListAdapter
        }
        // Posting defers adding the footer until the RecyclerView has been laid out; the 16dp
        // blank view pads the end of the list.
        mViewBinding.selectFileRecentRlv.post {
            val footerView = View(context)
            footerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(16f)
            )
            mFileRecentListAdapter.addFooterView(footerView)
        }
    }

    override fun initData() {
        showLoading()
        // The fragment passes itself as the FileScannerListener, so the loading state is dismissed
        // in scannerResult or insertResult.
        mFileRecentScannerTask = FileRecentScannerTask(context, this)
        mFileRecentScannerTask?.execute()
    }

    override fun onBindListener() {
        // Captured by the click lambda so it survives between clicks; it always ends up equal to
        // the new mCurrentSelectPosition.
        var currentPosition = -1
        mFileRecentListAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as FileEntity
            val selectFile = File(entity.path)
            // 20 * 1024 * 1024 is 20,971,520 bytes; larger files are rejected before the selection
            // changes.
            if (selectFile.length() > 20 * 1024 * 1024) {
                ToastUtil.show("The file should be less than " + "20MB")
                return@setOnItemClickListener
            }

            // A null type from FileUtils marks an extension outside the allowed set, so the click
            // is ignored after the toast.
            if (FileUtils.getFileType(entity.path ?: "") == null) {
                ToastUtil.show(
                    "Only the following file types are allowed: " + "png, gif, jpg, jpeg, psd, tiff, tif, bmp, xls, xlsx, doc, docx, ppt, pptx, " + "dst, dwf, dwg, dws, dxf, slb, sld, pdf"
                )
                return@setOnItemClickListener
            }

            // The previous selection is looked up before the clicked item is flagged. If it equals
            // the clicked position, the block below unflags that same entity, which turns a second
            // click into a deselect. For example, clicking row 3 with nothing selected finds -1,
            // flags row 3, posts the entity and then posts 3; clicking row 3 again finds 3, clears
            // the flag, posts an empty string and stores -1.
            mCurrentSelectPosition = adapter.data.indexOfFirst { (it as? FileEntity)?.isSelected == true }
            entity.isSelected = true
            adapter.notifyItemChanged(position)
            if (mCurrentSelectPosition >= 0 && mCurrentSelectPosition < adapter.data.size) {
                (adapter.data[mCurrentSelectPosition] as? FileEntity)?.apply {
                    isSelected = false
                    adapter.notifyItemChanged(mCurrentSelectPosition)
                }
            }
            // Also clears flags on entities hidden by a search filter, since the adapter only
            // holds the visible ones.
            mListFiles?.forEach { if (it !== entity) it.isSelected = false }
            // Clicking the already selected item clears the selection
            currentPosition = if (mCurrentSelectPosition == position) {
                LiveEventBus.get<Any>("bus_select_file").post("")
                -1
            } else {
                LiveEventBus.get<Any>("bus_select_file").post(entity)
                position
            }
            mCurrentSelectPosition = currentPosition
            // True only when the click selected rather than deselected, so a position is posted
            // just for real selections.
            if (entity.isSelected) {
                LiveEventBus.get<Any>("bus_recent_select_file").post(mCurrentSelectPosition)
            }
        }

        mViewBinding.selectFileRecentEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Filtering runs after every edit, so clearing the text restores the full list.
            override fun afterTextChanged(s: Editable?) {
                searchFile(s.toString())
            }

        })
    }

    override fun onNetworkRefresh() {

    }

    private fun searchFile(keyWord: String) {
        val fileEntities = mListFiles
        // With no stored scan result there is nothing to filter, and the no-data view is shown
        // with the typed keyword.
        if (fileEntities.isNullOrEmpty()) {
            val entities = emptyList<FileEntity>()
            if (entities.isNotEmpty()) {
                mViewBinding.selectFileRecentXLoadingView.showContent()
                mFileRecentListAdapter.setList(entities)
                mViewBinding.selectFileRecentRlv.layoutManager?.scrollToPosition(0)
            } else {
                context?.let { context ->
                    SearchNoDataView(context).apply {
                        setKeyWord(keyWord)
                    }
                }?.let {
                    mViewBinding.selectFileRecentXLoadingView.showNoData(it)
                }
            }
        } else {
            fileEntities.apply {
                // Matching is a case-insensitive substring test on the entity name; entities with
                // a null name never match. For example "rep" matches "Report.PDF".
                if (keyWord.isNotEmpty() && isNotEmpty()) {
                    mutableListOf<FileEntity>().apply {
                        fileEntities.forEach { fileEntity ->
                            fileEntity?.run {
                                if (name?.lowercase()
                                        ?.contains(keyWord.lowercase()) == true
                                ) {
                                    add(fileEntity)
                                }
                            }
                        }
                    }.let { filterFileEntities ->
                        if (filterFileEntities.isNotEmpty()) {
                            mViewBinding.selectFileRecentXLoadingView.showContent()
                            mFileRecentListAdapter.setList(filterFileEntities)
                            // Scrolling back to the top because the old scroll offset does not fit
                            // the new results.
                            mViewBinding.selectFileRecentRlv.layoutManager?.scrollToPosition(0)
                        } else {
                            context?.let { context ->
                                SearchNoDataView(context).apply {
                                    setKeyWord(keyWord)
                                }
                            }?.let {
                                mViewBinding.selectFileRecentXLoadingView.showNoData(it)
                            }
                        }

                    }
                } else {
                    // An empty keyword shows the whole scanned list again.
                    if (isNotEmpty()) {
                        mViewBinding.selectFileRecentXLoadingView.showContent()
                        mFileRecentListAdapter.setList(fileEntities)
                        mViewBinding.selectFileRecentRlv.layoutManager?.scrollToPosition(0)
                    } else {
                        context?.let { context ->
                            SearchNoDataView(context).apply {
                                setKeyWord(keyWord)
                            }
                        }?.let {
                            mViewBinding.selectFileRecentXLoadingView.showNoData(it)
                        }
                    }
                }
            }
        }
    }

    override fun scannerResult(entities: List<FileEntity>?) {
        // An empty or null result shows the empty layout and leaves mListFiles unchanged, so later
        // searches fall into the no-data branch if nothing was stored before.
        dismissLoading()
        if (entities.isNullOrEmpty()) {
            mViewBinding.selectFileRecentXLoadingView.showEmpty(R.layout.ktb_view_no_empty)
            return
        }
        mListFiles = entities
        mViewBinding.selectFileRecentXLoadingView.showContent()
        mFileRecentListAdapter.setList(entities)
    }

    override fun insertResult(entities: FileEntity?) {
        // Views are updated on the main thread because this callback may arrive from the scanning
        // thread; if the activity is gone, the entity is dropped.
        activity?.runOnUiThread {
            dismissLoading()
            entities?.let {
                mViewBinding.selectFileRecentXLoadingView.showContent()
                mFileRecentListAdapter.addData(it)
                // The inserted entity is also appended to a new copy of the full list.
                mListFiles = mListFiles.orEmpty() + it
            }
        }
    }

    override fun onDestroy() {
        // Cancelling with interruption asks a scan that is still running to stop when the fragment
        // is destroyed; the reference is cleared afterwards.
        mFileRecentScannerTask?.apply {
            cancel(true)
            mFileRecentScannerTask = null
        }
        super.onDestroy()
    }
}
