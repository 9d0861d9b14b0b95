/*
 * Holds the sub-account screen state in LiveData and updates it from the cache, the network and
 * the local store. loadSubAccounts first shows the sub-accounts cached as JSON in CommonSettings,
 * then fetches the list with the stored credentials. createSubAccount sends a new name and
 * replaces the list with the one the response returns. Both successful results are written back as
 * JSON, which is what the next load reads as its cache. Both calls share the isLoading flag, so a
 * call made while either request is running returns at once. Failures become one-shot messages on
 * errorState.
 */
package com.alrivio.vow.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.prefs.entities.SubAccountEntity
import com.alrivio.vow.repositories.ModelsAdapter
import com.alrivio.vow.rest.RestApi
import com.alrivio.vow.rest.models.CreateSubAccount
import com.alrivio.vow.rest.models.CreateSubAccountResponse
import com.alrivio.vow.rest.models.GetSubAccountsRequest
import com.alrivio.vow.rest.models.SubAccountsResponse
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.viewmodels.viewstates.SubAccountsState
import com.alrivio.vow.views.BaseViewModel
import io.reactivex.disposables.Disposable
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider

class SubAccountsViewModel @Inject
constructor(
    val settings: CommonSettings, private val restApi: Provider<RestApi>) : BaseViewModel() {
    
    private val tag = SubAccountsViewModel::class.java.simpleName

    // Each message is delivered through SingleLiveEvent; handleError is the only code that sets
    // it.
    val errorState = SingleLiveEvent<String>()
    val stateLiveData =
        MutableLiveData<SubAccountsState>()

    init {
        // Seeding the state here means the `?: error(...)` guards below throw only if
        // stateLiveData has since been set to null.
        stateLiveData.value = SubAccountsState(false, false, emptyList())
    }

    fun loadSubAccounts() {
        val localStateValue = stateLiveData.value ?: error("State(${SubAccountsState::class.simpleName}) not initialized")
        // Because createSubAccount sets the same flag, a load is skipped while a creation is
        // running, and the reverse.
        if (localStateValue.isLoading) {
            Log.d(tag, "Already loading...")
            return
        }

        stateLiveData.value = localStateValue.copy(isLoading = true)

        // Show the cached sub-accounts while the list is being refreshed
        val savedSubAccounts = settings.getSubAccounts()
        // An empty saved string is skipped, so the cache is parsed only when something was saved.
        // The second flag is whether the list is below getMaxSubAccounts(). For example, with a
        // maximum of 5, three cached accounts give true and five give false.
        if (savedSubAccounts.isNotEmpty()) {
            val type = object : TypeToken<List<SubAccountEntity>>() {}.type
            val subAccounts = Gson().fromJson<List<SubAccountEntity>>(savedSubAccounts, type)
            // The state is read again rather than reusing localStateValue, so the isLoading = true
            // set just above is kept.
            val cachedStateValue = stateLiveData.value ?: error("State(${SubAccountsState::class.simpleName}) not initialized")
            stateLiveData.value = cachedStateValue.copy(
                cachedStateValue.isLoading, subAccounts.size < settings.getMaxSubAccounts(), subAccounts)
        }

        val getSubAccountsObservable = restApi.get().getSubAccountsList(
            GetSubAccountsRequest(
                settings.forceGetUserName(),
                settings.forceGetPassword()
            )
        )

        // The success handler copies isLoading unchanged. doFinally then resets it to false after
        // the stream ends, whether it succeeds or fails.
        val disposable: Disposable = applySchedulers(getSubAccountsObservable)
            .doFinally {
                val finalStateValue = stateLiveData.value ?: error("State(${SubAccountsState::class.simpleName}) not initialized")
                stateLiveData.value = finalStateValue.copy(isLoading = false)
            }
            .subscribe(
                { t: SubAccountsResponse ->
                    val subAccounts = ModelsAdapter.toSubAccounts(t.subaccounts ?: emptyList())
                    val currentStateValue = stateLiveData.value ?: error("State(${SubAccountsState::class.simpleName}) not initialized")
                    stateLiveData.value = currentStateValue.copy(
                        currentStateValue.isLoading,
                        subAccounts.size < settings.getMaxSubAccounts(),
                        subAccounts)

                    // The same JSON form is parsed back at the cache step the next time
                    // loadSubAccounts runs.
                    settings.executeTransaction {
                        val subAccountsGson = Gson().toJson(subAccounts)
                        settings.saveSubAccounts(subAccountsGson)
                    }
                },
                { t: Throwable ->
                    handleError(t)
                })
        connectToSubscriptions(disposable)
    }

    private fun handleError(t: Throwable) {
        // Network-level failures (IOException) get a connection message, and every other throwable
        // gets the generic one.
        errorState.value = if (t is IOException) {
            "Connection problems"
        } else {
            "Something went wrong"
        }
    }

    fun createSubAccount(name: String) {
        val localStateValue = stateLiveData.value ?: error("State(${SubAccountsState::class.simpleName}) not initialized")
        if (localStateValue.isLoading) {
            Log.d(tag, "Already loading...")
            return
        }

        stateLiveData.value = localStateValue.copy(isLoading = true)

        val createSubAccountObservable = restApi.get().createSubAccount(
            CreateSubAccount(
                settings.forceGetUserName(),
                settings.forceGetPassword(),
                name
            )
        )

        // There is no doFinally here, so each branch clears isLoading itself. The success branch
        // passes false positionally, and the error branch copies with isLoading = false.
        val disposable: Disposable = applySchedulers(createSubAccountObservable)
            .subscribe(
                { t: CreateSubAccountResponse ->
                    val subAccounts = ModelsAdapter.toSubAccounts(t.subaccounts ?: emptyList())
                    val currentStateValue = stateLiveData.value ?: error("State(${SubAccountsState::class.simpleName}) not initialized")
                    stateLiveData.value = currentStateValue.copy(
                        false,
                        subAccounts.size < settings.getMaxSubAccounts(),
                        subAccounts)

                    settings.executeTransaction {
                        val subAccountsGson = Gson().toJson(subAccounts)
                        settings.saveSubAccounts(subAccountsGson)
                    }
                },
                { t: Throwable ->
                    handleError(t)
                    val currentStateValue = stateLiveData.value ?: error("State(${SubAccountsState::class.simpleName}) not initialized")
                    stateLiveData.value = currentStateValue.copy(isLoading = false)
                })
        connectToSubscriptions(disposable)
    }
}
