/*
 * Wraps a fixed RxPermissions instance and permission array as a function whose result is the
 * Observable of Permission entries from RxPermissions.checkPermissions, whatever value triggered
 * it.
 */
package com.tbruyelle.rxpermissions;

import rx.functions.Func1;

/**
 * Declared with the raw Func1 type, so call takes and returns Object and callers get the
 * Observable only as an Object.
 */
class PermissionStateFunc implements Func1 {
    final RxPermissions rxPermissions;
    final String[] permissions;

    PermissionStateFunc(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public Object call(Object o) {
        return  permissionStates(o);
    }

    /**
     * The argument is ignored; every call requests the same stored permissions.
     */
    public rx.Observable<Permission> permissionStates(Object o) {
        return RxPermissions.checkPermissions(rxPermissions, permissions);
    }
}
