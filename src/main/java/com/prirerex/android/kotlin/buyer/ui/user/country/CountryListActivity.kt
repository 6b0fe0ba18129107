/*
 * Shows a country list that the user opens to pick one entry, which is handed back as the activity
 * result. The companion builds the launch intent with the current country name, an optional
 * parcelled response and a flag for showing telephone codes. initData asks CountryViewModel for
 * the list, and its three LiveData values then drive the screen: the status hides the loading
 * view, the list fills the adapter and the header, and the letter list feeds the section
 * decoration and the side index. mLayoutManager is only assigned in setupView, so the index
 * listener must not fire before that.
 */
package com.prirerex.android.kotlin.buyer.ui.user.country

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityCountryListBinding
import com.prirerex.android.buyer.ui.login.view.SectionItemDecoration
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.resp.CountryListResp
import com.prirerex.android.kotlin.buyer.viewmodel.CountryViewModel

class CountryListActivity : KBaseActivity() {
    companion object {
        const val KEY_INTENT_COUNTRY_RESP = "key_intent_country_resp"
        const val KEY_INTENT_COUNTRY_NAME = "key_intent_country_name"
        const val KEY_INCLUDE_COUNTRY_CODE = "key_include_country_code"
        const val KEY_INTENT_SELECTED_RESULT_COUNTRY = "key_intent_selected_result_country"
        /**
         * Request code that start passes to startActivityForResult, so the selection comes back
         * under this code.
         */
        const val KEY_INTENT_REQUEST_CHOOSE_COUNTRY = 1

        /**
         * The response goes in only when non-null, so initData's getParcelableExtra then reads
         * null; a null flag is stored as false.
         */
        fun start(
            activity: Activity,
            countryName: String,
            countryListResp: CountryListResp? = null,
            isIncludeCountryCode: Boolean? = false
        ) {
            val bundle = Bundle().also {
                it.putString(KEY_INTENT_COUNTRY_NAME, countryName)
                countryListResp?.let { data ->
                    it.putParcelable(KEY_INTENT_COUNTRY_RESP, data)
                }
                it.putBoolean(KEY_INCLUDE_COUNTRY_CODE, isIncludeCountryCode ?: false)
            }
            activity.startActivityForResult(
                Intent(activity, CountryListActivity::class.java).apply {
                    putExtras(bundle)
                },
                KEY_INTENT_REQUEST_CHOOSE_COUNTRY
            )
        }

        /**
         * Builds the same extras as start but does not launch, so the caller picks how to start it
         * and with what request code.
         */
        fun getIntent(
            activity: Activity,
            countryName: String,
            countryListResp: CountryListResp? = null,
            isIncludeCountryCode: Boolean? = false
        ): Intent {
            return Intent(activity, CountryListActivity::class.java).also {
                val bundle = Bundle().also {
                    it.putString(KEY_INTENT_COUNTRY_NAME, countryName)
                    countryListResp?.let { data ->
                        it.putParcelable(KEY_INTENT_COUNTRY_RESP, data)
                    }
                    it.putBoolean(KEY_INCLUDE_COUNTRY_CODE, isIncludeCountryCode ?: false)
                }
                it.putExtras(bundle)
            }
        }
    }

    private val mCountryBinding by viewBinding2(ActivityCountryListBinding::inflate)

    private val mCountryViewModel by lazy {
        ViewModelProviders.of(this)[CountryViewModel::class.java]
    }

    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Lazy, so the highlighted name and code flag are read from the intent on first use and stay
     * fixed for this adapter.
     */
    private val mCountryAdapter by lazy {
        CountryListAdapter(defaultCountry = defaultCountryName, isIncludeCountryCode)
    }
    private val isIncludeCountryCode by argument(KEY_INCLUDE_COUNTRY_CODE, false)
    /**
     * A missing extra becomes an empty string instead of null.
     */
    private val defaultCountryName: String by lazy {
        intent.getStringExtra(KEY_INTENT_COUNTRY_NAME) ?: ""
    }

    override fun setupView() {
        setWhiteStatusBar()
        if (isIncludeCountryCode) {
            setCommonTitle(getString(R.string.country_code))
        } else {
            setCommonTitle(getString(R.string.str_region))
        }
        // The cast requires initV to have installed a LinearLayoutManager; any other manager
        // throws ClassCastException here.
        mCountryBinding.countryListRv.initV().apply {
            adapter = mCountryAdapter
            mLayoutManager = layoutManager as LinearLayoutManager
        }
    }

    override fun initData() {
        // Stays visible until the status observer sees a value other than DEFAULT.
        showLoading()
        mCountryViewModel.getCountryList(
            defaultCountryName,
            intent.getParcelableExtra(KEY_INTENT_COUNTRY_RESP)
        )
    }

    override fun onBindListener() {
        mCountryBinding.countryFilterSib.setOnIndexChangedListener { s, _ ->
            if (mCountryViewModel.mCountryLetterList.value.isNullOrEmpty()) return@setOnIndexChangedListener
            if (s.isNullOrEmpty()) return@setOnIndexChangedListener
            // Each index in the letter list is used as an adapter position, and the list scrolls
            // to the first entry whose letter equals the touched one, ignoring case; for letters
            // ["A","A","B"] and "b" it scrolls to position 2. "#" returns on the first pass and so
            // always goes to position 0.
            mCountryViewModel.mCountryLetterList.value?.forEachIndexed { index, currentIndex ->
                if (s.equals("#", true)) {
                    mLayoutManager.scrollToPositionWithOffset(index, 0)
                    return@setOnIndexChangedListener
                }
                if (s.equals(currentIndex, true)) {
                    mLayoutManager.scrollToPositionWithOffset(index, 0)
                    return@setOnIndexChangedListener
                }
            }
        }
        // The tapped row's entity is returned under KEY_INTENT_SELECTED_RESULT_COUNTRY with
        // RESULT_OK and the screen closes.
        mCountryAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            Intent().also {
                it.putExtra(
                    KEY_INTENT_SELECTED_RESULT_COUNTRY,
                    baseQuickAdapter.data[position] as CountryEntity
                )
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }

    }

    override fun onBindObserve() {
        mCountryViewModel.mCountryDataStatus.observe(this) {
            // Any status other than DEFAULT hides loading, whether the load succeeded or failed.
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
            }
        }
        mCountryViewModel.mCountryListData.observe(this) { countryList ->
            var currCountry: CountryEntity? = null
            // The match is case-sensitive, and if several entries share the name the last one
            // wins.
            countryList?.forEach {
                val isChinaFlag = "TW" == it.countryCode
                if (defaultCountryName == it.flavorCountryName) {
                    currCountry = it
                }
            }
            // The header appears only for a non-empty name that matched; with codes on it reads as
            // the name followed by "(+" and the entry's telCountryCode and ")".
            if (defaultCountryName.isNotNullEmpty() && currCountry != null) {
                mCountryBinding.countryTvCountry.visible()
                mCountryBinding.countryTvCountry.text =
                    if (isIncludeCountryCode) {
                        "$defaultCountryName(+${currCountry?.telCountryCode})"
                    } else {
                        defaultCountryName
                    }
            }
            // A null list is passed on as null rather than an empty list.
            mCountryAdapter.setNewInstance(countryList?.toMutableList())
        }

        mCountryViewModel.mCountryLetterList.observe(this) {
            // The decoration is added only while none exists, so a later letter list does not
            // replace the one built from the first emission; it is inserted at index 0.
            if (mCountryBinding.countryListRv.itemDecorationCount <= 0) {
                mCountryBinding.countryListRv.addItemDecoration(
                    SectionItemDecoration(
                        applicationContext,
                        it
                    ),
                    0
                )
            }
        }
    }

    override fun onNetworkRefresh() {

    }

}
