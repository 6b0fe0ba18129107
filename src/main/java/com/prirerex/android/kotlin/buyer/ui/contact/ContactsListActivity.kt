/*
 * Shows a contact list with an index bar and a floating section header that sticks to the top of
 * the list and is pushed up as the next section arrives. Pull-to-refresh asks the view model for
 * contacts, and each resume starts that refresh automatically. One data-status observer ends the
 * loading and refresh animations, and another switches between the content and a no-data page. The
 * list LiveData fills the adapter, the index bar and a footer that shows the contact count. The
 * index bar is given the same layout manager as the list.
 */
package com.prirerex.android.kotlin.buyer.ui.contact

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.withTrue
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.view.CustomLinearLayoutManager
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityContactsListBinding
import com.prirerex.android.buyer.databinding.ItemContactsListEndBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.ContactsListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.ContactsListViewModel

class ContactsListActivity : KBaseActivity() {

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(ContactsListViewModel::class.java)
    }
    private val mViewBinding by viewBinding2(ActivityContactsListBinding::inflate)

    private val mContactListAdapter by lazy { ContactsListAdapter() }

    private val mFootContactsCountNumView by lazy {
        View.inflate(
            this,
            R.layout.item_contacts_list_end,
            null
        )
    }

    /**
     * Data binding over the footer view, created in setupView and released in onDestroy.
     */
    private var mItemBinding: ItemContactsListEndBinding? = null

    private val mCustomLinearLayoutManager by lazy { CustomLinearLayoutManager(this) }

    /**
     * Adapter position whose index tag the floating header shows, kept equal to the first visible
     * item.
     */
    private var mCurrentPosition = 0
    /**
     * Header height, captured whenever the scroll state changes, used to compute how far the
     * header is pushed up.
     */
    private var mSuspendedHeight = 0

    override fun isShowDefaultPage(): Boolean = true

    override fun onNetworkRefresh() = Unit

    override fun setupView() {
        this.setWhiteStatusBar()
        this.setCommonTitle("Contacts")

        mViewBinding.contactsRlV.run {
            layoutManager = mCustomLinearLayoutManager
            //使用优化，RecyclerView 尺寸不随内容变化
            setHasFixedSize(true)
            adapter = mContactListAdapter

        }

        mViewBinding.CustomerIndexBar.run {
            setLayoutManager(mCustomLinearLayoutManager)
            setNeedRealIndex(true)
        }

        // The footer binding is needed later to write the count text into the footer.
        mItemBinding = DataBindingUtil.bind<ItemContactsListEndBinding>(mFootContactsCountNumView)

        mViewBinding.contactSRLayout.setEnableLoadMore(false)

    }

    override fun initData() = Unit

    override fun onResume() {
        super.onResume()
        mViewBinding.contactSRLayout.autoRefresh()

    }

    override fun onBindListener() {

        mViewBinding.contactsRlV.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mSuspendedHeight = mViewBinding.ContactTvSuspended.height
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Item just below the current first one; this is null when that item is not laid
                // out, and then the header offset is left unchanged.
                val view = mCustomLinearLayoutManager.findViewByPosition(mCurrentPosition + 1)

                // If that item's top has reached the header height, lies inside the adapter range
                // and starts a different tag, the header slides up by (mSuspendedHeight - top),
                // e.g. height 40 and top 25 gives y = -15; otherwise it sits at y 0.
                view?.run{

                    (if (top <= mViewBinding.ContactTvSuspended.height && mCurrentPosition + 1 <= mContactListAdapter.itemCount - 1) {
                        (mViewBinding.ContactTvSuspended.text.toString() != mContactListAdapter.getItem(mCurrentPosition + 1)?.baseIndexTag)
                    } else {
                        false
                    }).withTrue {
                        mViewBinding.ContactTvSuspended.y = (-(mSuspendedHeight - top)).toFloat()
                    }.otherwise {
                        mViewBinding.ContactTvSuspended.y = 0F
                    }

                }

                // When the first visible item changes, the header's y is reset so the new
                // section's header starts unshifted before its text is updated below.
                if (mCurrentPosition != mCustomLinearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = mCustomLinearLayoutManager.findFirstVisibleItemPosition()
                    mViewBinding.ContactTvSuspended.y = 0F
                }
                mViewBinding.ContactTvSuspended.text = mContactListAdapter.getItem(mCurrentPosition)?.baseIndexTag
            }
        })

        // The clicked position is resolved through the view model's list, and a null entry opens
        // nothing.
        mContactListAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.getContactEntity(position)?.let {
                ChatFriendProfileActivity.onFormListStart(this,it.mIdentifier)
            }
        }

        mViewBinding.contactSRLayout.setOnRefreshListener {
            mViewModel.getContactsList()
        }

    }

    override fun onBindObserve() {
        // Any status other than DEFAULT counts as a finished request, so the loading dialog and
        // both refresh animations are closed.
        mViewModel.dataStatus.observe(this){
            (it != BaseViewModel.DataStatus.DEFAULT).withTrue {
                dismissLoading()
                mViewBinding.contactSRLayout.finishRefresh(0)
                mViewBinding.contactSRLayout.finishLoadMore(0)
            }
        }

        // Only SUCCESS and NODATA change the page; other statuses leave the current view as it is.
        mViewModel.dataStatus.observe(this) {
            when (it) {
                BaseViewModel.DataStatus.SUCCESS -> {
                    loadingSuccess()
                }
                BaseViewModel.DataStatus.NODATA -> {
                    loadingRefreshNoData()
                }
                else -> {
                }
            }
        }

        mViewModel.mContactsListLiveData.observe(this) { list ->
            if (list.isEmpty()) {
                loadingRefreshNoData()
                return@observe
            }
            loadingSuccess()
            mContactListAdapter.setNewInstance(list.toMutableList())
            mViewBinding.CustomerIndexBar.setSourceDatas(list)
            mContactListAdapter.removeAllFooterView()
            mContactListAdapter.addFooterView(mFootContactsCountNumView)

            // The singular string is used for one contact and the plural otherwise, e.g. a list of
            // 3 gives str_contacts_num with "3".
            mItemBinding?.contactTvTotalContactNum?.text =
                getString(
                    if (list.size > 1) R.string.str_contacts_num else R.string.str_contact_num,
                    list.size.toString()
                )
        }
    }

    /**
     * Shows the content page and makes the index bar, the list and the floating header visible
     * together.
     */
    private fun loadingSuccess() {
        mViewBinding.apply {
            xLoadingView.showContent()
            listOf(
                CustomerIndexBar, contactsRlV, ContactTvSuspended
            ).forEach {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the same three views that loadingSuccess shows, so the no-data layout stands alone.
     */
    private fun loadingRefreshNoData() {
        mViewBinding.apply {
            xLoadingView.showNoData(R.layout.view_contacts_no_data)
            listOf(CustomerIndexBar, contactsRlV, ContactTvSuspended).forEach {
                it.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // The footer binding is unbound and dropped before the activity is torn down.
        mItemBinding?.unbind()
        mItemBinding = null
        super.onDestroy()
    }

    companion object {
        const val TIM_KEY_CUSTOM_JOBTITLE = "JobTitle"
        const val TIM_KEY_CUSTOM_FAVORITE = "Favorite"
        const val TIM_KEY_CUSTOM_FAVORITE_Y = "Y"

        @JvmStatic
        fun start(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, ContactsListActivity::class.java))
        }
    }

}
