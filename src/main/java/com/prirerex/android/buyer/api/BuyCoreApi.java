/*
 * Acts as a singleton gateway to the buyer-side HTTP API. The constructor builds five Retrofit
 * service proxies from the Retrofit instances inherited from ApiBase, and each public method then
 * either enqueues a Retrofit Call with a ReslutCallback or returns an RxJava Flowable. Most
 * Flowable methods wrap one gsonInterface call, whose result is a BaseResp envelope, in an
 * anonymous NetworkBaseBoundResource whose callApi supplies the request; the jsonInterface methods
 * use NetworkBoundResource and yield a plain String. Parameter maps are mostly built by
 * RequestHelper. A few methods chain requests in a fixed order with Flowable.concat, and three RFI
 * message lookups block on execute and return null on failure.
 */
package com.prirerex.android.buyer.api;

import com.alibaba.fastjson.JSONObject;
import com.example.ktbaselib.base.ConfigModel;
import com.prirerex.android.baselib.entity.UserEntity;
import com.prirerex.android.baselib.net.ApiBase;
import com.prirerex.android.baselib.net.ReslutCallback;
import com.prirerex.android.baselib.net.entity.BaseResponse;
import com.prirerex.android.baselib.net.errorhandler.AppDataErrorHandler;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.entity.ChatAccountEntity;
import com.prirerex.android.buyer.entity.ChatIdResultEntity;
import com.prirerex.android.buyer.entity.ChatStatusEntity;
import com.prirerex.android.buyer.entity.DeclineQuotationEntity;
import com.prirerex.android.buyer.entity.FollowCountEntity;
import com.prirerex.android.buyer.entity.HomeBaseProductInfoEntity;
import com.prirerex.android.buyer.entity.InquiryDetailEntity;
import com.prirerex.android.buyer.entity.ProductDetailEntity;
import com.prirerex.android.buyer.entity.RFIListCountEntity;
import com.prirerex.android.buyer.entity.RFIListResultEntity;
import com.prirerex.android.buyer.entity.RFIMsgDetailResultEntity;
import com.prirerex.android.buyer.entity.RFIMsgResultEntity;
import com.prirerex.android.buyer.entity.RFIThreadListEntity;
import com.prirerex.android.buyer.entity.RFQListResultEntity;
import com.prirerex.android.buyer.entity.RFQMessageEntity;
import com.prirerex.android.buyer.entity.TradeShowConfirmationEntity;
import com.prirerex.android.buyer.entity.UserProfileEntity;
import com.prirerex.android.buyer.entity.onReplyRFQMessageEntity;
import com.prirerex.android.buyer.response.ACHeadingResp;
import com.prirerex.android.buyer.response.AcLandingByCategoryResp;
import com.prirerex.android.buyer.response.AlertUpdateInfoResq;
import com.prirerex.android.buyer.response.BannerResp;
import com.prirerex.android.buyer.response.BaseResp;
import com.prirerex.android.buyer.response.DataEntity;
import com.prirerex.android.buyer.response.DrillDownProductListResp;
import com.prirerex.android.buyer.response.ExhibitorLandingByCategoryResp;
import com.prirerex.android.buyer.response.FollowingResp;
import com.prirerex.android.buyer.response.GetUserItemResp;
import com.prirerex.android.buyer.response.GetUserSupplierItemResp;
import com.prirerex.android.buyer.response.LatestSupplierProductListResp;
import com.prirerex.android.buyer.response.MySelfRFQQuotationResp;
import com.prirerex.android.buyer.response.NewProductByCategoryResp;
import com.prirerex.android.buyer.response.NewProductByVerticalResp;
import com.prirerex.android.buyer.response.PopulateKeyWordsResp;
import com.prirerex.android.buyer.response.ProductByCategoryResultResp;
import com.prirerex.android.buyer.response.ProductCategoryListResp;
import com.prirerex.android.buyer.response.ProductSearchResp;
import com.prirerex.android.buyer.response.RFQMessagesListResp;
import com.prirerex.android.buyer.response.RFQQuotationResp;
import com.prirerex.android.buyer.response.RFQSetThreadReadedResp;
import com.prirerex.android.buyer.response.RecommendedResp;
import com.prirerex.android.buyer.response.SupplierBasicInfoResp;
import com.prirerex.android.buyer.response.SupplierCategoryListResp;
import com.prirerex.android.buyer.response.SupplierFactoryTourResp;
import com.prirerex.android.buyer.response.SupplierFeedsResp;
import com.prirerex.android.buyer.response.SupplierHomeResp;
import com.prirerex.android.buyer.response.SupplierProductListResp;
import com.prirerex.android.buyer.response.SupplierProfileResp;
import com.prirerex.android.buyer.response.SupplierSearchResp;
import com.prirerex.android.buyer.response.SupplierTradeShowResp;
import com.prirerex.android.buyer.response.TopLandingResp;
import com.prirerex.android.buyer.response.TopVerticalCategoryListResp;
import com.prirerex.android.buyer.response.TradeShowConfigResp;
import com.prirerex.android.buyer.response.TradeShowConfirmationListResp;
import com.prirerex.android.buyer.response.TradeShowExhibitorListResp;
import com.prirerex.android.buyer.response.UserPreferenceL2CategoryResp;
import com.prirerex.android.buyer.response.UserProfileSettingResp;
import com.prirerex.android.kotlin.buyer.config.ConfigHelp;
import com.prirerex.android.kotlin.buyer.model.ContactUserProfileEntity;
import com.prirerex.android.kotlin.buyer.model.RfqSelectItemImageEntity;
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterOneEntity;
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterThreeEntity;
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterTwoEntity;
import com.prirerex.android.kotlin.buyer.model.TradeShowStatusEntity;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface;
import com.prirerex.android.kotlin.buyer.ui.chat.selectfile.LoadFileApi;

import io.reactivex.Flowable;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求
 *
 */
public class BuyCoreApi extends ApiBase {
    public static final String PAGE = "page";
    /**
     * Lazily created singleton. Because it is volatile, the unlocked read in getInstance sees
     * either null or a fully constructed object, never one whose proxy fields another thread is
     * still writing.
     */
    private static volatile BuyCoreApi instance;
    /**
     * Proxy on the base retrofit instance. The callback-style methods here use it for endpoints
     * whose raw ResponseBody is handed straight to the caller's callback.
     */
    private BuyCoreInterface mBuyCoreInterface;
    /**
     * LoadFileApi proxy on the same base retrofit instance. It is handed out through
     * getDownloadFileInterface and not called inside this class.
     */
    private LoadFileApi downloadFileInterface;
    /**
     * Proxy on gsonRetrofit. Every NetworkBaseBoundResource wrapper and the three blocking RFI
     * lookups call through it, and it is also exposed raw through getGsonInterface.
     */
    private BuyCoreInterface gsonInterface;
    /**
     * Proxy on jsonRetrofit, used by the NetworkBoundResource methods whose Flowable carries a
     * String rather than a BaseResp, so parsing the payload is left to the caller.
     */
    private BuyCoreInterface jsonInterface;
    /**
     * KBuyCoreInterface proxy on coroutineGsonRetrofit. No method in this class calls it; callers
     * reach it through getKBuyCoreInterface.
     */
    private KBuyCoreInterface coroutineGsonInterface;


    /**
     * Lets callers hit gsonInterface endpoints that have no wrapper method here; such direct calls
     * do not go through the NetworkBaseBoundResource wrapping.
     */
    public BuyCoreInterface getGsonInterface() {
        return gsonInterface;
    }

    public KBuyCoreInterface getKBuyCoreInterface() {
        return coroutineGsonInterface;
    }

    /**
     * Private, so getInstance is the way to obtain the object. The super call passes the base URL
     * first, and the inherited retrofit, gsonRetrofit, jsonRetrofit and coroutineGsonRetrofit
     * fields are dereferenced right after it, so the ApiBase constructor must have built them. If
     * any is null, a NullPointerException escapes, instance stays unset, and the next getInstance
     * tries again.
     */
    private BuyCoreApi() {
        super("https://mobileapi.example/service/buyer/");
        mBuyCoreInterface = retrofit.create(BuyCoreInterface.class);
        downloadFileInterface = retrofit.create(LoadFileApi.class);
        gsonInterface = gsonRetrofit.create(BuyCoreInterface.class);
        jsonInterface = jsonRetrofit.create(BuyCoreInterface.class);
        coroutineGsonInterface = coroutineGsonRetrofit.create(KBuyCoreInterface.class);
    }

    /**
     * Uses double-checked locking. The outer null test keeps the usual path free of locking, and
     * the second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static BuyCoreApi getInstance() {
        if (instance == null) {
            synchronized (BuyCoreApi.class) {
                if (instance == null) {
                    instance = new BuyCoreApi();
                }
            }
        }

        return instance;
    }


    /**
     * Returns the file-loading proxy built from the base retrofit instance; the proxy shares that
     * instance's base URL.
     */
    public LoadFileApi getDownloadFileInterface() {
        return downloadFileInterface;
    }

    /**
     * Generic enqueue helper for Calls whose body is a BaseResponse. A delivered HTTP response
     * first goes to AppDataErrorHandler, and the callback's onResponse runs only when that handler
     * returns null. Otherwise the ServerException is converted by ExceptionHandle and reported
     * through onFailure. Transport failures take the same ExceptionHandle route, so the caller
     * sees a ResponeThrowable for both server-reported and network errors.
     */
    public <T extends BaseResponse> void getResult(Call<T> call, final ReslutCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit calls onResponse for every HTTP status, and response.body() is null for
                // a non-2xx reply, so the handler receives whatever body arrived, null included.
                ExceptionHandle.ServerException exception = AppDataErrorHandler.handleException(response.body());
                if (exception == null) {
                    callback.onResponse(call, response);
                } else {
                    ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(exception);
                    callback.onFailure(call, throwable);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(t);
                callback.onFailure(call, throwable);
            }
        });
    }

    /**
     * Unlike getResult, the body is passed through untouched. No server-error check runs, so an
     * HTTP error status still reaches onResponse, and the callback must check
     * response.isSuccessful(), parse the raw ResponseBody and close it. Only failures that
     * Retrofit delivers to onFailure are mapped through ExceptionHandle.
     */
    public void getSearchProductResult(Map<String, String> option, final ReslutCallback<ResponseBody> resultCallback) {
        mBuyCoreInterface.getProductSearchResult(option).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                resultCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(t);
                resultCallback.onFailure(call, throwable);
            }
        });
    }

    /**
     * Same pass-through pattern as getSearchProductResult, aimed at the supplier search endpoint.
     * The option map is sent exactly as given, with no RequestHelper step.
     */
    public void getSupplierSearchResult(Map<String, String> option, final ReslutCallback<ResponseBody> resultCallback) {
        mBuyCoreInterface.getSupplierSearchResult(option).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                resultCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(t);
                resultCallback.onFailure(call, throwable);
            }
        });
    }


    public Flowable<BaseResp<SupplierSearchResp>> getSupplierSearch(Map<String, Object> option) {
        // Common wrapper pattern used below: an anonymous NetworkBaseBoundResource whose callApi
        // returns the Retrofit Flowable, then asFlowable hands the resulting stream to the caller.
        // The option map is captured by reference, not copied, so the caller should leave it
        // unchanged after this call.
        return new NetworkBaseBoundResource<SupplierSearchResp>() {
            @Override
            protected Flowable<BaseResp<SupplierSearchResp>> callApi() {
                return gsonInterface.getSupplierSearch(option);
            }
        }.asFlowable();
    }


    /**
     * 商品搜索
     *
     * @param option 参数
     * @return ProductSearchResp 数据
     */
    public Flowable<BaseResp<ProductSearchResp>> getProductSearch(Map<String, Object> option) {
        // Options go straight to gsonInterface without any RequestHelper step, so the caller
        // supplies every query key, paging included.
        return new NetworkBaseBoundResource<ProductSearchResp>() {
            @Override
            protected Flowable<BaseResp<ProductSearchResp>> callApi() {
                return gsonInterface.getProductSearch(option);
            }
        }.asFlowable();
    }

    /**
     * 获取供应商Profile
     *
     * @return SupplierProfileResp
     */
    public Flowable<BaseResp<SupplierProfileResp>> getSupplierProfile(String supplierId) {
        // The supplier id becomes a parameter map through RequestHelper.getSupplierParamsId.
        // getSupplierHome, the one-argument getSupplierProductList and getSupplierTradeShow build
        // their parameters with the same helper.
        return new NetworkBaseBoundResource<SupplierProfileResp>() {
            @Override
            protected Flowable<BaseResp<SupplierProfileResp>> callApi() {
                return gsonInterface.getSupplierProfile(RequestHelper.getSupplierParamsId(supplierId));
            }
        }.asFlowable();
    }

    /**
     * 获取供应商基本信息
     *
     * @return SupplierBasicInfoResp
     */
    public Flowable<BaseResp<SupplierBasicInfoResp>> getSupplierBasicInfo(String supplierId) {
        // Builds its parameters with its own helper, RequestHelper.getSupplierBasicInfo, rather
        // than getSupplierParamsId like most other supplier calls.
        return new NetworkBaseBoundResource<SupplierBasicInfoResp>() {
            @Override
            protected Flowable<BaseResp<SupplierBasicInfoResp>> callApi() {
                return gsonInterface.getSupplierBasicInfo(RequestHelper.getSupplierBasicInfo(supplierId));
            }
        }.asFlowable();
    }

    /**
     * Chains four supplier requests with Flowable.concat: chat id, basic info, home, then trade
     * shows. Each source is subscribed only after the previous one completes, so results arrive in
     * that order. An error from any one ends the stream before the later requests start; for
     * example, a failed chat-id lookup means basic info, home and trade shows are never requested.
     * Items are typed BaseResp<?>, so subscribers must tell the four payloads apart by their data
     * type.
     */
    public Flowable<BaseResp<?>> getSupplierMainInfo(String supplierId) {
        // No product is involved here, so the productId slot of getChatId receives an empty
        // string.
        return Flowable.concat(
                getChatId(supplierId, ""),
                getSupplierBasicInfo(supplierId),
                getSupplierHome(supplierId),
                getSupplierTradeShow(supplierId));
    }

    /**
     * Supplier home data, keyed by the getSupplierParamsId map; this request is the third step of
     * getSupplierMainInfo.
     */
    public Flowable<BaseResp<SupplierHomeResp>> getSupplierHome(String supplierId) {
        return new NetworkBaseBoundResource<SupplierHomeResp>() {
            @Override
            protected Flowable<BaseResp<SupplierHomeResp>> callApi() {
                return gsonInterface.getSupplierHome(RequestHelper.getSupplierParamsId(supplierId));
            }
        }.asFlowable();
    }

    /**
     * Returns the unfiltered product list of one supplier. This overload, the search overload and
     * getSupplierCategoryProductList all call gsonInterface.getSupplierProductList and differ only
     * in which RequestHelper builder makes the parameters.
     */
    public Flowable<BaseResp<SupplierProductListResp>> getSupplierProductList(String supplierId) {
        return new NetworkBaseBoundResource<SupplierProductListResp>() {
            @Override
            protected Flowable<BaseResp<SupplierProductListResp>> callApi() {
                return gsonInterface.getSupplierProductList(RequestHelper.getSupplierParamsId(supplierId));
            }
        }.asFlowable();
    }

    /////////////////////// 搜索商品接口 /////////////////
    public Flowable<BaseResp<SupplierProductListResp>> getSupplierProductList(String supplierId, String searchKey, int productCurrentPage) {
        // Searches within one supplier's catalogue: searchKey and productCurrentPage go into
        // RequestHelper.getSupplierSearchProductList. Each page is a separate request with its own
        // page value, and nothing here remembers the previous page.
        return new NetworkBaseBoundResource<SupplierProductListResp>() {
            @Override
            protected Flowable<BaseResp<SupplierProductListResp>> callApi() {
                return gsonInterface.getSupplierProductList(RequestHelper
                        .getSupplierSearchProductList(supplierId, searchKey, productCurrentPage));
            }
        }.asFlowable();
    }


    /**
     * Filters by category: categoryId takes the place of the search key, and the map comes from
     * RequestHelper.getSupplierProductList. That builder differs from the search overload's, even
     * though the endpoint is the same.
     */
    public Flowable<BaseResp<SupplierProductListResp>> getSupplierCategoryProductList(String supplierId, String categoryId, int productCurrentPage) {
        return new NetworkBaseBoundResource<SupplierProductListResp>() {
            @Override
            protected Flowable<BaseResp<SupplierProductListResp>> callApi() {
                return gsonInterface.getSupplierProductList(RequestHelper.getSupplierProductList(supplierId, categoryId, productCurrentPage));
            }
        }.asFlowable();
    }

    /**
     * Unlike the id-based supplier calls above, the caller builds the whole option map for the
     * category list.
     */
    public Flowable<BaseResp<SupplierCategoryListResp>> getSupplierCategoryList(Map<String, Object> option) {
        return new NetworkBaseBoundResource<SupplierCategoryListResp>() {
            @Override
            protected Flowable<BaseResp<SupplierCategoryListResp>> callApi() {
                return gsonInterface.getSupplierCategoryList(option);
            }
        }.asFlowable();
    }

    /**
     * Trade-show data for one supplier, keyed by the getSupplierParamsId map; this request is the
     * last step of getSupplierMainInfo.
     */
    public Flowable<BaseResp<SupplierTradeShowResp>> getSupplierTradeShow(String supplierId) {
        return new NetworkBaseBoundResource<SupplierTradeShowResp>() {
            @Override
            protected Flowable<BaseResp<SupplierTradeShowResp>> callApi() {
                return gsonInterface.getSupplierTradeShow(RequestHelper.getSupplierParamsId(supplierId));
            }
        }.asFlowable();
    }

    /**
     * Factory tour data; the params map is forwarded unchanged to the gson proxy.
     */
    public Flowable<BaseResp<SupplierFactoryTourResp>> getSupplierFactoryTour(Map<String, Object> params) {
        return new NetworkBaseBoundResource<SupplierFactoryTourResp>() {
            @Override
            protected Flowable<BaseResp<SupplierFactoryTourResp>> callApi() {
                return gsonInterface.getSupplierFactoryTour(params);
            }
        }.asFlowable();
    }


    /**
     * 获取AC Heading
     */
    public Flowable<BaseResp<ACHeadingResp>> getACHeading(Map<String, Object> options) {
        // The options map is forwarded as given; no session or paging keys are added here.
        return new NetworkBaseBoundResource<ACHeadingResp>() {
            @Override
            protected Flowable<BaseResp<ACHeadingResp>> callApi() {
                return gsonInterface.getACHeading(options);
            }
        }.asFlowable();
    }

    /**
     * 获取主营业务list
     */
    public Flowable<BaseResp<TopVerticalCategoryListResp>> getTopVerticalCategoryList() {
        // Takes no arguments because the interface method takes no parameter map, so nothing from
        // the user session is attached in this method.
        return new NetworkBaseBoundResource<TopVerticalCategoryListResp>() {
            @Override
            protected Flowable<BaseResp<TopVerticalCategoryListResp>> callApi() {
                return gsonInterface.getTopVerticalCategoryList();
            }
        }.asFlowable();
    }


    /**
     * top Categories展示
     */
    public Flowable<BaseResp<TopLandingResp>> getTopLanding(Map<String, Object> options) {
        // Top landing data, requested with the caller's options map unchanged.
        return new NetworkBaseBoundResource<TopLandingResp>() {
            @Override
            protected Flowable<BaseResp<TopLandingResp>> callApi() {
                return gsonInterface.getTopLanding(options);
            }
        }.asFlowable();
    }

    /**
     * New products by vertical, with the caller's params map forwarded unchanged.
     */
    public Flowable<BaseResp<NewProductByVerticalResp>> getNewProductByVertical(Map<String, Object> params) {
        return new NetworkBaseBoundResource<NewProductByVerticalResp>() {
            @Override
            protected Flowable<BaseResp<NewProductByVerticalResp>> callApi() {
                return gsonInterface.getNewProductByVertical(params);
            }
        }.asFlowable();
    }

    /**
     * 获取最新上架的商品根据detail Category
     */
    public Flowable<BaseResp<NewProductByCategoryResp>> getNewProductByCategory(String id, int currentPage) {
        // The id and currentPage values become the request map through
        // RequestHelper.getNewProductByCategory, and each page is a separate request.
        return new NetworkBaseBoundResource<NewProductByCategoryResp>() {
            @Override
            protected Flowable<BaseResp<NewProductByCategoryResp>> callApi() {
                return gsonInterface.getNewProductByCategory(RequestHelper.getNewProductByCategory(id, currentPage));
            }
        }.asFlowable();
    }

    /**
     * Category product results, requested with the caller-built params map.
     */
    public Flowable<BaseResp<ProductByCategoryResultResp>> getProductByCategoryResult(Map<String, Object> params) {
        return new NetworkBaseBoundResource<ProductByCategoryResultResp>() {
            @Override
            protected Flowable<BaseResp<ProductByCategoryResultResp>> callApi() {
                return gsonInterface.getProductByCategoryResult(params);
            }
        }.asFlowable();
    }

    /**
     * 获取商品跟展会根据Category
     */
    public Flowable<BaseResp<AcLandingByCategoryResp>> getAcLandingByCategory(Map<String, Object> options) {
        // The caller's options are forwarded unchanged; the result type AcLandingByCategoryResp
        // carries the combined payload.
        return new NetworkBaseBoundResource<AcLandingByCategoryResp>() {
            @Override
            protected Flowable<BaseResp<AcLandingByCategoryResp>> callApi() {
                return gsonInterface.getAcLandingByCategory(options);
            }
        }.asFlowable();
    }

    /**
     * 获取展商根据Category
     */
    public Flowable<BaseResp<ExhibitorLandingByCategoryResp>> getExhibitorLandingByCategory(Map<String, Object> options) {
        // Exhibitors by category, with the options map passed through unchanged.
        return new NetworkBaseBoundResource<ExhibitorLandingByCategoryResp>() {
            @Override
            protected Flowable<BaseResp<ExhibitorLandingByCategoryResp>> callApi() {
                return gsonInterface.getExhibitorLandingByCategory(options);
            }
        }.asFlowable();
    }

    /**
     * 获取S3产品分类
     */
    public Flowable<BaseResp<ProductCategoryListResp>> getProductCategoryList() {
        // Takes no arguments; the category tree comes back as a single ProductCategoryListResp.
        return new NetworkBaseBoundResource<ProductCategoryListResp>() {
            @Override
            protected Flowable<BaseResp<ProductCategoryListResp>> callApi() {
                return gsonInterface.getProductCategoryList();
            }
        }.asFlowable();
    }

    /**
     * 获取下钻产品列表
     */
    public Flowable<BaseResp<DrillDownProductListResp>> getDrillDownProductList(Map<String, Object> options) {
        // Drill-down product list; the options map passes through unchanged, so paging and filter
        // keys are the caller's responsibility.
        return new NetworkBaseBoundResource<DrillDownProductListResp>() {
            @Override
            protected Flowable<BaseResp<DrillDownProductListResp>> callApi() {
                return gsonInterface.getDrillDownProductList(options);
            }
        }.asFlowable();
    }

    /**
     * 获取用户偏好的二级分类
     */
    public Flowable<BaseResp<UserPreferenceL2CategoryResp>> getUserPreferenceL2Category(Map<String, Object> options) {
        // Preferred second-level categories, requested with the caller's options map.
        return new NetworkBaseBoundResource<UserPreferenceL2CategoryResp>() {
            @Override
            protected Flowable<BaseResp<UserPreferenceL2CategoryResp>> callApi() {
                return gsonInterface.getUserPreferenceL2Category(options);
            }
        }.asFlowable();
    }

    /**
     * 获取用户设置
     */
    public Flowable<BaseResp<UserProfileSettingResp>> getUserProfileSetting(Map<String, Object> params) {
        // User settings, with the params map supplied entirely by the caller.
        return new NetworkBaseBoundResource<UserProfileSettingResp>() {
            @Override
            protected Flowable<BaseResp<UserProfileSettingResp>> callApi() {
                return gsonInterface.getUserProfileSetting(params);
            }
        }.asFlowable();
    }

    /**
     * 设置关注
     */
    public Flowable<BaseResp<String>> postAddUserItem(Map<String, Object> params) {
        // Follow and unfollow mirror each other: both take a caller-built map and return a
        // BaseResp<String> whose string payload the caller interprets.
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.postAddUserItem(params);
            }
        }.asFlowable();
    }

    /**
     * 取消关注
     */
    public Flowable<BaseResp<String>> postDelUserItem(Map<String, Object> params) {
        // Counterpart of postAddUserItem; it calls the delete endpoint with the same kind of
        // caller-built map.
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.postDelUserItem(params);
            }
        }.asFlowable();
    }

    /**
     * 获取最新的关注供应商的最新更新数量
     */
    public Flowable<BaseResp<AlertUpdateInfoResq>> getSupplierAlertUpdateInfo(Map<String, Object> params) {
        // Counts of updates from followed suppliers, requested with the caller's params map.
        return new NetworkBaseBoundResource<AlertUpdateInfoResq>() {
            @Override
            protected Flowable<BaseResp<AlertUpdateInfoResq>> callApi() {
                return gsonInterface.getSupplierAlertUpdateInfo(params);
            }
        }.asFlowable();
    }

    /**
     * 获取供应商最新商品
     */
    public Flowable<BaseResp<LatestSupplierProductListResp>> getLatestSupplierProductList(Map<String, Object> params) {
        // Latest products of followed suppliers; the params map is forwarded unchanged.
        return new NetworkBaseBoundResource<LatestSupplierProductListResp>() {
            @Override
            protected Flowable<BaseResp<LatestSupplierProductListResp>> callApi() {
                return gsonInterface.getLatestSupplierProductList(params);
            }
        }.asFlowable();
    }

    /**
     * 商品询价，包含listProductId时走多商品询价
     */
    public Flowable<BaseResp<String>> postInquiryProduct(Map<String, RequestBody> params) {
        // The endpoint is chosen from the map's keys, not its values. containsKey checks only
        // presence, so a map holding listProductId goes to the multi-product endpoint even if that
        // part is empty. For example, a map with productId and message posts to
        // postInquiryProduct, while one with listProductId and message posts to
        // postMultiInquiryProduct. The test runs inside callApi, so the map's contents at that
        // moment decide.
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                if (params.containsKey("listProductId"))
                    return gsonInterface.postMultiInquiryProduct(params);
                else
                    return gsonInterface.postInquiryProduct(params);
            }
        }.asFlowable();
    }

    /**
     * 供应商询价，包含listSupplierId时走多供应商询价
     */
    public Flowable<BaseResp<String>> postInquirySupplier(Map<String, RequestBody> params) {
        // Mirrors postInquiryProduct: the presence of the listSupplierId key alone routes to
        // postMultiInquirySupplier, and any other map goes to postInquirySupplier.
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                if (params.containsKey("listSupplierId"))
                    return gsonInterface.postMultiInquirySupplier(params);
                else
                    return gsonInterface.postInquirySupplier(params);
            }
        }.asFlowable();
    }

    /**
     * 是否显示附件
     */
    public Flowable<BaseResp<String>> isShowAttachment() {
        // Sends no parameters; the returned string is interpreted by the caller.
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.isShowAttachment();
            }
        }.asFlowable();
    }


    /**
     * 获取用户商品contact
     */
    public Flowable<BaseResp<GetUserItemResp>> postGetUserProductItem(Map<String, Object> params) {
        // Calls the interface method postGetUserItem. The supplier variant below calls
        // postGetUserSupplierItem with a differently typed result.
        return new NetworkBaseBoundResource<GetUserItemResp>() {
            @Override
            protected Flowable<BaseResp<GetUserItemResp>> callApi() {
                return gsonInterface.postGetUserItem(params);
            }
        }.asFlowable();
    }

    /**
     * 获取用户供应商的contact
     */
    public Flowable<BaseResp<GetUserSupplierItemResp>> postGetUserSupplierItem(Map<String, Object> params) {
        // Supplier-contact counterpart of postGetUserProductItem, returning
        // GetUserSupplierItemResp.
        return new NetworkBaseBoundResource<GetUserSupplierItemResp>() {
            @Override
            protected Flowable<BaseResp<GetUserSupplierItemResp>> callApi() {
                return gsonInterface.postGetUserSupplierItem(params);
            }
        }.asFlowable();
    }


    /**
     * 获取搜索的建议关键字
     */
    public Flowable<BaseResp<PopulateKeyWordsResp>> getSearchPopulateKeywords(Map<String, Object> params) {
        // Suggested keywords; the params map, including the typed text, is built by the caller.
        return new NetworkBaseBoundResource<PopulateKeyWordsResp>() {
            @Override
            protected Flowable<BaseResp<PopulateKeyWordsResp>> callApi() {
                return gsonInterface.getSearchPopulateKeywords(params);
            }
        }.asFlowable();
    }

    /**
     * 获取商品详细信息
     */
    public Flowable<BaseResp<ProductDetailEntity>> getProductDetails(String productId) {
        // The productId is the only input and is wrapped into the request map by
        // RequestHelper.getProductDetails.
        return new NetworkBaseBoundResource<ProductDetailEntity>() {
            @Override
            protected Flowable<BaseResp<ProductDetailEntity>> callApi() {
                return gsonInterface.getProductDetails(RequestHelper.getProductDetails(productId));
            }
        }.asFlowable();
    }

    /**
     * 获取用户信息
     */
    public Flowable<BaseResp<UserProfileEntity>> getUserProfilerInfo() {
        // Profile request built from RequestHelper.getUserInfo, the same map builder
        // getUserFollowCount uses.
        return new NetworkBaseBoundResource<UserProfileEntity>() {
            @Override
            protected Flowable<BaseResp<UserProfileEntity>> callApi() {
                return gsonInterface.getUserProfileInfo(RequestHelper.getUserInfo());
            }
        }.asFlowable();
    }


    /**
     * 用户关注计数
     */
    public Flowable<BaseResp<FollowCountEntity>> getUserFollowCount() {
        // Sends the same RequestHelper.getUserInfo map as getUserProfilerInfo, so both requests
        // identify the user the same way.
        return new NetworkBaseBoundResource<FollowCountEntity>() {
            @Override
            protected Flowable<BaseResp<FollowCountEntity>> callApi() {
                return gsonInterface.getUserFollowCount(RequestHelper.getUserInfo());
            }
        }.asFlowable();
    }

    /**
     * 获取IM相关数据
     */
    public Flowable<BaseResp<ChatAccountEntity>> getUserChatAccount() {
        return new NetworkBaseBoundResource<ChatAccountEntity>() {
            @Override
            protected Flowable<BaseResp<ChatAccountEntity>> callApi() {
                // Uses RequestHelper.getUserChatAccountParams rather than the getUserInfo map used
                // by the two methods above.
                return gsonInterface.getUserChatAccount(RequestHelper.getUserChatAccountParams());
            }
        }.asFlowable();
    }

    /**
     * 获取用户的IM状态
     */
    public Flowable<BaseResp<ChatStatusEntity>> getUserChatStatus(String supplierIDs) {
        // supplierIDs is a single String. How several ids are packed into it is settled between
        // the caller and RequestHelper.getIMStatus.
        return new NetworkBaseBoundResource<ChatStatusEntity>() {
            @Override
            protected Flowable<BaseResp<ChatStatusEntity>> callApi() {
                return gsonInterface.getUserChatStatus(RequestHelper.getIMStatus(supplierIDs));
            }
        }.asFlowable();
    }


    /**
     * Home-screen product data, with parameters from RequestHelper.getHomeInfo.
     */
    public Flowable<BaseResp<HomeBaseProductInfoEntity>> getHomeInfoData() {
        return new NetworkBaseBoundResource<HomeBaseProductInfoEntity>() {
            @Override
            protected Flowable<BaseResp<HomeBaseProductInfoEntity>> callApi() {
                return gsonInterface.getHomeData(RequestHelper.getHomeInfo());
            }
        }.asFlowable();
    }

    /**
     * 获取RFQ的类别
     *
     * @param levelId      Category等级
     * @param categorieIds CategoryID
     * @param exhibitorId  展商id
     */
    public Flowable<String> getRfqProductCategories(final int levelId, final String categorieIds, final String exhibitorId) {
        // Uses NetworkBoundResource with jsonInterface, so the Flowable emits the response as a
        // String rather than a BaseResp envelope, and parsing it is left to the caller. The three
        // final parameters are captured by the anonymous class and passed to
        // RequestHelper.getRfqProductCategories.
        return new NetworkBoundResource<String>() {
            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.getRfqProductCategories(RequestHelper.getRfqProductCategories(levelId, categorieIds, exhibitorId));
            }
        }.asFlowable();
    }


    /**
     * 创建RFQ
     */
    public Flowable<String> createRfq(Map<String, RequestBody> params) {
        // The caller builds the RequestBody values in the map, and the reply comes back as the raw
        // String from jsonInterface.
        return new NetworkBoundResource<String>() {
            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.createRfq(params);
            }
        }.asFlowable();
    }


    /**
     * Callback form: RequestHelper.getCategoriesByKeyWord builds the query from key and
     * tradeShowPageId. As in getSearchProductResult, the raw ResponseBody reaches the callback
     * with no server-error check.
     */
    public void getCategoriesByKeyWord(String key, String tradeShowPageId, final ReslutCallback<ResponseBody> resultCallback) {
        mBuyCoreInterface.getCategoriesByKeyWord(RequestHelper.getCategoriesByKeyWord(key, tradeShowPageId)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                resultCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(t);
                resultCallback.onFailure(call, throwable);
            }
        });
    }


    /**
     * 获取产品的chat code
     *
     * @param supplierId supplier id
     * @param productId  产品id
     * @return 返回chat code信息
     */
    public Flowable<BaseResp<ChatIdResultEntity>> getChatId(String supplierId, String productId) {
        // Two-argument chat-id lookup; getSupplierMainInfo calls it with an empty productId.
        return new NetworkBaseBoundResource<ChatIdResultEntity>() {
            @Override
            protected Flowable<BaseResp<ChatIdResultEntity>> callApi() {
                return gsonInterface.getChatId(RequestHelper.getChatIdMap(supplierId, productId));
            }
        }.asFlowable();
    }

    /**
     * 获取产品的chat code
     *
     * @param supplierId supplier id
     * @param productId  产品id
     * @param orderId    订单id
     * @return 返回chat code信息
     */
    public Flowable<BaseResp<ChatIdResultEntity>> getChatId(String supplierId, String productId, String orderId) {
        // Adds orderId through a three-argument overload of RequestHelper.getChatIdMap; the
        // endpoint is the same as the two-argument form.
        return new NetworkBaseBoundResource<ChatIdResultEntity>() {
            @Override
            protected Flowable<BaseResp<ChatIdResultEntity>> callApi() {
                return gsonInterface.getChatId(RequestHelper.getChatIdMap(supplierId, productId, orderId));
            }
        }.asFlowable();
    }

    /**
     * 获取RFI列表
     */
    public Flowable<BaseResp<RFIListResultEntity>> getRFIList(Map<String, Object> options) {
        // RFI list, requested with the caller-built options map, paging included.
        return new NetworkBaseBoundResource<RFIListResultEntity>() {
            @Override
            protected Flowable<BaseResp<RFIListResultEntity>> callApi() {
                return gsonInterface.getRFIList(options);
            }
        }.asFlowable();
    }

    /**
     * 获取未读和未回复的RFI数量
     */
    public Flowable<BaseResp<RFIListCountEntity>> getRFIListCount(Map<String, Object> options) {
        // Unread and unreplied RFI counts, requested with the caller's options map.
        return new NetworkBaseBoundResource<RFIListCountEntity>() {
            @Override
            protected Flowable<BaseResp<RFIListCountEntity>> callApi() {
                return gsonInterface.getRFIListCount(options);
            }
        }.asFlowable();
    }

    /**
     * RFQ counterpart of getRFIListCount. It calls a different endpoint but returns the same
     * RFIListCountEntity type, so both counts are parsed the same way.
     */
    public Flowable<BaseResp<RFIListCountEntity>> getRFQListCount(Map<String, Object> options) {
        return new NetworkBaseBoundResource<RFIListCountEntity>() {
            @Override
            protected Flowable<BaseResp<RFIListCountEntity>> callApi() {
                return gsonInterface.getRFQListCount(options);
            }
        }.asFlowable();
    }

    /**
     * Blocking call: execute() runs the request on the calling thread, so Android rejects it on
     * the main thread. The result is null in two cases: an IOException, which is printed and
     * swallowed, and an HTTP error status, where Retrofit's body() is null. Callers must
     * null-check. Runtime exceptions are not caught and propagate.
     */
    public RFIMsgResultEntity getRFILastMsg(Map<String, Object> option) {
        try {
            return gsonInterface.getRFILastMsg(option).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The thread list arrives as a bare List inside BaseResp, with no wrapper entity around it.
     */
    public Flowable<BaseResp<List<RFIThreadListEntity>>> getRFIThreadList(Map<String, Object> options) {
        return new NetworkBaseBoundResource<List<RFIThreadListEntity>>() {
            @Override
            protected Flowable<BaseResp<List<RFIThreadListEntity>>> callApi() {
                return gsonInterface.getRFIThreadList(options);
            }
        }.asFlowable();
    }

    /**
     * Same blocking pattern and null-on-failure contract as getRFILastMsg, aimed at the
     * first-message endpoint.
     */
    public RFIMsgResultEntity getRFIFirstMsg(Map<String, Object> option) {

        try {
            return gsonInterface.getRFIFirstMsg(option).execute().body();
        } catch (IOException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * RFI detail. Unlike the neighbouring blocking message lookups, it is asynchronous and wrapped
     * in NetworkBaseBoundResource.
     */
    public Flowable<BaseResp<InquiryDetailEntity>> getRFIDetail(Map<String, Object> options) {
        return new NetworkBaseBoundResource<InquiryDetailEntity>() {
            @Override
            protected Flowable<BaseResp<InquiryDetailEntity>> callApi() {
                return gsonInterface.getRFIDetail(options);
            }
        }.asFlowable();
    }

    /**
     * Blocking, with the same null-on-failure contract as the other RFI message lookups; its body
     * type is RFIMsgDetailResultEntity rather than RFIMsgResultEntity.
     */
    public RFIMsgDetailResultEntity getRFIMessageDetail(Map<String, Object> option) {

        try {
            return gsonInterface.getRFIMessageDetail(option).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The pageNo and pagerSize values are packed into the request map by
     * RequestHelper.getDiscover.
     */
    public Flowable<BaseResp<FollowingResp>> getDiscoverFollowingList(int pageNo, int pagerSize) {
        return new NetworkBaseBoundResource<FollowingResp>() {
            @Override
            protected Flowable<BaseResp<FollowingResp>> callApi() {
                return gsonInterface.getDiscoverFollowingList(RequestHelper.getDiscover(pageNo, pagerSize));
            }
        }.asFlowable();
    }


    /**
     * The endpoint is chosen inside callApi from ConfigHelp.isDiscoverTradeShowDisplay, so the
     * flag's value when the request is built decides. When it is true,
     * getVideoDiscoverRecommendedList is used; otherwise getDiscoverRecommendedList. Both receive
     * the same map from getDiscoverRecommend and return RecommendedResp.
     */
    public Flowable<BaseResp<RecommendedResp>> getDiscoverRecommendedList(int pageNo, int pagerSize, String tradeshowIds) {
        return new NetworkBaseBoundResource<RecommendedResp>() {
            @Override
            protected Flowable<BaseResp<RecommendedResp>> callApi() {
                if (ConfigHelp.isDiscoverTradeShowDisplay()) {
                    return gsonInterface.getVideoDiscoverRecommendedList(RequestHelper.getDiscoverRecommend(pageNo, pagerSize, tradeshowIds));
                } else {
                    return gsonInterface.getDiscoverRecommendedList(RequestHelper.getDiscoverRecommend(pageNo, pagerSize, tradeshowIds));
                }
            }
        }.asFlowable();
    }

    /****RFQ接口****/

    /**
     * 获取RFQ列表
     */
    public Flowable<BaseResp<RFQListResultEntity>> getRFQList(Map<String, Object> options) {
        // RFQ list; the caller-built options map is forwarded unchanged.
        return new NetworkBaseBoundResource<RFQListResultEntity>() {
            @Override
            protected Flowable<BaseResp<RFQListResultEntity>> callApi() {
                return gsonInterface.getRFQList(options);
            }
        }.asFlowable();
    }

    /**
     * rfq message statue
     */
    public Flowable<BaseResp<List<RFQMessageEntity>>> getRFQMessageList(Map<String, Object> options) {
        // This Map overload calls gsonInterface.getRFQMessage and yields List<RFQMessageEntity>.
        // The String overload further down shares the Java name but calls getRFQMessageList and
        // yields RFQMessagesListResp, so the argument type selects very different requests.
        return new NetworkBaseBoundResource<List<RFQMessageEntity>>() {
            @Override
            protected Flowable<BaseResp<List<RFQMessageEntity>>> callApi() {
                return gsonInterface.getRFQMessage(options);
            }
        }.asFlowable();
    }

    /**
     * 获取询盘详情、历史消息并设为已读
     */
    @Deprecated
    public Flowable<BaseResp<?>> getRFQDetails(String requestId, String quotationId, String threadId) {
        // Runs three requests in strict concat order: quotation details, message history, then
        // mark-as-read. Because concat stops at the first error, the thread is marked read only
        // when the first two requests succeed.
        return Flowable.concat(
                getRFQuotationQ(requestId, quotationId),
                getRFQMessageList(threadId),
                setThreadReaded(threadId));
    }

    /**
     * threadId serves the quotation lookup, the message list and the mark-read call. The order and
     * stop-on-first-error behaviour match the deprecated overload, and subscribers receive
     * BaseResp<?> items to tell apart by payload type.
     */
    public Flowable<BaseResp<?>> getRFQDetails(String requestId, String threadId) {
        return Flowable.concat(
                getRFQuotationQ(requestId, threadId),
                getRFQMessageList(threadId),
                setThreadReaded(threadId));
    }


    /**
     * 获取询盘详情
     */
    public Flowable<BaseResp<RFQQuotationResp>> getRFQuotationQ(String requestId, String threadId) {
        // Parameters come from RequestHelper.getRFQuotationMap, which getRFQImage also uses, so
        // both requests are keyed by the same pair of identifiers.
        return new NetworkBaseBoundResource<RFQQuotationResp>() {
            @Override
            protected Flowable<BaseResp<RFQQuotationResp>> callApi() {
                return gsonInterface.getRFQuotationQ(RequestHelper.getRFQuotationMap(requestId, threadId));
            }
        }.asFlowable();
    }


    /**
     * 获取询盘商品图片
     */
    public Flowable<BaseResp<RfqSelectItemImageEntity>> getRFQImage(String requestId, String threadId) {
        // Item image for the same request and thread pair that getRFQuotationQ uses, built with
        // the same map helper.
        return new NetworkBaseBoundResource<RfqSelectItemImageEntity>() {
            @Override
            protected Flowable<BaseResp<RfqSelectItemImageEntity>> callApi() {
                return gsonInterface.getRFQItemImage(RequestHelper.getRFQuotationMap(requestId, threadId));
            }
        }.asFlowable();
    }

    /**
     * rfq set thread readed
     */
    public Flowable<BaseResp<RFQSetThreadReadedResp>> setThreadReaded(String threadId) {
        // Final step of both getRFQDetails chains; it can also be called on its own with a thread
        // id.
        return new NetworkBaseBoundResource<RFQSetThreadReadedResp>() {
            @Override
            protected Flowable<BaseResp<RFQSetThreadReadedResp>> callApi() {
                return gsonInterface.setThreadReaded(RequestHelper.getThreadReadedMap(threadId));
            }
        }.asFlowable();
    }

    /**
     * rfq message list
     */
    public Flowable<BaseResp<List<RFQMessagesListResp>>> getRFQMessageList(String threadId) {
        // String overload: the map comes from RequestHelper.getRFQMessageListMap, and this is the
        // overload the getRFQDetails chains use.
        return new NetworkBaseBoundResource<List<RFQMessagesListResp>>() {
            @Override
            protected Flowable<BaseResp<List<RFQMessagesListResp>>> callApi() {
                return gsonInterface.getRFQMessageList(RequestHelper.getRFQMessageListMap(threadId));
            }
        }.asFlowable();
    }

    /**
     * 你的回价
     */
    public Flowable<BaseResp<MySelfRFQQuotationResp>> getRFQYOUQuotation(String requestId) {
        // Takes only requestId; no thread id goes into RequestHelper.getRFQYouQuotationMap.
        return new NetworkBaseBoundResource<MySelfRFQQuotationResp>() {
            @Override
            protected Flowable<BaseResp<MySelfRFQQuotationResp>> callApi() {
                return gsonInterface.getRFQYOUQuotation(RequestHelper.getRFQYouQuotationMap(requestId));
            }
        }.asFlowable();
    }

    /**
     * 拒绝回复
     */
    public Flowable<BaseResp<DeclineQuotationEntity>> onDeclineQuotation(String threadId, String reasonId, String otherReason) {
        // The threadId, reasonId and otherReason values are combined by
        // RequestHelper.getDeclineQuotationMap into one request.
        return new NetworkBaseBoundResource<DeclineQuotationEntity>() {
            @Override
            protected Flowable<BaseResp<DeclineQuotationEntity>> callApi() {
                return gsonInterface.onDeclineQuotation(RequestHelper.getDeclineQuotationMap(threadId, reasonId, otherReason));
            }
        }.asFlowable();
    }

    /**
     * 回复consolidator
     */
    public Flowable<BaseResp<onReplyRFQMessageEntity>> onReplyRFQMessage(String messageRawContent, String threadId, String subject, ArrayList<String> attachments) {
        // The message text, thread id, subject and attachments list all go into
        // RequestHelper.getReplyRFQMessageMap, which builds a single request map.
        return new NetworkBaseBoundResource<onReplyRFQMessageEntity>() {
            @Override
            protected Flowable<BaseResp<onReplyRFQMessageEntity>> callApi() {
                return gsonInterface.onReplyRFQMessage(RequestHelper.getReplyRFQMessageMap(messageRawContent, threadId, subject, attachments));
            }
        }.asFlowable();
    }

    /**
     * 更新用户资料
     */
    public Flowable<BaseResp<DataEntity>> onUpdateUserProfile(UserEntity userEntity) {
        // The UserEntity is turned into request parameters by
        // RequestHelper.getUpdateUserProfileMap before the gson proxy posts them.
        return new NetworkBaseBoundResource<DataEntity>() {
            @Override
            protected Flowable<BaseResp<DataEntity>> callApi() {
                return gsonInterface.onUpdateUserProfile(RequestHelper.getUpdateUserProfileMap(userEntity));
            }
        }.asFlowable();
    }

    /**
     * email auth
     */
    public Flowable<BaseResp<DataEntity>> checkDOIStatus() {
        // Convenience overload: it reads the cookie from UserManage at call time and delegates, so
        // the Flowable it returns carries that cookie even if the stored one changes later.
        return checkDOIStatus(UserManage.getUrlCookie());
    }

    /**
     * email auth
     */
    public Flowable<BaseResp<DataEntity>> checkDOIStatus(String urlCookie) {
        // Takes the cookie explicitly, so a caller can check a cookie other than the one
        // UserManage currently holds.
        return new NetworkBaseBoundResource<DataEntity>() {
            @Override
            protected Flowable<BaseResp<DataEntity>> callApi() {
                return gsonInterface.getDOIStatus(RequestHelper.getDOIStatusMap(urlCookie));
            }
        }.asFlowable();
    }

    /**
     * 获取采购偏好
     */
    public Flowable<BaseResp<JSONObject>> getSourcingPreference() {
        // The payload arrives as a fastjson JSONObject, leaving field lookup and type checks to
        // the caller.
        return new NetworkBaseBoundResource<JSONObject>() {
            @Override
            protected Flowable<BaseResp<JSONObject>> callApi() {
                return gsonInterface.getSourcingPreference(RequestHelper.getSourcingPreferenceMap());
            }
        }.asFlowable();
    }

    /**
     * 设置采购偏好
     */
    public Flowable<BaseResp<String>> setSourcingPreference(String l1CategoryId, String l1ProdId, String l2CategoryList, String l2ProdList) {
        // All four values are Strings, so list-valued arguments such as l2CategoryList must
        // already be serialised by the caller before RequestHelper.setSourcingPreferenceMap sees
        // them.
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.setSourcingPreference(RequestHelper.setSourcingPreferenceMap(l1CategoryId, l1ProdId, l2CategoryList, l2ProdList));
            }
        }.asFlowable();
    }


    /**
     * 反馈意见
     */
    public Flowable<BaseResp<DataEntity>> postFeedBack(String email, String feedBack) {
        // The email and feedBack values become the request map through
        // RequestHelper.postFeedBackMap.
        return new NetworkBaseBoundResource<DataEntity>() {
            @Override
            protected Flowable<BaseResp<DataEntity>> callApi() {
                return gsonInterface.postFeedBack(RequestHelper.postFeedBackMap(email, feedBack));
            }
        }.asFlowable();
    }


    /**
     * 获取用户的等级
     */
    public Flowable<BaseResp<String>> getBadgeLevel() {
        // Parameters come from RequestHelper.getBadgeLevel, and the level returns as a string.
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.getBadgeLevel(RequestHelper.getBadgeLevel());
            }
        }.asFlowable();
    }

    /**
     * 绑定jpush
     */
    public Flowable<BaseResp<JSONObject>> postJpushRegister() {
        return new NetworkBaseBoundResource<JSONObject>() {
            @Override
            protected Flowable<BaseResp<JSONObject>> callApi() {
                // Binding sends the map from RequestHelper.getJpushRegister.
                return gsonInterface.jPushRegister(RequestHelper.getJpushRegister());
            }
        }.asFlowable();
    }

    /**
     * 解绑jpush
     */
    public Flowable<BaseResp<JSONObject>> postJpushUnbind() {
        return new NetworkBaseBoundResource<JSONObject>() {
            @Override
            protected Flowable<BaseResp<JSONObject>> callApi() {
                // Unbinding reuses RequestHelper.getJpushRegister, so bind and unbind send the
                // same parameters and differ only by endpoint.
                return gsonInterface.jPushUnBind(RequestHelper.getJpushRegister());
            }
        }.asFlowable();
    }

    /**
     * 获取Supplier Feeds 数据
     */
    public Flowable<BaseResp<SupplierFeedsResp>> getSupplierFeedsList(String supplierID, int CurrentPageNo, int pagerSize) {
        // The supplierID selects the feed, while CurrentPageNo and pagerSize page it; each page is
        // a new request.
        return new NetworkBaseBoundResource<SupplierFeedsResp>() {
            @Override
            protected Flowable<BaseResp<SupplierFeedsResp>> callApi() {
                return gsonInterface.getSupplierFeedList(RequestHelper.getSupplierFeeds(supplierID, CurrentPageNo, pagerSize));
            }
        }.asFlowable();
    }

    /**
     * 获取首页banner图
     */
    public Flowable<BaseResp<BannerResp>> getBanner() {
        // Takes no arguments; the banner list is fetched as a single BannerResp.
        return new NetworkBaseBoundResource<BannerResp>() {
            @Override
            protected Flowable<BaseResp<BannerResp>> callApi() {
                return gsonInterface.getBannerList();
            }
        }.asFlowable();
    }

    /**
     * The videoId and the int from are forwarded to RequestHelper.postVideoTrackingMap; the
     * meaning of from is fixed by the callers.
     */
    public Flowable<BaseResp<JSONObject>> postVideoTracking(String videoId, int from) {
        return new NetworkBaseBoundResource<JSONObject>() {
            @Override
            protected Flowable<BaseResp<JSONObject>> callApi() {
                return gsonInterface.postVideoTracking(RequestHelper.postVideoTrackingMap(videoId, from));
            }
        }.asFlowable();
    }


    /**
     * Raw-String request on jsonInterface, sending the caller's map unchanged.
     */
    public Flowable<String> checkUserIdIsExist(Map<String, Object> option) {
        return new NetworkBoundResource<String>() {
            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.checkUserIdIsExist(option);
            }
        }.asFlowable();
    }

    /**
     * Sends only the map from RequestHelper.getToken and returns the raw String, which the caller
     * parses for the counts.
     */
    public Flowable<String> getRFIRFQCount() {
        return new NetworkBoundResource<String>() {
            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.getRFIRFQCount(RequestHelper.getToken());
            }
        }.asFlowable();
    }


    /**
     * Trade-show configuration, fetched with no parameters.
     */
    public Flowable<BaseResp<TradeShowConfigResp>> getTradeShowConfig() {
        return new NetworkBaseBoundResource<TradeShowConfigResp>() {
            @Override
            protected Flowable<BaseResp<TradeShowConfigResp>> callApi() {
                return gsonInterface.getTradeShowConfig();
            }
        }.asFlowable();
    }


    /**
     * The showId and pavilionCode values narrow the exhibitor list, and pageNo and pageSize page
     * it; all four go into RequestHelper.getTradeShowExhibitorListParams.
     */
    public Flowable<BaseResp<TradeShowExhibitorListResp>> getTradeShowExhibitorList(String showId, String pavilionCode, int pageNo, int pageSize) {
        return new NetworkBaseBoundResource<TradeShowExhibitorListResp>() {
            @Override
            protected Flowable<BaseResp<TradeShowExhibitorListResp>> callApi() {
                return gsonInterface.getTradeShowExhibitorList(RequestHelper.getTradeShowExhibitorListParams(showId, pavilionCode, pageNo, pageSize));
            }
        }.asFlowable();
    }

    /**
     * Confirmation for one show, keyed by showId.
     */
    public Flowable<BaseResp<TradeShowConfirmationEntity>> getTradeShowExhibitorConfirmation(String showId) {
        return new NetworkBaseBoundResource<TradeShowConfirmationEntity>() {
            @Override
            protected Flowable<BaseResp<TradeShowConfirmationEntity>> callApi() {
                return gsonInterface.getTradeShowExhibitorConfirmation(RequestHelper.getTradeShowExhibitorConfirmationParams(showId));
            }
        }.asFlowable();
    }

    /**
     * Confirmation list across shows; the only parameters are those that
     * RequestHelper.getTradeShowExhibitorConfirmationListParams adds.
     */
    public Flowable<BaseResp<TradeShowConfirmationListResp>> getTradeShowExhibitorConfirmationList() {
        return new NetworkBaseBoundResource<TradeShowConfirmationListResp>() {
            @Override
            protected Flowable<BaseResp<TradeShowConfirmationListResp>> callApi() {
                return gsonInterface.getTradeShowExhibitorConfirmationList(RequestHelper.getTradeShowExhibitorConfirmationListParams());
            }
        }.asFlowable();
    }


    /**
     * The three strings are passed in order to RequestHelper.getTrackingShareParams. All share the
     * String type, so swapping two still compiles but sends the wrong values.
     */
    public Flowable<BaseResp<String>> setTrackingShare(String platform, String sharetype, String id) {
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.setTrackingShare(RequestHelper.getTrackingShareParams(platform, sharetype, id));
            }
        }.asFlowable();
    }


    /**
     * Five positional String arguments feed RequestHelper.getTrackingHomeSearchParams in the same
     * order they are declared here.
     */
    public Flowable<BaseResp<String>> setTrackingHomeSearch(String type, String businessType, String categories, String order, String supplierLocation) {
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.setTrackingHomeSearch(RequestHelper.getTrackingHomeSearchParams(type, businessType, categories, order, supplierLocation));
            }
        }.asFlowable();
    }


    /**
     * The account string is the only input for RequestHelper.getContactUserProfileParams.
     */
    public Flowable<BaseResp<ContactUserProfileEntity>> getContactUserProfile(String account) {
        return new NetworkBaseBoundResource<ContactUserProfileEntity>() {
            @Override
            protected Flowable<BaseResp<ContactUserProfileEntity>> callApi() {
                return gsonInterface.getContactUserProfile(RequestHelper.getContactUserProfileParams(account));
            }
        }.asFlowable();
    }


    /**
     * The supplierId and userId values both go to
     * RequestHelper.getTrackingSupplierUserProfileParams; their order matters because both are
     * Strings.
     */
    public Flowable<BaseResp<String>> trackingSupplierUserProfile(String supplierId, String userId) {
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.trackingSupplierUserProfile(RequestHelper.getTrackingSupplierUserProfileParams(supplierId, userId));
            }
        }.asFlowable();
    }


    /**
     * Same argument shape as trackingSupplierUserProfile but a different helper and endpoint.
     */
    public Flowable<BaseResp<String>> trackingAddContacts(String supplierId, String userId) {
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.trackingAddContacts(RequestHelper.getTrackingAddContactsParams(supplierId, userId));
            }
        }.asFlowable();
    }

    /**
     * Seven String slots, L1 and L2_A to L2_F, are passed positionally to
     * RequestHelper.getTrackingSourcingPreferenceParams. Since all share one type, a swapped pair
     * compiles but sends wrong values.
     */
    public Flowable<BaseResp<String>> trackingSourcingPreference(String L1, String L2_A, String L2_B, String L2_C, String L2_D, String L2_E, String L2_F) {
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.trackingSourcingPreference(RequestHelper.getTrackingSourcingPreferenceParams(L1, L2_A, L2_B, L2_C, L2_D, L2_E, L2_F));
            }
        }.asFlowable();
    }


    /**
     * Takes no parameters; the count is a boxed Integer, so a response with no data can leave it
     * null inside BaseResp.
     */
    public Flowable<BaseResp<Integer>> getContactTotalNumber() {
        return new NetworkBaseBoundResource<Integer>() {
            @Override
            protected Flowable<BaseResp<Integer>> callApi() {
                return gsonInterface.getContactTotalNumber();
            }
        }.asFlowable();
    }

    /**
     * The avatarPath string is turned into the upload parameters by
     * RequestHelper.getUploadUserAvatarParams.
     */
    public Flowable<BaseResp<String>> onUploadUserAvatar(String avatarPath) {
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.onUploadUserAvatar(RequestHelper.getUploadUserAvatarParams(avatarPath));
            }
        }.asFlowable();
    }

    /**
     * Returns the ids as a bare List<String> inside BaseResp.
     */
    public Flowable<BaseResp<List<String>>> getRegisterExhibitionIdList() {
        return new NetworkBaseBoundResource<List<String>>() {
            @Override
            protected Flowable<BaseResp<List<String>>> callApi() {
                return gsonInterface.getRegisterExhibitionIdList(RequestHelper.getRegisterExhibitionIdListParams());
            }
        }.asFlowable();
    }

    /**
     * First registration step: the opening list, with parameters from
     * RequestHelper.getTradeShowRegisterOneStepOpeningListParams.
     */
    public Flowable<BaseResp<List<TradeShowRegisterOneEntity>>> getTradeShowRegisterOneOpeningList() {
        return new NetworkBaseBoundResource<List<TradeShowRegisterOneEntity>>() {
            @Override
            protected Flowable<BaseResp<List<TradeShowRegisterOneEntity>>> callApi() {
                return gsonInterface.getTradeShowRegisterOneStepOpeningList(RequestHelper.getTradeShowRegisterOneStepOpeningListParams());
            }
        }.asFlowable();
    }

    /**
     * Second step: the showIds string, one value for possibly several shows, selects the
     * sub-products.
     */
    public Flowable<BaseResp<List<TradeShowRegisterTwoEntity>>> getTradeShowRegisterTwoStepSubProductList(String showIds) {
        return new NetworkBaseBoundResource<List<TradeShowRegisterTwoEntity>>() {
            @Override
            protected Flowable<BaseResp<List<TradeShowRegisterTwoEntity>>> callApi() {
                return gsonInterface.getTradeShowRegisterTwoStepSubProductList(RequestHelper.getTradeShowRegisterTwoStepSubProductListParams(showIds));
            }
        }.asFlowable();
    }

    /**
     * Third step takes no parameters and returns a single TradeShowRegisterThreeEntity rather than
     * a list.
     */
    public Flowable<BaseResp<TradeShowRegisterThreeEntity>> getTradeShowRegisterThreeStepList() {
        return new NetworkBaseBoundResource<TradeShowRegisterThreeEntity>() {
            @Override
            protected Flowable<BaseResp<TradeShowRegisterThreeEntity>> callApi() {
                return gsonInterface.getTradeShowRegisterThreeStepList();
            }
        }.asFlowable();
    }

    /**
     * Registration state for one show, with parameters from RequestHelper.getRegisterStatusParams.
     */
    public Flowable<BaseResp<TradeShowStatusEntity>> checkTradeShowState(String showId) {
        return new NetworkBaseBoundResource<TradeShowStatusEntity>() {
            @Override
            protected Flowable<BaseResp<TradeShowStatusEntity>> callApi() {
                return gsonInterface.checkTradeShowState(RequestHelper.getRegisterStatusParams(showId));
            }
        }.asFlowable();
    }

    /**
     * Unread notification count as a boxed Integer, requested with
     * RequestHelper.getNotificationUnReadParams.
     */
    public Flowable<BaseResp<Integer>> getNotificationUnReadCount() {
        return new NetworkBaseBoundResource<Integer>() {
            @Override
            protected Flowable<BaseResp<Integer>> callApi() {
                return gsonInterface.getNotificationUnreadCount(RequestHelper.getNotificationUnReadParams());
            }
        }.asFlowable();
    }

    /**
     * The type string selects which switch is queried, and the answer is a boxed Boolean.
     */
    public Flowable<BaseResp<Boolean>> getSwitchStatus(String type) {
        return new NetworkBaseBoundResource<Boolean>() {
            @Override
            protected Flowable<BaseResp<Boolean>> callApi() {
                return gsonInterface.getSwitchStatus(RequestHelper.getSwitchStatusParams(type));
            }
        }.asFlowable();
    }


    /**
     * App configuration as a ConfigModel, fetched without request parameters.
     */
    public Flowable<BaseResp<ConfigModel>> initConfig() {
        return new NetworkBaseBoundResource<ConfigModel>() {
            @Override
            protected Flowable<BaseResp<ConfigModel>> callApi() {
                return gsonInterface.initConfig();
            }
        }.asFlowable();
    }

    public Flowable<BaseResp<String>> updateShoppingCardUNumber(String productId, BigInteger number) {
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                // Because the map is built inside callApi, each time callApi runs it gets a fresh
                // HashMap. For productId A1 and number 3 it holds productId=A1 and quantity=3
                // before going through RequestHelper.addSecretKeyParams. The BigInteger is stored
                // as is, so values beyond long range are not truncated here.
                Map<String, Object> params = new HashMap<>();
                params.put("productId", productId);
                params.put("quantity", number);
                return gsonInterface.updateShoppingCard(RequestHelper.addSecretKeyParams(params));
            }
        }.asFlowable();
    }

    /**
     * Takes no parameters; the Boolean result is read by the caller.
     */
    public Flowable<BaseResp<Boolean>> checkIsBlackList() {
        return new NetworkBaseBoundResource<Boolean>() {
            @Override
            protected Flowable<BaseResp<Boolean>> callApi() {
                return gsonInterface.blackListCheck();
            }
        }.asFlowable();
    }

    /**
     * Points value fetched with no parameters and returned as a string.
     */
    public Flowable<BaseResp<String>> getSCPoints() {
        return new NetworkBaseBoundResource<String>() {
            @Override
            protected Flowable<BaseResp<String>> callApi() {
                return gsonInterface.getSCPoints();
            }
        }.asFlowable();
    }

    /**
     * Takes no parameters; the Boolean result comes from the showEbadge endpoint.
     */
    public Flowable<BaseResp<Boolean>> getShowEbadge() {
        return new NetworkBaseBoundResource<Boolean>() {
            @Override
            protected Flowable<BaseResp<Boolean>> callApi() {
                return gsonInterface.showEbadge();
            }
        }.asFlowable();
    }
}
