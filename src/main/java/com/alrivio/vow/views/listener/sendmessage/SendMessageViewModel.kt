/*
 * Holds the send-message form state and signals when the streaming connection is lost. init must
 * be called first: it seeds sendMessageState from the saved sender name and attaches
 * connectedObserver with observeForever. That observer needs no lifecycle owner and keeps firing
 * until onCleared detaches it. updateTitleAndMessage republishes the state as the text changes,
 * and saveSenderName stores a name through the settings.
 */
package com.alrivio.vow.views.listener.sendmessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.repositories.StreamingRepository
import com.alrivio.vow.utils.SingleLiveEvent
import javax.inject.Inject

class SendMessageViewModel
@Inject constructor(
    private val settings: CommonSettings,
    private val streamingRepository: StreamingRepository
) : ViewModel() {

    val sendMessageState = MutableLiveData<SendMessageState>()

    val connectionLostLiveData = SingleLiveEvent<Boolean>()

    var connectedObserver = Observer<Boolean> {
        // Only a false value posts the one-shot connection-lost event.
        if (!it) {
            connectionLostLiveData.postValue(true)
        }
    }

    fun init() {
        this.sendMessageState.value = SendMessageState(
            senderName = settings.getSenderName(),
            titleLength = 0,
            messageLength = 0,
            enable = settings.getSenderName().isNotEmpty()
        )
        streamingRepository.sharedConnectedState.observeForever(connectedObserver)
    }

    fun updateTitleAndMessage(title: String, message: String) {
        // A new state is published only when a length changes: replacing "ab" with "cd" keeps
        // length 2 and emits nothing.
        if (sendMessageState.value?.titleLength != title.length || sendMessageState.value?.messageLength != message.length) {
            sendMessageState.value = SendMessageState(
                senderName = title,
                titleLength = title.length,
                messageLength = message.length,
                enable = !(title.isBlank() || message.isBlank())
            )
        }
    }

    fun saveSenderName(senderName: String) {
        settings.apply {
            executeTransaction {
                setSenderName(senderName)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        streamingRepository.sharedConnectedState.removeObserver(connectedObserver)
    }
}
