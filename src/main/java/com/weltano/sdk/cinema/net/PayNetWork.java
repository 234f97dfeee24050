/*
 * Builds and sends payment-service requests. Each method appends an endpoint string resource to
 * the server base plus "/pay/bus". It fills the parameter map from getParams, builds headers from
 * it with getHeaders, and hands everything to executorJasonNet with the caller's callback. A null
 * context makes either call return silently without invoking the callback.
 */
package com.weltano.sdk.cinema.net;

import android.content.Context;
import android.text.TextUtils;

import com.weltano.sdk.cinema.R;
import com.weltano.sdk.wxview.net.NetWork;
import com.yunzhou.libcommon.net.http.callback.Callback;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class PayNetWork extends NetWork {

    private static String getPayServer() {
        return getServer() + "/pay/bus";
    }

    /**
     * Requests the bank list for the given app code and merchant number; inSource is fixed to
     * "02", as in createPay.
     */
    public static void requestPayBank(Context context, String appcode, String mercNo, Callback callback) {
        if (context == null) return;
        String url = getPayServer() + StringUtils.getStringById(context, R.string.txws_cinema_get_bank);
        Map<String, String> params = getParams();
        addStringParams(params,"appCode",appcode);
        addStringParams(params,"merNo",mercNo);
        addStringParams(params,"inSource","02");
        // getHeaders receives the completed map, so every parameter is added before this line.
        executorJasonNet(url,getHeaders(context, params),params,callback);
    }

    public static void createPay(Context context, String appcode, String mercNo, String userId,
                                 String openId, String bankNo, String orderNo, String subjectName,
                                 BigDecimal transAmount, String ccy, Date orderTime, String orderContent,
                                 String notifyUrl, Callback callback) {
        if (context == null) return;
        String url = getPayServer() + StringUtils.getStringById(context, R.string.txws_cinema_create_pay);
        Map<String, String> params = getParams();
        addStringParams(params,"appCode",appcode);
        addStringParams(params,"merNo",mercNo);
        addStringParams(params,"inSource","02");
        addStringParams(params,"userId",userId);
        // openId is sent only when non-empty; every other field goes to addStringParams
        // unconditionally.
        if(!TextUtils.isEmpty(openId)){
            addStringParams(params,"openId",openId);
        }
        addStringParams(params,"bankNo",bankNo);
        addStringParams(params,"orderNo",orderNo);
        addStringParams(params,"subjectName",subjectName);

        // A null amount becomes an empty string; otherwise BigDecimal.toString is used, so 12.50
        // is sent as "12.50", while a value built as 1E+3 keeps its exponent notation.
        addStringParams(params,"transAmount",transAmount == null ? "" : transAmount.toString());
        // depositAmount is always sent as "0".
        addStringParams(params,"depositAmount","0");

        addStringParams(params,"ccy",ccy);
        // A null order time becomes an empty string; otherwise it is formatted with the
        // FORMAT_YMD_HMS_1 pattern.
        addStringParams(params,"orderTime",orderTime == null ? "" : DateFormatUtils.format(orderTime, DateFormatUtils.FORMAT_YMD_HMS_1));
        addStringParams(params,"orderContent",orderContent);
        addStringParams(params,"notifyUrl",notifyUrl);

        executorJasonNet(url,getHeaders(context, params),params,callback);
    }
}
