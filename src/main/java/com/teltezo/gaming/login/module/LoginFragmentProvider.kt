/*
 * Has Dagger generate an injector for LoginFragment, scoped with PerFragment. That injector uses
 * the empty LoginFragmentModule, so the fragment gets its dependencies from the parent graph.
 */
package com.teltezo.gaming.login.module

import com.teltezo.gaming.di.qualifiers.PerFragment
import com.teltezo.gaming.login.fragment.LoginFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginFragmentProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [(LoginFragmentModule::class)])
    abstract fun provideLoginFragment(): LoginFragment
}
