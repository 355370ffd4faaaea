package com.tbruyelle.rxpermissions;

import b.c.f;

import java.util.List;

/**
 * Receives one entry per requested permission.
 */
class d implements f<List<Permission>, b.a_2<Boolean>> {
    final c a;

    d(c transformer) {
        this.a = transformer;
    }

    @Override
    public b.a_2<Boolean> a(List<Permission> permissions) {
        if (permissions.isEmpty()) {
            // An empty list completes without emitting a value.
            return b.a_2.c();
        }
        // Return true if all permissions are granted.
        for (Permission p : permissions) {
            // The first denial returns false at once, so later entries are never checked.
            if (!p.granted) {
                return b.a_2.a(false);
            }
        }
        return b.a_2.a(true);
    }
}
