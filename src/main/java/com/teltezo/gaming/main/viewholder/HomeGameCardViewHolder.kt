/*
 * Binds one fixture to a home game card: match day, team names, both team flags and a translated
 * "vs" label, then a status label chosen by match status. Live cards get a fixed-width,
 * live-styled label with translated "live" text; finished cards show translated "match_over";
 * upcoming or predictable cards show the kickoff time in short format. The prediction button
 * forwards the bound fixture to an optional OnPredictionClicked listener.
 */
package com.teltezo.gaming.main.viewholder

import android.support.v4.widget.TextViewCompat
import android.support.v7.widget.AppCompatButton
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.teltezo.gaming.R
import com.teltezo.gaming.enums.HomeMatchStatusEnum
import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesPojo
import com.teltezo.gaming.utils.DateUtil
import com.bumptech.glide.Glide
import com.dev.neal786y.mvpsample.base.BaseViewHolder

class HomeGameCardViewHolder(itemView: View) :
        BaseViewHolder<FixturesPojo>(itemView) {

    /**
     * Read when the button is pressed, not at bind time, so it may be set after binding; while it
     * is null, presses do nothing.
     */
    var onPredictionClicked: OnPredictionClicked? = null

    override fun loadData(data: FixturesPojo, position: Int) {

        itemView.findViewById<TextView>(R.id.textViewMatchDayName).text = data.fixtureValueItem.matchdayName

        itemView.findViewById<TextView>(R.id.textViewTeamNameA).text = data.fixtureValueItem.teamAName

        itemView.findViewById<TextView>(R.id.textViewTeamNameB).text = data.fixtureValueItem.teamBName

        loadTeamAFlagUrl(itemView.findViewById(R.id.imageViewTamA), data, data.fixtureValueItem)

        loadTeamBFlagUrl(itemView.findViewById(R.id.imageViewTamB), data, data.fixtureValueItem)

        // mjsonObject holds translated labels; if it is null the text becomes null, and a missing
        // key yields an empty string from optString.
        itemView.findViewById<TextView>(R.id.textViewVs).text = data.mjsonObject?.optString("vs")

        // Status is compared with the enum's status values; a status matching none of the three
        // branches leaves the label and button text as the recycled view last had them.
        if (data.fixtureValueItem.matchStatus == HomeMatchStatusEnum.Live.status) {

            // The cast requires the label to sit in a RelativeLayout; the width is fixed to
            // dimen_50dp here, and assigning the params back makes the change take effect.
            val layoutParams: RelativeLayout.LayoutParams = itemView.findViewById<TextView>(R.id.textViewMatchStatus).layoutParams as RelativeLayout.LayoutParams

            layoutParams.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_50dp)

            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT

            itemView.findViewById<TextView>(R.id.textViewMatchStatus).layoutParams = layoutParams

            TextViewCompat.setTextAppearance(itemView.findViewById<TextView>(R.id.textViewMatchStatus), R.style.RegularTextAppearanceHomeMatchStatusLive)
            itemView.findViewById<TextView>(R.id.textViewMatchStatus).text = data.mjsonObject?.optString("live")
            itemView.findViewById<TextView>(R.id.textViewMatchStatus).setBackgroundResource(R.color.color_live_home_game_card)
            itemView.findViewById<AppCompatButton>(R.id.btnPrediction).text = data.mButtonText
        } else if (data.fixtureValueItem.matchStatus == HomeMatchStatusEnum.MatchOver.status) {
            // Width is reset to WRAP_CONTENT here and in the next branch because a recycled card
            // may still carry the fixed live width.
            val layoutParams: RelativeLayout.LayoutParams = itemView.findViewById<TextView>(R.id.textViewMatchStatus).layoutParams as RelativeLayout.LayoutParams

            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT

            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT

            itemView.findViewById<TextView>(R.id.textViewMatchStatus).layoutParams = layoutParams

            itemView.findViewById<TextView>(R.id.textViewMatchStatus).text = data.mjsonObject?.optString("match_over")
            TextViewCompat.setTextAppearance(itemView.findViewById<TextView>(R.id.textViewMatchStatus), R.style.RegularTextAppearanceMatchTime)
            // White replaces the live background colour that a recycled card may still show.
            itemView.findViewById<TextView>(R.id.textViewMatchStatus).setBackgroundResource(R.color.white)
            itemView.findViewById<AppCompatButton>(R.id.btnPrediction).text = data.mButtonText
        } else if (data.fixtureValueItem.matchStatus == HomeMatchStatusEnum.Upcoming.status ||
                data.fixtureValueItem.matchStatus == HomeMatchStatusEnum.Predict.status) {
            val layoutParams: RelativeLayout.LayoutParams = itemView.findViewById<TextView>(R.id.textViewMatchStatus).layoutParams as RelativeLayout.LayoutParams

            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT

            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT

            itemView.findViewById<TextView>(R.id.textViewMatchStatus).layoutParams = layoutParams

            // A null date gives null text, which clears the label.
            itemView.findViewById<TextView>(R.id.textViewMatchStatus).text = data.fixtureValueItem.date?.let { DateUtil.getShortTimeFormat(it) }
            TextViewCompat.setTextAppearance(itemView.findViewById<TextView>(R.id.textViewMatchStatus), R.style.RegularTextAppearanceMatchTime)
            itemView.findViewById<TextView>(R.id.textViewMatchStatus).setBackgroundResource(R.color.white)
            itemView.findViewById<AppCompatButton>(R.id.btnPrediction).text = data.mButtonText
        }

        // Reattached on every bind so a recycled button reports the fixture bound now, not an
        // earlier one.
        itemView.findViewById<AppCompatButton>(R.id.btnPrediction).setOnClickListener {
            onPredictionClicked?.onPredictionClicked(data)
        }
    }

    override fun loadData(data: FixturesPojo) {
    }

    /**
     * Replaces the {{teamId}} placeholder in the mFlagUrl template with team A's id; for example,
     * a template ending in /{{teamId}}.png with teamAId 12 gives /12.png. Glide shows
     * ic_flag_placeholder until the image loads.
     */
    private fun loadTeamAFlagUrl(imageView: ImageView, data: FixturesPojo, fixtureValueItem: FixtureValueItem) {
        val mFlagPath = data.mFlagUrl.replace("{{teamId}}", fixtureValueItem.teamAId.toString())

        Glide
                .with(imageView.context)
                .load(mFlagPath)
                .placeholder(R.drawable.ic_flag_placeholder)
                .into(imageView)
    }

    /**
     * Same as the team A loader, but it fills the template with teamBId.
     */
    private fun loadTeamBFlagUrl(imageView: ImageView, data: FixturesPojo, fixtureValueItem: FixtureValueItem) {
        val mFlagPath = data.mFlagUrl.replace("{{teamId}}", fixtureValueItem.teamBId.toString())

        Glide
                .with(imageView.context)
                .load(mFlagPath)
                .placeholder(R.drawable.ic_flag_placeholder)
                .into(imageView)
    }

    /**
     * Implemented by the owner to receive the fixture whose prediction button was pressed.
     */
    interface OnPredictionClicked {
        fun onPredictionClicked(data: FixturesPojo)
    }
}
