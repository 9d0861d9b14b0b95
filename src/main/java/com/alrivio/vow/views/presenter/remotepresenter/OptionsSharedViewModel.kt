/*
 * Holds the last source picked in the options sheet: true for the file system, false for the
 * camera, and null once clearOption resets it.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import androidx.lifecycle.ViewModel
import com.alrivio.vow.utils.SingleLiveEvent

class OptionsSharedViewModel : ViewModel() {

    val fromFileSystem: SingleLiveEvent<Boolean?> = SingleLiveEvent()

    fun setFromFileSystem() {
        fromFileSystem.value = true
    }

    fun setFromCamera() {
        fromFileSystem.value = false
    }

    fun clearOption() {
        fromFileSystem.value = null
    }
}
