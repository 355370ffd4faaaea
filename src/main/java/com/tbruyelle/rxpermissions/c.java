package com.tbruyelle.rxpermissions;

class c implements b.a_2.e<Object, Boolean> {
    final RxPermissions b;
    final String[] a;

    c(RxPermissions rxPermissions, String[] permissions) {
        this.b = rxPermissions;
        this.a = permissions;
    }

    @Override
    public b.a_2<Boolean> a(b.a_2<Object> trigger) {
        return RxPermissions.access$2900(b, trigger, a)
                .a(a.length)
                .a(new d(this));
    }
}
