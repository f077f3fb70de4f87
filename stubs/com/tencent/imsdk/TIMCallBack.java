/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, TIM* API): the real one needs Tencent's
 * servers and Android-only native libraries. See TIMManager.
 */
package com.tencent.imsdk;

/** The answer of a call without a value, on the main thread. */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
