/*
 * Requests runtime permissions through RxPermissions and checks their grant state. Each request
 * method subscribes straight away and returns the Disposable, which the caller keeps to end the
 * subscription. The given block runs only on a grant: a denial, with or without a rationale, leads
 * to no call. The audio requests work through requestEach and get one result per permission. The
 * general and location requests work through request and get one combined boolean. isGranted and
 * isLocationPermissionsGranted only read the current state and show no dialog.
 */
package com.alrivio.vow.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable

object PermissionUtils {

    fun requestAudioPermissions(
        fragment: Fragment,
        block: () -> Unit
    ) = requestPermission(RxPermissions(fragment), block)

    fun requestAudioPermissions(
        activity: FragmentActivity,
        block: () -> Unit
    ) = requestPermission(RxPermissions(activity), block)

    /**
     * requestEach emits a separate result for each permission asked for, so with the single
     * RECORD_AUDIO permission the block runs at most once per request.
     */
    private fun requestPermission(
        rxPermission: RxPermissions,
        block: () -> Unit
    ): Disposable = rxPermission.requestEach(Manifest.permission.RECORD_AUDIO)
        .subscribe { permission ->
            when {
                permission.granted -> block()
                permission.shouldShowRequestPermissionRationale -> {

                }
                else -> {
                }
            }
        }

    fun isGranted(
        fragment: Fragment,
        vararg permissions: String
    ): Boolean {
        // Stops at the first permission that is not granted; an empty vararg list returns true.
        permissions.forEach { permission ->
            if (!RxPermissions(fragment).isGranted(permission)) return false
        }
        return true
    }

    /**
     * RxPermissions' request emits true only when every listed permission is granted, so one
     * denial keeps the block from running.
     */
    fun requestPermission(
        rxPermission: RxPermissions,
        block: () -> Unit,
        permissions: Array<String>
    ): Disposable = rxPermission.request(*permissions)
        .subscribe { granted ->
            if (granted) {
                block()
            }
        }

    fun requestLocationPermission(
        rxPermission: RxPermissions,
        block: () -> Unit
    ): Disposable = rxPermission.request(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
        .subscribe { granted ->
            if (granted) {
                block()
            }
        }

    /**
     * Both fine and coarse location must be granted; having only coarse returns false.
     */
    fun isLocationPermissionsGranted(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
}
