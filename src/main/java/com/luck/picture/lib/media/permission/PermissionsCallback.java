package com.luck.picture.lib.media.permission;

import java.io.Serializable;

/**
 * 权限申请结果回调; it travels in intents, so it is Serializable.
 */
public interface PermissionsCallback extends Serializable {
    /**
     * All permissions of the request are held.
     */
    void onPermissionGranted();

    /**
     * The user granted them in the system dialog.
     */
    void onPermissionGrantedByUser();
}
