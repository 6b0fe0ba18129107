/*
 * Hosts a ViewPager2 of live-show pages, one LiveSlideFragment per LiveDetailModelData, built from
 * the LiveSlideExtra carried by the launch intent. setupView reads that extra, seeds
 * LiveSlideViewModel and the mutable list mLiveSlideDatas that the adapter wraps, and jumps to the
 * entry whose activityId matches currentActivityId. Page selection and pull-to-refresh ask the
 * view model for data, and its liveSlideDatas observer either replaces or appends to that shared
 * list. On mobile data a blocking dialog asks before playback, and a network callback dismisses it
 * once Wi-Fi connects. Fragments report full-screen and bottom-sheet changes through the two
 * callback interfaces, which lock swiping; onNewIntent either shows a verify dialog or rebuilds
 * the pager from a new extra.
 */
package com.prirerex.android.kotlin.buyer.ui.live

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityLiveSlideBinding
import com.prirerex.android.kotlin.buyer.ui.live.callback.MyNetworkCallback
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnBottomSheetShowCallback
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnFullScreenCallback
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnNetWorkChangeCallback
import com.prirerex.android.kotlin.buyer.ui.live.fragment.LiveSlideFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveNetWorkViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveSlideViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.kotlin.buyer.ui.rfi.RfiDoiVerifyDialog
import com.prirerex.android.kotlin.buyer.util.LiveFullScreenUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.UMShareAPI

// 直播的滑动页面
class LiveSlideActivity : KBaseActivity(), OnFullScreenCallback, OnBottomSheetShowCallback {
    private val viewBinding by viewBinding2(ActivityLiveSlideBinding::inflate)
    private val liveSlideViewModel by lazy { ViewModelProviders.of(this).get(LiveSlideViewModel::class.java) }
    private val mLiveViewModel by lazy { ViewModelProviders.of(this).get(LiveViewModel::class.java) }
    private val mLiveNetWorkViewModel by lazy { ViewModelProviders.of(this).get(LiveNetWorkViewModel::class.java) }
    /**
     * Lazy copy of the extra's list, so it must not be read before setupView assigns
     * mLiveSlideExtra. The adapter holds this same instance, so every change goes through
     * clear/addAll followed by a notify call.
     */
    private val mLiveSlideDatas by lazy { ArrayList<LiveDetailModelData>(mLiveSlideExtra.liveSideDatas) }
    /**
     * Main-thread handler for the delayed reset in onNewIntent; onDestroy clears its pending work.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private lateinit var mLiveSlideExtra: LiveSlideExtra
    private lateinit var slideAdapter: LiveSlideAdpater
    private var mMyNetworkCallback: MyNetworkCallback? = null
    private var mNetWorkDialog: CommonDialogFragment? = null
    /**
     * Set in onPause from the system picture-in-picture state, then read by onStop and by the
     * hide-live bus observer.
     */
    private var isPictureInPictureMode = false
    var isPushSource = false
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (isFinishing) {
                return
            }
            Log.d(
                TAG,
              "onPageSelected: currentPosition=${viewBinding.viewpager.currentItem},position=${position}"
            )
            // With loading more switched off, reaching the last page only shows the end toast.
            if (!mLiveSlideExtra.isNeedLoadMore) {
                if (position == slideAdapter.itemCount - 1) {
                    ToastUtil.show("No more")
                }
            }

            if (mLiveSlideExtra.isNeedLoadMore) {
                // Prefetch near the end: with 10 items the bound is 7, so selecting position 8 or
                // 9 requests an append (false). Each such selection sends another request.
                if (position > slideAdapter.itemCount - 3) {
                    liveSlideViewModel.loadLiveSlideData(false)
                }
            }

        }
    }

    companion object {
        private const val EXTRA_LIVE_SLIDE_EXTRA = "extra_live_slide_extra"
        private const val DOI_DIALOG_RESULT = "doiDialogResult"
        private const val TAG = "LiveSlideActivity"

        /**
         * Parcels the extra into the intent. NEW_TASK lets a non-activity context start the
         * screen. When an existing instance receives the intent through onNewIntent, the pager is
         * rebuilt from this extra.
         */
        fun start(context: Context, liveSlideExtra: LiveSlideExtra) {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_LIVE_SLIDE_EXTRA, liveSlideExtra)
            val intent = Intent(context, LiveSlideActivity::class.java)
            for (flag in intArrayOf(
                Intent.FLAG_ACTIVITY_NEW_TASK,
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )) {
                intent.addFlags(flag)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Carries only the dialog flag, which onNewIntent reads. A fresh instance started this way
         * finds no extra in setupView and falls back to an empty list.
         */
        fun startDialog(context: Context, showDialog: Boolean? = false) {
            val bundle = Bundle()
            bundle.putBoolean(DOI_DIALOG_RESULT, showDialog.isDefault())
            val intent = Intent(context, LiveSlideActivity::class.java)
            for (flag in intArrayOf(
                Intent.FLAG_ACTIVITY_NEW_TASK,
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )) {
                intent.addFlags(flag)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun setupView() {
        // A missing or wrong-typed extra falls back to an empty LiveSlideExtra, so the pager has
        // no pages.
        mLiveSlideExtra = intent?.extras?.getParcelable<Parcelable>(EXTRA_LIVE_SLIDE_EXTRA) as? LiveSlideExtra ?: LiveSlideExtra(
            emptyList(),
            ""
        )
        isPushSource = mLiveSlideExtra.isPushSource
        liveSlideViewModel.initRequestParams(this, mLiveSlideExtra)
        setImmersive()

        handleNetWork()

        viewBinding.viewpager.apply {
            // Keeps one neighbouring page on each side created off screen.
            offscreenPageLimit = 1
            slideAdapter = LiveSlideAdpater(this@LiveSlideActivity, mLiveSlideDatas)
            adapter = slideAdapter
            // Matches by comparing the activityId as a string, e.g. currentActivityId "42" selects
            // the entry whose liveDetail.activityId is 42.
            val currentItemData =
                mLiveSlideExtra.liveSideDatas.firstOrNull { it?.liveDetail?.activityId?.toString() == mLiveSlideExtra.currentActivityId }
            // 点击进来设置item和数据驱动
            val currentIndex = mLiveSlideExtra.liveSideDatas.indexOfFirst { it == currentItemData }
            // If nothing matched, currentItemData is null and indexOfFirst looks for a null entry.
            // Without one it returns -1 and the pager stays at 0.
            if (currentIndex > -1) {
                setCurrentItem(currentIndex, false)
            }

        }
        // A fixed list disables both pull-to-refresh and load-more on the refresh layout.
        if (!mLiveSlideExtra.isNeedLoadMore) {
            viewBinding.smartRefresh.setEnableRefresh(false)
            viewBinding.smartRefresh.setEnableLoadMore(false)
        }
    }

    override fun showImmersiveBar(): Boolean = true

    override fun showTitleBar(): Boolean = false

    fun setImmersive() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
    }

    private fun handleNetWork() {
        // Only on mobile data (connected but not Wi-Fi), and only while the view model's
        // isShowNetworkDialog flag is true. Because that flag lives in a ViewModel it survives
        // configuration changes, such as the orientation switch in full screen.
        if (NetworkUtil.isNetworkAvailable(this)
            && !NetworkUtil.isWifi(this)
        ) {
            if (!mLiveNetWorkViewModel.isShowNetworkDialog) return
            showNetWorkDialog()
            mMyNetworkCallback =
                MyNetworkCallback(object : OnNetWorkChangeCallback {
                    override fun onWifiNetWorkConnect() {
                        Log.d(TAG, "onWifiNetWorkConnect: ")
                        // Unregisters first, so the dialog is dismissed and playback resumed only
                        // on the first Wi-Fi event.
                        releaseNetworkCallback()
                        mNetWorkDialog?.run {
                            // Dismisses only a dialog that is showing. AllowingStateLoss avoids a
                            // crash if this runs after the activity state has been saved.
                            if (this.dialog?.isShowing == true)
                                this.dismissAllowingStateLoss()
                        }
                        mLiveNetWorkViewModel.continuePlay()
                    }

                    override fun onMobileNetWorkConnect() {
                        Log.d(TAG, "onMobileNetWorkConnect: ")
                    }
                })
            val connectManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // API 24+ tracks the default network. Older versions register for a request built with
            // the builder's defaults.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectManager.registerDefaultNetworkCallback(mMyNetworkCallback!!)
            } else {
                val builder = NetworkRequest.Builder()
                connectManager.registerNetworkCallback(builder.build(), mMyNetworkCallback!!)
            }
        }
    }

    private fun showNetWorkDialog() {
        CommonDialogFragment.newInstance().apply {
            this.layoutRes(R.layout.dialog_live_network)
            this.location(CommonDialogFragment.CENTER)
            // Neither back nor an outside tap closes the dialog, so the user must choose cancel or
            // play.
            this.isCancel(false)
            this.isCancelOutside(false)
            this.setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
                override fun onViewCreated(rootView: View?) {
                    rootView?.findViewById<TextView>(R.id.tvCancel)?.run {
                        setOnClickListener(SingleClickListener {
                            dismiss()
                            // Cancel leaves the screen instead of playing on mobile data.
                            finish()
                        })
                    }
                    rootView?.findViewById<TextView>(R.id.tvPlay)?.run {
                        setOnClickListener(SingleClickListener {
                            dismiss()
                            // Choosing play clears the view model flag, so the dialog is not asked
                            // again for this screen.
                            mLiveNetWorkViewModel.isShowNetworkDialog = false
                            mLiveNetWorkViewModel.continuePlay()
                        })
                    }
                }
            })
            // Kept so the Wi-Fi callback can dismiss the dialog later.
            mNetWorkDialog = this
            this.show(supportFragmentManager, this.javaClass.name)
        }
    }

    override fun onBindListener() {
        // Unregistered in onDestroy.
        viewBinding.viewpager.registerOnPageChangeCallback(mOnPageChangeCallback)
        viewBinding.smartRefresh.setOnRefreshListener {
            // true asks for a fresh first page, which the liveSlideDatas observer treats as a full
            // replace.
            liveSlideViewModel.loadLiveSlideData(true)
        }
    }

    override fun onBindObserve() {
        LiveEventBus.get<Any>("bus_live_slide_exhibitor_list_show").observe(this) {
            // Pull-to-refresh is off while the exhibitor list is shown. The cast throws if the
            // event carries a non-Boolean value.
            viewBinding.smartRefresh.setEnableRefresh(!(it as Boolean))
        }

        liveSlideViewModel.loadDataFinish.observe(this) {
            if (it) {
                // Both are finished together, because one observer serves refresh and load-more
                // alike.
                viewBinding.smartRefresh.finishRefresh()
                viewBinding.smartRefresh.finishLoadMore()
            }
        }
        liveSlideViewModel.noMoreData.observe(this) {
            // The posted value is stored as isNeedLoadMore, which the page callback reads to
            // choose between prefetching and the end toast.
            mLiveSlideExtra.isNeedLoadMore = it
        }
        liveSlideViewModel.liveSlideDatas.observe(this) {
            // first == true replaces the list and jumps to page 0. Otherwise the rows are
            // appended, e.g. 5 existing plus 3 new gives notifyItemRangeInserted(5, 3).
            if (it.first) {
                mLiveSlideDatas.clear()
                mLiveSlideDatas.addAll(it.second)
                slideAdapter.notifyDataSetChanged()
                viewBinding.viewpager.setCurrentItem(0)
            } else {
                val positionStart = mLiveSlideDatas.size
                mLiveSlideDatas.addAll(it.second)
                slideAdapter.notifyItemRangeInserted(positionStart, it.second.size)
            }
        }
        LiveEventBus.get<Any>("bus_map_notice_hide_live").observe(this) {
            // Only reacts while in picture-in-picture. A true event then closes the small window.
            if (it as Boolean && isPictureInPictureMode) {
                ToastUtil.show(
                    getString(R.string.the_virtual_show_has_been_disconnected), 2000L
                )
                // 画中画模式，直接关闭该页面
                finish()
            }
        }
    }

    override fun startFullScreen() {
        // Swiping is disabled so the show cannot change while in landscape full screen.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        viewBinding.viewpager.setUserInputEnabled(false)
        LiveFullScreenUtil.getDecorView(this)?.let { decor ->
            LiveFullScreenUtil.hideSysBar(this)
            (viewBinding.rootLayout.parent as? ViewGroup)?.removeView(viewBinding.rootLayout)
            decor.addView(viewBinding.rootLayout)
        }
    }


    override fun stopFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewBinding.viewpager.setUserInputEnabled(true)
        LiveFullScreenUtil.getDecorView(this)?.let {
            LiveFullScreenUtil.showSysBar(this)
            (viewBinding.rootLayout.parent as? ViewGroup)?.removeView(viewBinding.rootLayout)
            // Returns rootLayout from the decor view to the content container.
            findViewById<ViewGroup>(android.R.id.content).addView(viewBinding.rootLayout)
        }
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed: ")
        val fragment =
            supportFragmentManager.findFragmentByTag("f${viewBinding.viewpager.currentItem}") as? LiveSlideFragment
        // The current fragment may veto the exit. With no fragment found, the screen always
        // closes.
        if (fragment == null || fragment.canFinishLive()) {
            // Finishes and also removes the task, so the screen does not remain in recents.
            finishAndRemoveTask()
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Posts false to the LiveViewModel picture-in-picture signal before handling the new
        // intent.
        mLiveViewModel.postEnterPictureInPicture(false)
        if (intent?.getBooleanExtra(DOI_DIALOG_RESULT,false) == true){
           RfiDoiVerifyDialog.showDialog(supportFragmentManager, SPUtil.getLoginEmailAccount())
               .apply {
                   onShowLoadingListener {
                       showLoading()
                   }
               }.apply {
                   onDisLoadingListener {
                       dismissLoading()
                   }
               }
        } else {
            // setIntent makes getIntent return the new intent. The reset runs 100 ms later on the
            // main handler, and onDestroy cancels it.
            setIntent(intent)
            mHandler.postDelayed({
                resetExtra(intent)
                resetSlideAdpater()
            }, 100)
        }
    }

    private fun resetExtra(intent: Intent?) {
        mLiveSlideExtra = intent?.extras?.getParcelable<Parcelable>(EXTRA_LIVE_SLIDE_EXTRA) as? LiveSlideExtra ?: LiveSlideExtra(
            emptyList(),
            ""
        )
        mLiveSlideDatas.clear()
        // Refills the same list instance the adapter holds, and passes the new extra to the view
        // model.
        mLiveSlideDatas.addAll(mLiveSlideExtra.liveSideDatas)
        liveSlideViewModel.initRequestParams(this, mLiveSlideExtra)
    }

    private fun resetSlideAdpater() {
        viewBinding.viewpager.apply {
            // Removes every fragment in the manager and commits synchronously. The new adapter's
            // pages then reuse the "f" + position tags without finding stale fragments.
            supportFragmentManager.beginTransaction().let {
                supportFragmentManager.fragments.forEach{ fragment ->
                    it.remove(fragment)
                }
                it.commitNow()
            }
            slideAdapter = LiveSlideAdpater(this@LiveSlideActivity, mLiveSlideDatas)
            adapter = slideAdapter
            val currentItemData =
                mLiveSlideExtra.liveSideDatas.firstOrNull { it?.liveDetail?.activityId?.toString() == mLiveSlideExtra.currentActivityId }
            // 点击进来设置item和数据驱动
            val currentIndex = mLiveSlideExtra.liveSideDatas.indexOfFirst { it == currentItemData }
            if (currentIndex > -1) {
                setCurrentItem(currentIndex, false)
            }
        }
    }

    /**
     * Locks swiping while a fragment's bottom sheet is open. The isFinishing guard skips calls
     * arriving during teardown.
     */
    override fun onShowBottomSheet() {
        if (isFinishing) {
            return
        }
        viewBinding.viewpager.setUserInputEnabled(false)
    }

    override fun onHiddenBottomSheet() {
        if (isFinishing) {
            return
        }
        viewBinding.viewpager.setUserInputEnabled(true)
    }

    /**
     * Inner class, so createFragment reads whatever mLiveSlideExtra holds at that moment for the
     * source, position and campaign fields.
     */
    inner class LiveSlideAdpater(
        activity: FragmentActivity,
        val datas: List<LiveDetailModelData>
    ) : FragmentStateAdapter(activity) {
        /**
         * datas is the activity's shared list, so the count follows clear/addAll without a new
         * adapter.
         */
        override fun getItemCount(): Int = datas.size

        override fun createFragment(position: Int): Fragment {
            val data = datas[position]
            return LiveSlideFragment.newInstance(
                data,
                mLiveSlideExtra.sourceNameFromH5,
                mLiveSlideExtra.positionFromH5,
                mLiveSlideExtra.liveCampaignIdFromH5
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The picture-in-picture state exists only from API 24. It is captured here so onStop can
        // act on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val isInPictureInPictureMode = this.isInPictureInPictureMode
            isPictureInPictureMode = isInPictureInPictureMode
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop: $isPictureInPictureMode")
        // Stopping while in picture-in-picture, e.g. when the small window is closed, finishes the
        // screen and removes its task. The flag is reset first.
        if (isPictureInPictureMode) {
            isPictureInPictureMode = false
            finishAndRemoveTask()
        }
    }

    override fun onDestroy() {
        // Drops the pending delayed reset so it cannot run on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        viewBinding.viewpager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        // Releases the share API held for this activity.
        UMShareAPI.get(this).release()
        //释放网络回调，必须取消
        releaseNetworkCallback()
        super.onDestroy()
    }

    private fun releaseNetworkCallback() {
        // Null-checked and then cleared, so calls from the Wi-Fi callback and from onDestroy
        // unregister only once.
        mMyNetworkCallback?.apply {
            val connectManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            connectManager.unregisterNetworkCallback(this)
            mMyNetworkCallback = null
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the share API, which needs them to complete share flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
