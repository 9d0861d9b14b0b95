/*
 * Builds the navigation actions that leave the presenter screen: to messages with room id and
 * type, to the large meeting id screen with room id alone, to the bottom sheet with no arguments,
 * and to home through the shared home directions. Each action pairs an action id with a Bundle
 * that the destination reads.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrivio.vow.NavigationHomeDirections
import com.alrivio.vow.R

class PresenterFragmentDirections private constructor() {
  private data class ActionPresenterFragmentToMessagesFragment(
    val roomId: String,
    val type: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_presenterFragment_to_messagesFragment

    /**
     * Built fresh on each read from the stored fields, using the same room_id key that
     * PresenterFragmentArgs reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("room_id", this.roomId)
        result.putString("type", this.type)
        return result
      }
  }

  private data class ActionPresenterFragmentToLargeMeetingIdActivity(
    val roomId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_presenterFragment_to_largeMeetingIdActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("room_id", this.roomId)
        return result
      }
  }

  companion object {
    fun actionPresenterFragmentToMessagesFragment(roomId: String, type: String): NavDirections =
        ActionPresenterFragmentToMessagesFragment(roomId, type)

    fun actionPresenterFragmentToLargeMeetingIdActivity(roomId: String): NavDirections =
        ActionPresenterFragmentToLargeMeetingIdActivity(roomId)

    /**
     * No arguments are needed, so plain action-only directions carry just the id.
     */
    fun actionPresenterFragmentToBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_presenterFragment_to_bottomSheet)

    fun moveToHome(login: String = "", password: String = ""): NavDirections =
        NavigationHomeDirections.moveToHome(login, password)
  }
}
