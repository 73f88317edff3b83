/*
 * Turns question items into the list of QuestionNumberViewModel objects, one per item and in input
 * order, copying the number, match, status and id and taking the predicted and correct flags from
 * one chosen option. getQuestionNumberViewModel picks the option named by the question's details.
 * updateQuestionNumberOnSuccess, used after a prediction is posted, picks the posted option for
 * the posted question and the option already flagged as predicted for the others. Neither method
 * changes its input list.
 */
package com.teltezo.gaming.main.mapper

import com.teltezo.gaming.main.viewmodels.QuestionNumberViewModel
import com.teltezo.gaming.main.viewmodels.UserPostPredictionViewModel
import com.teltezo.gaming.repository.models.api.questions.OptionsItem
import com.teltezo.gaming.repository.models.api.questions.QuestionsValueItem

/**
 * The class implementation for question number mapper
 */

class QuestionNumberMapper {
    /**
     * Kept in the companion object so callers use the methods without an instance; there is no
     * shared state.
     */
    companion object {
        // Mapping of question number model to view model..
        fun getQuestionNumberViewModel(questionsValueItems: ArrayList<QuestionsValueItem>): ArrayList<QuestionNumberViewModel> {
            val questionNumberViewModels: ArrayList<QuestionNumberViewModel> = arrayListOf()
            for (item in questionsValueItems) {
                val questionNumberViewModel = QuestionNumberViewModel()
                questionNumberViewModel.questionNo = item.questionNo
                questionNumberViewModel.matchId = item.matchId
                questionNumberViewModel.questionStatus = item.questionStatus
                questionNumberViewModel.questionId = item.questionId
                // When options is null, or no option matches, the flags keep their
                // QuestionNumberViewModel defaults. If several options match, the last one wins.
                // If questionDetailsItem is null, the compared value is null, so only an option
                // with a null optionId matches.
                item.options?.forEach { data ->
                    if (item.questionDetailsItem?.optionId == data.optionId) {
                        questionNumberViewModel.isPredicted = data.isPredicted
                        questionNumberViewModel.isCorrect = data.isCorrect
                    }
                }
                questionNumberViewModels.add(questionNumberViewModel)
            }
            return questionNumberViewModels
        }

        fun updateQuestionNumberOnSuccess(questionsValueItems: ArrayList<QuestionsValueItem>, postPredictionViewModel: UserPostPredictionViewModel)
            : ArrayList<QuestionNumberViewModel> {
            val questionNumberViewModels: ArrayList<QuestionNumberViewModel> = arrayListOf()
            for (item in questionsValueItems) {
                val questionNumberViewModel = QuestionNumberViewModel()
                questionNumberViewModel.questionNo = item.questionNo
                questionNumberViewModel.matchId = item.matchId
                questionNumberViewModel.questionStatus = item.questionStatus
                questionNumberViewModel.questionId = item.questionId
                // Example: posting option 12 on question 3 makes question 3 take option 12's
                // flags, while question 1 takes the flags of whichever option has isPredicted
                // true.
                if (postPredictionViewModel.questionId == item.questionId) {
                    item.options?.forEach { data ->
                        if (data.optionId == postPredictionViewModel.optionId) {
                            questionNumberViewModel.isPredicted = data.isPredicted
                            questionNumberViewModel.isCorrect = data.isCorrect
                        }
                    }
                } else {
                    item.options?.forEach { data ->
                        if (data.isPredicted == true) {
                            questionNumberViewModel.isPredicted = data.isPredicted
                            questionNumberViewModel.isCorrect = data.isCorrect
                        }
                    }
                }
                questionNumberViewModels.add(questionNumberViewModel)
            }
            return questionNumberViewModels
        }
    }
}
