/*
 * Posts a video id and duration to BuyCoreApi for tracking. The response is ignored, and the
 * subscription is added to the inherited disposable collection.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.api.BuyCoreApi;

public class VideoPlayTrackingViewModel extends BaseViewModel {

    public VideoPlayTrackingViewModel(@NonNull Application application) {
        super(application);
    }

    public void postVideoTracking(String videoId, int duration){
        disposable.add(BuyCoreApi.getInstance().postVideoTracking(videoId, duration)
                .subscribe(resp->{

                }));
    }

}
