/*
 * Shows UsersItem entries as leader board rows inflated from leader_board_row, and binds each one
 * with its item, its position and the listeners held by BaseAdapter.
 */
package com.teltezo.gaming.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseAdapter
import com.teltezo.gaming.main.viewholder.LeaderBoardViewHolder
import com.teltezo.gaming.repository.models.api.leaderboard.UsersItem

class LeaderBoardAdapter() : BaseAdapter<UsersItem, LeaderBoardViewHolder>() {

    val NORMAL = 1
    val FOOTER = 2

    override fun onBindViewHolder(holder: LeaderBoardViewHolder, position: Int) {


        holder.loadData(listOfItems[position], position)
        holder.itemClickCallback = clickListener
        holder.positionCallback = positionListener
    }

    /**
     * The row count follows listOfItems directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return listOfItems.size
    }

    /**
     * viewType is not read here, so every row uses leader_board_row and the same holder class.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): LeaderBoardViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val rowView = layoutInflater.inflate(R.layout.leader_board_row, viewGroup, false)
        return LeaderBoardViewHolder(rowView)
    }
}
