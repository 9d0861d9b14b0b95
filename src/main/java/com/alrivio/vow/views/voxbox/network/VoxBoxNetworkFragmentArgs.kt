/*
 * Carries the box id as a navigation argument: toBundle stores it under "voxBoxId", and fromBundle
 * reads it back, giving an empty id when the key is absent and throwing IllegalArgumentException
 * when the key holds null.
 */
package com.alrivio.vow.views.voxbox.network

import android.os.Bundle
import androidx.navigation.NavArgs

data class VoxBoxNetworkFragmentArgs(
  val voxBoxId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("voxBoxId", this.voxBoxId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VoxBoxNetworkFragmentArgs {
      bundle.setClassLoader(VoxBoxNetworkFragmentArgs::class.java.classLoader)
      val __voxBoxId : String?
      if (bundle.containsKey("voxBoxId")) {
        __voxBoxId = bundle.getString("voxBoxId")
        if (__voxBoxId == null) {
          throw IllegalArgumentException("Argument \"voxBoxId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __voxBoxId = ""
      }
      return VoxBoxNetworkFragmentArgs(__voxBoxId)
    }
  }
}
