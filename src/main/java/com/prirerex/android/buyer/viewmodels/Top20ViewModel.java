/*
 * Drives a Top 20 screen. It fetches the vertical category list, selects the first category and
 * publishes that category's value data as tab names. getTopLanding then requests the top 20
 * product list for a vertical, a sort mode and a tab type. The tab type is resolved against
 * whichever category is currently selected, and onSelectVerticalTypeName can change that
 * selection. Request outcomes go to the inherited mDataStatus.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.response.TopLandingResp;
import com.prirerex.android.buyer.response.TopVerticalCategoryListResp;

import java.util.List;
import java.util.Map;

public class Top20ViewModel extends BaseViewModel {
    /**
     * Full category list, exposed only as a plain value through getTopVerticalList.
     */
    private MutableLiveData<List<TopVerticalCategoryListResp.VerticalCategoryListBean>> mTabLiveData = new MutableLiveData<>();
    private MutableLiveData<TopVerticalCategoryListResp.VerticalCategoryListBean> mSelectTypeLiveData = new MutableLiveData<>();
    private MutableLiveData<List<String>> mTabStringListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<TopLandingResp.Top20ListBean>> mTop20ProductListLiveData = new MutableLiveData<>();

    public Top20ViewModel(Application application) {
        super(application);
    }

    public LiveData<TopVerticalCategoryListResp.VerticalCategoryListBean> getSelectTypeLiveData() {
        return mSelectTypeLiveData;
    }

    public LiveData<List<String>> getTabStringListLiveData() {
        return mTabStringListLiveData;
    }

    public LiveData<List<TopLandingResp.Top20ListBean>> getTop20ProductListLiveData() {
        return mTop20ProductListLiveData;
    }

    /**
     * 获取行业列表
     */
    public void getTopVerticalCategoryList() {
        disposable.add(BuyCoreApi.getInstance().getTopVerticalCategoryList().subscribe(res -> {
            List<TopVerticalCategoryListResp.VerticalCategoryListBean> list = res.getData().getVerticalCategoryList();
            if (list != null && list.size() > 0) {
                mTabLiveData.setValue(list);
                // The first category becomes the default selection whenever a non-empty list
                // arrives.
                TopVerticalCategoryListResp.VerticalCategoryListBean bean = list.get(0);
                mSelectTypeLiveData.setValue(bean);
                //初始化化tab数据
                List<String> tabNames = bean.getValueData();
                // Tab names are published only when the first category has values; otherwise
                // earlier tabs stay as they were.
                if (bean.getValueData() != null && bean.getValueData().size() > 0) {
                    mTabStringListLiveData.setValue(tabNames);
                }
            }
        }, throwable -> {
            // Only the failure path here sets mDataStatus.
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }


    public TopVerticalCategoryListResp.VerticalCategoryListBean getSelectType() {
        return getSelectTypeLiveData().getValue();
    }


    public void onSelectVerticalTypeName(TopVerticalCategoryListResp.VerticalCategoryListBean item) {
        // Changes the selection only; tab names are not republished.
        mSelectTypeLiveData.setValue(item);
    }

    public List<TopVerticalCategoryListResp.VerticalCategoryListBean> getTopVerticalList() {
        return mTabLiveData.getValue();
    }


    public void getTopLanding(String verticalName, int sortIndex, int tabIndex) {
        String type = "";
        // An out-of-range tabIndex or a missing selection leaves the type empty; e.g. values [A,
        // B] with tabIndex 1 give B, and tabIndex 2 gives "".
        if (getSelectType() != null && getSelectType().getValueData() != null && getSelectType().getValueData().size() > 0 && tabIndex < getSelectType().getValueData().size()) {
            type = getSelectType().getValueData().get(tabIndex);
        }
        getTopLanding(verticalName, sortIndex, type);
    }

    public void getTopLanding(String verticalName, int sortIndex, String type) {
        // 0 selects POPULAR; any other index selects TREND.
        String popular = sortIndex == 0 ? "POPULAR" : "TREND";
        Map<String, Object> map = RequestHelper.getTopLanding(verticalName, popular, type);
        disposable.add(BuyCoreApi.getInstance().getTopLanding(map).subscribe(res -> {
            // Publishes the list before reporting SUCCESS, so status observers can read it already
            // set.
            mTop20ProductListLiveData.setValue(res.getData().getTop20List());
            mDataStatus.setValue(DataStatus.SUCCESS);
        }, throwable -> {
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }

}
