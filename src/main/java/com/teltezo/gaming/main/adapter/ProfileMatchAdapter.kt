/*
 * Shows UserMatchDataListItem entries as profile_match_row rows. Each new view holder gets three
 * shared strings, mPts, mVs and flagUrl, which are the same for every row.
 */
package com.teltezo.gaming.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseAdapter
import com.teltezo.gaming.main.viewholder.ProfileMatchViewHolder
import com.teltezo.gaming.repository.models.api.profile.UserMatchDataListItem

class ProfileMatchAdapter() : BaseAdapter<UserMatchDataListItem, ProfileMatchViewHolder>() {

    /**
     * Copied into a holder only when it is created, so set these before the list first lays out;
     * later changes reach only holders made afterwards.
     */
    var mPts: String? = null
    var mVs: String? = null
    var flagUrl: String? = null

    override fun onBindViewHolder(holder: ProfileMatchViewHolder, position: Int) {
        holder.loadData(listOfItems[position], position)
        holder.itemClickCallback = clickListener
        holder.positionCallback = positionListener
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): ProfileMatchViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val rowView = layoutInflater.inflate(R.layout.profile_match_row, viewGroup, false)
        val viewHolder = ProfileMatchViewHolder(rowView)
        viewHolder.pts = mPts
        viewHolder.vs = mVs
        viewHolder.mFlagUrl = flagUrl
        return viewHolder
    }
}
