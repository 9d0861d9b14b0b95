/*
 * Carries the remote-join screen's navigation arguments, a required type string and an asPresenter
 * flag. toBundle writes them under the keys "type" and "as_presenter", and fromBundle reads the
 * same keys back.
 */
package com.alrivio.vow.views.joinstream.remote

import android.os.Bundle
import androidx.navigation.NavArgs

data class JoinRemoteStreamFragmentArgs(
    val type: String,
    val asPresenter: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        result.putBoolean("as_presenter", this.asPresenter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JoinRemoteStreamFragmentArgs {
            bundle.setClassLoader(JoinRemoteStreamFragmentArgs::class.java.classLoader)
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // A "type" key that is present but holds null is rejected, just like a missing
                // key.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __asPresenter : Boolean
            // A missing flag falls back to false, which matches the constructor default.
            if (bundle.containsKey("as_presenter")) {
                __asPresenter = bundle.getBoolean("as_presenter")
            } else {
                __asPresenter = false
            }

            return JoinRemoteStreamFragmentArgs(__type, __asPresenter)
        }
    }
}
