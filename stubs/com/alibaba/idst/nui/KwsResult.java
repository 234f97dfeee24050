// Stand-in for Alibaba's NUI speech SDK (not served): a keyword-spotting result.
package com.alibaba.idst.nui;

public class KwsResult {
}
