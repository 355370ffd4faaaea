package com.tbruyelle.rxpermissions;

import rx.functions.Func1;

import java.util.List;

/**
 * Receives one entry per requested permission.
 */
class AllGrantedFunc implements Func1<List<Permission>, rx.Observable<Boolean>> {
    final RequestTransformer transformer;

    AllGrantedFunc(RequestTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public rx.Observable<Boolean> call(List<Permission> permissions) {
        if (permissions.isEmpty()) {
            // An empty list completes without emitting a value.
            return rx.Observable.empty();
        }
        // Return true if all permissions are granted.
        for (Permission p : permissions) {
            // The first denial returns false at once, so later entries are never checked.
            if (!p.granted) {
                return rx.Observable.just(false);
            }
        }
        return rx.Observable.just(true);
    }
}
