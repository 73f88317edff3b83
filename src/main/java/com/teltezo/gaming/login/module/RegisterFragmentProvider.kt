/*
 * Has Dagger generate an injector for RegisterFragment, scoped with PerFragment. The injector
 * installs RegisterFragmentModule, which is where the fragment's RegisterPresenter comes from.
 */
package com.teltezo.gaming.login.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.login.fragment.RegisterFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegisterFragmentProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [(RegisterFragmentModule::class)])
    abstract fun provideRegisterFragment(): RegisterFragment
}
