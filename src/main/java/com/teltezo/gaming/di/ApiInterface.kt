/*
 * Retrofit service description for the game backend. Each method maps to one HTTP request whose
 * full address the caller passes through @Url, and every request carries an "entity" header.
 * Retrofit builds the implementation, and each method returns a Call that sends nothing until
 * execute() or enqueue() runs it. The first group reads data with GET; the second sends data with
 * POST, where only the login call and the two subscription calls attach a JSON body.
 */
package com.teltezo.gaming.di

import com.teltezo.gaming.login.viewmodels.LoginViewModel
import com.teltezo.gaming.main.viewmodels.SubscriptionViewModel
import com.teltezo.gaming.repository.models.api.PostSubscription.PostSubscriptionResponse
import com.teltezo.gaming.repository.models.api.fixtures.FixtureResponse
import com.teltezo.gaming.repository.models.api.getsubscription.GetSubscriptionResponse
import com.teltezo.gaming.repository.models.api.leaderboard.LeaderBoardResponse
import com.teltezo.gaming.repository.models.api.live.LiveResponse
import com.teltezo.gaming.repository.models.api.login.LoginResponse
import com.teltezo.gaming.repository.models.api.playedgamedays.PlayedGameDaysResponse
import com.teltezo.gaming.repository.models.api.postprediction.PostPredictionResponse
import com.teltezo.gaming.repository.models.api.profile.ProfileResponse
import com.teltezo.gaming.repository.models.api.questions.QuestionsResponse
import com.teltezo.gaming.repository.models.api.results.ResultResponse
import com.teltezo.gaming.repository.models.api.shareprediction.SharePredictionResponse
import com.teltezo.gaming.repository.models.api.userphoneupdate.UserPhoneUpdateResponse
import com.teltezo.gaming.repository.models.api.usersprediction.UsersPredictionResponse
import com.teltezo.gaming.repository.models.api.usersrank.UsersRankResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiInterface {

    /*
    Get end points
     */

    @GET
    fun getLeaderBoardData(@Url leaderBoardUrl: String, @Header("entity") entityValue: String): Call<LeaderBoardResponse>

    /**
     * Typed as Any, so the converter produces whatever generic structure fits the returned JSON,
     * and callers get no model class to read.
     */
    @GET
    fun getPingApi(@Url pingUrl: String, @Header("entity") entityValue: String): Call<Any>

    @GET
    fun getUserRankData(@Url userRankUrl: String, @Header("entity") entityValue: String): Call<UsersRankResponse>

    @GET
    fun getPlayedGameDays(@Url playedGameDaysUrl: String, @Header("entity") entityValue: String): Call<PlayedGameDaysResponse>

    @GET
    fun getLiveMatches(@Url liveUrl: String, @Header("entity") entityValue: String): Call<LiveResponse>

    @GET
    fun getRecentResultsData(@Url recentResultsUrl: String, @Header("entity") entityValue: String): Call<ResultResponse>

    @GET
    fun getQuestionsData(@Url questionsUrl: String, @Header("entity") entityValue: String): Call<QuestionsResponse>

    @GET
    fun getFixturesData(@Url fixturesUrl: String, @Header("entity") entityValue: String): Call<FixtureResponse>

    @GET
    fun getProfile(@Url profileUrl: String, @Header("entity") entityValue: String): Call<ProfileResponse>

    @GET
    fun getUserSubscriptions(@Url subscriptionsUrl: String, @Header("entity") entityValue: String): Call<GetSubscriptionResponse>

    @GET
    fun getUsersPredictionData(@Url usersPredictionUrl: String, @Header("entity") entityValue: String): Call<UsersPredictionResponse>

/*
    Post end points
     */

    @POST
    fun postLoginDetails(@Url loginUrl: String, @Header("entity") entityValue: String, @Body loginViewModel: LoginViewModel): Call<LoginResponse>

    @POST
    fun postSharePrediction(@Url shareUrl: String, @Header("entity") entityValue: String): Call<SharePredictionResponse>

    @POST
    fun postUsersPrediction(@Url postPredictionUrl: String, @Header("entity") entityValue: String): Call<PostPredictionResponse>

    @POST
    fun postUserPhoneUpdate(@Url phoneUpdateUrl: String, @Header("entity") entityValue: String): Call<UserPhoneUpdateResponse>

    @POST
    fun postNotificationSubscription(@Url subscriptionUrl: String, @Header("entity") entityValue: String, @Body subscriptionViewModel: SubscriptionViewModel): Call<PostSubscriptionResponse>

    @POST
    fun postDeviceUpdate(@Url deviceUpdateUrl: String, @Header("entity") entityValue: String, @Body subscriptionViewModel: SubscriptionViewModel): Call<PostSubscriptionResponse>


}
