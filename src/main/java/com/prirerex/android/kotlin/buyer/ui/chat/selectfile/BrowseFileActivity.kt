/*
 * Opens a chat file in an external viewer app, downloading it first when the path is a web URL.
 * The companion show() rejects types whose FileType title is "OTHER", clears the shared
 * DownloadUtil cancel flag and starts the activity with path, name and size extras. initData reads
 * the path and either downloads it, updating the progress views on the UI thread and opening the
 * local copy when done, or opens it directly. Opening sends an ACTION_VIEW intent whose MIME type
 * comes from the extension table, then finishes the activity. onDestroy sets the cancel flag
 * again.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.util.FileType
import com.example.ktbaselib.util.PickerManager
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityBrowseFileBinding
import com.prirerex.android.buyer.util.ViewUtil
import com.prirerex.android.kotlin.buyer.ui.chat.downloadfile.DownloadUtil
import com.prirerex.android.kotlin.buyer.ui.chat.downloadfile.HttpDownloadListener as DownloadListener
import com.prirerex.android.kotlin.buyer.util.FileUtils
import java.io.File

/**
 * file view class
 */
class BrowseFileActivity : BaseActivity<BaseViewModel, ActivityBrowseFileBinding>() {
    /**
     * Stays null when the extra is missing or empty; the local branch then calls
     * openFileByPath(null), which does nothing and does not finish the activity.
     */
    private var filePath: String? = null
    /**
     * Lookups are exact and case-sensitive, and a format not in the table gets an empty MIME type.
     * pps, ppt and pptx share one type, as do each of the Excel and Word pairs.
     */
    private val MATCH_ARRAY: MutableMap<String, String> = mutableMapOf(
        "pdf" to "application/pdf",
        "pps" to "application/vnd.ms-powerpoint",
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.ms-powerpoint",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.ms-excel",
        "doc" to "application/msword",
        "docx" to "application/msword"
    )

    override fun initData() {
        val intent = intent
        // takeIf stops an empty extra from being stored as the path.
        intent.getStringExtra("path")?.takeIf { !TextUtils.isEmpty(it) }?.let { filePath = it }
        getFilePathAndShowFile()
    }

    override fun onBindObserve() {
    }

    override fun setupView() {
    }

    override fun onBindListener() {

    }

    override fun onNetworkRefresh() {

    }

    /**
     * show file
     */
    private fun getFilePathAndShowFile() {
        // A path starting with an http or https scheme is downloaded first. Everything else is
        // opened as a local file path.
        if (filePath?.let { it.startsWith("http://", true) || it.startsWith("https://", true) } == true) {
            // The fileName extra may be null if the caller did not set it; it is passed on to
            // DownloadUtil unchanged.
            filePath?.let { downLoadFromNet(it, intent.getStringExtra("fileName")) }
        } else {
            openFileByPath(filePath)
        }
    }


    /**
     * download netFile
     */
    private fun downLoadFromNet(url: String, fileName: String?) {
        DownloadUtil.downloadFile(
            url,
            fileName,
            object : DownloadListener {
                override fun onStart() {
                    // Each callback switches to the UI thread before touching views, so the views
                    // are updated correctly whichever thread DownloadUtil calls it from.
                    runOnUiThread {
                        ViewUtil.viewVisibility(mViewBinding.browseFilerProgressBar, mViewBinding.browseFilerIvLogo, mViewBinding.browseFilerTvFileName,
                            mViewBinding.browseFilerTvFileSize, mViewBinding.browseFilerProgressBarBg)
                        mViewBinding.browseFilerTvFileName.text = intent.getStringExtra("fileName")
                        mViewBinding.browseFilerTvFileSize.text = intent.getStringExtra("fileSize")
                        // The icon follows the type matched against the URL. An IMG type loads the
                        // URL itself as a thumbnail, and any other match shows its icon. No match
                        // shows the default icon. The title must be a suffix of "IMG", and a null
                        // title throws on the !!.
                        var fileType = FileUtils.getFileTypeNoFolder(PickerManager.mFileTypes, url)
                        fileType?.let { fileType1: FileType ->
                            if ("IMG".endsWith(fileType1.title!!)) {
                                ImageLoader.get().display(mViewBinding.browseFilerIvLogo, url)
                            } else {
                                mViewBinding.browseFilerIvLogo.setImageResource(fileType1.iconStyle)
                            }
                        } ?: mViewBinding.browseFilerIvLogo.setImageResource(R.mipmap.ic_file_def)
                    }
                }

                override fun onProgress(currentLength: Int) {
                    runOnUiThread {
                        // The value is written to the bar as is, so DownloadUtil must report it on
                        // the bar's own scale.
                        mViewBinding.browseFilerProgressBar.progress = currentLength
                    }
                }

                override fun onFinish(localPath: String?) {
                    runOnUiThread {
                        // openFileByPath calls finish(), but that does not stop this block, so the
                        // media-scan broadcast below is still sent.
                        openFileByPath(localPath)
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                            // A null, empty or literal "null" path becomes a URI for an empty file
                            // path.
                            data = Uri.fromFile(File(if (localPath != null && localPath.isNotEmpty() && !"null".equals(localPath, ignoreCase = true)) localPath else ""))

                        }
                        sendBroadcast(intent)
                    }
                }

                override fun onFailure() {
                    runOnUiThread {
                        // No finish() here, so the activity stays on screen with its progress
                        // views after a failure.
                        ToastUtil.show("download failed")
                    }
                }
            })
    }


    /**
     * open
     */
    private fun openFileByPath(path: String?) {
        path?.let {
            val intent = Intent()
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                action = Intent.ACTION_VIEW
            }
            val fileFormat = FileUtils.getFileFormat(it)
            var targetType = ""
            // Example: "docx" maps to "application/msword". "txt" is not a key, so targetType
            // stays "" and the intent goes out with an empty type.
            if (MATCH_ARRAY.keys.contains(fileFormat)) {
                MATCH_ARRAY[fileFormat ?: ""].toString().let { typeFileName ->
                    targetType = typeFileName
                }
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setDataAndType(FileProvider.getUriForFile(
                        this,
                        applicationContext.packageName + ".provider", File(it)
                    ), targetType)
                } else {
                    intent.setDataAndType(Uri.fromFile(File(it)), targetType)
                }
                // Throws when no installed app handles the intent and type, which the catch turns
                // into a toast.
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.show("Cannot open this format file!")
            } finally {
                // Runs on success and on error alike, so the activity never stays open after an
                // open attempt.
                this.finish()
            }
        }
    }


    override fun onDestroy() {
        // show() resets this flag to false before each launch, so a new launch clears a cancel
        // left by an earlier instance.
        DownloadUtil.mIsCancelDownload = true
        super.onDestroy()
    }

    companion object {
        /**
         * start this activity for the given file
         */
        @JvmStatic
        fun show(context: Context, url: String, fileName: String, fileSize: String) {
            // A null file type is let through; only an explicit "OTHER" title blocks the launch.
            FileUtils.getFileType(url)?.let { fileType ->
                if ("OTHER" == fileType.title) {
                    ToastUtil.show("not supported by:" + FileUtils.getFileFormat(url))
                    return
                }
            }
            DownloadUtil.mIsCancelDownload = false
            val intent = Intent(context, BrowseFileActivity::class.java)
            val bundle = Bundle().apply {
                putString("path", url)
                putString("fileName", fileName)
                putString("fileSize", fileSize)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
