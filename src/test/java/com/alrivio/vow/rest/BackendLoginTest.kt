package com.alrivio.vow.rest

import androidx.lifecycle.MutableLiveData
import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.rest.models.LoginRequest
import com.alrivio.vow.viewmodels.AccountBaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import standin.Backend

@RunWith(RobolectricTestRunner::class)
class BackendLoginTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = CommonSettings(context)
    private val api = RestClient(settings.webUrl).create()

    @Test
    fun loginAnswersTheAccountAndItsOrder() {
        Backend.start()
        val reply = api.login(LoginRequest("presenter", "presenter-pass", settings.appId)).blockingGet()
        assertTrue(reply.success && reply.account.primary)
        assertEquals(listOf("phoenix", true, 3), listOf(reply.order.serverType, reply.order.internetAllowed, reply.order.maxMeetings))
    }

    @Test
    fun wrongPasswordIsRefusedAsTheAppShowsIt() {
        Backend.start()
        val error = api.login(LoginRequest("presenter", "nope", settings.appId)).map { it as Any }
            .onErrorReturn { it }.blockingGet() as HttpException
        val shown = MutableLiveData<String>()
        AccountBaseViewModel().handleLoginError(context, error, shown)
        assertEquals(401, error.code())
        assertEquals(context.getString(R.string.AlertDesc_WrongCred), shown.value)
    }
}
