/*
 * Holds the state behind an exhibitor map screen, covering keyword search, filtered search,
 * single-booth lookup, and the assistant and notes lists. Each result is exposed as read-only
 * LiveData over a mutable field. Public methods build or reset the search parameters and launch
 * the matching ApiCall suspend function in viewModelScope under coroutineExceptionHandler. tsPhase
 * should be set before any method that uses getTSIds, since trade-show ids are looked up by phase
 * in the stored config.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.HkShowInfo
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapVisitParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.FilterData
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.track.MapSearchTrack
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExhibitorsMapViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Values are pushed into currentSelectType only through setCurrentSelectType.
     */
    enum class SelectType {
        DEFAULT, ASSISTANT, NOTES, SEARCH
    }

    /**
     * getTSIds matches tsPhase against the stored show entries, and postMapVisitPlanList sends
     * both tsPhase and tsPeriod; both start empty.
     */
    var tsPhase :String =""
    var tsPeriod:String =""

    /**
     * The internal mutable fields let same-module code post results while observers see only the
     * read-only LiveData beside them.
     */
    internal val _noSearchSuppliers = MutableLiveData<Boolean>()
    internal val _searchSuppliersList = MutableLiveData<List<SupplierInfo>?>()
    internal val _singleSupplierInfo = MutableLiveData<SupplierInfo?>()
    val singleSupplierInfo: LiveData<SupplierInfo?> = _singleSupplierInfo
    val searchSuppliersList: LiveData<List<SupplierInfo>?> = _searchSuppliersList
    val noSearchSuppliers: LiveData<Boolean> = _noSearchSuppliers

    private val _currentSelectType = MutableLiveData<SelectType>()
    val currentSelectType: LiveData<SelectType> = _currentSelectType

    internal val _myAssistantSuppliersList = MutableLiveData<List<SupplierInfo>>()
    val myAssistantSuppliersList: LiveData<List<SupplierInfo>> = _myAssistantSuppliersList



    internal val _myNoteSuppliersList = MutableLiveData<List<SupplierInfo>?>()
    val myNoteSuppliersList: LiveData<List<SupplierInfo>?> = _myNoteSuppliersList
    
    internal val _mMapUploadData = MutableLiveData<Boolean>()
    val mMapUploadData = _mMapUploadData.getLiveData()

    /**
     * This is shared search state: initSearchParam, searchExhibitors and postSupplierMapData
     * change it in place, and cleanSearch replaces it entirely.
     */
    var exhibitorSearchParam: ExhibitorSearchParam = ExhibitorSearchParam()

    internal val _supplierFilterList = MutableLiveData<FilterData>()
    val supplierFilterList = _supplierFilterList.getLiveData()

    private val _mExhibitorMapFilterData = MutableLiveData<List<HkShowInfo>?>()
    val mExhibitorMapFilterData = _mExhibitorMapFilterData.getLiveData()
    
    internal val _mToastContent: MutableLiveData<Int> by lazy { MutableLiveData() }
    val mToastContent = _mToastContent.getLiveData()

    var mapSearchTrack: MapSearchTrack? = null

    fun initSearchParam(tsIds :String? = null) {
        // A non-empty tsIds wins, and null or empty falls back to the current phase's ids. For
        // example, "12,34" becomes ["12", "34"], while an empty getTSIds result splits to a single
        // empty string.
        val split = if (!TextUtils.isEmpty(tsIds)) {
            tsIds?.split(",")
        } else {
            getTSIds().split(",")
        }
        exhibitorSearchParam.apply {
            tradeShowIds  = split as MutableList<String>
            pageNum = 1
            // Each search asks for page 1 with up to 300 exhibitors.
            pageSize = 300
        }
    }

    fun cleanSearch() {
        val split = getTSIds().split(",")
        // A new instance is built, so filter values set earlier on the old object are not carried
        // over, and the keyword is explicitly blank.
        exhibitorSearchParam = ExhibitorSearchParam().apply {
            keyword = ""
            tradeShowIds  = split as MutableList<String>
            pageNum = 1
            pageSize = 300
        }
    }

    /**
     * Returns smallTsIds of the first show entry whose tsPhase equals this model's tsPhase. It
     * returns an empty string if the config or tsShowGenieVO is null or no entry matches.
     */
    fun getTSIds():String{
        if(SPUtil.getInitNewConfig()!=null
            && SPUtil.getInitNewConfig()!!.tsShowGenieVO!=null){
            for (info in SPUtil.getInitNewConfig()!!.tsShowGenieVO!!.hkShowInfo) {
                if(info.tsPhase==tsPhase){
                    return info.smallTsIds
                }
            }
        }
        return ""
    }
    /**
     * 搜索
     * @param keywordType 关键词类型
     * @param keyword 关键词
     * @param tsIds 逗号分隔的展会ID，为空时按当前展期获取
     */
    fun searchExhibitors(keywordType: String?,keyword: String, tsIds :String?=null) {
        // Only trade-show ids and paging are reset here, so the keyword and filters from earlier
        // calls stay in the shared param.
        initSearchParam(tsIds)
        keywordType?.let {
            mapSearchTrack?.keywordType = it
        }

        // A blank keyword leaves the previous keyword in place, so searchExhibitors(null, "")
        // reruns the last keyword with the current filters.
        if (keyword.isNotNullEmpty()) {
            exhibitorSearchParam.keyword = keyword
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            searchExhibitorsApiCall()
        }
    }

    // 筛选查询
    fun postSupplierMapFilter() {
        viewModelScope.launch(coroutineExceptionHandler) {
            postSupplierMapFilterApiCall()
        }
    }

    fun postSupplierMapData(vbt: String, location: String) {
        exhibitorSearchParam.verifiedBusinessType = vbt
        exhibitorSearchParam.supplierLocation = location
        // If either filter is set, both are recorded for tracking and a search runs. If both are
        // empty, the tracked filters are cleared: a remaining keyword still triggers a
        // keyword-only search, and otherwise the plain filter query runs.
        if (vbt.isNotNullEmpty() || location.isNotNullEmpty()) {
            mapSearchTrack?.filterMap?.put("Verified Business Type", vbt)
            mapSearchTrack?.filterMap?.put("Supplier Location", location)
            searchExhibitors(null, "")
        } else {
            mapSearchTrack?.filterMap?.clear()
            if (exhibitorSearchParam.keyword.isNotNullEmpty()) {
                searchExhibitors(null, "")
            } else {
                postSupplierMapFilter()
            }
        }
    }

    fun setCurrentSelectType(selectType: SelectType) {
        _currentSelectType.value = selectType
    }

    fun getSingleSupplierInfo(boothEntity: BoothEntity) {
        // A separate param object keeps this one-booth lookup from disturbing the shared search
        // state. It asks for one result matching supplier s at booth b.
        val exhibitorSearchParamC = ExhibitorSearchParam().apply {
            val split = getTSIds().split(",")
            tradeShowIds  = split as MutableList<String>
            pageNum = 1
            pageSize = 1
            supplierIds = mutableListOf(boothEntity.s)
            boothNumbers = mutableListOf(boothEntity.b)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // The launched coroutine's own scope is handed over together with this model.
            getSingleSupplierInfoApiCall(this@ExhibitorsMapViewModel,exhibitorSearchParamC, this)
        }
    }

    fun getMyAssistant() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getMyAssistantApiCall()
        }
    }

    // 请求失败时取消当前协程并返回空数据
    internal suspend fun postMapVisitPlanList(kbci: KBuyCoreInterface, scope: CoroutineScope): KBaseResp<ArrayList<SupplierInfo>> {
        return try {
            // The visit plan is keyed by the current tsPeriod and tsPhase fields, so both should
            // be set before calling.
            val emapVisitParam = EMapVisitParam(tsPeriod,tsPhase)
            kbci.postMapVisitPlanList(emapVisitParam)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            scope.cancel()
            val throwable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                throwable
            }
            KBaseResp<ArrayList<SupplierInfo>>(null)
        }
    }

    fun getMyNotes() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getMyNotesApiCall()
        }
    }

    fun postExhibitorMapFilter() {
        // Reads the show list straight from the stored config with no request. A missing config or
        // tsShowGenieVO posts null.
        val hkShowInfoList = SPUtil.getInitNewConfig()?.tsShowGenieVO?.hkShowInfo
        _mExhibitorMapFilterData.value = hkShowInfoList
    }

    //保存地图上传标识
    fun postMapUploadFlag(tsPeriod: String, tsPhase: String) {
        
        viewModelScope.launch(coroutineExceptionHandler) {

            // The period and phase come from the arguments here, not from the fields of the same
            // names.
            postMapUploadFlagApiCall(tsPeriod, tsPhase)

        }
    }
}
