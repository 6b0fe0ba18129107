/*
 * Base fragment that inflates layoutId, runs the page setup hooks once its view exists, and defers
 * initData to the first resume. A Boolean LiveData drives a loading observer bound to the view
 * lifecycle, and showLoading and dismissLoading toggle it. The lifecycle callbacks also forward
 * resume, pause, hidden and visibility-hint changes to FragmentTrackHelper.
 */
package com.example.ktbaselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.prirerex.android.baselib.observer.LoadingObserver
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

abstract class KBaseFragment(open val layoutId: Int) : Fragment(), IBasePage {
    protected var mLoadingState = MutableLiveData<Boolean>()
    protected val firstHasFocus get() = isFirstHasFocus
    private var isFirstHasFocus: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed;
        // isCancellable is read only once, here.
        mLoadingState.observe(viewLifecycleOwner, LoadingObserver(activity, isCancellable()))
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume schedules initData, 80 ms later on the activity content view; the
        // flag is cleared even when no activity view is found, so initData is not retried.
        if (isFirstHasFocus) {
            getAndroidContentView()?.postDelayed({
                initData()
            }, 80)
        }
        isFirstHasFocus = false
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onNetworkRefresh() {

    }

    override fun onErrorReload() {
    }

    /**
     * 获取activity根view
     */
    private fun getAndroidContentView(): View? {
        return activity?.findViewById(android.R.id.content)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before listeners and observers are bound to them.
        setupView()
        onBindListener()
        onBindObserve()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * 是否可取消，默认true
     */
    protected open fun isCancellable(): Boolean {
        return true
    }

    fun showLoading() {
        val value = mLoadingState.value
        value?.let {
            // Skips a repeated true so observers are not notified again while loading is already
            // shown; assigning value must happen on the main thread.
            if (value) {
                return
            }
        }
        mLoadingState.value = true
    }

    fun dismissLoading() {
        mLoadingState.value = false
    }

    open fun playCurrentVideo(tabPosition: Int) {


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
