/*
 * Shows a supplier brochure as a PDF: the activity downloads the file from the URL passed in its
 * launch extras, then renders the local copy with a page counter. The companion's onStart packs
 * the arguments into extras, setupView reads them back, and initData starts the download, whose
 * finish callback hands the local path to the PDF loader. Tapping the page animates the title and
 * bottom bars down to zero height and back, with two flags guarding the toggle. The bottom buttons
 * offer a login-gated copy to public Downloads after a confirmation, a login-gated inquiry, and a
 * supplier chat.
 */
package com.prirerex.android.kotlin.buyer.ui.brochure

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.SingleClickListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityBrochureBinding
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.brochure.viewmodel.BrochureViewModel
import com.prirerex.android.kotlin.buyer.ui.chat.downloadfile.DownloadUtil
import com.prirerex.android.kotlin.buyer.ui.chat.downloadfile.HttpDownloadListener
import com.prirerex.android.kotlin.buyer.ui.rfi.SupplierSendInquiryActivity
import com.prirerex.android.kotlin.buyer.util.CommonDialogUtil
import com.prirerex.android.kotlin.buyer.util.KFileUtils
import java.io.File

/**
 * @description 小册子
 */
class BrochureActivity : KBaseActivity(), OnLoadCompleteListener, OnPageErrorListener,
    OnPageChangeListener {
    override fun showTitleBar(): Boolean = false

    /**
     * Bar heights are captured from the laid-out views just before hiding, and showTitle animates
     * back up to them; they stay 0 until the first hide, which is also the first time showTitle
     * can run.
     */
    var brochureTitleHeight = 0
    var brochureBottomHeight = 0
    /**
     * Set only on the UI thread by the download callbacks; onDestroy deletes downloadPath while it
     * is still false.
     */
    private var isDownloadSuccess = false
    private var isFollowing = false
    /**
     * Local path of the downloaded PDF, set by onLoadPDF(String); onDownload does nothing while it
     * is still empty.
     */
    private var fileUrl = ""
    private var downloadPath = ""
    private var downloadUrl = ""
    private var fileName = ""
    var supplierId = ""
    private var supplierName = ""
    /**
     * Defaults to true when the extra is absent.
     */
    private var isShowBottom = true
    private val mBrochureViewModel: BrochureViewModel by lazy {
        ViewModelProviders.of(this)[BrochureViewModel::class.java]
    }
    /**
     * Read through the argument delegate with default "0" and forwarded to chat tracking as
     * supplierMaxStartLevel.
     */
    private val supplierPackage by argument(KEY_BROCHURE_SUPPLIER_PACKAGE, "0")
    private val supplierType by argument(KEY_BROCHURE_SUPPLIER_TYPE, "")
    val mViewBinding: ActivityBrochureBinding by viewBinding2(ActivityBrochureBinding::inflate)

    companion object {
        private const val KEY_BROCHURE_SUPPLIER_PACKAGE = "key_brochure_supplier_package"
        private const val KEY_BROCHURE_SUPPLIER_TYPE = "key_brochure_supplier_type"
        private const val KEY_IS_SHOW_BOTTOM = "key_is_show_bottom"

        // The first five extras use literal keys that setupView reads back with the same strings,
        // so a key must be renamed on both sides; the package and type extras are read through the
        // argument delegates instead.
        @JvmStatic
        fun onStart(context: Context, fileName: String, filerUrl: String, supplierId: String,
                    supplierName: String, isFollowing: Boolean, supplierPackage: String,
                    supplierType: String, isShowBottom: Boolean) {
            val bundle = Bundle().apply {
                putString("key_brochure_file_name", fileName)
                putString("key_brochure_file_download_url", filerUrl)
                putString("key_brochure_supplier_id", supplierId)
                putString("key_brochure_supplier_name", supplierName)
                putBoolean("key_brochure_supplier_following", isFollowing)
                putString(KEY_BROCHURE_SUPPLIER_PACKAGE, supplierPackage)
                putString(KEY_BROCHURE_SUPPLIER_TYPE, supplierType)
                putBoolean(KEY_IS_SHOW_BOTTOM, isShowBottom)
            }
            Intent(context, BrochureActivity::class.java).apply {
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }

    override fun onBindObserve() {
    }
    override fun onNetworkRefresh() {
    }

    override fun showImmersiveBar(): Boolean = true

    override fun setupView() {
        StatusBarUtil.setLightMode(this)

        intent.apply {
            fileName = getStringExtra("key_brochure_file_name").isDefaultValue()
            downloadUrl = getStringExtra("key_brochure_file_download_url").isDefaultValue()
            supplierId = getStringExtra("key_brochure_supplier_id").isDefaultValue()
            supplierName = getStringExtra("key_brochure_supplier_name").isDefaultValue()
            isFollowing = getBooleanExtra("key_brochure_supplier_following", false)
            isShowBottom = getBooleanExtra(KEY_IS_SHOW_BOTTOM, true)
        }
        mViewBinding.brochureTitle.apply {
            setTitleBackgroundColor(com.example.ktbaselib.R.color.color_2D2D2D)
            setTitle(fileName)
            setTitleTextColor(com.example.ktbaselib.R.color.white)
            setBlack(R.mipmap.ic_white_back) {
                finish()
            }
        }

        // INVISIBLE hides the bar but keeps its space in the layout, unlike GONE; the tap toggle
        // still measures and animates it either way.
        if (isShowBottom) {
            mViewBinding.brochureBottomTabLayout.visibility = View.VISIBLE
        } else {
            mViewBinding.brochureBottomTabLayout.visibility = View.INVISIBLE
        }
    }

    override fun initData() {
        // requestPermission only starts the download; no permission is requested.
        requestPermission()
    }

    private fun onLoadPDF() {
        // Every showLoading here is matched by dismissLoading in both the finish and the failure
        // callback.
        showLoading()
        // The target path depends on fileName; the same path is deleted in onDestroy if the
        // download never succeeds.
        downloadPath = DownloadUtil.getPublicKDiskFileDir(this, fileName)
        DownloadUtil.downloadFile(downloadUrl,
            KFileUtils.getFileName(downloadUrl),
            downloadPath,
            object : HttpDownloadListener {
                override fun onStart() {

                }

                override fun onProgress(currentLength: Int) {
                }

                // Both final callbacks switch to the UI thread before touching flags and views. A
                // null localPath still marks success but renders nothing.
                override fun onFinish(localPath: String?) {
                    runOnUiThread {
                        isDownloadSuccess = true
                        dismissLoading()
                        localPath?.let {
                            onLoadPDF(it)
                        }
                    }
                }

                // On failure fileUrl stays empty, so a later download tap returns immediately.
                override fun onFailure() {
                    runOnUiThread {
                        isDownloadSuccess = false
                        dismissLoading()
                        ToastUtil.show("Failed to load")
                    }
                }
            })
    }

    override fun onBindListener() {
        // SingleClickListener wraps each button, and downloads and inquiries go through
        // LoginContext.isLogin before acting; chat opens without that check.
        mViewBinding.downloadFile.setOnClickListener(SingleClickListener {
            LoginContext.isLogin(this) {
               showDialog()
            }
        })
        mViewBinding.sendRfi.setOnClickListener(SingleClickListener {
            LoginContext.isLogin(this) {
                SupplierSendInquiryActivity.start(this, supplierId)
            }
        })
        mViewBinding.chat.setOnClickListener(SingleClickListener {
            ChatTools.Config(this, supplierName, ChatTools.ChatType.SUPPLIER)
                .setSupplierId(supplierId)
                .setChatTrackConfig(ChatTrackConfig().apply {
                    this.supplierId = this@BrochureActivity.supplierId
                    this.supplierType = this@BrochureActivity.supplierType
                    this.supplierMaxStartLevel = this@BrochureActivity.supplierPackage
                })
                .toChat()
        })
    }

    /**
     * Renders from the local file starting at page 0 with 10 spacing and registers this activity
     * for page change, load completion and page errors. Any exception is swallowed, leaving the
     * view empty.
     */
    private fun onLoadPDF(fileUrl: String) {
        this.fileUrl = fileUrl
        try {
            mViewBinding.pdfView.fromFile(File(fileUrl))
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .onPageError(this)
                .spacing(10)
                .load()
            // Tapping the page toggles the title and bottom bars
            mViewBinding.pdfView.setOnClickListener {
                // If no animation is running and the title still has height, heights are captured
                // and both bars hide; otherwise showTitle is called, which returns early if the
                // bars are already shown or mid-animation. Example: with a 120 px title and 150 px
                // bottom bar, a tap animates both to 0 over 200 ms; the next tap sees height 0 and
                // animates 0→120 and 0→150.
                if (isAnimatorEnd && mViewBinding.brochureTitle.height > 0) {
                    brochureTitleHeight = mViewBinding.brochureTitle.height
                    brochureBottomHeight = mViewBinding.brochureBottomTabLayout.height
                    hintTitle()
                } else {
                    showTitle()
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * isAnimatorEnd is false only between onAnimationStart and onAnimationEnd, so taps during the
     * 200 ms run are ignored. isAnimatorShow records the target state and is flipped before the
     * animation starts, so hide and show strictly alternate.
     */
    private var isAnimatorEnd = true
    private var isAnimatorShow = true
    fun hintTitle(){
        if (isAnimatorShow) {
            if (isAnimatorEnd) {
                isAnimatorShow = false
                // Animates layoutParams.height rather than a translation; reassigning the params
                // each frame makes the bar re-lay out at the new height.
                val animatorTitle = ValueAnimator.ofInt(brochureTitleHeight, 0)
                animatorTitle.addUpdateListener {
                    val curValue: Int = it.animatedValue as Int
                    val layoutParams = mViewBinding.brochureTitle.layoutParams
                    layoutParams.height = curValue
                    mViewBinding.brochureTitle.layoutParams = layoutParams
                }
                val animatorBottom = ValueAnimator.ofInt(brochureBottomHeight, 0)
                animatorBottom.addUpdateListener {
                    val curValue: Int = it.animatedValue as Int
                    val layoutParams = mViewBinding.brochureBottomTabLayout.layoutParams
                    layoutParams.height = curValue
                    mViewBinding.brochureBottomTabLayout.layoutParams = layoutParams
                }
                // play().with() runs the title and bottom animations together under one listener
                // and one 200 ms duration.
                val animatorSet = AnimatorSet()
                animatorSet.play(
                    animatorTitle
                ).with(animatorBottom)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isAnimatorEnd = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        isAnimatorEnd = false
                    }

                })
                animatorSet.duration = 200
                animatorSet.start()

            }
        }
    }

    fun showTitle(){
        if (!isAnimatorShow) {
            if (isAnimatorEnd) {
                isAnimatorShow = true
                // Mirrors hintTitle in reverse, growing from 0 back to the heights captured at the
                // last hide.
                val animatorTitle = ValueAnimator.ofInt(0, brochureTitleHeight)
                animatorTitle.addUpdateListener {
                    val curValue: Int = it.animatedValue as Int
                    val layoutParams = mViewBinding.brochureTitle.layoutParams
                    layoutParams.height = curValue
                    mViewBinding.brochureTitle.layoutParams = layoutParams
                }
                val animatorBottom = ValueAnimator.ofInt(0, brochureBottomHeight)
                animatorBottom.addUpdateListener {
                    val curValue: Int = it.animatedValue as Int
                    val layoutParams = mViewBinding.brochureBottomTabLayout.layoutParams
                    layoutParams.height = curValue
                    mViewBinding.brochureBottomTabLayout.layoutParams = layoutParams
                }
                val animatorSet = AnimatorSet()
                animatorSet.play(
                    animatorTitle
                ).with(animatorBottom)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isAnimatorEnd = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        isAnimatorEnd = false
                    }

                })
                animatorSet.duration = 200
                animatorSet.start()
            }
        }
    }

    /**
     * The counter becomes visible only once loading completes and starts at page 1 of nbPages.
     */
    override fun loadComplete(nbPages: Int) {
        mViewBinding.tvPdfPageSize.visibility()
        mViewBinding.tvPdfPageSize.text = "1/${nbPages}"
    }

    override fun onPageError(page: Int, t: Throwable?) {

    }

    /**
     * Removes whatever is at downloadPath when no download has succeeded, including when the
     * screen closes mid-download; delete errors are ignored. super.onDestroy runs last.
     */
    override fun onDestroy() {
        if (!isDownloadSuccess) {
            try {
                File(downloadPath).delete()
            } catch (e: Exception) {

            }
        }
        super.onDestroy()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // page is zero-based, hence +1: page 0 of 12 shows "1/12".
        mViewBinding.tvPdfPageSize.text = "${page + 1}/${pageCount}"
    }

    /**
     * On continue, the view model's uploadUserInfo gets the supplier id and file name, and then
     * the local PDF is copied; the cancel callback does nothing.
     */
    fun showDialog(){
        CommonDialogUtil.showConfirmDialog(this.supportFragmentManager,
            "Please note upon downloading this file, your contact details will be shared with the supplier providing this information.",
            this.resources.getString(R.string.str_dialog_cancel),
            this.resources.getString(R.string.str_dialog_continue),
            false,
            false,
            {
                mBrochureViewModel.uploadUserInfo(supplierId, fileName)
                onDownload()
            },
            {}
        )
    }

    /**
     * Copies synchronously on the calling thread. Below Android Q the local File is copied into
     * DownloadUtil's public download path; on Q and later copyPrivateToDownload is used with the
     * context. A false result and a thrown exception both end with the same error toast after the
     * loader is dismissed.
     */
    private fun onDownload() {
        if (TextUtils.isEmpty(fileUrl)) return
        showLoading()
        try {
            val isSuccess = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                KFileUtils.copyFile(
                    File(fileUrl),
                    DownloadUtil.getPublicDownloadPath(),
                    fileName
                )
            } else {
                KFileUtils.copyPrivateToDownload(this, fileUrl, fileName)
            }
            dismissLoading()
            if (isSuccess) {
                ToastUtil.show("Success! The brochure can be viewed even offline now!",Toast.LENGTH_LONG)
            } else {
                ToastUtil.show("Oops！something went wrong.",2)
            }
        } catch (e: Exception) {
            dismissLoading()
            ToastUtil.show("Oops！something went wrong.",2)
        }
    }

    private fun requestPermission() {
        onLoadPDF()
    }
}
