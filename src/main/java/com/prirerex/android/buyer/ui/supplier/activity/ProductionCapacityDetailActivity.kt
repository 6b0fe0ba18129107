/*
 * Shows one or more production capacities from the launching intent, with a selector of capacity
 * labels, a horizontally paged image strip with a "current/total" counter, and a list of labelled
 * property rows. The intent's list is read twice: once into a label-keyed map and once as a plain
 * list whose first element fills the first screen. setupView builds the image pager and info list
 * from that first capacity, and initData selects the first label. onBindListener makes a chosen
 * label look up its capacity in the map and redraw both lists through updateView. The extra is
 * force-unwrapped and indexed at 0, so the activity needs a non-null list with at least one entry.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityProductCapacityDetailBinding
import com.prirerex.android.buyer.ui.supplier.adapter.BasicInfoAdapter
import com.prirerex.android.buyer.ui.supplier.adapter.SupplierImageAdapter
import com.prirerex.android.buyer.ui.view.RecyclerViewPageChangeListenerHelper
import com.prirerex.android.buyer.ui.view.TypeSelectView
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.model.TempInfo
import com.prirerex.android.kotlin.buyer.resp.ProductionCapacity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.JvmStatic

class ProductionCapacityDetailActivity : KBaseActivity() {

    private val viewBinding by viewBinding2(ActivityProductCapacityDetailBinding::inflate)

    // A single capacity is shown as "Factory Tour", several are numbered from 1
    private val factoryProductionMap by lazy {
        // mutableMapOf keeps insertion order, so the labels come back in the extra's order; three
        // capacities give "Factory Tour 1", "Factory Tour 2", "Factory Tour 3" as the keys, in
        // that order.
        mutableMapOf<String, ProductionCapacity>().apply map@{
            intent.getParcelableArrayListExtra<ProductionCapacity>(
                KEY_INTENT_PRODUCT_CAPACITY
            )!!
                .apply {
                    if (this.size == 1) {
                        this[0].let {
                            this@map["Factory Tour"] = it
                        }
                    } else {
                        this.forEachIndexed { index, productionCapacity ->
                            this@map["Factory Tour ${index + 1}"] = productionCapacity
                        }
                    }
                }
        }
    }

    /**
     * Reads the same extra again; element 0 here is the capacity behind the first map key, so the
     * first screen matches the first label.
     */
    private val capacityList by lazy {
        intent.getParcelableArrayListExtra<ProductionCapacity>(KEY_INTENT_PRODUCT_CAPACITY)!!
    }

    /**
     * Ordered labels for the selector; its size decides whether choosing another capacity is
     * enabled at all.
     */
    private val typeNameList by lazy {
        mutableListOf<String>().apply {
            factoryProductionMap.forEach {
                this@apply.add(it.key)
            }
        }
    }
    /**
     * Empty until initData sets it to the first label; afterwards it is always a key of
     * factoryProductionMap.
     */
    private var currentType = ""

    companion object {
        const val KEY_INTENT_PRODUCT_CAPACITY = "KEY_INTENT_PRODUCT_CAPACITY"

        /**
         * Puts the list under the one key that both lazy readers look up.
         */
        @JvmStatic
        fun start(
            context: Context,
            productionCapacityList: ArrayList<ProductionCapacity>
        ) {
            Bundle().apply {
                putParcelableArrayList(KEY_INTENT_PRODUCT_CAPACITY, productionCapacityList)
            }.also {
                context.startActivity(
                    Intent(context, ProductionCapacityDetailActivity::class.java).putExtras(it)
                )
            }
        }
    }

    /**
     * Replaces the pager's images with the new capacity's, so the counter restarts at 1; with one
     * image or none it is hidden. A null capacity leaves the images and the rows unchanged.
     */
    private fun updateView(productionCapacity: ProductionCapacity?) {
        productionCapacity?.let {
            mImageAdapter.setNewData(it.images)
            if (it.images.size > 1) {
                viewBinding.tvCurrentCount.visibility = View.VISIBLE
                viewBinding.tvCurrentCount.text = "1/${it.images.size}"
            } else {
                viewBinding.tvCurrentCount.visibility = View.GONE
            }
        }
        updatePropertyInfoView(productionCapacity)
    }

    private val mImageAdapter by lazy { SupplierImageAdapter() }
    private val mInfoAdapter by lazy { BasicInfoAdapter() }

    private fun setupImageInfoView() {
        val decoration = MyDividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, true)
        decoration.setDrawable(drawable(6, 6))
        viewBinding.rvImage.apply {
            layoutManager = LinearLayoutManager(
                this@ProductionCapacityDetailActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            setItemViewCacheSize(3)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            addItemDecoration(decoration)
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, so it is cleared before the PagerSnapHelper below is attached.
            onFlingListener = null
        }
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(viewBinding.rvImage)

        viewBinding.rvImage.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(
                helper,
                object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }

                    // The position is zero-based; landing on the second of four images shows
                    // "2/4".
                    override fun onPageSelected(position: Int) {
                        viewBinding.tvCurrentCount.text = "${position + 1}/${mImageAdapter.data.size}"
                    }
                }
            )
        )

        viewBinding.rvImage.adapter = mImageAdapter
        // Starts on the first capacity's images, matching the label chosen in initData.
        mImageAdapter.setNewInstance(capacityList[0].images)

    }

    /**
     * Fixed rows are always added and optional rows only when their field passes isNotNull; a
     * capacity with no established year and no additional-info heading therefore gets seven rows
     * instead of nine or ten.
     */
    private fun updatePropertyInfoView(productionCapacity: ProductionCapacity?) {
        productionCapacity?.let {
            mutableListOf<TempInfo>().apply {
                this.add(TempInfo("Factory Size", it.factorySize ?: ""))
                if (it.establishedYear.isNotNull())
                    this.add(TempInfo("Year\nEstablished", it.establishedYear ?: ""))
                this.add(TempInfo("No. of\nProduction\nStaff", it.productionStaffCnt.toString()))
                this.add(TempInfo("No. of QC Staff", it.qcStaffCnt))
                this.add(TempInfo("No. of R&D\nStaff", it.rdStaffCnt))
                this.add(TempInfo("Address", it.address))
                this.add(TempInfo("Site\nAdvantages", it.siteAdvantageDesc))

                if (it.materialUsedDesc.isNotNull())
                    this.add(TempInfo("Materials/Components Used", it.materialUsedDesc!!))

                if (it.prodProcessDesc.isNotNull())
                    this.add(TempInfo("Production Process", it.prodProcessDesc!!))

                if (it.addlInfoHeading.isNotNull())
                    // The heading from the data becomes the row's label instead of fixed text.
                    this.add(TempInfo(it.addlInfoHeading, it.addlInfo))

            }.also {
                mInfoAdapter.setNewData(it)
            }
        }
    }

    /**
     * The cast succeeds because mutableListOf creates an ArrayList.
     */
    override fun initData() {
        currentType = typeNameList[0]
        viewBinding.csvType.setListInfo(typeNameList as ArrayList<String>, currentType)
        viewBinding.tvCurrentType.text = currentType
    }

    override fun setupView() {
        setCommonTitle("Product Capacity")
        // Only with several capacities does the label get a dropdown arrow; with one, the arrow is
        // removed and flType is disabled so the selector cannot be opened.
        if (typeNameList.size > 1) {
            viewBinding.tvCurrentType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_xiala_list,
                0
            )
        } else {
            // Hidden first; the check below shows it again when the single capacity has several
            // images.
            viewBinding.tvCurrentCount.visibility = View.GONE
            viewBinding.flType.isEnabled = false
            viewBinding.tvCurrentType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

        // Black rounded background with an 11dp radius, converted to pixels for the drawable.
        viewBinding.tvCurrentCount.background = drawableBgRadius(R.color.black, DisplayUtil.dpToPx(11f).toFloat())

        // Sets the counter's start value here because the pager's page-change callback only
        // reports later swipes.
        if (capacityList[0].images.size > 1) {
            viewBinding.tvCurrentCount.visibility = View.VISIBLE
            viewBinding.tvCurrentCount.text = "1/${capacityList[0].images.size}"
        }

        setupImageInfoView()
        viewBinding.rvInfo.layoutManager = LinearLayoutManager(viewBinding.root.context)
        viewBinding.rvInfo.adapter = mInfoAdapter

        // Fills the rows from the same first capacity used for the images.
        updatePropertyInfoView(capacityList[0])
    }

    override fun onBindObserve() {
    }

    override fun onBindListener() {
        // Tapping the label area shows the type selector; it does not hide it again.
        viewBinding.flType.setOnClickListener(object : View.OnClickListener {
            private val isLimitDoubleClick = false
            override fun onClick(view: View) {
                if (!isLimitDoubleClick) {
                    viewBinding.csvType.visibility = View.VISIBLE
                } else {
                    if (!KtBaseAppUtil.isFastDoubleClick()) {
                        viewBinding.csvType.visibility = View.VISIBLE
                    }
                }
                // Reports the click to the Sensors analytics auto-tracker after the view change.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // The selection listener is only registered when there is more than one label to switch
        // between.
        if (typeNameList.size > 1) {
            viewBinding.csvType.setOnTypeSelectListener(object : TypeSelectView.OnTypeSelectListener {
                override fun onItemClick(selectType: String) {
                    currentType = selectType
                    viewBinding.tvCurrentType.text = currentType
                    // The label comes from typeNameList, which was built from the map's keys, so
                    // this lookup finds the capacity the label was made for.
                    updateView(factoryProductionMap[currentType])
                }
            })
        }
    }

    override fun onNetworkRefresh() {
    }

    override fun showTitleBar(): Boolean = true

}
