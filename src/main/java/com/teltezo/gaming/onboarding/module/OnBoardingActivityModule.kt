/*
 * Declares an empty Dagger module for the onboarding activity with no bindings.
 */
package com.teltezo.gaming.onboarding.module

import dagger.Module

@Module
class OnBoardingActivityModule
