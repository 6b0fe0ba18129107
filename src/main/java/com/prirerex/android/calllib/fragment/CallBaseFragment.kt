/*
 * Base for call screens: onCreateView returns the view from getContentView, and onViewCreated
 * registers the fragment as CallManagement's requesting-call listener before running setUpView,
 * init, then setListener in that order. Subclasses supply waiting indicators and local-content
 * hiding, and may store an ICall through setICall for later use.
 */
package com.prirerex.android.calllib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.Source
import com.prirerex.android.calllib.ievet.ICall
import com.prirerex.android.calllib.ievet.IEventHandler
import com.prirerex.android.calllib.ievet.RequestingCallListener

abstract class CallBaseFragment : Fragment(),
    RequestingCallListener, IEventHandler {
    /**
     * Stays null until setICall is called, so subclass code reading it must handle the null case.
     */
    protected var mICall: ICall? = null
    abstract fun getWindowView(): View?
    abstract fun init()
    abstract fun setUpView()
    abstract fun setListener()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getContentView(inflater)
    }

    abstract fun getContentView(inflater: LayoutInflater): View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CallManagement.mRequestingCallListener = this
        // setUpView runs before init and setListener, so those two can rely on views already
        // prepared here.
        setUpView()
        init()
        setListener()
    }

    abstract fun startWaiting()
    abstract fun stopWaiting()
    abstract fun onHintLocalContentFl(isHint: Boolean)


    protected fun setICall(mICall: ICall) {
        this.mICall = mICall
    }

    /**
     * Empty by default, so subclasses that need no video canvas switching can leave it alone.
     */
    open fun onSwitchVideoCanvas() {}

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns [source1] for buyers and [source2] for everyone else.
     */
    protected fun getStringSource(
        @StringRes source1: Int,
        @StringRes source2: Int
    ): String {
        return getString(
            if (Source.BUYER == CallManagement.source) source1 else source2
        )
    }
}
