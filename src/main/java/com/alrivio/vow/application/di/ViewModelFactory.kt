/*
 * Builds ViewModels from a Dagger-supplied map of providers keyed by ViewModel class, serving as
 * the app's ViewModelProvider.Factory.
 */
package com.alrivio.vow.application.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

open class ViewModelFactory @Inject constructor(private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // When there is no exact key, takes the first entry whose key is the requested class
            // or a subclass of it; map iteration order decides which wins if several match.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        val provider = creator ?: throw IllegalStateException("Unknown model class: $modelClass")
        try {
            // Unchecked cast; any exception from the provider is rethrown wrapped in a
            // RuntimeException.
            return provider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
