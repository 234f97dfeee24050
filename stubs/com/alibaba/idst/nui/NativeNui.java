// Stand-in for Alibaba's NUI speech SDK (not served): no recogniser is present, so initialize and
// startDialog report EVENT_ASR_ERROR with NUI_ERROR_NO_RECOGNISER to the callback and return that code.
package com.alibaba.idst.nui;

public class NativeNui {
    private INativeNuiCallback mCallback;

    public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        mCallback = callback;
        return noRecogniser();
    }

    public int setParams(String params) {
        return Constants.NUI_ERROR_NO_RECOGNISER;
    }

    public int startDialog(Constants.VadMode vadMode, String dialogParams) {
        return noRecogniser();
    }

    public int stopDialog() {
        return 0;
    }

    public int release() {
        mCallback = null;
        return 0;
    }

    private int noRecogniser() {
        if (mCallback != null) {
            mCallback.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, Constants.NUI_ERROR_NO_RECOGNISER, 0, null, null);
        }
        return Constants.NUI_ERROR_NO_RECOGNISER;
    }
}
