/*
 * Drives a listener connection to a box found through local network service discovery. connectToVb
 * subscribes to discovery results, picks a matching stream, stores its host and port, and hands
 * them to the base class through setLocal and then connect. disconnectFromVb cancels discovery,
 * clears the base state and resets the listening label. WiFi state is watched from construction
 * on, and a one-shot event is posted when it turns off.
 */
package com.alrivio.vow.views.voxbox.listener

import android.content.Context
import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.repositories.AndroidRepository
import com.alrivio.vow.repositories.FilesRepository
import com.alrivio.vow.repositories.StreamingRepository
import com.alrivio.vow.utils.SchedulersProvider
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.views.listener.ListenerState
import com.alrivio.vow.views.listener.ListenerViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class VoxBoxListenerViewModel @Inject constructor(
  private val context: Context,
  private val schedulersProvider: SchedulersProvider,
  private val streamingRepository: StreamingRepository,
  private val androidRepository: AndroidRepository,
  private val filesRepository: FilesRepository,
  val settings: CommonSettings
) : ListenerViewModel(context, schedulersProvider, streamingRepository, androidRepository, filesRepository, settings) {

  /**
   * Holds the discovery subscription, so a new connectToVb call or a disconnect can cancel the
   * previous one.
   */
  private var servicesDisposable: Disposable? = null

  private var host: String? = null
  private var port: Int? = null

  val wiFiOffLiveData = SingleLiveEvent<Unit>()
  val wifiForgottenLiveData = SingleLiveEvent<Unit>()

  init {
    connectToSubscriptions(
      androidRepository.observeWiFiState(context)
        .subscribe({
          when (it) {
            // Only a false state posts an event, and true is ignored.
            false -> wiFiOffLiveData.postValue(Unit)
            true -> Unit
          }
        }, {
          it.printStackTrace()
        })
    )

    listenerState.state = listenerState.state.copy(stateResId = R.string.Label_ConnectedTo)
  }

  fun connectToVb(voxBoxId: String) {
    listenerState.state = listenerState.state.copy(stateResId = R.string.Label_Connecting)

    // Each call gets its own flag, which stops later discovery emissions from acting again once a
    // stream has matched.
    var found = false
    servicesDisposable?.dispose()
    servicesDisposable = androidRepository.registerNsdListener()
      .observeOn(schedulersProvider.ioScheduler())
      .subscribeOn(schedulersProvider.mainScheduler())
      .subscribe({
        if (!found && it.availableLocalStreams.isNotEmpty()) {
          // Emissions are skipped unless the stored subscription exists and has not been disposed.
          if (servicesDisposable?.isDisposed == false) {
            // With no id given, the first discovered stream is taken
            val serviceInfo = when (voxBoxId.isNotEmpty()) {
              // With voxBoxId "kitchen", only a stream whose serviceName is exactly "kitchen"
              // matches. If none does, nothing happens and discovery keeps listening.
              true -> it.availableLocalStreams.firstOrNull { info -> info.serviceName == voxBoxId }
              false -> it.availableLocalStreams.firstOrNull()
            }
            if (serviceInfo != null) {
              found = true
              settings.executeTransaction {
                settings.setCurrentRoom(serviceInfo.serviceName)
              }
              this.host = serviceInfo.host.hostAddress
              this.port = serviceInfo.port

              setLocal(serviceInfo.host.hostAddress, serviceInfo.port)

              connect()

              // Discovery stops after the first successful match, so no further services are
              // processed.
              servicesDisposable?.dispose()
            }
          }
        }

      }, {
        // Any discovery error tears down the connection state in the same way as an explicit
        // disconnect.
        disconnectFromVb()
      })
  }

  override fun handleReceivedBoxId(boxId: String) {
    // Throws unless boxId equals the name of some non-blocked box, so an empty list rejects every
    // id.
    if (settings.getNonBlockedVoxBoxes().none { it.name == boxId }) {
      throw RuntimeException("You are not allow to connect to this Box")
    }
  }

  fun disconnectFromVb() {
    servicesDisposable?.dispose()
    clearViewModel()
    host = null
    port = null
    // Resets the listening flag and the label once host and port are cleared.
    listenerState.postValue(listenerState.state.copy(isListening = false, stateResId = R.string.Label_ConnectedTo))
  }

  fun isConnectedOrConnecting(): Boolean {
    // Reports only the base class's initialized flag and does not check host or port.
    return initialized
  }

  override fun onCleared() {
    super.onCleared()
    // Discovery and connection state are released when the ViewModel is destroyed.
    disconnectFromVb()
  }
}
