/*
 * Turns a view's clicks into an Rx stream that lets the first click through and drops the rest for
 * one second.
 */
package com.prirerex.android.baselib.util;

import android.annotation.SuppressLint;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RxUtil {

    /**
     * 点击事件
     */
    @SuppressLint("CheckResult")
    public static void clickViewAndThrottle(View view, Consumer<Unit> consumer) {
        // Clicks at 0, 300 and 1200 ms deliver only the first and third.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(consumer);
    }
}
