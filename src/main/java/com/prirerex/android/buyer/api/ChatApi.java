/*
 * Singleton that issues requests through a Retrofit-built BuyCoreInterface and adapts Retrofit
 * callbacks to ReslutCallback. getResult runs any call whose body is a BaseResponse and sends the
 * result to onFailure whenever AppDataErrorHandler returns an exception for the body.
 * getSearchProductResult passes raw bodies straight through. Both convert transport failures with
 * ExceptionHandle before they reach the caller.
 */
package com.prirerex.android.buyer.api;

import com.prirerex.android.baselib.net.ApiBase;
import com.prirerex.android.baselib.net.ReslutCallback;
import com.prirerex.android.baselib.net.entity.BaseResponse;
import com.prirerex.android.baselib.net.errorhandler.AppDataErrorHandler;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatApi extends ApiBase {
    private BuyCoreInterface mBuyCoreInterface;
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile ChatApi instance;
    public static final String PAGE = "page";

    private ChatApi() {
        super("https://api.example/");
        mBuyCoreInterface = retrofit.create(BuyCoreInterface.class);
    }

    public static ChatApi getInstance() {
        if (instance == null) {
            synchronized (ChatApi.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null)
                    instance = new ChatApi();
            }
        }
        return instance;
    }

    public <T extends BaseResponse> void getResult(Call<T> call, final ReslutCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A null result lets the original response through. Any non-null exception diverts
                // the call to onFailure even though the HTTP exchange itself succeeded.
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

    public void getSearchProductResult(Map<String, String> map, final ReslutCallback<ResponseBody> resultCallback) {
        // Unlike getResult, the body is not inspected here. Every HTTP response, whatever its
        // status, reaches onResponse, and the caller must check it.
        mBuyCoreInterface.getProductSearchResult(map).enqueue(new Callback<ResponseBody>() {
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
}
