/*
 * Holds the choices a filter screen offers (supplier locations, business types and categories) as
 * LiveData, along with the one entry currently picked from each, a list of child-category filters
 * and a submitted flag. The list getters swap a missing value for an empty list before returning,
 * so observers start from a non-null list. Picks are made through the select methods. resetSelect
 * clears all three picks, and isSelectFilter reports whether any pick remains. Subclasses reach
 * the protected fields directly.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.ui.product.entity.BusTypeListEntity;
import com.prirerex.android.buyer.ui.product.entity.CategoriesChildEntity;
import com.prirerex.android.buyer.ui.product.entity.CategoryListEntity;
import com.prirerex.android.buyer.ui.product.entity.CountryListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterViewModel extends BaseViewModel {
    /**
     * Option lists the user can pick from; each stays null until a getter below or a subclass sets
     * it.
     */
    protected MutableLiveData<List<CountryListEntity>> mSupplierLocationLiveData = new MutableLiveData<>();
    protected MutableLiveData<List<BusTypeListEntity>> mBusinessTypeLiveData = new MutableLiveData<>();
    protected MutableLiveData<List<CategoryListEntity>> mCategoryLiveData = new MutableLiveData<>();

    /**
     * The current single pick for each option list. Null means nothing is picked for that list,
     * which is what isSelectFilter and resetSelect rely on.
     */
    protected MutableLiveData<CountryListEntity> mSelectedSupplierLocationLiveData = new MutableLiveData<>();
    protected MutableLiveData<BusTypeListEntity> mSelectedBusinessTypeLiveData = new MutableLiveData<>();
    protected MutableLiveData<CategoryListEntity> mSelectedCategoryLiveData = new MutableLiveData<>();
    protected MutableLiveData<List<CategoriesChildEntity>> mFilter = new MutableLiveData<>();
    protected Map<String, String> mFilterParameterMap = new HashMap<>();

    //是否提交
    private MutableLiveData<Boolean> mIsFilterLiveData = new MutableLiveData<>();

    public FilterViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<CategoriesChildEntity>> getFilterLiveData() {
        List<CategoriesChildEntity> value = mFilter.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        // Every call writes the value back, even when it was already set, so active observers are
        // notified again with the same list. Like any LiveData setValue, this must run on the main
        // thread.
        mFilter.setValue(value);
        return mFilter;
    }

    /**
     * Replaces the whole child-category list. Passing null makes the next getFilterLiveData call
     * swap in an empty list.
     */
    public void setFilterListData(List<CategoriesChildEntity> filterList) {
        mFilter.setValue(filterList);
    }

    public LiveData<List<CountryListEntity>> getSupplierLocationLiveData() {
        List<CountryListEntity> value = mSupplierLocationLiveData.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }

        mSupplierLocationLiveData.setValue(value);
        return mSupplierLocationLiveData;
    }

    public LiveData<List<BusTypeListEntity>> getBusinessTypeLiveData() {
        List<BusTypeListEntity> value = mBusinessTypeLiveData.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        mBusinessTypeLiveData.setValue(value);
        return mBusinessTypeLiveData;
    }

    public LiveData<List<CategoryListEntity>> getCategoryLiveData() {
        List<CategoryListEntity> value = mCategoryLiveData.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        mCategoryLiveData.setValue(value);
        return mCategoryLiveData;
    }

    public LiveData<Boolean> getIsFilterLiveData() {
        // A flag that was never set reads as false, so the first observer sees "not submitted"
        // rather than null.
        if(mIsFilterLiveData.getValue() == null){
            mIsFilterLiveData.setValue(false);
        }
        return mIsFilterLiveData;
    }

    /**
     * Unlike the other selection getters, this one exposes the mutable type, so callers can set
     * the category directly without going through selectCategories.
     */
    public MutableLiveData<CategoryListEntity> getSelectedCategoryLiveData() {
        return mSelectedCategoryLiveData;
    }

    public LiveData<CountryListEntity> getSelectedSupplierLocationLiveData() {
        return mSelectedSupplierLocationLiveData;
    }

    public LiveData<BusTypeListEntity> getSelectedBusinessTypeLiveData() {
        return mSelectedBusinessTypeLiveData;
    }

    public void selectSupplierLocation(CountryListEntity entity) {
        mSelectedSupplierLocationLiveData.setValue(entity);
    }

    public void selectBusinessType(BusTypeListEntity entity) {
        mSelectedBusinessTypeLiveData.setValue(entity);
    }

    public void selectCategories(CategoryListEntity entity) {
        mSelectedCategoryLiveData.setValue(entity);
    }

    /**
     * Setting all three picks to null makes isSelectFilter return false until a new pick is made.
     */
    public void resetSelect() {
        mSelectedSupplierLocationLiveData.setValue(null);
        mSelectedBusinessTypeLiveData.setValue(null);
        mSelectedCategoryLiveData.setValue(null);
    }

    /**
     * True as soon as any one of the three picks is non-null. For example, with only a business
     * type picked it still returns true.
     */
    public boolean isSelectFilter() {
        if (mSelectedSupplierLocationLiveData.getValue() != null || mSelectedBusinessTypeLiveData.getValue() != null || mSelectedCategoryLiveData.getValue() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The flag changes only here. It does not look at the current picks, so submitting with
     * nothing picked still sets true.
     */
    public void onSubmitFilterData(boolean isSubmit) {
        mIsFilterLiveData.setValue(isSubmit);
    }
}
