/*
 * Shows a detail screen for one supplier profile section (quality control, R&D capacity or a
 * custom section), with a horizontally paged image strip above a list of labeled text entries.
 * Callers launch it through start, which packs a ProfileType and the matching Parcelable into the
 * intent extras. In setupView, transformData reads those extras, sets the title and wraps the
 * parcel in one of three SupplierProfileDataAdapter implementations stored in adapterData. The
 * later setup steps read from that field, so transformData must run first. A page-change listener
 * keeps a "current/total" counter in step with the image page the snap helper settles on.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityCommonProfileDetailBinding
import com.prirerex.android.buyer.ui.supplier.adapter.BasicInfoAdapter
import com.prirerex.android.buyer.ui.supplier.adapter.SupplierImageAdapter
import com.prirerex.android.buyer.ui.view.RecyclerViewPageChangeListenerHelper
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.model.TempInfo
import com.prirerex.android.kotlin.buyer.resp.CustomSection
import com.prirerex.android.kotlin.buyer.resp.Image
import com.prirerex.android.kotlin.buyer.resp.QualityControl
import com.prirerex.android.kotlin.buyer.resp.RdCapacity

class CommonProfileDetailActivity : KBaseActivity() {

    companion object {
        const val KEY_INTENT_PROFILE_TYPE = "KEY_INTENT_PROFILE_TYPE"
        const val KEY_INTENT_PROFILE_INFO = "KEY_INTENT_PROFILE_INFO"

        @JvmStatic
        fun start(context: Context, profileType: ProfileType, profileInfo: Parcelable) {
            context.startActivity(Intent(context, CommonProfileDetailActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putSerializable(KEY_INTENT_PROFILE_TYPE, profileType)
                bundle.putParcelable(KEY_INTENT_PROFILE_INFO, profileInfo)
                putExtras(bundle)
            })
        }
    }

    enum class ProfileType {
        QUALITY_CONTROL,
        RD_CAPACITY,
        CUSTOM_SECTION
    }

    /**
     * Turns one profile parcel into the two data sets the screen shows. A null or single-entry
     * image list hides the page counter, and an empty info list hides the info RecyclerView.
     */
    interface SupplierProfileDataAdapter {
        fun getImageData(): List<Image>?
        fun getInfoData(): List<TempInfo>
    }

    class QualityControlAdapter(private val qualityControl: QualityControl) : SupplierProfileDataAdapter {
        override fun getImageData(): List<Image>? {
            return qualityControl.images
        }

        /**
         * Builds the rows in a fixed order and skips each field whose isNotNull check fails. For
         * example, if only the procedure and additional-info fields are set, the result has
         * exactly two rows, in that order. The embedded \n characters split long labels over
         * several lines.
         */
        override fun getInfoData(): List<TempInfo> {
            return arrayListOf<TempInfo>().apply {
                if (qualityControl.technicalSupportDepartment.isNotNull()) {
                    add(
                        TempInfo(
                            "Description of Quality\nControl/Techni\ncal Support\nDepartment",
                            qualityControl.technicalSupportDepartment
                        )
                    )
                }
                if (qualityControl.qualityControlProcedure.isNotNull()) {
                    add(
                        TempInfo(
                            "Quality Control\nProcedures",
                            qualityControl.qualityControlProcedure
                        )
                    )
                }
                if (qualityControl.materialsAndComponents.isNotNull()) {
                    add(
                        TempInfo(
                            "Origin of\nMaterials and\nComponents",
                            qualityControl.materialsAndComponents!!
                        )
                    )
                }
                if (qualityControl.additionalInfo.isNotNull()) {
                    add(
                        TempInfo(
                            "Additional Information about the Quality Control Process",
                            qualityControl.additionalInfo!!
                        )
                    )
                }
            }
        }
    }

    class RdCapacityAdapter(private val rdCapacity: RdCapacity) : SupplierProfileDataAdapter {
        override fun getImageData(): List<Image>? {
            return rdCapacity.images
        }

        /**
         * Builds up to five rows in a fixed order, adding each field only when its isNotNull check
         * passes, so a parcel with no filled fields yields an empty list.
         */
        override fun getInfoData(): List<TempInfo> {
            return arrayListOf<TempInfo>().apply {
                if (rdCapacity.machineryAndEquipment.isNotNull()) {
                    add(
                        TempInfo(
                            "Machinery and\nEquipment\nUsed",
                            rdCapacity.machineryAndEquipment!!
                        )
                    )
                }
                if (rdCapacity.patentsAndCopyrights.isNotNull()) {
                    add(
                        TempInfo(
                            "Patents and\nCopyrights",
                            rdCapacity.patentsAndCopyrights!!
                        )
                    )
                }
                if (rdCapacity.awardsAndRecognitions.isNotNull()) {
                    add(
                        TempInfo(
                            "Awards and\nOther\nRecognitions",
                            rdCapacity.awardsAndRecognitions!!
                        )
                    )
                }
                if (rdCapacity.locationOfFacilities.isNotNull()) {
                    add(TempInfo("Location of\nFacilities", rdCapacity.locationOfFacilities!!))
                }
                if (rdCapacity.proceduresAndPractices.isNotNull()) {
                    add(
                        TempInfo(
                            "Procedures and\nPractices",
                            rdCapacity.proceduresAndPractices
                        )
                    )
                }
            }
        }
    }

    class CustomAdapter(private val customSection: CustomSection) : SupplierProfileDataAdapter {
        override fun getImageData(): List<Image>? {
            return customSection.images
        }

        /**
         * Yields one row per custom info, in the parcel's own order. An empty customInfos gives an
         * empty list, which hides the info section.
         */
        override fun getInfoData(): List<TempInfo> {
            return arrayListOf<TempInfo>().apply {
                customSection.customInfos.forEach {
                    add(TempInfo(it.title, it.content))
                }
            }
        }
    }

    private val mImageAdapter: SupplierImageAdapter by lazy { SupplierImageAdapter() }
    private val mInfoAdapter: BasicInfoAdapter by lazy { BasicInfoAdapter() }
    /**
     * Assigned only in transformData. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterData: SupplierProfileDataAdapter
    private val viewBinding: ActivityCommonProfileDetailBinding by viewBinding2({
        ActivityCommonProfileDetailBinding.inflate(
            this
        )
    })

    /**
     * Order matters: adapterData must exist before any other step. setImageCountView reads
     * mImageAdapter.data, which is filled only inside setupImageInfoView, so it must run after
     * that method.
     */
    override fun setupView() {
        transformData()
        setupImageInfoView()
        setImageCountView()
        setupInfoView()
    }

    override fun initData() {
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }

    override fun onNetworkRefresh() {
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    private fun setupInfoView() {
        // getInfoData builds a new list on each call, so the rows are built once for this check
        // and again for the adapter.
        if (adapterData.getInfoData().isEmpty()) {
            viewBinding.rvInfo.visibility = View.GONE
        } else {
            viewBinding.rvInfo.visibility = View.VISIBLE
            viewBinding.rvInfo.apply {
                layoutManager = LinearLayoutManager(viewBinding.root.context)
                adapter = mInfoAdapter
                // Hands the adapter a mutable copy of the rows, so later changes to the adapter's
                // list don't touch the list the data adapter returned.
                mInfoAdapter.setNewInstance(adapterData.getInfoData()?.toMutableList())
            }
        }
    }

    private fun setupImageInfoView() {
        val divider =
            MyDividerItemDecoration(this, LinearLayout.HORIZONTAL, true).apply {
                setDrawable(drawable(width = 6, height = 6))
            }
        val layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvImage.apply {
            this.layoutManager = layoutManager
            // 设置RecyclerView缓存的ViewHolder数量
            setItemViewCacheSize(3)
            // 禁用RecyclerView的嵌套滚动功能
            isNestedScrollingEnabled = false
            // 表明RecyclerView的内容大小固定不变，不需要重新计算
            setHasFixedSize(true)
            addItemDecoration(divider)
            // A SnapHelper refuses to attach, with an IllegalStateException, to a RecyclerView
            // that already has a fling listener. Clearing it here lets the PagerSnapHelper below
            // attach.
            onFlingListener = null
            adapter = mImageAdapter
        }

        val snapHelperStart = PagerSnapHelper()
        // Snaps each fling or drag to exactly one image, making the horizontal list behave like a
        // pager.
        snapHelperStart.attachToRecyclerView(viewBinding.rvImage)
        // A null image list stays null here rather than becoming an empty list.
        mImageAdapter.setNewInstance(adapterData.getImageData()?.toMutableList())
        // Keep the "current/total" page indicator in sync with the snapped page
        viewBinding.rvImage.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(
                snapHelperStart,
                object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                    // position is zero-based, so the third of five images shows "3/5". The total
                    // is read from the adapter's current data.
                    override fun onPageSelected(position: Int) {
                        viewBinding.tvCurrentCount.text =
                            "${position + 1}/${mImageAdapter.data.size}"
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
        )
    }

    private fun setImageCountView() {
        val data = adapterData.getImageData()
        // The counter is shown only for two or more images; with none or one it is hidden.
        if (!data.isNullOrEmpty() && data.size > 1) {
            viewBinding.tvCurrentCount.visibility = View.VISIBLE
            // Gives the counter a black background with corners of 11dp converted to pixels.
            viewBinding.tvCurrentCount.background = drawableBgRadius(
                R.color.black,
                DisplayUtil.dpToPx(11F).toFloat()
            )
            // Starts the counter at the first page; with four images it reads "1/4" until the
            // listener reports a page change.
            viewBinding.tvCurrentCount.text = "1/${mImageAdapter.data.size}"
        } else {
            viewBinding.tvCurrentCount.visibility = View.GONE
        }
    }

    private fun transformData() {
        // If the intent carries no type, the screen falls back to the quality-control layout.
        val type =
            intent.getSerializableExtra(KEY_INTENT_PROFILE_TYPE) ?: ProfileType.QUALITY_CONTROL
        if (type == ProfileType.QUALITY_CONTROL) {
            setCommonTitle("Quality Control")
            val qualityControl =
                intent.getParcelableExtra<QualityControl>(KEY_INTENT_PROFILE_INFO)!!
            adapterData = QualityControlAdapter(qualityControl)
        } else if (type == ProfileType.RD_CAPACITY) {
            setCommonTitle("R&D Capacity")
            val rdCapacity =
                intent.getParcelableExtra<RdCapacity>(KEY_INTENT_PROFILE_INFO)!!
            adapterData = RdCapacityAdapter(rdCapacity)
        } else if (type == ProfileType.CUSTOM_SECTION) {
            val customSection =
                intent.getParcelableExtra<CustomSection>(KEY_INTENT_PROFILE_INFO)!!
            adapterData = CustomAdapter(customSection)
            // Unlike the fixed titles above, the custom section's title comes from its parcel, so
            // it can only be set after the parcel is read.
            setCommonTitle(customSection.pageTitle)
        }
    }

}
