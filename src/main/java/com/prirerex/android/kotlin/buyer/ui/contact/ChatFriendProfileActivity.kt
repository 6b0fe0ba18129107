/*
 * Shows another chat user's profile and lets the viewer copy the email or website, dial the phone
 * number, open a chat, open the supplier detail page or delete the contact. The launchers put the
 * user identifier and an optional "opened from contact list" flag into the intent. setupView reads
 * those extras and starts loading the contact list. initData shows loading, requests the profile
 * and, when the screen was not opened from the contact list, checks whether the user is already a
 * contact. onBindObserve then turns each LiveData result from the two view models into UI changes:
 * content visibility, profile fields, add or delete toasts, and the contact count passed back via
 * setContactTotal.
 */
package com.prirerex.android.kotlin.buyer.ui.contact

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityContactsProfileBinding
import com.prirerex.android.buyer.ui.chat_new.ui.ChatActivity
import com.prirerex.android.buyer.ui.product.CommonDialogUtil
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.chat.model.ChatFriendProfileModel
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.kotlin.buyer.viewmodel.ChatFriendProfileViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.ContactsListViewModel

/**
 * Chatting friend Profile Info.
 */
class ChatFriendProfileActivity : KBaseActivity() {

    /**
     * Boolean extra marking entry from the contact list; only onFormListStart sets it to true, and
     * setupView reads it with a default of false.
     */
    companion object {
        const val KEY_INTENT_CONTACT_PROFILER_FROM = "key_intent_contact_profiler_from"

        /**
         * Starts the screen only when the isNotNull check on the identifier passes; otherwise
         * nothing happens. The contact-list flag is not set here, so isFromContactList ends up
         * false.
         */
        @JvmStatic
        fun onStart(mActivity: Activity, mIdentifier: String?) {
            mIdentifier.isNotNull().yes {
                Bundle().apply {
                    putString("key_intent_identifier", mIdentifier)
                }.let {
                    mActivity.startActivity(Intent(mActivity, ChatFriendProfileActivity::class.java).apply {
                        this.putExtras(it)
                    })
                }
            }
        }

        /**
         * Same launch as the Activity overload, but through any Context; again the contact-list
         * flag is left out.
         */
        @JvmStatic
        fun onStart(context: Context, mIdentifier: String?) {
            mIdentifier.isNotNull().yes {
                Bundle().apply {
                    putString("key_intent_identifier", mIdentifier)
                }.let {
                    context.startActivity(Intent(context, ChatFriendProfileActivity::class.java).apply {
                        this.putExtras(it)
                    })
                }
            }
        }

        /**
         * Takes a non-null identifier, so it launches without any check, and marks the entry as
         * coming from the contact list, which changes initData and the Chat Now click.
         */
        @JvmStatic
        fun onFormListStart(mActivity: Activity, mIdentifier: String) {
            Intent(mActivity, ChatFriendProfileActivity::class.java).apply {
                putExtra("key_intent_identifier", mIdentifier)
                putExtra(KEY_INTENT_CONTACT_PROFILER_FROM, true)
            }.let {
                mActivity.startActivity(it)
            }
        }

    }

    /**
     * Scoped to this activity through ViewModelProviders and created on first use. Every profile,
     * contact-check, add and delete result arrives through its LiveData.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(ChatFriendProfileViewModel::class.java)
    }

    private val mViewBinding by viewBinding2(ActivityContactsProfileBinding::inflate)

    // mIdentifier 用于表示 对方用户
    private var mIdentifier: String? = ""

    // 是否是通过列表进入的 或者是 分页区进入的
    private var isFromContactList = false

    // 更新 联系人列表用
    private val mContactsListViewModel by lazy {
        // A second activity-scoped view model, used here only so that the size of its contact list
        // can be passed to mViewModel.setContactTotal.
        ViewModelProviders.of(this).get(ContactsListViewModel::class.java)
    }

    /**
     * Reads the identifier, which may be null if the extra is absent, and the entry flag; initData
     * and the click handlers depend on both fields.
     */
    override fun setupView() {
        intent.run {
            mIdentifier = getStringExtra("key_intent_identifier")
            isFromContactList = getBooleanExtra(KEY_INTENT_CONTACT_PROFILER_FROM, false)
        }
        mContactsListViewModel?.getContactsList()
        setWhiteStatusBar()
        setCommonTitle("User Profile")
    }

    /**
     * Deleting needs two confirmations: the delete dialog and then the second confirmation dialog.
     * Only after both does setFriendDeleteContact run, and its result comes back through
     * mDeleteContactUserLiveData.
     */
    private fun showRightMoreIcon() {
        setCommonRightImageView(R.mipmap.icon_more_gundong) {
            CommonDialogUtil.onShowDeleteDialog(supportFragmentManager) {
                CommonDialogUtil.onShowSecondConfirmationDialog(
                    supportFragmentManager,
                    getString(R.string.contact_str_delete_contact)
                ) {
                    mViewModel.setFriendDeleteContact(mIdentifier)
                }
            }
        }
    }

    // 显示 添加 UI
    private fun showContactsAddUI() {
    }

    // 显示 未添加 UI
    private fun showContactsNotAddUI() {
        // In the not-added state the title bar's right image is handled by setHintRightImageView.
        setHintRightImageView()
    }

    // 初始化数据
    override fun initData() {
        // Loading is shown only when a profile request is actually sent; dismissal happens in the
        // dataStatus observer once the status leaves DEFAULT.
        mIdentifier.isNotNull().yes {
            mIdentifier?.let {
                showLoading()
                mViewModel.chatFriendProfiler(it)
            }
        }
        // 来自于 联系人列表，则直接显示 已添加 的UI 不然只会先显示 未添加，然后再替换成 已添加
        isFromContactList.yes {
            showContactsAddUI()
        }.otherwise {
            // 不是来自于 联系人列表时候，才需要检测 该用户是否是 联系人
            showContactsNotAddUI()
            // The answer arrives through mCheckContactUserLiveData, which switches between the
            // added and not-added UI.
            mIdentifier.isNotNull().yes {
                mIdentifier?.let {
                    mViewModel.onCheckContactUser(it)
                }
            }
        }
    }

    override fun onBindListener() {

        mViewBinding.run {
            // 邮箱
            contactProfileTvBusinessEmailCopy.setOnClickListener(SingleClickListener {
                // Copies the shown email as plain text under the clip label "Label".
                // setUserProfile hides this copy button when the email is null or empty.
                mViewBinding.contactProfileTvBusinessEmail.text.toString().isNotNull().yes {
                    val mClipboardManager: ClipboardManager = this@ChatFriendProfileActivity.getSystemService(
                        android.content.Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    val mClipData = ClipData.newPlainText("Label", mViewBinding.contactProfileTvBusinessEmail.text.toString())
                    mClipboardManager.setPrimaryClip(mClipData)
                    ToastUtil.show(getString(R.string.contact_str_copied_successfully), Toast.LENGTH_LONG)
                }
            })
            // 网站 website
            contactProfileTvCompanyWebsiteCopy.setOnClickListener(SingleClickListener {
                // Same copy flow as the email, applied to the website text; setUserProfile also
                // hides this button when there is no website.
                mViewBinding.contactProfileTvCompanyWebsite.text.toString().isNotNull().yes {
                    val mClipboardManager: ClipboardManager = this@ChatFriendProfileActivity.getSystemService(
                        android.content.Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    val mClipData = ClipData.newPlainText("Label", mViewBinding.contactProfileTvCompanyWebsite.text.toString())
                    mClipboardManager.setPrimaryClip(mClipData)
                    ToastUtil.show(getString(R.string.contact_str_copied_successfully), Toast.LENGTH_LONG)
                }
            })
            // 拨打电话
            contactProfileTvContactNumberDial.setOnClickListener(SingleClickListener {
                // Dials whatever number text is currently displayed, which is the contactPhone set
                // in setUserProfile.
                KtBaseAppUtil.callPhoneDiAl(this@ChatFriendProfileActivity, mViewBinding.contactProfileTvContactNumber.text.toString())
            })
            // Chat Now
            contactProfileTvChatNow.setOnClickListener(SingleClickListener {
                // When opened from the contact list, this opens a chat with the identifier passed
                // through isDefaultValue. Otherwise it only closes this screen and goes back to
                // the previous one.
                isFromContactList.yes {
                    ChatActivity.start(this@ChatFriendProfileActivity, mIdentifier.isDefaultValue(), "")
                }.otherwise {
                    finish()
                }
            })

            // 跳转 Supplier 详情
            contactProfileToSupplierDetail.setOnClickListener(SingleClickListener {
                // The supplier id is read from the view model on each click; if the check fails,
                // an error toast is shown instead of navigating.
                mViewModel.getSupplierId().isNotNull().yes {
                    NewSupplierDetailActivity.start(this@ChatFriendProfileActivity, mViewModel.getSupplierId())
                }.otherwise {
                    ToastUtil.show(getString(R.string.error_str_not_supplier_id))
                }
            })

        }

    }

    override fun onNetworkRefresh() {
    }

    // liveData 监听
    override fun onBindObserve() {
        mViewModel.run {
            // Any status other than DEFAULT dismisses loading, so a failed request also clears the
            // indicator. The profile content is made visible only on SUCCESS.
            dataStatus.observe(this@ChatFriendProfileActivity, Observer {
                (it != BaseViewModel.DataStatus.DEFAULT).yes {
                    dismissLoading()
                }
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        mViewBinding.userProfileContent.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            })
            // 检测该用户是否是 联系人
            mCheckContactUserLiveData.observe(this@ChatFriendProfileActivity, Observer {
                // The Boolean result picks the UI state: true shows the added UI, anything else
                // shows the not-added UI.
                it.yes {
                    showContactsAddUI()
                }.otherwise {
                    showContactsNotAddUI()
                }
            })
            // 操作添加 联系人 liveData
            mAddContactUserLiveData.observe(this@ChatFriendProfileActivity, Observer {
                // Only a true result is acted on, with a toast and the added UI; false emissions
                // are ignored.
                it.yes {
                    ToastUtil.show(getString(R.string.contact_str_added_successfully), Toast.LENGTH_LONG)
                    showContactsAddUI()
                }
            })
            // 操作添加联系人数量 达到上限
            mAddContactUserMaxLiveData.observe(this@ChatFriendProfileActivity, Observer {
                // When the contact limit is reached, a tip dialog is shown whose confirm action
                // does nothing.
                it.yes {
                    CommonDialogUtil.onShowTipsConfirmDialog(supportFragmentManager, getString(R.string.contact_str_contact_max)) {

                    }
                }
            })
            // 操作删除 联系人 liveData
            mDeleteContactUserLiveData.observe(this@ChatFriendProfileActivity, Observer {
                // After a successful delete the screen stays open and switches to the not-added
                // UI.
                it.yes {
                    ToastUtil.show(getString(R.string.contact_str_successfully_deleted), Toast.LENGTH_LONG)
                    showContactsNotAddUI()
                }
            })
            // The value may be null; setUserProfile skips null entirely.
            mUserProfileLiveData.observe(this@ChatFriendProfileActivity, Observer {
                setUserProfile(it)
            })
        }
        // 观察 联系人更新
        mContactsListViewModel?.run {
            // Each contact-list emission passes its size, for example 3 for three contacts, to the
            // profile view model as the contact total.
            mContactsListLiveData?.observe(this@ChatFriendProfileActivity, Observer {
                mViewModel.setContactTotal(it.size)
            })
        }
    }

    // 设置用户信息
    @SuppressLint("SetTextI18n")
    private fun setUserProfile(mUserProfiler: ChatFriendProfileModel?) {
        // A null model leaves every view unchanged.
        mUserProfiler?.run {
            mViewBinding.run {
                contactProfileTvAvatar.text = StringUtil.getStringName(firstName, lastName)
                // In a Kotlin string template a null part prints as "null"; firstName "Ann" with
                // lastName null shows "Ann null".
                contactProfileTvName.text = "$firstName $lastName"
                contactProfileTvLocation.text = countryName
                contactProfileTvCompanyName.text = companyName
                contactProfileTvJobTitle.text = jobTitle
                // 主营范围
                contactProfileTvBusinessType.text = businessType

                contactProfileTvYearEstablished.text = yearEstablished
                contactProfileTvCompanyWebsite.text = companyWebsite
                contactProfileTvBusinessEmail.text = emailAddress
                contactProfileTvBusinessAddress.text = companyAddress
                contactProfileTvContactNumber.text = contactPhone

                // 根据值判断 是否需要显示 对应值 的 View Gone 掉
                countryName.isNullOrEmpty().yes {
                    arrayListOf(contactProfileTvLocation).forEach {
                        it.visibility = View.GONE
                    }
                }
                // get year established
                yearEstablished.isNullOrEmpty().yes {
                    arrayListOf(contactProfileTvYearEstablished, contactProfileTvYearEstablishedLabel).forEach {
                        it.visibility = View.GONE
                    }
                }
                // get Major Markets
                businessType.isNullOrEmpty().yes {
                    arrayListOf(contactProfileTvBusinessType, contactProfileTvBusinessTypeLabel).forEach {
                        it.visibility = View.GONE
                    }
                }
                // get Website
                companyWebsite.isNullOrEmpty().yes {
                    // Hiding the copy button together with the text and label means the website
                    // copy click cannot run on an empty value.
                    arrayListOf(contactProfileTvCompanyWebsiteCopy, contactProfileTvCompanyWebsite, contactProfileTvCompanyWebsiteLabel).forEach {
                        it.visibility = View.GONE
                    }
                }
                // get Business Email
                emailAddress.isNullOrEmpty().yes {
                    arrayListOf(contactProfileTvBusinessEmailCopy, contactProfileTvBusinessEmail, contactProfileTvBusinessEmailLabel).forEach {
                        it.visibility = View.GONE
                    }
                }
                // Number
                contactPhone.isNullOrEmpty().yes {
                    arrayListOf(contactProfileTvContactNumberDial, contactProfileTvContactNumber, contactProfileTvContactNumberLabel).forEach {
                        it.visibility = View.GONE
                    }
                }
                // Job Title
                jobTitle.isNullOrEmpty().yes {
                    arrayListOf(contactProfileTvJobTitle, contactProfileTvJobTitleLabel).forEach {
                        it.visibility = View.GONE
                    }
                }
                // Business Address
                companyAddress.isNullOrEmpty().yes {
                    arrayListOf(contactProfileTvBusinessAddress, contactProfileTvBusinessAddressLabel).forEach {
                        it.visibility = View.GONE
                    }
                }

                // Fills a ConfigIcon with the supplier flags, member type and registration years,
                // builds it with createIcon and hands the result to the flag view.
                contactProfilerSupplierFlagView.onCreateIcon(SupplierFlagView.ConfigIcon().also { mC ->
                    // Manufacturer
                    mC.showManufacturer(vmFlag)
                    // O2O Onsite
                    mC.showO2o(o2oFlag)
                    // Verified
                    mC.showVerified(vsFlag)
                    // 显示 supplier P 图
                    mC.showSupplierP(memberTypeNum, exhibitorIconFlag)
                    // registrationYears is passed twice, once through isNotNullValue and once
                    // through isDefaultValue.
                    mC.showSupplierYrs(registrationYears.isNotNullValue(), registrationYears.isDefaultValue())
                }.createIcon())

            }
        }
    }

    // 清理
    override fun onDestroy() {
        // Clears the dialogs held by CommonDialogUtil before the base class tears down the
        // activity.
        CommonDialogUtil.onClearDialog()
        super.onDestroy()
    }

}
