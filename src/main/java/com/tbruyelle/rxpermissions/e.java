package com.tbruyelle.rxpermissions;

import rx.functions.Func1;

class e implements Func1 {
    final RxPermissions b;
    final String[] a;

    e(RxPermissions rxPermissions, String[] permissions) {
        this.b = rxPermissions;
        this.a = permissions;
    }

    @Override
    public Object call(Object o) {
        return  b(o);
    }

    /**
     * The argument is ignored; every call requests the same stored permissions.
     */
    public rx.Observable<Permission> b(Object o) {
        return RxPermissions.access$3000(b, a);
    }
}
