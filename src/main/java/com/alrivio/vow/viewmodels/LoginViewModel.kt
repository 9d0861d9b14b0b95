/*
 * Runs the login screen. At construction it fills the form from stored credentials. login() checks
 * the input, then calls the login endpoint and, only if that succeeds, the rooms endpoint. On
 * success it saves the account, order, remember flag, credentials and room ids in one settings
 * transaction and fires loggedInEvent. Errors go to handleLoginError or errorEvent. The progress
 * event is switched on before the request and off in doFinally. init(username, password) depends
 * on the state the constructor sets.
 */
package com.alrivio.vow.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.repositories.ModelsAdapter
import com.alrivio.vow.rest.RestApi
import com.alrivio.vow.rest.models.AuthResponse
import com.alrivio.vow.rest.models.GetRoomsRequest
import com.alrivio.vow.rest.models.LoginRequest
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.viewmodels.viewstates.LoginViewState
import com.alrivio.vow.views.LoginProgressEvent
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val context: Context,
                                         val settings: CommonSettings,
                                         private val restApi: RestApi) : AccountBaseViewModel() {

    /**
     * Holds the form fields, the per-field error texts and the remember flag. The init block
     * always gives it a value, which init(username, password) relies on.
     */
    val loginStateViewModel: MutableLiveData<LoginViewState> = MutableLiveData()
    val loggedInEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loginProgressEvent: SingleLiveEvent<LoginProgressEvent> = SingleLiveEvent()
    val errorEvent: SingleLiveEvent<String> = SingleLiveEvent()

    init {
        val username = settings.getUserName()
        val password = settings.getPassword()
        loginStateViewModel.value =
                LoginViewState(login = username, password = password,
                               remember = settings.shouldRemember())
        // Starts the button with its label and the progress flag off, so the screen begins idle.
        loginProgressEvent.value = LoginProgressEvent(R.string.BtnTitle_Login, false)
    }

    fun login(userName: String, password: String, checked: Boolean) {
        // Empty input never reaches the network. For example, userName "" with password "x" gives
        // "Enter username" and a null password error, and the typed text stays in place.
        if (userName.isEmpty() || password.isEmpty()) {
            loginStateViewModel.value =
                    LoginViewState(userName, password, if (userName.isEmpty()) "Enter username" else null,
                                   if (password.isEmpty()) "Enter password" else null,
                                   remember = settings.shouldRemember())
        } else {
            // The progress flag is set before the request. doFinally clears it whether the chain
            // succeeds or fails.
            loginProgressEvent.value = LoginProgressEvent(R.string.BtnTitle_Login, true)
            val appId = settings.appId
            // Remembered here so the rooms step can store the account and order afterwards
            var loginUserResponse: AuthResponse? = null
            val single = restApi.login(LoginRequest(username = userName, password = password, app_id = appId))
                    .flatMap { response: AuthResponse ->
                        if (response.success) {
                            // Captured here so onSuccess can read the account and order after the
                            // rooms call has replaced the value in the chain.
                            loginUserResponse = response
                            restApi.getRooms(
                                    GetRoomsRequest(username = userName, password = password,
                                                    app_id = appId))
                        } else {
                            // An unsuccessful login becomes an error in the stream, so getRooms is
                            // never called. The server's error text is used if present, otherwise
                            // "Wrong credentials".
                            Single.error(
                                    Exception(response.error
                                                      ?: "Wrong credentials"))
                        }
                    }
                    .doFinally { loginProgressEvent.postValue(LoginProgressEvent(R.string.BtnTitle_Login, false)) }

            connectToSubscriptions(single.applySchedulers().subscribeBy(
                    onError = {
                        handleLoginError(context, it, errorEvent)
                    },
                    onSuccess = { response ->
                        if (loginUserResponse == null || !loginUserResponse!!.success || !response.success) {
                            // A second guard: the rooms response must also report success, and the
                            // captured login response must exist.
                            errorEvent.value = "Wrong credentials"
                        } else {
                            // All the saved values are written inside one executeTransaction
                            // block.
                            settings.executeTransaction {
                                settings.setAccount(ModelsAdapter.toAccount(loginUserResponse!!.account))
                                settings.setOrder(ModelsAdapter.toOrder(loginUserResponse!!.order))
                                settings.setRemember(checked)
                                settings.setCreds(userName, password)
                                // Only the room ids are stored, as Gson JSON. For example, numeric
                                // ids 3 and 7 become [3,7]. A null rooms list throws
                                // IllegalArgumentException inside this callback, before
                                // loggedInEvent is set.
                                settings.setRooms(Gson().toJson(response.rooms?.let { it.map { it.id } }
                                                               ?: throw IllegalArgumentException(
                                                "Rooms can't be empty")))
                            }
                            loggedInEvent.value = true
                        }
                    }
            ))
        }
    }

    /**
     * Auto-login entry. It does nothing unless both values are non-null and non-blank, so "  " is
     * ignored. copy keeps the current remember flag and error fields, and login is then called
     * with checked true.
     */
    fun init(username: String?, password: String?) {
        if (username != null && username.isNotBlank() &&
            password != null && password.isNotBlank()) {
            loginStateViewModel.value =
                    loginStateViewModel.value?.copy(login = username, password = password)
                            ?: throw IllegalStateException(
                            "State(${LoginViewState::class.simpleName}) not initialized")
            login(username, password, true)
        }
    }
}
