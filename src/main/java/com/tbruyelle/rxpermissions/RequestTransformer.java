/*
 * Turns a stream of trigger emissions into a stream of Booleans by requesting the stored
 * permissions on each trigger, grouping the answers and letting AllGrantedFunc reduce each group
 * to one result.
 */
package com.tbruyelle.rxpermissions;

class RequestTransformer implements rx.Observable.Transformer<Object, Boolean> {
    final RxPermissions rxPermissions;
    final String[] permissions;

    RequestTransformer(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public rx.Observable<Boolean> call(rx.Observable<Object> trigger) {
        // The buffer size equals the name count, so with two names each list holds two consecutive
        // Permission entries, one request's worth when requestOnTrigger emits one entry per name.
        return RxPermissions.requestOnTrigger(rxPermissions, trigger, permissions)
                .buffer(permissions.length)
                .flatMap(new AllGrantedFunc(this));
    }
}
