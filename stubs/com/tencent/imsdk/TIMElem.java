/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, TIM* API): the real one needs Tencent's
 * servers and Android-only native libraries. See TIMManager.
 */
package com.tencent.imsdk;

/** One part of a message. */
public class TIMElem {
}
