/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, TIM* API): the real one needs Tencent's
 * servers and Android-only native libraries. See TIMManager.
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
