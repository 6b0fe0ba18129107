/*
 * Callback pair for a Retrofit Call: a Response when one arrives, an
 * ExceptionHandle.ResponeThrowable on failure.
 */
package com.prirerex.android.baselib.net;

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;

import retrofit2.Call;
import retrofit2.Response;

public interface ReslutCallback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, ExceptionHandle.ResponeThrowable throwable);
}
