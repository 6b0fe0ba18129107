/*
 * Shows a tabbed content screen with the signed-in user's profile header above it. setupView
 * places the title bar below the status bar, sizes the header background once after the first
 * layout, and requests the category list behind a loading state. initData fills the avatar and
 * name and asks for the country list. Each categoryDatas emission is filtered to three types, each
 * type is mapped to a fragment builder for the ViewPager2, and a TabLayoutMediator creates styled
 * custom tab views. The tab index and sub-index passed to start() are read back lazily through
 * argument delegates.
 */
package com.prirerex.android.kotlin.buyer.ui.discover

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.toColor
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityContentManagementBinding
import com.prirerex.android.kotlin.buyer.ui.discover.entity.ContentManagerCategory
import com.prirerex.android.kotlin.buyer.ui.discover.fragment.ContentEMagazineFragment
import com.prirerex.android.kotlin.buyer.ui.discover.fragment.ContentProductVideoFragment
import com.prirerex.android.kotlin.buyer.ui.discover.fragment.ContentSourcingKnowledgeFragment
import com.prirerex.android.kotlin.buyer.ui.discover.track.DiscoverTrackLifecycleObserver
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.ContentManagementViewModel
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.SourcingPreferenceActivity
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileInfoActivity
import com.prirerex.android.kotlin.buyer.viewmodel.CountryViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ContentManagementActivity : KBaseActivity() {

    companion object {
        // 要跳转的tab位置参数
        private const val EXTRA_PARAM_POSITION = "extra_param_position"

        // 要跳转的tab子项位置参数
        private const val EXTRA_PARAM_SUB_POSITION = "extra_param_sub_position"
        /**
         * The first three values use 0..2 and the last two use 0..1, so the ranges overlap and a
         * bare number does not show which constant produced it.
         */
        const val EXTRA_SUPLIER_VIDEO_POSITON = 0
        const val EXTRA_PRODUCT_VIDEO_POSITON = 1
        const val EXTRA_VIDEO_POSITION = 2
        const val EXTRA_EMAGAZINE_POSITION = 0
        const val EXTRA_SKC_POSITION = 1
        /**
         * Both values default to 0 and go into the extras under the same keys that
         * mCurrentPosition and mSubPosition read back.
         */
        fun start(context: Context, position: Int = 0, subPosition: Int = 0) {
            val bundle = Bundle()
            bundle.putInt(EXTRA_PARAM_POSITION, position)
            bundle.putInt(EXTRA_PARAM_SUB_POSITION, subPosition)
            val intent = Intent(context, ContentManagementActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * It is reassigned each time initTabViewByCategory runs.
     */
    private var mTabLayoutMediator: TabLayoutMediator? = null

    private val mViewBinding by viewBinding2(ActivityContentManagementBinding::inflate)

    /**
     * ViewModelProviders.of(this) scopes the model to this activity, and lazy creates it on first
     * use in initData or onBindObserve.
     */
    private val mCountryViewModel by lazy {
        ViewModelProviders.of(this).get(CountryViewModel::class.java)
    }

    private val mContentManagerViewModel by lazy {
        ViewModelProviders.of(this).get(ContentManagementViewModel::class.java)
    }

    /**
     * This is an index into the filtered category list, not the raw one. If it is past the last
     * tab, getTabAt returns null and no explicit selection happens.
     */
    private val mCurrentPosition: Int by argument(EXTRA_PARAM_POSITION, 0)

    private val mSubPosition: Int by argument(EXTRA_PARAM_SUB_POSITION, 0)


    /**
     * The background is sized and the category request is sent here, before initData and the
     * observers, so the loading indicator appears first.
     */
    override fun setupView() {
        StatusBarUtil.setLightMode(this)
        val params = mViewBinding.titleBarLayout.layoutParams
        // Only ConstraintLayout params are adjusted. Any other parent keeps the title bar's
        // original margin.
        if (params is ConstraintLayout.LayoutParams) {
            params.topMargin = DisplayUtil.getStatusBarHeight(this)
            mViewBinding.titleBarLayout.layoutParams = params
        }

        resetContentBgHeight()

        loadManagentCategory()

        lifecycle.addObserver(
            DiscoverTrackLifecycleObserver(
                this as AppCompatActivity,
                "discover_CM"
            )
        )
    }

    private fun loadManagentCategory() {
        // This is dismissed by the dataStatus observer, so any status emission hides it.
        showLoading()
        mContentManagerViewModel.getContentManagerTitle()
    }

    // Stretches the header background to cover the status bar, title bar, user profile and tabs once laid out
    private fun resetContentBgHeight() {
        // Heights are only known after layout, so the work runs in the first global-layout
        // callback. For example, a 120px profile, 48px title bar, 44px tabs, 24px status bar, 8dp
        // equal to 16px at density 2, and 10px top and bottom margins give 120+48+44+24+16+10+10 =
        // 272px.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = mViewBinding.ivContentBg.layoutParams
                if (params is ConstraintLayout.LayoutParams) {

                    val userProfileHeigth = mViewBinding.userProfileLayout.height
                    val titleBarHeigth = mViewBinding.titleBarLayout.height
                    val tabLayoutHeight = mViewBinding.tablayout.height
                    val userProfileLayoutParams = mViewBinding.userProfileLayout.layoutParams
                    // Params that are not margin params contribute 0 to the sum.
                    val userProfileLayoutTopMargin = (userProfileLayoutParams as? ViewGroup.MarginLayoutParams)
                        ?.let { it.topMargin } ?: 0

                    val userBottomLayoutParams = mViewBinding.userProfileLayout.layoutParams
                    val userProfileLayoutBottomMargin = (userBottomLayoutParams as? ViewGroup.MarginLayoutParams)
                        ?.let { it.bottomMargin } ?: 0

                    params.height = userProfileHeigth + titleBarHeigth + tabLayoutHeight +
                            DisplayUtil.getStatusBarHeight(this@ContentManagementActivity) +
                            DisplayUtil.dpToPx(8f) + userProfileLayoutTopMargin + userProfileLayoutBottomMargin
                    mViewBinding.ivContentBg.layoutParams = params
                }

                // The listener is removed outside the type check, so it runs once even when the
                // background's params are not ConstraintLayout params.
                mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * A selected tab gets a visible indicator and red 16sp bold text. An unselected tab gets an
     * invisible indicator, which still takes up space, and grey 14sp regular text.
     */
    fun updateTabItemView(v: View, isSelect: Boolean) {
        val titleTx = v.findViewById<TextView>(R.id.titleTv)
        val ivIndicator = v.findViewById<ImageView>(R.id.ivIndicator)

        if (isSelect) {
            ivIndicator.visible() // 显示选中指示器
            titleTx.setTextColor(ActivityCompat.getColor(titleTx.context, R.color.color_FF0000))
            titleTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // 设置为16sp
            titleTx.setTypeface(Typeface.DEFAULT_BOLD) // 设置为粗体
        } else {
            ivIndicator.invisible() // 隐藏选中指示器
            titleTx.setTextColor(ActivityCompat.getColor(titleTx.context, com.example.ktbaselib.R.color.color_2D2D2D))
            titleTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) // 设置为14sp
            titleTx.setTypeface(Typeface.DEFAULT) // 设置为常规字体
        }
    }

    override fun initData() {
        // A non-empty avatar URL loads with a default mipmap as fallback. Otherwise the avatar is
        // built from the first and last name.
        if (UserProfilerManage.getAvatarUrl().isNotNullEmpty()) {
            mViewBinding.ivAvatar.setAvatar(UserProfilerManage.getAvatarUrl() ?: "", com.example.ktbaselib.R.mipmap.icon_avatar)
        } else {
            mViewBinding.ivAvatar.setAvatar(
                UserProfilerManage.getUserFirstName(),
                UserProfilerManage.getUserLastName(), true
            )
        }

        mViewBinding.userNameTv.text = UserProfilerManage.getUserName()
        mCountryViewModel.getCountryList()

        // The country label stays hidden until mCurrentCountry emits and its observer shows it.
        mViewBinding.unitedStatesTv.gone()
    }

    override fun onBindListener() {
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }

        mViewBinding.userProfileLayout.setOnClickListener {
            EditProfileInfoActivity.start(this)
        }

        mViewBinding.editPreferenceTv.setOnClickListener {
            SourcingPreferenceActivity.start(this, SourcingPreferenceActivity.SPFORMTYPE.FORM_ACCOUNT)
        }

        // Later tab changes are styled here. Initial styling is done in the mediator callback.
        mViewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    updateTabItemView(it, true)
                }
                if (tab != null) {
                    // Both selection and unselection reset the tab strip to transparent whenever
                    // the tab is non-null.
                    mViewBinding.tablayout.setBackgroundColor(R.color.transparent.toColor())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    updateTabItemView(it, false)
                }
                if (tab != null) {
                    mViewBinding.tablayout.setBackgroundColor(R.color.transparent.toColor())
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onBindObserve() {
        mCountryViewModel.mCurrentCountry.observe(this, Observer {
            mViewBinding.unitedStatesTv.text = it.flavorCountryName
            mViewBinding.unitedStatesTv.visible()
        })

        // The emitted value is ignored, so success and failure both end the loading state.
        mContentManagerViewModel.dataStatus.observe(this, Observer {
            dismissLoading()
        })
        mContentManagerViewModel.categoryDatas.observe(this, Observer {
            initTabViewByCategory(it)
        })
    }

    private fun initTabViewByCategory(catetorys: List<ContentManagerCategory>) {
        val fragmentArray = arrayListOf<() -> Fragment>()
        // Unknown types are dropped, so tab indices count only kept categories. For example, [EM,
        // XX, VO] becomes EM at 0 and VO at 1.
        val catetorys = catetorys.filter { it.type == "EM" || it.type == "SKC" || it.type == "VO" }
        catetorys.forEachIndexed { index, category ->
            if (category.type == "EM") {
                // The index always equals the list's current size, so each add(index) appends.
                fragmentArray.add(index) { ContentEMagazineFragment.newInstance() }
            } else if (category.type == "SKC") {
                fragmentArray.add(index) { ContentSourcingKnowledgeFragment.newInstance() }
            } else if (category.type == "VO") {
                // Null children become an empty list, copied into an ArrayList for the fragment
                // factory.
                val childDatas = (category.children ?: emptyList()).toCollection(arrayListOf())
                fragmentArray.add(index) {
                    ContentProductVideoFragment.newInstance(
                        category.type,
                        childDatas,
                        mSubPosition
                    )
                }
            }
        }

        mViewBinding.viewPager2.apply {
            // -1 is ViewPager2's default limit, so pages are kept according to its normal caching.
            offscreenPageLimit = -1
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return fragmentArray.size
                }

                // Builds a new instance per call from the builder kept for that position.
                override fun createFragment(position: Int): Fragment {
                    return fragmentArray[position]()
                }
            }
        }

        // With autoRefresh false, the tabs are not rebuilt when adapter data changes. With
        // smoothScroll false, a tab tap jumps directly to its page.
        mTabLayoutMediator = TabLayoutMediator(
            mViewBinding.tablayout,
            mViewBinding.viewPager2,
            false, false
        ) { tab, position ->
            val category = catetorys[position]
            tab.text = category.categoryName
            val customView = LayoutInflater.from(this)
                .inflate(R.layout.layout_content_management_tab_item, null)
            val title = customView.findViewById<TextView>(R.id.titleTv)
            title.text = category.categoryName
            // Only the tab matching mCurrentPosition starts styled as selected, because the
            // listener does not restyle tabs that the mediator builds.
            updateTabItemView(customView, position == mCurrentPosition)
            tab.customView = customView
        }.apply {
            attach()
        }

        // Selecting the tab also moves the pager to it. If that tab is already selected, this
        // counts as a reselect, so the styling from the mediator callback is what stays.
        mViewBinding.tablayout.getTabAt(mCurrentPosition)?.select()
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun showTitleBar(): Boolean {
        return false
    }
}
