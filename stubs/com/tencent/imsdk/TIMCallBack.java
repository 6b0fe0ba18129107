// Stand-in for Tencent IM SDK: TIMCallBack (older API's result callback).
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
