/*
 * Stand-in for SoulPermission (com.qw.soul.permission): the set of permissions of one request.
 */
package com.qw.soul.permission.bean;

public class Permissions {

    private final String[] permissionNames;

    private Permissions(String... names) {
        this.permissionNames = names;
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions);
    }

    public String[] getPermissionsString() {
        return permissionNames.clone();
    }
}
