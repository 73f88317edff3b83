/*
 * Turns FixturesPojo items into game-card rows inflated from home_gamecard_row, and binds each one
 * with its item, its position and the BaseAdapter click and position listeners.
 */
package com.teltezo.gaming.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseAdapter
import com.teltezo.gaming.main.viewholder.HomeGameCardViewHolder
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesPojo

class HomeGameCardAdapter() : BaseAdapter<FixturesPojo, HomeGameCardViewHolder>() {

    /**
     * Copied into a view holder only when the holder is created, so assign it before rows are
     * first built; holders made earlier keep the value they were given.
     */
    var onPredictionButtonClicked: HomeGameCardViewHolder.OnPredictionClicked? = null

    override fun onBindViewHolder(holder: HomeGameCardViewHolder, position: Int) {
        holder.loadData(listOfItems[position], position)
        holder.itemClickCallback = clickListener
        holder.positionCallback = positionListener
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): HomeGameCardViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val rowView = layoutInflater.inflate(R.layout.home_gamecard_row, viewGroup, false)

        var homeGameCardViewHolder = HomeGameCardViewHolder(rowView)
        homeGameCardViewHolder.onPredictionClicked = this.onPredictionButtonClicked

        return homeGameCardViewHolder
    }

}
