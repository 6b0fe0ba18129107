/*
 * Shows a horizontal strip of top-level category tabs above a ViewPager2 that holds one child
 * fragment per category. It also has a button that opens a picker dialog. On start it reads an
 * optional category id from the intent and requests the category list and the banner. When the
 * list arrives, it builds the tab adapter and the pager and preselects the matching category. Tab
 * taps and dialog picks both update mCurrentItem, the adapter's highlighted position, a smooth
 * scroll of the tab strip and the pager page, which keeps them in step.
 */
package com.prirerex.android.kotlin.buyer.ui.categories

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityCategoriesBinding
import com.prirerex.android.buyer.util.HorizontalItemDecoration
import com.prirerex.android.kotlin.buyer.ui.categories.adapter.CategoriesTabAdapter
import com.prirerex.android.kotlin.buyer.ui.categories.entity.CategoryLoadingPageListData
import com.prirerex.android.kotlin.buyer.ui.categories.fragment.AllCategoriesSelectDialog
import com.prirerex.android.kotlin.buyer.ui.categories.viewmodel.AllCategoryBannerViewModel
import com.prirerex.android.kotlin.buyer.ui.categories.viewmodel.CategoriesViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class AllCategoriesActivity : KBaseActivity() {

    companion object {
        private const val KEY_INTENT_CATEGORY_ID = "categoryId"
        private const val CURRENT_ITEM_POSITION = 0

        @JvmStatic
        fun start(context: Context, categoryId: String? = null) {
            val bundle = Bundle()
            bundle.putSerializable(KEY_INTENT_CATEGORY_ID, categoryId)
            val intent = Intent(context, AllCategoriesActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val mViewBinding: ActivityCategoriesBinding by viewBinding2(ActivityCategoriesBinding::inflate)
    /**
     * Index of the selected category, kept across list reloads so that a refresh restores the
     * user's last choice.
     */
    private var mCurrentItem = CURRENT_ITEM_POSITION

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(CategoriesViewModel::class.java)
    }

    private val mAllCategoryBannerViewModel by lazy {
        ViewModelProviders.of(this).get(AllCategoryBannerViewModel::class.java)
    }

    private val mCategoryAdapter by lazy {
        CategoriesTabAdapter()
    }

    private var mCategoryId = ""

    /**
     * One scroller instance is reused, so targetPosition must be set before each startSmoothScroll
     * call.
     */
    private val mTopSmoothScroller by lazy {
        TopSmoothScroller(this)
    }

    override fun initData() {
        showLoading()
        mCategoryId = intent.getStringExtra(KEY_INTENT_CATEGORY_ID) ?: ""

        mViewModel.getCategoryLoadingPageList()
        mAllCategoryBannerViewModel.getCategoryBanner()
    }

    override fun onNetworkRefresh() {
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.with(this).onLowMemory()
    }

    override fun setupView() {
        setCommonTitle(getString(R.string.tv_all_categories))

        mViewBinding.apply {
            allCategoryGroup.gone()
            rvCategories.apply {
                layoutManager = LinearLayoutManager(this@AllCategoriesActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false)
                addItemDecoration(HorizontalItemDecoration(DisplayUtil.dpToPx(8.0f)))
                setHasFixedSize(true)
                adapter = mCategoryAdapter
            }
            mCategoryAdapter.mCurrentPosition = mCurrentItem
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onBindListener() {
        mCategoryAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                mCurrentPosition = position
                this@AllCategoriesActivity.mCurrentItem = position
                mTopSmoothScroller.targetPosition = position
                mViewBinding.rvCategories.layoutManager?.startSmoothScroll(mTopSmoothScroller)
                mViewBinding.viewPager2.currentItem = position
                // Leave room for the "show all" button when the last tab is selected
                (mViewBinding.rvCategories.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    // For example, if the button is 48 px wide, the last tab gets a 24 px right
                    // margin and every other tab gets 0.
                    it.rightMargin =
                        if (position == this.itemCount - 1) (mViewBinding.ivShowAllCategories.width) / 2 else 0
                    mViewBinding.rvCategories.layoutParams = it
                }
            }
        }


        mViewBinding.ivShowAllCategories.setOnClickListener(SingleClickListener {
            // If the list has not loaded yet, the dialog opens with an empty list.
            val categories = mViewModel.mAllCategoryResultData.value?.l1CategoryList ?: emptyList()
            AllCategoriesSelectDialog.show(supportFragmentManager,
                ArrayList(categories)) { position ->
                mCategoryAdapter.apply {
                    mCurrentPosition = position
                    this@AllCategoriesActivity.mCurrentItem = position
                    mTopSmoothScroller.targetPosition = position
                    mViewBinding.rvCategories.layoutManager?.startSmoothScroll(mTopSmoothScroller)
                    mViewBinding.viewPager2.currentItem = position
                }
            }

            TrackConfig("SA_gsBtnClick")
                .setTabView("All Categories Show")
                .track()
        })

    }

    override fun onBindObserve() {
        mViewModel.mAllCategoryResultData.observe(this) {
            initAllCategoriesView(it)
            mViewBinding.allCategoryGroup.visible()
        }

        // Any status value, whether success or failure, ends the loading indicator.
        mViewModel.mDataStatus.observe(this) {
            dismissLoading()
        }

        // After login the list is fetched again, and initAllCategoriesView rebuilds the tabs and
        // pager while keeping mCurrentItem.
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
            mViewModel.getCategoryLoadingPageList()
        }
    }

    private fun initAllCategoriesView(categoryData: CategoryLoadingPageListData) {
        val categories = categoryData.l1CategoryList

        // Select the category passed in the intent once, then forget it
        categories.forEachIndexed { index, categoryData ->
            if (TextUtils.equals(categoryData.categoryId.toString(), mCategoryId)) {
                mCurrentItem = index
                // Clearing the id stops a later reload from jumping back to the intent's category.
                mCategoryId = ""
            }
        }
        mViewBinding.rvCategories.scrollToPosition(mCurrentItem)
        mCategoryAdapter.mCurrentPosition = mCurrentItem
        // On a reload this acts on the old pager adapter, because the new one is attached further
        // down.
        mViewBinding.viewPager2.currentItem = mCurrentItem


        (mViewBinding.rvCategories.layoutManager as? LinearLayoutManager)
            ?.setInitialPrefetchItemCount(categories.size)

        mCategoryAdapter.setNewInstance(categories.toMutableList())
        mViewBinding.viewPager2.apply {
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            adapter = CategoryPagerAdapter(categories, supportFragmentManager, lifecycle)
            // Swiping is off, so pages change only through the tab strip or the dialog, which also
            // update the highlighted tab.
            isUserInputEnabled = false

            // This is set again because ViewPager2 ignores setCurrentItem without an adapter, and
            // the earlier assignment ran before this adapter existed.
            mViewBinding.viewPager2.currentItem = mCurrentItem
        }
    }

}
