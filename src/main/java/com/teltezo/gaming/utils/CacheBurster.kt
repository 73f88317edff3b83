/*
 * Keeps one cache-busting stamp per resource and turns it into a URL suffix. Each setter stores
 * the current UTC stamp from DateUtil.getDateTimeForBusters, and each getter prepends a fixed
 * prefix to it. A new stamp therefore changes the suffix, and the suffix keeps its value until
 * that setter runs again.
 */
package com.teltezo.gaming.utils

object CacheBurster {

    private var queryBusterValue: String = "?buster="
    private var busterValue: String = "&buster="
    /**
     * Stamps start empty, so before any setter or setInitialBuster runs, a getter returns only its
     * prefix.
     */
    private var fixtureTimeCache: String = ""
    private var matchQuestionTimeCache: String = ""
    private var profileTimeCache: String = ""
    private var subscriptionTimeCache: String = ""

    fun getFixtureTimeCache(): String {
        // Only this suffix opens with "?" to start a query string; the others open with "&" and
        // must follow an existing query.
        return queryBusterValue + fixtureTimeCache
    }

    fun setFixtureTimeCache() {
        fixtureTimeCache = DateUtil.getDateTimeForBusters()
    }

    fun setMatchQuestionTimeCache() {
        matchQuestionTimeCache = DateUtil.getDateTimeForBusters()
    }

    fun getMatchQuestionTimeCache(): String {
        return busterValue + matchQuestionTimeCache
    }

    fun setProfileTimeCache() {
        profileTimeCache = DateUtil.getDateTimeForBusters()
    }

    fun getProfileTimeCache(): String {
        return busterValue + profileTimeCache
    }

    fun setSubscriptionTimeCache() {
        subscriptionTimeCache = DateUtil.getDateTimeForBusters()
    }

    fun getSubscriptionTimeCache(): String {
        return busterValue + subscriptionTimeCache
    }

    /**
     * The clock is read four times, so the four stamps can differ slightly.
     */
    fun setInitialBuster() {
        fixtureTimeCache = DateUtil.getDateTimeForBusters()
        matchQuestionTimeCache = DateUtil.getDateTimeForBusters()
        profileTimeCache = DateUtil.getDateTimeForBusters()
        subscriptionTimeCache = DateUtil.getDateTimeForBusters()
    }
}
