/*
 * A test ViewModel with one method per backend endpoint. Each method sends a request with fixed
 * sample arguments and reports the result only through toasts; nothing is stored. Most methods
 * build a parameter map with RequestHelper, call BuyCoreApi or LoginApi, and add the subscription
 * to the inherited disposable container. getCategoriesByKeyWord instead uses a ReslutCallback and
 * is not tracked there. The only shared state is ulCookieStr, which is passed to every
 * user-specific request, so these methods can be called in any order.
 */
package com.prirerex.android.buyer.Test;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.net.ReslutCallback;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.LoginApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.response.AcLandingByCategoryResp;
import com.prirerex.android.buyer.response.LoginResp;
import com.prirerex.android.buyer.entity.CheckUpdateEntity;
import com.prirerex.android.buyer.service.AppUpgradeManager;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EnumUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class TestViewModel extends BaseViewModel {

    /**
     * The cookie string passed to every user-scoped request builder (preference, profile, item
     * add/delete/get, supplier alerts). Changing it here changes the identity used by all of those
     * calls at once.
     */
    private String ulCookieStr = "<UL_COOKIE>";

    /**
     * Passes the Application straight to BaseViewModel, which supplies the disposable container
     * used by every method below.
     */
    public TestViewModel(Application application) {
        super(application);
    }

    public void getProductSearch() {
        Map<String, Object> map = RequestHelper.getProductSearch("phone", "0");
        // The subscription goes into the inherited disposable so it is released with the others.
        // The success handler dereferences resp.getData() directly, so a response without data
        // fails inside that handler rather than in the error consumer's usual path.
        disposable.add(BuyCoreApi.getInstance().getProductSearch(map)
                .subscribe(resp -> {
                    ToastUtil.show("产品搜索返回总页数为：" + resp.getData().getTotalPageNo());
                }, throwable -> {
                    ToastUtil.show("产品搜索错误：" + throwable.getMessage());
                }));
    }

    public void getSupplierSearch() {
        Map<String, Object> map = RequestHelper.getSupplierSearch("china", "0");
        disposable.add(BuyCoreApi.getInstance().getSupplierSearch(map)
                .subscribe(resp -> {
                    // Shows only the total page count from the search response; the result rows
                    // themselves are ignored.
                    ToastUtil.show("供应商搜索返回总页数为：" + resp.getData().getTotalPageNo());
                }, throwable -> {
                    ToastUtil.show("供应商搜索错误：" + throwable.getMessage());
                }));
    }

    public void getSupplierProfile() {
        RequestHelper.getSupplierProfile("6008832816501");
    }

    public void getSupplierBasicInfo() {
        RequestHelper.getSupplierBasicInfo("6008832816501");
    }

    public void getSupplierProductList() {
        RequestHelper.getSupplierProductList("6008832816501");
    }

    public void getSupplierCategoryList() {
        Map<String, Object> params = RequestHelper.getSupplierCategoryList("6008832816501");
        disposable.add(BuyCoreApi.getInstance().getSupplierCategoryList(params)
                .subscribe(resp -> {
                    // Shows the supplierId taken from the response data, which makes it easy to
                    // see whether the requested supplier was echoed back.
                    ToastUtil.show("供应商类别列表信息：" + resp.getData().getSupplierId());
                }, throwable -> {
                    ToastUtil.show("错误：" + throwable.getMessage());
                }));
    }

    public void getSupplierTradeShow() {
        RequestHelper.getSupplierTradeShow("6008832816501");
    }

    public void getSupplierFactoryTour() {
        // The trailing 0 is handed to RequestHelper along with the supplier id, so the map carries
        // both values.
        Map<String, Object> params = RequestHelper.getSupplierFactoryTour("6008832816501", 0);
        disposable.add(BuyCoreApi.getInstance().getSupplierFactoryTour(params)
                .subscribe(resp -> {
                    ToastUtil.show("供应商工厂信息：" + resp.getData().getSupplierId());
                }, throwable -> {
                    ToastUtil.show("错误：" + throwable.getMessage());
                }));
    }

    public void getSupplierHome() {

    }

    public void getACHeading() {
        Map<String, Object> params = RequestHelper.getACHeading("21043");
        disposable.add(BuyCoreApi.getInstance().getACHeading(params)
                .subscribe(resp -> {
                    // size() on the list means an empty list is reported as 0. The first-element
                    // calls further down throw instead.
                    ToastUtil.show("AC商品首页数据：" + resp.getData().getAcPPList().size());
                }, throwable -> {
                    ToastUtil.show("错误：" + throwable.getMessage());
                }));
    }

    public void getTopVerticalCategoryList() {
        // Takes no parameter map, unlike most endpoints here, so the request has no caller-chosen
        // inputs.
        disposable.add(BuyCoreApi.getInstance().getTopVerticalCategoryList()
                .subscribe(resp -> {
                    ToastUtil.show("Top20分类列表：" + resp.getData().getVerticalCategoryList().size());
                }, throwable -> {
                    ToastUtil.show("错误：" + throwable.getMessage());
                }));
    }

    public void getTopLanding() {
        // All three string arguments are fixed, so the toast always reports the size of the same
        // Top20 list.
        Map<String, Object> params = RequestHelper.getTopLanding("MBE", "TREND", "All Mobile Electronics");
        disposable.add(BuyCoreApi.getInstance().getTopLanding(params)
                .subscribe(resp -> {
                    ToastUtil.show("Top20产品列表：" + resp.getData().getTop20List().size());
                }, throwable -> {
                    ToastUtil.show("错误：" + throwable.getMessage());
                }));
    }

    public void getNewProductByVertical() {
        // Passes null as the only argument; RequestHelper decides how a missing value ends up in
        // the map.
        Map<String, Object> params = RequestHelper.getNewProductByVertical(null);
        disposable.add(BuyCoreApi.getInstance().getNewProductByVertical(params)
                .subscribe(resp -> {
                    ToastUtil.show("最新产品列表：" + resp.getData().getTotalPageNo());
                }, throwable -> {
                    ToastUtil.show("错误：" + throwable.getMessage());
                }));
    }

    public void postInquirySupplier() {

    }

    public void postInquiryProduct() {

    }

    public void execSSOLLogin(String username, String password) {
        Map<String, Object> params = RequestHelper.execSSOLLogin(username, password);
        disposable.add(LoginApi.getInstance().execSSOLLogin(params)
                .subscribe(result -> {
                    // The login result arrives as a raw string and is parsed with fastjson into
                    // LoginResp only to read the email. A body that is not LoginResp-shaped can
                    // leave the email null or make parsing throw.
                    ToastUtil.show("登录成功："+ JSON.parseObject(result, LoginResp.class).getEmail());
                }, throwable -> {
                    // ResponeThrowable failures are shown with their code; any other throwable
                    // type is shown with its message.
                    if(throwable instanceof ExceptionHandle.ResponeThrowable){
                        int code = ((ExceptionHandle.ResponeThrowable) throwable).code;
                        // Code 2 is handled apart from other error codes: the throwable's message
                        // is shown as the OTP token needed for a follow-up login, not as an error
                        // description.
                        if(code == 2) {
                            ToastUtil.show("需要otp登录，otpToken 是： " + throwable.getMessage());
                        } else {
                            ToastUtil.show("错误code: " + code + "  错误信息： " + throwable.getMessage());
                        }
                    } else {
                        ToastUtil.show("错误：" + throwable.getMessage());
                    }
                }));
    }

    public void getNewProductByCategory() {
        RequestHelper.getNewProductByCategory("3000000183874", 1);
        // Calls the API with the raw category id and page number rather than a map from
        // RequestHelper.
        disposable.add(BuyCoreApi.getInstance().getNewProductByCategory("3000000183874", 1)
                .subscribe(resp -> {
                    // get(0) assumes at least one result; an empty results list throws inside the
                    // success handler.
                    ToastUtil.show("成功返回：" + resp.getData().getResults().get(0).getProductId());
                }, throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getAcLandingByCategory() {
        Map<String, Object> params = RequestHelper.getAcLandingByCategory("16796", "0");
        disposable.add(BuyCoreApi.getInstance().getAcLandingByCategory(params)
                .subscribe(resp -> {
                    AcLandingByCategoryResp data = resp.getData();
                    // Picks between two outputs. A non-empty acPPList shows the first entry's very
                    // short description; an empty list falls back to the total page count from
                    // pageMap. For example, 3 entries show entry 0's description, while 0 entries
                    // show getTotalPage().
                    ToastUtil.show("成功返回：" + (data.getAcPPList().size() > 0 ? data.getAcPPList().get(0).getVeryShortDescription() : data.getPageMap().getTotalPage()));
                }, throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getExhibitorLandingByCategory() {
        Map<String, Object> params = RequestHelper.getExhibitorLandingByCategory("22611", "0");
        // Reads the first O2O product id, so an empty o2oProductList throws inside the success
        // handler.
        disposable.add(BuyCoreApi.getInstance().getExhibitorLandingByCategory(params)
                .subscribe(resp -> ToastUtil.show("成功返回： " + resp.getData().getO2oProductList().get(0).getProductId()), throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getProductCategoryList() {
        // No parameters are sent; the toast shows the categoryId of the first returned category.
        disposable.add(BuyCoreApi.getInstance().getProductCategoryList()
                .subscribe(resp -> ToastUtil.show("分类列表返回： " + resp.getData().getResults().get(0).getCategoryId()),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getDrillDownProductList() {
        Map<String, Object> params = RequestHelper.getDrillDownProductList("3000000151367", "1");
        // Reports only how many results came back, so an empty list shows 0 rather than failing.
        disposable.add(BuyCoreApi.getInstance().getDrillDownProductList(params)
                .subscribe(resp -> ToastUtil.show("返回： " + resp.getData().getResults().size()),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getUserPreferenceL2Category() {
        // User-scoped request: the map is built from ulCookieStr, and the first L2 category name
        // is shown.
        Map<String, Object> params = RequestHelper.getUserPreferenceL2Category(ulCookieStr);
        disposable.add(BuyCoreApi.getInstance().getUserPreferenceL2Category(params)
                .subscribe(resp -> ToastUtil.show("返回： " + resp.getData().getL2CategoryResult().get(0).getCategoryName()),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getUserProfileSetting() {
        Map<String, Object> params = RequestHelper.getUserProfileSetting(ulCookieStr);
        // Prints getBuyerProfileSetting() through string concatenation, so whatever its string
        // form is appears in the toast.
        disposable.add(BuyCoreApi.getInstance().getUserProfileSetting(params)
                .subscribe(resp -> ToastUtil.show("返回： " + resp.getData().getBuyerProfileSetting()),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void postAddUserItem() {
        // The enum value selects the item type. The product-style id is passed in the first id
        // slot and the second slot is an empty string.
        Map<String, Object> params = RequestHelper.postAddUserItem(ulCookieStr, EnumUtil.UserItemEnum.ADDING_PRODUCT, "1000309472", "");
        disposable.add(BuyCoreApi.getInstance().postAddUserItem(params)
                .subscribe(resp -> ToastUtil.show("用户添加收藏成功"),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void postDelUserItem() {
        // The mirror of postAddUserItem: a different enum value, an empty first id slot, and the
        // supplier id in the second slot.
        Map<String, Object> params = RequestHelper.postDelUserItem(ulCookieStr, EnumUtil.UserItemEnum.SUPPLIER_TO_INQUIRY_BASKET, "", "6008832816501");
        disposable.add(BuyCoreApi.getInstance().postDelUserItem(params)
                .subscribe(resp -> ToastUtil.show("用户删除收藏成功"),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getSupplierAlertUpdateInfo() {
        Map<String, Object> params = RequestHelper.getSupplierAlertUpdateInfo(ulCookieStr);
        // Shows the first supplier name from the alert update list; an empty list throws in the
        // success handler.
        disposable.add(BuyCoreApi.getInstance().getSupplierAlertUpdateInfo(params)
                .subscribe(resp -> ToastUtil.show("返回： " + resp.getData().getSupplierList().get(0).getSupplierName()),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getLatestSupplierProductList() {
        Map<String, Object> params = RequestHelper.getLatestSupplierProductList("6008832816501");
        // Reads the MOQ of the first product from the latest supplier product list.
        disposable.add(BuyCoreApi.getInstance().getLatestSupplierProductList(params)
                .subscribe(resp -> ToastUtil.show("返回： " + resp.getData().getResults().get(0).getMoq()),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getSearchPopulateKeywords() {
        Map<String, Object> params = RequestHelper.getSearchPopulateKeywords("i", true);
        disposable.add(BuyCoreApi.getInstance().getSearchPopulateKeywords(params)
                .subscribe(resp -> ToastUtil.show("返回：" + resp.getData().getData().get(0)),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void getCategoriesByKeyWord() {
        // Callback-style request: it is not added to disposable, so it cannot be cancelled with
        // the other subscriptions. onResponse shows the Response object's string form, not a
        // parsed body.
        BuyCoreApi.getInstance().getCategoriesByKeyWord("phone", "", new ReslutCallback() {

            @Override
            public void onResponse(Call call, Response response) {
                ToastUtil.show("aa：" + response.toString());
            }

            @Override
            public void onFailure(Call call, ExceptionHandle.ResponeThrowable e) {
                // Failures arrive already wrapped as ResponeThrowable, so only the message is
                // shown here.
                ToastUtil.show("错误：" + e.getMessage());
            }

        });
    }

    public void getRfqCategories() {
        // Arguments go directly to the API method instead of through a RequestHelper map.
        disposable.add(BuyCoreApi.getInstance().getRfqProductCategories(1000022, "Hardware", "")
                .subscribe(result -> ToastUtil.show("返回：" + result.toString()),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }


    public void execReg() {
        // Registration request with a fixed set of eight sample values; the toast on success
        // ignores the result content.
        Map<String, Object> params = RequestHelper.execReg("tester@mail.example", "<PASSWORD>", "global", "source", "Gs", "CN", "86", "3232");
        disposable.add(LoginApi.getInstance().execReg(params)
                .subscribe(result -> ToastUtil.show("注册成功"),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }

    public void postAppUpgrade() {
        Map<String, Object> params = RequestHelper.postAppUpgrade();
        disposable.add(LoginApi.getInstance().postAppUpgrade(params)
                .subscribe(result -> {
                    // CommonUtil judges from the raw result string whether an upgrade is needed.
                    // Only then is the same string parsed into CheckUpdateEntity and queued on the
                    // AppUpgradeManager singleton, so a result that fails the check is never
                    // parsed.
                    if (CommonUtil.isVersionNeedUpgrade(result)) {
                        ToastUtil.show("开始更新...");
                        AppUpgradeManager.INSTANCE.addTask(JSON.parseObject(result, CheckUpdateEntity.class));
                    } else {
                        ToastUtil.show("当前已是最新版本，无需更新");
                    }
                }, throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }


    public void postGetUserItem() {
        // Uses the same enum value as postDelUserItem, so the list fetched here reflects items
        // that method removes.
        Map<String, Object> params = RequestHelper.postGetUserItem(ulCookieStr, EnumUtil.UserItemEnum.SUPPLIER_TO_INQUIRY_BASKET, 0);
        disposable.add(BuyCoreApi.getInstance().postGetUserProductItem(params)
                .subscribe(resp -> ToastUtil.show("返回：" + (resp.getData().getList().size() > 0 ? resp.getData().getList().get(0).getProductName() : 0)),
                        throwable -> ToastUtil.show("错误：" + throwable.getMessage())));
    }


}
