/*
 * Lists MoreMenuItem entries as more_menu_row rows and hands three optional callbacks to every
 * view holder it creates: switch toggle, logout and item click. The callbacks are copied when a
 * holder is created, not when it is bound, so set them before rows are first built, because
 * earlier holders keep whatever was set then, null included.
 */
package com.teltezo.gaming.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.teltezo.gaming.R
import com.teltezo.gaming.base.BaseAdapter
import com.teltezo.gaming.main.viewholder.MoreMenuViewHolder
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuItem

class MoreMenuAdapter() : BaseAdapter<MoreMenuItem, MoreMenuViewHolder>() {

    var onSwitchButtonClicked: MoreMenuViewHolder.OnSwitchClicked? = null
    var mLogoutClicked: MoreMenuViewHolder.OnLogoutItemClick? = null
    var mOnItemClick: MoreMenuViewHolder.OnItemItemClick? = null

    /**
     * Binding refreshes only the item and the BaseAdapter listeners, so the three menu callbacks
     * stay as they were at creation.
     */
    override fun onBindViewHolder(holder: MoreMenuViewHolder, position: Int) {
        holder.loadData(listOfItems[position], position)
        holder.itemClickCallback = clickListener
        holder.positionCallback = positionListener
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): MoreMenuViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val rowView = layoutInflater.inflate(R.layout.more_menu_row, viewGroup, false)

        var moreMenuViewHolder = MoreMenuViewHolder(rowView)
        moreMenuViewHolder.onSwitchButtonListener = this.onSwitchButtonClicked
        moreMenuViewHolder.onLogoutClicked = this.mLogoutClicked
        moreMenuViewHolder.onItemClick = this.mOnItemClick
        return moreMenuViewHolder
    }

}
