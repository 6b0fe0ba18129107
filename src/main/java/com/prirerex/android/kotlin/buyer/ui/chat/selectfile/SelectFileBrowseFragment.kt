/*
 * Lets the user browse external storage, starting at its root, and pick a single file. The file is
 * checked for size and type and then announced on LiveEventBus channels. Each folder change resets
 * the search box and the selection and calls getFileListData, which runs a FileFolderScannerTask
 * on a one-thread executor. The task's callback stores the listing in mListFiles and fills the
 * adapter, and searchFile filters that stored listing as the user types. mPath is shared state: it
 * is read by the scan callback, the search, checkChildFolder and the back-navigation methods, and
 * rootPath is the floor that navigation never goes above.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.view.defaultpage.SearchNoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentSelectFileBrowseBinding
import com.prirerex.android.kotlin.buyer.model.FileEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.SelectFileListAdapter
import com.prirerex.android.kotlin.buyer.util.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.concurrent.Executors

/**
 * Host of the browse list, whose host can ask isHasToBack and call onBackToParent to climb one
 * folder level.
 */
class SelectFileBrowseFragment : BaseFragment<BaseViewModel, FragmentSelectFileBrowseBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): SelectFileBrowseFragment {
            // The arguments bundle is empty; the fragment reads nothing from it.
            val args = Bundle()
            val fragment = SelectFileBrowseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mSelectFileBrowseListAdapter by lazy { SelectFileListAdapter() }
    /**
     * Folder currently listed; it starts at the storage root and changes only through
     * getIntoChildFolder and onBackToParent.
     */
    private var mPath = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Full listing of mPath that searchFile filters; null until the first scan yields a list.
     */
    private var mListFiles: List<FileEntity>? = null
    private val rootPath = Environment.getExternalStorageDirectory().absolutePath
    private var mFileFolderScannerTask: FileFolderScannerTask? = null
    /**
     * Adapter index of the selected file, or -1 for none; it indexes whatever list the adapter
     * holds, including a filtered search result.
     */
    private var mCurrentSelectPosition = -1
    /**
     * A single thread runs scans one at a time, in the order they were started.
     */
    private val exec = Executors.newFixedThreadPool(1)

    override fun setupView() {
        mViewBinding.selectFileBrowseRlv.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = mSelectFileBrowseListAdapter
        }
        // Adds a blank 16dp footer so the last row is not flush with the bottom edge.
        mViewBinding.selectFileBrowseRlv.post {
            val view = View(context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(16f)
            )
            mSelectFileBrowseListAdapter.addFooterView(view)
        }
    }

    override fun initData() {
        getFileListData()
    }

    override fun onBindListener() {
        mSelectFileBrowseListAdapter.setOnItemClickListener { _, _, position ->
            run {
                // A null entry at the tapped position ends the click.
                val fileDto = mSelectFileBrowseListAdapter.data[position] as FileEntity? ?: return@setOnItemClickListener
                // Entries with a file are folders; entries without one are handled below as
                // selectable files.
                fileDto.file?.let {
                    // This is posted while mPath still holds the folder being left. The scan
                    // callback posts again for the new path when its listing is not null.
                    checkChildFolder()
                    mCurrentSelectPosition = -1
                    InputMethodUtil.hideKeyboard(mViewBinding.selectFileBrowseEtSearch, context)
                    mViewBinding.selectFileBrowseEtSearch.setText("")
                    getIntoChildFolder(mSelectFileBrowseListAdapter.data as List<FileEntity>, position)
                } ?: run {
                    // The size and type checks run before isSelected is set, so a rejected file
                    // leaves the current selection unchanged.
                    with(mSelectFileBrowseListAdapter.data[position] as FileEntity) {
                        // 20MB
                        if (File(path).length() > 20971520) {
                            ToastUtil.show("The file should be less than 20MB")
                            return@setOnItemClickListener
                        }
                        if (FileUtils.checkFileType(path ?: "") == null) {
                            ToastUtil.show("Only the following file types are allowed: png, gif, jpg, jpeg, psd, tiff, tif, bmp, xls, xlsx, doc, docx, ppt, pptx, dst, dwf, dwg, dws, dxf, slb, sld, pdf")
                            return@setOnItemClickListener
                        }
                        isSelected = true
                    }
                    mSelectFileBrowseListAdapter.notifyItemChanged(position)
                    // The bounds and type check protects against a stale index after the list was
                    // replaced; it clears the old mark, even when it is the row just tapped.
                    if (mCurrentSelectPosition >= 0 && mCurrentSelectPosition < mSelectFileBrowseListAdapter.data.size && mSelectFileBrowseListAdapter.data[mCurrentSelectPosition] is FileEntity) {
                        with(mSelectFileBrowseListAdapter.data[mCurrentSelectPosition] as FileEntity) {
                            this.isSelected = false
                            mSelectFileBrowseListAdapter.notifyItemChanged(mCurrentSelectPosition)
                        }
                    }
                    // Re-tapping the selected row toggles it off: with current 3 and tap 3, the
                    // row is set true, the block above sets it false, "" is posted and the index
                    // becomes -1. With current 3 and tap 5, row 3 is cleared, row 5 is posted and
                    // the index becomes 5.
                    mCurrentSelectPosition = if (mCurrentSelectPosition == position) {
                        LiveEventBus.get<Any>("bus_select_file").post("")
                        -1
                    } else {
                        LiveEventBus.get<Any>("bus_select_file").post(mSelectFileBrowseListAdapter.data[position])
                        position
                    }
                    // This is true only when a new row was selected, so deselection posts nothing
                    // here.
                    if ((mSelectFileBrowseListAdapter.data[position] as FileEntity).isSelected) {
                        LiveEventBus.get<Any>("bus_browse_select_file").post(mCurrentSelectPosition)
                    }
                }
            }
        }

        mViewBinding.selectFileBrowseEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchFile(s.toString())
            }
        })
    }

    override fun onBindObserve() {
        // Any non-null event on this channel clears this list's selection, leaving at most one
        // marked row.
        LiveEventBus.get<Any>("bus_recent_select_file").observe(this, {
            it ?: return@observe
            mSelectFileBrowseListAdapter.data.let { list ->
                if (mCurrentSelectPosition in 0 until list.size) {
                    val fileEntity = list[mCurrentSelectPosition] as? FileEntity
                    fileEntity?.isSelected = false
                    mSelectFileBrowseListAdapter.notifyItemChanged(mCurrentSelectPosition)
                    mCurrentSelectPosition = -1
                }
            }
        })
    }

    private fun searchFile(keyWord: String) {
        // With no listing, the root shows the no-data page, and a subfolder shows an empty list
        // unless a keyword is typed.
        if (mListFiles.isNullOrEmpty()) {
            //if is sdcard root ,add empty view;else not show empty data
            if (mPath == rootPath) {
                showNoDataPage(keyWord)
            } else {
                if (TextUtils.isEmpty(keyWord)) {
                    mViewBinding.selectFileBrowseXLoadingView.showContent()
                    mSelectFileBrowseListAdapter.setList(listOf())
                    return
                }
                showNoDataPage(keyWord)
            }
            return
        }
        mListFiles?.let { list ->
            if (keyWord.isNotEmpty() && list.isNotEmpty()) {
                // The match is case-insensitive on the name, so "PDF" matches "report.pdf";
                // entries with no name never match.
                val searchList = list.filter {
                    it != null && it.name?.run { this.lowercase().contains(keyWord.lowercase()) } ?: false
                }
                if (searchList.isNotEmpty()) {
                    mViewBinding.selectFileBrowseXLoadingView.showContent();
                    mSelectFileBrowseListAdapter.setList(searchList);
                    mViewBinding.selectFileBrowseRlv.layoutManager?.scrollToPosition(0)
                } else {
                    //if is sdcard root ,add empty view;else not show empty data
                    if (mPath == rootPath) {
                        showNoDataPage(keyWord)
                    } else {
                        if (TextUtils.isEmpty(keyWord)) {
                            mViewBinding.selectFileBrowseXLoadingView.showContent()
                            mSelectFileBrowseListAdapter.setList(listOf())
                            return
                        }
                        showNoDataPage(keyWord)
                    }
                }
            } else {
                // An empty keyword restores the full listing and scrolls to the top.
                if (list.isNotEmpty()) {
                    mViewBinding.selectFileBrowseXLoadingView.showContent()
                    mSelectFileBrowseListAdapter.setList(list)
                    mViewBinding.selectFileBrowseRlv.layoutManager?.scrollToPosition(0)
                } else {
                    //if is sdcard root ,add empty view;else not show empty data
                    if (mPath == rootPath) {
                        showNoDataPage(keyWord)
                    } else {
                        if (TextUtils.isEmpty(keyWord)) {
                            mViewBinding.selectFileBrowseXLoadingView.showContent()
                            mSelectFileBrowseListAdapter.setList(listOf())
                            return
                        }
                        showNoDataPage(keyWord)
                    }
                }
            }
        }
    }

    /**
     * Skipped when the fragment has no context.
     */
    private fun showNoDataPage(keyWord: String) {
        context?.let {
            SearchNoDataView(it).apply {
                setKeyWord(keyWord)

                mViewBinding.selectFileBrowseXLoadingView.showNoData(this)
            }
        }
    }

    private fun getIntoChildFolder(mListFiles: List<FileEntity>?, position: Int) {
        mListFiles?.let {
            // A folder entry without a file sets mPath to an empty string before the rescan.
            mPath = it[position]?.file?.absolutePath ?: ""
            getFileListData()
        }
    }

    fun onBackToParent() {
        // Nothing happens at the root or at a path without a parent, so navigation never climbs
        // above rootPath.
        File(mPath).parent?.let {
            if (mPath != rootPath) {
                mViewBinding.selectFileBrowseEtSearch.setText("")
                mCurrentSelectPosition = -1
                mPath = it
                getFileListData()
            }
        }
    }

    /**
     * Returns true exactly when onBackToParent would move up a level.
     */
    fun isHasToBack(): Boolean = File(mPath).parent?.let {
        mPath != rootPath
    } ?: run { false }


    private fun getFileListData() {
        mFileFolderScannerTask = FileFolderScannerTask {
            // If storage is not mounted, only a toast is shown, and the list and mListFiles keep
            // their previous contents.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                Toast.makeText(context, R.string.not_available, Toast.LENGTH_SHORT).show()
                return@FileFolderScannerTask
            }
            it?.run {
                // An empty or null result at the root shows the empty layout without updating
                // mListFiles; below the root it stores and shows an empty list.
                if (isEmpty()) {
                    if (mPath == rootPath) {
                        mViewBinding.selectFileBrowseXLoadingView.showEmpty(com.tencent.qcloud.tim.uikit.R.layout.ktb_view_no_empty);
                    } else {
                        checkChildFolder()
                        mListFiles = listOf()
                        mViewBinding.selectFileBrowseXLoadingView.showContent()
                        mSelectFileBrowseListAdapter.setList(mListFiles)
                    }
                } else {
                    // Only a non-empty listing replaces mListFiles and resets the scroll.
                    checkChildFolder()
                    mListFiles = it
                    mViewBinding.selectFileBrowseXLoadingView.showContent();
                    mSelectFileBrowseListAdapter.setList(mListFiles)
                    mViewBinding.selectFileBrowseRlv.layoutManager?.scrollToPosition(0)
                }
            } ?: kotlin.run {
                if (mPath == rootPath) {
                    mViewBinding.selectFileBrowseXLoadingView.showEmpty(com.tencent.qcloud.tim.uikit.R.layout.ktb_view_no_empty);
                } else {
                    mListFiles = listOf()
                    mViewBinding.selectFileBrowseXLoadingView.showContent()
                    mSelectFileBrowseListAdapter.setList(mListFiles)
                }
            }
        }
        // The task gets the folder to scan and the root; its callback reads mPath again when it
        // runs.
        mFileFolderScannerTask?.executeOnExecutor(exec, mPath, rootPath)
    }

    fun checkChildFolder() {
        // Posts true when the current folder is below the root and false at the root.
        LiveEventBus.get<Any>("bus_to_child_folder").post(mPath != rootPath)
    }

    override fun onNetworkRefresh() {
    }


    override fun onDestroyView() {
        // Stops a scan in flight when the view goes away, because its callback writes to
        // mViewBinding.
        mFileFolderScannerTask?.cancel(true)
        mFileFolderScannerTask = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The executor is shut down here rather than in onDestroyView, because it belongs to the
        // fragment and is reused if the view is created again.
        exec.shutdown()
        super.onDestroy()
    }
}
