/*
 * Wraps the more_menu array as a mutable list of menu items, null when absent.
 */
package com.teltezo.gaming.repository.models.api.moremenu

import com.google.gson.annotations.SerializedName

data class MoreMenuResponse (
    @SerializedName("more_menu")
    var menu:ArrayList<MoreMenuItem>?=null,
)
