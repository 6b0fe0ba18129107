/*
 * Runs a multi-step trade show registration flow. Step one loads the open shows and keeps the
 * chosen ones in mSelectTradeShowList. Step two loads subproduct lists for those shows and
 * re-marks categories already picked in mSelectTradeShowCategoryMap. Step three loads one entity
 * for the last screen, and toRegisterTradeShow joins the selections and mThreeStepInputValueMap
 * into one request. Results come from RxJava subscriptions added to the inherited disposable and
 * reach the screen through private MutableLiveData exposed as read-only LiveData. The two
 * selection collections are shared state, so selections must be made before the later steps are
 * loaded or submitted.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.ktbaselib.ext.isNotNull
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.buyer.tcagent.TCAgentStrategy
import com.prirerex.android.buyer.tcagent.event.TradeShowRegisterEvent
import com.prirerex.android.kotlin.buyer.model.CategoryEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterOneEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterThreeEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterTwoEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowStatusEntity
import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class TradeShowRegisterViewModel(application: Application) : BaseViewModel(application) {

    //从我的账户过来，可能包括多个展会，从其它界面过来，只有一个展会
    var isFromAccountRegister = false

    /**
     * Holds the same entity objects published by mTradeShowRegisterOneTSData, in selection order.
     * Each entity's isSelect stays true while it is in this list, because getTradeShowListData and
     * onSelectItem set the flag and change membership together.
     */
    val mSelectTradeShowList: MutableList<TradeShowRegisterOneEntity> = mutableListOf()
    /**
     * Keyed by show id, matched against tsId in step two, with each value holding the categories
     * picked for that show. A key is removed when its list empties or its show is deselected, so
     * an empty map means no category is chosen.
     */
    val mSelectTradeShowCategoryMap: MutableMap<String, MutableList<CategoryEntity>> = mutableMapOf()

    val mThreeStepInputDataMap: MutableMap<String, String> =
        mutableMapOf()

    /**
     * Every entry is copied into the register request after tsId and subProducts, so a key with
     * either of those names would overwrite them.
     */
    val mThreeStepInputValueMap: MutableMap<String, String> =
        mutableMapOf()

    /**
     * Each private MutableLiveData below is created lazily on first access and exposed only
     * through a read-only LiveData getter.
     */
    private val mTradeShowRegisterOneTSData: MutableLiveData<List<TradeShowRegisterOneEntity>> by lazy {
        MutableLiveData<List<TradeShowRegisterOneEntity>>()
    }

    val mTradeShowRegisterOneTSLiveData: LiveData<List<TradeShowRegisterOneEntity>>
        get() = mTradeShowRegisterOneTSData

    private val mSelectedTradeShowMutableLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val mSelectedTradeShowLiveData: LiveData<Int>
        get() = mSelectedTradeShowMutableLiveData

    private val mUnSelectedTradeShowMutableLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val mUnSelectedTradeShowLiveData: LiveData<Int>
        get() = mUnSelectedTradeShowMutableLiveData

    private val mRegisterCategoryListMutableLiveData: MutableLiveData<List<TradeShowRegisterTwoEntity>> by lazy {
        MutableLiveData<List<TradeShowRegisterTwoEntity>>()
    }

    val mRegisterCategoryListLiveData: LiveData<List<TradeShowRegisterTwoEntity>>
        get() = mRegisterCategoryListMutableLiveData

    private val mRegisterCategoryStatusMutableLiveData: MutableLiveData<DataStatus> by lazy {
        MutableLiveData<DataStatus>()
    }

    val mRegisterCategoryStatusLiveData: LiveData<DataStatus>
        get() = mRegisterCategoryStatusMutableLiveData


    private val mRegisterReferenceCodeListMutableLiveData: MutableLiveData<TradeShowRegisterThreeEntity> by lazy {
        MutableLiveData<TradeShowRegisterThreeEntity>()
    }

    val mRegisterReferenceCodeListLiveData: LiveData<TradeShowRegisterThreeEntity>
        get() = mRegisterReferenceCodeListMutableLiveData


    private val mRegisterThreeStatusP: MutableLiveData<DataStatus> by lazy {
        MutableLiveData<DataStatus>()
    }

    val mRegisterThreeStatus: LiveData<DataStatus>
        get() = mRegisterThreeStatusP

    private val mCheckTradeShowRegisterStateMutableLiveDat: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val mCheckTradeShowRegisterState: LiveData<Boolean>
        get() = mCheckTradeShowRegisterStateMutableLiveDat
    private val mCheckHasTradeShowRegisterMutableLiveDat: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val mCheckHasTradeShowRegister: LiveData<Boolean>
        get() = mCheckHasTradeShowRegisterMutableLiveDat

    private val mTradeShowRegisterMutableLiveDat: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val mTradeShowRegister: LiveData<String>
        get() = mTradeShowRegisterMutableLiveDat

    /**
     * Stays true until checkTradeShowRegisterState receives a status, and after that is true only
     * for a case-insensitive match of TS_STATUS_EXPIRED.
     */
    var mCheckTradeShowIsExpiredState: Boolean = true //展会是否过期

    fun getTradeShowListData(showId: String) {
        // Clearing first stops a reload from adding the same shows twice. Category picks in
        // mSelectTradeShowCategoryMap are not cleared here.
        mSelectTradeShowList.clear()
        disposable.add(
            BuyCoreApi.getInstance().tradeShowRegisterOneOpeningList.subscribe(
                Consumer {
                    // For example, if showId is "12" and the shows returned are 11 and 12, only 12
                    // is preselected unless isFromAccountRegister is true, which preselects both.
                    if (isNotNull(it) && it.data.isNotEmpty()) {
                        it.data.forEach { entity ->
                            if (isFromAccountRegister) {
                                entity.isSelect = true
                                mSelectTradeShowList.add(entity)
                            } else {
                                if (entity.tradeShowID.toString() == showId) {
                                    entity.isSelect = true
                                    mSelectTradeShowList.add(entity)
                                }
                            }
                        }
                        // The status is posted before the list, so an observer of mDataStatus sees
                        // SUCCESS before the list observer fires.
                        mDataStatus.value = DataStatus.SUCCESS
                        mTradeShowRegisterOneTSData.value = it.data
                    } else {
                        // A null response or an empty list gives NODATA and leaves the list
                        // LiveData at its previous value.
                        mDataStatus.value = DataStatus.NODATA
                    }
                },
                Consumer {
                    mDataStatus.value = DataStatus.ERROR
                    ToastUtil.show(it)
                }
            )
        )
    }

    fun getRegisterTwoStepCategoryList() {
        // With no show selected, no request is sent and no status is posted.
        if (mSelectTradeShowList.isNotEmpty()) {
            val tsIds = mSelectTradeShowList.map { it.tradeShowID }
            disposable.add(
                BuyCoreApi.getInstance().getTradeShowRegisterTwoStepSubProductList(
                    StringUtil.ListToString(
                        tsIds, ","
                    )
                ).subscribe(
                    Consumer {
                        if (isNotNull(it) && it.data.isNotEmpty()) {
                            // Re-applies earlier picks by index. For each stored show, the
                            // response rows with that tsId have the subproduct at each stored
                            // category.position marked selected. For example, a stored position of
                            // 2 in a five-item list marks the third item, while a position of 7 is
                            // skipped by the range check.
                            if (mSelectTradeShowCategoryMap.isNotEmpty()) {
                                for ((key, value) in mSelectTradeShowCategoryMap) {
                                    val list = it.data.filter { register ->
                                        key == register.tsId
                                    }
                                    if (list.isNotEmpty()) {
                                        list.forEach { temp ->
                                            value.forEach { category ->
                                                if (category.position in (0 until (temp.subProductList?.size
                                                        ?: 0))
                                                ) {
                                                    temp.subProductList?.get(category.position)?.run {
                                                        isSelect = true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // As in step one, the status is posted before the list.
                            mRegisterCategoryStatusMutableLiveData.value = DataStatus.SUCCESS
                            mRegisterCategoryListMutableLiveData.value = it.data
                        } else {
                            mRegisterCategoryStatusMutableLiveData.value = DataStatus.NODATA
                        }
                    },
                    Consumer {
                        ToastUtil.show(it)
                        mRegisterCategoryStatusMutableLiveData.value = DataStatus.ERROR
                    }
                )
            )
        }
    }

    fun getRegisterThreeStepList() {
        disposable.add(
            BuyCoreApi.getInstance().tradeShowRegisterThreeStepList.subscribe(
                Consumer {
                    // Success needs both a response and non-null data. Otherwise the entity
                    // LiveData keeps its old value.
                    if (isNotNull(it) && isNotNull(it.data)) {
                        mRegisterReferenceCodeListMutableLiveData.value = it.data
                        mRegisterThreeStatusP.value = DataStatus.SUCCESS
                    } else {
                        mRegisterThreeStatusP.value = DataStatus.NODATA
                    }
                },
                Consumer {
                    ToastUtil.show(it)
                    mRegisterThreeStatusP.value = DataStatus.ERROR
                }
            )
        )
    }

    /**
     * Returns null until getRegisterThreeStepList has succeeded once.
     */
    fun getThreeEntity(): TradeShowRegisterThreeEntity? {
        return mRegisterReferenceCodeListLiveData.value
    }

    /**
     * Returns null only when no list is loaded yet. mPosition must be a valid index into the
     * loaded list.
     */
    fun getItemTradeShow(mPosition: Int): TradeShowRegisterOneEntity? {
        return mTradeShowRegisterOneTSLiveData.value?.get(mPosition)
    }

    /**
     * Toggles the show at mPosition and posts that position so the row can be redrawn.
     */
    fun onSelectItem(mPosition: Int) {
        getItemTradeShow(mPosition)?.let {
            it.isSelect = !it.isSelect
            if (it.isSelect) {
                mSelectTradeShowList.add(it)
            } else {
                // Deselecting a show also discards its category picks, so they cannot be submitted
                // for a show that is no longer chosen. clear() empties the list object itself
                // before the key is removed.
                if (mSelectTradeShowCategoryMap.keys.contains(it.tradeShowID)) {
                    mSelectTradeShowCategoryMap[it.tradeShowID]?.clear()
                    mSelectTradeShowCategoryMap.remove(it.tradeShowID)
                }
                mSelectTradeShowList.remove(it)
            }
            mSelectedTradeShowMutableLiveData.value = mPosition
            checkIsHasSelectedTradeShow()
        }
    }

    fun checkIsHasSelectedTradeShow(): Boolean {
        return mSelectTradeShowList.isNotEmpty()
    }

    /**
     * Handles three cases. If no list exists for showId, or the list is empty, it starts a new
     * list holding the category. If the list has a category with the same categoryID, that entry
     * is removed. Otherwise the category is appended. Matching is by categoryID, not by object, so
     * a newly built CategoryEntity with the same id toggles the earlier one off.
     */
    fun selectTradeShowCategory(showId: String, category: CategoryEntity) {
        var contains = false
        var mCurrentSelectCategory: CategoryEntity? = null
        if (mSelectTradeShowCategoryMap.containsKey(showId)) {
            if (mSelectTradeShowCategoryMap[showId]?.isNotEmpty() == true) {
                // If several entries share the id, only the last one found is removed.
                mSelectTradeShowCategoryMap[showId]?.forEach {
                    if (it.categoryID == category.categoryID) {
                        contains = true
                        mCurrentSelectCategory = it
                    }
                }
                // an already selected category is toggled off, otherwise it is added
                if (!contains) {
                    mSelectTradeShowCategoryMap[showId]?.add(category)
                } else {
                    mCurrentSelectCategory?.run {
                        mSelectTradeShowCategoryMap[showId]?.remove(this)
                    }
                }
                // For example, with {"12": [A]}, selecting A again empties the list, and the key
                // "12" is dropped, so checkIsHasSelectedCategory returns false.
                if ((mSelectTradeShowCategoryMap[showId]?.size ?: 0) <= 0) {
                    mSelectTradeShowCategoryMap.remove(showId)
                }
            } else {
                mSelectTradeShowCategoryMap[showId] = mutableListOf(category)
            }
        } else {
            mSelectTradeShowCategoryMap[showId] = mutableListOf(category)
        }
    }

    fun checkIsHasSelectedCategory(): Boolean {
        return mSelectTradeShowCategoryMap.isNotEmpty()
    }

    fun toRegisterTradeShow() {
        val params: MutableMap<String, String> = mutableMapOf()
        val showIds: String
        if (mSelectTradeShowList.isNotEmpty()) {
            // Show ids are joined with commas. With nothing selected, an empty string is sent.
            showIds = StringUtil.ListToString(mSelectTradeShowList.map { it.tradeShowID }, ",")
        } else {
            showIds = ""
        }

        val categoryIds: String
        if (mSelectTradeShowCategoryMap.isNotEmpty()) {
            val categoryList: MutableList<String> = mutableListOf()
            // Each category becomes "showId_categoryID|categoryDesc", and entries are joined with
            // "|||". For example, show 12 with category 5 "Toys" gives "12_5|Toys". A second entry
            // is appended after "|||".
            mSelectTradeShowCategoryMap.forEach {
                categoryList.addAll(it.value.map { category ->
                    "${it.key}_${category.categoryID}|${category.categoryDesc}"
                })
            }
            categoryIds = StringUtil.ListToString(categoryList, "|||")
        } else {
            categoryIds = ""
        }

        params["tsId"] = showIds//展会ID
        params["subProducts"] = categoryIds//感兴趣的品类
        mThreeStepInputValueMap.forEach {//第三步输入
            params[it.key] = it.value
        }
        val mRegisterTradeShowParams = RequestHelper.getRegisterTradeShowParams(params)
        disposable.add(object : NetworkBaseBoundResource<String>() {
            override fun callApi(): Flowable<BaseResp<String>> {
                return BuyCoreApi.getInstance().gsonInterface.toRegisterTradeShow(
                    mRegisterTradeShowParams
                )
            }
        }.asFlowable().subscribe(
            {
                // Posts "0" only when statusCode is "0". A failed status or a null response posts
                // "", so observers can tell success by the value "0". On success, an empty event
                // goes to BUS_REGISTER_TRADE_SHOW and analytics event 3 is logged.
                mTradeShowRegisterMutableLiveDat.value = it?.run {
                    if ("0" == it.statusCode) {
                        LiveEventBus.get<String>("BUS_REGISTER_TRADE_SHOW").post("")
                        TCAgentStrategy.newInstance()
                            .onTCAgentEvent(TradeShowRegisterEvent(3))
                        "0"
                    } else {
                        // This path shows the server's statusMsg but logs no analytics event.
                        ToastUtil.show(statusMsg)
                        ""
                    }
                } ?: ""
            },
            {
                // A transport error posts "" and logs analytics event 4.
                ToastUtil.show(it)
                mTradeShowRegisterMutableLiveDat.value = ""
                TCAgentStrategy.newInstance()
                    .onTCAgentEvent(TradeShowRegisterEvent(4))
            }
        ))
    }

    fun checkTradeShowRegisterState(showId: String) {
        // A logged-out user gets false at once and no request is sent. A null params object from
        // RequestHelper sends nothing and posts nothing.
        if (UserManage.isLogin()) {
            val params = RequestHelper.getRegisterStatusParams(
                showId
            )
            params?.let {
                disposable.add(object : NetworkBaseBoundResource<TradeShowStatusEntity>() {
                    override fun callApi(): Flowable<BaseResp<TradeShowStatusEntity>> {
                        return BuyCoreApi.getInstance().gsonInterface.checkTradeShowState(
                            params
                        )
                    }
                }.asFlowable().subscribe(
                    Consumer {
                        it?.run {
                            data?.run {
                                mCheckTradeShowRegisterStateMutableLiveDat.value = isRegistered
                                // The comparison ignores case, so "expired" also counts. COMING,
                                // OPENING or any other status sets the flag to false.
                                if (status.equals(TS_STATUS_EXPIRED, true)) {
                                    mCheckTradeShowIsExpiredState = true
                                } else {
                                    mCheckTradeShowIsExpiredState = false
                                }
                            }
                        }
                    },
                    Consumer<Throwable> { }
                ))
            }
        } else {
            mCheckTradeShowRegisterStateMutableLiveDat.value = false
        }
    }

    /**
     * Asks whether any show is open for registration. A true result posts true. A false result
     * shows statusMsg and posts false. A null response or null data posts nothing. Errors show the
     * closed-exhibition string and post false.
     */
    fun checkIsHasRegisterTs() {
        val params = RequestHelper.getRegisterAvailableParams()
        disposable.add(object : NetworkBaseBoundResource<Boolean>() {
            override fun callApi(): Flowable<BaseResp<Boolean>> {
                return BuyCoreApi.getInstance().gsonInterface.checkHasRegisterTradeShow(
                    params
                )
            }
        }.asFlowable().subscribe(
            Consumer {
                it?.run {
                    data?.run {
                        if (this) {
                            mCheckHasTradeShowRegisterMutableLiveDat.value = true
                        } else {
                            ToastUtil.show(statusMsg)
                            mCheckHasTradeShowRegisterMutableLiveDat.value = false
                        }
                    }
                }
            },
            Consumer {
                ToastUtil.show(GSApplication.getContext().getString(R.string.str_close_exhibition))
                mCheckHasTradeShowRegisterMutableLiveDat.value = false
            }
        ))
    }

    /**
     * Sends the same request and posts the same values as checkIsHasRegisterTs, but never shows a
     * toast on either path.
     */
    fun registerCheckIsHasRegisterTs() {
        val params = RequestHelper.getRegisterAvailableParams()
        disposable.add(object : NetworkBaseBoundResource<Boolean>() {
            override fun callApi(): Flowable<BaseResp<Boolean>> {
                return BuyCoreApi.getInstance().gsonInterface.checkHasRegisterTradeShow(
                    params
                )
            }
        }.asFlowable().subscribe(
            Consumer {
                it?.run {
                    data?.run {
                        if (this) {
                            mCheckHasTradeShowRegisterMutableLiveDat.value = true
                        } else {
                            mCheckHasTradeShowRegisterMutableLiveDat.value = false
                        }
                    }
                }
            },
            Consumer {
                mCheckHasTradeShowRegisterMutableLiveDat.value = false
            }
        ))
    }

    /**
     * Picks the show id to use. For example, with selected shows 11 and 12, showId "12" returns
     * "12", while "30" or null returns "11". With nothing selected it returns "".
     */
    fun getCurrentShowId(showId: String?): String {
        val list = mutableListOf<TradeShowRegisterOneEntity>()
        mSelectTradeShowList.forEach {
            if (showId?.equals(it.tradeShowID) == true) {
                list.add(it)
            }
        }
        return when {
            list.isNotEmpty() -> {
                list[0].tradeShowID
            }
            mSelectTradeShowList.size > 0 -> {
                mSelectTradeShowList[0].tradeShowID
            }
            else -> {
                ""
            }
        }
    }

    /**
     * These status strings are compared against TradeShowStatusEntity.status. Only
     * TS_STATUS_EXPIRED is read in this class.
     */
    companion object {
        const val TS_STATUS_COMING: String = "COMING" // 未开始展会
        const val TS_STATUS_EXPIRED: String = "EXPIRED" // 已结束展会
        const val TS_STATUS_OPENING: String = "OPENING"
    }
}
