/*
 * Shows a live event that has not started yet: a countdown to its start time, a
 * LiveReadyPlayFragment child in the upcoming area, and a reminder (subscribe) button. setupView
 * inflates this layout into the base fragment's content frame, wires the button and adds the child
 * fragment. initData then reads mLiveDetailData, sets mActivityId, starts the countdown or reports
 * the live state, and may offer a reminder dialog. A subscribe request goes through
 * doOnLiveSubscribe to the shared view model, and its result comes back in the observer set up in
 * onBindObserve. mActivityId must be set before mIsLocalSubcribe is read, because the preference
 * key is built from it.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.upcoming

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.toColor
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutLiveUpcomingContentBinding
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.live.base.BaseLiveFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import java.util.Calendar

class LiveUpcomingFragment : BaseLiveFragment() {
    private lateinit var mUpComingBinding: LayoutLiveUpcomingContentBinding
    /**
     * Empty until initData fills it from the live detail data, so the reminder flag below uses an
     * empty key before then.
     */
    private var mActivityId = ""
    /**
     * Persisted flag set once the reminder dialog has been shown, so initData does not offer it
     * again. It is kept per live event, under the activity id that initData sets.
     */
    private var mIsLocalSubcribe: Boolean
        get() = Preference(false, mActivityId).getValue(this, ::mIsLocalSubcribe)
        set(value) = Preference(false, mActivityId).setValue(this, ::mIsLocalSubcribe, value)

    override fun setupView() {
        super.setupView()
        mUpComingBinding = LayoutLiveUpcomingContentBinding.inflate(layoutInflater)
        mViewBinding.liveContentFrame.apply {
            removeAllViews()
            addView(mUpComingBinding.root)
        }
        mUpComingBinding.remindersLayout.setOnClickListener(SingleClickListener {
            doOnLiveSubscribe()
        })
        startUpComing()
    }

    private fun startUpComing() {
        // The child is added under the tag "upcomingFragment", which resetLiveView uses to find it
        // again; each call adds another child.
        childFragmentManager.beginTransaction()
            .add(
                mUpComingBinding.upcomingLayout.id,
                LiveReadyPlayFragment.newInstance(mLiveDetailData),
                "upcomingFragment"
            )
            .commit()
    }

    /**
     * Hands the child its own current data so it refreshes, then reruns initData to rebuild the
     * countdown and the button state.
     */
    override fun resetLiveView() {
        (childFragmentManager.findFragmentByTag("upcomingFragment") as? LiveReadyPlayFragment)?.let {
            it.notifyLiveDetailDataChanged(it.mLiveDetailData)
        }
        initData()
    }

    /**
     * Reads the persisted flag under whatever activity id is currently set.
     */
    fun isLocalLocalSubcribe(): Boolean {
        return mIsLocalSubcribe
    }

    override fun initData() {
        super.initData()
        // Set first so the mIsLocalSubcribe read below uses this event's key.
        mActivityId = mLiveDetailData?.activityId?.toString() ?: ""
        mUpComingBinding.countDownLayout.gone()
        // Becomes true only when the start time is still in the future.
        var startToLiveSeconds = false
        mLiveDetailData?.liveDetail?.apply {
            // startTime is compared with the current epoch milliseconds. If it lies 10,000 ms
            // ahead, the countdown runs for those 10 seconds and then calls countDownFinish; if it
            // is now or past, countDownFinish runs at once.
            if (startTime > Calendar.getInstance().timeInMillis) {
                startToLiveSeconds = true
                mUpComingBinding.countDownLayout.visible()
                mUpComingBinding.countDownTimerView.startCountDown(
                    Calendar.getInstance().timeInMillis,
                    startTime
                )
                mUpComingBinding.countDownTimerView.setCountDownFinish {
                    countDownFinish()
                }
            } else {
                countDownFinish()
            }
            var isSubscribe = hasFollow ?: false
            // The dialog is offered only for an unfollowed event that has not started and has not
            // shown the dialog before.
            if (!isSubscribe && startToLiveSeconds && !mIsLocalSubcribe) {
                showReminderDialog()
            }
            // Inverts the flag: the button stays enabled only while the user is not subscribed, so
            // a null hasFollow leaves it enabled as "Set Reminders".
            isSubscribe = !isSubscribe
            resetReminderEnable(isSubscribe)
        }
    }

    private fun countDownFinish() {
        mUpComingBinding.countDownLayout.gone()
        // Pushes the streaming state for this activity id to the shared view model.
        mLiveDetailViewModel.notifyUpdateLiveStateDataChange(
            mActivityId,
            LiveStateType.STATE_LIVE_STREAMING.liveState,
        )

    }

    /**
     * Sets the flag before showing, so even a dialog closed without subscribing is not offered
     * again for this event. With isOnBackPressed, the close icon also finishes the host activity.
     */
    fun showReminderDialog(isOnBackPressed: Boolean = false) {
        mIsLocalSubcribe = true
        val remindersDialog = CommonDialogFragment.newInstance().apply {
            isCancelOutside(true)
            isCancel(true)
            layoutRes(R.layout.layout_dialog_reminder)
            location(CommonDialogFragment.CENTER)
            setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
                override fun onViewCreated(rootView: View?) {
                    // The close icon id is taken from the scanner library's R class.
                    rootView?.findViewById<ImageView>(com.maning.mlkitscanner.R.id.ivClose)
                        ?.apply {
                            setOnClickListener {
                                dismiss()
                                if (isOnBackPressed) {
                                    requireActivity().finish()
                                }
                            }
                        }
                    rootView?.findViewById<View>(R.id.remindersLayout)?.apply {
                        setOnClickListener {
                            // The dialog closes only when a request was actually sent; when the
                            // user is not logged in, it stays open while the login screen starts.
                            if (doOnLiveSubscribe()) {
                                dismiss()
                            }
                        }
                    }
                }
            })
        }
        remindersDialog.show(requireActivity().supportFragmentManager, "reminders")
    }

    fun doOnLiveSubscribe(): Boolean {
        // Without login, the login screen opens, false is returned and no request is sent.
        if (LoginContext.isNotLogin()) {
            requireActivity().apply {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            return false
        }
        // The loading shown here is dismissed when the observer in onBindObserve receives the
        // result.
        showLoading()
        mLiveDetailViewModel.doOnLiveSubscribe(mLiveDetailData.activityId.toString())
        return true
    }

    /**
     * true gives the active "Set Reminders" look with a clickable layout; false gives the greyed
     * "Subscribed" look and disables the layout.
     */
    private fun resetReminderEnable(isEnable: Boolean) {
        val bg =
            if (isEnable) com.example.ktbaselib.R.drawable.bg_btn_common_fc573f_e50113 else R.drawable.bg_subscribed
        val icon = if (isEnable) R.drawable.ic_notice_line else R.drawable.ic_notice_fill
        val text = if (isEnable) "Set Reminders" else "Subscribed"
        val color =
            (if (isEnable) R.color.color_FFFFFF else com.example.ktbaselib.R.color.color_999999).toColor()
        mUpComingBinding.apply {
            remindersLayout.setBackgroundResource(bg)
            remindersLayout.isEnabled = isEnable
            tvReminders.text = text
            tvReminders.setTextColor(color)
            tvReminders.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    override fun onBindObserve() {
        super.onBindObserve()
        mLiveDetailViewModel.apply {
            mLiveSubscribeLiveData.observe(this@LiveUpcomingFragment) {
                dismissLoading()
                // first is the activity id and second the success flag; results for other events
                // are dropped after the loading is dismissed.
                if (it.first != mLiveDetailData.activityId.toString()) return@observe
                if (it.second) {
                    // Marks the shared detail as followed, so a later initData keeps the button
                    // disabled.
                    mLiveDetailData.liveDetail?.apply {
                        hasFollow = true
                    }
                    mLiveDetailViewModel.notifyLiveDetailDataChange(mLiveDetailData)
                    ToastUtil.show("Successfully subscribed.", Toast.LENGTH_LONG)
                    resetReminderEnable(false)
                }
                // Tracked for both successful and failed results of this event.
                trackLiveSubscribe(mLiveDetailData, it.second)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the countdown started in initData before the view is torn down.
        mUpComingBinding.countDownTimerView.clearCountDown()
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment LiveUpcomingFragment.
         */
        fun newInstance(liveDetailData: LiveDetailModelData): LiveUpcomingFragment {
            val fragment = LiveUpcomingFragment()
            val args = Bundle()
            args.putParcelable("extra_live_detail_data", liveDetailData)
            fragment.arguments = args
            return fragment
        }
    }
}
