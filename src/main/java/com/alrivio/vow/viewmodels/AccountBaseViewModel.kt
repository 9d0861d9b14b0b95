/*
 * Turns a failed login call into a user-facing message posted to a LiveData the caller supplies.
 * An HTTP 401 body is parsed as JSON into ErrorBody, and known error codes become localized
 * strings. Any other HTTP code or exception becomes an "Unknown error" text carrying the code or
 * the exception message.
 */
package com.alrivio.vow.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrivio.vow.R
import com.alrivio.vow.views.BaseViewModel
import retrofit2.HttpException

open class AccountBaseViewModel : BaseViewModel() {

    fun handleLoginError(context: Context, throwable: Throwable, errorEvent: MutableLiveData<String>) {
        // This assigns value directly, so handleLoginError must be called on the main thread.
        fun reportUnknown(clarification: String) {
            errorEvent.value = "Unknown error $clarification"
        }

        if (throwable is HttpException) {
            when (throwable.code()) {
                401 -> {
                    // Reads the error body as JSON; for example, {"error":"too_soon"} yields the
                    // AlertDesc_ToSoon string.
                    val error = Gson().fromJson<ErrorBody>(
                        throwable.response()!!.errorBody()!!.charStream(),
                        object : TypeToken<ErrorBody>() {
                        }.type
                    )
                    val errorType = error?.error
                    if (errorType == null)
                        reportUnknown("code=${throwable.code()}")
                    else {
                        // Unrecognized codes are shown verbatim, so a new server code appears as
                        // its raw text.
                        errorEvent.value = when (errorType) {
                            "too_soon" -> context.getString(R.string.AlertDesc_ToSoon)
                            "already_logged_in" -> context.getString(R.string.AlertDesc_AlreadyAuthorized)
                            "wrong_credentials" -> context.getString(R.string.AlertDesc_WrongCred)
                            "account_expired" -> context.getString(R.string.AlertDesc_AccountExpired)
                            else -> errorType
                        }
                    }
                }
                else -> reportUnknown("code=${throwable.code()}")
            }
        } else {
            throwable.printStackTrace()
            reportUnknown("error=${throwable.message}")
        }
    }

    /**
     * Only the error field is mapped, and Gson ignores any other fields in the body.
     */
    private class ErrorBody {
        var error: String? = null
    }
}
