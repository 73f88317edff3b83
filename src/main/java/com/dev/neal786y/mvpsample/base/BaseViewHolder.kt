package com.dev.neal786y.mvpsample.base

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * A RecyclerView holder that binds one item of type T. The adapter hands each holder its shared
 * item and position click callbacks on every bind.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemClickCallback: ItemClickedCallback<T>? = null
    var positionCallback: ItemClickedPositionCallback? = null

    abstract fun loadData(data: T)

    abstract fun loadData(data: T, position: Int)

    interface ItemClickedCallback<T> {
        fun onItemClicked(t: T)
    }

    interface ItemClickedPositionCallback {
        fun onItemOfPositionClicked(t: Int)
    }
}
