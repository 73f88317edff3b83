/*
 * Binds one date entry of the fixtures carousel, showing its date in short format and marking it
 * as selected or not. A click reports both the entry and its adapter position through the optional
 * callbacks inherited from BaseViewHolder, so the owning list can move the selection and load
 * matching content.
 */
package com.teltezo.gaming.main.viewholder

import android.support.v4.widget.TextViewCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.teltezo.gaming.R
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesDatePojo
import com.teltezo.gaming.utils.DateUtil
import com.bumptech.glide.Glide
import com.dev.neal786y.mvpsample.base.BaseViewHolder

class HomeFixturesViewHolder(itemView: View) :
        BaseViewHolder<FixturesDatePojo>(itemView) {

    override fun loadData(data: FixturesDatePojo, position: Int) {
        itemView.findViewById<TextView>(R.id.textFixtureDate).text = DateUtil.getShortDateFormat(data.fixtureDate)

        // Both branches set the marker's visibility and the text style, so a recycled row never
        // keeps the previous entry's selection look.
        if (data.isSelected) {
            itemView.findViewById<View>(R.id.selectedFixtureItem).visibility = View.VISIBLE
            TextViewCompat.setTextAppearance(itemView.findViewById<TextView>(R.id.textFixtureDate), R.style.RegularTextAppearanceCarouselSelectedDate)
        } else {
            itemView.findViewById<View>(R.id.selectedFixtureItem).visibility = View.GONE
            TextViewCompat.setTextAppearance(itemView.findViewById<TextView>(R.id.textFixtureDate), R.style.RegularTextAppearanceCarouselDeselectedDate)
        }

        // The position captured here is the one passed at bind time; each callback is skipped when
        // it is null.
        itemView.setOnClickListener {
            itemClickCallback?.onItemClicked(data)
            positionCallback?.onItemOfPositionClicked(position)
        }
    }

    override fun loadData(data: FixturesDatePojo) {
    }

    private fun loadUrl(imageView: ImageView, url: String) {

        Glide
                .with(imageView.context)
                .load(url)
                .into(imageView)

    }
}
