// Stand-in for RxPermissions' Permission: whether a permission is granted.
package com.tbruyelle.rxpermissions;

public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
