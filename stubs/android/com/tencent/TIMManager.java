/*
 * Stand-in for Tencent IM's TIMManager (a sign-in service, not rebuilt): logout answers success.
 */
package com.tencent;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void logout(TIMCallBack callBack) {
        callBack.onSuccess();
    }
}
