/*
 * Renders one numbered question chip in a list by showing the question number and choosing the
 * chip background. The background depends on the question's status and, where a prediction exists,
 * on whether it was made and was right. Clicking the chip passes the bound item and its position
 * to the base holder's callbacks, and each callback fires only if it is set. Only the two-argument
 * loadData does any work.
 */
package com.teltezo.gaming.main.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.teltezo.gaming.R
import com.teltezo.gaming.enums.QuestionNoStatusEnum
import com.teltezo.gaming.main.viewmodels.QuestionNumberViewModel
import com.bumptech.glide.Glide
import com.dev.neal786y.mvpsample.base.BaseViewHolder

class PredictionQuestionNoViewHolder(itemView: View) : BaseViewHolder<QuestionNumberViewModel>(itemView) {


    override fun loadData(data: QuestionNumberViewModel, position: Int) {
        // The number's text is used as the format string with no arguments, so it comes back
        // unchanged; for example, 7 shows "7".
        itemView.findViewById<TextView>(R.id.textQuestionNo).text = String.format(data.questionNo.toString())

        // A status matching no branch sets no background, so the chip keeps whatever background
        // it already had.
        when (data.questionStatus) {

            QuestionNoStatusEnum.Upcoming.status -> {
                itemView.findViewById<TextView>(R.id.textQuestionNo).setBackgroundResource(R.drawable.custom_layout_question_locked)

            }
            QuestionNoStatusEnum.Open.status -> {
                // The comparison with true treats a null isPredicted as false, so an open question
                // with an unknown prediction shows the open chip.
                if (data.isPredicted == true) {
                    itemView.findViewById<TextView>(R.id.textQuestionNo).setBackgroundResource(R.drawable.custom_layout_predicted_option)
                } else {
                    itemView.findViewById<TextView>(R.id.textQuestionNo).setBackgroundResource(R.drawable.custom_layout_question_open)
                }
            }
            QuestionNoStatusEnum.Locked.status -> {
                // A locked question that was predicted gets the same background as an open
                // predicted one, so the two look alike.
                if (data.isPredicted == true) {
                    itemView.findViewById<TextView>(R.id.textQuestionNo).setBackgroundResource(R.drawable.custom_layout_predicted_option)
                } else {
                    itemView.findViewById<TextView>(R.id.textQuestionNo).setBackgroundResource(R.drawable.custom_layout_question_locked)
                }
            }

            QuestionNoStatusEnum.Resolved.status -> {
                if (data.isPredicted == true) {
                    // For a resolved, predicted question, 1 means right and 0 means wrong; any
                    // other value, including null, sets no background.
                    when (data.isCorrect) {
                        1 -> { // Correct
                            itemView.findViewById<TextView>(R.id.textQuestionNo).setBackgroundResource(R.drawable.custom_layout_option_right)
                        }
                        0 -> {  // Wrong
                            itemView.findViewById<TextView>(R.id.textQuestionNo).setBackgroundResource(R.drawable.custom_layout_option_wrong)

                        }
                    }

                } else {
                    // An unpredicted resolved question reuses the locked background, the same one
                    // Upcoming gets.
                    itemView.findViewById<TextView>(R.id.textQuestionNo).setBackgroundResource(R.drawable.custom_layout_question_locked)
                }

            }

        }



        // Each bind replaces the listener, so a recycled view reports the item and position from
        // its latest bind.
        itemView.setOnClickListener {
           itemClickCallback?.onItemClicked(data)
           positionCallback?.onItemOfPositionClicked(position)

        }

    }

    private fun loadUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
                .load(url)
                .into(imageView)
    }

    /**
     * This one-argument override does nothing, because binding here needs the position.
     */
    override fun loadData(data: QuestionNumberViewModel) {
    }
}
