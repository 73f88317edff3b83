/*
 * Binds a MoreMenuItem to a menu row and sends its taps to three optional callbacks that the owner
 * assigns. The menuId drives the whole bind: it picks the icon and shows the notification switch
 * only for id 5. Taps on id 6 go to the logout callback, and taps on any other id except 5 go to
 * the item callback. A switch change reaches its callback only when the user pressed the switch.
 */
package com.teltezo.gaming.main.viewholder

import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.teltezo.gaming.R
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuItem
import com.bumptech.glide.Glide
import com.dev.neal786y.mvpsample.base.BaseViewHolder

class MoreMenuViewHolder(itemView: View) : BaseViewHolder<MoreMenuItem>(itemView) {

    /**
     * Any of these listeners may stay null, in which case the matching tap is ignored through the
     * safe calls.
     */
    var onItemClick: OnItemItemClick? = null
    var onLogoutClicked: OnLogoutItemClick? = null
    var onSwitchButtonListener: OnSwitchClicked? = null

    override fun loadData(data: MoreMenuItem) {

    }

    override fun loadData(data: MoreMenuItem, position: Int) {
        itemView.findViewById<TextView>(R.id.menuName).text = data.menuTitle
        loadMenuIcon(itemView.findViewById<ImageView>(R.id.menuImage), data.menuId)

        if (data.menuId == 5) {
            // The listener from an earlier bind is still attached at this point, but a change made
            // in code leaves isPressed false, so the guard below keeps this line from firing the
            // callback; a null isSelected shows the switch unchecked.
            itemView.findViewById<SwitchCompat>(R.id.notificationSwitch).isChecked = (data.isSelected == true)
            itemView.findViewById<SwitchCompat>(R.id.notificationSwitch).visibility = View.VISIBLE
        } else {
            itemView.findViewById<SwitchCompat>(R.id.notificationSwitch).visibility = View.GONE
        }
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (data.menuId == 6) {
                    onLogoutClicked?.onLogoutClicked()
                } else if (data.menuId == 5) {
                    // The notification item is toggled through its switch only
                } else {
                    onItemClick?.onItemViewClicked(data)
                }
            }
        })

        itemView.findViewById<SwitchCompat>(R.id.notificationSwitch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                if (itemView.findViewById<SwitchCompat>(R.id.notificationSwitch).isPressed) {
                    onSwitchButtonListener?.onSwitchButtonClicked(isChecked)
                }
            }

        })
    }


    private fun loadMenuIcon(imageView: ImageView, menuId: Int?) {

        // Falls back to ic_faq when menuId is null or outside 1 to 6; for example, 7 or null gives
        // the FAQ icon and 4 gives ic_prizes. Glide then loads the chosen drawable resource id.
        var image = R.drawable.ic_faq;
        when (menuId) {
            1 -> {
                image = R.drawable.ic_how_to_play
            }

            2 -> {
                image = R.drawable.ic_rules
            }

            3 -> {
                image = R.drawable.ic_faq
            }
            4 -> {
                image = R.drawable.ic_prizes
            }

            5 -> {
                image = R.drawable.ic_notification
            }

            6 -> {
                image = R.drawable.ic_logout
            }
        }
        Glide.with(imageView.context).load(image).into(imageView)
    }

    interface OnItemItemClick {
        fun onItemViewClicked(data: MoreMenuItem)
    }

    interface OnLogoutItemClick {
        fun onLogoutClicked()
    }

    interface OnSwitchClicked {
        fun onSwitchButtonClicked(isChecked: Boolean)
    }


}
