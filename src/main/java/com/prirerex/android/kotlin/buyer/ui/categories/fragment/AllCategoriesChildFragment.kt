/*
 * Shows the content of one top-level category: a pager of second-level category pages, a
 * horizontal hot-category strip, an auto-playing banner and a two-column "just for you" product
 * grid that grows on load-more. setupView hides the optional sections and wires the views,
 * initData shows a loading state and asks CategoriesViewModel for the page, and the observers in
 * onBindObserve fill each section and make it visible when its data arrives. Banner items come
 * from AllCategoryBannerViewModel, which is scoped to the host activity rather than this fragment.
 * As a result, the banner list can already hold a value when this fragment starts observing.
 * Clicks on products, hot categories and banners open other screens, and banner clicks are also
 * tracked.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentAllCategoriesChildBinding
import com.prirerex.android.buyer.ui.main.adapter.HomeChoiceItemDecoration
import com.prirerex.android.buyer.ui.main.adapter.TopBannerAdapter
import com.prirerex.android.buyer.util.ViewUtil
import com.prirerex.android.kotlin.buyer.proxy.BannerClickProxy
import com.prirerex.android.kotlin.buyer.ui.categories.AllCategoriesResultActivity
import com.prirerex.android.kotlin.buyer.ui.categories.adapter.CategoryRecommendProductAdapter
import com.prirerex.android.kotlin.buyer.ui.categories.adapter.HotCategoriesAdapter
import com.prirerex.android.kotlin.buyer.ui.categories.entity.ProductCategoryData
import com.prirerex.android.kotlin.buyer.ui.categories.viewmodel.AllCategoryBannerViewModel
import com.prirerex.android.kotlin.buyer.ui.categories.viewmodel.CategoriesViewModel
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import android.view.View

class AllCategoriesChildFragment : KBaseFragment(R.layout.fragment_all_categories_child) {
    private val mViewBinding: FragmentAllCategoriesChildBinding by viewBinding2(FragmentAllCategoriesChildBinding::bind)
    private lateinit var mAllCategoryBannerViewModel: AllCategoryBannerViewModel
    private val mHotCategoriesAdapter by lazy { HotCategoriesAdapter() }
    private val mProductListAdapter by lazy { CategoryRecommendProductAdapter() }
    /**
     * Read from the fragment arguments written by newInstance, falling back to 0 when the argument
     * is absent.
     */
    internal val mL1CategoryId: Int by argument(EXTRA_PARAM_L1_CATEGORY_ID, 0)
    private val mL1CategoryLevel: Int by argument(EXTRA_PARAM_L1_CATEGORY_LEVEL, 0)
    private val mViewModel by viewModels<CategoriesViewModel>()
    private lateinit var mBannerAdapter: TopBannerAdapter
    /**
     * Holds one list per pager page. initL2CatetoriesViewPager refills this same instance in place
     * and then notifies the pager adapter.
     */
    internal val mL2ChildCatetories = ArrayList<List<ProductCategoryData>>()
    companion object {
        private const val EXTRA_PARAM_L1_CATEGORY_ID = "l1_Category_Id"
        private const val EXTRA_PARAM_L1_CATEGORY_LEVEL = "l1_Category_level"
        // Used as the span count of the staggered product grid, so products are laid out in two
        // columns.
        private const val JUST_FOR_YOU_ITEM_COUNT = 2
        // Use this factory so that the id and level survive fragment recreation through the
        // arguments bundle, where the argument delegates read them.
        fun newInstance(l1CategoryId: Int, categoryLevel: Int): AllCategoriesChildFragment {
            val args = Bundle()
            args.putInt(EXTRA_PARAM_L1_CATEGORY_ID, l1CategoryId)
            args.putInt(EXTRA_PARAM_L1_CATEGORY_LEVEL, categoryLevel)
            val fragment = AllCategoriesChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained from the activity's ViewModel store, so the same instance and its banner list
        // are kept as long as the activity lives.
        mAllCategoryBannerViewModel =
            ViewModelProviders.of(requireActivity()).get(AllCategoryBannerViewModel::class.java)
    }
    override fun setupView() {
        with(mViewBinding) {
            // Only load-more is enabled; pull-to-refresh stays off, so new products come in only
            // through the load-more listener.
            mRefreshLayout.setEnableLoadMore(true)
            mRefreshLayout.setEnableRefresh(false)
            // These sections start gone and are made visible by their observers once data exists.
            tvHotCategories.gone()
            rvHotCategories.gone()
            justforyouLayout.gone()
            // Keeps one page on each side of the current page built.
            l2ViewPager.setOffscreenPageLimit(1)
            l2ViewPager.setAdapter(L2ChildPagerAdapter(this@AllCategoriesChildFragment))
            initHotCategoriesView()
            initJustForYouView()
            initBannerView()
        }
    }

    /**
     * Sets up the banner view with a 5000 ms auto-play interval. The lifecycle observer registered
     * here is removed in onDestroyView.
     */
    private fun initBannerView() {
        mViewBinding.bannerView.apply {
            gone()
            mBannerAdapter = TopBannerAdapter()
            outlineProvider = BannerOutlineProvider()
            registerLifecycleObserver(lifecycle)
            clipToOutline = true
            setInterval(5000)
            setAutoPlay(true)
            setIndicatorStyle(4)
            setIndicatorSlideMode(4)
            setScrollDuration(200)
            // Stops the auto loop when the view leaves the window.
            stopLoopWhenDetachedFromWindow(true)
            ViewUtil.setBannerIndicator(this)
            setAdapter(mBannerAdapter)
        }
    }

    /**
     * Resizes the pager for the page count before loading data. With exactly one page, the height
     * is WRAP_CONTENT and there is no minimum. With, for example, 3 pages, the height becomes 0,
     * which is MATCH_CONSTRAINT, with a minimum of 226dp converted to px.
     */
    private fun initL2CatetoriesViewPager(l2ChildCatetories: List<List<ProductCategoryData>>) {
        // viewpager layoutParams
        val viewPagerLayoutParams = mViewBinding.l2ViewPager.layoutParams as?ConstraintLayout.LayoutParams
        viewPagerLayoutParams?.let {
            // 有且仅有一个子 child , 最小高度 和 约束改为WRAP_CONTENT ，>1时 最下高度226dp+indicator  & 约束改为MATCH_CONSTRAINT
            viewPagerLayoutParams.matchConstraintMinHeight = if (l2ChildCatetories.size == 1) 0 else DisplayUtil.dpToPx(226f)
            viewPagerLayoutParams.height = if (l2ChildCatetories.size == 1) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
            mViewBinding.l2ViewPager.setLayoutParams(viewPagerLayoutParams)
        }
        // Clearing and then adding keeps the list object the pager reads and replaces its content
        // in one step before the notify.
        mL2ChildCatetories.clear()
        mL2ChildCatetories.addAll(l2ChildCatetories.toMutableList())
        mViewBinding.l2ViewPager.adapter?.notifyDataSetChanged()
        mViewBinding.indicator.let { indicatorView ->
            // 有且仅有一个子 child , 隐藏indicator
            if (l2ChildCatetories.size > 1) indicatorView.visible() else indicatorView.gone()
            // The indicator is bound again on every result, and the pager is reset to the first
            // page so a shorter new list is never left on a removed index.
            indicatorView.setupWithViewPager(mViewBinding.l2ViewPager)
            mViewBinding.l2ViewPager.setCurrentItem(0)
        }
    }
    override fun onDestroyView() {
        // Unregisters the banner from the fragment lifecycle before the view goes away, matching
        // the registration in initBannerView.
        mViewBinding.bannerView.removeLifecycleObserver(lifecycle)
        super.onDestroyView()
    }
    private fun initHotCategoriesView() {
        with(mViewBinding.rvHotCategories) {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HotCategoriesItemDecoration())
            // Makes horizontal flings settle on whole items instead of stopping midway.
            PagerSnapHelper().attachToRecyclerView(this)
            setHasFixedSize(true)
            setItemViewCacheSize(3)
        }
        mViewBinding.rvHotCategories.adapter = mHotCategoriesAdapter
    }

    private fun initJustForYouView() {
        with(mViewBinding.rvJustForYou) {
            layoutManager = StaggeredGridLayoutManager(JUST_FOR_YOU_ITEM_COUNT, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(HomeChoiceItemDecoration(DisplayUtil.dpToPx(8f)))
        }
        mViewBinding.rvJustForYou.adapter = mProductListAdapter
    }
    /**
     * Loading is dismissed in the mDataStatus observer, so that LiveData must emit for the spinner
     * to go away.
     */
    override fun initData() {
        showLoading()
        mViewModel.getCategoryLoadingPageList(mL1CategoryId, mL1CategoryLevel)

    }
    override fun onNetworkRefresh() {
    }
    override fun onBindListener() {
        mViewBinding.mRefreshLayout.setOnLoadMoreListener {
            // Passes false as the first flag, unlike the initial page request, and gets the next
            // batch of products, which the product observer appends.
            mViewModel.getCategoryProductList(false, mL1CategoryId, mL1CategoryLevel)
        }
        mProductListAdapter.setOnItemClickListener { _, _, position ->
            mProductListAdapter.getItem(position).run {
                // The item found at the clicked position gives the product id, passed as a string
                // to the detail screen.
                ProductDetailActivity.start(requireContext(), productId.toString())
            }
        }
        mHotCategoriesAdapter.setOnItemClickListener { _, _, position ->
            mHotCategoriesAdapter.getItem(position).run {
                // Opens the result screen with the parent id, name and id of the clicked hot
                // category.
                AllCategoriesResultActivity.start(
                    requireContext(),
                    parentId.toString(),
                    categoryName,
                    categoryId.toString()
                )
            }
        }

        mViewBinding.bannerView.setOnPageClickListener { _, position ->
            mAllCategoryBannerViewModel.mCategoryBannerItems.value?.getOrNull(position)
                .let { bannerItem ->
                    TrackConfig("SA_gsBanner_clicks").run {
                        appendParams("banner_type", "static banner")
                        // A missing banner or banner id is tracked as an empty string.
                        appendParams("banner_id", bannerItem?.bannerId ?: "")
                        track()
                    }
                    BannerClickProxy.onBannerClick(requireContext(), bannerItem)
                }
        }
    }

    /**
     * Pauses banner auto-play while the fragment is hidden and restarts it right away when it is
     * shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mViewBinding.bannerView.stopLoop()
        } else {
            mViewBinding.bannerView.startLoopNow()
        }
    }

    override fun onBindObserve() {
       // Each category result rebuilds the pager and shows the banner only if a non-empty banner
       // list has already arrived.
       mViewModel.mL1WindowedCategoryResultData.observe(this) {
           initL2CatetoriesViewPager(it)
           mViewBinding.apply {
               if (mAllCategoryBannerViewModel.mCategoryBannerItems.value.isNotNullAndNotEmpty()) {
                   bannerView.visible()
               } else {
                   bannerView.gone()
               }
               topLayout.background = ActivityCompat.getDrawable(requireContext(),R.drawable.shape_just_for_you_bg)

           }
       }
       mViewModel.mHotCategoryResultData.observe(this) {
           // Replaces the whole hot-category list instead of appending to it.
           mHotCategoriesAdapter.setNewInstance(it.toMutableList())
           mViewBinding.tvHotCategories.visible()
           mViewBinding.rvHotCategories.visible()
       }

       // Any status value, success or failure, ends the loading state.
       mViewModel.mDataStatus.observe(this) {
           dismissLoading()
       }

        mViewModel.showLoadMoreData.observe(this) {
            mViewBinding.mRefreshLayout.apply {
                // The flag decides whether more pages may be requested. finishLoadMore ends the
                // current load-more animation either way.
                setEnableLoadMore(it)
                finishLoadMore()
            }
        }

        mViewModel.mCategoryProductListData.observe(this) {
            // addData appends, so each emission adds a page to the grid. The grid is shown only
            // while it holds at least one item.
            mProductListAdapter.addData(it)
            mProductListAdapter.notifyDataSetChanged()
            if(mProductListAdapter.itemCount > 0){
                mViewBinding.justforyouLayout.visible()
            }else{
                mViewBinding.justforyouLayout.gone()
            }
        }

        // The banner starts gone and is shown once a category result has arrived and a non-empty
        // banner list is present, whichever of the two comes last.
        mAllCategoryBannerViewModel.mCategoryBannerItems.observe(this) { bannerItems ->
            mViewBinding.bannerView.apply {
                if (!bannerItems.isNullOrEmpty()) {
                    // Shows the banner only when a category result has already arrived. Otherwise
                    // the category observer shows it later.
                    if (mViewModel.mL1WindowedCategoryResultData.value != null) {
                        visible()
                    }
                    // The indicator is hidden for a single item and shown again for a later list
                    // with more items.
                    if (bannerItems.size <= 1) {
                        setIndicatorVisibility(View.GONE)
                    } else {
                        setIndicatorVisibility(View.VISIBLE)
                    }
                    // The first non-empty list builds the banner with create, and later lists
                    // update it through refreshData.
                    if (adapter == null || adapter!!.itemCount == 0) {
                        create(bannerItems)
                    } else {
                        refreshData(bannerItems)
                    }
                }
            }

        }
    }


}
