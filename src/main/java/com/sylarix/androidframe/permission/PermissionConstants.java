/*
 * Declares an empty package-private class with no members.
 */
package com.sylarix.androidframe.permission;

class PermissionConstants {
}
