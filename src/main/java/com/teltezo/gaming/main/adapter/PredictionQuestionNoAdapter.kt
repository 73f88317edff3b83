/*
 * Turns QuestionNumberViewModel items into rows inflated from prediction_question_numbers_row,
 * with no setup for each holder beyond what BaseAdapter supplies.
 */
package com.teltezo.gaming.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseAdapter
import com.teltezo.gaming.main.viewholder.PredictionQuestionNoViewHolder
import com.teltezo.gaming.main.viewmodels.QuestionNumberViewModel

class PredictionQuestionNoAdapter : BaseAdapter<QuestionNumberViewModel, PredictionQuestionNoViewHolder>() {

    /**
     * Each bind passes the item and its index, then sets the click and position listeners that
     * BaseAdapter currently holds, so recycled and new holders alike carry the current ones.
     */
    override fun onBindViewHolder(holder: PredictionQuestionNoViewHolder, position: Int) {
        holder.loadData(listOfItems[position], position)
        holder.itemClickCallback = clickListener
        holder.positionCallback = positionListener
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): PredictionQuestionNoViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val rowView = layoutInflater.inflate(R.layout.prediction_question_numbers_row, viewGroup, false)
        return PredictionQuestionNoViewHolder(rowView)
    }
}
