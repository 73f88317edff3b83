/*
 * Runs a mixed list of prediction questions in which each QuestionsValueItem picks its own row
 * type through its viewType field. Type 1 builds a TimerQuestionViewHolder and any other value
 * builds a PredictionQuestionsViewHolder. Both inflate prediction_questions_row, and each gets its
 * own pair of click callbacks plus the shared question details, JSON object and RecyclerView.
 * These values are copied into holders at creation, so they must be set, and the adapter attached,
 * before the first row is built.
 */
package com.teltezo.gaming.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseAdapter
import com.teltezo.gaming.main.viewholder.PredictionQuestionsViewHolder
import com.teltezo.gaming.main.viewholder.TimerQuestionViewHolder
import com.teltezo.gaming.repository.models.api.questions.QuestionsValueItem
import com.teltezo.gaming.repository.models.api.usersprediction.QuestionDetailsItem
import com.dev.neal786y.mvpsample.base.BaseViewHolder

import org.json.JSONObject

class PredictionQuestionsAdapter() : BaseAdapter<QuestionsValueItem, BaseViewHolder<QuestionsValueItem>>() {

    var onQuestionsItemClicked: PredictionQuestionsViewHolder.OnQuestionsClicked? = null
    var onMOptionsItemClicked: PredictionQuestionsViewHolder.OnOptionsClicked? = null
    var questionDetails: List<QuestionDetailsItem>? = null
    var mJSONObject: JSONObject? = null

    /**
     * Assigned in onAttachedToRecyclerView and read by getViewHolder; because it is lateinit,
     * creating a row before attachment throws.
     */
    private lateinit var mRecyclerView: RecyclerView

    /**
     * This pair goes only to timed rows, and the pair above goes only to ordinary question rows.
     */
    var onTimerQuestionsItemClicked: TimerQuestionViewHolder.OnQuestionsClicked? = null
    var onTimerMOptionsItemClicked: TimerQuestionViewHolder.OnOptionsClicked? = null

    /**
     * The holder is typed by the shared base class, so binding works the same way for both row
     * kinds.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<QuestionsValueItem>, position: Int) {


        holder.loadData(listOfItems[position], position)
        holder.itemClickCallback = clickListener
        holder.positionCallback = positionListener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<QuestionsValueItem> {
        val rowView: View
        val layoutInflater = LayoutInflater.from(viewGroup.context)

        // View type 1 marks a timed question
        if(viewType ==1) {
            rowView = layoutInflater.inflate(R.layout.prediction_questions_row, viewGroup, false)
            var viewHolder =  TimerQuestionViewHolder(rowView)
            viewHolder.onItemViewClicked = onTimerQuestionsItemClicked
            viewHolder.onOptionsItemClicked = onTimerMOptionsItemClicked
            viewHolder.mQuestionDetails = questionDetails
            viewHolder.mJsonObject = mJSONObject
            viewHolder.recyclerView = mRecyclerView
            return viewHolder
        }

        // Any viewType other than 1, including 0, falls through to the ordinary question holder.
        rowView = layoutInflater.inflate(R.layout.prediction_questions_row, viewGroup, false)


        var questionsViewHolder = PredictionQuestionsViewHolder(rowView)
        questionsViewHolder.onItemViewClicked = onQuestionsItemClicked
        questionsViewHolder.onOptionsItemClicked = onMOptionsItemClicked
        questionsViewHolder.mQuestionDetails = questionDetails
        questionsViewHolder.mJsonObject = mJSONObject
        questionsViewHolder.recyclerView = mRecyclerView
        return questionsViewHolder
    }

    override fun getItemViewType(position: Int): Int {
        return listOfItems.get(position).viewType
    }
}
