/*
 * Keeps the room ids for the create-stream screen, cached as a JSON string array in CommonSettings
 * and exposed through the state LiveData. initRooms first shows the cached ids, then refreshes
 * them from the server for a primary account. createRoom and deleteRoom send a request and, on
 * success, pass the room list the server returns to onRoomsLoaded, which rewrites the cache and
 * rebuilds state from it. While a request runs, isLoading is true and createRoom and deleteRoom
 * return early, so only one of them runs at a time. Errors clear isLoading and post a message to
 * errorState, and a failed initial fetch also posts forceExit.
 */
package com.alrivio.vow.views.createstream.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.rest.RestApi
import com.alrivio.vow.rest.models.CreateRoomRequest
import com.alrivio.vow.rest.models.DeleteRoomRequest
import com.alrivio.vow.rest.models.GetRoomsRequest
import com.alrivio.vow.rest.models.RoomModel
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.viewmodels.viewstates.CreateRemoteViewState
import com.alrivio.vow.viewmodels.viewstates.InternetStreamsState
import com.alrivio.vow.views.BaseViewModel
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider

class CreateRemoteStreamViewModel @Inject constructor(
    private val settings: CommonSettings,
    private val restApi: Provider<RestApi>
) : BaseViewModel() {

    val openCreateRemoteStreamEvent = SingleLiveEvent<InternetStreamsState>()
    /**
     * Starts with no rooms, creation off and isLoading true, so nothing can be created or deleted
     * until loadRooms replaces this state.
     */
    val state = MutableLiveData<CreateRemoteViewState>(
        CreateRemoteViewState(
            rooms = listOf(),
            isPrimary = settings.isPrimaryAccount(),
            isLoading = true,
            enableCreate = false
        )
    )
    val errorState = SingleLiveEvent<String>()
    val forceExit = SingleLiveEvent<Boolean>()

    fun initRooms() {
        // Shows the cached ids at once; for a non-primary account this is the only source, since
        // no fetch follows.
        loadRooms()
        // load rooms from server if it's a primary user
        if (settings.isPrimaryAccount()) {
            getRooms()
        }
    }

    private fun getRooms() {
        val currentState = state.value ?: throw IllegalStateException("State(${CreateRemoteViewState::class.simpleName}) not initialized")
        state.value = currentState.copy(isLoading = true)
        val getRoomsRequest = GetRoomsRequest(
            username =  settings.forceGetUserName(),
            password = settings.forceGetPassword(),
            app_id = settings.appId
        )

        // A null rooms field in the response counts as an empty list, which empties the cache.
        val d = restApi.get().getRooms(getRoomsRequest)
            .applySchedulers()
            .subscribe({ response ->
                onRoomsLoaded(response.rooms ?: emptyList())
            }, { error ->
                handleError(error)
                // Only this initial fetch asks the screen to exit; create and delete failures just
                // show the error.
                forceExit.value = true
            })

        connectToSubscriptions(d)
    }

    private fun onRoomsLoaded(rooms: List<RoomModel>) {
        settings.executeTransaction {
            // Only the ids are stored, e.g. rooms with ids "a" and "b" become ["a","b"]; loadRooms
            // then reads them back, so state always comes from the cache.
            settings.setRooms(Gson().toJson(rooms.map { room -> room.id }))
        }
        loadRooms()
    }

    private fun loadRooms() {
        val savedRooms = settings.rooms
        // An empty saved string means no rooms and is not passed to Gson.
        val roomIds: List<String> = if (savedRooms.isEmpty()) {
            listOf<String>()
        } else {
            Gson().fromJson(
                savedRooms,
                object : TypeToken<List<String>>() {}.type
            )
        }
        // With a limit of 3 meetings, 2 rooms enables creation and 3 rooms disables it.
        val canCreateNewRoom = roomIds.size < settings.getMaxMeetings()
        state.value = CreateRemoteViewState(
            rooms = roomIds,
            isPrimary = settings.isPrimaryAccount(),
            isLoading = false,
            enableCreate = canCreateNewRoom
        )
    }

    fun openRemotePresenterPage(position: Int) {
        val appId = settings.appId
        val currentState = state.value ?: throw IllegalStateException("State(${CreateRemoteViewState::class.simpleName}) not initialized")
        // position indexes the current state's rooms, so it must come from a list built from this
        // same state.
        val room = currentState.rooms[position]
        val password = settings.forceGetPassword()
        val serverType = settings.getServerType()
        openCreateRemoteStreamEvent.value = InternetStreamsState(appId, room, password, serverType)
        settings.executeTransaction {
            settings.setCurrentRoom(room)
        }
    }

    fun createRoom() {
        val currentState = state.value ?: throw IllegalStateException("State(${CreateRemoteViewState::class.simpleName}) not initialized")
        // Ignores calls while the initial load or another request is pending.
        if (currentState.isLoading) return
        state.value = currentState.copy(isLoading = true)
        val createRoomRequest = CreateRoomRequest(
            username = settings.forceGetUserName(),
            password = settings.forceGetPassword()
        )

        val d = restApi.get().createRoom(createRoomRequest)
            .applySchedulers()
            .subscribe({ response ->
                onRoomsLoaded(response.rooms ?: emptyList())
            }, { error ->
                handleError(error)
            })

        connectToSubscriptions(d)
    }

    fun deleteRoom(position: Int) {
        val currentState = state.value ?: throw IllegalStateException("State(${CreateRemoteViewState::class.simpleName}) not initialized")
        if (currentState.isLoading) return
        state.value = currentState.copy(isLoading = true)
        val d = restApi.get().deleteRoom(DeleteRoomRequest(
            username = settings.forceGetUserName(),
            password = settings.forceGetPassword(),
            room_id = (state.value ?: throw IllegalStateException("State(${CreateRemoteViewState::class.simpleName}) not initialized")).rooms[position]
        ))
            .applySchedulers()
            .subscribe({ response ->
                onRoomsLoaded(response.rooms ?: emptyList())
            }, { error ->
                handleError(error)
            })

        connectToSubscriptions(d)
    }

    private fun handleError(error: Throwable) {
        val currentState = state.value ?: throw IllegalStateException("State(${CreateRemoteViewState::class.simpleName}) not initialized")
        state.value = currentState.copy(isLoading = false)
        // Only an IOException gets the connection message; any other Throwable gets the generic
        // text.
        errorState.value = if (error is IOException) {
            "Connection problems"
        } else {
            "Something went wrong"
        }
    }
}
