package com.teltezo.gaming.repository.models.api.moremenu

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these by the annotated keys.
 */
data class MoreMenuItem(
    @SerializedName("menu_id")
    var menuId:Int?=null,
    @SerializedName("menu_title")
    var menuTitle:String?=null,
    @SerializedName("menu_image_name")
    var menuImageName:String?=null,
    @SerializedName("menu_url")
    var menuUrl:String?=null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
)
