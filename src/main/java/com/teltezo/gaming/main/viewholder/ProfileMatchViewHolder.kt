/*
 * Binds one row of a user's match history: the short date, the points with a label, a versus
 * label, and the two team flags. Both flag URLs come from one template in mFlagUrl, where
 * {{teamId}} is replaced by the home or the away team id. The class never assigns pts, vs or
 * mFlagUrl, so whoever creates the holder must set them before binding.
 */
package com.teltezo.gaming.main.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.teltezo.gaming.R
import com.teltezo.gaming.repository.models.api.profile.UserMatchDataListItem
import com.teltezo.gaming.utils.DateUtil
import com.bumptech.glide.Glide
import com.dev.neal786y.mvpsample.base.BaseViewHolder

class ProfileMatchViewHolder(itemView: View) : BaseViewHolder<UserMatchDataListItem>(itemView) {

    var mFlagUrl: String? = null
    var pts: String? = null
    var vs: String? = null

    override fun loadData(data: UserMatchDataListItem, position: Int) {

        itemView.findViewById<TextView>(R.id.textViewPredictionDate).text= DateUtil.getShortDateFormat(data.date.toString())

        // The points and the pts label are joined with a space; for example, 12 and "pts" give "12
        // pts".
        itemView.findViewById<TextView>(R.id.textViewPredictionPoints).text= String.format("${data.points} $pts")
        itemView.findViewById<TextView>(R.id.textViewVS).text= vs

        loadTeamAFlagUrl( itemView.findViewById(R.id.imageViewTeamA),data)
        loadTeamBFlagUrl( itemView.findViewById(R.id.imageViewTeamB),data)

    }

    private fun loadTeamAFlagUrl(imageView: ImageView,data: UserMatchDataListItem) {
        // For example, the template ".../{{teamId}}.png" with homeTeamId 5 gives ".../5.png". If
        // mFlagUrl is null, flagUrl stays null.
        val flagUrl = mFlagUrl?.replace("{{teamId}}",data.homeTeamId.toString())
        Glide.with(imageView.context)
                .load(flagUrl)
                .placeholder(R.drawable.ic_flag_placeholder)
                .into(imageView)
    }

    /**
     * Works the same as team A but uses awayTeamId, so both flags share one template.
     */
    private fun loadTeamBFlagUrl(imageView: ImageView,data: UserMatchDataListItem) {
        val flagUrl = mFlagUrl?.replace("{{teamId}}",data.awayTeamId.toString())
        Glide.with(imageView.context)
                .load(flagUrl)
                .placeholder(R.drawable.ic_flag_placeholder)
                .into(imageView)
    }


    /**
     * This one-argument override does nothing, because binding goes through the overload that
     * takes a position.
     */
    override fun loadData(data: UserMatchDataListItem) {
    }

}
