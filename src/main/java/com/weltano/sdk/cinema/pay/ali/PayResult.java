package com.weltano.sdk.cinema.pay.ali;

import java.util.Map;

/**
 * 支付宝支付结果 of the cinema pages: the same reading as the travel section's PayResult.
 */
public class PayResult extends com.weltano.sdk.wxview.app.pay.ali.PayResult {

    public PayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
