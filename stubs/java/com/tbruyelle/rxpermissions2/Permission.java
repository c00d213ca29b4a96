// Stand-in for RxPermissions 0.9.x (com.github.tbruyelle:rxpermissions, not served by any registry here): called members only.
package com.tbruyelle.rxpermissions2;

/** Outcome of asking for one permission. */
public class Permission {
    public final String name;
    public final boolean granted;
    /** Denied, and the system would still show its prompt if asked again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
