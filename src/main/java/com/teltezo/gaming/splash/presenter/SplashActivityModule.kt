/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.teltezo.gaming.splash.presenter

import dagger.Module

@Module
class SplashActivityModule {

}
