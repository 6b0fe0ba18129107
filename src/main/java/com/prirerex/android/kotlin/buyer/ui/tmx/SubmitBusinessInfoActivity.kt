/*
 * Collects a company name, job title and workplace location to finish a request whose other fields
 * come in the launching intent, then submits it all through TmxViewModel. initData reads the
 * extras and asks for saved info by email. The first observer pre-fills the form and, if every
 * address part and the country code are present, looks up the country so the location line can
 * show its name. The location picker overwrites the address and country code. Submitting validates
 * company, then location, shows loading, and the result observer hides it and opens the success
 * screen on true.
 */
package com.prirerex.android.kotlin.buyer.ui.tmx

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySubmitBusinessInfoBinding
import com.prirerex.android.buyer.viewmodels.RegisterViewModel
import com.prirerex.android.kotlin.buyer.tcagent.event.TmxInfoTCAgent
import com.prirerex.android.kotlin.buyer.util.AppUtil
import com.prirerex.android.kotlin.buyer.viewmodel.TmxViewModel

class SubmitBusinessInfoActivity : BaseActivity<TmxViewModel, ActivitySubmitBusinessInfoBinding>() {
    /**
     * Room, street and district parts, filled by the saved-info observer or the picker result;
     * they are sent as they are on submit and may still be null.
     */
    var addr1: String? = null
    var addr2: String? = null
    var addr3: String? = null
    var countryCode: String? = null
    var fullName: String? = null
    var mEmail: String? = null
    var contactEmail: String? = null
    var issueDesc: String? = null
    var phoneCountryCode: String? = null
    var mPhone: String? = null
    var jobTitle: String? = null
    var companyName: String? = null
    /**
     * Stays empty unless the intent carries a "filelistPath" list.
     */
    var mFileList: ArrayList<String> = arrayListOf()

    /**
     * Lazily created and scoped to this activity; used only to turn a country code into a
     * displayable country name.
     */
    private val mRegisterViewModel: RegisterViewModel by lazy {
        ViewModelProviders.of(this).get(RegisterViewModel::class.java)
    }

    override fun setupView() {
        setCommonTitle(R.string.business_info_title)
        AppUtil.editTextStyle(mViewBinding.etBusinessInfoCompany)
        AppUtil.editTextStyle(mViewBinding.etBusinessInfoJob)
        AppUtil.editTextStyle(mViewBinding.tvBusinessInfoLocation)
    }

    override fun initData() {
        fullName = intent.getStringExtra("fullName")
        mEmail = intent.getStringExtra("email")
        contactEmail = intent.getStringExtra("contactEmail")
        issueDesc = intent.getStringExtra("issueDesc")
        phoneCountryCode = intent.getStringExtra("phoneCountryCode")
        mPhone = intent.getStringExtra("phoneNumber")
        jobTitle = intent.getStringExtra("jobTitle")
        countryCode = intent.getStringExtra("countryCode")
        if (intent.getStringArrayListExtra("filelistPath").isNotNull())
            mFileList =  intent?.getStringArrayListExtra("filelistPath") as ArrayList<String>
        // The reply arrives through mTmxInfoObserver, which pre-fills the form fields below.
        mViewModel.getTmxInfo(mEmail)
    }


    override fun onBindListener() {
        mViewBinding.tvBusinessInfoLocation.setOnClickListener {
            // Passes the current address parts and country code so the picker can start from them.
            val bundle = Bundle().apply {
                putString("addr1", addr1)
                putString("addr2", addr2)
                putString("addr3", addr3)
                putString("countryCode", countryCode)
            }
            // request code for picking the workplace location
            startActivityForResult(Intent(this, WorkplaceLocationActivity::class.java).putExtras(bundle), 0x3e8)
        }

        mViewBinding.tvBusinessInfoSubmit.setOnClickListener {
            toSubmit()
        }
    }

    private fun toSubmit() {
        // The company check returns early, so when both fields are empty only the company tip and
        // red underline appear; the location error shows on a later tap.
        if (mViewBinding.etBusinessInfoCompany.text?.trim().isNullOrEmpty()) {
            mViewBinding.tvBusinessInfoCompanyTip.visibility(true)
            TmxInfoTCAgent.onEvent("TMX_company err")
            mViewBinding.viewCompanyName.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E72528))
            return
        } else {
            mViewBinding.viewCompanyName.setBackgroundColor(ContextCompat.getColor(this, R.color.color_D8D8D8))
            mViewBinding.tvBusinessInfoCompanyTip.visibility(false)
        }

        // Checks the displayed location text, not the addr fields, so text set by either the
        // picker or the country lookup satisfies it.
        if (mViewBinding.tvBusinessInfoLocation.text.trim().isNullOrEmpty()) {
            mViewBinding.tvBusinessInfoLocationTip.visibility(true)
            TmxInfoTCAgent.onEvent("TMX_location err")
            mViewBinding.viewCompanyWork.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E72528))

        } else {
            mViewBinding.viewCompanyWork.setBackgroundColor(ContextCompat.getColor(this, R.color.color_D8D8D8))
            mViewBinding.tvBusinessInfoLocationTip.visibility(false)
            // Company and job title are captured from the inputs only at submit time, after both
            // checks pass.
            companyName = mViewBinding.etBusinessInfoCompany.text?.trim().toString()
            jobTitle = mViewBinding.etBusinessInfoJob.text?.trim().toString()
            TmxInfoTCAgent.onEvent("TMX_submit button")
            // Loading is dismissed by the mTmxResultLiveData observer when the submit result
            // arrives.
            showLoading()
            mViewModel.getSubmitTmxInfo(mEmail, contactEmail, issueDesc, fullName,phoneCountryCode, mPhone, companyName, jobTitle, addr1, addr2, addr3, countryCode, mFileList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with data for request 0x3e8 replaces the address parts and country code; the
        // result code itself is not examined.
        if (requestCode == 0x3e8 && data != null) {
            addr1 = data.getStringExtra("key_workplace_location_room")
            addr2 = data.getStringExtra("key_workplace_location_street")
            addr3 = data.getStringExtra("key_workplace_location_district")

        // Example: room "5A", street "Main Rd", district "Central" and region "North" display as
        // "5A, Main Rd, Central, North"; the region is shown but not stored.
        val address = StringBuilder()
            .append(addr1)
            .append(", ")
            .append(addr2)
            .append(", ")
            .append(addr3)
            .append(", ")
            .append(data.getStringExtra("key_workplace_location_region"))

            countryCode = data.getStringExtra("key_workplace_location_country_code")
            mViewBinding.tvBusinessInfoLocation.text = address.toString()
        }
    }


    override fun onBindObserve() {
        mViewModel.mTmxInfoObserver.observe(this as LifecycleOwner, Observer {
            mViewBinding.etBusinessInfoCompany.setText(it?.companyName)
            mViewBinding.etBusinessInfoJob.setText(it?.jobTitle)
            addr1 = it?.address1
            addr2 = it?.address2
            addr3 = it?.address3
            countryCode = it?.countryCode
            // Unless all four values are non-empty, no lookup runs, so the location line stays as
            // it was and submitting may still flag it.
            if (addr1 != null && !TextUtils.isEmpty(addr1) && addr2 != null && !TextUtils.isEmpty(addr2) &&
                addr3 != null && !TextUtils.isEmpty(addr3) && countryCode != null && !TextUtils.isEmpty(countryCode)) {
                mRegisterViewModel.getCurrentCountry(countryCode)
            }
        })
        mViewModel.mTmxResultLiveData.observe(this as LifecycleOwner, Observer {
            dismissLoading()
            // A false result only dismisses loading; nothing else is shown.
            if (it as Boolean) {
                startActivity(Intent(this, SubmitSuccessActivity::class.java))
                TmxInfoTCAgent.onEvent("TMX_submit sucess")
            }
        })
        mRegisterViewModel.mCurrentCountry.observe(this as LifecycleOwner, Observer {
            if (it != null){
                // Same comma-joined format as the picker result, with the looked-up country name
                // in place of the region.
                val address = StringBuilder().append(addr1).append(", ").append(addr2).append(", ").append(addr3).append(", ").append(it.name)
                mViewBinding.tvBusinessInfoLocation.text = address.toString()
            }
        })
    }

    override fun onNetworkRefresh() {}
}
