/*
 * Lets the user edit a business profile, using the trade-show registration step-three fragment as
 * its form. When the step-three option list loads, the fragment's binding fields are indexed by
 * profile key. The profile items passed in the intent are then copied into the register view
 * model's input map, under each field's view resource name, before the fragment is initialised.
 * Pressing done reads the entered values back through the same key-to-view index and sends them to
 * the user-profile view model. On success it returns them as the result and finishes.
 */
package com.prirerex.android.kotlin.buyer.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.getResourcesName
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityBusinessProfileBinding
import com.prirerex.android.buyer.databinding.FragmentTradeShowRegisterThreeBinding
import com.prirerex.android.kotlin.buyer.IntentKey
import com.prirerex.android.kotlin.buyer.model.ProfileItemEntity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.TradeShowRegisterThreeFragment
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowRegisterViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.UserProfileViewModel
import java.io.Serializable
import java.lang.ref.WeakReference

class BusinessProfileActivity :
    BaseActivity<TradeShowRegisterViewModel, ActivityBusinessProfileBinding>() {

    /**
     * Assigned at the end of setupView; every later use checks isInitialized before touching it.
     */
    lateinit var mBusinessProfileFragment: TradeShowRegisterThreeFragment
    /**
     * Held weakly so the activity does not keep the fragment's binding alive; set when the step
     * list succeeds and checked by onDone before any value is read.
     */
    private var mRegisterThreeBinding: WeakReference<FragmentTradeShowRegisterThreeBinding>? = null
    /**
     * Maps each profile item key to the fragment's TextView for that field; the view's resource
     * name is the key into the view model's input maps.
     */
    private val profileItemKeyMap = mutableMapOf<String, TextView>()
    /**
     * Filled by onDone and returned as the activity result once the update succeeds.
     */
    private val list = arrayListOf<ProfileItemEntity>()

    /**
     * A second view model, scoped to this activity, used only to save the company profile and
     * report its state.
     */
    private val mUserProfileViewModel: UserProfileViewModel by lazy {
        ViewModelProviders.of(this)[UserProfileViewModel::class.java]
    }

    override fun onBindListener() {

    }

    override fun onNetworkRefresh() {

    }

    override fun setupView() {
        // The done button in the title bar is the only trigger for onDone.
        setCommonRightTextView(
            R.string.str_done, R.drawable.bg_red_btn3, DisplayUtil.dpToPx(60f),
            DisplayUtil.dpToPx(28f), R.color.white
        ) {
            onDone()
        }
        // The tips text reaches the fragment as an argument under this key.
        val bundle = Bundle()
        bundle.putString(
            "key_user_business_profile_tips",
            "Suppliers particularly prefers Global Sources buyers with complete business background."
        )
        val fragmentInstance = FragmentFactory.loadFragmentClass(
            classLoader, TradeShowRegisterThreeFragment::class.java.name
        ).getConstructor().newInstance()
        // Gives the bundle the fragment class's loader, so its contents are read back with that
        // loader.
        bundle.classLoader = fragmentInstance.javaClass.classLoader
        fragmentInstance.arguments = bundle
        val fragment = fragmentInstance as TradeShowRegisterThreeFragment
        supportFragmentManager.beginTransaction().add(
            R.id.contentLayout, fragment,
            "TradeShowRegisterThreeFragment"
        ).commit()
        mBusinessProfileFragment = fragment
    }

    /**
     * The loading shown here is dismissed by the first non-DEFAULT status from the step-list
     * observer.
     */
    override fun initData() {
        showLoading()
        mViewModel.getRegisterThreeStepList()
    }

    override fun onBindObserve() {
        (mViewModel as TradeShowRegisterViewModel).mRegisterThreeStatus.observe(this, Observer {
            // Any status other than DEFAULT ends the loading; only SUCCESS goes on to wire up the
            // form.
            it?.let { status ->
                if (status != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
                if (status == BaseViewModel.DataStatus.SUCCESS) {
                    if (this::mBusinessProfileFragment.isInitialized) {
                        mBusinessProfileFragment.onBindListener()
                        if (this::mBusinessProfileFragment.isInitialized)
                            mRegisterThreeBinding =
                                WeakReference(mBusinessProfileFragment.mViewBinding)
                        // The key map is filled only if the binding is still reachable; otherwise
                        // getIntentData finds no views and onDone does nothing.
                        mRegisterThreeBinding?.get()?.let {
                            profileItemKeyMap[IntentKey.KEY_USER_BUSINESS_PROFILE_BUSINESS_TYPE] =
                                it.businessFunction

                            profileItemKeyMap[IntentKey.KEY_USER_BUSINESS_PROFILE_OFFICE_ADDRESS] =
                                it.stepThreeTvOfficeAddress

                            profileItemKeyMap[IntentKey.KEY_USER_BUSINESS_PROFILE_TOTAL_NUMBER_EMPLOYEES] =
                                it.companySize

                            profileItemKeyMap[IntentKey.KEY_USER_BUSINESS_PROFILE_ANNUAL_SALES_VALUE] =
                                it.annualSource

                            profileItemKeyMap[IntentKey.KEY_USER_BUSINESS_PROFILE_YOUR_ROLE_TRADES] =
                                it.purchaseDecisionRole

                            profileItemKeyMap[IntentKey.KEY_USER_BUSINESS_PROFILE_SELLING_CHANNEL] =
                                it.sellingChannel
                        }
                        // Must come after the key map is filled, because getIntentData looks views
                        // up in it, and before fragment.initData, so the incoming values are
                        // already in mThreeStepInputDataMap.
                        getIntentData()
                        mBusinessProfileFragment.initData()
                    }
                }
            }
        })
        // On SUCCESS the items built by onDone go back under the same key the intent was read
        // from, and the screen closes.
        mUserProfileViewModel.mUpdateCompanyProfileState.observe(this, Observer {
            it?.let { status ->
                if (status != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
                if (status == BaseViewModel.DataStatus.SUCCESS) {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("key_user_business_profile_item_list", list as Serializable)
                    )
                    finish()
                }
            }
        })

    }

    /**
     * For example, an item keyed KEY_USER_BUSINESS_PROFILE_SELLING_CHANNEL is stored under
     * sellingChannel's resource name; items whose key has no mapped view are skipped, and a
     * missing extra adds nothing.
     */
    private fun getIntentData() {
        intent.getParcelableArrayListExtra<ProfileItemEntity>("key_user_business_profile_item_list")
            ?.forEach {
                profileItemKeyMap[it.key]?.let { textView ->
                    (mViewModel as TradeShowRegisterViewModel).mThreeStepInputDataMap.put(
                        textView.getResourcesName(), it.value
                    )
                }
            }
    }

    /**
     * Results of screens the fragment starts arrive here, so they are passed on once the fragment
     * exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (this::mBusinessProfileFragment.isInitialized) {
            mBusinessProfileFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onDone() {
        // Done does nothing until the step list has loaded and the binding is still reachable.
        if (this::mBusinessProfileFragment.isInitialized && mRegisterThreeBinding?.get() != null) {
            // Cleared so that pressing done again does not add duplicate items.
            list.clear()
            profileItemKeyMap.entries.forEach {
                // The register fragment keeps the office address's parts as address1/2/3 for the
                // registration and its joined text under the field's name in mThreeStepInputDataMap.
                (mViewModel as TradeShowRegisterViewModel).run {
                    // Every other field reads its value from mThreeStepInputValueMap, keyed by the
                    // view's resource name.
                    if (it.key == IntentKey.KEY_USER_BUSINESS_PROFILE_OFFICE_ADDRESS) mThreeStepInputDataMap else mThreeStepInputValueMap
                }.get(it.value.getResourcesName())
                    ?.let { value ->
                        if (!TextUtils.isEmpty(value)) {
                            // Null or empty values are left out, so with only business type and
                            // selling channel filled the list holds two items.
                            list.add(ProfileItemEntity(it.key, value))
                        }
                    }
            }
            showLoading()
            mUserProfileViewModel.onUpdateCompanyInfo(list)
        }
    }

    /**
     * The fragment is removed with commitAllowingStateLoss because state may already be saved at
     * this point; its container views are cleared before the binding is unbound and the reference
     * dropped.
     */
    override fun onDestroy() {
        if (this::mBusinessProfileFragment.isInitialized) {
            supportFragmentManager.beginTransaction().remove(mBusinessProfileFragment)
                .commitAllowingStateLoss()
            findViewById<FrameLayout>(R.id.contentLayout).removeAllViews()
        }
        mRegisterThreeBinding?.get()?.unbind()
        mRegisterThreeBinding?.clear()
        super.onDestroy()
    }
}
