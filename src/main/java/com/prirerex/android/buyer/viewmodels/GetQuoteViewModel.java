/*
 * Drives the request-for-quote form: it supplies the quantity units, turns a keyword search into
 * category suggestions, resolves a chosen suggestion into a full category path, and submits the
 * quote request. A successful keyword search stores the server's data object, whose keys become
 * the suggestion list and whose values `getSearchCategory` later reads, so a search must succeed
 * before a suggestion is resolved. Submission builds a multipart map from the form fields and the
 * photos held by `FileSelectViewModel`, sends it, and publishes the outcome through `createRfqStr`
 * and `mDataStatus`. Tracking events are logged when the request starts, when it succeeds and when
 * it fails, and the source string picks which events are used.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prirerex.android.baselib.net.ReslutCallback;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.ProductCategoryEntity;
import com.prirerex.android.buyer.response.BaseReturn;
import com.prirerex.android.buyer.tcagent.FirebaseUtils;
import com.prirerex.android.buyer.tcagent.TCAgentStrategy;
import com.prirerex.android.buyer.tcagent.event.RFQTSEvent;
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetQuoteViewModel extends FileSelectViewModel {

  /**
   * Display names of the quantity units, filled from the resource array by `getUnitListResult`.
   */
  private MutableLiveData<List<String>> mQuiteUnitListResult = new MutableLiveData<>();
  /**
   * A single ArrayList instance is reused here: the search callback clears and refills it, then
   * sets it again so observers are notified.
   */
  private MutableLiveData<ArrayList<String>> mQuiteRecommendList = new MutableLiveData<>();
  /**
   * Set only when a suggestion resolves to exactly `PRODUCT_CATEGORY_MAX_LEVEL` entries; otherwise
   * the previous selection stays.
   */
  private MutableLiveData<List<ProductCategoryEntity>> mSelectedProductCategorys = new MutableLiveData<>();
  private MutableLiveData<String> selectUnit = new MutableLiveData<>();
  /**
   * Replaced on each search response with code "0" and kept as it was after any other outcome;
   * each key is a suggestion and each value is its category data.
   */
  private JSONObject mCategoryMatchJsonObject;

  /**
   * createRfq 服务器返回结果 true/null
   */
  public MutableLiveData<String> createRfqStr = new MutableLiveData<>();

  public GetQuoteViewModel(@NonNull Application application) {
    super(application);
  }

  public MutableLiveData<List<String>> getUnitList() {
    return mQuiteUnitListResult;
  }

  /**
   * Reads local resources only, so it reports SUCCESS at once without a network call.
   */
  public void getUnitListResult() {
    mQuiteUnitListResult.setValue(
        Arrays.asList(GSApplication.getInstance().getResources()
            .getStringArray(R.array.quantity_unit_show_array)));
    mDataStatus.setValue(DataStatus.SUCCESS);
  }


  public MutableLiveData<List<ProductCategoryEntity>> getSelectedProductCategorys() {
    return mSelectedProductCategorys;
  }

  public MutableLiveData<String> getSelectUnit()
  {
    return selectUnit;
  }

  /**
   * Seeds an empty list on the first call, because the search callback clears the list it finds
   * here; this getter must run before `getQuiteRecommendListResult`.
   */
  public MutableLiveData<ArrayList<String>> getRecommendList() {
    if (mQuiteRecommendList.getValue() == null) {
      ArrayList<String> list = new ArrayList<>();
      mQuiteRecommendList.setValue(list);
    }
    return mQuiteRecommendList;
  }

  public void getQuiteRecommendListResult(String searchKey, String language) {
    BuyCoreApi.getInstance()
        .getCategoriesByKeyWord(searchKey, language, new ReslutCallback<ResponseBody>() {
          @Override
          public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Code "0" means success, and then the data string is parsed as a JSON object; any
            // other code, or any exception while reading or parsing, empties the suggestions.
            try {
              BaseReturn baseReturn = JSON
                  .parseObject(response.body().string(), BaseReturn.class);
              String result = baseReturn.getData();
              if ("0".equalsIgnoreCase(baseReturn.getCode())) {
                mCategoryMatchJsonObject = JSON
                    .parseObject(result);
                // Only the keys become suggestions; the values stay in `mCategoryMatchJsonObject`
                // until a key is picked.
                Set<String> key = mCategoryMatchJsonObject.keySet();
                List<String> list = new ArrayList<>();
                for (String k : key) {
                  list.add(k);
                }
                ArrayList<String> tempList = mQuiteRecommendList.getValue();
                tempList.clear();
                tempList.addAll(list);
                mQuiteRecommendList.setValue(tempList);
              } else {
                ArrayList<String> tempList = mQuiteRecommendList.getValue();
                tempList.clear();
                mQuiteRecommendList.setValue(tempList);
              }
            } catch (Exception e) {
              ArrayList<String> tempList = mQuiteRecommendList.getValue();
              tempList.clear();
              mQuiteRecommendList.setValue(tempList);
            }
          }

          // A transport failure leaves the current suggestions and the stored data object
          // unchanged.
          @Override
          public void onFailure(Call call, ExceptionHandle.ResponeThrowable e) {
          }
        });
  }

  /**
   * Values that are not JSON arrays are ignored. For example, an array of three category objects
   * becomes three entities and is published, but an array of two leaves the selection untouched.
   */
  public void getSearchCategory(String key) {
    if (mCategoryMatchJsonObject.get(key) instanceof JSONArray) {
      List<ProductCategoryEntity> list = JSON
          .parseArray(((JSONArray) mCategoryMatchJsonObject.get(key)).toJSONString(),
              ProductCategoryEntity.class);
      if (list != null && list.size() == PRODUCT_CATEGORY_MAX_LEVEL) {
        mSelectedProductCategorys.setValue(list);
      }
    }
  }

  public void createRfq(String productCategory, String productName, String unitCount, String unit,
      String quiteDesc, String buyCountry, String supplyCountry,String email,
                        String phone, String phoneAreaCode, boolean isFromOnBoarding, String tcaSource)
  {
    // Outside onboarding the source is replaced by "", so the request map and `onTCA` both take
    // their default path; for example, `isFromOnBoarding` false with source "x" still sends "".
    if(isFromOnBoarding) {
      createRfq(productCategory, productName,  unitCount, unit,
              quiteDesc, buyCountry, supplyCountry, email, phone, phoneAreaCode, tcaSource);
    }
    else {
      createRfq(productCategory, productName,  unitCount, unit,
              quiteDesc, buyCountry, supplyCountry, email, phone, phoneAreaCode, "");
    }
  }

  /**
   * 获取报价
   */
  private void createRfq(String productCategory, String productName, String unitCount, String unit,
      String quiteDesc, String buyCountry, String supplyCountry,String email, String phone,
                         String phoneAreaCode, String tcaSource
  ) {
    // The photo list comes from the superclass and goes into the same request map as the text
    // fields.
    ArrayList listPhoto = getPhotoList();
    // Type 0 is the submit-click event and is logged before the request is built or sent.
    onTCA(0,tcaSource);
    Map<String, RequestBody> map = RequestHelper
        .createRfq(productCategory, productName, unitCount, unit, quiteDesc, buyCountry,
            supplyCountry, email, phone, phoneAreaCode, listPhoto, tcaSource);
    // On success the result string is set to "true", then SUCCESS, then event 1. On error the
    // message is shown, the status is set to ERROR and event 2 is logged. The subscription is kept
    // in `disposable`.
    disposable.add(BuyCoreApi.getInstance().createRfq(map).subscribe(
            resp -> {
              createRfqStr.setValue("true");
              mDataStatus.setValue(DataStatus.SUCCESS);
              onTCA(1,tcaSource);
            },
            e -> {
              ToastUtil.show(e.getMessage());
              mDataStatus.setValue(DataStatus.ERROR);
              onTCA(2, tcaSource);
            })
    );
  }

  /**
   * Type 0 is the click, 1 is success and 2 is failure. An empty source uses the default events; a
   * non-empty source sends RFQTSEvent with codes 1, 2 and 3. Any other type logs nothing.
   */
  private void onTCA(int types, String tcaSource){
    switch (types){
      case 0 :{
        if(TextUtils.isEmpty(tcaSource)){
          TCAgentUtil.rfqSubmitButtonClick();
        }else{
          TCAgentStrategy.newInstance().onTCAgentEvent(new RFQTSEvent(1));
        }
        break;
      }
      case 1 :
      {
        // This status check runs for every source, with "1" on success and "0" on failure.
        new FirebaseUtils().checkStatus("RFQ_Submit", "1");
        if(TextUtils.isEmpty(tcaSource)){
          TCAgentUtil.rfqSubmitted(true);
        }else {
          // Only a non-empty source triggers the on-site submit tracking call.
          TrackingApi.trackingOnSiteRfqSubmit();
          TCAgentStrategy.newInstance().onTCAgentEvent(new RFQTSEvent(2));
        }
        break;
      }
      case 2 :{
        new FirebaseUtils().checkStatus("RFQ_Submit", "0");
        if(TextUtils.isEmpty(tcaSource)){
          TCAgentUtil.rfqSubmitted(false);
        }else{
          TCAgentStrategy.newInstance().onTCAgentEvent(new RFQTSEvent(3));
        }
        break;
      }
      default:
    }

  }

  /**
   * The show and value arrays are parallel and matched by index. A case-insensitive match at index
   * 2 returns `units[2]`, and no match falls back to `units[0]`.
   */
  public String getQuantityUnitvalue(String showName){
    final String[] showValues = GSApplication.getInstance().getResources().getStringArray(R.array.quantity_unit_show_array);
    final String[] units = GSApplication.getInstance().getResources().getStringArray(R.array.quantity_unit_value_array);
    String findUnit = units[0];
    for(int i = 0; i < showValues.length; i++){
      if(showValues[i].equalsIgnoreCase(showName)){
        findUnit = units[i];
        break;
      }
    }
    return findUnit;
  }


  /**
   * The exact number of levels a resolved category path must have before it is published.
   */
  private static final int PRODUCT_CATEGORY_MAX_LEVEL = 3;
}
