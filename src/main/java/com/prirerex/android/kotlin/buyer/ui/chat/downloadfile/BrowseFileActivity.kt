/*
 * Opens a chat attachment in an outside viewer app, and downloads it first when its path looks
 * remote. The static show entry rejects files typed "OTHER", resets the shared DownloadUtil cancel
 * flag and starts this activity with path, name and size extras. initData reads the path and sends
 * it either to downLoadFromNet, whose listener callbacks drive a progress screen on the main
 * thread, or straight to openFileByPath. openFileByPath builds a VIEW intent whose MIME type is
 * looked up by extension, then finishes the activity. onDestroy sets the shared cancel flag back
 * to true.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.downloadfile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.FileType
import com.example.ktbaselib.util.PickerManager
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.databinding.ActivityBrowseFileBinding
import com.prirerex.android.buyer.util.ViewUtil
import com.prirerex.android.kotlin.buyer.util.KFileUtils
import com.maning.mlkitscanner.R
import java.io.File

class BrowseFileActivity : KBaseActivity() {
    private val mViewBinding by viewBinding2(ActivityBrowseFileBinding::inflate)
    private var filePath:String? = null
    /**
     * Keys are matched exactly against the format KFileUtils.getFileFormat returns; a format not
     * listed here leaves the MIME type empty.
     */
    private val MATCH_ARRAY: MutableMap<String, String> = mutableMapOf<String, String>().apply {
        this["pdf"] = "application/pdf"
        this["pps"] = "application/vnd.ms-powerpoint"
        this["ppt"] = "application/vnd.ms-powerpoint"
        this["pptx"] = "application/vnd.ms-powerpoint"
        this["xls"] = "application/vnd.ms-excel"
        this["xlsx"] = "application/vnd.ms-excel"
        this["doc"] = "application/msword"
        this["docx"] = "application/msword"
    }

    companion object {
        @JvmStatic
        fun show(context: Context, url: String, fileName: String, fileSize: String) {
            val fileType: FileType? = KFileUtils.getFileType(url)
            // Only a type titled "OTHER" is rejected; a null type still goes on to open.
            if (fileType != null && fileType.title.equals("OTHER")) {
                ToastUtil.show("not supported by:" + KFileUtils.getFileFormat(url))
                return
            }
            // The flag is reset here because onDestroy of an earlier instance leaves it true.
            DownloadUtil.mIsCancelDownload = false
            val intent = Intent(context, BrowseFileActivity::class.java)
            val bundle = Bundle().apply {
                this.putString("path", url)
                this.putString("fileName", fileName)
                this.putString("fileSize", fileSize)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun setupView() {
    }

    override fun initData() {
            val bundlePath = intent.getStringExtra("path")
            // A null or empty extra leaves filePath null, and openFileByPath then does nothing, so
            // the activity stays open.
            if (!TextUtils.isEmpty(bundlePath)) {
                filePath = bundlePath
            }
        getFilePathAndShowFile()
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }

    override fun onNetworkRefresh() {
    }

    private fun getFilePathAndShowFile() {
        // Any path containing "http" anywhere is treated as remote and downloaded; everything else
        // is opened as a local file.
        if (filePath != null && filePath!!.contains("http")) {
            filePath?.let { downLoadFromNet(it, intent.getStringExtra("fileName")) }
        } else {
            openFileByPath(filePath)
        }
    }

    private fun downLoadFromNet(url: String, fileName: String?) {

        DownloadUtil.downloadFile(url, fileName, object : HttpDownloadListener {
            // Every callback posts its work through runOnUiThread because it touches views.
            override fun onStart() {
                runOnUiThread {
                    ViewUtil.viewVisibility(mViewBinding.browseFilerProgressBar,mViewBinding.browseFilerIvLogo,mViewBinding.browseFilerTvFileName,mViewBinding.browseFilerTvFileSize,mViewBinding.browseFilerProgressBarBg)
                    mViewBinding.browseFilerTvFileName.text = intent.getStringExtra("fileName")
                    mViewBinding.browseFilerTvFileSize.text = intent.getStringExtra("fileSize")
                    val fileType: FileType? = KFileUtils.getFileTypeNoFolder(PickerManager.mFileTypes,url)
                    if (fileType != null) {
                        val title = fileType.title
                        // True when title is a suffix of "IMG", such as "IMG" itself; the remote
                        // URL is then loaded as a thumbnail, otherwise the type's icon is shown.
                        if ("IMG".endsWith(title!!)) {
                            ImageLoader.get().display(mViewBinding.browseFilerIvLogo,url)
                        } else {
                            mViewBinding.browseFilerIvLogo.setImageResource(fileType.iconStyle)
                        }
                    } else {
                        mViewBinding.browseFilerIvLogo.setImageResource(R.mipmap.ic_file_def)
                    }
                }

            }

            override fun onProgress(currentLength: Int) {

                // The reported length is set directly as the progress, so its scale has to match
                // the bar's max.
                runOnUiThread { mViewBinding.browseFilerProgressBar.progress = currentLength }
            }

            override fun onFinish(localPath: String?) {
                runOnUiThread {
                    // openFileByPath finishes the activity, but the rest of this block still runs.
                    openFileByPath(localPath)
                    val fileType: FileType? =
                        KFileUtils.checkFileType(localPath.isDefaultValue())
                    // Image downloads are sent to the media scanner so the file is added to the
                    // media store.
                    if (fileType != null && "IMG".equals(fileType.title, ignoreCase = true)) {
                        val mediaScannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        val uri = Uri.fromFile(File(localPath.isDefaultValue()))
                        mediaScannerIntent.data = uri
                        sendBroadcast(mediaScannerIntent)
                    }
                }
            }

            override fun onFailure() {
                // A failure only shows a toast; the activity stays on the progress screen.
                runOnUiThread { ToastUtil.show("download failed") }
            }
        })
    }

    private fun openFileByPath(filePath: String?) {
        if (filePath != null) {
            val it = Intent()
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.addCategory(Intent.CATEGORY_DEFAULT)
            // Lets the receiving app read the content URI passed in the intent data.
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            it.action = Intent.ACTION_VIEW
            val fileFormat = KFileUtils.getFileFormat(filePath)
            var fileMimeType = ""
            // For example, a format of "pdf" gives "application/pdf"; an unmatched format keeps
            // the empty type.
            if (MATCH_ARRAY.keys.contains(fileFormat)) {
                fileMimeType = MATCH_ARRAY[fileFormat ?: ""].toString()
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val contentUri =
                        FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", File(filePath))
                    it.setDataAndType(contentUri, fileMimeType)
                } else {
                    it.setDataAndType(
                        Uri.fromFile(
                            File(
                                filePath
                            )
                        ), fileMimeType
                    )
                }
                startActivity(it)
            } catch (e: Exception) {
                ToastUtil.show("Cannot open this format file!")
            } finally {
                // The activity is finished whether the viewer started or not.
                finish()
            }
        }
    }

    override fun onDestroy() {
        DownloadUtil.mIsCancelDownload = true
        super.onDestroy()
    }
}
