/*
 * Checks that connecting to a blocked box leaves the networks state unchanged. The view model
 * comes from a fragment injected through the application's injector. After loading, the fragment
 * still holds the select label, the two listed boxes and LOADED.
 */
package com.alrivio.vow.views.voxbox.network

import android.os.Looper
import com.alrivio.vow.R
import com.alrivio.vow.application.VOWApplication
import com.alrivio.vow.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend

@RunWith(RobolectricTestRunner::class)
class NetworksViewModelTest {

    @Test
    fun aBlockedBoxCannotBePicked() {
        Backend.start()
        // The fragment is never attached; injection alone supplies its viewModelFactory.
        val fragment = NetworksFragment().also { (RuntimeEnvironment.getApplication() as VOWApplication).androidInjector().inject(it) }
        val model = fragment.viewModelFactory.create(NetworksViewModel::class.java)
        model.loadVoxBoxes()
        idleUntil { model.stateLiveData.value?.state == NetworksViewModel.ScanState.LOADED }

        // VoxBox-Lost is not among the loaded boxes. After idling, the state must still equal what
        // loading produced.
        model.connect("VoxBox-Lost")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NetworksState(R.string.Label_SelectVoxBox, listOf("VoxBox-Hall", "VoxBox-Chapel"),
                NetworksViewModel.ScanState.LOADED), model.stateLiveData.value)
    }
}
