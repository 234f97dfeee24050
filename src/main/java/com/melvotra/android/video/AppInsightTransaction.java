package com.melvotra.android.video;

import com.melvotra.android.AppInsight;
import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.util.StringUtils2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class AppInsightTransaction {
    public enum TransactionStatus {
        AppInsightTransactionStart (1),
        AppInsightTransactionSuccess (2),
        AppInsightTransactionCancel (3);
        private final int value;

        TransactionStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static AtomicInteger orderSequence = new AtomicInteger(0);

    private String transactionIdentifier;
    private long transactionStartTime;
    private String orderId;
    private String currentVideoFilePath;
    private TransactionStatus status;
    private HashMap<String,Object> properties;

    public AppInsightTransaction (String identifier) {
        transactionIdentifier = identifier;
        transactionStartTime = System.currentTimeMillis();
        orderId = createOrderId();
        properties = new HashMap<String, Object>();

        orderSequence.incrementAndGet();
    }

    private String createOrderId () {
        String sessionID = AppInsight.getSessionID();
        return String.format("", sessionID == null?"":sessionID, orderSequence.get());
    }

    public void addProperties(String key, Object value) {
        if(StringUtils2.isValidLength(key) && AppInsightImpl.isValidPropertyValue(value)){
            if(properties != null) {
                properties.put(key, value);
            }
        }
    }

    public JSONObject asJsonObject() {
        if (properties != null && properties.size() > 0){
            return new JSONObject(properties);
        }

        return null;
    }

    public boolean isTransactionValid () {
        return (status == TransactionStatus.AppInsightTransactionStart)
                ||(status == TransactionStatus.AppInsightTransactionSuccess);
    }
    public String getCurrentVideoFilePath () {
        return currentVideoFilePath;
    }

    public String getOrderId () {
        return orderId;
    }

    public HashMap<String, Object> getProperties () {
        return properties;
    }

    public TransactionStatus getStatus () {
        return status;
    }

    public String getTransactionIdentifier () {
        return transactionIdentifier;
    }

    public long getTransactionStartTime () {
        return transactionStartTime;
    }

    public void setCurrentVideoFilePath (String currentVideoFilePath) {
        this.currentVideoFilePath = currentVideoFilePath;
    }

    public void setStatus (TransactionStatus status) {
        this.status = status;
    }

}
