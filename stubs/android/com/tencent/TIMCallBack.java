/*
 * Stand-in for Tencent IM's TIMCallBack (the IM SDK is not served by a registry).
 */
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
