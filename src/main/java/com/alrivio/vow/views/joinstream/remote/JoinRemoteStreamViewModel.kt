/*
 * Looks up a room on the server and turns the outcome into one-shot UI events. fetchRoomInfo sends
 * the request through applySchedulers and registers the subscription with connectToSubscriptions.
 * On success, the order's server type and address go to openListener, which emits the join state
 * and saves the room as current in settings. Any error becomes a readable message on
 * failedFetchInfoEvent. changeRoomText is separate and only toggles whether a room can be entered.
 */
package com.alrivio.vow.views.joinstream.remote

import android.content.Context
import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.rest.RestApi
import com.alrivio.vow.rest.models.ListenerRoomInfoRequest
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.views.BaseViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class JoinRemoteStreamViewModel @Inject constructor(
    private val context: Context,
    private val settings: CommonSettings,
    private val restApi: RestApi) : BaseViewModel() {

  val openListenerEvent = SingleLiveEvent<JoinRemoteState>()
  val enableRoomEvent = SingleLiveEvent<Boolean>()
  val failedFetchInfoEvent = SingleLiveEvent<String>()

  fun fetchRoomInfo(roomId: String) {
    connectToSubscriptions(
        applySchedulers(restApi.getListenerRoomInfo(ListenerRoomInfoRequest(roomId)))
            .subscribeBy(
                onError = {
                  Timber.e(it)
                  failedFetchInfoEvent.postValue(when (it) {
                    is HttpException -> {
                      // Both 401 and 404 are shown as a wrong room. Any other HTTP code gives the
                      // generic text with the code appended, so a 500 yields "... (code:500)".
                      if (it.code() == 401 || it.code() == 404) {
                        context.getString(R.string.AlertTitle_WrongRoom)
                      } else {
                        context.getString(R.string.AlertDesc_SomethingWrong) + " (code:${it.code()})"
                      }
                    }
                    is IOException -> {
                      // An IOException covers failures where no HTTP response arrived, such as a
                      // lost connection.
                      context.getString(R.string.Label_NetworkNotAvailable)
                    }
                    else -> context.getString(R.string.AlertDesc_SomethingWrong)
                  })
                },
                onSuccess = { res ->
                  openListener(roomId, res.order.serverType, res.order.serverAddress)
                }
            )
    )
  }

  private fun openListener(roomId: String, serverType: String, serverAddress: String) {
    val myId = settings.appId
    // The join event is emitted before the room id is saved to settings. myId is the stored app
    // id, not a value from the server.
    openListenerEvent.value = JoinRemoteState(myId, roomId, serverType, serverAddress)
    settings.executeTransaction {
      settings.setCurrentRoom(roomId)
    }
  }

  /**
   * Trimming means surrounding spaces don't count toward the length, so " abc1234 " enables the
   * room but "abc 123" does not.
   */
  fun changeRoomText(text: String) {
    // A room id is accepted only once it has exactly 7 characters
    enableRoomEvent.value = text.trim().length == 7
  }
}
