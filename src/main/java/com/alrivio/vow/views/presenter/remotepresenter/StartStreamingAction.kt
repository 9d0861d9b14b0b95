/*
 * An RxJava Action that moves the presenter's state label to waiting for listeners, then builds
 * and initialises a LocalPresenter for the given room, limited by the listener maximum from
 * settings, and keeps it on the view model.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import com.alrivio.vow.R
import com.alrivio.vow.managers.streaming.local.LocalPresenter
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.views.presenter.PresenterState
import io.reactivex.functions.Action

class StartStreamingAction(val model: PresenterViewModel, val roomId: String) : Action {
  override fun run() {
    LogUtils.putLog(model.settings, model.TAG, "Nsd registered")
    // Throws if no state was set yet, because the copy below needs an existing value.
    val curState = model.presenterState.value
      ?: throw IllegalStateException("State(${PresenterState::class.simpleName}) not initialized")
    model.presenterState.postValue(
      curState.copy(
        stateResId = R.string.Label_WaitingForListeners
      )
    )
    val streamingPresenter =
        LocalPresenter(
            model.context,
            PresenterLocalListener(this),
            model.settings.getMaxListeners(),
            roomId
        )
    streamingPresenter.init()
    // Stored only after init() returns, so if init() throws, the view model keeps its previous
    // presenter.
    model.localPresenter = streamingPresenter
  }
}
