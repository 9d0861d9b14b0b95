/*
 * Provides the REST API client, built from a RestClient pointed at the web URL held in
 * CommonSettings.
 */
package com.alrivio.vow.application.di.modules

import android.content.Context
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.rest.RestApi
import com.alrivio.vow.rest.RestClient
import dagger.Module
import dagger.Provides

@Module
class NetworkModule {

    @Provides
    fun providesNetworkClient(context: Context): RestApi {
        val commonSettings = CommonSettings(context)
        return RestClient(commonSettings.webUrl).create()
    }
}
