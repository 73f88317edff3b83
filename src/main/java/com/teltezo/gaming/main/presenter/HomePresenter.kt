/*
 * Prepares home-screen data for a HomeView. It fetches fixtures through an interactor, groups
 * fixtures into per-gameday match strips with a date carousel, and reads the title, translations,
 * EOT object, registration flag and a menu from DataManager. Network results come back through a
 * ResponseCallback that hides loading before passing on the response or the error. Every view call
 * goes through the nullable mView, so results that arrive after the view is gone are dropped.
 * loadListForCarousel works only on the list it is given and does no fetching itself.
 */
package com.teltezo.gaming.main.presenter

import android.annotation.SuppressLint

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.base.ResponseCallback
import com.teltezo.gaming.enums.HomeMatchStatusEnum
import com.teltezo.gaming.main.interactor.FixturesInteractor
import com.teltezo.gaming.main.view.HomeView
import com.teltezo.gaming.repository.DataManager
import com.teltezo.gaming.repository.models.api.fixtures.FixtureResponse
import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem
import com.teltezo.gaming.repository.models.api.moremenu.MoreMenuResponse
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesDatePojo
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesPojo
import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Retrofit

class HomePresenter @Inject constructor(private val dataManager: DataManager) : BasePresenter<HomeView>() {

    /**
     * Each call builds a fresh interactor with the URL stored under "fixture_url", assigns the
     * callback, and only then calls run().
     */
    fun loadFixtures(retrofit: Retrofit) {

        val interactor = FixturesInteractor(retrofit, dataManager.getUrl("fixture_url"))
        val callback = object : ResponseCallback<FixtureResponse> {
            override fun onSuccess(response: FixtureResponse) {
                mView?.hideLoading()
                mView?.onLoad(response)
            }

            override fun onError(error: Any) {
                mView?.hideLoading()
                mView?.onError(error)
            }

        }
        interactor.mFixturesResponseCallback = callback
        interactor.run()
    }

    /**
     * Fixtures with no tourGamedayId or with Upcoming status are skipped. Each gameday gets one
     * date entry, in the order its first fixture appears, and its fixtures are appended in input
     * order. At most one date is selected: the day of the first kept fixture that is not
     * MatchOver. Example: A(day 5, MatchOver), B(day 5, Live), C(day 6, Live) gives dates [5
     * selected, 6] and the map {5: [A, B], 6: [C]}. A null list yields two empty results, which
     * are still sent to the view.
     */
    @SuppressLint("UseSparseArrays")
    fun loadListForCarousel(fixtures: ArrayList<FixtureValueItem>?) {

        val listFixturesDatePojo = ArrayList<FixturesDatePojo>()
        val mapForMatchStrip = HashMap<Int, ArrayList<FixturesPojo>>()

        // This variable only ever holds null or true, and it acts as a one-shot flag that a
        // selected date has been chosen.
        var isFirstDateSet: Boolean? = null

        fixtures?.forEach {
            if (it.tourGamedayId  != null) {
                val key = it.tourGamedayId
                if (it.matchStatus != HomeMatchStatusEnum.Upcoming.status) {
                    // This is the first fixture seen for the gameday, so this branch creates both
                    // its date entry and its strip list.
                    if (!mapForMatchStrip.keys.contains(it.tourGamedayId)) {

                        //Date List
                        if (isFirstDateSet == null && it.matchStatus != HomeMatchStatusEnum.MatchOver.status) {
                            isFirstDateSet = true
                            listFixturesDatePojo.add(FixturesDatePojo(it.date.toString(),it.tourGamedayId, true))
                        } else
                            listFixturesDatePojo.add(FixturesDatePojo(it.date.toString(),it.tourGamedayId, false))

                        //Match List
                        mapForMatchStrip[key] = arrayListOf(
                                when {
                                    // The button label depends on status: MatchOver gets
                                    // "view_predictions", Live gets "play_now", and any other
                                    // status gets "predict_now". The branch below repeats the same
                                    // mapping for later fixtures of the day.
                                    it.matchStatus == HomeMatchStatusEnum.MatchOver.status -> {
                                        FixturesPojo(it.date.toString(), it, dataManager.getTranslations("view_predictions"),dataManager.getFlagUrl("flag_url"), dataManager.getTranslationsObject())
                                    }
                                    it.matchStatus == HomeMatchStatusEnum.Live.status -> {
                                        FixturesPojo(it.date.toString(), it, dataManager.getTranslations("play_now"),dataManager.getFlagUrl("flag_url"), dataManager.getTranslationsObject())
                                    }
                                    else -> {
                                        FixturesPojo(it.date.toString(), it, dataManager.getTranslations("predict_now"),dataManager.getFlagUrl("flag_url"), dataManager.getTranslationsObject())
                                    }
                                }

                        )

                    } else {
                        val value = when {
                            it.matchStatus == HomeMatchStatusEnum.MatchOver.status -> FixturesPojo(it.date.toString(), it,dataManager.getTranslations("view_predictions"), dataManager.getFlagUrl("flag_url"), dataManager.getTranslationsObject())
                            it.matchStatus  == HomeMatchStatusEnum.Live.status -> FixturesPojo(it.date.toString(), it, dataManager.getTranslations("play_now"), dataManager.getFlagUrl("flag_url"), dataManager.getTranslationsObject())
                            else -> FixturesPojo(it.date.toString(), it, dataManager.getTranslations("predict_now"), dataManager.getFlagUrl("flag_url"), dataManager.getTranslationsObject())
                        }
                        mapForMatchStrip[key]?.add(value)
                        // A day is selected by its first match that is not over, even if an earlier match of that day is.
                        if (isFirstDateSet == null && it.matchStatus != HomeMatchStatusEnum.MatchOver.status) {
                            isFirstDateSet = true
                            // first{} always finds a match, because the date entry for this key
                            // was added when the key first entered the map.
                            listFixturesDatePojo.first { day -> day.tourGameDayId == key }.isSelected = true
                        }

                    }
                }
            }
        }
        // The HashMap has no defined key order, so day order is carried only by the date list,
        // which is sent second.
        mView?.onHashMapDataLoad(mapForMatchStrip)
        mView?.onCarouselDataLoad(listFixturesDatePojo)

    }

    fun getTitle() {
        val title = dataManager.getTranslations("home_title")
        mView?.setTitle(title)
    }


    /**
     * This is true only when the stored flag is exactly "1"; any other string counts as
     * unregistered.
     */
    val userRegistered: Boolean get() {
        return getIsUserRegistered() == "1"
    }

    private fun getIsUserRegistered():String{
        return dataManager.getIsUserRegistered()
    }


    fun getTranslationObject() {
        val translationObject = dataManager.getTranslationsObject()
        mView?.setTranslationObject(translationObject)
    }


    fun getEOTObject() {
        val eotObject = dataManager.getEOTObject()
        mView?.setEOTObject(eotObject)
    }

    fun loadMoreMenu() {
        getMenuDetails(dataManager.getMoreMenu())
    }

    /**
     * A new Gson parses the stored menu JSON on each call. When the parsed menu list is null, the
     * view is not called.
     */
    private fun getMenuDetails(menuData : String) {
        val menuResponse = Gson().fromJson(menuData, MoreMenuResponse::class.java)
        val menuItemList = menuResponse.menu
        if(menuItemList != null ) {
            mView?.loadMoreMenuData(menuItemList)
        }

    }
}
