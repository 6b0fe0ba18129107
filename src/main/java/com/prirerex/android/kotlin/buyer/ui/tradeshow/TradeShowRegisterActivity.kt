/*
 * Runs a multi-step trade show registration screen that changes its top-bar buttons depending on
 * whether it was opened from account registration. Step one is a fragment where the user picks a
 * show, and that pick enables the Next button. Next fetches a category list, which opens a bottom
 * dialog for step two. Finishing the dialog fetches a reference code list, whose arrival adds the
 * step-three fragment on the back stack. The same right-hand button then checks and submits the
 * registration, and a non-empty result posts a bus event and leaves the screen by one of several
 * routes.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gsdb.R as GsdbR
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityTradeShowRegisterBinding
import com.prirerex.android.buyer.databinding.DialogTradeShowRegisterTwoStepBinding
import com.prirerex.android.buyer.tcagent.TCAgentStrategy
import com.prirerex.android.buyer.tcagent.event.TradeShowRegisterEvent
import com.prirerex.android.buyer.ui.account.TradeShowConfirmationsDetailsActivity
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.viewmodels.TradeShowConfirmationViewModel
import com.prirerex.android.loginlib.login.LoginInterceptor
import com.prirerex.android.kotlin.buyer.model.CategoryEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterTwoEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.TradeShowRegisterTwoStepListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowRegisterViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tim.uikit.R as UikitR

class TradeShowRegisterActivity : BaseActivity<TradeShowRegisterViewModel, ActivityTradeShowRegisterBinding>() {

    companion object {
        /**
         * Writes the three extras that the lazy field, getStepOneFragment and the success observer
         * read back under the same keys. With the default empty show id, the success path does not
         * take the show-id branch, because TextUtils.isEmpty treats the empty string as absent.
         */
        @JvmStatic
        fun start(
            mContext: Context,
            showId: String = "",
            fromAccountRegister: Boolean = false,
            isFromMain: Boolean = false
        ) {
            val extras = Bundle().apply {
                putBoolean("key_intent_trade_show_register_from_account_register", fromAccountRegister)
                putString("key_trade_show_id", showId)
                putBoolean("key_intent_trade_show_register_from_main", isFromMain)
            }
            val intent = Intent(mContext, TradeShowRegisterActivity::class.java)
            intent.putExtras(extras)
            mContext.startActivity(intent)
        }

    }

    /**
     * Read once, on first access, from the launching intent. It decides the button layout, the
     * back-key handling and the route taken after success.
     */
    private val isFromAccountRegister by lazy {
        intent.getBooleanExtra(
            "key_intent_trade_show_register_from_account_register",
            false
        )
    }


    /**
     * Scoped to this activity through ViewModelProviders.of(this). It is used only to load and
     * observe confirmation info after a successful registration.
     */
    private val mTSConfirmationViewModel by lazy {
        ViewModelProviders.of(this).get(TradeShowConfirmationViewModel::class.java)
    }

    /**
     * The step-two dialog and its binding. The binding is created in the dialog's onViewCreated
     * callback. showThreeStepFragment drops the dialog reference, and onDestroy clears both.
     */
    private var mRegisterTwoStepDialog: CommonDialogFragment? = null
    private var mRegisterTwoStepBinding: DialogTradeShowRegisterTwoStepBinding? = null

    private var mOnScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * First visible row of the step-two list and the measured height of the pinned header. Both
     * are updated only by the scroll listener; the height stays 0 until the first scroll-state
     * change.
     */
    private var mCurrentPosition: Int = 0
    private var mSuspendedHeight: Int = 0

    override fun onNetworkRefresh() {
    }

    override fun showTitleBar() = false

    // Runs the block on click; when limited, fast repeated clicks are ignored
    private inline fun View.onClick(isLimitDoubleClick: Boolean = true, crossinline block: () -> Unit) {
        setOnClickListener {
            // Passing false bypasses the fast-click check entirely, as the skip button does.
            if (!isLimitDoubleClick || !KtBaseAppUtil.isFastDoubleClick()) block()
        }
    }

    /**
     * In account-register mode the skip button and a separate Next group are shown. Otherwise the
     * right button is relabelled Next. Either Next starts disabled until step one reports a
     * selection. Cancel becomes INVISIBLE rather than GONE, so it keeps its layout space.
     */
    override fun setupView() {
        mViewModel.isFromAccountRegister = isFromAccountRegister
        val cancelVisibility = if (isFromAccountRegister) {
            mViewBinding.tdRegisterTvRightSkip.visibility = View.VISIBLE
            mViewBinding.tdRegisterNextGroup.visibility = View.VISIBLE
            mViewBinding.tdRegisterTvNext.isEnabled = false
            View.INVISIBLE
        } else {
            mViewBinding.tdRegisterTvRight.text = resources.getString(R.string.str_next)
            mViewBinding.tdRegisterTvRight.isEnabled = false
            mViewBinding.tdRegisterTvRight.visibility = View.VISIBLE
            mViewBinding.tdRegisterNextGroup.visibility = View.GONE
            View.VISIBLE
        }
        mViewBinding.tdRegisterTvCancel.visibility = cancelVisibility
    }

    /**
     * Step one is added without a tag and without addToBackStack, so it stays as the base layer
     * that popping the back stack returns to.
     */
    override fun initData() {
        supportFragmentManager
            .beginTransaction()
            .add(mViewBinding.tdRegisterContentLayout.id, getStepOneFragment())
            .commit()
    }

    override fun onBindListener() {
        with(mViewBinding) {
            tdRegisterTvCancel.onClick {
                this@TradeShowRegisterActivity.finish()
            }
            // Starts the category fetch; the result reaches showRegisterTwoStep through
            // mRegisterCategoryListLiveData.
            tdRegisterTvNext.onClick {
                showLoading()
                mViewModel.getRegisterTwoStepCategoryList()
            }

            // One button serves as Next on step one and as Done on step three. The two cases are
            // told apart by looking up the fragment under the class-name tag that
            // showThreeStepFragment uses.
            tdRegisterTvRight.onClick {
                val isThreeStep = supportFragmentManager.findFragmentByTag(
                    TradeShowRegisterThreeFragment::class.java.name
                )
                if (isThreeStep is TradeShowRegisterThreeFragment) {
                    if (isThreeStep.checkInputValue()) {
                        TCAgentStrategy.newInstance()
                            .onTCAgentEvent(TradeShowRegisterEvent(2))
                        showLoading()
                        mViewModel.toRegisterTradeShow()
                    }
                } else {
                    showLoading()
                    mViewModel.getRegisterTwoStepCategoryList()
                }
            }

            tdRegisterIvBack.onClick {
                // Only the step-three transaction is on the back stack, so this pops back to step
                // one. The back-stack listener below then restores the bar.
                supportFragmentManager.popBackStack()
            }

            // Unthrottled. If step three is showing, checkIsThreeStep submits instead of skipping;
            // otherwise the user returns to the originating activity.
            tdRegisterTvRightSkip.onClick(false) {
                if (isFromAccountRegister) {
                    checkIsThreeStep {
                        TCAgentStrategy.newInstance()
                            .onTCAgentEvent(TradeShowRegisterEvent(0))
                        LoginInterceptor.toFromActivity(this@TradeShowRegisterActivity)
                        finish()
                    }
                }
            }

            // Fires when the back stack empties, meaning step three was popped. It refetches the
            // category list without showing loading, and the observer reopens the step-two dialog
            // when a list arrives. It also puts the bar back into that mode's step-one layout.
            supportFragmentManager.addOnBackStackChangedListener {
                if (supportFragmentManager.backStackEntryCount <= 0) {
                    mViewModel.getRegisterTwoStepCategoryList()
                    tdRegisterIvBack.visibility = View.GONE
                    if (isFromAccountRegister) {
                        tdRegisterTvCancel.visibility = View.INVISIBLE
                        tdRegisterTvRight.visibility = View.GONE
                        tdRegisterNextGroup.visibility = View.VISIBLE
                        tdRegisterTvRightSkip.visibility = View.VISIBLE
                    } else {
                        tdRegisterTvRight.text = resources.getString(R.string.str_next)
                        tdRegisterTvCancel.visibility = View.VISIBLE
                        tdRegisterTvRight.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onBindObserve() {
        with(mViewModel) {
            mRegisterCategoryListLiveData.observe(this@TradeShowRegisterActivity, Observer {
                it?.let { list -> showRegisterTwoStep(list) }
            })

            // Any status other than DEFAULT, whether success or failure, clears the loading
            // indicator.
            mRegisterCategoryStatusLiveData.observe(this@TradeShowRegisterActivity, Observer {
                it?.let { status ->
                    if (status != BaseViewModel.DataStatus.DEFAULT) dismissLoading()
                }
            })

            mRegisterThreeStatus.observe(this@TradeShowRegisterActivity, Observer {
                it?.let { status ->
                    if (status != BaseViewModel.DataStatus.DEFAULT) dismissLoading()
                }
            })

            // A non-null reference code list means step two is complete. The dialog is closed,
            // step three is added, and the right button (now labelled Done) replaces skip.
            mRegisterReferenceCodeListLiveData.observe(this@TradeShowRegisterActivity, Observer {
                it?.let { _ ->
                    dismissLoading()
                    mRegisterTwoStepDialog?.dismiss()
                    showThreeStepFragment()
                    with(mViewBinding) {
                        tdRegisterTvRight.visibility = View.VISIBLE
                        tdRegisterTvRightSkip.visibility = View.GONE
                    }
                }
            })

            // Only a non-empty result counts as success. A null value is ignored, and an empty
            // string only clears loading.
            mTradeShowRegister.observe(this@TradeShowRegisterActivity, Observer {
                it?.let { _ ->
                    dismissLoading()
                    if (!TextUtils.isEmpty(it)) {
                        ToastUtil.show(
                            getString(R.string.str_trade_show_registered_successfully),
                            1
                        )
                        val showId = intent.getStringExtra("key_trade_show_id")
                        val currentShowId = mViewModel.getCurrentShowId(showId)
                        // Posts the resolved show id under the bus key, so other screens can react
                        // before this one navigates away.
                        LiveEventBus.get<Any>("bus_trade_show_register_success")
                            .post(currentShowId)
                        if (isFromAccountRegister) {
                            val mainPage = intent.getBooleanExtra(
                                "key_intent_trade_show_register_from_main",
                                false
                            )
                            // Priority order: the from-main flag first, then a non-empty show id
                            // in the intent, otherwise the originating activity. For a show id the
                            // confirmation observer finishes it; otherwise it finishes here.
                            when {
                                mainPage -> MainActivity.messageStart(this@TradeShowRegisterActivity)
                                !TextUtils.isEmpty(
                                    intent.getStringExtra("key_trade_show_id")
                                ) -> {
                                    toTradeShowConfirmation(currentShowId)
                                    return@Observer
                                }
                                else -> LoginInterceptor.toFromActivity(this@TradeShowRegisterActivity)
                            }
                            finish()
                        } else {
                            // The confirmation observer finishes the screen, but only if a request
                            // is sent. A null or empty id sends nothing, and the activity stays
                            // open.
                            toTradeShowConfirmation(currentShowId)
                        }
                    }
                }
            })
        }

        // Opens the details screen only when a tradeShowID is present, and finishes this activity
        // in either case once data arrives.
        mTSConfirmationViewModel.checkIsRegisterTradeShowLiveData().observe(this, Observer {
            it?.let { data ->
                dismissLoading()
                data?.let {
                    if (!TextUtils.isEmpty(it.tradeShowID)) {
                        TradeShowConfirmationsDetailsActivity.onStart(
                            this@TradeShowRegisterActivity,
                            it
                        )
                    }
                }
                finish()
            }
        })
    }

    /**
     * Mirrors the right-button logic: on step three it checks input and submits; otherwise it runs
     * the block. It is inline, so calls inside the block, such as finish, act on this activity.
     */
    private inline fun checkIsThreeStep(block: () -> Unit) {
        val isThreeStep = supportFragmentManager.findFragmentByTag(
            TradeShowRegisterThreeFragment::class.java.name
        )
        if (isThreeStep is TradeShowRegisterThreeFragment) {
            if (isThreeStep.checkInputValue()) {
                TCAgentStrategy.newInstance()
                    .onTCAgentEvent(TradeShowRegisterEvent(2))
                showLoading()
                mViewModel.toRegisterTradeShow()
            }
        } else block()
    }

    /**
     * A null or empty id skips both the loading indicator and the request. The observer above then
     * never fires for this call.
     */
    private fun toTradeShowConfirmation(tradeShowId: String?) {
        tradeShowId?.apply {
            if (!TextUtils.isEmpty(tradeShowId)) {
                showLoading()
                mTSConfirmationViewModel.getTradeShowConfirmationInfo(tradeShowId)
            }
        }
    }

    /**
     * Passes the intent's show id into the fragment's arguments. The fragment is built through
     * FragmentFactory.loadFragmentClass and its no-arg constructor, then cast to
     * TradeShowRegisterOneFragment.
     */
    private fun getStepOneFragment(): BaseFragment<*,*> {
        val bundle = Bundle()
        val showId = intent.getStringExtra("key_trade_show_id")
        bundle.putString("key_trade_show_id", showId)
        val fragment = FragmentFactory.loadFragmentClass(
            classLoader,
            TradeShowRegisterOneFragment::class.java.name
        ).getConstructor().newInstance()
        bundle.classLoader = fragment.javaClass.classLoader
        fragment.arguments = bundle
        val oneFragment = fragment as TradeShowRegisterOneFragment
        // A null selection is treated as false. The flag enables whichever Next button the current
        // mode shows.
        oneFragment.setOnSelectedTradeShowListener {
            if (isFromAccountRegister) mViewBinding.tdRegisterTvNext.isEnabled = it
                ?: false
            else mViewBinding.tdRegisterTvRight.isEnabled = it ?: false
        }
        return oneFragment
    }

    /**
     * Adds step three on top of step one instead of replacing it, so step one survives underneath.
     * The class-name tag is what the button handlers and onActivityResult look up.
     */
    private fun showThreeStepFragment() {
        mViewBinding.tdRegisterTvCancel.visibility = View.INVISIBLE
        mViewBinding.tdRegisterIvBack.visibility = View.VISIBLE
        mViewBinding.tdRegisterNextGroup.visibility = View.GONE
        mViewBinding.tdRegisterTvRight.text = resources.getString(R.string.str_done)
        val threeFragment = FragmentFactory.loadFragmentClass(
            classLoader,
            TradeShowRegisterThreeFragment::class.java.name
        ).getConstructor().newInstance() as TradeShowRegisterThreeFragment
        supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(
                mViewBinding.tdRegisterContentLayout.id,
                threeFragment,
                TradeShowRegisterThreeFragment::class.java.name
            )
            .addToBackStack(TradeShowRegisterThreeFragment::class.java.name)
            .commit()
        // The dialog was already dismissed by the reference-code observer. Here only its listeners
        // and the reference are dropped.
        mRegisterTwoStepDialog?.setOnViewCreatedListener(null)
        mRegisterTwoStepDialog?.setOnViewDismissListener(null)
        mRegisterTwoStepDialog = null
    }

    /**
     * Opens a bottom dialog sized to 90% of the screen height; for example, a 2000 px screen gives
     * 1800 px. Each call creates a new dialog and overwrites the stored one.
     */
    private fun showRegisterTwoStep(list: List<TradeShowRegisterTwoEntity>) {
        val dialog = CommonDialogFragment.newInstance(UikitR.style.BaseDialogAnim)
        dialog.location(CommonDialogFragment.BOTTOM)
        val height = (DisplayUtil.getScreenHeight() * 0.9).toInt()
        dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        dialog.layoutRes(R.layout.dialog_trade_show_register_two_step)
        dialog.setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
            override fun onViewCreated(view: View) {
                // The binding can exist only once the dialog's view is created, so list setup is
                // deferred to this callback.
                mRegisterTwoStepBinding = DataBindingUtil.bind(view)
                setDialogView(list)
            }
        })
        dialog.show(supportFragmentManager, "")
        mRegisterTwoStepDialog = dialog
    }

    private fun setDialogView(list: List<TradeShowRegisterTwoEntity>) {
        mRegisterTwoStepBinding?.apply {
            with(tdRTwoDialogRlv) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // Each pick is stored in the view model, and Done is re-enabled according to
                // whether any category is selected.
                adapter =
                    TradeShowRegisterTwoStepListAdapter { tsName: String, categoryEntity: CategoryEntity ->
                        mViewModel.selectTradeShowCategory(tsName, categoryEntity)
                        tdRTwoDialogTvBtnDone.isEnabled = mViewModel.checkIsHasSelectedCategory()
                    }.apply {
                        setNewData(list.toMutableList())
                    }
            }
            setOnScrollListener()
            tdRTwoDialogTvBtnDone.onClick {
                // Requires the selection map to hold at least as many entries as the list has
                // rows. For example, 3 rows with 2 selections shows the tip toast instead. A
                // missing adapter counts as 0 rows, so the check passes.
                if (mViewModel.mSelectTradeShowCategoryMap.size >= tdRTwoDialogRlv.adapter?.itemCount
                        ?: 0
                ) {
                    TCAgentStrategy.newInstance()
                        .onTCAgentEvent(TradeShowRegisterEvent(1))
                    showLoading()
                    mViewModel.getRegisterThreeStepList()
                } else ToastUtil.show(getString(R.string.str_two_done_tips))
            }
            // The initial state follows whatever selections the view model already holds, such as
            // when the dialog reopens after going back.
            tdRTwoDialogTvBtnDone.isEnabled = mViewModel.checkIsHasSelectedCategory()
        }
    }

    // Keeps the trade show title pinned on top of the list and pushes it up when the next section arrives
    private fun setOnScrollListener() {
        mOnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The header height is measured here, not at creation, because the header has been
                // laid out by the time scrolling starts.
                mSuspendedHeight = mRegisterTwoStepBinding?.tdsRTwoDialogRLayoutTitle?.height ?: 0
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = (mRegisterTwoStepBinding?.tdRTwoDialogRlv?.layoutManager
                        as LinearLayoutManager)
                // The row just below the first visible one; it is the row that can push the pinned
                // header.
                val view = manager.findViewByPosition(mCurrentPosition + 1)
                val adapter = (mRegisterTwoStepBinding?.tdRTwoDialogRlv?.adapter
                        as TradeShowRegisterTwoStepListAdapter)
                view?.let {
                    // Once the next row's top reaches the header's bottom, and that row is not the
                    // last item, the header is shifted up by the overlap. Example: header 120,
                    // next top 80, so y = -(120 - 80) = -40. If the next row has the same show
                    // name, the header stays at 0.
                    if (it.top <= mSuspendedHeight &&
                        mCurrentPosition + 1 < (adapter.data.size - 1)
                    ) {
                        val checkedName =
                            mRegisterTwoStepBinding?.tdsRTwoDialogTvTradeShowName?.text.toString()
                        val nextName = adapter.getItem(mCurrentPosition + 1)?.tsName
                        if (checkedName != nextName) {
                            mRegisterTwoStepBinding?.tdsRTwoDialogRLayoutTitle?.y =
                                -(mSuspendedHeight - it.top).toFloat()
                        } else mRegisterTwoStepBinding?.tdsRTwoDialogRLayoutTitle?.y = 0f
                    } else {
                        mRegisterTwoStepBinding?.tdsRTwoDialogRLayoutTitle?.y = 0f
                    }
                }
                // When the first visible row changes, the header snaps back to 0 and then shows
                // that row's data.
                if (mCurrentPosition != manager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = manager.findFirstVisibleItemPosition()
                    mRegisterTwoStepBinding?.tdsRTwoDialogRLayoutTitle?.y = 0f
                }

                // The logo and name are refreshed from the current row on every scroll, with an
                // empty string when the row is missing.
                ImageLoader.get().display(
                    mRegisterTwoStepBinding?.tdsRTwoDialogIvLogo,
                    adapter.getItem(mCurrentPosition)?.tslogoUrl ?: "",
                    GsdbR.mipmap.ic_error,
                    GsdbR.mipmap.ic_error
                )
                mRegisterTwoStepBinding?.tdsRTwoDialogTvTradeShowName?.text =
                    adapter.getItem(mCurrentPosition)?.tsName ?: ""
            }
        }
        // Registered on each setDialogView call. The field keeps only the latest listener, which
        // onDestroy removes.
        mOnScrollListener?.let {
            mRegisterTwoStepBinding?.tdRTwoDialogRlv?.addOnScrollListener(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to step three, found by its tag, when it is present.
        val threeFragment = supportFragmentManager.findFragmentByTag(
            TradeShowRegisterThreeFragment::class.java.name
        )
        if (threeFragment is TradeShowRegisterThreeFragment) {
            threeFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In account-register mode, the back key leaves for the originating activity even while
        // step three is showing, instead of popping the fragment.
        if (isFromAccountRegister) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                LoginInterceptor.toFromActivity(this@TradeShowRegisterActivity)
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Detaches the scroll listener and unbinds before the references are cleared, so callbacks
        // cannot reach a destroyed view.
        mOnScrollListener?.let { mRegisterTwoStepBinding?.tdRTwoDialogRlv?.removeOnScrollListener(it) }
        mOnScrollListener = null
        mRegisterTwoStepBinding?.unbind()
        mRegisterTwoStepBinding = null
        mRegisterTwoStepDialog?.setOnViewCreatedListener(null)
        mRegisterTwoStepDialog?.setOnViewDismissListener(null)
        mRegisterTwoStepDialog = null
        super.onDestroy()
    }
}
