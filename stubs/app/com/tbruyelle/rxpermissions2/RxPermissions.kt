// Stand-in for the RxPermissions2 library (not served by any registry): a request answers with
// Android's permission check for the permissions asked; it shows no dialog.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions private constructor(private val activity: () -> FragmentActivity) {

    constructor(fragment: Fragment) : this({ fragment.requireActivity() })

    constructor(activity: FragmentActivity) : this({ activity })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * One true when every permission is granted, else one false.
     */
    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.fromCallable { permissions.all { isGranted(it) } }

    /**
     * One Permission per permission asked, in order.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> =
        Observable.fromIterable(permissions.toList()).map {
            val granted = isGranted(it)
            Permission(it, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity(), it))
        }
}
