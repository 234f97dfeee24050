package com.dravator.xinhuasdk.push;

/**
 * desction:注册个推
 */
public class PushService extends com.igexin.sdk.PushService {
}
