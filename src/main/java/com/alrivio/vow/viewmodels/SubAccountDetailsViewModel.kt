/*
 * Shows one sub-account taken from the JSON list in settings, and deletes it through the REST API.
 * init must run before deleteAccount, because it fills the lateinit account and accounts fields.
 * When the server confirms the delete, the reduced list is saved back and deletedLiveData fires.
 * Otherwise errorState gets a message.
 */
package com.alrivio.vow.viewmodels

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.prefs.entities.SubAccountEntity
import com.alrivio.vow.rest.RestApi
import com.alrivio.vow.rest.models.DeleteSubAccountRequest
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.viewmodels.viewstates.SubAccountDetailsState
import com.alrivio.vow.views.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider

class SubAccountDetailsViewModel @Inject constructor(val settings: CommonSettings,
                                                     private val restApi: Provider<RestApi>)
    : BaseViewModel() {

    private lateinit var account: SubAccountEntity
    private lateinit var accounts: List<SubAccountEntity>
    val stateLiveData: MutableLiveData<SubAccountDetailsState> = MutableLiveData()
    val errorState: MutableLiveData<String> = MutableLiveData()
    val deletedLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun init(username: String) {
        val accountsStr = settings.getSubAccounts()
        // An empty stored string fails here, before Gson parses it.
        if (accountsStr.isEmpty()) throw IllegalArgumentException("Accounts object is empty")

        // The anonymous TypeToken keeps the generic element type, so Gson builds SubAccountEntity
        // items.
        accounts = Gson().fromJson(accountsStr,object : TypeToken<List<SubAccountEntity>>(){}.type)
        // The first entry with a matching username is shown. An unknown username throws instead of
        // showing an empty screen.
        account = accounts.firstOrNull { it.username == username }
                ?: throw IllegalArgumentException("Can't find account with username=${username}")
        stateLiveData.value = SubAccountDetailsState(name = account.name, username = account.username, password = account.password,dynamicLink = account.dymanicLink)
    }

    fun deleteAccount() {
        // The delete request uses the main account's stored credentials, plus the sub-account's
        // username as the target.
        val userName = settings.getUserName() ?: throw IllegalArgumentException("Username can't be null")
        val password = settings.getPassword() ?: throw IllegalArgumentException("Password can't be null")

        val request = DeleteSubAccountRequest(userName,password,account.username)

        val subscribe = restApi.get().deleteSubAccount(request)
                .applySchedulers()
                .subscribe({
                    if (it.success) {
                        settings.executeTransaction {
                            // filter drops every entry with that username, so duplicates are
                            // removed along with the one shown.
                            settings.saveSubAccounts(Gson().toJson(accounts.filter { it.username != account.username }))
                        }
                        deletedLiveData.value = Unit
                    } else {
                        errorState.value = "Something went wrong"
                    }
                },  {
                    // An IOException, such as a network failure, maps to "Connection problems".
                    // Any other error gets the generic message.
                    errorState.value = if (it is IOException) "Connection problems" else "Something went wrong"
                })

        connectToSubscriptions(subscribe)
    }
}
