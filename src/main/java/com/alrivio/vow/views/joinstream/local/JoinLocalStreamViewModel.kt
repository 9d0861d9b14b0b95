/*
 * Discovers streams on the local network through the repository's NSD listener and publishes their
 * service names as LiveData for a list screen. seekLocalStreams keeps the latest NsdServiceInfo
 * list in streams, so connectTo(index) can map a tapped row back to its name, host and port.
 * connectTo then emits a one-shot JoinLocalState and stores the name as the current room.
 * Disposing the subscription, from stopSeekingLocalStreams or onCleared, clears the published
 * names.
 */
package com.alrivio.vow.views.joinstream.local

import android.net.nsd.NsdServiceInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivio.vow.managers.nsd.NsdModel
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.repositories.AndroidRepository
import com.alrivio.vow.utils.SchedulersProvider
import com.alrivio.vow.utils.SingleLiveEvent
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class JoinLocalStreamViewModel @Inject constructor(
    val settings: CommonSettings,
    val repository: AndroidRepository,
    val schedulersProvider: SchedulersProvider
) : ViewModel() {

    val openListenerEvent = SingleLiveEvent<JoinLocalState>()
    val streamsLiveData = MutableLiveData<List<String>>()
    /**
     * Kept in the same order as the names posted to streamsLiveData, so a list position indexes
     * straight into it.
     */
    var streams: List<NsdServiceInfo> = listOf()

    private var disposable: Disposable? = null

    fun seekLocalStreams() {
        disposable = repository.registerNsdListener()
            .observeOn(schedulersProvider.ioScheduler())
            .subscribeOn(schedulersProvider.mainScheduler())
            .doOnDispose { streamsLiveData.value = emptyList() }
            .subscribe { model: NsdModel ->
                streams = model.availableLocalStreams
                // postValue is used because this callback runs on the io scheduler, not the main
                // thread.
                streamsLiveData.postValue(model.availableLocalStreams.map { s -> s.serviceName })
            }
    }

    fun stopSeekingLocalStreams() {
        disposable?.dispose()
    }

    fun connectTo(index: Int) {
        // The index must fit the last list received; an out-of-range index throws
        // IndexOutOfBoundsException.
        streams[index].let { stream ->
            openListenerEvent.value = JoinLocalState(
                stream.serviceName,
                stream.host.hostAddress,
                stream.port
            )
            settings.executeTransaction {
                settings.setCurrentRoom(stream.serviceName)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopSeekingLocalStreams()
    }
}
