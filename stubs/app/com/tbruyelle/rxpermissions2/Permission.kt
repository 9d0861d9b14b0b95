// Stand-in for the RxPermissions2 library (not served by any registry): the answer for one
// permission.
package com.tbruyelle.rxpermissions2

class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)
