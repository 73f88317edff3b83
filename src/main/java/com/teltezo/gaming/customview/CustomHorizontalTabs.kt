/*
 * Shows a horizontal strip of game days and reports which day is chosen. initializeView inflates
 * the strip and passes the list to setUpList. setUpList wires a HomeFixturesAdapter with a
 * centring layout manager, reports the selected day and scrolls near it. Later taps flow in
 * through two adapter callbacks: one moves the selection and reports the tapped day, the other
 * smoothly centres the tapped tab.
 */
package com.teltezo.gaming.customview

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.teltezo.gaming.R
import com.teltezo.gaming.main.adapter.HomeFixturesAdapter
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesDatePojo
import com.dev.neal786y.mvpsample.base.BaseViewHolder

class CustomHorizontalTabs(
    context: Context?,
    attrs: AttributeSet?
) :
    LinearLayout(
        context,
        attrs
    ) {

    /**
     * Holds what inflate returns; with a parent and attachToRoot set to true, that is this view
     * itself.
     */
    var inflatedView: View? = null
    /**
     * Must be set before initializeView to hear the initial selection, which is reported during
     * setup.
     */
    var clickListener: CarouselClickListener? = null

    /**
     * The layout is attached to this view in place of the strip of an earlier call.
     */
    fun initializeView(listOfGameDays: ArrayList<FixturesDatePojo>) {
        removeAllViews()
        val inflater = this.getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflatedView =
            inflater.inflate(
                R.layout.home_fixture_horizontal_tab_scroll,
                this,
                true
            )
        setUpList(listOfGameDays)
    }

    private fun setUpList(listOfGameDays: ArrayList<FixturesDatePojo>?) {
        inflatedView?.let {
            val linearLayoutManager =
                CenterLayoutManager(it.context, HORIZONTAL, false)
            it.findViewById<RecyclerView>(R.id.horizontalScrollRv).layoutManager =
                linearLayoutManager

            val adapter = HomeFixturesAdapter()
            adapter.addAll(listOfGameDays)
            it.findViewById<RecyclerView>(R.id.horizontalScrollRv).adapter = adapter
            // Stays 0 when no day is marked, so the first day is chosen; if several days are
            // marked, the last one wins.
            var index = 0

            listOfGameDays?.forEachIndexed { i, item ->
                if (item.isSelected) {
                    index = i
                }
            }
            try {
                // On an empty list get(0) throws, the outer catch swallows the exception, and no
                // day is reported or scrolled to.
                listOfGameDays?.get(index)?.isSelected = true
                listOfGameDays?.get(index)?.let {
                    clickListener?.onEachGameDaySelected(it)
                }

                try {
                    // Aims one tab before the selected day so the previous day is also in view; if
                    // this call throws, the catch scrolls to the day itself.
                    it.findViewById<RecyclerView>(R.id.horizontalScrollRv)
                        .scrollToPosition(index - 1)
                } catch (e: Exception) {
                    it.findViewById<RecyclerView>(R.id.horizontalScrollRv)
                        .scrollToPosition(index)
                }
            } catch (e: Exception) {
                // noop
            }

            adapter.setClickListener(object : BaseViewHolder.ItemClickedCallback<FixturesDatePojo> {
                override fun onItemClicked(t: FixturesDatePojo) {
                    // Copies the adapter's items, then clears isSelected on every item except
                    // those whose tourGameDayId matches the tapped day.
                    val list = ArrayList<FixturesDatePojo>()
                    list.addAll(adapter.listOfItems)
                    list.forEach { item ->
                        if (t.tourGameDayId == item.tourGameDayId) {
                            item.isSelected = true
                        } else {
                            item.isSelected = false
                        }
                    }
                    adapter.addAll(list)
                    clickListener?.onEachGameDaySelected(t)
                }
            })

            adapter.setPositionListener(object :
                BaseViewHolder.ItemClickedPositionCallback {
                override fun onItemOfPositionClicked(t: Int) {
                    // Goes through CenterLayoutManager, so the tapped tab glides to the middle of
                    // the strip.
                    it.findViewById<RecyclerView>(R.id.horizontalScrollRv)
                        .smoothScrollToPosition(t)
                }
            })

            it.findViewById<RecyclerView>(R.id.horizontalScrollRv)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    var prevCenterView: View? = null

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                })
        }
    }

    /**
     * Called once during setup for the initially selected day, then again on each tap.
     */
    interface CarouselClickListener {
        fun onEachGameDaySelected(item: FixturesDatePojo)
    }
}
