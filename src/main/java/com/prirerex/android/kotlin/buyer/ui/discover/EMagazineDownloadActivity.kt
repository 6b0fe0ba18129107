package com.prirerex.android.kotlin.buyer.ui.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityMagazineDownloadBinding
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine
import com.prirerex.android.kotlin.buyer.util.EMagazineUtil
import com.prirerex.android.kotlin.buyer.util.download.EMagazineMultiDownloadManager

/**
 * Shown for an e-magazine whose PDF is not on the device yet: cover, title and a download button.
 * The download runs in the shared download manager; once this magazine's PDF is done, the preview
 * opens in place of this screen.
 */
class EMagazineDownloadActivity : KBaseActivity() {

    private val binding by viewBinding2(ActivityMagazineDownloadBinding::inflate)

    private val magazine by argument<EMagazine>(MAGAZINE)

    private val from by argument(FROM, "")

    companion object {

        const val MAGAZINE: String = "magazine"

        const val POSITION: String = "position"

        const val FROM: String = "from"

        fun start(context: Context, position: Int, magazine: EMagazine, from: String) {
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            bundle.putParcelable(MAGAZINE, magazine)
            bundle.putString(FROM, from)

            val intent = Intent(context, EMagazineDownloadActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun setupView() {
        setWhiteStatusBar()
        binding.tvMagazineTitle.text = magazine.title
        ImageLoader.get().display(binding.ivMagazine, magazine.coverUrl)
        binding.pbMagazineDownloading.isVisible = false
        binding.tvMagazineDownloading.isVisible = false
        // Removed again in onDestroy, so no callback reaches a finished screen.
        EMagazineMultiDownloadManager.addListener(downloadObserver)
    }

    override fun initData() {
    }

    override fun onBindListener() {
        binding.tvMagazineDownload.setOnClickListener(SingleClickListener {
            if (NetworkUtil.isNetworkAvailable(this)) {
                // Mobile data only triggers a warning toast; the download still starts.
                if (!NetworkUtil.isWifi(this)) {
                    ToastUtil.show(getString(R.string.e_magazine_download_tip))
                }
                EMagazineMultiDownloadManager.downloadFile(
                    this,
                    magazine.title,
                    magazine.pdfUrl,
                    EMagazineUtil.downloadDir
                )
                binding.tvMagazineDownload.isVisible = false
                binding.tvMagazineDownloading.isVisible = true
                binding.pbMagazineDownloading.isVisible = true
            }
        })
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    private val downloadObserver: EMagazineMultiDownloadManager.DownloadObserver =
        object : EMagazineMultiDownloadManager.DownloadObserver {

            override fun onProgress(url: String, progress: Double) {
                if (url == magazine.pdfUrl) {
                    binding.pbMagazineDownloading.progress = progress.toInt()
                }
            }

            override fun done(url: String) {
                if (url == magazine.pdfUrl) {
                    EMagazinePreviewActivity.start(this@EMagazineDownloadActivity, magazine, from)
                    finish()
                }
            }
        }

    override fun onDestroy() {
        EMagazineMultiDownloadManager.removeListener(downloadObserver)
        super.onDestroy()
    }
}
