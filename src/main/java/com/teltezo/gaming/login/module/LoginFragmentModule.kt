/*
 * Empty Dagger module for the login fragment's injector; it supplies no bindings.
 */
package com.teltezo.gaming.login.module

import dagger.Module

@Module
class LoginFragmentModule {}
