/*
 * Carries a navigation destination's two string arguments to and from a Bundle: toBundle writes
 * both keys, and fromBundle reads them back, filling "type" with "local" when its key is absent
 * and rejecting a missing or null voxBoxId.
 */
package com.alrivio.vow.views.voxbox.listener

import android.os.Bundle
import androidx.navigation.NavArgs

data class VoxBoxListenerFragmentArgs(
  val type: String = "local",
  val voxBoxId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    result.putString("voxBoxId", this.voxBoxId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VoxBoxListenerFragmentArgs {
      bundle.setClassLoader(VoxBoxListenerFragmentArgs::class.java.classLoader)
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key falls back to the constructor's default, while a key that is present but
        // holds null is rejected above.
        __type = "local"
      }
      val __voxBoxId : String?
      if (bundle.containsKey("voxBoxId")) {
        __voxBoxId = bundle.getString("voxBoxId")
        if (__voxBoxId == null) {
          throw IllegalArgumentException("Argument \"voxBoxId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // voxBoxId has no default, so a Bundle without this key can never yield args.
        throw IllegalArgumentException("Required argument \"voxBoxId\" is missing and does not have an android:defaultValue")
      }
      return VoxBoxListenerFragmentArgs(__type, __voxBoxId)
    }
  }
}
