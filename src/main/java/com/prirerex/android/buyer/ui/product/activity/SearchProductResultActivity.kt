/*
 * Shows search results for a keyword or category in two tabs: products in a two-column grid and
 * suppliers in a vertical list, each fed by its own view model. getIntentData reads the extras,
 * chooses the starting tab and calls initProView or initSupView. Those methods wire the list, the
 * refresh and load-more layout and the shared filter drawer, then call autoRefresh. That makes
 * getListData or getSupListData record isRefresh and ask the view model for a page. The observers
 * in onBindObserve then replace or extend the row lists and stop the spinners, while filter
 * choices live in SPUtil flags and static temp fields on the two filter fragments.
 */
package com.prirerex.android.buyer.ui.product.activity

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.bindGlideByScroll
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.view.defaultpage.NoDataTipView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySearchProductResultBinding
import com.prirerex.android.buyer.ui.main.MessageActivity
import com.prirerex.android.buyer.ui.main.adapter.TopBannerAdapter
import com.prirerex.android.buyer.ui.product.adapter.ProductResultAdapter
import com.prirerex.android.buyer.ui.product.fragment.FilterProductMenuFragment
import com.prirerex.android.buyer.ui.product.fragment.FilterSupplierMenuFragment
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.util.ViewUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.AggItemData
import com.prirerex.android.kotlin.buyer.model.AllData
import com.prirerex.android.kotlin.buyer.model.SupplierItemData
import com.prirerex.android.kotlin.buyer.proxy.BannerClickProxy
import com.prirerex.android.kotlin.buyer.ui.adapter.SupplierSearchAdapter
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import com.prirerex.android.kotlin.buyer.view.ProductMaskView
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SupplierSearchViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchProductResultActivity : KBaseActivity(), View.OnClickListener {
	/**
	 * Product-tab drawer callbacks. initProView registers this listener and initSupView removes
	 * it, so closing the drawer updates only the tab that was set up last.
	 */
	var proDrawerListener: DrawerLayout.DrawerListener = object : DrawerLayout.DrawerListener {
		override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
		override fun onDrawerOpened(drawerView: View) {
			SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView)
		}

		override fun onDrawerClosed(drawerView: View) {
			// Puts a fresh product filter fragment into the drawer before checkIsFilter recolours
			// the button; checkIsFilter may also clear the product fragment's temp names when no
			// filter is applied.
			iniFilterMenu()
			checkIsFilter()
			InputMethodUtil.hideKeyboard(mViewBinding.editText, this@SearchProductResultActivity)
			SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView)
		}

		override fun onDrawerStateChanged(newState: Int) {}
	}
	/**
	 * Supplier-tab drawer callbacks, swapped in by initSupView in place of proDrawerListener.
	 */
	var supDrawerListener: DrawerLayout.DrawerListener = object : DrawerLayout.DrawerListener {
		override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
		override fun onDrawerOpened(drawerView: View) {
			SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView)
		}

		override fun onDrawerClosed(drawerView: View) {
			// Runs before the menu is rebuilt, so the supplier temp names are already cleared
			// (when no supplier filter is applied) by the time a new FilterSupplierMenuFragment is
			// created.
			checkSupFilter()
			iniSupFilterMenu()
			SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView)
		}

		override fun onDrawerStateChanged(newState: Int) {}
	}
	private val mViewBinding: ActivitySearchProductResultBinding by viewBinding2(
		ActivitySearchProductResultBinding::inflate
	)
	/**
	 * The mask view last reported through onItemLongClick; clicking ivToInquiringList hides it. It
	 * stays null until the first long-click.
	 */
	private var productMaskView: ProductMaskView? = null
	/**
	 * Product rows gathered across pages. Adapter callbacks index it by the position they receive,
	 * so it has to hold the same rows the adapter was given in the last setData call.
	 */
	private val dataList: MutableList<AllData> = ArrayList()
	/**
	 * Supplier rows gathered across pages and handed to mAdapter through setList.
	 */
	private val dataSupList: MutableList<SupplierItemData> = ArrayList()
	/**
	 * Assigned only in initSupView; reading it before the supplier tab has been set up throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var mAdapter: SupplierSearchAdapter
	/**
	 * Stays null until initSupView runs; the supplier result observer returns early while it is
	 * null.
	 */
	private var headerSup: View? = null
	private lateinit var mProductResultAdapter: ProductResultAdapter
	private lateinit var layoutManager: GridLayoutManager
	private lateinit var header: View
	/**
	 * Set by both getListData and getSupListData, so it holds the mode of whichever tab fetched
	 * last. The observers read it to decide between replacing and appending rows. The product
	 * observer treats null as append, while the supplier observer casts it to Boolean, so it must
	 * be set before a supplier result arrives.
	 */
	private var isRefresh: Boolean? = null
	/**
	 * Replaced with a new NoDataTipView each time either tab reports NODATA or ERROR.
	 */
	private var noDataView: NoDataTipView? = null
	/**
	 * 0 sets up the product tab and any other value sets up the supplier tab; it stays 0 when the
	 * intent has no EXTRA_TAB_POSITION.
	 */
	private var mTabPosition = 0
	private lateinit var mViewDataModel: SearchProductViewModel
	private lateinit var mViewSupDataModel: SupplierSearchViewModel

	/**
	 * Both view models are created before getIntentData, because it writes search fields into them
	 * and then sets up a tab that reads them.
	 */
	override fun setupView() {
		// Clears the product "filter applied" flag on every creation, so the filter button starts
		// uncoloured and checkIsFilter clears leftover temp names.
		SPUtil.setShowFilterIconTips(false)
		adjustStatusBar()
		// ViewModelProviders.of(this) scopes both models to this activity, so they outlive
		// configuration changes but not the activity.
		mViewDataModel = ViewModelProviders.of(this)[SearchProductViewModel::class.java]
		mViewSupDataModel = ViewModelProviders.of(this)[SupplierSearchViewModel::class.java]
		mViewBinding.searchRlTop.setOnClickListener(this)
		mViewBinding.searchIvBack.setOnClickListener(this)
		mViewBinding.searchTvFilter.setOnClickListener(this)
		mViewBinding.searchIvProductChat.setOnClickListener(this)
		mViewBinding.ivToInquiringList.setOnClickListener(this)
		mViewBinding.orderSwitchLayout.orderSwitchLayout.setOnClickListener(this)
		mViewBinding.orderExhibitor.orderExhibitor.setOnClickListener(this)
		getIntentData()
	}

	/**
	 * Runs on every switch to the product tab. It builds a new layout manager, adapter and header
	 * each time, then starts a refresh, so the grid is reloaded from page one.
	 */
	private fun initProView() {
		mViewBinding.clProduct.visibility = View.VISIBLE
		mViewBinding.clSupplier.visibility = View.GONE
		layoutManager = GridLayoutManager(this, 2)
		// Asks the grid to prefetch 8 items (four rows of two) ahead of the scroll.
		layoutManager.initialPrefetchItemCount = 8
		mViewBinding.searchRvResult.layoutManager = layoutManager
		mViewBinding.searchRvResult.isFocusable = false
		//取消加载动画
		mViewBinding.searchRvResult.itemAnimator!!.addDuration = 0
		mViewBinding.searchRvResult.itemAnimator!!.changeDuration = 0
		mViewBinding.searchRvResult.itemAnimator!!.moveDuration = 0
		mViewBinding.searchRvResult.itemAnimator!!.removeDuration = 0
		(mViewBinding.searchRvResult.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
			false
		// Starts from the view model's searchList; the result observer later replaces the contents
		// with dataList through setData.
		mProductResultAdapter = ProductResultAdapter(mViewDataModel.searchList, mViewDataModel)
		mViewBinding.searchRvResult.adapter = mProductResultAdapter
		mViewBinding.searchRvResult.bindGlideByScroll()
		header = LayoutInflater.from(this)
			.inflate(R.layout.item_search_product_head, mViewBinding.searchRvResult, false)
		mProductResultAdapter.setHeaderView(header)
		// Every item click is tracked first. Rows with advFlag set open the detail page with the
		// extra inquiry path type, and other rows open it with the product id alone.
		mProductResultAdapter.setItemClickBackListener { position ->
			setSaGsSerClick(position)
			if (dataList[position].advFlag) {
				ProductDetailActivity.start(
					this,
					dataList[position].productId,
					InquiryPathType.RFICTA_M_APP_PP_ADPOS_AND.type
				)
			} else {
				ProductDetailActivity.start(this, dataList[position].productId)
			}
		}
		//Inquire Now
		mProductResultAdapter.setClickInquireNowListener { position: Int ->
			setSaGsSerClick(position)
			// Opens the inquiry screen for the tapped product; the third argument is passed as
			// null.
			SendInquiryActivity.start(
				this,
				dataList[position].productId,
				null
			)
		}
		mProductResultAdapter.setItemOnProdMaskBtnClickListener(object :
			ProductResultAdapter.ItemOnProdMaskBtnClickListener {
			override fun onItemLongClick(productMaskView: ProductMaskView) {
				// Keeps the long-pressed mask view so that ivToInquiringList can hide it later.
				this@SearchProductResultActivity.productMaskView = productMaskView
			}

			override fun onAddedInquireListener(
				productMaskView: ProductMaskView,
				productId: String,
				isHasAddedInquiring: Boolean,
				position: Int
			) {
				// Only a product not yet added runs the login check, and its callback is empty.
				// Already-added products do nothing.
				if (!isHasAddedInquiring) {
					LoginContext.isLogin(this@SearchProductResultActivity) {}
				}
			}

			override fun onSaveProductListener(
				productMaskView: ProductMaskView,
				productId: String,
				isHasSave: Boolean,
				position: Int
			) {

			}
		})
		mViewBinding.searchSrl.setEnableAutoLoadMore(true)//开启自动加载功能（非必须）
		// Load-more is switched back on here because an ALLDATA status turns it off once the last
		// page has arrived; getListData(true) then fetches the first page.
		mViewBinding.searchSrl.setOnRefreshListener { mViewBinding.searchSrl.setEnableLoadMore(true);getListData(true) }
		mViewBinding.searchSrl.setOnLoadMoreListener { getListData(false) }
		// While the rows do not fill the screen, load-more is not offered.
		mViewBinding.searchSrl.setEnableLoadMoreWhenContentNotFull(false)
		// The drawer is 80% of the screen width, for example 1080 px gives (1080 * 0.8).toInt() =
		// 864 px. initSupView sets the same width because both tabs share filterMenuLayout.
		mViewBinding.filterMenuLayout.layoutParams.width =
			(DisplayUtil.getScreenWidth() * 0.8).toInt()
		// Removes the supplier listener before adding the product one, so only the product drawer
		// callbacks run after a switch to this tab.
		mViewBinding.drawerLayout.removeDrawerListener(supDrawerListener)
		mViewBinding.drawerLayout.addDrawerListener(proDrawerListener)
		// Shows the filter hint according to the stored flag; tapping searchTvFilter clears the
		// flag and hides the hint.
		showTips(SPUtil.isShowHomeSearchFilter())
		mViewBinding.searchRvResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				// Shows the back-to-top button once the list has scrolled more than one screen
				// height. On a 2000 px screen, an offset of 2100 shows it and 1500 hides it.
				mViewBinding.ivToInquiringList.visibility =
					if (recyclerView.computeVerticalScrollOffset() > DisplayUtil.getScreenHeight()) {
						View.VISIBLE
					} else {
						View.GONE
					}
			}
		})

		// autoRefresh fires the refresh listener set above, which leads to getListData(true).
		mViewBinding.searchSrl.autoRefresh()
	}

	/**
	 * The supplier counterpart of initProView, run on every switch to the supplier tab: it
	 * rebuilds the adapter and header, swaps the drawer listener and starts a refresh.
	 */
	private fun initSupView() {
		mViewBinding.clProduct.visibility = View.GONE
		mViewBinding.clSupplier.visibility = View.VISIBLE
		//是否展示过提示
		SPUtil.setShowSupplierFilterIconTips(false)
		mViewBinding.searchSupTvFilter.setOnClickListener(this)
		mViewBinding.orderSupExhibitor.orderExhibitor.setOnClickListener(this)
		val manager =
			LinearLayoutManager(this)
		mViewBinding.searchSupRvResult.layoutManager = manager
		mViewBinding.searchSupRvResult.isFocusable = false
		//取消加载动画
		mViewBinding.searchSupRvResult.itemAnimator!!.addDuration = 0
		mViewBinding.searchSupRvResult.itemAnimator!!.changeDuration = 0
		mViewBinding.searchSupRvResult.itemAnimator!!.moveDuration = 0
		mViewBinding.searchSupRvResult.itemAnimator!!.removeDuration = 0
		(mViewBinding.searchSupRvResult.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
			false
		mAdapter = SupplierSearchAdapter(mViewSupDataModel)
		mViewBinding.searchSupRvResult.adapter = mAdapter
		headerSup = LayoutInflater.from(this)
			.inflate(R.layout.item_search_product_head, mViewBinding.searchSupRvResult, false)
		mAdapter.addHeaderView(headerSup!!)
		//Item Click
		mAdapter.onItemClickBackListener = setOnItemClickBackListener@{ position, supplierCode ->
			val tabView =
				if (mViewSupDataModel.exhibitors) "exhibitor_supplier" else "supplier list"
			// Ignores positions past the end of the adapter data, and nothing is tracked for them.
			if (position >= mAdapter.data.size) {
				return@setOnItemClickBackListener
			}
			// A negative supplierLevel is reported as "-1" with type "AGG", otherwise the level
			// itself with "ADV"; for example level 3 gives "3"/"ADV", and -2 gives "-1"/"AGG".
			val vipLevel =
				if (mAdapter.data[position].supplierLevel < 0) "-1" else mAdapter.data[position].supplierLevel.toString()
			val verifyType =
				if (mAdapter.data[position].supplierLevel < 0) "AGG" else "ADV"
			// supplierCode!! throws if the adapter reports a null code, so that callback must
			// always supply one.
			mViewSupDataModel.trackSAGsSERClick(
				tabView,
				supplierCode!!,
				verifyType,
				vipLevel,
				position
			)
			NewSupplierDetailActivity.start(this, supplierCode)
		}
		mViewBinding.searchSupSrl.setEnableAutoLoadMore(true)//开启自动加载功能（非必须）
		// As on the product tab, a refresh turns load-more back on before asking for the first
		// supplier page.
		mViewBinding.searchSupSrl.setOnRefreshListener { mViewBinding.searchSupSrl.setEnableLoadMore(true);getSupListData(true) }
		mViewBinding.searchSupSrl.setOnLoadMoreListener { getSupListData(false) }
		mViewBinding.filterMenuLayout.layoutParams.width =
			(DisplayUtil.getScreenWidth() * 0.8).toInt()
		// Swaps the drawer listeners the other way round from initProView.
		mViewBinding.drawerLayout.removeDrawerListener(proDrawerListener)
		mViewBinding.drawerLayout.addDrawerListener(supDrawerListener)
		// The supplier direct-order switch gets its click listener here rather than in setupView,
		// so it does not respond until this tab has been set up.
		mViewBinding.orderSupSwitchLayout.orderSwitchLayout.setOnClickListener(this)
		mViewBinding.searchSupSrl.autoRefresh()
	}

	/**
	 * Records the mode for the supplier observer and calls showContent, which hides a no-data page
	 * left by a previous fetch, before asking for a page.
	 */
	private fun getSupListData(mIsRefresh: Boolean) {
		isRefresh = mIsRefresh
		mViewBinding.xLoadingSupView.showContent()
		// isRefresh was assigned just above, so the assertion cannot fail here.
		mViewSupDataModel.postSearchSupplierList(isRefresh!!)
	}

	/**
	 * The supplier flag is true after a filter submit and false after a reset or tab setup. When
	 * it is false the static temp names are cleared; the flag also picks the button colour and
	 * icon.
	 */
	private fun checkSupFilter() {
		val showIconTips = SPUtil.isShowSupplierFilterIconTips()
		if (!showIconTips) {
			FilterSupplierMenuFragment.tempLocationName = ""
			FilterSupplierMenuFragment.tempVbtName = ""
		}
		if (showIconTips) {
			mViewBinding.searchSupTvFilter.setTextColor(resources.getColor(R.color.text_select))
			mViewBinding.searchSupTvFilter.setCompoundDrawablesWithIntrinsicBounds(
				null, null, ContextCompat.getDrawable(this, R.mipmap.icon_filter_sel),
				null
			)
		} else {
			mViewBinding.searchSupTvFilter.setTextColor(resources.getColor(R.color.text_menu))
			mViewBinding.searchSupTvFilter.setCompoundDrawablesWithIntrinsicBounds(
				null, null, ContextCompat.getDrawable(this, R.mipmap.icon_filter),
				null
			)
		}
	}

	/**
	 * Each call clears the drawer container and puts in a new FilterSupplierMenuFragment.
	 * commitAllowingStateLoss lets this run from a drawer or observer callback after state has
	 * been saved, at the cost of that transaction not being kept in the saved state.
	 */
	private fun iniSupFilterMenu() {
		mViewBinding.filterMenuLayout.removeAllViews()
		val fragment = FilterSupplierMenuFragment.newInstance()
		fragment.setOnClickBtnCallBackListener(object :
			FilterSupplierMenuFragment.OnClickBtnCallBackListener {
			// closeDrawers animates, so its close callback (checkSupFilter plus a rebuild)
			// normally runs after the flag below has been set to true. Only non-empty filter
			// values are tracked.
			override fun onSubmit() {
				mViewBinding.searchSupSrl.setEnableRefresh(true)
				mViewBinding.drawerLayout.closeDrawers()
				mViewBinding.searchSupSrl.autoRefresh()
				if (!TextUtils.isEmpty(mViewSupDataModel.vbTypes)) {
					mViewSupDataModel.trackSAGsSearchFilter(
						"Verified Business Type",
						mViewSupDataModel.vbTypes
					)
				}
				if (!TextUtils.isEmpty(mViewSupDataModel.sls)) {
					mViewSupDataModel.trackSAGsSearchFilter(
						"Supplier Location",
						mViewSupDataModel.sls
					)
				}
				SPUtil.setShowSupplierFilterIconTips(true)
			}

			// Unlike onSubmit, this leaves the drawer open; the list still reloads without the
			// supplier filters.
			override fun onReset() {
				SPUtil.setShowSupplierFilterIconTips(false)
				mViewBinding.searchSupSrl.setEnableRefresh(true)
				mViewBinding.searchSupSrl.autoRefresh()
			}
		})
		supportFragmentManager
			.beginTransaction()
			.replace(R.id.filterMenuLayout, fragment)
			.commitAllowingStateLoss()
	}


	/**
	 * Sends the product click event for dataList[position], so callers must pass a valid index
	 * into that list. The 0-based position is sent as 1-based ranks, for example position 0
	 * becomes 1. A supplierLevel of 0 or more is reported as "ADV", and a negative level as "AGG".
	 */
	private fun setSaGsSerClick(position: Int) {
		val tabView = if (mViewDataModel.exhView) "exhibitor_product" else "product list"
		val productId = dataList[position].productId
		val productName = dataList[position].productName
		val supplierCode = dataList[position].orgId
		val verifyType =
			if (dataList[position].supplierLevel >= 0) "ADV" else "AGG"
		val vipLevel = dataList[position].supplierLevel
		val vbtId = dataList[position].advFlag
		mViewDataModel.trackSAGsSERClick(
			tabView,
			true,
			productId,
			productName,
			supplierCode,
			verifyType,
			vipLevel,
			vbtId,
			position + 1,
			position + 1,
			dataList[position].categoryId,
			!TextUtils.isEmpty(dataList[position].videoUrl)
		)
	}

	/**
	 * Used by both pull-to-refresh (true) and load-more (false); the view model picks the page
	 * from the flag.
	 */
	private fun getListData(mIsRefresh: Boolean) {
		isRefresh = mIsRefresh
		mViewBinding.xLoadingView.showContent()
		mViewDataModel.getSearchService(isRefresh!!)
		// The ad banners are requested again on every fetch, load-more included, and their
		// observer shows or hides both ad containers each time.
		mViewDataModel.getSearchAd()
	}

	private fun showMask() {
		mViewBinding.searchRvResult.postDelayed(
			{
				val index = layoutManager.findFirstVisibleItemPosition()
				val view = layoutManager.findViewByPosition(index)
				if (view != null) {
					mViewBinding.iv2.layoutParams.width =
						view.measuredWidth + DisplayUtil.dpToPx(16f)
					mViewBinding.iv2.layoutParams.height =
						view.measuredHeight + DisplayUtil.dpToPx(36f)
				}
				mViewBinding.userGuideView.setOnClickListener {
					mViewBinding.userGuideView.visibility(false)
					mViewBinding.tvToInquiringListTips.visibility(SPUtil.isShowInquiringListTips());
					mViewBinding.tvToInquiringListTips.postDelayed({
						SPUtil.setShowInquiringListTips(false)
						mViewBinding.tvToInquiringListTips.visibility(false)
					}, 5000)
				}
				SPUtil.setShowProductSearchMasking(false)
			},
			500
		)
	}

	/**
	 * The filter temp names are static on the fragment classes and outlive this activity, so they
	 * are cleared here to keep a later search screen from starting with this one's choices.
	 */
	override fun onDestroy() {
		initClearTempData()
		FilterSupplierMenuFragment.tempLocationName = ""
		FilterSupplierMenuFragment.tempVbtName = ""
		super.onDestroy()
	}

	/**
	 * Clears the product filter fragment's static selections. Called on destroy and from
	 * checkIsFilter whenever no product filter is applied.
	 */
	private fun initClearTempData() {
		FilterProductMenuFragment.tempLocationName = ""
		FilterProductMenuFragment.tempVpcName = ""
		FilterProductMenuFragment.tempCategoriesName = ""
		FilterProductMenuFragment.tempCategoriesValue = ""
		FilterProductMenuFragment.tempVbtName = ""
	}


	/**
	 * Both close buttons hide both ad containers and store setSearchAd(false). Both banners get
	 * the same look, timing and click handling.
	 */
	override fun onBindListener() {
		mViewBinding.ivProductAdClose.setOnClickListener(SingleClickListener {
			hideView()
		})
		mViewBinding.ivSupplierAdClose.setOnClickListener(SingleClickListener {
			hideView()
		})
		// Rounds the banner outline to 8 dp corners; clipToOutline below makes the images follow
		// those corners.
		mViewBinding.ivProductAd.outlineProvider = object : ViewOutlineProvider() {
			override fun getOutline(view: View, outline: Outline) {
				outline.setRoundRect(0, 0, view.width, view.height, DisplayUtil.dpToPx(8f).toFloat())
			}
		}
		mViewBinding.ivProductAd.clipToOutline = true
		// Pages advance every 2000 ms, and each slide takes 200 ms.
		mViewBinding.ivProductAd.setInterval(2000)
		mViewBinding.ivProductAd.setAutoPlay(true)
		mViewBinding.ivProductAd.setIndicatorStyle(4)
		mViewBinding.ivProductAd.setIndicatorSlideMode(4)
		mViewBinding.ivProductAd.setScrollDuration(200)
		mViewBinding.ivProductAd.stopLoopWhenDetachedFromWindow(true)
		mViewBinding.ivProductAd.setAdapter(TopBannerAdapter())
		// The page data is cast to BannerItem. The click is tracked as a "TopBannerAd" event with
		// its bannerId and then handed to BannerClickProxy.
		mViewBinding.ivProductAd.setOnPageClickListener { adapter, position ->
			val data = (mViewBinding.ivProductAd.data[position]) as BannerItem
			val track = TrackApi.createTrack("SA_gsBanner_clicks")
			track.setBannerType("TopBannerAd")
			track.setBannerId(data.bannerId)
			track.track(true)
			BannerClickProxy.onBannerClick(this, data)
		}
		mViewBinding.ivSupplierAd.outlineProvider = object : ViewOutlineProvider() {
			override fun getOutline(view: View, outline: Outline) {
				outline.setRoundRect(0, 0, view.width, view.height, DisplayUtil.dpToPx(8f).toFloat())
			}
		}
		mViewBinding.ivSupplierAd.clipToOutline = true
		mViewBinding.ivSupplierAd.setInterval(2000)
		mViewBinding.ivSupplierAd.setAutoPlay(true)
		mViewBinding.ivSupplierAd.setIndicatorStyle(4)
		mViewBinding.ivSupplierAd.setIndicatorSlideMode(4)
		mViewBinding.ivSupplierAd.setScrollDuration(200)
		mViewBinding.ivSupplierAd.stopLoopWhenDetachedFromWindow(true)
		mViewBinding.ivSupplierAd.setAdapter(TopBannerAdapter())
		// Same handling as the product banner, so the tracking does not say which tab the click
		// came from.
		mViewBinding.ivSupplierAd.setOnPageClickListener { adapter, position ->
			val data = (mViewBinding.ivSupplierAd.data[position]) as BannerItem
			val track = TrackApi.createTrack("SA_gsBanner_clicks")
			track.setBannerType("TopBannerAd")
			track.setBannerId(data.bannerId)
			track.track(true)
			BannerClickProxy.onBannerClick(this, data)
		}
	}

	/**
	 * Hides the ad containers of both tabs at once; the searchAdData observer can show them again
	 * when a later fetch returns ads.
	 */
	private fun hideView() {
		mViewBinding.clProductAd.gone()
		mViewBinding.clSupplierAd.gone()
		SPUtil.setSearchAd(false)
	}


	private fun showTips(isShow: Boolean) {
		mViewBinding.searchProductFilterTipsView.isVisibility(isShow)
	}

	/**
	 * When no product filter is applied, the fragment's static selections are cleared. The same
	 * flag picks the button's colour and icon.
	 */
	private fun checkIsFilter() {
		val showIconTips = SPUtil.isShowFilterIconTips()
		if (!showIconTips) {
			initClearTempData()
		}
		mViewBinding.searchTvFilter.setTextColor(resources.getColor(if (showIconTips) R.color.text_select else R.color.text_menu))
		mViewBinding.searchTvFilter.setCompoundDrawablesWithIntrinsicBounds(
			null, null, ContextCompat.getDrawable(this, if (showIconTips) R.mipmap.icon_filter_sel else R.mipmap.icon_filter),
			null
		)
	}

	/**
	 * Also called from the product result observer, so the filter fragment is replaced after every
	 * page of results as well as on each drawer close.
	 */
	private fun iniFilterMenu() {
		mViewBinding.filterMenuLayout.removeAllViews()
		val fragment = FilterProductMenuFragment.newInstance()
		fragment.setOnClickBtnCallBackListener(object :
			FilterProductMenuFragment.OnClickBtnCallBackListener {
			override fun onSubmit(data: List<AggItemData>) {
				// The params are stored before autoRefresh, so the refresh uses the new filters.
				setFilterParams(data)
				mViewBinding.drawerLayout.closeDrawers()
				mViewBinding.searchSrl.autoRefresh()
				SPUtil.setShowFilterIconTips(true)
			}

			// Clearing params removes every product filter; the drawer stays open while the list
			// reloads.
			override fun onReset() {
				SPUtil.setShowFilterIconTips(false)
				mViewDataModel.params.clear()
				mViewBinding.searchSrl.autoRefresh()
			}
		})
		supportFragmentManager
			.beginTransaction()
			.replace(R.id.filterMenuLayout, fragment)
			.commitAllowingStateLoss()
	}

	/**
	 * Builds one entry per filter group, keyed by the group's value and holding the value of a
	 * selected child. Groups with null children are skipped, and a null child value becomes "". If
	 * two children in group "k" are selected, A then B, the map ends with k=B. An empty list
	 * leaves the previous params as they were, while a non-empty list with nothing selected
	 * empties them.
	 */
	private fun setFilterParams(data: List<AggItemData>) {
		if (data.isNotEmpty()) {
			val params: MutableMap<String, String> = HashMap()
			for (i in data.indices) {
				val children = data[i].children ?: continue
				for (j in children.indices) {
					if (children[j].isSelect) {
						params[data[i].value] =
							children[j].value.orEmpty()
					}
				}
			}
			// A copy is stored, so later changes to the local map do not reach the view model.
			mViewDataModel.params = HashMap(params)
			for ((key, value) in params) {
				mViewDataModel.trackSAGsSearchFilter(true, key, value)
			}
		}
	}

	/**
	 * Without extras the method does nothing: no tab is set up and nothing is loaded.
	 */
	private fun getIntentData() {
		val bundle = intent.extras
		if (bundle != null) {
			val productKeyWord = bundle.getString(EXTRA_PRODUCT_KEYWORD, "")
			val productCategoryId = bundle.getString(EXTRA_PRODUCT_CATEGORYID, "")
			val extraProduct = bundle.getString(EXTRA_PRODUCT, "")
			mTabPosition = bundle.getInt(EXTRA_TAB_POSITION, mTabPosition)
			mViewDataModel.kw_type = extraProduct
			// The tab is selected before the listener is added, so that selection does not trigger
			// onTabSelected; the matching init call on the next line sets up the tab instead.
			mViewBinding.searchTyTitle.selectTab(mViewBinding.searchTyTitle.getTabAt(mTabPosition))
			if (mTabPosition == 0) initProView() else initSupView()
			mViewBinding.searchTyTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
				override fun onTabSelected(tab: TabLayout.Tab) {
					// Switching tabs resets the exhibitors toggle of the chosen tab to false and
					// reloads it. Positions other than 0 and 1 only send the tracking event.
					when (tab.position) {
						0 -> {
							initProView()
							mViewBinding.searchSrl.setEnableRefresh(true)
							mViewDataModel.exhView = false
							mViewBinding.searchSrl.autoRefresh()
						}
						1 -> {
							initSupView()
							mViewBinding.searchSupSrl.setEnableRefresh(true)
							mViewSupDataModel.setExhibitors(false)
							mViewBinding.searchSupSrl.autoRefresh()
						}
					}
					SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
				}

				override fun onTabReselected(tab: TabLayout.Tab) {}
				override fun onTabUnselected(tab: TabLayout.Tab) {}
			})
			// The keyword goes to both view models and to the search field, and the category goes
			// only to the product model. This happens only when at least one of the two is
			// non-empty.
			if (!TextUtils.isEmpty(productKeyWord) || !TextUtils.isEmpty(productCategoryId)) {
				mViewBinding.searchEdtProduct.setText(productKeyWord)
				mViewSupDataModel.query = productKeyWord
				mViewSupDataModel.kw_type = extraProduct
				mViewDataModel.keyword = productKeyWord
				mViewDataModel.typeL2CategoryId = productCategoryId
			}
		}
	}

	/**
	 * Each branch ends at the tracking call below. Branches that return early call it themselves
	 * first, so every click is tracked exactly once.
	 */
	override fun onClick(v: View) {
		when (v.id) {
			// When the screen was opened with EXTRA_PRODUCT_FORM_BANNER set to true, it goes to
			// the search history screen before closing; otherwise it just closes.
			R.id.searchRlTop -> if (intent != null && intent.getBooleanExtra(EXTRA_PRODUCT_FORM_BANNER, false)) {
				SearchHistoryActivity.start(this)
				finish()
			} else {
				finish()
			}
			R.id.orderSwitchLayout -> {
				if (AppUtil.isFastDoubleClick()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v)
					return
				}
				// Icon and colour are chosen from the value before the toggle, so they show the
				// new state. If acceptDirectOrder was false, the red icon and red title are shown,
				// and the flag then becomes true.
				mViewBinding.orderSwitchLayout.orderImgSwitch.setImageResource(if (!mViewDataModel.acceptDirectOrder) R.mipmap.search_order_car_red else R.mipmap.search_order_car)
				mViewBinding.orderSwitchLayout.tvTitle.setTextColor(if (mViewDataModel.acceptDirectOrder) resources.getColor(R.color.color_2D2D2D) else resources.getColor(
					R.color.color_E72528
				))
				mViewDataModel.acceptDirectOrder = !mViewDataModel.acceptDirectOrder
				mViewBinding.searchSrl.setEnableRefresh(true)
				mViewBinding.searchSrl.autoRefresh()
			}
			R.id.orderExhibitor -> {
				if (AppUtil.isFastDoubleClick()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v)
					return
				}
				// The title colour follows the new state in the same way. Only turning the toggle
				// on is tracked, with value "1".
				mViewBinding.orderExhibitor.tvTitle.setTextColor(if (mViewDataModel.fromExhibitors) resources.getColor(R.color.color_2D2D2D) else resources.getColor(
					R.color.color_E72528
				))
				mViewDataModel.fromExhibitors = !mViewDataModel.fromExhibitors
				if (mViewDataModel.fromExhibitors) {
					mViewDataModel.trackSAGsSearchFilter(
						true,
						"From Exhibitors",
						"1"
					)
				}
				mViewBinding.searchSrl.setEnableRefresh(true)
				mViewBinding.searchSrl.autoRefresh()
			}
			R.id.orderSupExhibitor -> {
				if (AppUtil.isFastDoubleClick()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v)
					return
				}
				// The supplier exhibitors toggle works like the product one: its colour comes from
				// the old value, and only switching it on is tracked.
				mViewBinding.orderSupExhibitor.tvTitle.setTextColor(if (mViewSupDataModel.exhibitors) resources.getColor(R.color.color_2D2D2D) else resources.getColor(
					R.color.color_E72528
				))
				mViewSupDataModel.setExhibitors(!mViewSupDataModel.exhibitors)
				if (mViewSupDataModel.exhibitors) {
					mViewSupDataModel.trackSAGsSearchFilter(
						"Exhibitors",
						"1"
					)
				}
				mViewBinding.searchSupSrl.setEnableRefresh(true)
				mViewBinding.searchSupSrl.autoRefresh()
			}
			R.id.orderSupSwitchLayout -> {
				if (AppUtil.isFastDoubleClick()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v)
					return
				}
				// The supplier direct-order switch reads doFlag before setDoFlag toggles it, so
				// the red icon means the switch is now on.
				mViewBinding.orderSupSwitchLayout.orderImgSwitch.setImageResource(if (!mViewSupDataModel.doFlag) R.mipmap.search_order_car_red else R.mipmap.search_order_car)
				mViewBinding.orderSupSwitchLayout.tvTitle.setTextColor(if (mViewSupDataModel.doFlag) resources.getColor(R.color.color_2D2D2D) else resources.getColor(
					R.color.color_E72528
				))
				mViewSupDataModel.setDoFlag(!mViewSupDataModel.doFlag)
				mViewBinding.searchSupSrl.setEnableRefresh(true)
				mViewBinding.searchSupSrl.autoRefresh()
			}
			R.id.searchIvProductChat -> {
				// Guests go to login instead of messages, and the click is tracked before the
				// early return.
				if (!LoginContext.isLogin()) {
					LoginActivity.start(this)
					SensorsDataAutoTrackHelper.trackViewOnClick(v)
					return
				}
				MessageActivity.start(this)
			}
			R.id.searchIvBack -> finish()
			// Both filter buttons open the same drawer. What it shows is the fragment the last
			// iniFilterMenu or iniSupFilterMenu call put into filterMenuLayout.
			R.id.searchSupTvFilter -> mViewBinding.drawerLayout.openDrawer(mViewBinding.filterMenuLayout)
			R.id.searchTvFilter -> {
				mViewBinding.drawerLayout.openDrawer(mViewBinding.filterMenuLayout)
				SPUtil.setShowHomeSearchFilter(false)
				showTips(false)
			}
			R.id.ivToInquiringList -> {
				// Hides any open product mask and jumps back to the first row, which hides this
				// button again through the scroll listener.
				productMaskView?.hintMaskView()
				mViewBinding.searchRvResult.scrollToPosition(0)
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v)
	}

	override fun initData() {}
	override fun onNetworkRefresh() {}
	override fun showTitleBar(): Boolean {
		return false
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The drawer must stay the second child of drawerLayout, because isDrawerOpen throws
			// for a view that is not a drawer. Only the first, non-repeated back press closes it;
			// a visible guide view is dismissed next, and otherwise normal back handling runs.
			if (event.repeatCount == 0 && mViewBinding.drawerLayout.isDrawerOpen(mViewBinding.drawerLayout.getChildAt(1))) {
				mViewBinding.drawerLayout.closeDrawers()
				return true
			} else if (mViewBinding.userGuideView.visibility == View.VISIBLE) {
				mViewBinding.userGuideView.visibility = View.GONE
				return true
			}
		}
		return super.onKeyDown(keyCode, event)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

	}

	/**
	 * Each tab has a result observer, a visibility observer for its exhibitors toggle and a status
	 * observer; one more observer fills both ad banners.
	 */
	override fun onBindObserve() {
		mViewDataModel.searchServiceResultData.observe(this, Observer { entity ->
			val (list, _, _, _, totalResults) = entity
			// Each result stops both the refresh and load-more spinners and writes the total into
			// the header, for example 120 is shown as "120".
			iniFilterMenu()
			mViewBinding.searchSrl.finishRefresh()
			mViewBinding.searchSrl.finishLoadMore()
			dismissLoading()
			header.findViewById<TextView>(R.id.searchProductTvCount).text = totalResults.toString() + ""
			mProductResultAdapter.setKeyword(mViewBinding.searchEdtProduct.text.toString())
			val tabView = if (mViewDataModel.exhView) "exhibitor_product" else "product list"
			mProductResultAdapter.setTabView(tabView)
			if (list != null) {
				// The null-safe comparison treats a null isRefresh as a load-more and appends.
				if (isRefresh == true) {
					dataList.clear()
				}
				dataList.addAll(list)
			} else {
				// A null list empties the grid whether the fetch was a refresh or a load-more.
				dataList.clear()
			}
			mProductResultAdapter.setData(dataList)
		})
		mViewDataModel.dynamicExhibitorData.observe(this, Observer {
			mViewBinding.orderExhibitor.orderExhibitor.visibility = if (it) View.VISIBLE else View.GONE
		})
		// ALLDATA turns off load-more until the next pull-to-refresh turns it back on. NODATA and
		// ERROR put a new no-data view, showing the keyword, into xLoadingView, and the next
		// getListData hides it again with showContent.
		mViewDataModel.dataStatus.observe(this, Observer { status ->
			when (status) {
				BaseViewModel.DataStatus.ALLDATA -> {
					mViewBinding.searchSrl.setEnableLoadMore(false);
				}
				BaseViewModel.DataStatus.NODATA, BaseViewModel.DataStatus.ERROR -> {
					mViewBinding.searchSrl.finishLoadMore()
					mViewBinding.searchSrl.finishRefresh()
					noDataView = NoDataTipView(this)
					noDataView?.setBackground(R.color.color_F6F6F6)
					noDataView?.setTopPadding(60f)
					noDataView?.setTips(mViewDataModel.keyword)
					mViewBinding.xLoadingView.showNoData(noDataView!!)
				}
				else -> {}
			}
		})
		// Takes the list from the second component and the total from the fifth. It does nothing
		// until headerSup exists, that is, until the supplier tab has been set up.
		mViewSupDataModel.searchServiceResultData.observe(this, Observer { entity ->
			val (_, list, _, _, totalResults) = entity
			if (headerSup == null) return@Observer
			iniSupFilterMenu()
			mViewBinding.searchSupSrl.finishLoadMore()
			mViewBinding.searchSupSrl.finishRefresh()
			headerSup!!.findViewById<TextView>(R.id.searchProductTvCount).text = totalResults.toString() + ""
			val tabView = if (mViewSupDataModel.exhibitors) "exhibitor_supplier" else "supplier list"
			mAdapter.setTabView(tabView)
			// A null supplier list leaves the current rows in place, unlike the product observer,
			// which clears them.
			if (list != null) {
				if (isRefresh as Boolean) {
					dataSupList.clear()
				}
				dataSupList.addAll(list!!)
				mAdapter.setList(dataSupList)
			}
		})
		mViewSupDataModel.dynamicExhibitorData.observe(this, Observer {
			mViewBinding.orderSupExhibitor.orderExhibitor.visibility =
				if (it) View.VISIBLE else View.GONE
			// The label is set to "Exhibitors" each time visibility is updated.
			mViewBinding.orderSupExhibitor.tvTitle.text = "Exhibitors"
		})
		// Mirrors the product status handling on the supplier views, with the supplier query as
		// the no-data text.
		mViewSupDataModel.dataStatus.observe(this, Observer { status ->
			when (status) {
				BaseViewModel.DataStatus.ALLDATA -> {
					mViewBinding.searchSupSrl.setEnableLoadMore(false);
				}
				BaseViewModel.DataStatus.NODATA, BaseViewModel.DataStatus.ERROR -> {
					mViewBinding.searchSupSrl.finishLoadMore()
					mViewBinding.searchSupSrl.finishRefresh()
					noDataView = NoDataTipView(this)
					noDataView?.setBackground(R.color.color_F6F6F6)
					noDataView?.setTopPadding(60f)
					noDataView?.setTips(mViewSupDataModel.query)
					mViewBinding.xLoadingSupView.showNoData(noDataView!!)
				}
				else -> {}
			}
		})
		// Both banners receive the same ad list. Indicator styling is applied only when there is
		// more than one item, and a null or empty list hides both ad containers.
		mViewDataModel.searchAdData.observe(this, Observer {
			if (isNotNullAndNotEmpty(it)) {
				mViewBinding.clProductAd.visibility()
				mViewBinding.clSupplierAd.visibility()
				if (it.size > 1) {
					ViewUtil.setBannerIndicatorForSearch(mViewBinding.ivProductAd)
					ViewUtil.setBannerIndicatorForSearch(mViewBinding.ivSupplierAd)
				}
				mViewBinding.ivProductAd.create(it)
				mViewBinding.ivSupplierAd.create(it)
			} else {
				mViewBinding.clProductAd.gone()
				mViewBinding.clSupplierAd.gone()
			}
		})
	}

	private fun initLimitAgeDialog() {
		val fragment = CommonDialogFragment.newInstance()
		fragment.layoutRes(R.layout.activity_dialog_search_limit_age)
			.isCancelOutside(false)
			.isCancel(false)
			.location(CommonDialogFragment.CENTER)
			.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogAnim)
		fragment.show(supportFragmentManager, "searchLimitDialog")
		fragment.setOnViewCreatedListener { view ->
			val cancel = view.findViewById<TextView>(R.id.tvLimitAgeCancel)
			val enter = view.findViewById<TextView>(R.id.tvLimitAgeConfirm)
			cancel.setOnClickListener {
				fragment.dismissAllowingStateLoss()
				finish()
			}
			enter.setOnClickListener {
				fragment.dismissAllowingStateLoss()
			}
		}
	}

	companion object {
		const val EXTRA_PRODUCT_KEYWORD = "productKeyword"
		const val EXTRA_PRODUCT = "extra_product"
		const val EXTRA_PRODUCT_CATEGORYID = "categoryid"
		const val EXTRA_TAB_POSITION = "extra_tab_position"
		private const val EXTRA_PRODUCT_FORM_BANNER = "form_banner"
		const val SEARCH_PRODUCT_ALL_PRODUCT = 0
		const val SEARCH_PRODUCT_FROM_EXHIBITORS = 1

		/**
		 * @param context     context to start from
		 * @param productName keywords
		 */
		fun start(context: Context, productName: String?, kwType: String?) {
			// Opens the product tab (tab position 0) with a keyword and EXTRA_PRODUCT, and no
			// category.
			val intent = Intent()
			intent.putExtra(EXTRA_PRODUCT_KEYWORD, productName)
			intent.putExtra(EXTRA_PRODUCT, kwType)
			intent.setClass(context, SearchProductResultActivity::class.java)
			context.startActivity(intent)
		}

		fun start(context: Context, productName: String?, kwType: String?, tabPosition: Int) {
			// Same as above but also sets EXTRA_TAB_POSITION; any value other than 0 opens the
			// supplier tab.
			val intent = Intent()
			intent.putExtra(EXTRA_PRODUCT_KEYWORD, productName)
			intent.putExtra(EXTRA_PRODUCT, kwType)
			intent.putExtra(EXTRA_TAB_POSITION, tabPosition)
			intent.setClass(context, SearchProductResultActivity::class.java)
			context.startActivity(intent)
		}

		fun start(context: Context, productName: String?, categoryId: String?, kw_type: String?) {
			// Adds EXTRA_PRODUCT_CATEGORYID. Only the product view model uses the category, and
			// the tab stays at its default of 0.
			val intent = Intent()
			intent.putExtra(EXTRA_PRODUCT_KEYWORD, productName)
			intent.putExtra(EXTRA_PRODUCT_CATEGORYID, categoryId)
			intent.putExtra(EXTRA_PRODUCT, kw_type)
			intent.setClass(context, SearchProductResultActivity::class.java)
			context.startActivity(intent)
		}
	}
}
