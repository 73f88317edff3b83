/*
 * Binds one UsersItem to a leaderboard row, filling in rank, name and points and styling the row.
 * Each bind first puts the row views into the list look, with the rank shown as text and a
 * background that alternates by position. When the item marks the current user, it then overrides
 * the background, the text styles and the name. Held views are reused across rows, so each bind
 * sets every styled property again rather than relying on earlier values.
 */
package com.teltezo.gaming.main.viewholder

import android.support.v4.widget.TextViewCompat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.teltezo.gaming.R
import com.teltezo.gaming.repository.models.api.leaderboard.UsersItem
import com.bumptech.glide.Glide
import com.dev.neal786y.mvpsample.base.BaseViewHolder

class LeaderBoardViewHolder(itemView: View) : BaseViewHolder<UsersItem>(itemView) {
    override fun loadData(data: UsersItem) {

    }

    override fun loadData(data: UsersItem, position: Int) {
        // Rank is shown as a number, so the image-based rank layout is hidden
        itemView.findViewById<RelativeLayout>(R.id.imageViewRankLayout).visibility = View.GONE


        itemView.findViewById<TextView>(R.id.textViewUserRank).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.textViewUserRank).text = data.rank

        TextViewCompat.setTextAppearance(
            this.itemView.findViewById<TextView>(R.id.textViewUserName),
            R.style.RegularTextAppearanceLeaderBoardListItemName
        )

        // Rows alternate backgrounds: positions 0, 2 and 4 get color_leader_board_bg_odd, and 1, 3
        // and 5 get white. This step also clears a user highlight left by an earlier bind, because
        // setDefaultStyle does not touch the background.
        if (position % 2 == 0) {
            itemView.findViewById<LinearLayout>(R.id.layout_leader_board_row).setBackgroundResource(R.color.color_leader_board_bg_odd)
        } else {
            itemView.findViewById<LinearLayout>(R.id.layout_leader_board_row).setBackgroundResource(R.color.white)
        }
        itemView.findViewById<TextView>(R.id.textViewUserName).text = data.fullName
        itemView.findViewById<TextView>(R.id.textViewUserPoints).text = data.points


        // This block set itemview to user based on isUserRank attribute on UsersItem
        if (data.isUserRank == true) {
            // Runs after the striped background and the full name are set, so its background and
            // the literal name "You" replace them; in the reverse order the row would keep the
            // plain stripe and the full name.
            setUsersRankStyle()
        } else {
            // A false or null isUserRank lands here and restores the list text appearances on the
            // rank, name and points TextViews.
            setDefaultStyle()
        }
    }

    private fun loadUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    /**
     * Making proper styling on TextViews present on the layout
     */
    private fun setUsersRankStyle() {
        itemView.findViewById<LinearLayout>(R.id.layout_leader_board_row).setBackgroundResource(R.color.color_login_edit_bg)

        TextViewCompat.setTextAppearance(
            itemView.findViewById<TextView>(R.id.textViewUserRank),
            R.style.RegularTextAppearanceLeaderBoardUserItem
        )

        TextViewCompat.setTextAppearance(
            itemView.findViewById<TextView>(R.id.textViewUserName),
            R.style.RegularTextAppearanceLeaderBoardUserItemName
        )
        TextViewCompat.setTextAppearance(
            itemView.findViewById<TextView>(R.id.textViewUserPoints),
            R.style.RegularTextAppearanceLeaderBoardUserItem
        )
        itemView.findViewById<TextView>(R.id.textViewUserName).text = "You"
    }


    private fun setDefaultStyle() {
        TextViewCompat.setTextAppearance(
            itemView.findViewById<TextView>(R.id.textViewUserRank),
            R.style.RegularTextAppearanceLeaderBoardListItem
        )

        TextViewCompat.setTextAppearance(
            itemView.findViewById<TextView>(R.id.textViewUserName),
            R.style.RegularTextAppearanceLeaderBoardListItemName
        )
        TextViewCompat.setTextAppearance(
            itemView.findViewById<TextView>(R.id.textViewUserPoints),
            R.style.RegularTextAppearanceLeaderBoardListItem
        )

    }
}
