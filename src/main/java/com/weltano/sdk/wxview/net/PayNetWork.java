package com.weltano.sdk.wxview.net;

/**
 * 支付 requests of the section's pay page: the same requests as the cinema's PayNetWork.
 */
public class PayNetWork extends com.weltano.sdk.cinema.net.PayNetWork {
}
