/*
 * Turns FixturesDatePojo items into rows inflated from home_fixtures_row. The RecyclerView is
 * stored when the adapter is attached, and getViewHolder reads it to size each row, so no row can
 * be created before attachment. Binding passes each item and its position to the holder, along
 * with the click and position listeners that BaseAdapter holds.
 */
package com.teltezo.gaming.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseAdapter
import com.teltezo.gaming.main.viewholder.HomeFixturesViewHolder
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesDatePojo

class HomeFixturesAdapter() : BaseAdapter<FixturesDatePojo, HomeFixturesViewHolder>() {

    /**
     * Assigned only in onAttachedToRecyclerView, and read in getViewHolder; since it is lateinit,
     * reading it first throws.
     */
    private lateinit var mRecylerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecylerView = recyclerView
    }

    override fun onBindViewHolder(holder: HomeFixturesViewHolder, position: Int) {


        holder.loadData(listOfItems[position], position)
        holder.itemClickCallback = clickListener
        holder.positionCallback = positionListener
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): HomeFixturesViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val rowView = layoutInflater.inflate(R.layout.home_fixtures_row, viewGroup, false)
        // Each row takes a third of the list's width
        val params: ViewGroup.LayoutParams = rowView.getLayoutParams()
        // Integer division: a list 1000 px wide gives rows 333 px wide, and a list not yet
        // measured gives 0.
        params.width = mRecylerView.getMeasuredWidth() / 3
        return HomeFixturesViewHolder(rowView)
    }

}
