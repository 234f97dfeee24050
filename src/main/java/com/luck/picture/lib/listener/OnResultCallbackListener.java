/*
 * Callback that receives either the selected items as a list or a cancel.
 */
package com.luck.picture.lib.listener;

import java.util.List;

/**
 * 选择结果回调
 */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
