package com.tbruyelle.rxpermissions;

class c implements rx.Observable.Transformer<Object, Boolean> {
    final RxPermissions b;
    final String[] a;

    c(RxPermissions rxPermissions, String[] permissions) {
        this.b = rxPermissions;
        this.a = permissions;
    }

    @Override
    public rx.Observable<Boolean> call(rx.Observable<Object> trigger) {
        return RxPermissions.access$2900(b, trigger, a)
                .buffer(a.length)
                .flatMap(new d(this));
    }
}
