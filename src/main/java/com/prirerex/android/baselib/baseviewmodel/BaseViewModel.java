/*
 * Base AndroidViewModel that gives subclasses a CompositeDisposable for RxJava subscriptions and a
 * LiveData of DataStatus load states for the UI to observe. onCleared disposes the composite when
 * the ViewModel is destroyed.
 */
package com.prirerex.android.baselib.baseviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel {

    protected CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Starts with no value. getDataStatus seeds DEFAULT on its first read.
     */
    public MutableLiveData<DataStatus> mDataStatus = new MutableLiveData<>();


    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 提供数据加载结果状态枚举
     */
    public enum DataStatus {
        LOADING, SUCCESS, NODATA, ALLDATA, REFRESHNODATA, REFRESHERROR, ERROR, LOADMOREERROR,
        LOADMORENODATA, DEFAULT, NONETCONNECTION,HINDLOADING;
    }


    public CompositeDisposable getDisposable() {

        return disposable;

    }


    /**
     * 获取加载结果状态
     */
    public MutableLiveData<DataStatus> getDataStatus() {
        // setValue must run on the main thread, so the first call to getDataStatus must come from
        // there. Observers then see DEFAULT rather than null.
        if (mDataStatus.getValue() == null) {
            mDataStatus.setValue(DataStatus.DEFAULT);
        }
        return mDataStatus;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // A disposed composite disposes anything added later at once, so this guard only skips a
        // repeat clear.
        if (!disposable.isDisposed()) {
            disposable.dispose();
            disposable.clear();
        }
    }
}
