// Stand-in for the XXPermissions library (not served by Maven Central): the members this app calls, over the platform permission API.
package com.hjq.permissions;

import java.util.List;

/** Result of XXPermissions.request. */
public interface OnPermissionCallback {

    /** all: every requested permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was denied with "don't ask again" */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
