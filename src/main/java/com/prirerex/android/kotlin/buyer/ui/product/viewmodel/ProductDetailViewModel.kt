/*
 * Holds the state of a product detail screen and sends the analytics events fired from it.
 * getProductDetail records the product id, fetches the product on the IO dispatcher through
 * ProductDetailFetcher, and hands the response, or null, to ProductDetailResultHandler on the main
 * thread. Internal MutableLiveData fields and helpers such as onProductBasicInfo, onProductImage
 * and createPPCard let module code fill that state, and views observe it through paired read-only
 * LiveData. A second group of methods relays UI events such as scrolling, tab position, title bar,
 * bottom buttons and animations into LiveData so separate views can react to each other. The
 * tracking methods read the product and supplier LiveData and categoryInfo at call time, so they
 * report only what has loaded by then.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.mutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.entity.ProductDetailEntity
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.resp.KeySpecificationDetailsItem
import com.prirerex.android.kotlin.buyer.resp.OrgRelateProductListItem
import com.prirerex.android.kotlin.buyer.resp.Product
import com.prirerex.android.kotlin.buyer.resp.ProductAttribute
import com.prirerex.android.kotlin.buyer.resp.ProductCert
import com.prirerex.android.kotlin.buyer.resp.ProductImage
import com.prirerex.android.kotlin.buyer.resp.ProductPriceListItem
import com.prirerex.android.kotlin.buyer.resp.ProductResp
import com.prirerex.android.kotlin.buyer.resp.QuickDetailContentItem
import com.prirerex.android.kotlin.buyer.resp.RespPersonData
import com.prirerex.android.kotlin.buyer.resp.ShippingInfoEntity
import com.prirerex.android.kotlin.buyer.resp.SupplierSnippetInfo
import com.prirerex.android.kotlin.buyer.ui.category.CategoryInfo
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.tencent.qcloud.tuikit.tuichat.entity.PPCardSendDetailEntity
import java.math.BigDecimal

class ProductDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Subclass with no members of its own, giving this screen a nested type for the coupon logic
     * inherited from ProductDetailCouponViewModel.
     */
    class CouponViewModel(application: Application) : ProductDetailCouponViewModel(application)

    /**
     * Built on first access, for example inside the first getCouponInfo call that finds supplier
     * info, with this view model's Application; it is held by this field rather than obtained from
     * a ViewModelProvider.
     */
    val mCouponViewModel: CouponViewModel by lazy { CouponViewModel(application) }

    /**
     * Each key string equals its constant's name, so PRICE_RANGE.key is "PRICE_RANGE".
     */
    enum class FobPriceShowType(val key: String) {
        PRICE_BY_ORDER_QUANTITY("PRICE_BY_ORDER_QUANTITY"),
        PRICE_RANGE("PRICE_RANGE"),
        NONE("NONE")
    }

    /**
     * Each MutableLiveData is paired with a public LiveData made by getLiveData; views observe the
     * public one and never write to it.
     */
    private val _productBasicInfo: MutableLiveData<Product> by mutableLiveData()
    /**
     * Only onProductBasicInfo writes the private source, so this updates once per non-null product
     * passed there.
     */
    val mProductBasicInfo: LiveData<Product> = _productBasicInfo.getLiveData()

    /**
     * Private and written only by onProductImage, which always puts the primary media first.
     */
    private val _productImageList: MutableLiveData<List<ProductDetailEntity.PicEntity>> by mutableLiveData()
    val mProductImageList: LiveData<List<ProductDetailEntity.PicEntity>> =
        _productImageList.getLiveData()

    /**
     * Internal visibility lets other module code post grid prices while views only see
     * mProductGridPrice; every internal MutableLiveData below follows the same split.
     */
    internal val _productGridPrice: MutableLiveData<List<ProductPriceListItem>> by mutableLiveData()
    val mProductGridPrice: LiveData<List<ProductPriceListItem>> = _productGridPrice.getLiveData()

    internal val _productSinglePrice: MutableLiveData<ProductPriceListItem> by mutableLiveData()
    val mProductSinglePrice: LiveData<ProductPriceListItem> = _productSinglePrice.getLiveData()

    internal val _productNonePrice: MutableLiveData<Boolean> by mutableLiveData()
    val mProductNonePrice: LiveData<Boolean> = _productNonePrice.getLiveData()

    internal val _productSupplierBasicInfo: MutableLiveData<SupplierSnippetInfo> by mutableLiveData()
    val mProductSupplierBasicInfo: LiveData<SupplierSnippetInfo> =
        _productSupplierBasicInfo.getLiveData()

    /**
     * Recomputed on every read from the latest supplier info; isDefaultValue turns the nullable
     * companyName into a non-null String, including before supplier info arrives.
     */
    val mCurrentSupplierName: String
        get() = _productSupplierBasicInfo.value?.companyName.isDefaultValue()

    internal val _productQuickDetailList: MutableLiveData<List<QuickDetailContentItem>> by mutableLiveData()
    val mProductQuickDetailList: LiveData<List<QuickDetailContentItem>> =
        _productQuickDetailList.getLiveData()

    internal val _productShippingInfoList: MutableLiveData<ShippingInfoEntity> by mutableLiveData()
    val mProductShippingInfoList: LiveData<ShippingInfoEntity> =
        _productShippingInfoList.getLiveData()

    internal val _productMainMarketList: MutableLiveData<List<String>> by mutableLiveData()
    val mProductMainMarketList: LiveData<List<String>> = _productMainMarketList.getLiveData()

    internal val _productInformation: MutableLiveData<List<KeySpecificationDetailsItem>> by mutableLiveData()
    val mProductInformation: LiveData<List<KeySpecificationDetailsItem>> =
        _productInformation.getLiveData()

    internal val _productSamplePolicy: MutableLiveData<Product> by mutableLiveData()
    val productSamplePolicy: LiveData<Product> = _productSamplePolicy.getLiveData()

    internal val _productEuResponsible: MutableLiveData<RespPersonData> by mutableLiveData()
    val productEuResponsible: LiveData<RespPersonData> = _productEuResponsible.getLiveData()

    internal val _productCertificationList: MutableLiveData<List<ProductCert>> by mutableLiveData()
    val mProductCertificationList: LiveData<List<ProductCert>> =
        _productCertificationList.getLiveData()

    internal val _productFromSupplier: MutableLiveData<List<OrgRelateProductListItem>> by mutableLiveData()
    val mProductFromSupplier: LiveData<List<OrgRelateProductListItem>> =
        _productFromSupplier.getLiveData()

    internal val _productRelatedFromSupplier: MutableLiveData<List<OrgRelateProductListItem>> by mutableLiveData()
    val mProductRelatedFromSupplier: LiveData<List<OrgRelateProductListItem>> =
        _productRelatedFromSupplier.getLiveData()

    internal val _productPdfInfo: MutableLiveData<Pair<Boolean, Pair<String, String>>> by mutableLiveData()
    val mProductPdfInfo: LiveData<Pair<Boolean, Pair<String, String>>> =
        _productPdfInfo.getLiveData()

    internal val _productAttributes: MutableLiveData<Pair<String, Pair<String, Pair<String, List<ProductAttribute>>>>> by mutableLiveData()
    val mProductAttributes: LiveData<Pair<String, Pair<String, Pair<String, List<ProductAttribute>>>>> =
        _productAttributes.getLiveData()

    internal val _productDetailIsOrderFlag: MutableLiveData<Boolean> by mutableLiveData()
    val productDetailIsOrderFlag: LiveData<Boolean> =
        _productDetailIsOrderFlag.getLiveData()

    /**
     * Each private LiveData from here through the scroll pair is written by exactly one relay
     * method further down and by nothing else.
     */
    private val _productDetailBottomBtnShowContent: MutableLiveData<Boolean> by mutableLiveData()
    val productDetailBottomBtnShowContent: LiveData<Boolean> =
        _productDetailBottomBtnShowContent.getLiveData()

    private val _productDetailBottomBtnShow: MutableLiveData<Boolean> by mutableLiveData()
    val productDetailBottomBtnShow: LiveData<Boolean> =
        _productDetailBottomBtnShow.getLiveData()

    private val _productDetailTitleViewIsShow: MutableLiveData<Boolean> by mutableLiveData()
    val productDetailTitleViewIsShow: LiveData<Boolean> =
        _productDetailTitleViewIsShow.getLiveData()

    private val _productDetailScrollTabPosition: MutableLiveData<Int> by mutableLiveData()
    val productDetailScrollTabPosition: LiveData<Int> =
        _productDetailScrollTabPosition.getLiveData()

    private val _productDetailCurrentSelectedPosition: MutableLiveData<Int> by mutableLiveData()
    val productDetailCurrentSelectedPosition: LiveData<Int> =
        _productDetailCurrentSelectedPosition.getLiveData()

    private val _productDetailTitleMoreShow: MutableLiveData<Boolean> by mutableLiveData()
    val productDetailTitleMoreShow: LiveData<Boolean> =
        _productDetailTitleMoreShow.getLiveData()

    private val _productDetailTitleMoreAnimationStart: MutableLiveData<Boolean> by mutableLiveData()
    val productDetailTitleMoreAnimationStart: LiveData<Boolean> =
        _productDetailTitleMoreAnimationStart.getLiveData()

    private val _productDetailTitleMoreAnimationEnd: MutableLiveData<Boolean> by mutableLiveData()
    val productDetailTitleMoreAnimationEnd: LiveData<Boolean> =
        _productDetailTitleMoreAnimationEnd.getLiveData()

    /**
     * Holds (scrollY, maxHeight) in that order, as passed to onProductDetailScrollY.
     */
    private val _productDetailScrollY: MutableLiveData<Pair<Int, Int>> by mutableLiveData()
    val productDetailScrollY: LiveData<Pair<Int, Int>> = _productDetailScrollY.getLiveData()

    /**
     * Never assigned in this class; reading it before some caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supplierId: String

    /**
     * Only getProductDetail writes it, before the request starts, so it holds the requested id
     * even while the response is pending or after it fails.
     */
    var mCurrentProductId: String = ""
        private set

    /**
     * mCurrentPrice and mCurrentShipping are replaced by onProductBasicInfo from the product's
     * priceRange and shippingCostEstimate.
     */
    var mCurrentPrice: String = ""

    var mCurrentShipping: String = ""

    var productPrimaryImage: String = ""
    /**
     * Starts at 1 and is replaced by the product's minOrderQuantity in onProductBasicInfo.
     */
    var mCurrentQuantity: Int = 1

    /**
     * Stays null until createPPCard has run for a response.
     */
    var ppCardSendDetailEntity: PPCardSendDetailEntity? = null

    /**
     * While this is null, every tracker and createChatConfig skips the L1 to L4 category ids.
     */
    internal var categoryInfo: CategoryInfo? = null

    var inquiryPathType: String? = InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.type

    /**
     * Each call launches its own coroutine and nothing cancels an earlier one, so two quick calls
     * run the result handler twice, in the order the requests finish.
     */
    fun getProductDetail(productId: String) {
        mCurrentProductId = productId
        // The request always asks for language EN alongside the product id.
        val map: Map<String, String> = mapOf(
            "id" to productId,
            "language" to "EN"
        )

        // The response goes to ProductDetailResultHandler on the main thread; a failed request
        // ends in ERROR.
        viewModelScope.launch(coroutineExceptionHandler) {
            // Stays null when the API interface is null or the fetch throws, and that null still
            // reaches the result handler.
            var resp: KBaseResp<ProductResp>? = null
            try {
                // With a null coroutineGsonInterface the let block is skipped, so no request is
                // made at all.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    resp = withContext(Dispatchers.IO) {
                        // The fetcher is built from the API, this view model and the parameters,
                        // then invoked with the IO coroutine scope as its argument.
                        ProductDetailFetcher(it, this@ProductDetailViewModel, map)(this)
                    }
                }
            } catch (e: Exception) {
                // The exception is logged and not rethrown, so execution continues to the handler
                // below with resp still null.
                LogUtil.e(e.stackTraceToString())
            }
            // Switching to Main lets the handler call methods such as onProductBasicInfo, which
            // assign LiveData.value and therefore must run on the main thread.
            withContext(Dispatchers.Main) {
                ProductDetailResultHandler(resp, this@ProductDetailViewModel)()
            }
        }
    }

    /**
     * Builds the product card for chat; the text fields go through isDefaultValue, so a missing
     * product still yields a card rather than a null entity.
     */
    internal fun createPPCard(productResp: ProductResp) {
        val ppCardImage = productResp.productPrimaryImage.isDefaultValue()
        val ppCardTitle = productResp.product?.productName.isDefaultValue()
        val ppCardPrice = productResp.product?.priceRange.isDefaultValue()
        val ppCardQuantity = productResp.product?.minOrderQuantity.toString()
        // The unit follows the minimum order quantity: 5 picks minOrderUnit, while 1 or a null
        // product picks minOrderSingleUnit, because a null product makes the let return null and
        // the comparison with true fails.
        val ppCardUnit = if (productResp.product?.let { it.minOrderQuantity > 1 } == true) {
            productResp.product?.minOrderUnit.isDefaultValue()
        } else {
            productResp.product?.minOrderSingleUnit.isDefaultValue()
        }
        val ppCardProductId = productResp.product?.productId.isDefaultValue()
        val ppCardUrl = productResp.product?.productUrl.isDefaultValue()
        ppCardSendDetailEntity = PPCardSendDetailEntity(
            ppCardImage,
            ppCardTitle,
            ppCardPrice,
            ppCardQuantity,
            ppCardUnit,
            ppCardProductId,
            ppCardUrl
        )
    }


    /**
     * Compares numerically with BigDecimal, so "10.0" against "10" counts as equal and returns
     * "10.0", while "8" against "12" returns "8 - 12". Both strings must parse as numbers or the
     * BigDecimal constructor throws NumberFormatException.
     */
    internal fun getSingleFobPrice(singleFobPrice: String, maxPrice: String): String {
        return if (BigDecimal(singleFobPrice) >= BigDecimal(maxPrice)) singleFobPrice
        else "$singleFobPrice - $maxPrice"
    }

    internal fun onProductBasicInfo(product: Product?) {
        // A null product leaves every field and LiveData unchanged.
        product?.let {
            mCurrentQuantity = it.minOrderQuantity
            // Active observers are notified during this assignment, so at that moment
            // mCurrentQuantity is already updated but mCurrentPrice and mCurrentShipping still
            // hold the previous product's values.
            _productBasicInfo.value = it
            mCurrentPrice = it.priceRange.isDefaultValue()
            mCurrentShipping = it.shippingCostEstimate.isDefaultValue()
        } ?: DataStatus.NODATA
    }

    internal fun onProductImage(
        productImageList: List<ProductImage>?,
        productPrimaryImage: String?,
        productVideoUrl: String?,
        videoFlag: Boolean
    ) {
        val imgPicData = mutableListOf<ProductDetailEntity.PicEntity>()
        imgPicData.add(ProductDetailEntity.PicEntity().apply {
            // With videoFlag true the leading entry is a video whose url is the video and whose
            // videoPic is the primary image used as its cover; otherwise it is an image of the
            // primary image with an empty videoPic.
            type = if (videoFlag) {
                ProductDetailEntity.PicType.Video
            } else ProductDetailEntity.PicType.Image
            url = if (!videoFlag) productPrimaryImage else productVideoUrl
            videoPic = if (!videoFlag) "" else productPrimaryImage
        })
        // A null list adds nothing, leaving only the leading entry; a video plus 3 gallery images
        // gives 4 entries with the video first.
        val headImg = productImageList?.map {
            ProductDetailEntity.PicEntity().apply {
                type = ProductDetailEntity.PicType.Image
                url = it.filePath.isDefaultValue()
                videoPic = ""
            }
        }
        headImg?.let { imgPicData.addAll(it) }
        _productImageList.value = imgPicData
    }

    /**
     * These relay methods use setValue, so they must be called on the main thread.
     */
    fun showBottomContent(isShow:Boolean){
        _productDetailBottomBtnShowContent.value = isShow
    }

    fun showBottom(isShow: Boolean){
        _productDetailBottomBtnShow.value = isShow
    }

    /**
     * Always posts true; LiveData notifies active observers even for an unchanged value, so each
     * call reaches them again.
     */
    fun onAnimationStart(){
        _productDetailTitleMoreAnimationStart.value = true
    }

    fun onAnimationEnd(){
        _productDetailTitleMoreAnimationEnd.value = true
    }

    fun onProductDetailScrollY(scrollY: Int, maxHeight: Int){
        _productDetailScrollY.value = Pair(scrollY,maxHeight)
    }

    fun onProductDetailTitleMoreShow(isShow: Boolean){
        _productDetailTitleMoreShow.value = isShow
    }

    fun onProductDetailScrollTabPosition(position: Int){
        _productDetailScrollTabPosition.value = position
    }

    fun onProductDetailCurrentSelectedPosition(position: Int){
        _productDetailCurrentSelectedPosition.value = position
    }

    fun onProductDetailTitleViewIsShow(isShow: Boolean){
        _productDetailTitleViewIsShow.value = isShow
    }

    //couponInfo
    internal fun getCouponInfo(categoryId: String) {
        // Does nothing until supplier info has a value, since the coupon request needs its orgId;
        // calling it earlier does not queue a later request.
        mProductSupplierBasicInfo.value?.let { mCouponViewModel.getCoupon(it.orgId, categoryId) }
    }

    fun hideOrShowRootView(view: View) {
        // Acts only when EU data is loaded and euRegisteredFlag is true; in every other case the
        // view keeps whatever visibility it had.
        productEuResponsible.value?.let {
            if (it.euRegisteredFlag == true) {
                // 只有欧盟注册成功 & 欧盟注册信息自填才显示欧盟开关
                val respPersonList = it.respPersonList
                // Null and empty lists both hide the view; one or more entries shows it.
                if (!respPersonList.isNullOrEmpty()) {
                    view.visible()
                } else {
                    view.gone()
                }
            }
        }
    }

    /**
     * Fields stay at ChatTrackConfig's own values when product or supplier info has not loaded,
     * and the category ids are filled only when categoryInfo is also set.
     */
    fun createChatConfig(): ChatTrackConfig {
        val config = ChatTrackConfig()
        // PPID PPName 一级 二级 三级 四级 品类ID
        val productInfo = mProductBasicInfo.value
        val supplierInfo = mProductSupplierBasicInfo.value
        productInfo?.let {
            config.ppId = it.productId.isDefaultValue()
            config.ppName = it.productName.isDefaultValue()
            categoryInfo?.let { categoryInfo ->
                config.l1Id = categoryInfo.l1CategoryVo?.categoryId.isDefaultValue()
                config.l2Id = categoryInfo.l2CategoryVo?.categoryId.isDefaultValue()
                config.l3Id = categoryInfo.l3CategoryVo?.categoryId.isDefaultValue()
                config.l4Id = categoryInfo.l4CategoryVo?.categoryId.isDefaultValue()
            }
        }
        supplierInfo?.let { info ->
            config.supplierId = info.orgId
            config.supplierName = info.companyName.isDefaultValue()
            config.supplierType = info.supplierType.isDefaultValue()
            config.supplierMaxStartLevel = info.maxStartLevel.toString()
        }
        return config
    }

    /**
     * Sends SA_gsAddtoCart with whatever product, category and supplier data are loaded at call
     * time; missing parts are not set at all.
     */
    fun createAddShoppingCartTrack() {
        val config: TrackConfig = TrackApi.createTrack("SA_gsAddtoCart")
        config.apply {
            // 当前PP ID（商品ID）
            // PP[商品]相关信息
            val productInfo = mProductBasicInfo.value
            productInfo?.let {
                setPPId(it.productId.isDefaultValue())
                categoryInfo?.let { categoryInfo ->
                    setL1ID(categoryInfo.l1CategoryVo?.categoryId.isDefaultValue())
                    setL2ID(categoryInfo.l2CategoryVo?.categoryId.isDefaultValue())
                    setL3ID(categoryInfo.l3CategoryVo?.categoryId.isDefaultValue())
                    setL4ID(categoryInfo.l4CategoryVo?.categoryId.isDefaultValue())
                }
            }
            // 商家[Supplier]相关信息
            val supplierInfo = mProductSupplierBasicInfo.value
            supplierInfo?.let {
                setSupplierId(it.orgId)
                setSupplierName(it.companyName.isDefaultValue())
                setSupplierType(it.supplierType.isDefaultValue())
                // The supplier package here, in createChatConfig and in trackSAGsPP uses
                // maxStartLevel, while createStartOrderTrack and trackSAGsSaveFavor pass
                // maxContractLevel.
                setSupplierPackage(it.supplierType.isDefaultValue(), it.maxStartLevel.toString())
            }
        }
        config.track()
    }

    /**
     * Unlike the other trackers, this one sets product and supplier fields even when their info
     * has not loaded, passing isDefaultValue of a null value.
     */
    fun createStartOrderTrack() {
        //商品信息
        val config: TrackConfig = TrackApi.createTrack("SA_gsStartOrder")
        config.apply {
            setPPId(_productBasicInfo.value?.productId.isDefaultValue())
            categoryInfo?.let { categoryInfo ->
                setL1ID(categoryInfo.l1CategoryVo?.categoryId.isDefaultValue())
                setL2ID(categoryInfo.l2CategoryVo?.categoryId.isDefaultValue())
                setL3ID(categoryInfo.l3CategoryVo?.categoryId.isDefaultValue())
                setL4ID(categoryInfo.l4CategoryVo?.categoryId.isDefaultValue())
            }
            // These four setters run on every call regardless of what has loaded.
            setCurrencyCode()
            setFromType("pp")
            setSupplierId(_productSupplierBasicInfo.value?.orgId.isDefaultValue())
            setSupplierType(_productSupplierBasicInfo.value?.supplierType.isDefaultValue())
            setSupplierPackage(
                _productSupplierBasicInfo.value?.supplierType.isDefaultValue(),
                _productSupplierBasicInfo.value?.maxContractLevel.isDefaultValue()
            )
            setIsTrackUserRole(true)
            setIsCartOrder(false)
        }
        config.track()
    }

    /**
     * Product fields, tag and category ids are set only when product info is loaded, and supplier
     * fields only when supplier info is.
     */
    internal fun trackSAGsPP() {
        val config: TrackConfig = TrackApi.createTrack("SA_gsPP")
        val productInfo = mProductBasicInfo.value
        productInfo?.let { info ->
            config.setPPOrigin(info.countryOrigin.isDefaultValue()) //PP产地
            config.setPPId(info.productId.isDefaultValue()) // Product ID
            config.setPPName(info.productName.isDefaultValue())
            val sb = StringBuilder()
            // Each flag for which isDefault() returns true adds its label with a trailing comma; a
            // supplier contractGroupCode of SABOBM adds OBM without one.
            if (info.analystChoiceFlag.isDefault()) sb.append("Analyst Choice,")
            if (info.directOrderFlag.isDefault()) sb.append("RTO,")
            if (info.newProductFlag.isDefault()) sb.append("NEW,")
            if (_productSupplierBasicInfo.value?.contractGroupCode == "SABOBM") sb.append("OBM")
            var finalString = sb.toString()
            // Drops one trailing comma, so "Analyst Choice,RTO," becomes "Analyst Choice,RTO"
            // while "NEW,OBM" is kept as is; with no labels the tag is empty.
            if (finalString.endsWith(","))
                finalString = sb.substring(0, sb.lastIndex)
            config.setPPTag(finalString)
            categoryInfo?.let { categoryInfo ->
                config.setL1ID(categoryInfo.l1CategoryVo?.categoryId.isDefaultValue())
                config.setL2ID(categoryInfo.l2CategoryVo?.categoryId.isDefaultValue())
                config.setL3ID(categoryInfo.l3CategoryVo?.categoryId.isDefaultValue())
                config.setL4ID(categoryInfo.l4CategoryVo?.categoryId.isDefaultValue())
            }
        }
        mProductSupplierBasicInfo.value?.let {
            config.setSupplierId(it.orgId) //供应商ID
            config.setSupplierName(it.companyName.isDefaultValue())
            config.setSupplierType(it.supplierType.isDefaultValue()) //供应商类型
            config.setSupplierPackage(
                it.supplierType.isDefaultValue(),
                it.maxStartLevel.toString()
            ) //供应商套餐
        }
        config.track()
    }

    /**
     * Unlike the other supplier blocks, this event sets no supplier name.
     */
    fun trackSAGsSaveFavor() {
        // Use - Save Favor 埋点
        val config: TrackConfig = TrackApi.createTrack("SA_gsSaveFavor")
        mProductBasicInfo.value?.let { product ->
            config.apply {
                setPPId(product.productId.isDefaultValue())
                setPPName(product.productName.isDefaultValue())
                categoryInfo?.let { categoryInfo ->
                    setL1ID(categoryInfo.l1CategoryVo?.categoryId.isDefaultValue())
                    setL2ID(categoryInfo.l2CategoryVo?.categoryId.isDefaultValue())
                    setL3ID(categoryInfo.l3CategoryVo?.categoryId.isDefaultValue())
                    setL4ID(categoryInfo.l4CategoryVo?.categoryId.isDefaultValue())
                }
            }
        }
        mProductSupplierBasicInfo.value?.let {
            config.setSupplierId(it.orgId)
            config.setSupplierType(it.supplierType.isDefaultValue())
            config.setSupplierPackage(
                it.supplierType.isDefaultValue(),
                it.maxContractLevel.isDefaultValue()
            )
        }
        config.track()
    }

    /**
     * This tracker and those after it all send SA_gsBtnClick and differ only in their btn_type,
     * btn_name and tab_view values.
     */
    fun trackSAGsToSearchPage() {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Search")
            appendParams("tab_view", "PP Page Top Search Btn")
        }.track()
    }

    fun trackSAGsShareTo() {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Share to")
            appendParams("tab_view", "PP Page Top")
        }.track()
    }

    fun trackSASupplierName() {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Info")
            appendParams("btn_name", "Product Detail Supplier Name")
            appendParams("tab_view", "PP Page Supplier Info")
        }.track()
    }

    /**
     * Send Inquiry, Video Call and Chat share btn_type and tab_view "PP Page Bottom", so btn_name
     * alone tells them apart.
     */
    fun trackSASendInquiry() {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Send Inquiry")
            appendParams("tab_view", "PP Page Bottom")
        }.track()
    }

    fun trackSABtnToCall() {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Video Call")
            appendParams("tab_view", "PP Page Bottom")
        }.track()
    }

    fun trackSABtnToChat() {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Chat")
            appendParams("tab_view", "PP Page Bottom")
        }.track()
    }
}
