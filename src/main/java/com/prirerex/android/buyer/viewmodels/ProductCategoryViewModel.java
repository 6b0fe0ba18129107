/*
 * Walks a category tree one level per call. getCategoryResult picks a fixed parent id from how
 * many levels cacheList already holds and asks the server for that level. On success it pushes a
 * CacheItem pairing the tapped parent with the loaded children, and publishes the children on
 * mCategoryList. The first call must come with an empty cache, because deeper levels read the
 * tapped entry from mCategoryList.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.ProductCategoryEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryViewModel extends BaseViewModel {
    public MutableLiveData<List<ProductCategoryEntity>> mCategoryList = new MutableLiveData<>();
    public List<CacheItem> cacheList = new ArrayList<>();

    public ProductCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCategoryResult(int position, String language) {
        int partendId = 0;
        String caId = "";
        int cachelength = cacheList.size();
        // Depth 0 loads the top level with no category id, while depths 1 and 2 send the tapped
        // item's categoryId. Example: with one level cached, tapping position 3 sends that entry's
        // id with the second fixed parent id.
        switch (cachelength) {
            case 0:
                partendId = 1000022;
                break;
            case 1:
                partendId = 1000024;
                caId = mCategoryList.getValue().get(position).getCategoryId();
                break;
            case 2:
                partendId = 1000025;
                caId = mCategoryList.getValue().get(position).getCategoryId();
                break;
            default:
                break;
        }
        ProductCategoryEntity parent = cachelength == 0 ? null : mCategoryList.getValue().get(position);
        disposable.add(BuyCoreApi.getInstance().getRfqProductCategories(partendId, caId, language).subscribe(respStr -> {
            // Drops the reply if the cache depth changed while the request was in flight, so a
            // stale response is not stacked as a new level.
            if (cacheList.size() != cachelength) {
                return;
            }
            CacheItem cacheItem = new CacheItem();
            if (cachelength == 0) {
                // The top level gets a placeholder parent with an empty name.
                ProductCategoryEntity categoryEntity = new ProductCategoryEntity();
                categoryEntity.setCategoryName("");
                cacheItem.parentCategory = categoryEntity;
            } else {
                cacheItem.parentCategory = parent;
            }
            List<ProductCategoryEntity> categoryRespBeans = JSON.parseArray(respStr, ProductCategoryEntity.class);
            cacheItem.categoryBeanList = categoryRespBeans;
            cacheList.add(cacheItem);
            mCategoryList.setValue(categoryRespBeans);
            mDataStatus.setValue(DataStatus.SUCCESS);
        }, e -> {
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }

    public class CacheItem {
        public ProductCategoryEntity parentCategory;
        public List<ProductCategoryEntity> categoryBeanList;
    }
}
