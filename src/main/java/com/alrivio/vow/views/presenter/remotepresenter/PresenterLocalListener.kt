/*
 * Turns local presenter events into view-model updates: the connection flag, the service message
 * text, a posted PresenterState copy, the timer start, stored data-channel messages and file-sent
 * results. The central step is updateTimer. Connect and disconnect call it with onCall false, and
 * listener-count changes call it with onCall true. Every state update reads the current
 * PresenterState value and posts a modified copy, so that state must be initialized before any
 * event arrives, or an IllegalStateException is thrown.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import com.google.gson.Gson
import com.alrivio.vow.R
import com.alrivio.vow.managers.streaming.local.LocalPresenter
import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.views.presenter.PresenterState

class PresenterLocalListener(private val holder: StartStreamingAction) : LocalPresenter.LocalPresenterListener {

    fun updateTimer(onCall: Boolean, listenersCount: Int = 0) {
        LogUtils.putLog(
            holder.model.settings,
            holder.model.TAG,
            "updateTimer($onCall, $listenersCount)"
        )
        // The streaming branch needs both a call and at least one listener. For example,
        // onListenerCountChanged(0) passes onCall true but still falls to the waiting branch.
        if (onCall && listenersCount > 0) {
            holder.model.updateServiceMessage(
                String.format(
                    holder.model.context.getString(R.string.Label_ServiceMsgStreaming),
                    holder.roomId
                )
            )

            // The first two positional arguments of copy are set here, and the listener count is
            // given by name. The timer fields are left as they are, so a running timer keeps its
            // text.
            holder.model.presenterState.postValue(
                holder.model.presenterState.value?.copy(
                    true,
                    R.string.empty,
                listenersCount = listenersCount
                )
                    ?: throw IllegalStateException("State(${PresenterState::class.simpleName}) not initialized")
            )
            holder.model.startTimerIfNotRun()
        } else {
            holder.model.updateServiceMessage(
                holder.model.context.getString(R.string.Label_WaitingForListeners) + " " + holder.roomId
            )

            // The waiting state resets the timer text to "00:00:00" and the listener count to 0.
            holder.model.presenterState.postValue(
                holder.model.presenterState.value?.copy(
                    false,
                    R.string.Label_WaitingForListeners,
                    "00:00:00",
                    0
                )
                    ?: throw IllegalStateException("State(${PresenterState::class.simpleName}) not initialized")
            )
        }
    }

    override fun onConnected() {
        holder.model.isConnected = true
        updateTimer(false)
    }

    override fun onDisconnected() {
        holder.model.isConnected = false
        updateTimer(false)
        // This second post only overrides stateResId, using the value read from presenterState at
        // this point.
        if (holder.model.isUserOnCall) {
            holder.model.presenterState.postValue(
                holder.model.presenterState.value
                    ?.copy(
                        stateResId = R.string.Label_ServiceMsgOnPhoneCall
                    )
                    ?: throw IllegalStateException("State(${PresenterState::class.simpleName}) not initialized")
            )
        }
    }

    override fun onListenerCountChanged(listenersCount: Int) {
        updateTimer(true, listenersCount)
    }


    override fun onNewMessageReceived(message: DataChannelMessage) {
        // Each data-channel message is serialized to JSON and stored inside a settings
        // transaction.
        holder.model.settings.executeTransaction {
            holder.model.settings.putNewMessage(Gson().toJson(message))
        }
    }

    override fun onFileSent(completed: Boolean) {
        holder.model.fileSentLiveData.postValue(completed)
    }
}
