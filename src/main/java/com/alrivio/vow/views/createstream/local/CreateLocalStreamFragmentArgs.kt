/*
 * Moves the required "type" string argument to and from a navigation Bundle.
 */
package com.alrivio.vow.views.createstream.local

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateLocalStreamFragmentArgs(
  val type: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putString("type", this.type)
    return __outBundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateLocalStreamFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(CreateLocalStreamFragmentArgs::class.java.classLoader)
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return CreateLocalStreamFragmentArgs(__type)
    }
  }
}
