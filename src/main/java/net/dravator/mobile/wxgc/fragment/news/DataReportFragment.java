/*
 * Loads a URL passed in the arguments into the base class's WebView. When showShare is true, the
 * user agent is first extended with an app tag, the device IMEI and, if stored, the user id.
 * reload and isCanGoBack give the host control over the WebView, and both skip a null mWebView.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravator.xinhuasdk.base.fragment.HBaseWebViewFragment;

import mobile.xinhuamm.common.util.PhoneUtils;

import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

public class DataReportFragment extends HBaseWebViewFragment {

    /**
     * Filled from the "dataUrl" argument in initData.
     */
    private String dataUrl="";
    private boolean showShare=false;
    public static DataReportFragment getInstance(String dataUrl, boolean showShare) {
        DataReportFragment dataReportFragment = new DataReportFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showShare", showShare);
        bundle.putString("dataUrl", dataUrl);
        dataReportFragment.setArguments(bundle);
        return dataReportFragment;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            dataUrl = getArguments().getString("dataUrl");
            showShare=getArguments().getBoolean("showShare");
            if (!TextUtils.isEmpty(dataUrl)) {
                // The user agent becomes "<default agent> wxgc appId/<IMEI>", and " userId/<id>"
                // is added only when a user id is stored.
                if (showShare) {

                    String agent = mWebView.getSettings().getUserAgentString();
                    agent = agent + " wxgc";
                    String userId = SharedPreferencesBase.getInstance(mContext).getStrParams("user_id");
                    agent = agent + " appId/" + PhoneUtils.getIMEI(mContext);
                    if(!TextUtils.isEmpty(userId)) {
                        agent = agent + " userId/" + userId;
                    }
                    mWebView.getSettings().setUserAgentString(agent);


                    loadData(dataUrl);
                }else{
                    loadData(dataUrl);
                }

            } else {
                ToastView.showToast("链接地址为空！");
            }
        }
    }

    /**
     * Checks for an empty URL again, so outside callers get the same toast instead of loading
     * nothing.
     */
    public void loadData(String dataUrl){
        if (!TextUtils.isEmpty(dataUrl)) {
            mWebView.loadUrl(dataUrl);
        } else {
            ToastView.showToast("链接地址为空！");
        }
    }

    public void reload(){
        if(mWebView!=null){
            mWebView.reload();
        }
    }

    /**
     * Goes back as a side effect and returns true only when it did, so the caller can consume the
     * back press.
     */
    public boolean isCanGoBack(){
        if(mWebView!=null){
            if(mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            return false;
        }else{
            return false;
        }
    }


    /**
     * Intentionally does nothing once a page finishes loading.
     */
    @Override
    public void onPageFinished(String url) {

    }
}
