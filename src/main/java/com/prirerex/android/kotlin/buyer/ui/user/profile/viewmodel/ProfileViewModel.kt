/*
 * Loads the signed-in buyer's profile and turns it into lists of display rows for a profile
 * screen, published through three LiveData streams and the inherited mDataStatus. getProfileData
 * calls the login, user-profile and company-dictionary endpoints one after another on the IO
 * dispatcher. It saves the results into UserProfilerManage and UserProfileCompanyManage, then
 * builds the personal rows, the header and the company rows on the main thread. The company
 * builders read the user's stored selections as comma-separated dictionary keys from
 * UserProfilerManage, not from the response, and map them to dictionary display values. They
 * therefore run only after the saves.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.kotlin.buyer.resp.CompanyInfoEntity
import com.prirerex.android.kotlin.buyer.resp.UserProfileCompanyManage
import com.prirerex.android.kotlin.buyer.ui.user.doi.DoiViewModel
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileBusinessAddressInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileBusinessTypeInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileCompanyNameInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileCompanySizeInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileContactNumberInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileEmailInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileFullNameInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileJobFuncationInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileJobLevelInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileMajorBusinessInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileSellToCountryInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileSellingChannelInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileSourceFromInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileSourcingAmountCompanyInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileSupplierTypesInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileUnitDepartmentInfo
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileUserInfoData
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.UserProfileHeaderData
import com.prirerex.android.kotlin.buyer.viewmodel.CountryViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.loginlib.model.UserProfileEntity
import com.prirerex.android.loginlib.model.UserProfileInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 个人资料 viewmodel，继承自 CountryViewModel
class ProfileViewModel(application: Application) : CountryViewModel(application) {

    /**
     * Personal rows built by convertPersonalProfile, always in the order full name, email, contact
     * number; the backing LiveData is created lazily on first use.
     */
    private val _mPersonalProfileData by lazy { MutableLiveData<List<ProfileUserInfoData>>() }
    val mPersonalProfileData: LiveData<List<ProfileUserInfoData>> = getLiveData(_mPersonalProfileData)

    /**
     * Set to a single-element list holding the avatar and name header, only from
     * convertPersonalProfile.
     */
    private val _mProfileHeaderData by lazy { MutableLiveData<List<UserProfileHeaderData>>() }
    val mProfileHeaderData: LiveData<List<UserProfileHeaderData>> = getLiveData(_mProfileHeaderData)

    /**
     * Company rows set only by convertCompanyProfile; the list has 12 or 13 rows depending on
     * whether the major-business row is produced.
     */
    private val _mCompanyProfileResultData = MutableLiveData<List<ProfileUserInfoData>>()
    val mCompanyProfileResultData: LiveData<List<ProfileUserInfoData>> = getLiveData(_mCompanyProfileResultData)

    /**
     * doi业务逻辑处理类
     */
    val doiViewModel by lazy {
        DoiViewModel(application)
    }

    /**
     * A separate CountryViewModel instance, distinct from the country state this class inherits;
     * getCountryList reads only this instance's list, so the business-address row can name a
     * country only once this instance's mCountryListData holds a value.
     */
    val countryViewModel by lazy {
        CountryViewModel(application)
    }

    /**
     * Fallback text resolved once at construction and passed to isDefaultValue by every company
     * row builder; convertPersonalProfile resolves the same resource again into a local of the
     * same name.
     */
    private val naWord: String = BaseApplication.getContext().getString(R.string.str_error_na)

    /**
     * get all country list
     */
    fun getCountryList(): List<CountryEntity> {
        // Returns an empty list while the LiveData has no value yet, in which case
        // createBussinessAddressItem finds no country and leaves the name out.
        return countryViewModel.mCountryListData.value ?: emptyList()
    }

    /**
     * 获取用户个人资料信息
     */
    fun getProfileData(){
        // Runs in viewModelScope, so the work stops when the ViewModel is cleared; each
        // withContext suspends until its call returns, so the three requests run in sequence, not
        // in parallel.
        viewModelScope.launch {
            try {
                //异步获取LoginProfiler接口，
                val loginProfilerResult = withContext(Dispatchers.IO) {
                    // A null interface makes the whole result null; for this call that only skips
                    // the save below.
                    KBuyCoreApi.getCoroutineGsonInterface()?.getLoginProfiler()
                }
                // The login info is saved whenever data is present, even if the later calls fail
                // and the status ends up ERROR.
                loginProfilerResult?.data?.let {
                    UserProfilerManage.saveUserLoginInfo(it)
                }
                //异步获取UserProfileInfo接口
                val userProfileInfoResult = withContext(Dispatchers.IO) {
                    KBuyCoreApi.getCoroutineGsonInterface()?.getUserProfileInfo()
                }
                //异步获取CompanyInfo接口
                val groupNameArr = listOf(
                    "SALUTATION_V1",
                    "BUSINESS_TYPE_V1",
                    "JOB_FUCTION_V1",
                    "JOB_LEVEL_V1",
                    "COMPANY_SIZE_V1",
                    "ASV",
                    "SalesVolume",
                    "SELL_CHANNEL_V1",
                    "SUPPLIER_TYPE_V1",
                    "EXP_IMP_MKTS_V1",
                    "CountryDialCode",
                    "Country"
                )
                // The comma-joined list, for example "SALUTATION_V1,BUSINESS_TYPE_V1,...,Country",
                // names every dictionary group the company item builders read from dictMap.
                val groupNameStr = groupNameArr.joinToString(",")
                // Only the company call takes parameters: the joined group names and the language,
                // fixed to "en".
                val companyInfoResult = withContext(Dispatchers.IO) {
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    params["groupNameArr"] = groupNameStr
                    params["language"] = "en"
                    KBuyCoreApi.getCoroutineGsonInterface()?.getCompanyInfo(params)
                }
                //切换主线程
                withContext(Dispatchers.Main) {
                    //需要两个接口都请求成功，再成功进行数据显示
                    if (userProfileInfoResult?.code == "200" && companyInfoResult?.code == "200") {
                        // Observers of mDataStatus are notified before any row LiveData is set,
                        // because setValue on the main thread dispatches immediately and the
                        // conversions run afterwards.
                        mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                        // getFullName reads the salutation dictionary from
                        // UserProfileCompanyManage, so the dictionary from this response is
                        // stored before the name is built.
                        companyInfoResult.data?.let {
                            UserProfileCompanyManage.mUserProfileDictEntity = it
                        }
                        userProfileInfoResult.data?.let {
                            // chatFlag is forced to true before the profile is stored.
                            it.contactInfo?.chatFlag = true
                            UserProfilerManage.saveUserProfileInfo(it)
                            // Conversion uses the same object that was just saved, including the
                            // forced chatFlag.
                            convertPersonalProfile(it)
                        }
                        companyInfoResult.data?.let {
                            // Runs after saveUserProfileInfo; its builders read selections through
                            // UserProfilerManage getters rather than from companyInfoResult.
                            convertCompanyProfile(it)
                        }
                    } else {
                        // Reached when either code is not "200" or either result is null, since a
                        // null result yields a null code.
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
            } catch (ex: Exception) {
                // Any exception thrown by the requests, the saves or the conversions lands here
                // and sets ERROR, while any rows already published stay as they were.
                withContext(Dispatchers.Main) {
                    mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    }


    /**
     * 转换数据结构
     */
    private fun convertPersonalProfile( userProfileInfo:UserProfileInfoResp){
        // Builds the three personal rows and the header from the passed response object, not from
        // the store.
        val profileUserInfoData: MutableList<ProfileUserInfoData> = ArrayList()
        val naWord = BaseApplication.getContext().getString(R.string.str_error_na)
        // The full name depends on the salutation dictionary stored just before in getProfileData.
        profileUserInfoData.add(
            ProfileFullNameInfo(isDefaultValue(getFullName(userProfileInfo.contactInfo), naWord))
        )
        // The email row gets a constant true flag and the activation flag, which is false when
        // contactInfo is null.
        profileUserInfoData.add(
            ProfileEmailInfo(
                isDefaultValue(
                    userProfileInfo.contactInfo?.email,
                    naWord
                ), true, userProfileInfo.contactInfo?.activateEmail ?: false
            )
        )
        profileUserInfoData.add(
            ProfileContactNumberInfo(
                isDefaultValue(
                    getContactNumber(userProfileInfo.contactInfo),
                    naWord
                )
            )
        )

        // The header uses the one-argument isDefaultValue for avatar, first and last name, so it
        // does not use naWord.
        _mProfileHeaderData.value = arrayListOf(
            UserProfileHeaderData(
                isDefaultValue(userProfileInfo.contactInfo?.avatar),
                isDefaultValue(userProfileInfo.contactInfo?.firstName),
                isDefaultValue(userProfileInfo.contactInfo?.lastName), true, userProfileInfo.contactInfo?.activateEmail ?: false
            ))
        _mPersonalProfileData.value = profileUserInfoData
    }



    /**
     * Builds "Salutation.First Last" with no space after the dot. Example: salutation "MR"
     * matching the entry {i18nKey "MR", i18nValue "Mr"}, firstName "Ann", lastName "Lee" gives
     * "Mr.Ann Lee". With no first name the result is " Lee", with a leading space. An empty result
     * lets the caller fall back to naWord.
     */
    fun getFullName(contactInfo:UserProfileEntity?): String {
        val stringBuffer = StringBuffer()
        if (isNotNullEmpty(contactInfo?.salutation)) {
            // The stored salutation may hold either the dictionary key or its display value, so
            // both are compared.
            val matchedSalutation = UserProfileCompanyManage.mUserProfileDictEntity.dictMap
                ?.salutationDict?.firstOrNull { currentData ->
                    return@firstOrNull (currentData.i18nKey == contactInfo?.salutation) || (currentData.i18nValue == contactInfo?.salutation)
                }
            // A match that equals the dictionary's last entry adds no prefix, so choosing that
            // entry shows only the names.
            if(matchedSalutation != null && matchedSalutation != UserProfileCompanyManage.mUserProfileDictEntity.dictMap
                    ?.salutationDict?.last() ){
                stringBuffer.append(
                    "${matchedSalutation.i18nValue}."
                )
            }
        }
        if (isNotNullEmpty(contactInfo?.firstName)) {
            stringBuffer.append("${contactInfo?.firstName}")
        }
        if (isNotNullEmpty(contactInfo?.lastName)) {
            stringBuffer.append(" ${contactInfo?.lastName}")
        }
        return stringBuffer.toString()
    }

    /**
     * 获取联系人号码
     */
    fun getContactNumber(contactInfo:UserProfileEntity?): String {
        val stringBuffer = StringBuffer()
        // telCountryCode takes precedence, and countryCode is used only when it is empty.
        if (isNotNullEmpty(contactInfo?.telCountryCode)) {
            stringBuffer.append("${contactInfo?.telCountryCode}")
        } else if (isNotNullEmpty(contactInfo?.countryCode)){
            stringBuffer.append("${contactInfo?.countryCode}")
        }
        if (isNotNullEmpty(contactInfo?.telAreaCode)) {
            stringBuffer.append("-${contactInfo?.telAreaCode}")
        }
        if (isNotNullEmpty(contactInfo?.phone)) {
            stringBuffer.append("-${contactInfo?.phone}")
        }
        if (isNotNullEmpty(contactInfo?.telExt)) {
            stringBuffer.append("-${contactInfo?.telExt}")
        }

        return stringBuffer.toString()
    }

    /**
     * convert CompanyProfile info
     */
    private fun convertCompanyProfile(mCompanyInfoEntity: CompanyInfoEntity){
        // Rows are added in a fixed order that the screen receives as is; the major-business row
        // sits right after business type and is left out when the user has no business type.
        val info: MutableList<ProfileUserInfoData> = ArrayList()
        info.add(createCompanyNameItem())
        info.add(createBusinessTypeItem(mCompanyInfoEntity))
        val businessMajorItem = createMajorBusinessTypeItem(mCompanyInfoEntity)
        if (businessMajorItem != null) {
            info.add(businessMajorItem)
        }
        info.add(createJobFuncationItem(mCompanyInfoEntity))
        info.add(createJobLevelItem(mCompanyInfoEntity))
        info.add(createBussinessAddressItem())
        info.add(createCompanySizeItem(mCompanyInfoEntity))
        info.add(createCompanySourcingAmountItem(mCompanyInfoEntity))
        info.add(createUnitDepartAnnualSourcingItem(mCompanyInfoEntity))
        info.add(createSellingChannelItem(mCompanyInfoEntity))
        info.add(createSupplierTypesItem(mCompanyInfoEntity))
        info.add(createSellToCountryItem(mCompanyInfoEntity))
        info.add(createSourceFromItem(mCompanyInfoEntity))
        _mCompanyProfileResultData.value = info
    }

    /**
     * Company name comes from UserProfilerManage.getUserCompany rather than from the company
     * dictionary response.
     */
    private fun createCompanyNameItem(): ProfileUserInfoData {
        return ProfileCompanyNameInfo(isDefaultValue(UserProfilerManage.getUserCompany(), naWord))
    }

    /**
     * Display text lists the selected business types in dictionary order, not selection order. If
     * the dictionary's last entry is an "other" entry (isOtherDict) and it was selected, its
     * value, which is last in the filtered list, is swapped for the custom text when present.
     * Example: dictionary [A "Retail", B "Wholesale", O "Other"], businessType "A,O", custom
     * "Farming": ["Retail","Other"] becomes "Retail,Farming". Without custom text it stays
     * "Retail,Other".
     */
    private fun createBusinessTypeItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        val selectedKeys = getDictKeys(UserProfilerManage.getMCompanyInfo()?.businessType)

        // 使用筛选出来的值和自定义的其他输入框内容 拼接文本内容 [Other]:其他（自定义)
        val registeredBusinessTypeValue = UserProfilerManage.getMCompanyInfo()?.businessTypeCustomValue
        val filterValue = filterValue(
            mCompanyInfoEntity.dictMap?.businessTypeDict,
            selectedKeys
        ).toMutableList()
        val otherData = (mCompanyInfoEntity.dictMap?.businessTypeDict)?.last()
        if (selectedKeys.contains(otherData?.i18nKey ?: "") && otherData != null && otherData.isOtherDict()) {
            if (filterValue.isNotEmpty()) {
                filterValue.removeLast()
            }
            if (isNotNullEmpty(registeredBusinessTypeValue)) {
                filterValue.add(registeredBusinessTypeValue ?: "")
            }else{
                filterValue.add(otherData.i18nValue)
            }
        }

        val value = filterValue.joinToString(",")
        val businessTypeDict = mCompanyInfoEntity.dictMap?.businessTypeDict
        // The row also carries the selected keys, the full dictionary and the raw custom text, so
        // an editor can preselect the choices.
        return ProfileBusinessTypeInfo(isDefaultValue(value, naWord), selectedKeys, businessTypeDict, registeredBusinessTypeValue)
    }
    /**
     * Returns null when the user has no business type, which drops the row. Otherwise the display
     * text comes from majorBusinessType keys with the same "other" swap as the business-type row,
     * using businessTypeCustomValue. The offered options are only the dictionary entries whose
     * keys are among the selected business types.
     */
    private fun createMajorBusinessTypeItem(companyInfos: CompanyInfoEntity): ProfileUserInfoData? {
        val major = UserProfilerManage.getMCompanyInfo()?.majorBusinessType

        // 使用筛选出来的值和自定义的其他输入框内容 拼接文本内容 [Other]:其他（自定义)
        val registeredBusinessTypeValue = UserProfilerManage.getMCompanyInfo()?.businessTypeCustomValue

        val businessType = UserProfilerManage.getMCompanyInfo()?.businessType
        val businessTypeDict = companyInfos.dictMap?.businessTypeDict
        if (isNotNullEmpty(businessType)) {
            val businessTypekeys = getDictKeys(businessType)
            val majorKeys = getDictKeys(major)
            val filterValue = filterValue(businessTypeDict, majorKeys).toMutableList()
            val otherData = (businessTypeDict)?.last()
            if (majorKeys.contains(otherData?.i18nKey ?: "") && otherData != null && otherData.isOtherDict()) {
                if (filterValue.isNotEmpty()) {
                    filterValue.removeLast()
                }
                if (isNotNullEmpty(registeredBusinessTypeValue)) {
                    filterValue.add(registeredBusinessTypeValue ?: "")
                }else{
                    filterValue.add(otherData.i18nValue)
                }
            }
            val majorValue = filterValue.joinToString(",")

            // Restricting options to the chosen business types means a major business can only be
            // picked from them; for example businessType "A,O" offers just A and O.
            val filterDictDatas = filterDictDatas(businessTypeDict, businessTypekeys)
            return ProfileMajorBusinessInfo(isDefaultValue(majorValue, naWord), majorKeys, filterDictDatas, registeredBusinessTypeValue)
        }
        return null
    }

    /**
     * Same pattern as the business-type row, but the keys and custom text come from
     * getMUserProfileInfo's jobFunctionV1 fields instead of company info.
     */
    private fun createJobFuncationItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        val selectedKeys = getDictKeys(UserProfilerManage.getMUserProfileInfo()?.jobFunctionV1)

        val registeredJobFunctionV1Value = UserProfilerManage.getMUserProfileInfo()?.jobFunctionV1CustomValue
        val filterValue = filterValue(
            mCompanyInfoEntity.dictMap?.jobFuncationDict,
            selectedKeys
        ).toMutableList()
        val otherData = (mCompanyInfoEntity.dictMap?.jobFuncationDict)?.last()
        if (selectedKeys.contains(otherData?.i18nKey ?: "") && otherData != null && otherData.isOtherDict()) {
            if (filterValue.isNotEmpty()) {
                filterValue.removeLast()
            }
            if (isNotNullEmpty(registeredJobFunctionV1Value)) {
                filterValue.add(registeredJobFunctionV1Value ?: "")
            }else{
                filterValue.add(otherData.i18nValue)
            }
        }

        val value = filterValue.joinToString(",")
        val jobFuncationDict = mCompanyInfoEntity.dictMap?.jobFuncationDict
        return ProfileJobFuncationInfo(isDefaultValue(value, naWord), selectedKeys, jobFuncationDict,registeredJobFunctionV1Value)
    }

    /**
     * Plain key-to-value mapping with no "other" handling; unknown keys are dropped, and no match
     * at all yields the naWord fallback.
     */
    private fun createJobLevelItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        val selectedKeys = getDictKeys(UserProfilerManage.getMUserProfileInfo()?.jobLevelV1)
        val value = filterValue(mCompanyInfoEntity.dictMap?.jobLevelDict, selectedKeys).joinToString(",")
        val jobLevelDict = mCompanyInfoEntity.dictMap?.jobLevelDict
        return ProfileJobLevelInfo(isDefaultValue(value, naWord), selectedKeys, jobLevelDict)
    }

    /**
     * Resolves the country name by matching the profile's countryCode against the country list by
     * code or flavorCountryName. An unmatched or empty code leaves the name empty, and the address
     * then omits it.
     */
    private fun createBussinessAddressItem(): ProfileUserInfoData {
        val code = UserProfilerManage.getMUserProfileInfo()?.countryCode ?: ""
        val entityList = getCountryList()
        var countryName = ""
        val currentCountry = getCurrentCountry(code, entityList)
        if (currentCountry != null) {
            countryName = currentCountry.countryName ?: ""
        }
        val bussinessAddress = getBussinessAddress(countryName)
        return ProfileBusinessAddressInfo(bussinessAddress)
    }

    /**
     * Same plain mapping as job level, using companySize and the company-size dictionary.
     */
    private fun createCompanySizeItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        val selectedKeys = getDictKeys(UserProfilerManage.getMCompanyInfo()?.companySize)
        val value = filterValue(mCompanyInfoEntity.dictMap?.companySizeDict, selectedKeys).joinToString(",")
        val companySizeDict = mCompanyInfoEntity.dictMap?.companySizeDict
        return ProfileCompanySizeInfo(isDefaultValue(value, naWord), selectedKeys, companySizeDict)
    }

    /**
     * 创建 公司 企业采购量(创建公司的)
     */
    private fun createCompanySourcingAmountItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        //公司当前企业采购量
        val selectedKeys = getDictKeys(UserProfilerManage.getMCompanyInfo()?.annualSourcingValue)
        // The company amount's options run from the department's chosen amount to the end of the
        // dictionary. Example: dictionary [S1,S2,S3,S4] with departAnnualSourcingValue "S2" offers
        // [S2,S3,S4]. Only the first department key is used. An empty department value or a key
        // not in the dictionary leaves the full dictionary as the options.
        val filterValue = filterValue(mCompanyInfoEntity.dictMap?.sourcingAmountDict, selectedKeys).joinToString(",")
        val sourcingAmountDict = mCompanyInfoEntity.dictMap?.sourcingAmountDict?.toMutableList() ?: mutableListOf()
        //单位/部门当前年采购量,此值截取开始值，到尾部
        val tempDictDatas = mutableListOf<CompanyDictData>()
        //从部门的企业采购量获取截取的值
        val departAnnualSourcingValue = UserProfilerManage.getMCompanyInfo()?.departAnnualSourcingValue
        if (isNotNullEmpty(departAnnualSourcingValue)) {
            val getDictKeys = getDictKeys(departAnnualSourcingValue)
            if (getDictKeys.isNotNullEmpty()) {
                //只取第一个数据
                val key = getDictKeys.first()
                val item = `mCompanyInfoEntity`.dictMap?.sourcingAmountDict?.firstOrNull {
                    return@firstOrNull it.i18nKey == key
                }
                if (item != null) {
                    val indexOf = `mCompanyInfoEntity`.dictMap.sourcingAmountDict.indexOf(item)
                    // subList is a view of the dictionary; addAll copies its entries so
                    // tempDictDatas holds its own list.
                    val amountDictDatas = `mCompanyInfoEntity`.dictMap.sourcingAmountDict.subList(indexOf, `mCompanyInfoEntity`.dictMap.sourcingAmountDict.size)
                    tempDictDatas.clear()
                    tempDictDatas.addAll(amountDictDatas)
                }
            }
        }
        if (tempDictDatas.isEmpty()) {
            tempDictDatas.addAll(sourcingAmountDict)
        }
        // The narrowed options go into the constructor, while rawDictDatas below keeps the whole
        // dictionary, empty if it is absent.
        val info = ProfileSourcingAmountCompanyInfo(isDefaultValue(filterValue, naWord), selectedKeys, tempDictDatas)
        info.rawDictDatas = mCompanyInfoEntity.dictMap?.sourcingAmountDict ?: emptyList()
        return info
    }

    /**
     * Plain mapping of salesChannelV1 keys against the sell-channel dictionary.
     */
    private fun createSellingChannelItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        val selectedKeys = getDictKeys(UserProfilerManage.getMCompanyInfo()?.salesChannelV1)
        val value = filterValue(mCompanyInfoEntity.dictMap?.sellChannelDict, selectedKeys).joinToString(",")
        val sellChannelDict = mCompanyInfoEntity.dictMap?.sellChannelDict
        return ProfileSellingChannelInfo(isDefaultValue(value, naWord), selectedKeys, sellChannelDict)
    }

    /**
     * Plain mapping of lookingForSupplierTypeV1 keys against the supplier-type dictionary.
     */
    private fun createSupplierTypesItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        val selectedKeys = getDictKeys(UserProfilerManage.getMCompanyInfo()?.lookingForSupplierTypeV1)
        val value = filterValue(mCompanyInfoEntity.dictMap?.supplierTypeDict, selectedKeys).joinToString(",")
        val supplierTypeDict = mCompanyInfoEntity.dictMap?.supplierTypeDict
        return ProfileSupplierTypesInfo(isDefaultValue(value, naWord), selectedKeys, supplierTypeDict)
    }

    /**
     * Uses the shared export/import markets dictionary with marketSellZonesV1 keys;
     * createSourceFromItem reads the same dictionary.
     */
    private fun createSellToCountryItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        val selectedKeys = getDictKeys(UserProfilerManage.getMCompanyInfo()?.marketSellZonesV1)
        val value = filterValue(mCompanyInfoEntity.dictMap?.expImpMktsDict, selectedKeys).joinToString(",")
        val expImpMktsDict = mCompanyInfoEntity.dictMap?.expImpMktsDict
        return ProfileSellToCountryInfo(isDefaultValue(value, naWord), selectedKeys, expImpMktsDict)
    }

    /**
     * 创建 单位/部门年采购额数据(单位部门)
     */
    private fun createUnitDepartAnnualSourcingItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        //单位/部门当前年采购额
        val selectedKeys = getDictKeys(UserProfilerManage.getMCompanyInfo()?.departAnnualSourcingValue)
        // Mirror of the company sourcing-amount row. Here the options run from the start of the
        // dictionary up to and including the company's chosen amount. Example: dictionary
        // [S1,S2,S3,S4] with annualSourcingValue "S3" offers [S1,S2,S3]. Only the first company
        // key is used, and a missing or unknown key keeps the full dictionary.
        val filterValue = filterValue(mCompanyInfoEntity.dictMap?.sourcingAmountDict, selectedKeys).joinToString(",")
        val sourcingAmountDict = mCompanyInfoEntity.dictMap?.sourcingAmountDict?.toMutableList() ?: mutableListOf()
        //公司企业年采购量，此值截取，从头部到该值
        val tempDictDatas = mutableListOf<CompanyDictData>()
        //从公司的企业采购量获取截取的值
        val annualSourcingValue = UserProfilerManage.getMCompanyInfo()?.annualSourcingValue
        if (isNotNullEmpty(annualSourcingValue)) {
            val getDictKeys = getDictKeys(annualSourcingValue)
            if (getDictKeys.isNotEmpty()) {
                //只取第一个数据
                val key = getDictKeys.first()
                val item = `mCompanyInfoEntity`.dictMap?.sourcingAmountDict?.firstOrNull {
                    return@firstOrNull it.i18nKey == key
                }
                if (item != null) {
                    val indexOf = `mCompanyInfoEntity`.dictMap.sourcingAmountDict.indexOf(item)
                    // indexOf + 1 makes the end bound inclusive, so the company's own amount stays
                    // selectable.
                    val amountDictDatas = `mCompanyInfoEntity`.dictMap.sourcingAmountDict.subList(0, indexOf + 1)
                    tempDictDatas.clear()
                    tempDictDatas.addAll(amountDictDatas)
                }
            }
        }
        if (tempDictDatas.isEmpty()) {
            tempDictDatas.addAll(sourcingAmountDict)
        }
        // The narrowed options go into the constructor, and the full dictionary is kept in
        // rawDictDatas.
        val info = ProfileUnitDepartmentInfo(isDefaultValue(filterValue, naWord), selectedKeys, tempDictDatas)
        info.rawDictDatas = mCompanyInfoEntity.dictMap?.sourcingAmountDict ?: emptyList()
        return info
    }

    /**
     * Same dictionary as the sell-to row, but the selection comes from marketImportZonesV1.
     */
    private fun createSourceFromItem(mCompanyInfoEntity: CompanyInfoEntity): ProfileUserInfoData {
        val selectedKeys = getDictKeys(UserProfilerManage.getMCompanyInfo()?.marketImportZonesV1)
        val value = filterValue(mCompanyInfoEntity.dictMap?.expImpMktsDict, selectedKeys)
            .joinToString(",")
        val expImpMktsDict = mCompanyInfoEntity.dictMap?.expImpMktsDict
        return ProfileSourceFromInfo(isDefaultValue(value, naWord), selectedKeys, expImpMktsDict)
    }

    /**
     * 获取公司地址
     */
    fun getBussinessAddress(countryName: String): String {
        // Joins address, city, province, country name and zip code with commas, skipping empty
        // parts. Example: address "Addr", city "City", no province, country "Canada", zip "Z"
        // gives "Addr,City,Canada,Z". With no country the result is "Addr,City,,Z". With neither
        // country nor zip it ends in a trailing comma: "Addr,City,". A null profile gives "".
        val stringBuffer = StringBuffer()
        val mUserProfileInfo = UserProfilerManage.getMUserProfileInfo()
        if (mUserProfileInfo != null) {
            if (isNotNullEmpty(mUserProfileInfo.address)) {
                stringBuffer.append(mUserProfileInfo.address)
                stringBuffer.append(",")
            }
            if (isNotNullEmpty(mUserProfileInfo.city)) {
                stringBuffer.append(mUserProfileInfo.city)
                stringBuffer.append(",")
            }
            if (isNotNullEmpty(mUserProfileInfo.province)) {
                stringBuffer.append(mUserProfileInfo.province)
                stringBuffer.append(",")
            }
            if (isNotNullEmpty(countryName)) {
                stringBuffer.append(countryName)
            }
            if (isNotNullEmpty(mUserProfileInfo.zipCode)) {
                stringBuffer.append(",")
                stringBuffer.append(mUserProfileInfo.zipCode)
            }
        }
        return stringBuffer.toString()
    }

    /**
     * Keeps whole dictionary entries whose keys are selected, in dictionary order; a null
     * dictionary yields an empty list.
     */
    private fun filterDictDatas(
        dictDatas: List<CompanyDictData>?,
        dictKeys: List<String>
    ): List<CompanyDictData> {
        if (dictDatas != null) {
            return dictDatas.filter {
                return@filter dictKeys.contains(it.i18nKey)
            }
        }
        return emptyList()
    }

    /**
     * 返回筛选的值
     */
    private fun filterValue(dictDatas: List<CompanyDictData>?, dictKeys: List<String>): List<String> {
        // Maps selected keys to display values in dictionary order. Keys missing from the
        // dictionary are ignored, and repeated keys do not repeat a value, since the dictionary is
        // what gets filtered.
        if (dictDatas != null) {
            return dictDatas.filter {
                return@filter dictKeys.contains(it.i18nKey)
            }.map { it.i18nValue }
        }
        return emptyList()
    }

    /**
     * Splits a stored selection into keys without trimming. Example: "A,B" gives ["A","B"], "A"
     * gives ["A"], and null or "" gives an empty list. "A, B" gives ["A"," B"], and the second key
     * matches no dictionary entry.
     */
    private fun getDictKeys(dictKey: String?): MutableList<String> {
        if (dictKey.isNullOrEmpty()) {
            return mutableListOf()
        }
        return if (!dictKey.contains(",")) {
            mutableListOf(dictKey)
        } else {
            dictKey.split(",").toMutableList()
        }
    }

    /**
     * 获取国家编码或名称匹配的第一个国家
     */
    fun getCurrentCountry(countryCode: String, countryList: List<CountryEntity>?): CountryEntity? {
        // Case-insensitive match on either countryCode or flavorCountryName; the first match in
        // list order wins, and a null or unmatched list gives null.
        val temp = countryList?.filter {
            return@filter countryCode.equals(it.countryCode, true) || countryCode.equals(it.flavorCountryName, true)
        }
        return if (!temp.isNullOrEmpty()) temp[0] else null
    }


}
