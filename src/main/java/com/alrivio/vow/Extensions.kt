/*
 * Helpers that inflate a layout into a parent without attaching it, read a LiveData value that
 * must already be set, and parse JSON into a generic type.
 */
package com.alrivio.vow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * The exception message names the expected type, for example "State(User) not initialized".
 */
inline fun <reified T: Any> MutableLiveData<T>.forceValue(): T = value ?: throw IllegalStateException("State(${T::class.simpleName}) not initialized")

/**
 * The anonymous TypeToken keeps the full reified type, so lists and maps parse with their element
 * types.
 */
inline fun <reified T: Any> fromJson(json: String): T = Gson().fromJson(json, object: TypeToken<T>(){}.type)
