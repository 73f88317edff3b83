/*
 * Dagger module for the prediction fragment, providing three adapters, one for question numbers,
 * one for questions and one for options. Each is built with no arguments and is unscoped. This
 * module provides no presenter or DataManager binding.
 */
package com.teltezo.gaming.main.module

import com.teltezo.gaming.main.adapter.PredictionOptionsAdapter
import com.teltezo.gaming.main.adapter.PredictionQuestionNoAdapter
import com.teltezo.gaming.main.adapter.PredictionQuestionsAdapter

import dagger.Module
import dagger.Provides

/**
 * The class implementation for prediction module
 */

@Module
class PredictionFragmentModule {
    @Provides
    fun provideQuestionNoAdapter(): PredictionQuestionNoAdapter {
        return PredictionQuestionNoAdapter()
    }

    @Provides
    fun provideQuestionsAdapter(): PredictionQuestionsAdapter {
        return PredictionQuestionsAdapter()
    }

    @Provides
    fun provideOptionsAdapter(): PredictionOptionsAdapter {
        return PredictionOptionsAdapter()
    }
}
