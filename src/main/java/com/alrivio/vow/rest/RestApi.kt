/*
 * Declares the HTTP endpoints the app calls, for Retrofit to build into a client. Every call is a
 * POST to a path relative to the client's base URL. Where there is a request object, the client's
 * converter serializes it as the body, and the reply is parsed into the matching model from the
 * models package. Each method returns an RxJava Single, so no request is sent until it is
 * subscribed. The Single then emits one parsed response or an error.
 */
package com.alrivio.vow.rest

import com.alrivio.vow.rest.models.AuthResponse
import com.alrivio.vow.rest.models.CreateRoomRequest
import com.alrivio.vow.rest.models.CreateRoomResponse
import com.alrivio.vow.rest.models.CreateSubAccount
import com.alrivio.vow.rest.models.CreateSubAccountResponse
import com.alrivio.vow.rest.models.DeleteFilesRequest
import com.alrivio.vow.rest.models.DeleteFilesResponse
import com.alrivio.vow.rest.models.DeleteRoomRequest
import com.alrivio.vow.rest.models.DeleteRoomResponse
import com.alrivio.vow.rest.models.DeleteSubAccountRequest
import com.alrivio.vow.rest.models.GetRoomsRequest
import com.alrivio.vow.rest.models.GetSubAccountsRequest
import com.alrivio.vow.rest.models.GetVoxBoxesResponse
import com.alrivio.vow.rest.models.ListenerRoomInfoRequest
import com.alrivio.vow.rest.models.ListenerRoomInfoResponse
import com.alrivio.vow.rest.models.LoginRequest
import com.alrivio.vow.rest.models.LogoutRequest
import com.alrivio.vow.rest.models.RoomResponse
import com.alrivio.vow.rest.models.SendSessionLogsRequest
import com.alrivio.vow.rest.models.SendSessionLogsResponse
import com.alrivio.vow.rest.models.SubAccountsResponse
import com.alrivio.vow.rest.models.UploadFileResponse
import com.alrivio.vow.rest.models.VersionResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface RestApi {

    /**
     * Sends a POST with no body, as getVoxBoxes does.
     */
    @POST("version")
    fun version(
    ): Single<VersionResponse>

    /**
     * Login and logout send the same three credential fields, and both reply with AuthResponse.
     */
    @POST("login")
    fun login(
        @Body loginRequest: LoginRequest
    ): Single<AuthResponse>

    @POST("logout")
    fun logout(
        @Body logoutRequest: LogoutRequest
    ): Single<AuthResponse>

    @POST("list_vox_boxes")
    fun getVoxBoxes(
    ): Single<GetVoxBoxesResponse>

    @POST("list_rooms")
    fun getRooms(
        @Body roomsRequest: GetRoomsRequest
    ): Single<RoomResponse>

    @POST("list_subaccounts")
    fun getSubAccountsList(
        @Body subAccountsRequest: GetSubAccountsRequest
    ): Single<SubAccountsResponse>


    /**
     * The reply has the same type as createSubAccount: a success flag and a sub-account list that
     * may be null.
     */
    @POST("delete_subaccount")
    fun deleteSubAccount(
        @Body deleteSubAccountsRequest: DeleteSubAccountRequest
    ): Single<CreateSubAccountResponse>


    @POST("create_subaccount")
    fun createSubAccount(
        @Body createSubAccountsRequest: CreateSubAccount
    ): Single<CreateSubAccountResponse>


    @POST("listener_room_info")
    fun getListenerRoomInfo(
        @Body roomInfoRequest: ListenerRoomInfoRequest
    ): Single<ListenerRoomInfoResponse>

    @POST("create_room")
    fun createRoom(
        @Body roomsRequest: CreateRoomRequest
    ): Single<CreateRoomResponse>

    @POST("delete_room")
    fun deleteRoom(
        @Body roomsRequest: DeleteRoomRequest
    ): Single<DeleteRoomResponse>

    /**
     * Retrofit sends a RequestBody as the caller built it, without the converter, so the caller
     * sets the content type and any parts.
     */
    @POST("upload_file")
    fun uploadFile(
        @Body body: RequestBody
    ): Single<UploadFileResponse>

    @POST("delete_files")
    fun deleteFiles(
        @Body deleteRequest: DeleteFilesRequest
    ): Single<DeleteFilesResponse>

    /**
     * The trailing comma after the only parameter is legal in Kotlin and changes nothing.
     */
    @POST("session_log")
    fun sendSessionLog(
        @Body logsRequest: SendSessionLogsRequest,
   ): Single<SendSessionLogsResponse>
}
