// Stand-in for RxPermissions' RxPermissions: answers from the context's current permission state (it shows no request screen).
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Joined to the pieces RequestTransformer (one Permission per name, buffered, then AllGrantedFunc
 * decides true/false) and PermissionStateFunc (maps the trigger to the permissions' state) under
 * the names they call.
 */
public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    /** Emits true when every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.<Object>just(null).compose(new RequestTransformer(this, permissions));
    }

    @SuppressWarnings("unchecked")
    static Observable<Permission> requestOnTrigger(RxPermissions rxPermissions, Observable<Object> trigger, String[] permissions) {
        return trigger.flatMap(new PermissionStateFunc(rxPermissions, permissions));
    }

    static Observable<Permission> checkPermissions(RxPermissions rxPermissions, String[] permissions) {
        List<Permission> list = new ArrayList<>();
        for (String permission : permissions) {
            list.add(new Permission(ContextCompat.checkSelfPermission(rxPermissions.context, permission)
                    == PackageManager.PERMISSION_GRANTED));
        }
        return Observable.from(list);
    }
}
