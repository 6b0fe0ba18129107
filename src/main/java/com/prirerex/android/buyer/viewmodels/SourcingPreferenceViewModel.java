/*
 * Holds the buyer's sourcing preference: a two-level category tree read from locally stored JSON,
 * the chosen L1 position (-1 for none) and the chosen L2 positions. getL1ListResult loads the tree
 * and restores saved positions; saveSelect writes the chosen positions and the chosen L1 and L2
 * entities as JSON, then uploads them. The static methods work only on the stored JSON, so they
 * can run at login without a view model instance. If no L2 choice is stored, the preference is
 * pulled from the server and matched against the local tree; otherwise the stored choice is pushed
 * to the server.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.L1CategoryEntity;
import com.prirerex.android.buyer.tcagent.TCAgentStrategy;
import com.prirerex.android.buyer.tcagent.event.TSourcingPreferenceEvent;
import com.prirerex.android.buyer.ui.product.entity.L2CategoriesEntity;
import com.prirerex.android.buyer.util.CustomCacheUtil;

import java.util.ArrayList;
import java.util.List;

public class SourcingPreferenceViewModel extends BaseViewModel {
    private MutableLiveData<List<L1CategoryEntity>> mL1CategoryResult = new MutableLiveData<>();
    /**
     * Receives the same whole category list as the L1 LiveData, not a filtered child list.
     */
    private MutableLiveData<List<L1CategoryEntity>> mL2CategoryResult = new MutableLiveData<>();
    private MutableLiveData<Integer> mL1SelectPosition = new MutableLiveData<>();
    private MutableLiveData<List<Integer>> mL2SelectPosition = new MutableLiveData<>();

    /**
     * Replaced in getL1ListResult when stored JSON is present; getL2ListResult and saveSelect read
     * this copy, so they do nothing useful until getL1ListResult has loaded it.
     */
    private List<L1CategoryEntity> categoryList = new ArrayList<>();

    /**
     * Pair of the saved L1 position and saved L2 positions, restored from the cache after the list
     * is loaded.
     */
    public MutableLiveData<Pair<Integer, List<Integer>>> mSelectedCategoryPos = new MutableLiveData<>();

    public SourcingPreferenceViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<L1CategoryEntity>> getL1CategoryList() {
        return mL1CategoryResult;
    }

    public MutableLiveData<List<L1CategoryEntity>> getL2CategoryList() {
        return mL2CategoryResult;
    }

    public MutableLiveData<Integer> getL1Select() {
        // Lazily defaults to -1, meaning nothing is chosen; saveSelect unboxes this value, and
        // going through the getter keeps it non-null.
        if (mL1SelectPosition.getValue() == null) {
            mL1SelectPosition.setValue(-1);
        }
        return mL1SelectPosition;
    }

    public MutableLiveData<List<Integer>> getL2Select() {
        // Lazily defaults to an empty list, so callers get a list to fill instead of null.
        if (mL2SelectPosition.getValue() == null) {
            List<Integer> list = new ArrayList<>();
            mL2SelectPosition.setValue(list);
        }
        return mL2SelectPosition;
    }

    private void getSavedSourdingData() {
        String jsonData = AppSettingUtil.getSourcingData();
        // A missing or empty stored string leaves the previous list in place instead of clearing
        // it.
        if (!StringUtils.isEmpty(jsonData)) {
            categoryList = JSONArray.parseArray(jsonData, L1CategoryEntity.class);
        }
    }

    public void getL1ListResult() {
        getSavedSourdingData();
        if (CollectionUtils.isNotEmpty(categoryList)) {
            mL1CategoryResult.setValue(categoryList);
            // Saved positions are restored only after the list is published, and only when it is
            // non-empty.
            getSelectedCategoryPos();
        }
    }

    public void getL2ListResult() {
        if (CollectionUtils.isNotEmpty(categoryList)) {
            mL2CategoryResult.setValue(categoryList);
        }
    }

    public void saveSelect() {
        if (CollectionUtils.isNotEmpty(categoryList)) {
            // 先保存一级目录
            int l1SelectPos = getL1Select().getValue();
            // Both the L1 position and the L1 entity JSON are saved. L2 data is always written, so
            // an empty L2 selection clears the previously saved L2 data.
            if (l1SelectPos >= 0) {
                // Example: L1 at position 2 with L2 positions [0, 3] stores 2, [0, 3], the JSON of
                // entry 2, and the JSON of its children 0 and 3.
                CustomCacheUtil.setSourcingCateSelect1Pos(l1SelectPos);
                String selectedL1CateJson = GsonUtils.toJson(categoryList.get(l1SelectPos));
                AppSettingUtil.setSourcingDataL1Cate(selectedL1CateJson);

                List<Integer> l2SelectList = getL2Select().getValue();
                if (l2SelectList != null) {
                    CustomCacheUtil.setSourcingCateSelect2Pos(l2SelectList);
                    List<L2CategoriesEntity> selectedL2CateList = new ArrayList<>();

                    // A position outside the children list, or a null children list, throws inside
                    // the try and is skipped, so only valid positions reach the saved L2 JSON.
                    for (int pos : l2SelectList) {
                        try {
                            // 可能存在空指针异常
                            L2CategoriesEntity subCateEntity =
                                    categoryList.get(l1SelectPos).children.get(pos);
                            selectedL2CateList.add(subCateEntity);
                        } catch (Exception e) {
                        }
                    }

                    String selectedL2CateJson = GsonUtils.toJson(selectedL2CateList);
                    AppSettingUtil.setSourcingDataL2Cate(selectedL2CateJson);
                }
            }
        }
        // Runs even when the list is empty or nothing is selected, and then uploads whatever was
        // stored earlier.
        uploadSavedDataToServer();
    }

    /**
     * for test
     */
    public static void testGetSelectedCategory() {

        // Reads back the saved L1 and L2 JSON and logs the chosen ids.
        L1CategoryEntity selectedL1CateEntity =
                GsonUtils.fromJson(AppSettingUtil.getSourcingDataL1Cate(),
                        L1CategoryEntity.class);
        Log.e("zzzz",
                "选择的一级目录categoryId:" + selectedL1CateEntity.categoryId + " " + "选择的一级目录producteId:" + selectedL1CateEntity.categoryProdId);

        List<L2CategoriesEntity> selectedL2CateEntities =
                GsonUtils.fromJson(AppSettingUtil.getSourcingDataL2Cate(),
                        GsonUtils.getType(List.class, L2CategoriesEntity.class));

        Log.e("zzzz", "选择的二级目录:" + selectedL2CateEntities);
    }

    public void getSelectedCategoryPos() {
        // Any exception while reading the cache is swallowed, and then no pair is posted.
        try {
            Integer selectedL1CatePos = CustomCacheUtil.getSourcingCateSelect1Pos();
            List<Integer> selectedL2CatePos = CustomCacheUtil.getSourcingCateSelect2Pos();
            mSelectedCategoryPos.setValue(new Pair<>(selectedL1CatePos, selectedL2CatePos));
        } catch (Exception e) {
        }
    }

    /**
     * 将保存的目录信息上传到服务器
     */
    private static void uploadSavedDataToServer() {
        L1CategoryEntity selectedL1Cate = GsonUtils.fromJson(AppSettingUtil.getSourcingDataL1Cate()
                , L1CategoryEntity.class);
        List<L2CategoriesEntity> selectedL2Cate =
                GsonUtils.fromJson(AppSettingUtil.getSourcingDataL2Cate(),
                        GsonUtils.getType(List.class, L2CategoriesEntity.class));
        // Nothing is sent unless both a stored L1 entity and at least one stored L2 entity exist;
        // this also guarantees the joined strings below end with a comma that can be stripped.
        if (CollectionUtils.isEmpty(selectedL2Cate) || selectedL1Cate == null) {
            return;
        }

        String l2CategorystrId = "";
        String l2CategoryProdIds = "";
        // Tracking takes up to six L2 product ids in fixed slots; slots past the list size stay
        // null.
        String[] trackingCategoryProdIds = new String[6];
        for (int i = 0; i < selectedL2Cate.size(); i++) {
            // Example: children with ids c1, c2 and product ids p1, p2 build "c1,c2," and
            // "p1,p2,", which are trimmed to "c1,c2" and "p1,p2", with tracking slots p1, p2 and
            // then four nulls.
            l2CategorystrId = l2CategorystrId + selectedL2Cate.get(i).getCategoryId() + ",";
            l2CategoryProdIds = l2CategoryProdIds + selectedL2Cate.get(i).getCategoryProdId() + ",";
            trackingCategoryProdIds[i] = selectedL2Cate.get(i).getCategoryProdId();
        }

        // 去除末尾的","
        l2CategorystrId = l2CategorystrId.substring(0, l2CategorystrId.length() - 1);
        l2CategoryProdIds = l2CategoryProdIds.substring(0, l2CategoryProdIds.length() - 1);

        // 埋点
        BuyCoreApi.getInstance().trackingSourcingPreference(selectedL1Cate.categoryProdId,
                trackingCategoryProdIds[0], trackingCategoryProdIds[1], trackingCategoryProdIds[2]
                , trackingCategoryProdIds[3], trackingCategoryProdIds[4],
                trackingCategoryProdIds[5]).subscribe(userBaseResp -> {
                }
                , throwable -> {
                });

        // 设置sourcing preference
        BuyCoreApi.getInstance().setSourcingPreference(selectedL1Cate.categoryId,  // 目前是一级目录
                selectedL1Cate.categoryProdId, l2CategorystrId, l2CategoryProdIds).subscribe(sourcingBaseResp -> {
            // Analytics event 1 marks a saved preference and event 2 a failed save; the result of
            // the tracking call is ignored.
            TCAgentStrategy.newInstance().onTCAgentEvent(new TSourcingPreferenceEvent(1));
        }, throwable -> {
            TCAgentStrategy.newInstance().onTCAgentEvent(new TSourcingPreferenceEvent(2));
        });
    }

    /**
     * 从服务器获取已选目录,与本地保存的目录数据匹配后保存
     */
    private static void getSourcingDataFromServer() {
        BuyCoreApi.getInstance().getSourcingPreference().subscribe(
                baseResp -> {
                    JSONObject result = baseResp.getData();
                    String l1CategoryId = result.getString("l1CategoryId");
                    String l2CategoryList = result.getString("l2CategoryList");
                    String l1ProdId = result.getString("l1ProdId");
                    String l2ProdList = result.getString("l2ProdList");

                    // Server lists are comma-separated, and each id is matched whole against the
                    // local tree.
                    String[] l2CategoryIdCollection = l2CategoryList.split(",");
                    String[] l2ProdIdCollection = l2ProdList.split(",");

                    String jsonData = AppSettingUtil.getSourcingData();

                    // Without a stored tree nothing is saved, because server ids become entities
                    // only by matching against it.
                    if (!StringUtils.isEmpty(jsonData)) {
                        // 保存的全部数据
                        List<L1CategoryEntity> categoryEntities =
                                JSONArray.parseArray(jsonData, L1CategoryEntity.class);

                        for (L1CategoryEntity cateEntity : categoryEntities) {
                            // An L1 entry must match both the category id and the product id,
                            // ignoring case; the loop stops at the first such entry.
                            if (cateEntity.categoryId.equalsIgnoreCase(l1CategoryId) && cateEntity.categoryProdId.equalsIgnoreCase(l1ProdId)) {
                                List<L2CategoriesEntity> l2CateList = cateEntity.children;
                                List<L2CategoriesEntity> newCateList = new ArrayList<>();
                                for (L2CategoriesEntity entity : l2CateList) {
                                    // A child is kept when its id is in the id list and its
                                    // product id is in the product list; each is checked on its
                                    // own, not as a pair.
                                    if (ArrayUtils.contains(l2CategoryIdCollection, entity.getCategoryId())
                                            && ArrayUtils.contains(l2ProdIdCollection, entity.getCategoryProdId())) {
                                        newCateList.add(entity);
                                    }
                                }
                                // Stored L1 and L2 JSON are overwritten only when at least one
                                // child matched; otherwise the earlier local data stays.
                                if (!CollectionUtils.isEmpty(newCateList)) {
                                    AppSettingUtil.setSourcingDataL1Cate(GsonUtils.toJson(cateEntity));
                                    AppSettingUtil.setSourcingDataL2Cate(GsonUtils.toJson(newCateList));
                                }
                                break;
                            }
                        }
                    }

                },
                throwable -> {
                }
        );
    }

    public static void processSourcingDataWhenLogin() {
        // 看本地有没有
        List<L2CategoriesEntity> selectedL2Cate =
                GsonUtils.fromJson(AppSettingUtil.getSourcingDataL2Cate(),
                        GsonUtils.getType(List.class, L2CategoriesEntity.class));
        // An empty or missing stored L2 list pulls the preference from the server; a stored one is
        // pushed up, so local choices win over the server's.
        if (CollectionUtils.isEmpty(selectedL2Cate)) {
            getSourcingDataFromServer();
        } else {
            uploadSavedDataToServer();
        }
    }
}
