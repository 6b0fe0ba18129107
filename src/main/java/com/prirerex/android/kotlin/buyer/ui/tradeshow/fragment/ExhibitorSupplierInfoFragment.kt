/*
 * Shows a card for one trade-show exhibitor chosen on the map inside a parent
 * ExhibitorsMapFragment: logo, name, badges, hall and booth numbers and a horizontal row of
 * product images. From the card the user can open supplier detail, chat, write a note or add the
 * supplier to the planner. The companion show() packs the supplier, orientation flag and phase
 * into arguments, which the delegated properties read back. setupView builds the product list,
 * initData fills the views, onBindListener wires the taps and onBindObserve reacts to view-model
 * results. Adding to the planner goes from the add button through isSaveExchangeCard and, via the
 * exchange-card dialog or goToAddVisitData, to postAddVisitPlan; its success on addVisitPlant
 * switches the buttons to the added state.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentExhibitorSupplierInfoBinding
import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteStatus
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.tradeshow.SupplierNoteActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.ProductImageAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierProduct
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ExhibitorSupplierInfoViewModel
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ExhibitorsMapViewModel
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.jeremyliao.liveeventbus.LiveEventBus

class ExhibitorSupplierInfoFragment : KBaseFragment(R.layout.fragment_exhibitor_supplier_info) {

    /**
     * Scoped to this fragment, so it is a separate instance from the parent's
     * ExhibitorsMapViewModel, which is reached through parentFragment.
     */
    private val viewModel: ExhibitorSupplierInfoViewModel by lazy {
        ViewModelProviders.of(this).get(ExhibitorSupplierInfoViewModel::class.java)
    }

    private val viewBinding: FragmentExhibitorSupplierInfoBinding by viewBinding2 {
        FragmentExhibitorSupplierInfoBinding.bind(it)
    }

    /**
     * Null or an orgId of "0" makes initData show the empty layout. The observers write
     * assistantFlag on this object, so later taps see the updated planner state.
     */
    private val supplierInfo: SupplierInfo? by argumentNullable(EXTRA_SUPPLIER_INFO)

    /**
     * Only compared with == true throughout, so null behaves like portrait.
     */
    private val isLandscapeScreen: Boolean? by argumentNullable(EXTRA_LANDSCAPE_SCREEN)

    /**
     * Required argument, passed with tsPeriod to every assistant and visit-plan request.
     */
    private val nowPhase: String by argument(NOW_PHASE)

    /**
     * Must be assigned in setupView before onBindListener runs, because onBindListener sets its
     * item click listener.
     */
    private lateinit var productImageAdapter: ProductImageAdapter

    override fun setupView() {
        // Landscape uses 84dp product cells and portrait uses 110dp.
        productImageAdapter = if (isLandscapeScreen == true) {
            ProductImageAdapter(resources.getDimension(com.example.ktbaselib.R.dimen.dp_84))
        } else {
            ProductImageAdapter(resources.getDimension(com.example.ktbaselib.R.dimen.dp_110))
        }
        // The note button is offered only in portrait.
        if (isLandscapeScreen == true) {
            viewBinding.ivAddNote.visibility = View.GONE
        } else {
            viewBinding.ivAddNote.visibility = View.VISIBLE
        }
        // Clears the booth highlight on the parent map, then removes this fragment synchronously
        // through the parent's child fragment manager. This relies on the fragment having been
        // added there, and the parent must be an ExhibitorsMapFragment or the cast throws.
        viewBinding.tvClose.setOnClickListener(SingleClickListener {
            (parentFragment as ExhibitorsMapFragment).cleanClickBooth()
            (parentFragment as ExhibitorsMapFragment)
                .childFragmentManager
                .beginTransaction()
                .remove(this)
                .commitNow()
        })
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvProducts.apply {
            this.layoutManager = layoutManager
            // The horizontal row keeps three off-screen cells and does not scroll with an
            // enclosing scroll parent.
            setItemViewCacheSize(3)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = productImageAdapter
            // Puts 8dp spacing between product cells.
            addItemDecoration(ChoiceItemDecoration(context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_8).toInt()))
        }

    }

    override fun initData() {
        // The close button is hidden, but keeps its space, when the map was opened from SEARCH,
        // ASSISTANT or NOTES. It is visible for any other type and when no type has been set.
        val selectType = (parentFragment as ExhibitorsMapFragment).exhibitorsViewModel.currentSelectType.value
        if (selectType != null) {
            if (selectType == ExhibitorsMapViewModel.SelectType.SEARCH || selectType == ExhibitorsMapViewModel.SelectType.ASSISTANT || selectType == ExhibitorsMapViewModel.SelectType.NOTES) {
                viewBinding.tvClose.visibility = View.INVISIBLE
            } else {
                viewBinding.tvClose.visibility = View.VISIBLE
            }
        } else {
            viewBinding.tvClose.visibility = View.VISIBLE
        }
        supplierInfo?.let {
            // An orgId of "0" means the booth has no supplier record, so the same empty layout
            // shows as for a null supplierInfo.
            if (it.orgId == "0") {
                viewBinding.clSupplierInfo.visibility = View.GONE
                viewBinding.clSupplierNone.visibility = View.VISIBLE
            } else {
                viewBinding.clSupplierInfo.visibility = View.VISIBLE
                viewBinding.clSupplierNone.visibility = View.GONE
                // Loads the logo as a bitmap into a target that scales it against 60dp, with the
                // default logo shown while loading and on failure.
                Glide.with(viewBinding.ivSupplierLogo.context)
                    .asBitmap()
                    .load(it.logoUrl)
                    .placeholder(R.mipmap.icon_logo2)
                    .error(R.mipmap.icon_logo2)
                    .into(TransformationScaleReduce(viewBinding.ivSupplierLogo,DisplayUtil.dpToPx(60f)))
                viewBinding.tvSupplierName.text = it.supplierName
                viewBinding.fvSupplier.onCreateIcon(
                    SupplierFlagView.ConfigIcon().apply {
                        showVerified(it.vsFlag)
                        showManufacturer(it.vmFlag)
                        showO2o(it.o2oFlag)
                        // The years badge is shown only when gsYears has text; an empty string is
                        // passed otherwise.
                        showSupplierYrs(!it.gsYears.isNullOrEmpty(), it.gsYears ?: "")
                    }.createIcon()
                )
                // Lists are joined with commas, e.g. hallNums [3, 5] and boothNums ["A1"] give
                // "Hall:3,5, Booth:A1".
                viewBinding.tvTagFlowLayout.text = "Hall:${it.hallNums?.joinToString(",")}, Booth:${it.boothNums?.joinToString(",")}"
                if (!it.products.isNullOrEmpty()) {
                    productImageAdapter.setNewInstance(it.products)
                } else {
                    // With no products, a single blank entry is shown so the row still has one
                    // cell.
                    val arrayListOf = arrayListOf(SupplierProduct("", 0, ""))
                    productImageAdapter.setNewInstance(arrayListOf)
                }
                // Sets the planner buttons from the flag delivered with the supplier.
                addToPlanner(it.assistantFlag)
            }
        } ?: run {
            // A missing supplier argument shows the empty layout.
            viewBinding.clSupplierInfo.visibility = View.GONE
            viewBinding.clSupplierNone.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles between the add state and the added state. In portrait exactly one chat entry is
     * visible: tvChat beside the add button, or flChat beside the added marker. In landscape
     * neither is shown.
     */
    private fun addToPlanner(addStatus: Boolean) {
        if (addStatus) {
            viewBinding.flAddAssistant.gone()
            viewBinding.tvChat.gone()
            viewBinding.flAdded.visible()
            if (isLandscapeScreen == true) {
                viewBinding.flChat.gone()
            } else {
                viewBinding.flChat.visible()
            }
        } else {
            viewBinding.flAddAssistant.visible()
            if (isLandscapeScreen == true) {
                viewBinding.tvChat.gone()
            } else {
                viewBinding.tvChat.visible()
            }
            viewBinding.flAdded.gone()
            viewBinding.flChat.gone()
        }
    }

    override fun onBindListener() {
        // The whole card opens supplier detail, logged as an "info" content click. The tap is
        // ignored when supplierInfo is null.
        viewBinding.clAllView.setOnClickListener(SingleClickListener {
            trackContentClick("info", "")
            this.supplierInfo?.let {
                NewSupplierDetailActivity.start(requireActivity(), it.orgId, InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
            }
        })

        viewBinding.clSupplierNone.setOnClickListener(SingleClickListener {

        })

        viewBinding.flChat.setOnClickListener(SingleClickListener {
            chat()
        })

        viewBinding.tvChat.setOnClickListener(SingleClickListener {
            chat()
        })

        // When logged in, the request goes only to a supplier not already added; otherwise nothing
        // happens. When logged out, the login callback requests the exchange-card check without
        // the flag test. It also refreshes the assistant list so the myAssistantSuppliersList
        // observer can mark an already-added supplier.
        viewBinding.flAddAssistant.setOnClickListener(SingleClickListener {
            supplierInfo?.let {
                if (LoginContext.isLogin()) {
                    if (!it.assistantFlag) {
                        trackAssistant("Change Status to Planner")
                        val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                        viewModel.isSaveExchangeCard(tsPeriod,it.orgId)
                    }
                }
                else {
                    trackAssistant("Go to Login Page")
                    LoginContext.isLogin(requireContext()){
                        val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                      viewModel.isSaveExchangeCard(tsPeriod,it.orgId)
                        viewModel.getMyAssistant(tsPeriod, nowPhase)
                    }
                }
            }
        })

        viewBinding.flAdded.setOnClickListener(SingleClickListener {
            // The added marker only tells the user the supplier is already in the planner.
            ToastUtil.show(requireActivity().getString(R.string.please_do_not_add_duplicates))
        })

        // Opens the note screen in CheckNote mode. After a fresh login it first refreshes the
        // assistant list, so the planner buttons can catch up with the account's data.
        viewBinding.ivAddNote.setOnClickListener(SingleClickListener {
            supplierInfo?.let {
            if (LoginContext.isLogin()) {
                    val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                    SupplierNoteActivity.onStart(requireActivity(),it.orgId.isDefaultValue(),tsPeriod,nowPhase,"","",SupplierNoteStatus.CheckNote,"Exhibitor")
            } else {
                LoginContext.isLogin(requireContext()) {
                    val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                    viewModel.getMyAssistant(tsPeriod,nowPhase)
                    SupplierNoteActivity.onStart(requireActivity(),it.orgId.isDefaultValue(),tsPeriod,nowPhase,"","",SupplierNoteStatus.CheckNote,"Exhibitor")
                }
            }}
        })

        // Items with a null id or an id of 0 do not open product detail, so the blank placeholder
        // cell does nothing when tapped.
        productImageAdapter.setOnItemClickListener { _, _, position ->
            productImageAdapter.getItem(position).productId?.let {
                if (it.toLong() != 0L) {
                    ProductDetailActivity.start(requireContext(), it.toString(),InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
                }
            }
        }

    }

    /**
     * Logs the chat tap before the login check, so it is recorded even if the user abandons login.
     * After login it refreshes the assistant list and then opens the supplier chat.
     */
    private fun chat() {
        trackChatContentClick()
        supplierInfo?.run {
            if ( LoginContext.isLogin() ) {
                ChatTools.Config(requireActivity(), supplierName.isDefaultValue(), ChatTools.ChatType.SUPPLIER)
                    .setSupplierId(orgId.isDefaultValue())
                    .toChat()
            } else {
                LoginContext.isLogin(requireContext()) {
                val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                viewModel.getMyAssistant(tsPeriod,nowPhase)
                    ChatTools.Config(requireActivity(), supplierName.isDefaultValue(), ChatTools.ChatType.SUPPLIER)
                        .setSupplierId(orgId.isDefaultValue())
                        .toChat()}
            }
        }
    }


    override fun onBindObserve() {
        // A visit plan was saved. This ends the loading shown by the dialog cancel or
        // goToAddVisitData, marks the supplier as added and posts an empty event on the bus so
        // other listeners can show the added notice.
        viewModel.addVisitPlant.observe(this) {
            dismissLoading()
            supplierInfo?.assistantFlag = true
            addToPlanner(true)
            LiveEventBus.get<Any>("bus_show_map_supplier_added_notice").post("")
        }

        // Copies the flag from the first entry whose orgId matches, then stops via return@observe.
        // It only ever switches the buttons to added, never back. It expects supplierInfo to be
        // non-null whenever the list has entries.
        viewModel.myAssistantSuppliersList.observe(this) {
            it?.forEach {supplier ->
                if(supplier.orgId == supplierInfo!!.orgId){
                    supplierInfo!!.assistantFlag = supplier.assistantFlag
                    if(supplierInfo!!.assistantFlag){
                        addToPlanner(true)
                    }
                    return@observe
                }

            }
        }

        // When true, offers the exchange-card dialog. Exchange-all saves cards for the current
        // user and period, and exchange-one exchanges with this supplier (empty id if none).
        // Cancel skips the exchange and saves the visit plan directly. Only the cancel path starts
        // the visit plan here.
        viewModel.showExchangeCardData.observe(this){
            if(it == true){
                trackPopShow()
                MapExchangeCardDialogFragment.newInstance(isLandscapeScreen)
                    .also { dialog ->
                        dialog.show(childFragmentManager,"MapExchangeCardDialogFragment")
                        dialog.setOnExchangeListener(object : MapExchangeCardDialogFragment.OnExchangeListener{
                            override fun exchange(isExchangeAll: Boolean, isExchange: Boolean) {
                                val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                                if(isExchange){
                                    trackPopClick("Exchange")
                                    if(isExchangeAll){
                                        trackPopResult("Exchange-All")
                                        viewModel.saveExchangeCard(UserProfilerManage.userId,tsPeriod)
                                    }else{
                                        trackPopResult("Exchange-One")
                                        viewModel.exchangeCard(supplierInfo?.orgId?:"")
                                    }
                                }else{
                                    showLoading()
                                    trackPopClick("Cancel")
                                    supplierInfo?.let {  viewModel.postAddVisitPlan(
                                        tsPeriod,
                                        nowPhase,
                                        it.orgId
                                    ) }
                                }
                            }
                        })
                    }

            }
        }

        // Starts the visit-plan request with a loading indicator. The addVisitPlant or errorData
        // observer dismisses it.
        viewModel.goToAddVisitData.observe(this){
            showLoading()
            val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
            supplierInfo?.let {
                viewModel.postAddVisitPlan(
                    tsPeriod,
                    nowPhase,
                    it.orgId
                )
            }

        }

        // Failures only end the loading state, so the buttons keep their previous state.
        viewModel.errorData.observe(this) {
            dismissLoading()
        }
    }

    /**
     * This and the next two popup events share popup_source "Add to Assistant" and tag_name
     * "Exhibitor", and differ only in event name.
     */
    private fun trackPopShow(){
        TrackApi.createTrack("SA_gsPopup").apply {
            appendParams("event_name", "Exchange Card")
            appendParams("popup_source", "Add to Assistant")
            appendParams("tag_name", "Exhibitor")
        }.track()
    }
    private fun trackPopClick(eventName:String){
        TrackApi.createTrack("SA_gsPopupBtnClick").apply {
            appendParams("event_name", eventName)
            appendParams("popup_source", "Add to Assistant")
            appendParams("tag_name", "Exhibitor")
        }.track()
    }
    private fun trackPopResult(eventName:String){
        TrackApi.createTrack("SA_gsPopupResult").apply {
            appendParams("event_name", eventName)
            appendParams("popup_source", "Add to Assistant")
            appendParams("tag_name", "Exhibitor")
        }.track()
    }

    /**
     * Logs the add-to-planner tap, with tab_view set to the path taken ("Change Status to Planner"
     * or "Go to Login Page").
     */
    private fun trackAssistant(tabView:String){
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Add to Planner")
            appendParams("tab_view", tabView)
        }.track()
    }

    /**
     * Does nothing without a supplier. content is sent only for the "button" type, so the single
     * "info" call here omits it. A negative supplierRank is reported as "AGG" and any other value
     * as "ADV", e.g. -1 gives AGG and 0 gives ADV; the raw rank is sent as supplier_package.
     */
    private fun trackContentClick(contentType: String, content: String) {
        val supplierInfo = this.supplierInfo ?: return

        TrackApi.createTrack("SA_gsContentClick").apply {
            appendParams("module_name", "Exhibitor")
            appendParams("info_type", "Supplier")
            appendParams("content_type", contentType)
            if (contentType == "button") {
                appendParams("content", content)
            }
            appendParams("supplier_id", supplierInfo.orgId)
            appendParams("supplier_type", if (supplierInfo.supplierRank < 0) "AGG" else "ADV")
            appendParams("supplier_package", supplierInfo.supplierRank)
        }.track()
    }

    /**
     * Uses the same AGG/ADV rule on supplierRank as trackContentClick and is skipped when
     * supplierInfo is null.
     */
    private fun trackChatContentClick() {
        val supplierInfo = this.supplierInfo ?: return

        TrackApi.createTrack("SA_gsChatBtnClick").apply {
            appendParams("icon_type", "chat icon")
            appendParams("supplier_id", supplierInfo.orgId)
            appendParams("supplier_type", if (supplierInfo.supplierRank < 0) "AGG" else "ADV")
            appendParams("supplier_package", supplierInfo.supplierRank)
        }.track()
    }

    companion object {
        private const val EXTRA_SUPPLIER_INFO = "extra_supplier_info"
        private const val EXTRA_LANDSCAPE_SCREEN = "extra_landscape_screen"
        private const val NOW_PHASE = "now_phase"
        /**
         * Adds a new card to containerViewId on the back stack. commitAllowingStateLoss lets the
         * add proceed even after state has been saved.
         */
        fun show(
            fragmentManager: FragmentManager,
            @IdRes containerViewId: Int,
            info: SupplierInfo,
            isLandscapeScreen: Boolean? = false,
            phase: String,
        ) {
            ExhibitorSupplierInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SUPPLIER_INFO,info)
                    putBoolean(EXTRA_LANDSCAPE_SCREEN, isLandscapeScreen.isDefault())
                    putString(NOW_PHASE, phase)
                }
            }.also { fragment ->
                fragmentManager.beginTransaction()
                    .addToBackStack("ExhibitorSupplierInfoFragment")
                    .add(containerViewId, fragment, "ExhibitorSupplierInfoFragment")
                    .commitAllowingStateLoss()
                // Runs the queued add at once, so the fragment is attached when show() returns.
                fragmentManager.executePendingTransactions()
            }
        }
    }
}
