/*
 * Shows one e-magazine passed in the launching intent: its title goes in the header and an H5
 * fragment for it fills the container. A download button starts a job in the shared download
 * manager and is hidden when the magazine's PDF already exists locally. An observer, registered in
 * setupView and removed in onDestroy, turns the manager's callbacks for this magazine's pdfUrl
 * into a progress indicator and hides the button once the file is done. start packs the magazine
 * and a source tag into the extras that the argument delegates read back.
 */
package com.prirerex.android.kotlin.buyer.ui.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible

import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityMagazinePreviewBinding
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine
import com.prirerex.android.kotlin.buyer.ui.discover.fragment.EMagazineH5Fragment
import com.prirerex.android.kotlin.buyer.util.EMagazineUtil
import com.prirerex.android.kotlin.buyer.util.download.EMagazineMultiDownloadManager

class EMagazinePreviewActivity : KBaseActivity() {

    private val binding by viewBinding2(ActivityMagazinePreviewBinding::inflate)

    private val magazine by argument<EMagazine>(MAGAZINE)

    /**
     * Falls back to an empty string when the intent carries no FROM extra; the value is handed
     * unchanged to the H5 fragment.
     */
    private val from by argument(FROM, "")

    private var dialog: AlertDialog? = null

    private lateinit var eMagazineH5Fragment: EMagazineH5Fragment

    companion object {

        const val MAGAZINE: String = "magazine"

        const val FROM: String = "from"

        const val FROM_TYPE_HOME: String = "HP"

        const val FROM_TYPE_CONTENT_MANAGEMENT: String = "BC"


        /**
         * Callers pass a source tag such as FROM_TYPE_HOME or FROM_TYPE_CONTENT_MANAGEMENT, stored
         * under FROM next to the magazine under MAGAZINE.
         */
        fun start(context: Context, magazine: EMagazine, from: String) {
            val bundle = Bundle()
            bundle.putParcelable(MAGAZINE, magazine)
            bundle.putString(FROM, from)

            val intent = Intent(context, EMagazinePreviewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class FromType


    override fun initData() {
        // The button is visible only while EMagazineUtil reports no local copy of pdfUrl, so an
        // already downloaded magazine shows no download control.
        binding.flDownload.isVisible = !EMagazineUtil.isMagazineDownload(magazine.pdfUrl, this)

    }

    override fun setupView() {
        setWhiteStatusBar()
        binding.tvTitle.text = magazine.title

        // The manager is shared, so this observer hears about every download it runs; it is paired
        // with removeListener in onDestroy so the observer, which reads binding and magazine, is
        // detached with the activity.
        EMagazineMultiDownloadManager.addListener(downloadObserver)

        eMagazineH5Fragment = EMagazineH5Fragment.newInstance(magazine, from)
        // commitAllowingStateLoss lets the fragment be added even if the activity state has
        // already been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, eMagazineH5Fragment)
            .commitAllowingStateLoss()

    }


    override fun onBindListener() {
        binding.flDownload.setOnClickListener(SingleClickListener {
            // With no network the tap does nothing and the button stays clickable; on mobile data
            // a tip is shown but the download still starts.
            if (NetworkUtil.isNetworkAvailable(this)) {
                if (!NetworkUtil.isWifi(this)) {
                    ToastUtil.show(getString(R.string.e_magazine_download_tip))
                }
                EMagazineMultiDownloadManager.downloadFile(
                    this,
                    magazine.title,
                    magazine.pdfUrl,
                    EMagazineUtil.downloadDir
                )
                // Blocks further taps so this button cannot queue the same file twice; onProgress
                // also keeps it unclickable.
                binding.flDownload.isClickable = false
            }
        })

        binding.ivBack.setOnClickListener(SingleClickListener {
            finish()
        })

    }

    override fun onBindObserve() {
    }

    override fun showTitleBar(): Boolean {
        return false
    }


    /**
     * Each callback compares the URL with this magazine's pdfUrl, because downloads started from
     * other screens report through the same listener.
     */
    private val downloadObserver: EMagazineMultiDownloadManager.DownloadObserver =
        object : EMagazineMultiDownloadManager.DownloadObserver {

            override fun done(url: String) {
                if (url == magazine.pdfUrl) {
                    // The whole download frame is hidden on completion, the same state initData
                    // shows for an already downloaded file.
                    binding.flDownload.isVisible = false
                }
            }

            override fun onProgress(url: String, progress: Double) {
                Log.d("progress", progress.toString())
                if (url == magazine.pdfUrl) {
                    binding.cpiDownload.isVisible = true
                    binding.flDownload.isClickable = false
                    // The Double is truncated, so 42.9 displays as 42.
                    binding.cpiDownload.progress = progress.toInt()
                    binding.ivDownloadIcon.setImageResource(R.mipmap.icon_file_downloading)
                }
            }

        }


    override fun onDestroy() {
        EMagazineMultiDownloadManager.removeListener(downloadObserver)
        super.onDestroy()
    }
}
