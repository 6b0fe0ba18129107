/*
 * Backs the trade-show floor map screens. It looks up the trade-show ids for the selected phase in
 * the cached init config, then loads booth coordinates and the map image, showing any cached copy
 * at once before asking the server for changes since the cached timestamp. It saves the image to a
 * local file and runs product searches and filter lists for the product map. The exhibitor map and
 * the product map run side by side, each with its own phase and ids, and both resolve ids from the
 * current phase before building cache keys and file paths, so the phase must be set before they
 * are called. Results reach the UI only through LiveData, while boothMap and productSearchParam
 * are mutable state shared across calls.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.app.Application
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.HkShowInfo
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.resp.MapLocationSwitchResp
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothResp
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.BusinessType
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.CountryLocation
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.LivingSupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductFilter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductFilterChildrenData
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductFilterListData
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierListItem
import com.prirerex.android.kotlin.buyer.ui.tradeshow.track.MapSearchTrack
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity
import com.prirerex.android.kotlin.buyer.util.download.BinaryFileDownloader
import com.prirerex.android.kotlin.buyer.util.download.BinaryFileWriter
import com.prirerex.android.kotlin.buyer.util.download.ProgressCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

/**
 * Each server call runs through executeResponse inside viewModelScope with
 * coroutineExceptionHandler, and replies are handed to observers by setting the matching
 * MutableLiveData; the two download helpers post their results from an IO thread instead.
 */
class ShowMapViewModel(application: Application) : BaseViewModel(application) {

    //产品筛选活动id
    var tsPhase: String = ""

    //产品地图 产品活动id
    var tsProductPhase: String = ""

    //产品筛选 场次
    var tsPeriod: String = ""

    //产品地图 产品场次
    var tsProductPeriod: String = ""

    // 当前的 tsIds mTsIds
    var mTsIds: String = ""

    // 当前产品地图的 tsIds
    var mProductTsIds: String = ""

    /**
     * Optional; when null, the filter tracking in postSupplierMapData is skipped through safe
     * calls.
     */
    var mapSearchTrack: MapSearchTrack? = null

    internal val _searchProductsList = MutableLiveData<List<ProductInfo>>()
    val searchProductsList: LiveData<List<ProductInfo>>
        get() = _searchProductsList

    internal val _boothListData = MutableLiveData<ArrayList<BoothEntity>>()
    val boothListData: LiveData<ArrayList<BoothEntity>>
        get() = _boothListData

    internal val _boothProductListData = MutableLiveData<ArrayList<BoothEntity>>()
    val boothProductListData: LiveData<ArrayList<BoothEntity>>
        get() = _boothProductListData

    /**
     * Booths keyed by each booth's b, filled by both getBoothCoordinate and
     * getProductBoothCoordinate, with an initial capacity of 2000.
     */
    val boothMap = HashMap<String, BoothEntity>(2000)
    /**
     * Replaced only by getBoothCoordinate; the product map loader never changes it.
     */
    var boothList = mutableListOf<BoothEntity>()

    internal val _downloadMapData = MutableLiveData<Boolean>()
    val downloadMapData: LiveData<Boolean>
        get() = _downloadMapData

    internal val _downloadProductMapData = MutableLiveData<Boolean>()
    val downloadProductMapData: LiveData<Boolean>
        get() = _downloadProductMapData

    /**
     * Replaced by getLivingBooth only when the server returns a non-empty list, and notUseData
     * signals that replacement.
     */
    var livingData = ArrayList<LivingSupplierInfo>()
    internal val _livingBoothData = MutableLiveData<BoothEntity>()
    val livingBoothData: LiveData<BoothEntity>
        get() = _livingBoothData

    internal val _notUseData = MutableLiveData<Boolean>()
    val notUseData: LiveData<Boolean>
        get() = _notUseData

    internal val _onlyToast = MutableLiveData<String>()
    val onlyToast: LiveData<String>
        get() = _onlyToast

    internal val _onlyPhase = MutableLiveData<String>()
    val onlyPhase: LiveData<String>
        get() = _onlyPhase

    internal val _onlyProductToast = MutableLiveData<String>()
    val onlyProductToast: LiveData<String>
        get() = _onlyProductToast

    internal val _finishActivityData = MutableLiveData<Boolean>()
    val finishActivityData: LiveData<Boolean>
        get() = _finishActivityData

    internal val _categoryMapImageUrl = MutableLiveData<String>()
    val categoryMapImageUrl: LiveData<String>
        get() = _categoryMapImageUrl

    internal val _mMapLocationSwitchResp = MutableLiveData<MapLocationSwitchResp>()
    val mMapLocationSwitchResp = getLiveData(_mMapLocationSwitchResp)

    internal val _mapLocationSwitchResp = MutableLiveData<MapLocationSwitchResp>()
    val mapLocationSwitchResp = getLiveData(_mapLocationSwitchResp)

    /**
     * Plain copy of the last exhibitor map URL, set by getMapImage from either the cache or the
     * reply.
     */
    var categoryMapImage = ""

    private val _mProductMapFilterData = MutableLiveData<List<HkShowInfo>>()

    val mProductMapFilterData = getLiveData(_mProductMapFilterData)

    // 当前选择的是哪个类型的地图：普通地图 搜索地图
    private val _currentSelectType = MutableLiveData<SelectType>()
    val currentSelectType: LiveData<SelectType>
        get() = _currentSelectType

    internal val _singleSupplierInfo = MutableLiveData<SupplierListItem>()
    val singleSupplierInfo = getLiveData(_singleSupplierInfo)

    internal val _singleSupplierError = MutableLiveData<Boolean>()
    val singleSupplierError = getLiveData(_singleSupplierError)

    internal val _productFilterList = MutableLiveData<List<ProductFilterListData>>()
    val productFilterList = getLiveData(_productFilterList)

    internal val _mProductMapUploadData = MutableLiveData<Boolean>()
    val mProductMapUploadData = getLiveData(_mProductMapUploadData)

    /**
     * The two values setCurrentSelectType publishes through currentSelectType.
     */
    enum class SelectType {
        DEFAULT, SEARCH
    }

    /**
     * Filters written by postSupplierMapData survive later searches, because
     * initProductSearchParam resets only ids and paging; cleanProductSearch is the one place that
     * replaces the whole object.
     */
    var productSearchParam = ProductSearchParam()

    /**
     * 产品地图
     */
    fun initProductSearchParam() {
        // Ids come from getProductTSIds, so tsProductPhase must be set first; an unmatched phase
        // yields an empty id string.
        productSearchParam.tradeShowIds = getProductTSIds().split(",") as MutableList<String>
        productSearchParam.pageNum = 1
        // Every search asks for the first page of 300 results; nothing in this class sets a later
        // page.
        productSearchParam.pageSize = 300
    }

    /**
     * Unlike initProductSearchParam, this drops every filter and the keyword by building a fresh
     * ProductSearchParam before refilling ids and paging.
     */
    fun cleanProductSearch() {
        productSearchParam = ProductSearchParam()
        productSearchParam.tradeShowIds = getProductTSIds().split(",") as MutableList<String>
        productSearchParam.keyword = ""
        productSearchParam.pageNum = 1
        productSearchParam.pageSize = 300
    }

    /**
     * 筛选条件
     */
    fun postProductMapFilter() {
        // Sends the current productSearchParam as it stands, including any filters and keyword
        // already set.
        viewModelScope.launch(coroutineExceptionHandler) {
            executeResponse(mServiceApi.postProductMapFilter(productSearchParam)) {
                // A reply without data leaves productFilterList unchanged.
                it.data?.let { data ->
                    _productFilterList.value = makeProductFilterList(data.filter)
                }
            }
        }
    }

    /**
     * Flattens the server filter object into display groups in a fixed order: categories, one
     * group per product attribute, business type, product certificates, then supplier location.
     * Each group carries a title, the key that postSupplierMapData later reads back, and its
     * children, and every child gets false as its last argument. Example: a category with id 5 and
     * 12 products becomes a child with value "5" and count "12" under key "categoryId".
     */
    internal fun makeProductFilterList(filterVO: ProductFilter): List<ProductFilterListData> {
        val result = mutableListOf<ProductFilterListData>()

        // A group is added only when its source passes the check, so a section that fails it
        // produces no group at all.
        if (filterVO.categoryList.isNotNullEmpty()) {
            val categoryList = mutableListOf<ProductFilterChildrenData>()
            filterVO.categoryList.forEach { category ->
                categoryList.add(
                    ProductFilterChildrenData(
                        category.categoryName,
                        category.id.toString(),
                        category.productNum.toString(),
                        false,
                        false
                    )
                )
            }
            // The category title comes from app resources, while attribute groups take both title
            // and filterKey from the server.
            result.add(
                ProductFilterListData(
                    GSApplication.getContext().getString(R.string.str_title_categories),
                    "categoryId",
                    categoryList
                )
            )
        }

        if (filterVO.productAttribute.isNotNullEmpty()) {
            filterVO.productAttribute.forEach { item ->
                val childList = mutableListOf<ProductFilterChildrenData>()
                item.list.forEach { filterItem ->
                    childList.add(
                        ProductFilterChildrenData(
                            filterItem.label,
                            filterItem.value,
                            filterItem.productNum,
                            false,
                            false
                        )
                    )
                }
                // Each attribute item becomes its own group, so three attributes add three groups
                // in server order.
                result.add(ProductFilterListData(item.title, item.filterKey, childList))
            }
        }

        if (filterVO.verifiedBusinessType.isNotNull()) {
            val childList = mutableListOf<ProductFilterChildrenData>()
            filterVO.verifiedBusinessType.list.forEach { childItem: BusinessType ->
                childList.add(
                    ProductFilterChildrenData(
                        childItem.label,
                        childItem.value,
                        childItem.productNum,
                        false,
                        false
                    )
                )
            }
            result.add(
                ProductFilterListData(
                    GSApplication.getContext().getString(R.string.tv_filter_business),
                    filterVO.verifiedBusinessType.filterKey,
                    childList
                )
            )
        }

        if (filterVO.verifiedProductCertificates.isNotNull()) {
            val childList = mutableListOf<ProductFilterChildrenData>()
            filterVO.verifiedProductCertificates.list.forEach { childItem: BusinessType ->
                childList.add(
                    ProductFilterChildrenData(
                        childItem.label,
                        childItem.value,
                        childItem.productNum,
                        false,
                        false
                    )
                )
            }
            result.add(
                ProductFilterListData(
                    GSApplication.getContext()
                        .getString(R.string.tv_filter_verified_product_certificates),
                    filterVO.verifiedProductCertificates.filterKey,
                    childList
                )
            )
        }

        if (filterVO.supplierLocation.isNotNull()) {
            val childList = mutableListOf<ProductFilterChildrenData>()
            filterVO.supplierLocation.list.forEach { childItem: CountryLocation ->
                childList.add(
                    ProductFilterChildrenData(
                        childItem.label,
                        childItem.value,
                        childItem.productNum,
                        false,
                        false
                    )
                )
                // Child locations go right after their parent country with true as the fourth
                // argument, so the flat list keeps parent before children; country X with cities Y
                // and Z yields X(false), Y(true), Z(true).
                childItem.children.forEach { item ->
                    childList.add(
                        ProductFilterChildrenData(
                            item.label,
                            item.value,
                            item.productNum,
                            true,
                            false
                        )
                    )
                }
            }
            result.add(
                ProductFilterListData(
                    GSApplication.getContext().getString(R.string.tv_filter_location),
                    filterVO.supplierLocation.filterKey,
                    childList
                )
            )
        }

        // An empty list comes back when no section passes its check.
        return result
    }

    /**
     * Copies the chosen filter values into productSearchParam and then picks the next request.
     * categoryId and the three numeric fields are written only when present, so their earlier
     * values remain when a key is missing. The attribute, business type, location and certificate
     * fields are always overwritten, with null when absent. Numeric values are parsed with toInt,
     * which throws NumberFormatException on non-numeric text.
     */
    fun postSupplierMapData(map: HashMap<String, String>) {
        map["categoryId"]?.let {
            productSearchParam.categoryId = it.toInt()
        }

        if (map["minMoq"].isNotNull()) {
            productSearchParam.minMoq = map["minMoq"]!!.toInt()
        }

        if (map["minFobPrice"].isNotNull()) {
            productSearchParam.minFobPrice = map["minFobPrice"]!!.toInt()
        }

        if (map["maxFobPrice"].isNotNull()) {
            productSearchParam.maxFobPrice = map["maxFobPrice"]!!.toInt()
        }

        productSearchParam.productAttribute1 = map["productAttribute1"]
        productSearchParam.productAttribute2 = map["productAttribute2"]
        productSearchParam.productAttribute3 = map["productAttribute3"]
        productSearchParam.verifiedBusinessType = map["verifiedBusinessType"]
        productSearchParam.supplierLocation = map["supplierLocation"]
        productSearchParam.verifiedProductCertificate = map["verifiedProductCertificate"]

        if (map.isNotEmpty()) {
            // Only these two filter values are recorded for tracking; attribute, category and
            // price filters are not.
            mapSearchTrack?.filterMap?.put("Verified Business Type", map["verifiedBusinessType"])
            mapSearchTrack?.filterMap?.put("Supplier Location", map["supplierLocation"])
            // Passing an empty keyword keeps whatever keyword productSearchParam already holds.
            searchProducts("")
        } else {
            mapSearchTrack?.filterMap?.clear()
            //如果没有filter条件 则判断keywork是否存在 如果存在 依然搜索产品 如果不存在 就获取筛选项数据
            if (productSearchParam.keyword.isNotNullEmpty()) {
                searchProducts("")
            } else {
                postProductMapFilter()
            }
        }
    }

    /**
     * Resets ids and paging, then runs the product search; an empty keyword leaves the previous
     * keyword and all filters in place.
     */
    fun searchProducts(keyword: String) {
        initProductSearchParam()
        if (keyword.isNotNullEmpty()) {
            productSearchParam.keyword = keyword
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            executeResponse(mServiceApi.postProductMapSearch(productSearchParam)) {
                // Products of all returned suppliers are merged into one list in supplier order. A
                // reply without data or a supplier list publishes an empty list, and a supplier
                // with null products adds nothing.
                _searchProductsList.value = it.data?.supplierList?.flatMap { supplier -> supplier.products.orEmpty() } ?: mutableListOf()
            }
        }
    }

    /**
     * Builds its own ProductSearchParam and leaves productSearchParam untouched, so opening one
     * booth never changes the active search or its filters.
     */
    fun getSingleSupplierInfo(boothEntity: BoothEntity, productId: String? = null) {
        val param = ProductSearchParam()
        param.tradeShowIds = getProductTSIds().split(",") as MutableList<String>
        param.pageNum = 1
        param.pageSize = 300

        // A non-empty productId takes precedence; boothEntity.s is sent as supplierIds only when
        // productId is null or empty.
        if (!TextUtils.isEmpty(productId)) {
            param.productId = productId
        } else {
            param.supplierIds = mutableListOf(boothEntity.s)
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            executeResponse(mServiceApi.postProductMapSearch(param)) {
                val data = it.data
                // Any non-null data counts as success, even with an empty supplier list, in which
                // case singleSupplierInfo becomes null and singleSupplierError false.
                if (data.isNotNull()) {
                    _singleSupplierInfo.value = data?.supplierList?.firstOrNull()
                    _singleSupplierError.value = false
                } else {
                    _singleSupplierError.value = true
                }
            }
        }
    }

    fun setCurrentSelectType(selectType: SelectType) {
        _currentSelectType.value = selectType
    }

    /**
     * 产品 地图筛选 产品活动id TSPhase 列表
     */
    fun postProductMapPhaseFilter() {
        // Requires the init config and its tsShowGenieVO to be present; the !! operators throw
        // otherwise.
        _mProductMapFilterData.value =
            SPUtil.getInitNewConfig()!!.tsShowGenieVO!!.hkShowInfo
    }

    /**
     * 获取筛选条件的tsId
     */
    fun getTSIds(): String {
        // Returns smallTsIds of the first hkShowInfo whose tsPhase equals the current tsPhase;
        // later entries with the same phase are ignored.
        if (SPUtil.getInitNewConfig() != null && SPUtil.getInitNewConfig()!!.tsShowGenieVO != null) {
            SPUtil.getInitNewConfig()!!.tsShowGenieVO!!.hkShowInfo.forEach {
                if (it.tsPhase == tsPhase) {
                    return it.smallTsIds
                }
            }
        }
        // An empty string results when the config is missing or no phase matches, and callers
        // still hash it into cache keys and file names.
        return ""
    }

    /**
     * 获取产品地图的 tsId
     */
    fun getProductTSIds(): String {
        // Same lookup as getTSIds but matched against tsProductPhase, so the product map can show
        // a different phase from the exhibitor map.
        if (SPUtil.getInitNewConfig() != null && SPUtil.getInitNewConfig()!!.tsShowGenieVO != null) {
            SPUtil.getInitNewConfig()!!.tsShowGenieVO!!.hkShowInfo.forEach {
                if (it.tsPhase == tsProductPhase) {
                    return it.smallTsIds
                }
            }
        }
        return ""
    }

    /**
     * Loads exhibitor booth coordinates. The cached copy for the resolved ids is published at
     * once, and then the server is asked for changes since the cached timestamp. Explicit
     * mFromTsIds override the ids derived from tsPhase. mPhaseFromFilter and oldName are only
     * passed along on the retry.
     */
    fun getBoothCoordinate(
        mTsPhase: String? = null,
        mFromTsIds: String? = null,
        mPhaseFromFilter: Boolean? = false,
        oldName: String? = null,
        oldPhase: String? = null
    ) {
        val tsIds = if (!TextUtils.isEmpty(mFromTsIds)) {
            mFromTsIds.isDefaultValue()
        } else {
            getTSIds()
        }

        // The key is the MD5 hex of tsIds, so each id set has its own entry, shared with
        // getProductBoothCoordinate when the ids match; assigning to this variable writes through
        // the Preference delegate.
        var mapBoothPreference by Preference(
            TradeShowMapBoothResp(),
            key = "ts_map_booth_${getMd5String(tsIds)}"
        )

        if (tsIds.isNotEmpty()) {
            // Nothing is published from cache when tsIds is empty or the cached list is empty, but
            // the server request below still runs.
            if (mapBoothPreference?.booths.isNotNullAndNotEmpty()) {

                mapBoothPreference?.run {
                    if (this.booths.size > 0) {
                        // Clearing first keeps booths of a previously loaded id set from lingering
                        // in boothMap.
                        boothMap.clear()
                    }

                    this.booths.forEach { booth ->
                        boothMap[booth.b] = booth
                    }

                    boothList.clear()
                    // boothList is replaced rather than merged, so it mirrors the cached list in
                    // cache order.
                    boothList.addAll(this.booths)
                    //保存当前的 tsIds
                    mTsIds = tsIds

                    if (!TextUtils.isEmpty(mTsPhase)) {
                        // The phase is adopted only after a cached list is found for these ids;
                        // otherwise tsPhase keeps its value.
                        tsPhase = mTsPhase.isDefaultValue()
                    }

                    _boothListData.value = this.booths
                }
            }
        }

        // Zero is sent when nothing is cached for these ids.
        val ts = mapBoothPreference?.timestamp ?: 0L
        viewModelScope.launch(coroutineExceptionHandler) {
            // The request carries oldPhase rather than mTsPhase, along with the cached timestamp
            // and the resolved ids.
            executeResponse(mServiceApi.getBoothCoordinate(oldPhase, ts, tsIds)) {
                it.data?.run {
                    // An empty reply re-runs this method once with the same tsIds and oldPhase as
                    // the phase, which re-reads the cache. The empty list is published below only
                    // when nothing is cached.
                    if (this.booths.isNullOrEmpty()) {
                        // Example: called with mTsPhase "A", oldPhase "B" and no ids, tsIds
                        // resolves through getTSIds to, say, "1,2". An empty reply then calls
                        // again with ("B", "1,2", …, "B"). In that call both comparisons are
                        // equal, so a second empty reply goes no further, and if that call finds a
                        // cache, tsPhase becomes "B".
                        if (mTsPhase != oldPhase || mFromTsIds != tsIds) {
                            getBoothCoordinate(oldPhase, tsIds, mPhaseFromFilter, oldName, oldPhase)
                        }
                    } else {
                        // New booths are merged into boothMap without clearing it, so cached
                        // booths that the reply omits stay reachable by key.
                        this.booths.forEach { booth ->
                            boothMap[booth.b] = booth
                        }
                        boothList.clear()
                        boothList.addAll(this.booths)
                        // Stores the reply, timestamp included, as the new cache entry for these
                        // ids, so the next call sends this timestamp.
                        mapBoothPreference = this
                    }
                    // The cache is read back through the delegate here, after any store made
                    // above.
                    if (!this.booths.isNullOrEmpty() || mapBoothPreference?.booths.isNullOrEmpty()) {
                        _boothListData.value = booths
                    }
                }
            }
        }
    }

    /**
     * Product-map counterpart of getBoothCoordinate with the same cache, retry and publish rules.
     * Here the ids come from getProductTSIds, the phase goes to tsProductPhase and results go to
     * boothProductListData. It fills the shared boothMap but never changes boothList.
     */
    fun getProductBoothCoordinate(
        mTsPhase: String? = null,
        mFromTsIds: String? = null,
        mPhaseFromFilter: Boolean? = false,
        oldName: String? = null,
        oldPhase: String? = null
    ) {
        val tsIds = if (!TextUtils.isEmpty(mFromTsIds)) {
            mFromTsIds.isDefaultValue()
        } else {
            getProductTSIds()
        }

        var mapBoothPreference by Preference(
            TradeShowMapBoothResp(),
            key = "ts_map_booth_${getMd5String(tsIds)}"
        )

        if (tsIds.isNotEmpty()) {
            if (mapBoothPreference?.booths.isNotNullAndNotEmpty()) {

                mapBoothPreference?.run {

                    if (this.booths.size > 0) {
                        // This clears the boothMap shared with the exhibitor map, so exhibitor
                        // booths of other ids drop out of it.
                        boothMap.clear()
                    }

                    this.booths.forEach { booth ->
                        boothMap[booth.b] = booth
                    }

                    //保存当前的 tsIds
                    mProductTsIds = tsIds

                    if (!TextUtils.isEmpty(mTsPhase)) {
                        tsProductPhase = mTsPhase.isDefaultValue()
                    }

                    _boothProductListData.value = this.booths
                }
            }
        }

        val ts = mapBoothPreference?.timestamp ?: 0L
        viewModelScope.launch(coroutineExceptionHandler) {
            executeResponse(mServiceApi.getBoothCoordinate(oldPhase, ts, tsIds)) {
                it.data?.run {
                    if (this.booths.isNullOrEmpty()) {
                        if (mTsPhase != oldPhase || mFromTsIds != tsIds) {
                            getProductBoothCoordinate(
                                oldPhase,
                                tsIds,
                                mPhaseFromFilter,
                                oldName,
                                oldPhase
                            )
                        }
                    } else {
                        this.booths.forEach { booth ->
                            boothMap[booth.b] = booth
                        }
                        mapBoothPreference = this
                    }
                    if (!this.booths.isNullOrEmpty() || mapBoothPreference?.booths.isNullOrEmpty()) {
                        _boothProductListData.value = booths
                    }
                }
            }
        }
    }

    /**
     * Loads the exhibitor map image in two steps. A cached response whose final image file already
     * exists is published at once, and then the server is asked with the cached timestamp. The
     * image is downloaded again when the returned timestamp differs or the file is missing;
     * otherwise the existing file is reported ready. The entry is keyed by the MD5 of tsIds and is
     * the same one getProductMapImage uses for equal ids.
     */
    fun getMapImage() {
        val tsIds = getTSIds()
        var mapPreference by Preference(TradeShowMapResp(), key = "ts_map_${getMd5String(tsIds)}")

        val ts = mapPreference?.run {
            // The non-temporary path is checked, so a .tmp file from an unfinished download does
            // not count as present.
            if (File(getDownloadPath(false)).exists()) {
                _downloadMapData.value = true
                _categoryMapImageUrl.value = this.categoryMapImageUrl
                categoryMapImage = this.categoryMapImageUrl
                LogUtil.d("ShowMap", "categoryMapImage = ${this.categoryMapImageUrl}")
            }
            // ts is the cached timestamp, or 0 when no response is cached.
            this.timestamp
        } ?: 0L
        viewModelScope.launch(coroutineExceptionHandler) {
            executeResponse(mServiceApi.getMapImage(ts, tsIds)) {
                val resp = it.data
                if (resp != null && resp.categoryMapImageUrl.isNotNullEmpty()) {
                    categoryMapImage = resp.categoryMapImageUrl
                    if (ts != resp.timestamp || !File(getDownloadPath(false)).exists()) {
                        // downloadMapData is then set only by the download itself: true after the
                        // rename, false on failure.
                        downloadMapImage(resp.categoryMapImageUrl)
                    } else {
                        _downloadMapData.value = true
                    }
                    // The response is stored before its download finishes, so the next call
                    // compares against the new timestamp and depends on the file check to download
                    // again.
                    mapPreference = resp
                    _categoryMapImageUrl.value = resp.categoryMapImageUrl
                    LogUtil.d("ShowMap", "categoryMapImage = ${resp.categoryMapImageUrl}")
                } else if (ts != 0L) {
                    _downloadMapData.value = false
                }
            }
        }
    }

    /**
     * Asks for live booths of the current tsPeriod and tsPhase fields; an empty or missing list
     * changes nothing, so observers get no signal.
     */
    fun getLivingBooth() {
        val maps = mutableMapOf<String, String>()
        maps["tsPeriod"] = tsPeriod
        maps["tsPhase"] = tsPhase
        viewModelScope.launch(coroutineExceptionHandler) {
            executeResponse(mServiceApi.getLivingBooth(maps)) {
                it.data?.run {
                    if (this.isNotNullAndNotEmpty()) {
                        this@ShowMapViewModel.livingData = this
                        _notUseData.value = true
                    }
                }
            }
        }
    }

    /**
     * Product-map counterpart of getMapImage using getProductTSIds and getDownloadProductPath; it
     * reports only readiness through downloadProductMapData and leaves categoryMapImageUrl and
     * categoryMapImage alone.
     */
    fun getProductMapImage() {
        val tsIds = getProductTSIds()
        var mapPreference by Preference(TradeShowMapResp(), key = "ts_map_${getMd5String(tsIds)}")

        val ts = mapPreference?.run {
            if (File(getDownloadProductPath(false)).exists()) {
                _downloadProductMapData.value = true
            }
            this.timestamp
        } ?: 0L
        viewModelScope.launch(coroutineExceptionHandler) {
            executeResponse(mServiceApi.getMapImage(ts, tsIds)) {
                val resp = it.data
                if (resp != null && resp.categoryMapImageUrl.isNotNullEmpty()) {
                    if (ts != resp.timestamp || !File(getDownloadProductPath(false)).exists()) {
                        downloadProductMapImage(resp.categoryMapImageUrl)
                    } else {
                        _downloadProductMapData.value = true
                    }
                    mapPreference = resp
                } else if (ts != 0L) {
                    _downloadProductMapData.value = false
                }
            }
        }
    }

    /**
     * Uses the period passed in, not the tsPeriod field.
     */
    fun getMapLocationSwitch(tsPeriod: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            executeResponse(mServiceApi.getMapLocationSwitch(tsPeriod)) {
                // Only the fragments' observer gets this reply: mapLocationSwitchResp, which
                // getMapNoPhaseData publishes, builds the screen and requests this switch again.
                _mMapLocationSwitchResp.value = it.data
            }
        }
    }

    fun getMapNoPhaseData(tsPeriod: String) {
        // The show's location switch for the period; it publishes mapLocationSwitchResp.
        viewModelScope.launch(coroutineExceptionHandler) {
            fetchMapNoPhaseData(tsPeriod)
        }
    }

    /**
     * Streams the image into the .tmp path on an IO thread and renames it to the final path once
     * progress reaches 100, so a check of the final path does not find a partly written file.
     * Results go through postValue because this runs off the main thread.
     */
    internal fun downloadMapImage(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val downloadPath = getDownloadPath(true)
            val fileStream = FileOutputStream(File(downloadPath))
            try {
                val writer = BinaryFileWriter(fileStream, object : ProgressCallback {
                    override fun onProgress(progress: Double) {
                        // 下载完成后将临时文件改为正式文件
                        if (progress >= 100) {
                            File(downloadPath).renameTo(File(getDownloadPath(false)))
                            _downloadMapData.postValue(true)
                        }
                    }

                    // Completion is already handled in onProgress, so nothing happens here.
                    override fun done() {}
                })
                BinaryFileDownloader(OkHttpClient(), writer).download(url)
            } catch (e: Exception) {
                // On failure the partly written temporary file is removed and false is posted.
                File(downloadPath).delete()
                _downloadMapData.postValue(false)
            }
        }
    }

    /**
     * Same flow as downloadMapImage for the product map, writing through getDownloadProductPath
     * and reporting to downloadProductMapData.
     */
    internal fun downloadProductMapImage(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val downloadProductPath = getDownloadProductPath(true)
            val fileStream = FileOutputStream(File(downloadProductPath))
            try {
                val writer = BinaryFileWriter(fileStream, object : ProgressCallback {
                    override fun onProgress(progress: Double) {
                        // 下载完成后将临时文件改为正式文件
                        if (progress >= 100) {
                            File(downloadProductPath).renameTo(File(getDownloadProductPath(false)))
                            _downloadProductMapData.postValue(true)
                        }
                    }

                    override fun done() {}
                })
                BinaryFileDownloader(OkHttpClient(), writer).download(url)
            } catch (e: Exception) {
                _downloadProductMapData.postValue(false)
            }
        }
    }


    /**
     * Builds the path as the external pictures directory, then trade_show_map, then the MD5 of
     * tsIds, with .tmp appended for the temporary download. The folder is created on demand, and
     * if mkdirs fails the file goes straight into the pictures directory. Both paths are
     * recomputed from the current tsPhase on every call.
     */
    fun getDownloadPath(isTmp: Boolean): String {
        val md5 = getMd5String(getTSIds())
        val downloadFile = File(
            getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path +
                    File.separator + "trade_show_map"
        )
        return if (!downloadFile.exists()) {
            if (downloadFile.mkdirs()) {
                getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path +
                        File.separator + "trade_show_map" + File.separator + md5 +
                        if (!isTmp) "" else ".tmp"
            } else {
                getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path +
                        File.separator + md5 + if (!isTmp) "" else ".tmp"
            }
        } else {
            getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path +
                    File.separator + "trade_show_map" + File.separator + md5 + if (!isTmp) "" else ".tmp"
        }
    }

    /**
     * Same layout as getDownloadPath but keyed by getProductTSIds, so exhibitor and product images
     * with equal ids resolve to one file.
     */
    fun getDownloadProductPath(isTmp: Boolean): String {
        val md5 = getMd5String(getProductTSIds())
        val downloadFile = File(
            getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path +
                    File.separator + "trade_show_map"
        )
        return if (!downloadFile.exists()) {
            if (downloadFile.mkdirs()) {
                getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path +
                        File.separator + "trade_show_map" + File.separator + md5 +
                        if (!isTmp) "" else ".tmp"
            } else {
                getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path +
                        File.separator + md5 + if (!isTmp) "" else ".tmp"
            }
        } else {
            getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path +
                    File.separator + "trade_show_map" + File.separator + md5 + if (!isTmp) "" else ".tmp"
        }
    }

    /**
     * Hex-encodes the MD5 digest as 32 lowercase characters. Adding 0x100 before formatting forces
     * three hex digits, and substring(1) drops the leading 1, which zero-pads each byte: 0x0A
     * gives 266, "10a", then "0a"; byte -1 masks to 255, giving "1ff" and then "ff".
     */
    private fun getMd5String(name: String): String {
        val algorithm = MessageDigest.getInstance("MD5")
        val hashedBytes = algorithm.digest(name.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in hashedBytes) {
            sb.append(Integer.toString((b.toInt() and 0xff) + 0x100, 16).substring(1))
        }
        return sb.toString()
    }

    /**
     * Signals finishActivityData after a fixed three-second pause. The sleep blocks an IO thread,
     * and the value is set back on the main thread, as LiveData.setValue requires.
     */
    fun finishActivity() {
        viewModelScope.launch(Dispatchers.IO) {
            Thread.sleep(3000)
            withContext(Dispatchers.Main) {
                _finishActivityData.value = true
            }
        }
    }

    /**
     * Null-safe read of the same phase list postProductMapPhaseFilter publishes; it returns null
     * when the config or tsShowGenieVO is missing.
     */
    fun getExhibitorMapFilter(): ArrayList<HkShowInfo>? {
        return SPUtil.getInitNewConfig()?.tsShowGenieVO?.hkShowInfo
    }

    /**
     * Sends the given period and phase and publishes the returned flag; a reply without data
     * publishes nothing.
     */
    fun postMapUploadFlag(tsPeriod: String, tsPhase: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            executeResponse(mServiceApi.postMapUploadFlag(tsPeriod, tsPhase)) {
                it.data?.run {
                    _mProductMapUploadData.value = this
                }
            }
        }
    }

}
