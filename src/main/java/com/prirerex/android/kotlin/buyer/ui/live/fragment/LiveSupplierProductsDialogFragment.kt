/*
 * Shows a supplier's product list in a dialog that is a bottom sheet in portrait and a 400dp panel
 * on the right in landscape. The companion show() packs the products, an optional campaign id and
 * the live state into the arguments, and the delegated properties read them back. Tapping a row
 * opens product details, and tapping a child view opens the inquiry screen. Both first post a
 * picture-in-picture request to the activity-scoped LiveViewModel, then send a tracking event and
 * dismiss. The window is sized in onStart, once the dialog's window exists.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveSupplierProductsDialogBinding
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.ui.live.adapter.LiveSupplierProductsAdapter
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveSupplierProductList
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity

class LiveSupplierProductsDialogFragment : DialogFragment() {

    companion object {
        private const val EXTRA_SUPPLIER_PRODUCTS = "extra_supplier_products"
        private const val EXTRA_SUPPLIER_CAMPAIGN_ID = "extra_supplier_campaign_id"
        private const val EXTRA_SUPPLIER_LIVESTATE = "extra_supplier_liveState"


        /**
         * The list is copied into an ArrayList so it can go into the Bundle as a Serializable. A
         * null campaignId leaves its key out, so mCampaignId falls back to -1.
         */
        fun show(ftm: FragmentManager, liveState: Int, supplierProducts: List<LiveSupplierProductList>, campaignId: Int?) {
            LiveSupplierProductsDialogFragment().let { fragment ->
                fragment.arguments = Bundle().apply {
                    putSerializable(EXTRA_SUPPLIER_PRODUCTS, ArrayList(supplierProducts))
                    campaignId?.toInt()?.run { putInt(EXTRA_SUPPLIER_CAMPAIGN_ID, this) }
                    putInt(EXTRA_SUPPLIER_LIVESTATE, liveState)
                }
                // The style is set before show(), because it only affects the dialog that is built
                // when the fragment is shown.
                fragment.setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
                fragment.show(ftm, "LiveSupplierProductsDialogFragment")
            }
        }

    }

    private val supplierProducts by argument(EXTRA_SUPPLIER_PRODUCTS, emptyList<LiveSupplierProductList>())

    /**
     * -1 marks "no campaign", and trackLiveSupplierProducts turns it into null.
     */
    private val mCampaignId by argument(EXTRA_SUPPLIER_CAMPAIGN_ID, -1)

    /**
     * The state falls back to live streaming when the argument is missing.
     */
    private val mLiveState by argument(EXTRA_SUPPLIER_LIVESTATE, LiveStateType.STATE_LIVE_STREAMING.liveState)

    private lateinit var mViewBinding: FragmentLiveSupplierProductsDialogBinding

    private val mAdapter by lazy {
        LiveSupplierProductsAdapter()
    }
    private lateinit var mLiveDetailViewModel: LiveViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to the host activity, so it is the same instance the activity
        // and its other fragments use. It is set in onCreate, which runs before onViewCreated
        // registers the click listeners that need it.
        mLiveDetailViewModel= ViewModelProviders.of(requireActivity())[LiveViewModel::class.java]
        Log.d("mLiveDetailViewModel","onCreate: "+mLiveDetailViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = FragmentLiveSupplierProductsDialogBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count is the full list passed in, so three products give "Main Products(3)".
        mViewBinding.tvProductsTitle.text = "Main Products(${supplierProducts.size})"
        mViewBinding.rvProducts.run {
            layoutManager = LinearLayoutManager(requireActivity())
            val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
            divider.setDrawable(ColorDrawable(ActivityCompat.getColor(requireContext(), R.color.color_EEEEEE)))
            addItemDecoration(divider)
            mAdapter.apply {
                // The adapter gets its own mutable copy of the argument list.
                setNewInstance(supplierProducts.toMutableList())
                // The order here is: request picture-in-picture, start the detail screen, dismiss,
                // then track. A row with a null productId opens nothing but is still dismissed and
                // tracked.
                setOnItemClickListener { _, _, index ->

                    mLiveDetailViewModel.postEnterPictureInPicture()
                    getItem(index).productId?.run {
                        val context: Context = requireActivity()
                        val bundle = Bundle().apply {
                            putString("product_id", this@run)
                            putBoolean("is_form_live", true)
                        }
                        val intent = Intent(context, ProductDetailActivity::class.java)
                        // With NEW_TASK and CLEAR_TOP, an existing ProductDetailActivity in the
                        // task is brought forward and the activities above it are cleared.
                        for (flag in intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP)) {
                            intent.addFlags(flag)
                        }
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                    dismiss()
                    trackLiveSupplierProducts()
                }
                // mLiveState 0 picks the RFICTA_APP_LSE path type, and any other value picks
                // RFICTA_APP_PE. Unlike a row click, tracking runs before dismiss here.
                setOnItemChildClickListener { _, _, index ->

                    mLiveDetailViewModel.postEnterPictureInPicture()
                    getItem(index).productId?.run {
                        SendInquiryActivity.start(requireActivity(),
                                this,
                                if (mLiveState == 0)
                                    InquiryPathType.RFICTA_APP_LSE_Video_MainProduct_AND.type
                                else InquiryPathType.RFICTA_APP_PE_Video_MainProduct_AND.type,
                                Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    trackLiveSupplierProducts()
                    dismiss()
                }
                // The adapter is attached only after both listeners are registered.
                adapter = this
            }
        }

        // Landscape shows the separator line and paints the root white, because the landscape
        // window background is made transparent in onStart.
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mViewBinding.viewLine.visible()
            view.setBackgroundColor(ActivityCompat.getColor(requireContext(), com.example.ktbaselib.R.color.white))
        } else {
            mViewBinding.viewLine.gone()
        }
    }


    /**
     * Unknown states are reported as "Upcoming", the same as real upcoming ones. With mCampaignId
     * at -1, null is sent as the campaign.
     */
    private fun trackLiveSupplierProducts() {
        mLiveDetailViewModel.trackLiveSupplierProducts(
                when (LiveStateType.getLiveStateType(mLiveState)) {
                    LiveStateType.STATE_LIVE_STREAMING -> "Live"
                    LiveStateType.STATE_LIVE_UPCOMING -> "Upcoming"
                    LiveStateType.STATE_LIVE_REPLAY -> "Replay"
                    else -> "Upcoming"
                },
                "Prod info",
                if (mCampaignId != -1) mCampaignId else null,
                "main product"
        )
    }

    override fun onStart() {
        super.onStart()
        // onStart is used because the dialog and its window exist by this point, so gravity,
        // animation and size can be applied.
        val dialogWindow = dialog!!.window
        val requestedOrientation = requireActivity().requestedOrientation
        dialogWindow?.run {
            setGravity(if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                Gravity.RIGHT else Gravity.BOTTOM)
            // In landscape the dialog is a full-height side panel sliding in from the right
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Only landscape gets the right-side slide animation, a transparent background,
                // 50% dim and a 400dp full-height window.
                setWindowAnimations(com.example.ktbaselib.R.style.KtbRightToRightAnim)
                setBackgroundDrawable(ColorDrawable(ActivityCompat.getColor(requireContext(), R.color.transparent)))
                setDimAmount(0.5f)
                setLayout(DisplayUtil.dpToPx(400F), WindowManager.LayoutParams.MATCH_PARENT)
                // Full-screen mode hides the status bar behind the side panel.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
            // Zero decor padding lets the content reach the window edges in both orientations.
            decorView.setPadding(0, 0, 0, 0)
        }
        // Copying the current attributes keeps the gravity and dim set above. Only width and
        // height are changed before the attributes are written back.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialogWindow?.attributes)
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            lp.width = DisplayUtil.dpToPx(400F)
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
        } else {
            // In portrait the window is full width and only as tall as its content, giving the
            // bottom-sheet shape.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow?.setGravity(Gravity.BOTTOM)
        }
        dialogWindow?.attributes = lp

        // Tapping outside the dialog or pressing back dismisses it. isCancelable is set as well
        // because DialogFragment applies its own flag to the dialog.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        isCancelable = true
    }
}
