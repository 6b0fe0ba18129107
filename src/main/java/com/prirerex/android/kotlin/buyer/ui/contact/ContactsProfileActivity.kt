/*
 * Shows one contact's profile, keyed by an identifier string taken from the launching intent.
 * setupView reads the intent extras and starts a contacts-list fetch. initData then requests the
 * profile and, unless the screen was opened from the contact list, asks the view model whether
 * this user is already a contact. onBindObserve turns each LiveData result into UI changes. Those
 * results dismiss loading, switch between the added and not-added layouts, show toasts and fill
 * the fields via setUserProfile. Throughout, an identifier that is null, empty or the text "null"
 * (any case) is treated as absent wherever it is checked.
 */
package com.prirerex.android.kotlin.buyer.ui.contact

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityContactsProfileBinding
import com.prirerex.android.buyer.tcagent.TCAgentStrategy
import com.prirerex.android.buyer.tcagent.event.TContactUserProfilerEvent
import com.prirerex.android.buyer.ui.chat.ChatActivity
import com.prirerex.android.buyer.ui.product.CommonDialogUtil
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity
import com.prirerex.android.kotlin.buyer.model.ContactUserProfileEntity
import com.prirerex.android.kotlin.buyer.viewmodel.ContactProfileViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.ContactsListViewModel

/**
 *user profile
 **/
class ContactsProfileActivity : BaseActivity<ContactProfileViewModel, ActivityContactsProfileBinding>() {

    /**
     * Starts empty and is replaced in setupView; it becomes null if the extra is missing. The add,
     * delete and chat actions pass it on without the null/"null" check that initData applies.
     */
    private var mIdentifier: String? = ""
    /**
     * True only when launched through onFormListStart. It picks the initial added/not-added layout
     * and decides whether Chat Now opens a chat or just finishes.
     */
    private var isFromContactList: Boolean = false
    /**
     * Created lazily and scoped to this activity; its first access is the getContactsList call in
     * setupView.
     */
    private val mContactsListViewModel: ContactsListViewModel by lazy {
        ViewModelProviders.of(this)[ContactsListViewModel::class.java]
    }

    /**
     * initData relies on mIdentifier and isFromContactList, which are filled here from the intent.
     */
    override fun setupView() {
        intent.apply {
            mIdentifier = getStringExtra("key_intent_identifier")
            isFromContactList = this.getBooleanExtra(KEY_INTENT_CONTACT_PROFILER_FROM, false)
        }

        // The contacts list is fetched here only so its size can be stored with
        // mViewModel.setContactTotal by the observer in onBindObserve.
        mContactsListViewModel?.getContactsList()
        setWhiteStatusBar()
        setCommonTitle("User Profile")
    }

    /**
     * With identifier "NULL", equals("null", true) is true, so no loading is shown and no profile
     * or contact check is requested. The not-from-list branch then shows the Add button with
     * nothing to correct it.
     */
    override fun initData() {

        mIdentifier?.apply {
            if (!this.isNullOrEmpty() && !this.equals("null", true)) {
                // The loading shown here is dismissed by the dataStatus observer once the status
                // is anything other than DEFAULT.
                showLoading()
                mViewModel.getUserProfile(this)
            }
        }

        // A launch from the contact list is assumed to be an existing contact, so no server check
        // is made. Otherwise the screen starts in the not-added layout, and
        // mCheckContactUserLiveData may switch it.
        if (isFromContactList) {
            showContactsAddUI()
        } else {
            showContactsNotAddUI()
            mIdentifier?.apply {
                if (!this.isNullOrEmpty() && !this.equals("null", true))
                    mViewModel.onCheckContactUser(this)
            }

        }
    }

    override fun onBindListener() {
        mViewBinding.apply {
            // clicks are ignored while a fast double click is detected
            contactProfileTvBusinessEmailCopy.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    // Copies the displayed email as plain text to the system clipboard. Empty text
                    // or the literal "null" copies nothing and shows no toast.
                    mViewBinding.contactProfileTvBusinessEmail.text.toString().apply {
                        if (!this.isNullOrEmpty() && !this.equals("null", true)) {
                            val textToCopy = mViewBinding.contactProfileTvBusinessEmail.text.toString()
                            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Label", textToCopy)
                            clipboard.setPrimaryClip(clip)
                            ToastUtil.show(
                                this@ContactsProfileActivity.getString(R.string.contact_str_copied_successfully), 1
                            )
                        }
                    }
                }
            }

            // Same copy-and-toast logic as the email button, applied to the displayed website
            // text.
            contactProfileTvCompanyWebsiteCopy.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    mViewBinding.contactProfileTvCompanyWebsite.text.toString().apply {
                        if (!this.isNullOrEmpty() && !this.equals("null", true)) {
                            val textToCopy = mViewBinding.contactProfileTvCompanyWebsite.text.toString()
                            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Label", textToCopy)
                            clipboard.setPrimaryClip(clip)
                            ToastUtil.show(
                                this@ContactsProfileActivity.getString(R.string.contact_str_copied_successfully), 1
                            )
                        }
                    }
                }
            }

            // Dials whatever number text is shown, with no empty check here. setUserProfile hides
            // this button when the profile has no contact number.
            contactProfileTvContactNumberDial.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    KtBaseAppUtil.callPhoneDiAl(
                        this@ContactsProfileActivity,
                        mViewBinding.contactProfileTvContactNumber.text.toString()
                    )
                }
            }

            // Logs the analytics event with 1, then asks the view model to add the contact. The
            // outcome arrives through mAddContactUserLiveData or mAddContactUserMaxLiveData.
            contactProfileTvAddContact.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    TCAgentStrategy.newInstance().onTCAgentEvent(
                        TContactUserProfilerEvent(
                            1
                        )
                    )
                    mViewModel.setFriendAddContact(mIdentifier)
                }
            }

            contactProfileTvChatNow.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    // From the list, this opens ChatActivity with the identifier and an empty
                    // string; from anywhere else it only finishes this screen.
                    if (isFromContactList) ChatActivity.start(this@ContactsProfileActivity, mIdentifier, "") else finish()
                }
            }

            contactProfileToSupplierDetail.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    // Event 0 is logged before the supplier id is checked, so it is recorded even
                    // when the error toast follows.
                    TCAgentStrategy.newInstance().onTCAgentEvent(
                        TContactUserProfilerEvent(
                            0
                        )
                    )
                    // The supplier id comes from the view model. Supplier detail opens only when
                    // the id is non-empty and not "null"; otherwise an error toast is shown.
                    if (!mViewModel.getSupplierId().isNullOrEmpty() && !mViewModel.getSupplierId().equals("null", true)) {
                        SupplierDetailActivity.onStart(this@ContactsProfileActivity, mViewModel.getSupplierId())
                    } else {
                        ToastUtil.show(this@ContactsProfileActivity.getString(R.string.error_str_not_supplier_id))
                    }
                }
            }
        }
    }

    override fun onBindObserve() {

        mViewModel.dataStatus.observe(this@ContactsProfileActivity, { status ->
            status?.let {
                // Every status except DEFAULT dismisses loading, but only SUCCESS makes the
                // content visible. Other statuses leave the content's visibility as it was.
                if (status != BaseViewModel.DataStatus.DEFAULT) dismissLoading()
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> mViewBinding.userProfileContent.visibility = View.VISIBLE
                    else -> {
                    }
                }
            }
        })

        // true switches to the added layout and false to the layout with the Add button; a null
        // value is ignored.
        mViewModel.mCheckContactUserLiveData.observe(this@ContactsProfileActivity, {
            it?.let { isAddContact ->
                if (isAddContact) showContactsAddUI() else showContactsNotAddUI()
            }
        })

        // Only a true result acts, with a long toast and the added layout. false gives no feedback
        // from this observer.
        mViewModel.mAddContactUserLiveData.observe(this@ContactsProfileActivity, {
            it?.apply {
                if (it) {
                    ToastUtil.show(this@ContactsProfileActivity.getString(R.string.contact_str_added_successfully), Toast.LENGTH_LONG)
                    showContactsAddUI()
                }
            }
        })

        // true shows a tips dialog whose confirm callback does nothing, so the layout stays
        // unchanged.
        mViewModel.mAddContactUserMaxLiveData.observe(this@ContactsProfileActivity, {
            it?.apply {
                if (it)
                    CommonDialogUtil.onShowTipsConfirmDialog(
                        this@ContactsProfileActivity.supportFragmentManager, this@ContactsProfileActivity.getString(R.string.contact_str_contact_max)
                    ) { }

            }
        })

        // After a successful delete, the not-added layout brings the Add button back.
        mViewModel.mDeleteContactUserLiveData.observe(this@ContactsProfileActivity, {
            it?.apply {
                if (it) {
                    ToastUtil.show(this@ContactsProfileActivity.getString(R.string.contact_str_successfully_deleted), Toast.LENGTH_LONG)
                    showContactsNotAddUI()
                }
            }
        })

        // Each non-null profile emission rewrites the fields through setUserProfile.
        mViewModel.mUserProfileLiveData.observe(this, {
            it?.let { setUserProfile(it) }
        })

        // Keeps mViewModel.getContactTotalCount() equal to the size of the latest contacts list. A null list
        // leaves the previous total unchanged.
        mContactsListViewModel?.mContactsListLiveData?.observe(this@ContactsProfileActivity, { list ->
            list?.apply { mViewModel.setContactTotal(this.size) }
        })
    }

    /**
     * show contacts  not addUI
     */
    private fun showContactsNotAddUI() {
        // Not-added layout: the right title icon is set via setHintRightImageView and the Add
        // button is shown.
        setHintRightImageView()
        mViewBinding.contactProfileTvAddContact.visibility = View.VISIBLE
    }

    /**
     * show contacts add UI
     */
    private fun showContactsAddUI() {
        // Added layout: a more icon that leads to delete replaces the Add button.
        showRightMoreIcon()
        mViewBinding.contactProfileTvAddContact.visibility = View.GONE

    }

    /**
     * show right more icon UI
     */
    private fun showRightMoreIcon() {
        // The chain is more icon, then delete dialog, then second confirmation, and only that
        // final confirm calls setFriendDeleteContact. The result comes back through
        // mDeleteContactUserLiveData.
        setCommonRightImageView(R.mipmap.icon_more_gundong) {
            CommonDialogUtil.onShowDeleteDialog(this@ContactsProfileActivity.supportFragmentManager, {
                CommonDialogUtil.onShowSecondConfirmationDialog(
                    this@ContactsProfileActivity.supportFragmentManager,
                    this@ContactsProfileActivity.getString(R.string.contact_str_delete_contact)
                ) { mViewModel.setFriendDeleteContact(mIdentifier) }
            }
            )
        }
    }


    //set userProfile

    private fun setUserProfile(mUserProfiler: ContactUserProfileEntity?) {
        // First sets all text fields, then hides each row whose value is null or empty. Rows are
        // only ever hidden here, never shown again, so a later profile with a value would leave a
        // previously hidden row hidden.
        mUserProfiler?.apply {
            run {

                mViewBinding.contactProfileTvAvatar.text = StringUtil.getStringName(
                    this.firstName, this.lastName
                )

                mViewBinding.contactProfileTvName.text = "${this.firstName} ${this.lastName}"

                mViewBinding.contactProfileTvLocation.text = this.country
                mViewBinding.contactProfileTvCompanyName.text = this.companyName
                mViewBinding.contactProfileTvJobTitle.text = this.jobTitle
                mViewBinding.contactProfileTvBusinessType.text = this.businessType
                mViewBinding.contactProfileTvYearEstablished.text = this.yearEstablished
                mViewBinding.contactProfileTvCompanyWebsite.text = this.companyWebsite
                mViewBinding.contactProfileTvBusinessEmail.text = this.email
                mViewBinding.contactProfileTvBusinessAddress.text = this.businessAddress
                mViewBinding.contactProfileTvContactNumber.text = this.businessContactNumber

                // Only the location text is hidden; unlike the other rows, it has no label to hide
                // with it.
                if (this.country.isNullOrEmpty()) {
                    listOf(mViewBinding.contactProfileTvLocation).forEach { it?.visibility = View.GONE }
                }
                if (this.yearEstablished.isNullOrEmpty()) {
                    listOf(
                        mViewBinding.contactProfileTvYearEstablished,
                        mViewBinding.contactProfileTvYearEstablishedLabel
                    ).forEach { it?.visibility = View.GONE }
                }
                if (this.businessType.isNullOrEmpty()) {
                    listOf(
                        mViewBinding.contactProfileTvBusinessType, mViewBinding.contactProfileTvBusinessTypeLabel
                    ).forEach { it?.visibility = View.GONE }
                }
                // The website row hides its copy button too, so the copy listener is only
                // reachable when a website was set.
                if (this.companyWebsite.isNullOrEmpty()) {
                    listOf(
                        mViewBinding.contactProfileTvCompanyWebsiteCopy,
                        mViewBinding.contactProfileTvCompanyWebsite,
                        mViewBinding.contactProfileTvCompanyWebsiteLabel
                    ).forEach { it?.visibility = View.GONE }
                }
                if (this.email.isNullOrEmpty()) {
                    listOf(
                        mViewBinding.contactProfileTvBusinessEmailCopy,
                        mViewBinding.contactProfileTvBusinessEmail,
                        mViewBinding.contactProfileTvBusinessEmailLabel
                    ).forEach { it?.visibility = View.GONE }
                }
                // The dial button is hidden along with the number, so the dial listener does not
                // fire for an empty number.
                if (this.businessContactNumber.isNullOrEmpty()) {
                    listOf(
                        mViewBinding.contactProfileTvContactNumberDial,
                        mViewBinding.contactProfileTvContactNumber,
                        mViewBinding.contactProfileTvContactNumberLabel
                    ).forEach { it?.visibility = View.GONE }
                }
                if (this.jobTitle.isNullOrEmpty()) {
                    listOf(
                        mViewBinding.contactProfileTvJobTitle, mViewBinding.contactProfileTvJobTitleLabel
                    ).forEach { it?.visibility = View.GONE }
                }
                if (this.businessAddress.isNullOrEmpty()) {
                    listOf(
                        mViewBinding.contactProfileTvBusinessAddress,
                        mViewBinding.contactProfileTvBusinessAddressLabel
                    ).forEach { it?.visibility = View.GONE }
                }

                // Manufacturer takes priority: when both flags are true, the manufacturer icon is
                // used. The icon is made visible if either flag is set.
                if (this.verifiedManufacturer) {
                    mViewBinding.contactIvVerified.setImageResource(R.mipmap.icon_manufacturer)
                } else if (this.verifiedSupplier) {
                    mViewBinding.contactIvVerified.setImageResource(R.mipmap.icon_verified)
                }
                if (this.verifiedManufacturer || this.verifiedSupplier) {
                    mViewBinding.contactIvVerified.visibility = View.VISIBLE
                }

                // The package view is shown only for a positive integer. "3" shows "3", while "0",
                // "-2", "abc" or "null" leave the view as the layout set it.
                this.supplierPackage.apply {
                    withPositiveValue(this) {
                        mViewBinding.contactViewP.visibility = View.VISIBLE
                        mViewBinding.contactViewP.setText(it)
                    }
                }

                // Years are handled the same way: "05" is shown as "5".
                this.yearWithGS.apply {
                    withPositiveValue(this) {
                        mViewBinding.contactViewYrs.viewYrs.visibility = View.VISIBLE
                        mViewBinding.contactViewYrs.tvYRS.text = it
                    }
                }

                // This only ever shows the marker, never hides it, so a false value keeps the
                // layout's visibility.
                if (this.o2OFlag) {
                    mViewBinding.contactIvo2o.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Calls block at most once, with the canonical form of the parsed Int. "007" parses to 7 and
     * calls block("7"), while "0", text or a number beyond Int range (toIntOrNull gives null)
     * calls nothing.
     */
    private fun withPositiveValue(value: String?, block: (str: String) -> Unit) {
        value?.apply {
            if (this.isNotEmpty() && !this.equals("null", true)) this.toIntOrNull().apply {
                this?.apply {
                    if (this > 0) block(this.toString())
                }
            }
        }
    }

    override fun onNetworkRefresh() {}

    override fun onDestroy() {
        // Open dialogs held by CommonDialogUtil are cleared before the activity is torn down by
        // super.onDestroy.
        CommonDialogUtil.onClearDialog()
        super.onDestroy()
    }

    /**
     * Page name passed to the analytics layer.
     */
    override fun getTCAgentPageName(): String = "UserProfilePage"

    companion object {
        /**
         * Intent extra read in setupView; onFormListStart sets it to true.
         */
        const val KEY_INTENT_CONTACT_PROFILER_FROM = "key_intent_contact_profiler_from"

        @JvmStatic
        fun onStart(mActivity: Activity, mIdentifier: String?) {
            // Launches without the from-list flag, so the screen will check contact status itself.
            // A null, empty or "null" identifier launches nothing.
            mIdentifier?.apply {
                if (!this.isNullOrEmpty() && !this.equals("null", true)) {
                    val bundle = Bundle().apply {
                        putString("key_intent_identifier", mIdentifier)
                    }
                    val intent = Intent(mActivity, ContactsProfileActivity::class.java).apply { putExtras(bundle) }
                    mActivity.startActivity(intent)
                }
            }
        }

        @JvmStatic
        fun onFormListStart(mActivity: Activity, mIdentifier: String) {
            val intent = Intent(mActivity, ContactsProfileActivity::class.java).apply {
                putExtra("key_intent_identifier", mIdentifier)
                putExtra(KEY_INTENT_CONTACT_PROFILER_FROM, true)
            }
            mActivity.startActivity(intent)
        }
    }

}
