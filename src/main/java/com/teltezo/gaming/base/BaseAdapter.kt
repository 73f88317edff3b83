package com.teltezo.gaming.base

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.dev.neal786y.mvpsample.base.BaseViewHolder

/**
 * A RecyclerView adapter over a list of T. Subclasses create their holders in getViewHolder and
 * bind listOfItems in onBindViewHolder. The list and listeners are JVM fields so that they can be
 * reached both as properties and through the accessors below.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {

    @JvmField
    val listOfItems: MutableList<T> = ArrayList()

    @JvmField
    protected var clickListener: BaseViewHolder.ItemClickedCallback<T>? = null

    @JvmField
    protected var positionListener: BaseViewHolder.ItemClickedPositionCallback? = null

    abstract fun getViewHolder(viewGroup: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VH {
        return getViewHolder(viewGroup, viewType)
    }

    fun getListOfItems(): List<T> = listOfItems

    fun setClickListener(listener: BaseViewHolder.ItemClickedCallback<T>?) {
        clickListener = listener
    }

    fun setPositionListener(listener: BaseViewHolder.ItemClickedPositionCallback?) {
        positionListener = listener
    }

    /**
     * Replaces the items with the given list (none for null) and redraws. The list is copied
     * first, so a list built from listOfItems itself may be passed.
     */
    fun addAll(list: List<T>?) {
        val items = list?.toList() ?: emptyList()
        listOfItems.clear()
        listOfItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Adds the non-null entries of the list after the current items.
     */
    fun appendList(list: List<T?>?) {
        val start = listOfItems.size
        list?.forEach { if (it != null) listOfItems.add(it) }
        notifyItemRangeInserted(start, listOfItems.size - start)
    }

    fun notifyChange() {
        notifyDataSetChanged()
    }
}
