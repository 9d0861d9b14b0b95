/*
 * Supplies VowNsdManagerImpl wherever VowNsdManager is injected; Dagger must be able to construct
 * the implementation itself.
 */
package com.alrivio.vow.application.di.modules

import com.alrivio.vow.managers.nsd.VowNsdManager
import com.alrivio.vow.managers.nsd.VowNsdManagerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ManagersModule {

    @Binds
    abstract fun bindVowNsdManager(vowNsdManager: VowNsdManagerImpl): VowNsdManager
}
