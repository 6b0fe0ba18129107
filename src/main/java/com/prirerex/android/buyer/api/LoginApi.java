/*
 * Singleton that exposes six BuyCoreInterface endpoints as Flowables of String. Each method builds
 * an anonymous NetworkBoundResource whose callApi forwards the params map to the matching
 * jsonInterface method, then returns asFlowable. So the network-availability check runs when the
 * method is called, and the response envelope is unwrapped inside NetworkBoundResource.
 */
package com.prirerex.android.buyer.api;

import com.prirerex.android.baselib.net.ApiBase;

import io.reactivex.Flowable;

import java.util.Map;

public class LoginApi extends ApiBase {

    /**
     * Field initializers run after super(...) returns, so these depend on ApiBase's constructor
     * having already set jsonRetrofit and gsonRetrofit.
     */
    private BuyCoreInterface jsonInterface = jsonRetrofit.create(BuyCoreInterface.class);
    private BuyCoreInterface gsonInterface = gsonRetrofit.create(BuyCoreInterface.class);


    public static LoginApi getInstance() {
        return LoginApi.SingleHolder.INSTANCE;
    }

    /**
     * The JVM initializes the holder class on the first getInstance call, which gives lazy,
     * thread-safe creation without explicit locking.
     */
    private static class SingleHolder {
        private static LoginApi INSTANCE = new LoginApi();
    }

    protected LoginApi() {
        super("https://api.example/service/buyer/");
    }

    /**
     * The params map is captured by the callApi closure, so it is read only when the Flowable is
     * subscribed, not when this method returns.
     */
    public Flowable<String> execSSOLLogin(Map<String, Object> params) {
        return new NetworkBoundResource<String>() {

            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.getSSOLogin(params);
            }
        }.asFlowable();
    }

    public Flowable<String> execReg(Map<String, Object> params) {
        return new NetworkBoundResource<String>() {

            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.execReg(params);
            }
        }.asFlowable();
    }

    public Flowable<String> checkUserIdIsExist(Map<String, Object> params) {
        return new NetworkBoundResource<String>() {

            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.checkUserIdIsExist(params);
            }
        }.asFlowable();
    }

    public Flowable<String> postAppUpgrade(Map<String, Object> params) {
        return new NetworkBoundResource<String>() {

            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.postAppUpgrade(params);
            }
        }.asFlowable();
    }

    public Flowable<String> otpLogin(Map<String, Object> params) {
        return new NetworkBoundResource<String>() {

            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.otpLogin(params);
            }
        }.asFlowable();
    }

    public Flowable<String> otpResend(Map<String, Object> params) {
        return new NetworkBoundResource<String>() {

            @Override
            protected Flowable<String> callApi() {
                return jsonInterface.otpResend(params);
            }
        }.asFlowable();
    }

}
