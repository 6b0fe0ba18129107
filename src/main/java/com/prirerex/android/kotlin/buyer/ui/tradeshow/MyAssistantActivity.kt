/*
 * Hosts two tabs, a visit plan fragment and a supplier note fragment, in one container, switching
 * between them by hiding and showing so each keeps its state, and styles the selected tab label
 * with a gradient shader and a gradient underline. Launch extras choose the starting tab and
 * whether a fixed title replaces the home and scan entries, and they are passed on into the
 * fragments. On every resume, notes stored in Room for the current user are sent through the view
 * model on the IO dispatcher. Each successful upload reported back through LiveData deletes its
 * local row, and once none remain a refresh event goes out on the bus. The scan icon requires
 * login, then camera permission, before it starts the scanner with a custom overlay.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityMyAssistantBinding
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.ui.scan.ui.ScanHistoryActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.MyAssistantViewModel
import com.prirerex.android.kotlin.buyer.util.AuthorityUtil
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.maning.mlkitscanner.scan.model.MNScanConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyAssistantActivity : KBaseActivity() {

    private val mViewBinding: ActivityMyAssistantBinding by viewBinding2(ActivityMyAssistantBinding::inflate)
    private val mViewModel: MyAssistantViewModel by lazy {
        ViewModelProviders.of(this).get(MyAssistantViewModel::class.java)
    }
    /**
     * Extras are read through the argument delegate under the companion's keys, with an empty
     * string as the default when a key is absent.
     */
    internal val exhibitName: String by argument(EXHIBIT_NAME, "")
    internal val phaseTime: String by argument(PHASE_TIME, "")
    private val noteTitle: String by argument(NOTE_TITLE, "")
    /**
     * Only the value "1" opens the note tab; any other value, including the default "0", opens the
     * planner tab.
     */
    private val indexPage: String by argument(PAGE_INDEX, "0")
    private val fromWebPage: String by argument(FROM_WEB_URL, "")
    var mCurrentFragment: Fragment? = null
    /**
     * Both fragments are built from the launch extras, and the boolean flag tells them whether a
     * note title was supplied; only the planner also receives fromWebPage.
     */
    private var mVisitPlanFragment: VisitPlanFragment? by VarLazy {
        VisitPlanFragment.newInstance(exhibitName, phaseTime, noteTitle.isNotNullEmpty(), fromWebPage)
    }
    private var mSupplierNoteFragment: SupplierNoteFragment? by VarLazy {
        SupplierNoteFragment.newInstance(exhibitName, phaseTime, noteTitle.isNotNullEmpty())
    }

    override fun showTitleBar(): Boolean {
        //隐藏页面Title
        return false
    }

    /**
     * Switches the app language before delegating view creation, so views built through this
     * callback use the chosen locale.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        KAppUtil.switchLanguage(this)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun initData() {

    }

    /**
     * Only the starting tab is styled here; the other tab keeps the look defined in the layout
     * until a click restyles both.
     */
    override fun setupView() {
        if (indexPage == "1") {
            setPhaseTextViewColor(mViewBinding.tvMyNote, mViewBinding.viewMyNote)
            switchFragment(mSupplierNoteFragment!!)
        } else {
            setPhaseTextViewColor(mViewBinding.tvMyPlanner, mViewBinding.viewMyPlanner)
            switchFragment(mVisitPlanFragment!!)
        }
        //传入的noteTitle不为空时显示标题，并隐藏首页和扫码入口
        setTitle()
    }

    /**
     * Applies the selected look: gradient text, bold weight and a visible gradient underline.
     */
    private fun setPhaseTextViewColor(textView: TextView, viewBg: View) {
        val colors = intArrayOf(
            android.graphics.Color.parseColor("#00A3FF"),  // 设置起始颜色
            android.graphics.Color.parseColor("#2567FF"),  // 设置中间颜色
            android.graphics.Color.parseColor("#9815FF")   // 设置结束颜色
        )
        // Colour stops sit at 0, 30 and 70 percent of the width, and CLAMP keeps the last colour
        // beyond the final stop; for a label 200 px wide the stops fall at 0, 60 and 140 px, and
        // the last 60 px stay the end colour.
        val positions = floatArrayOf(0.0f, 0.3f, 0.7f)

        // Set gradient in post or text will be shown after gradient set - width is 0
        textView.post {
            val linearGradient = LinearGradient(
                0f, 0f, textView.width.toFloat(), 0f,
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
            textView.paint.shader = linearGradient
            textView.invalidate()
        }
        textView.setTypeface(null, Typeface.BOLD)

        // The underline uses a four-colour left-to-right gradient taken from resources, unlike the
        // three parsed colours used for the text.
        val tabBackgroundColors = intArrayOf(
            BaseApplication.getContext().getColor(com.example.lib_demens.R.color.color_00A3FF),
            BaseApplication.getContext().getColor(com.example.lib_demens.R.color.color_2567FF),
            BaseApplication.getContext().getColor(com.example.lib_demens.R.color.color_6D34FF),
            BaseApplication.getContext().getColor(com.example.lib_demens.R.color.color_9815FF)
        )
        val tabBackground = GradientDrawable()
        tabBackground.shape = GradientDrawable.RECTANGLE
        tabBackground.colors = tabBackgroundColors
        tabBackground.gradientType = GradientDrawable.LINEAR_GRADIENT
        tabBackground.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // GradientDrawable corner radii are in pixels, so this value does not scale with screen
        // density.
        tabBackground.cornerRadius = 5f
        viewBg.background = tabBackground
        viewBg.visible()
    }

    /**
     * Reverses setPhaseTextViewColor: removing the shader lets the plain text colour show again,
     * and the underline is hidden.
     */
    private fun setNormalTextViewColor(textView: TextView, viewBg: View) {
        // Clear gradient
        textView.paint.shader = null
        textView.invalidate()
        textView.setTypeface(null, Typeface.NORMAL)
        textView.setTextColor(getColor(com.example.ktbaselib.R.color.color_999999))
        viewBg.gone()
    }

    /**
     * Takes effect only when a note title was passed in; otherwise the layout's default header and
     * entries stay as they are.
     */
    private fun setTitle() {
        if (noteTitle.isNotNullEmpty()) {
            mViewBinding.tvTitle.text = noteTitle
            // Selection plus focus are what a TextView needs to run a marquee, if the layout
            // enables one for long titles.
            mViewBinding.tvTitle.isSelected = true
            mViewBinding.tvTitle.requestFocus()
            mViewBinding.ivToHome.gone()
            mViewBinding.viewLine.gone()
            mViewBinding.ivMyAssScan.gone()
        }
    }

    /**
     * Hides the current fragment and shows the target in one transaction, adding the target to
     * flLayout only the first time, so fragments are never added twice and keep their views when
     * hidden.
     */
    private fun switchFragment(whichFragment: Fragment) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (whichFragment.isAdded) {
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment!!).show(whichFragment)
                } else {
                    transaction.show(whichFragment)
                }
            } else {
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment!!).add(mViewBinding.flLayout.id, whichFragment)
                } else {
                    transaction.add(mViewBinding.flLayout.id, whichFragment)
                }
            }
            // The target is recorded as current, and its show event is tracked before the commit.
            mCurrentFragment = whichFragment
            // Equality is checked against the two held fragment references, so only these two
            // fragments raise a show event.
            if (whichFragment == mVisitPlanFragment) {
                mVisitPlanFragment?.trackShowMyPlanner()
            } else if (whichFragment == mSupplierNoteFragment) {
                mSupplierNoteFragment?.trackShowMyNote()
            }
            // commitAllowingStateLoss lets the switch go through even after the state has been
            // saved, at the cost that this transaction may not be restored.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun onBindListener() {
        // Each tab click restyles both labels before switching, so exactly one tab shows the
        // selected look afterwards.
        mViewBinding.tvMyPlanner.setOnClickListener(SingleClickListener {
            setPhaseTextViewColor(mViewBinding.tvMyPlanner, mViewBinding.viewMyPlanner)
            setNormalTextViewColor(mViewBinding.tvMyNote, mViewBinding.viewMyNote)
            switchFragment(mVisitPlanFragment!!)
        })
        mViewBinding.tvMyNote.setOnClickListener(SingleClickListener {
            setPhaseTextViewColor(mViewBinding.tvMyNote, mViewBinding.viewMyNote)
            setNormalTextViewColor(mViewBinding.tvMyPlanner, mViewBinding.viewMyPlanner)
            switchFragment(mSupplierNoteFragment!!)
        })

        mViewBinding.ivMyAssBack.setOnClickListener(SingleClickListener {
            finish()
        })

        mViewBinding.ivToHome.setOnClickListener(SingleClickListener {
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task and
            // brings it forward instead of stacking a new copy.
            Intent(this, MainActivity::class.java).run {
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
        })
        mViewBinding.ivMyAssScan.setOnClickListener(SingleClickListener {
            // The order is login check, then the camera permission check, and the scanner config
            // is built and launched only inside the innermost callback.
            LoginContext.isLogin(this@MyAssistantActivity) {
                //检测相机权限
                AuthorityUtil.checkShowGenieScanCameraPermission(this@MyAssistantActivity) {
                    val config = MNScanConfig.Builder()
                        .isShowVibrate(true)
                        .isShowBeep(true)
                        .setScanColor("#FFFFFF")
                        .setScanLineColor("#E72528")
                        .setSupportZoom(true)
                        .setLaserStyle(MNScanConfig.LaserStyle.Line)
                        .setBgColor("#00000000")
                        .setFullScreenScan(false)
                        .setResultPointConfigs(36, 12, 3, "#FFFFFFFF", "#CC22CE6B")
                        .setQRScanPoint(false)
                        .setStatusBarConfigs("#00000000", true)
                        .setScanFrameSizeScale(0.7f)
                        .setCustomShadeViewLayoutID(R.layout.layout_scan_tip_view
                        ) { view ->
                            if (view != null) {
                                // These views come from the custom overlay layout; their clicks
                                // close the scan page, open the album or open the scan history.
                                val ivBack = view.findViewById<ImageView>(R.id.iv_back)
                                val btnIvPhoto = view.findViewById<LinearLayout>(R.id.btn_iv_photo)
                                val btnScanRecord = view.findViewById<LinearLayout>(R.id.btn_scan_record)

                                ivBack.setOnClickListener {
                                    ScanPreviewActivity.closeScanPage()
                                }
                                btnIvPhoto.setOnClickListener {
                                    ScanPreviewActivity.openAlbumPage()
                                }
                                btnScanRecord.setOnClickListener {
                                    ScanHistoryActivity.start(this@MyAssistantActivity)
                                }
                            }
                        }
                        .builder()
                    ScanPreviewActivity.startScan(this@MyAssistantActivity, config, "", exhibitName, phaseTime, false, false)
                }
            }
        })
    }

    override fun onResume() {
        // Running the upload on every resume retries notes that were saved locally while this
        // screen was away or after earlier failures.
        super.onResume()
        //上传room本地数据
        uploadRoomData()
    }

    /**
     * 判断room本地数据是否为空，不为空则循环上传；
     */
    private fun uploadRoomData() {
        // The Room query runs on the IO dispatcher; a null result skips the loop, and each stored
        // note is posted separately.
        CoroutineScope(Dispatchers.IO).launch {
            val storedNotes = AppDatabase.getInstance(this@MyAssistantActivity).supplierNoteDao().getAllData(UserProfilerManage.userId)
            storedNotes?.forEach { item ->
                mViewModel.postNoteAllFile((item.visitPlanId.isDefaultValue()), item, false)
            }
        }
    }

    override fun onBindObserve() {
        // A null or unsuccessful status leaves the local row in place, so the next resume sends it
        // again.
        mViewModel.mAddSupplierNoteStatus.observe(this, Observer {
            if (it.isNotNull()) {
                if (it.success == true) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Rows are matched by createDate, so that field must identify the stored
                        // note that was uploaded.
                        AppDatabase.getInstance(this@MyAssistantActivity).supplierNoteDao().deleteByCreateDateId(it.createDate)

                        // The table is queried again after the delete, and the refresh event, with
                        // an empty payload, is posted only when no notes remain for the current
                        // user.
                        if (!AppDatabase.getInstance(this@MyAssistantActivity).supplierNoteDao().getAllData(UserProfilerManage.userId).isNotNullAndNotEmpty()) {
                            LiveEventBus.get<Any>("bus_supplier_note_refresh").post("")
                        }
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 2002 && data != null) {
            data.getStringExtra("visitPlanId")
        }
    }

    /**
     * Each fragment is removed in its own transaction before the references are cleared and the
     * activity is destroyed.
     */
    override fun onDestroy() {
        mVisitPlanFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        mSupplierNoteFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        mVisitPlanFragment = null
        mSupplierNoteFragment = null
        super.onDestroy()
    }

    /**
     * Sends an SA_gsPopup event with fixed event name and popup source parameters.
     */
    private fun trackTradePopup() {
        val config = TrackApi.createTrack("SA_gsPopup")
        config.appendParams("event_name", "Show Planner")
        config.appendParams("popup_source", "Show Genie")
        config.track()
    }

    companion object {
        private const val EXHIBIT_NAME = "exhibitName"
        private const val PHASE_TIME = "phaseTime"
        private const val NOTE_TITLE = "noteTitle"
        private const val PAGE_INDEX = "page_index"
        private const val FROM_WEB_URL = "fromWebPage"
        @JvmStatic
        fun start(context: Context, exhibitName: String, phaseTime: String, title: String? = null, index: String? = null, fromWebPage: String? = null) {
            val bundle = Bundle()
            bundle.putString(EXHIBIT_NAME, exhibitName)
            bundle.putString(PHASE_TIME, phaseTime)
            bundle.putString(NOTE_TITLE, title)
            bundle.putString(PAGE_INDEX, index)
            bundle.putString(FROM_WEB_URL, fromWebPage)
            val intent = Intent(context, MyAssistantActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
