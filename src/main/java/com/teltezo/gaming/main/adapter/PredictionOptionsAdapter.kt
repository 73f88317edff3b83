/*
 * Shows OptionsItem entries as prediction_options_row rows and gives each new view holder the
 * option click callback and the QuestionDetailsItem list. Both are passed at creation rather than
 * at binding, so they must be set before rows are built, and either may be null.
 */
package com.teltezo.gaming.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseAdapter
import com.teltezo.gaming.main.viewholder.PredictionOptionsViewHolder
import com.teltezo.gaming.repository.models.api.questions.OptionsItem
import com.teltezo.gaming.repository.models.api.usersprediction.QuestionDetailsItem

class PredictionOptionsAdapter() : BaseAdapter<OptionsItem, PredictionOptionsViewHolder>() {

    var onQuestionsItemClicked: PredictionOptionsViewHolder.OnOptionsClicked? = null
    var questionDetails: ArrayList<QuestionDetailsItem>? = null

    /**
     * Only the item, the position and the shared listeners are refreshed here, so a holder reused
     * for another row keeps the callback and details it got at creation.
     */
    override fun onBindViewHolder(holder: PredictionOptionsViewHolder, position: Int) {


        holder.loadData(listOfItems[position], position)
        holder.itemClickCallback = clickListener
        holder.positionCallback = positionListener
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): PredictionOptionsViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val rowView = layoutInflater.inflate(R.layout.prediction_options_row, viewGroup, false)
        val optionsViewHolder = PredictionOptionsViewHolder(rowView)
        optionsViewHolder.onItemViewClicked = onQuestionsItemClicked
        optionsViewHolder.mOptionDetails = questionDetails
        return optionsViewHolder
    }
}
