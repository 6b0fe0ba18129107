/*
 * Runs a live barcode and QR camera scanner, or decodes an image picked from the gallery, and
 * turns the decoded text into navigation. The scanner view reports each decode to
 * onScanQRCodeSuccess. That method hands the text to checkScanResult, which picks an e-badge
 * match, a supplier code or a product code and opens the matching screen. Camera start and
 * recognition start are posted with a delay from onStart and onResume, and both are cancelled in
 * onStop. Gallery images come back through onActivityResult with request code 2 and are decoded on
 * a separate thread. A supplier scan also posts a supplier record through execAddSupplierOrs.
 */
package com.prirerex.android.kotlin.buyer.ui.scan

import android.app.Activity
import android.content.Intent
import android.os.Vibrator
import android.text.TextUtils
import android.view.ViewGroup
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.alibaba.fastjson.JSON
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.StringUtil
import com.example.ktbaselib.util.UriUtils
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.databinding.ActivityCaptureBinding
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.AddSupplierOrsEntity
import com.prirerex.android.kotlin.buyer.model.EBadgeEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.ScanTCAgent
import com.prirerex.android.kotlin.buyer.ui.tradeshow.EBadgeActivity
import com.prirerex.android.kotlin.buyer.ui.user.EditProfileActivity
import com.prirerex.android.kotlin.buyer.viewmodel.UserProfileViewModel
import com.king.zxing.util.CodeUtils
import io.paperdb.Paper
import io.reactivex.Flowable

/**
 * Implements QRCodeView.Delegate so zbarview reports decode results, camera errors and brightness
 * changes to this activity.
 */
class CaptureActivity : BaseActivity<UserProfileViewModel, ActivityCaptureBinding>(), QRCodeView.Delegate {

    companion object {
        /**
         * @param autoEnlarged 是否自动放大
         */
        @JvmStatic
        fun start(activity: Activity, autoEnlarged: Boolean) {
            // Starts the scanner for a result with request code 0 and passes the flag under the
            // "autoEnlarged" key.
            val intent = Intent()
            intent.setClass(activity, CaptureActivity::class.java)
            intent.putExtra("autoEnlarged", autoEnlarged)
            activity.startActivityForResult(intent, 0)
        }
    }

    /**
     * Tracks the torch state for the flash button. It starts false, so the first tap opens the
     * flashlight.
     */
    private var isOpenFlashlight: Boolean = false

    /**
     * Posted from onStart. It opens the camera preview first, because the scan frame and
     * recognition need a running preview.
     */
    private val startCameraRunnable = Runnable {
        mViewBinding.zbarview.startCamera()
        mViewBinding.zbarview.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    private val startSpotRunnable = Runnable {
        mViewBinding.zbarview.apply {
            // Calls startSpot only when isSpotAble() reports false, so recognition that is already
            // running is not started again. The Otherwise/WithData value is discarded.
            if (isSpotAble()) Otherwise else WithData(
                startSpot()
            ) // 开始识别
        }
    }

    override fun setupView() {
        StatusBarUtil.setLightMode(this)
        mViewBinding.zbarview.setDelegate(this)
        // With an immersive bar and no title bar, the back button is pushed down by the status-bar
        // height so the status bar does not cover it.
        val iv_back_layoutParams =
            mViewBinding.scanIvBack.layoutParams as ViewGroup.MarginLayoutParams
        iv_back_layoutParams.topMargin = DisplayUtil.getStatusBarHeight(this)
        mViewBinding.scanIvBack.layoutParams = iv_back_layoutParams
        //判断是否展示eBadge
        mViewModel.isShowEBadge{
            mViewBinding.scanEBadge.visibility(it)
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun initData() {
        // ALL with null hints lets both QR codes and one-dimensional barcodes reach
        // checkScanResult.
        mViewBinding.zbarview.setType(BarcodeType.ALL, null)
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun onBindObserve() {
    }

    override fun onNetworkRefresh() {
    }

    override fun onStart() {
        super.onStart()
        // The 200 ms delay is cancelled in onStop, so a quick stop does not reopen the camera
        // afterwards.
        mViewBinding.zbarview.postDelayed(startCameraRunnable, 200)
    }

    override fun onStop() {
        // Pending runnables are removed before stopCamera, so a delayed start cannot run after the
        // camera is closed.
        mViewBinding.zbarview.removeCallbacks(startCameraRunnable)
        mViewBinding.zbarview.removeCallbacks(startSpotRunnable)
        mViewBinding.zbarview.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Resumes recognition 200 ms later. The runnable skips startSpot if recognition is already
        // active.
        mViewBinding.zbarview.postDelayed(startSpotRunnable, 200)
    }

    override fun onDestroy() {
        mViewBinding.zbarview.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    override fun onBindListener() {
        // 每个点击都忽略过快的重复点击
        mViewBinding.scanIvBack.setOnClickListener {
            // The click lambdas return Otherwise or WithData only as expression values.
            // OnClickListener discards them.
            if (KtBaseAppUtil.isFastDoubleClick()) Otherwise
            else {
                finish()
                WithData(Unit)
            }
        }
        mViewBinding.scanIvEBadge.setOnClickListener {
            if (KtBaseAppUtil.isFastDoubleClick()) Otherwise
            else {
                // The block that opens the e-badge screen and logs "Scan_ebadge icon" is handed to
                // LoginContext.isLogin.
                LoginContext.isLogin(this){
                    startActivity(Intent(this@CaptureActivity, EBadgeActivity::class.java))
                    ScanTCAgent.onTCAgentEvent("Scan_ebadge icon")
                }
                WithData(Unit)
            }
        }
        mViewBinding.scanIvFlash.setOnClickListener {
            if (KtBaseAppUtil.isFastDoubleClick()) Otherwise
            else {
                ScanTCAgent.onTCAgentEvent("Scan_light")
                // The icon is swapped before the flashlight call, and then the flag is flipped, so
                // the icon and isOpenFlashlight change together on every tap.
                if (isOpenFlashlight) {
                    mViewBinding.scanIvFlash.setImageResource(R.mipmap.ic_light_def)
                    mViewBinding.zbarview.closeFlashlight() // 关闭闪光灯
                }else{
                    mViewBinding.scanIvFlash.setImageResource(R.mipmap.ic_light_pre)
                    mViewBinding.zbarview.openFlashlight() // 打开闪光灯
                }
                isOpenFlashlight = !isOpenFlashlight
                WithData(Unit)
            }
        }
        mViewBinding.scanIvAlbum.setOnClickListener {
            if (KtBaseAppUtil.isFastDoubleClick()) Otherwise
            else {
                ScanTCAgent.onTCAgentEvent("Scan_album")
                //打开图库
                val intent =Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type ="image/*"
                startActivityForResult(intent, 2)
                WithData(Unit)
            }
        }
    }

    /** Vibrate for 200 milliseconds  */
    private fun vibrate() {
        val vibrator =
            this.getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // The result is checked before the vibration, so a miss still vibrates. Recognition is
        // restarted only on a miss. On a match the opened screen takes over.
        val isCheckSuccess = checkScanResult(result)
        vibrate()
        isCheckSuccess.apply {
            if (this) Otherwise
            else {
                mViewBinding.zbarview.startSpot() // 开始识别
                WithData(Unit)
            }
        }
    }

    /**
     * Returns true only when the text opened a screen. A null result returns false. Example: if
     * the number groups are ["12", "6001234567890"], "12" is skipped and the second group, which
     * starts with 600 and has 13 characters, opens supplier detail.
     */
    private fun checkScanResult(result: String?): Boolean {
        var check = false
        result?.let {
            when {
                //如果是二维码：做埋码
                it.startsWith("AA", true) -> {
                    // The badge comes from the Paper cache under "e_badge_info". If nothing is
                    // cached, every "AA" text is a miss.
                    val eBadgeEntity: EBadgeEntity? = Paper.book().read("e_badge_info")
                    if(eBadgeEntity != null &&
                        (!eBadgeEntity.visitorId.isNullOrEmpty() && it.startsWith(eBadgeEntity.visitorId)) ){
                        ScanTCAgent.onTCAgentEvent("Scan_ebadge")
                        EditProfileActivity.onStart(this)
                        check = true
                    }
                }
                //如果是条形码：
                else -> {
                    val codeList = StringUtil.stringMatchNumberGroup(it)
                    for (code in codeList) {
                        when {
                            //供应商：600开头，13位固定长度
                            code.startsWith("600") && code.length == 13 -> {
                                ScanTCAgent.onTCAgentEvent("Scan_Supplier")
                                // The supplier record is posted only through the login check. The
                                // detail screen opens either way.
                                LoginContext.isLogin{execAddSupplierOrs(code)}
                                SupplierDetailActivity.onScanStart(this, code)
                                check = true
                                // An early return means the first matching group wins and later
                                // groups are ignored.
                                return check
                            }
                            //商品：纯数字,10位固定长度
                            code.length == 10 -> {
                                ScanTCAgent.onTCAgentEvent("Scan_PP")
                                ProductDetailActivity.onScanStart(this, code)
                                check = true
                                return check
                            }
                            else -> continue
                        }
                    }
                    // Execution reaches this line only when no group matched, because matches
                    // return early. So check is false here, and every miss, including an empty
                    // list, logs "Scan_ext itm err".
                    if (codeList.isNullOrEmpty() || !check) {
                        ScanTCAgent.onTCAgentEvent("Scan_ext itm err")
                        check = false
                        WithData(Unit)
                    } else {
                        Otherwise
                    }
                }
            }
        }
        return check
    }

    override fun onScanQRCodeOpenCameraError() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {

            //获取选中图片的路径
            if (resultCode == Activity.RESULT_OK&&data!=null) {
                parsePhoto(data)
            }
        }
    }

    private fun parsePhoto(data: Intent) {
        //解析图片
        val path: String = UriUtils.getImagePath(this,data)
        // An unresolved image path ends the pick silently, with no decode and no vibration.
        if (TextUtils.isEmpty(path)) {
            return
        }
        // The image file is decoded on a new thread. Unlike onScanQRCodeSuccess, the Boolean
        // result is ignored here. The vibration happens even when the decode yields null.
        asyncThread(Runnable {
            val result = CodeUtils.parseCode(path)
            vibrate()
            checkScanResult(result)
        })
    }

    private fun asyncThread(r: Runnable) {
        // Each call creates and starts a new, unpooled thread.
        val thread = Thread(r)
        thread.start()
    }
    /**
     * Builds a one-item supplierInfo list with the current millis as the second field and the
     * scanned id as the third. The list is serialized with fastjson and sent with the URL cookie
     * after RequestHelper.addSecretKeyParams adds its parameters.
     */
    fun execAddSupplierOrs(supplierId:String) {
        object : NetworkBaseBoundResource<Boolean>() {
            override fun callApi(): Flowable<BaseResp<Boolean?>?>? {
                val params = mutableMapOf<String, Any>()
                val supplierInfo = mutableListOf<AddSupplierOrsEntity>()
                supplierInfo.add(
                    AddSupplierOrsEntity(
                        "",
                        System.currentTimeMillis().toString(),
                        supplierId,
                        "",
                        ""
                    )
                )
                params["supplierInfo"] = JSON.toJSON(supplierInfo)
                params["ulCookie"] = UserManage.getUrlCookie()
                return BuyCoreApi.getInstance().gsonInterface.addSupplierOrs(
                    RequestHelper.addSecretKeyParams(
                        params.toMap().toMutableMap()
                    )
                )
            }
        }.asFlowable().subscribe({ baseResp ->
            if (baseResp != null) {
                (if (baseResp.isSuccess()) WithData(Unit) else Otherwise).let { ext ->
                    when (ext) {
                        is Otherwise -> ExceptionHandle.ResponeThrowable(
                            -1,
                            "No Internet"
                        )
                        is WithData<*> -> ext.data
                    }
                }
            } else {
                ExceptionHandle.ResponeThrowable(
                    -1,
                    "No Internet"
                )
            }
        }, { throwable ->
        })
    }

    /**
     * "Scan" is the page name this screen reports through getTCAgentPageName.
     */
    override fun getTCAgentPageName(): String = "Scan"
}
