/*
 * Shows a three-page welcome carousel whose pages are inflated by hand and fed to a BGABanner,
 * with a separate indicator image that follows the selected page. Each page's toMainApp image
 * records that the welcome was seen, then opens either the main screen or the sourcing preference
 * screen and finishes this activity. The choice depends on the SPUtil first-launch flag and then
 * on the TYPE extra that start puts on the intent. A LiveEventBus event reveals the entry image on
 * the first two pages, and leaving with back ends the app's process.
 */
package com.prirerex.android.buyer.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.entity.AppSettingUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityWelcomeBinding
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.SourcingPreferenceActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class WelcomeActivity : KBaseActivity() {
    private var view: View? = null
    private var view2: View? = null
    private var view3: View? = null
    private var viewList: ArrayList<View?>? = null
    /**
     * There is one indicator image per page index. The third page has no entry, so onPageSelected
     * hides the indicator there.
     */
    private val shufflings = intArrayOf(
            R.mipmap.icon_shuffling1,
            R.mipmap.icon_shuffling2
    )
    private val mViewBinding: ActivityWelcomeBinding by viewBinding2(ActivityWelcomeBinding::inflate)
    override fun initData() {

    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun onNetworkRefresh() {
    }

    override fun setupView() {
        view = LayoutInflater.from(GSApplication.getContext()).inflate(R.layout.item_welcome, null, false)
        view2 = LayoutInflater.from(GSApplication.getContext()).inflate(R.layout.item_welcome2, null, false)
        view3 = LayoutInflater.from(GSApplication.getContext()).inflate(R.layout.item_welcome3, null, false)
        viewList = ArrayList()
        viewList?.let {
            it.add(view)
            it.add(view2)
            it.add(view3)
        }
        mViewBinding.apply {
            // The adapter callback binds each page as it is shown and wires the same click routing
            // onto that page's toMainApp image.
            welcomeBGABanner.setAdapter { banner: BGABanner?, itemView: View, model: Any?, position: Int ->
                itemView.findViewById<ImageView>(R.id.toMainApp).apply {
                    setOnClickListener { view: View? ->
                        AppSettingUtil.setWelcomePageState()
                        // A true first-launch flag sends the user to the main screen whatever TYPE
                        // says.
                        if (SPUtil.isFirstLaunchForAppFlyer()) {
                            gotoMain()
                        } else {
                            // getIntExtra yields 0 when TYPE is absent, so a plain launch lands on
                            // the preference screen. Values other than 0 and 1 leave the user on
                            // this page.
                            if (intent.getIntExtra(TYPE, 0) == 0) {
                                gotoSourcingPreferenceActivity()
                            } else if (intent.getIntExtra(TYPE, 0) == 1) {
                                gotoMain()
                            }
                        }
                    }
                }
            }
            welcomeBGABanner.setData(viewList)
            welcomeBGABanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    if (position < shufflings.size) {
                        welcomeIvShuffling.apply {
                            visibility = View.VISIBLE
                            setImageResource(shufflings[position])
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the indicator's space, so the layout
                        // does not shift on the last page.
                        welcomeIvShuffling.visibility = View.INVISIBLE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // Only the first two pages are updated here; the third page's toMainApp visibility is not
        // touched.
        LiveEventBus.get<Any>("bus_app_flyer_to_web_is_ready").observe(this){
            val mToMainApp1 = view?.findViewById<View>(R.id.toMainApp) as ImageView?
            val mToMainApp2 = view2?.findViewById<View>(R.id.toMainApp) as ImageView?
            mToMainApp1?.visibility = View.VISIBLE
            mToMainApp2?.visibility = View.VISIBLE
        }
    }

    /**
     * 跳转到偏好设置页面
     */
    private fun gotoSourcingPreferenceActivity() {
        SourcingPreferenceActivity.start(this, SourcingPreferenceActivity.SPFORMTYPE.FORM_SPLASH)
        // Zero resources suppress the enter and exit animations before finish closes this screen.
        overridePendingTransition(0, 0)
        finish()
    }
    private fun gotoMain() {
        MainActivity.start(this)
        overridePendingTransition(0, 0)
        finish()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Killing the process after super ends the app entirely instead of returning to an earlier
        // activity.
        Process.killProcess(Process.myPid())
    }

    companion object {
        const val TYPE = "type"
        /**
         * type selects the route used when the first-launch flag is false: 0 opens the preference
         * screen and 1 opens the main screen.
         */
        fun start(activity: Activity, type: Int) {
            val starter = Intent(activity, WelcomeActivity::class.java)
            starter.putExtra(TYPE, type)
            activity.startActivity(starter)
        }
    }
}
