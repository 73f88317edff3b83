/*
 * Binds one OptionsItem to a prediction option row and passes taps, together with the row view, to
 * an optional listener. Styling depends on the question status. For an unresolved question, a
 * predicted option gets the predicted background with white text and any other option gets the
 * plain option background. For a resolved question only the text is set, and taps are passed on
 * only when the option is clickable.
 */
package com.teltezo.gaming.main.viewholder

import android.support.v4.content.ContextCompat
import android.support.v4.widget.TextViewCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.teltezo.gaming.R
import com.teltezo.gaming.enums.QuestionNoStatusEnum
import com.teltezo.gaming.repository.models.api.questions.OptionsItem
import com.teltezo.gaming.repository.models.api.usersprediction.QuestionDetailsItem
import com.bumptech.glide.Glide
import com.dev.neal786y.mvpsample.base.BaseViewHolder

class PredictionOptionsViewHolder(itemView: View) : BaseViewHolder<OptionsItem>(itemView) {

    var onItemViewClicked: OnOptionsClicked? = null
    var mOptionDetails: List<QuestionDetailsItem>? = null

    override fun loadData(data: OptionsItem) {

    }

    override fun loadData(data: OptionsItem, position: Int) {

        itemView.findViewById<TextView>(R.id.textOptions).text = data.optionDesc

        // The status is compared with the Resolved enum's status value; when they match, this
        // block is skipped and no background or text color is set on this bind.
        if (data.questionStatus != QuestionNoStatusEnum.Resolved.status) {
            // predicted options
            if (data.isPredicted == true) {

                itemView.findViewById<TextView>(R.id.textOptions).setBackgroundResource(R.drawable.custom_layout_predicted_option)

                // This will try to set white text color; if it fails it will use the predicted option style
                try {
                    itemView.findViewById<TextView>(R.id.textOptions).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                } catch (e: Exception) {
                    TextViewCompat.setTextAppearance(
                        itemView.findViewById<TextView>(R.id.textOptions),
                        R.style.RegularTextAppearancePredictedOption
                    )
                }

            }

            // Other simple non-predicted options
            else {
                itemView.findViewById<TextView>(R.id.textOptions).setBackgroundResource(R.drawable.custom_textview_prediction_option)
            }
        }

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A tap on an unresolved question is always forwarded. On a resolved question it
                // is forwarded only when isClickable is true, so a resolved question with
                // isClickable false does nothing.
                if (data.questionStatus != QuestionNoStatusEnum.Resolved.status || data.isClickable) {
                    onItemViewClicked?.onItemViewClicked(data, itemView)
                }
            }
        })
    }


    private fun loadUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    interface OnOptionsClicked {
        fun onItemViewClicked(data: OptionsItem, view: View)
    }
}
