package com.tbruyelle.rxpermissions;

import b.c.f;

class e implements f {
    final RxPermissions b;
    final String[] a;

    e(RxPermissions rxPermissions, String[] permissions) {
        this.b = rxPermissions;
        this.a = permissions;
    }

    @Override
    public Object a(Object o) {
        return  b(o);
    }

    /**
     * The argument is ignored; every call requests the same stored permissions.
     */
    public b.a_2<Permission> b(Object o) {
        return RxPermissions.access$3000(b, a);
    }
}
