/*
 * Shows an inquiry list screen in one of two modes, chosen by which Serializable extra start() put
 * on the launch intent. initData either sorts and groups products by supplier for
 * InquiringListAdapter, or sorts suppliers for SupplierInquiringListAdapter, and sets that adapter
 * on the same RecyclerView. A shared end-of-list footer is appended in either mode. isProOrSpl,
 * which is true when the product list is non-empty, picks the analytics event and page name.
 */
package com.prirerex.android.buyer.ui.account

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNotNull
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityInquiringListBinding
import com.prirerex.android.buyer.entity.ProductEntity
import com.prirerex.android.buyer.entity.ProductTotalEntity
import com.prirerex.android.buyer.entity.SupplierEntity
import com.prirerex.android.buyer.tcagent.event.InquiringListEvent
import com.prirerex.android.buyer.tcagent.event.SupplierInquiringListEvent
import com.prirerex.android.buyer.ui.account.adapter.InquiringListAdapter
import com.prirerex.android.buyer.ui.account.adapter.SupplierInquiringListAdapter
import java.io.Serializable
import java.util.ArrayList
import java.util.Comparator
import java.util.Locale

class InquiringListActivity :
    BaseActivity<BaseViewModel, ActivityInquiringListBinding>() {

    /**
     * Inflated with no parent, so no layout params come from the XML root; MATCH_PARENT width is
     * set explicitly so the footer spans the list.
     */
    private val mFootEndView: View by lazy {
        View.inflate(this, R.layout.view_notification_list_end, null)
            .apply {
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
            }
    }
    private val inquiringListAdapter: InquiringListAdapter by lazy {
        InquiringListAdapter()
    }

    private val supplierInquiringListAdapter: SupplierInquiringListAdapter by lazy {
        SupplierInquiringListAdapter()
    }

    var mSelectList: ArrayList<ProductEntity> = arrayListOf()
    var mSupplierList: ArrayList<SupplierEntity> = arrayListOf()

    override fun setupView() {
        setCommonTitle(getString(R.string.inquiring_list_title))
        setCommonIvBack {
            // Logs the back event for whichever mode is showing, before the screen closes.
            if (isProOrSpl()) InquiringListEvent.oneRfiBack() else SupplierInquiringListEvent.oneRfiBack()
            finish()
        }
    }

    /**
     * True only after initData has loaded a non-empty product list, so it reads false before
     * initData runs.
     */
    fun isProOrSpl(): Boolean {
        return mSelectList.size > 0
    }

    override fun onBindObserve() {
    }

    override fun initData() {
        if (isNotNull(intent.getSerializableExtra(InquiringListActivity.KEY_INTENT_SEND_RFI_SELECT_ENTITY))) {
            mSelectList =
                intent.getSerializableExtra(InquiringListActivity.KEY_INTENT_SEND_RFI_SELECT_ENTITY) as ArrayList<ProductEntity>
            // Case-insensitive order, by supplier then by product, e.g. "beta"/"Alpha" gives 1
            // because "beta" > "alpha", so Alpha sorts first.
            mSelectList.sortWith(Comparator { s1, s2 ->
                when {
                    (s1.supplierName.lowercase(Locale.ROOT)) < (s2.supplierName.lowercase(Locale.ROOT)) -> -1
                    s1.supplierName.lowercase(Locale.ROOT) == s2.supplierName.lowercase(Locale.ROOT) -> {
                        s1.productName.lowercase(Locale.ROOT).compareTo(
                            s2.productName.lowercase(Locale.ROOT)
                        )
                    }
                    else -> {
                        1
                    }
                }
            })
            // mutableMapOf keeps insertion order, so groups appear in the sorted supplier order.
            // Keys are the raw supplierName, so "Acme" and "ACME" sort next to each other but form
            // separate groups.
            val mutableMap =
                mutableMapOf<String, MutableList<ProductEntity>>()
            mSelectList.forEach { productEntity ->
                val key = productEntity.supplierName
                // getOrElse does not store the new list, so the write-back below is what registers
                // a first-seen supplier.
                val list = mutableMap.getOrElse(key) { mutableListOf() }
                list.add(productEntity)
                mutableMap[key] = list
            }
            val list = mutableListOf<ProductTotalEntity>()
            mutableMap.forEach { (key: String, value: MutableList<ProductEntity>) ->
                list.add(ProductTotalEntity(key, value))
            }
            // An empty product extra leaves the RecyclerView without an adapter from this branch.
            if (list.size > 0) {
                mViewBinding.rvInquiringList.initV().adapter = inquiringListAdapter
                inquiringListAdapter.setNewData(list as MutableList<ProductTotalEntity>?)
                inquiringListAdapter.addFooterView(mFootEndView)
            }
        }
        // Runs after the product branch, so if both extras are present the supplier adapter
        // replaces the product one on the RecyclerView.
        if (isNotNull(intent.getSerializableExtra(InquiringListActivity.KEY_INTENT_SEND_RFI_SUPPLIER_SELECT_ENTITY))) {
            mSupplierList =
                intent.getSerializableExtra(InquiringListActivity.KEY_INTENT_SEND_RFI_SUPPLIER_SELECT_ENTITY) as ArrayList<SupplierEntity>
            mViewBinding.rvInquiringList.initV().adapter = supplierInquiringListAdapter
            mSupplierList.sortWith(comparator = MulitSupplierItem())
            supplierInquiringListAdapter.setNewData(mSupplierList as MutableList<SupplierEntity>?)
            supplierInquiringListAdapter.addFooterView(mFootEndView)
        }
    }

    override fun getTCAgentPageName(): String {
        // Uses the same non-empty product-list test as isProOrSpl.
        return if (mSelectList.size > 0) "Inquiring_List" else "SPL_Inquiring_List"
    }

    override fun onNetworkRefresh() {
    }

    override fun onBindListener() {
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            mList: List<ProductEntity>?,
            mSupplierList: List<SupplierEntity>?
        ) {
            val intent = Intent(context, InquiringListActivity::class.java)
            // A null list is not added, so the matching branch in initData is skipped. An empty
            // but non-null list is still sent.
            if (mList != null) {
                intent.putExtra(KEY_INTENT_SEND_RFI_SELECT_ENTITY, mList as Serializable)
            }
            if (mSupplierList != null) {
                intent.putExtra(KEY_INTENT_SEND_RFI_SUPPLIER_SELECT_ENTITY, mSupplierList as Serializable)
            }

            context.startActivity(intent)

        }
        /**
         * These keys connect start() to the lookups in initData. Each one carries one of the two
         * lists.
         */
        const val KEY_INTENT_SEND_RFI_SELECT_ENTITY = "key_intent_send_rfi_select_entity"
        const val KEY_INTENT_SEND_RFI_SUPPLIER_SELECT_ENTITY =
            "key_intent_send_rfi_supplier_select_entity"

    }

    // Orders by supplier name, then by product name, ignoring case
    class CameraSizeComparator : Comparator<ProductEntity> {
        override fun compare(o1: ProductEntity, o2: ProductEntity): Int {
            return when {
                (o1.supplierName.lowercase(Locale.ROOT)) < (o2.supplierName.lowercase(Locale.ROOT)) -> -1
                o1.supplierName.lowercase(Locale.ROOT) == o2.supplierName.lowercase(Locale.ROOT) -> {
                    if (o1.productName.lowercase(Locale.ROOT) <= o2.productName.lowercase(Locale.ROOT))
                        -1
                    else
                        1
                }
                else -> {
                    1
                }
            }

        }

    }

    /**
     * Compares suppliers by their root-locale lowercase names, so the order does not change with
     * the device language. Equal names return 0, and the stable sortWith keeps their incoming
     * order.
     */
    class MulitSupplierItem : Comparator<SupplierEntity> {
        override fun compare(o1: SupplierEntity, o2: SupplierEntity): Int {
            return o1.supplierName.lowercase(Locale.ROOT).compareTo(
                o2.supplierName.lowercase(Locale.ROOT)
            )
        }
    }

}
