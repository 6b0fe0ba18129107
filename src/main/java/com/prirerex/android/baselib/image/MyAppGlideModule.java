/*
 * Glide's annotation processor finds this AppGlideModule and calls registerComponents while
 * setting Glide up; the module swaps the default network loader for GlideUrl models with one
 * backed by OkHttp.
 */
package com.prirerex.android.baselib.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * 注意这个类是给Glide用的.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    /**
     * Glide turns http and https String urls into GlideUrl internally, so those loads also go
     * through this OkHttp client, which is created here with default settings.
     */
    @Override
    public void registerComponents(Context context, Glide glide,
            Registry registry) {
        //使用 okhttp 加载网络图片
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient()));
    }
}
