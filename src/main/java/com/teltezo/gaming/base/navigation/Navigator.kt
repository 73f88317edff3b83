/*
 * Declares the navigation contracts, grouped by screen: each nested interface lists the
 * page-opening calls that one area of the app may make, so a screen can depend on just the calls
 * it uses. Every method starts with the same pair of parameters, addToBackStack and a container
 * Int, followed by the data the target page needs.
 */
package com.teltezo.gaming.base.navigation

interface Navigator {
    interface LandingNavigator {
        fun openNewsDetailPage(
            addToBackStack: Boolean,
            container: Int,
            titleAlias: String
        )

        /**
         * Takes the same three web parameters (URL, name, numeric id) as
         * FixturesPageNavigator.openMatchCentre.
         */
        fun openDetailPage(
            addToBackStack: Boolean,
            container: Int,
            webUrl: String,
            webViewName: String,
            webViewId: Int
        )

        fun openVideoDetailPage(
            addToBackStack: Boolean,
            container: Int,
            videoUrl: String,
            videoTitle: String
        )

        fun openPhotoGalleryPage(
            addToBackStack: Boolean,
            container: Int,
            titleAlias: String,
            assetTitle: String
        )
    }

    interface FixturesPageNavigator {
        fun openMatchCentre(
            addToBackStack: Boolean,
            container: Int,
            webUrl: String,
            webViewName: String,
            webViewId: Int
        )
    }

    interface SquadPageNavigator {
        fun openSquadDetailPage(
            addToBackStack: Boolean,
            container: Int,
            playerId: String
        )
    }

    interface MainNavigator {
        fun openLoginPage(
            addToBackStack: Boolean,
            container: Int
        )

        fun openMorePage(
            addToBackStack: Boolean,
            container: Int
        )

        /**
         * matchId is nullable, so callers can open the homepage without naming a match.
         */
        fun openHomepage(
            addToBackStack: Boolean,
            container: Int,
            matchId: Int?
        )

        fun openLeaderBoardpage(
            addToBackStack: Boolean,
            container: Int,
            leaderBoardType: String?
        )

        fun openProfilePage(
            addToBackStack: Boolean,
            container: Int
        )

        /**
         * All four profile fields are nullable, so the register page can open with none, some or
         * all of them filled in.
         */
        fun openRegisterPage(
            addToBackStack: Boolean,
            container: Int,
            name: String?,
            email: String?,
            profilePictureUrl: String?,
            socialId: String?
        )
    }
}
