/*
 * Callbacks through which the home screen receives its data: carousel dates, fixtures grouped
 * under an Int game-day key, more-menu items, a title, an optional EOT JSON object and a
 * translation JSON object.
 */
package com.teltezo.gaming.main.view

import com.teltezo.gaming.base.BaseView
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuItem
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesDatePojo
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesPojo

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

interface HomeView : BaseView<Any> {
    fun onCarouselDataLoad(fixtureDateList: ArrayList<FixturesDatePojo>)

    fun onHashMapDataLoad(fixturesByGameDay: HashMap<Int, ArrayList<FixturesPojo>>)

    fun loadMoreMenuData(moreMenuResponseList: ArrayList<MoreMenuItem>)

    fun setTitle(titlke: String)

    fun setEOTObject(eotObj: JSONObject?)

    fun setTranslationObject(translationObject: JSONObject)
}
