/*
 * Carries the one required type argument to and from a Bundle under the key "type". toBundle
 * writes it. fromBundle reads it back and throws IllegalArgumentException if the key is missing or
 * holds null, so a built instance always has a non-null type.
 */
package com.alrivio.vow.views.joinstream.local

import android.os.Bundle
import androidx.navigation.NavArgs

data class JoinLocalStreamFragmentArgs(
  val type: String
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString("type", this.type)
    return bundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JoinLocalStreamFragmentArgs {
      // Lets the bundle unparcel its contents with this app's classes.
      bundle.classLoader = JoinLocalStreamFragmentArgs::class.java.classLoader
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return JoinLocalStreamFragmentArgs(__type)
    }
  }
}
