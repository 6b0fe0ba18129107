/*
 * Hosts one area page, chosen by an integer type read from the launch intent. The companion
 * `start` methods pack that type and an optional nested bundle into the intent extras. On launch,
 * `initData` checks connectivity and either shows a no-network view or calls `showPage`.
 * `showPage` takes the title text, colours and icons from the factory returned by
 * `CreateAreaFactory`, then creates the area fragment and links its callbacks to the title bar and
 * loading view. Both refresh callbacks go through `onRefresh`, which runs `initData` again.
 */
package com.prirerex.android.kotlin.buyer.ui.area.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.addFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityAreaBinding
import com.prirerex.android.buyer.ui.product.activity.SearchHistoryActivity
import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum
import com.prirerex.android.kotlin.buyer.ui.area.factory.ActivityAreaFactory
import com.prirerex.android.kotlin.buyer.ui.area.factory.CreateAreaFactory

class AreaActivity : KBaseActivity() {

    private val mViewBinding: ActivityAreaBinding by viewBinding2(ActivityAreaBinding::inflate)

    /**
     * Falls back to the READY_TO_ORDER type when the intent carries no type extra.
     */
    val areaType: Int by argument(KEY_INTENT_AREA_TYPE, ActivityAreaEnum.READY_TO_ORDER.type)

    private val bundleData: Bundle by argument(KEY_INTENT_BUNDLE, Bundle())

    /**
     * Lazy, so the factory is built once per activity instance. If it is null, `showPage` only
     * sets the status bar and adds no fragment.
     */
    private val areaFactory: ActivityAreaFactory? by lazy {
        CreateAreaFactory.createArea(areaType, bundleData)
    }

    /**
     * Created only the first time the network is unavailable. Its refresh button leads back
     * through `onRefresh` to `initData`.
     */
    private val mNoNetwork: NoNetworkView by lazy {
        val data = NoNetworkView(this)
        data.setBackground(com.example.ktbaselib.R.color.white)
        data.setTopPadding(158.0f)
        data.setOnRefreshClickListener { onNetworkRefresh() }
        data
    }

    private val mErrorView: ErrorView by lazy {
        val message = ErrorView(this)
        message.setBackground(com.example.ktbaselib.R.color.white)
        message.setTopPadding(158.0f)
        message.setOnRefreshClickListener { onErrorReload() }
        message
    }

    override fun setupView() {
        // Posted to the root view so it runs after the current message. The title starts
        // transparent with invisible text, and the area's alpha callback fades it in later.
        mViewBinding.root.post {
            setCommonTitleBackground(R.color.transparent)
            getCommonTitleView()?.setTitleTextAlpha(0f)
        }
    }

    override fun initData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mViewBinding.areaXLoadingView.showContent()
            showPage()
        } else {
            StatusBarUtil.setDarkMode(this)
            mViewBinding.areaXLoadingView.showNoNetwork(mNoNetwork)
        }
    }

    override fun onBindListener() {

    }

    override fun onBindObserve() {

    }

    override fun onNetworkRefresh() {
        onRefresh()
    }

    override fun onErrorReload() {
        onRefresh()
    }

    override fun showImmersiveBar(): Boolean = true

    private fun setTitleAlpha(alpha: Float) {
        getCommonTitleView()?.setTitleTextAlpha(alpha)
    }

    private fun showPage() {
        // NEW_PRODUCT uses a dark status bar; every other type uses a light one.
        if (areaType == ActivityAreaEnum.NEW_PRODUCT.type) StatusBarUtil.setDarkMode(this)
        else StatusBarUtil.setLightMode(this)

        areaFactory?.run {
            setCommonTitle(titleText())
            setCommonTitleTextColor(titleTextColor())
            setCommonIvBack(backIcon()){
                finish()
            }
            // A zero icon id means the factory wants no right-hand button.
            if (rightImageIcon() != 0){
                setCommonRightImageView(rightImageIcon()){
                    // search type: 1 for suppliers, 0 otherwise
                    SearchHistoryActivity.start(this@AreaActivity, if (areaType == ActivityAreaEnum.RECOMMEND_SUPPLIER.type) 1 else 0)
                }
            }
            // The block waits until the activity is resumed before it builds and adds the
            // fragment.
            lifecycleScope.launchWhenResumed {

                val activityArea = createActivityArea()
                // Forwards the alpha offset reported by the area, for example 0.5, straight to the
                // title text alpha.
                activityArea.setOnAlphaOffsetChangedListener {
                    setTitleAlpha(it)
                }

                // On a load error, the status bar switches to dark, a fixed back icon replaces the
                // factory's icon, and the error view covers the content.
                activityArea.setOnLoadingErrorListener {
                    StatusBarUtil.setDarkMode(this@AreaActivity)
                    setCommonIvBack(com.maning.mlkitscanner.R.mipmap.icon_back){
                        finish()
                    }
                    mViewBinding.areaXLoadingView.showError(mErrorView)
                }
                // Removes any fragment already in area_content, so a refresh does not stack a
                // second area on top of the first.
                supportFragmentManager.findFragmentById(R.id.area_content)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
                addFragment(R.id.area_content, activityArea)
            }
        }
    }

    /**
     * Switches back to the content state first, then runs `initData` again after 20 ms.
     */
    private fun onRefresh() {
        mViewBinding.areaXLoadingView.showContent()
        mViewBinding.areaXLoadingView.postDelayed({ initData() }, 20)
    }

    companion object {

        const val KEY_INTENT_AREA_TYPE = "key_intent_area_type"

        const val KEY_INTENT_BUNDLE = "key_intent_bundle"

        /**
         * These shortcut starters pass no extra bundle, so `bundleData` falls back to an empty
         * Bundle.
         */
        @JvmStatic
        fun startAcArea(context: Context) {
            start(context, ActivityAreaEnum.AC)
        }

        @JvmStatic
        fun startMostPopularArea(context: Context) {
            start(context, ActivityAreaEnum.MOST_POPULAR)
        }

        @JvmStatic
        fun startRecommendSupplierArea(context: Context) {
            start(context, ActivityAreaEnum.RECOMMEND_SUPPLIER)
        }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, areaType: ActivityAreaEnum, bundle: Bundle? = null) {
            // The type is always stored. The nested bundle is stored only when it is not null.
            val data = Bundle().run {
                putInt(KEY_INTENT_AREA_TYPE, areaType.type)
                if (bundle != null) {
                    putBundle(KEY_INTENT_BUNDLE, bundle)
                }
                this
            }
            val intent = Intent(context, AreaActivity::class.java)
            intent.putExtras(data)
            context.startActivity(intent)
        }
    }
}
