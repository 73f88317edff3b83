/*
 * Declares a runtime-retained javax.inject qualifier that tells apart injected bindings of one
 * type.
 */
package com.teltezo.gaming.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MixpanelInfo
