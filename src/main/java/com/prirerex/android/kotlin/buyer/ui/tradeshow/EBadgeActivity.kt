/*
 * Loads e-badge data through EBadgeViewModel, fills the badge views with the name, company,
 * visitor ID, avatar, flag and a QR code of the visitor ID, and lets the user save the badge as an
 * image. initData shows a loader and asks the view model for the data. The observer in
 * onBindObserve removes the loader and passes the result to setEBadgeInfo. The download button
 * asks for storage permission before saveImage takes a picture of the badge root view. The extra
 * set by onH5Start only changes which analytics events the observer sends.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.ImageUtilKt.addBitmapToAlbum
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.ImageUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityEBadgeBinding
import com.prirerex.android.kotlin.buyer.model.EBadgeEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.AccountTCAgent
import com.prirerex.android.kotlin.buyer.tcagent.event.ScanTCAgent
import com.prirerex.android.kotlin.buyer.viewmodel.EBadgeViewModel
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zbar.QRCodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EBadgeActivity: BaseActivity<EBadgeViewModel,ActivityEBadgeBinding>() {

    override fun setupView() {
        setCommonIvBack(R.mipmap.ic_white_back) {
            finish()
        }
        setCommonTitle("My E-badge")
        setCommonTitleTextColor(R.color.white)
        setCommonTitleBackground(R.color.color_E72528)
        StatusBarUtil.setLightMode(this)
    }

    override fun initData() {
        showLoading()
        // The result comes back through mEBadgeInfoObserver, so the loader shown above stays up
        // until that observer runs.
        mViewModel.getEBadgeInfo()
    }

    override fun onBindListener() {
        mViewBinding.eBadgeDownload.setOnClickListener {
            // Clicks that isFastDoubleClick reports are dropped, so a quick double tap does not
            // start two permission requests or two saves.
            if (!KtBaseAppUtil.isFastDoubleClick()){
                requestPermission()
            }
        }
    }

    override fun onBindObserve() {
        mViewModel.mEBadgeInfoObserver.observe(this,Observer {
            // The loader is removed on both paths, so a missing result does not leave it spinning.
            dismissLoading()
            if (it.isNotNull()){
                it?.let {
                    // The flag is true only when the screen was opened through onH5Start; start
                    // sets no extras, so the default of false applies and no scan event is sent.
                    if (intent.getBooleanExtra("key_h5_to_app_ebadge",false)){
                        ScanTCAgent.onTCAgentEvent("Scan_own ebadge")
                    }
                    setEBadgeInfo(it)}
            }else{
                // With the flag set, an empty result is recorded as a scan error rather than a
                // scan of the user's own badge.
                if (intent.getBooleanExtra("key_h5_to_app_ebadge",false)){
                    ScanTCAgent.onTCAgentEvent("Scan_ebg exp err")
                }
            }
        })
    }

    override fun onNetworkRefresh() {
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun getTCAgentPageName(): String {
        return "Ebadge"
    }

    private fun requestPermission() {
        // The save runs only when the storage permission is granted; on refusal nothing is saved
        // and no event is sent.
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                    AccountTCAgent.onEvent("Save Ebadge")
                    saveImage()
                }

                override fun onPermissionDenied(refusedPermissions: Array<Permission>){
                }
            }
        )
    }

    private fun saveImage(){
        // The picture is taken from the views as they are drawn now, so it only holds the avatar,
        // flag and QR code once those have loaded.
        val bitmap = ImageUtil.createViewBitmap(mViewBinding.eBadgeRoot)
        if (bitmap.isNotNull()){
            // From Android 10 (API 29) on, the image goes through addBitmapToAlbum with a file
            // name built from the current time in milliseconds plus ".png", which gives each save
            // its own name; older versions use ImageUtil.saveImageToGallery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                addBitmapToAlbum(bitmap, "${System.currentTimeMillis()}.png")
            }else{
                ImageUtil.saveImageToGallery(this,bitmap)
            }
            // The toast is shown whenever a bitmap was made, after either branch.
            ToastUtil.show("Saved successfully!", Toast.LENGTH_LONG)
        }
    }

    private fun setEBadgeInfo(args: EBadgeEntity) {
        mViewBinding.eBadgeTvName.text = "${args.firstName} ${args.lastName}"
        mViewBinding.eBadgeTvCompanyName.text = args.companyName
        mViewBinding.eBadgeTvVisitorID.text = "Visitor ID: ${args.visitorId}"
        // With no avatar URL, the image view is hidden and the text view shows whatever
        // StringUtil.getStringName builds from the first and last name.
        if(!TextUtils.isEmpty(args.avatar)){
            ImageLoader.get().display(mViewBinding.eBadgeIvAvatar, args.avatar, com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
            mViewBinding.eBadgeIvAvatar.visible()
            mViewBinding.eBadgeTvAvatarName.invisible()
        }else{
            mViewBinding.eBadgeIvAvatar.invisible()
            mViewBinding.eBadgeTvAvatarName.visibility()
            mViewBinding.eBadgeTvAvatarName.text = StringUtil.getStringName(args.firstName,args.lastName)
        }
        ImageLoader.get().display(mViewBinding.eBadgeIvNationalFlag, args.countryFlagUrl, com.example.ktbaselib.R.mipmap.ic_error,com.example.ktbaselib.R.mipmap.ic_error)
        // The launch runs on the main thread so the view can be updated, while getQRCode moves the
        // encoding to the IO pool. lifecycleScope cancels the job if the activity is destroyed
        // first.
        lifecycleScope.launch(Dispatchers.Main) {
            val bitmap = getQRCode(args.visitorId)
            mViewBinding.eBadgeTvQRCode.setImageBitmap(bitmap)
        }
    }

    private suspend fun getQRCode(number: String): Bitmap = withContext(Dispatchers.IO){
        //生成指定大小的二维码
        QRCodeEncoder.syncEncodeQRCode(number, BGAQRCodeUtil.dp2px(BaseApplication.getInstance(), 280f))
    }

    companion object{
        const val E_BADGE_INFO :String= "e_badge_info"

        @JvmStatic
        fun onH5Start(context: Context){
            val bundle = Bundle()
            bundle.putBoolean("key_h5_to_app_ebadge",true)
            val intent = Intent(context, EBadgeActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }


        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,EBadgeActivity::class.java))
        }
    }
}
