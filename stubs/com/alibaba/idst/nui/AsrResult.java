// Stand-in for Alibaba's NUI speech SDK (not served): a recognition result as JSON text.
package com.alibaba.idst.nui;

public class AsrResult {
    public String asrResult;
}
