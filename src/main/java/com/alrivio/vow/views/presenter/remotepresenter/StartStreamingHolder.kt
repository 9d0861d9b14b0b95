package com.alrivio.vow.views.presenter.remotepresenter

import com.alrivio.vow.R
import com.alrivio.vow.managers.streaming.local.LocalPresenter
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.views.presenter.PresenterState
import io.reactivex.functions.Action

class StartStreamingAction(private val viewModel: PresenterViewModel, private val roomId: String) : Action {
  override fun run() {
    LogUtils.putLog(viewModel.settings, viewModel.tag, "Nsd registered")
    // Fails fast if no state was posted before this action runs, since the copy below needs a
    // current state.
    val curState = viewModel.presenterState.value
      ?: throw IllegalStateException("State(${PresenterState::class.simpleName}) not initialized")
    // postValue lets this run off the main thread; observers get the new label on a later
    // main-loop pass.
    viewModel.presenterState.postValue(
      curState.copy(
        label = R.string.Label_WaitingForListeners
      )
    )
    val streamingPresenter =
        LocalPresenter(
            viewModel.context,
            StartStreamingPresenterListener(this),
            viewModel.settings.maxListeners,
            roomId
        )
    streamingPresenter.init()
    viewModel.localPresenter = streamingPresenter
  }
}
