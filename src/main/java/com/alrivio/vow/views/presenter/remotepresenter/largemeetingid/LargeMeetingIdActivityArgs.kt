/*
 * Typed navigation arguments for LargeMeetingIdActivity, carrying one required room id to and from
 * a Bundle under the key room_id.
 */
package com.alrivio.vow.views.presenter.remotepresenter.largemeetingid

import android.os.Bundle
import androidx.navigation.NavArgs

data class LargeMeetingIdActivityArgs(val roomId: String) : NavArgs {

  /**
   * The key written here must match the one fromBundle reads, or the id is lost on the round trip.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("room_id", this.roomId)
    return result
  }

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): LargeMeetingIdActivityArgs {
      // The class loader is set before any value is read, so the bundle unpacks with this class's
      // loader.
      bundle.classLoader = LargeMeetingIdActivityArgs::class.java.classLoader
      val __roomId : String
      // There is no default value: a missing key and a stored null both throw
      // IllegalArgumentException.
      if (bundle.containsKey("room_id")) {
        val roomIdTmp = bundle.getString("room_id")
        if (roomIdTmp == null) {
          throw IllegalArgumentException("Argument \"room_id\" is marked as non-null but was passed a null value.")
        } else {
          __roomId = roomIdTmp
        }
      } else {
        throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
      }
      return LargeMeetingIdActivityArgs(__roomId)
    }
  }
}
