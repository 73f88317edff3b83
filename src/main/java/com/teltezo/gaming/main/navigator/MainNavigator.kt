/*
 * Opens each main-area and login-area screen in a given container, reusing a fragment returned by
 * findFragment or creating a new one. Every open method follows the same order: look up by tag,
 * build or reuse the fragment, attach any arguments, call removeFromBackStack(null) when the
 * caller wants no back-stack entry, then pass the fragment to showFragmentWithTag with the same
 * tag and a fixed true flag. Each method uses one identical tag string for both the lookup and the
 * show call, so the two must be changed together.
 */
package com.teltezo.gaming.main.navigator

import android.os.Bundle
import android.support.v4.app.FragmentManager

import com.teltezo.gaming.base.navigation.BaseNavigator
import com.teltezo.gaming.base.navigation.Navigator
import com.teltezo.gaming.login.fragment.LoginFragment
import com.teltezo.gaming.login.fragment.RegisterFragment
import com.teltezo.gaming.main.fragment.HomeFragment
import com.teltezo.gaming.main.fragment.LeaderBoardFragment
import com.teltezo.gaming.main.fragment.MoreFragment
import com.teltezo.gaming.main.fragment.ProfileFragment

class MainNavigator(fragmentManager: FragmentManager) : BaseNavigator(fragmentManager), Navigator.MainNavigator {

    /**
     * matchId is optional. When it is null the bundle stays empty, so the home screen gets no
     * "matchId" key at all rather than a default value.
     */
    override fun openHomepage(addToBackStack: Boolean, container: Int, matchId: Int?) {
        var fragment = findFragment("home_fragment")
        val args = Bundle()
        if(matchId !=null)
        {
            args.putInt("matchId",matchId)
        }

        if (fragment == null)
            fragment = HomeFragment.newInstance()
        // Only the home path empties the old bundle before assigning the new one. For example,
        // opening with 7 and then with null leaves a reused home fragment with no matchId.
        fragment.arguments?.clear()
        fragment.arguments = args
        // Every method here runs the removal before the show call, and only when addToBackStack is
        // false.
        if (!addToBackStack) {
            removeFromBackStack(null)
        }

        showFragmentWithTag(fragment, addToBackStack, "home_fragment", true, container)
    }

    override fun openLeaderBoardpage(addToBackStack: Boolean, container: Int, leaderBoardType: String?) {
        var fragment = findFragment("leader_board_fragment")
        val args = Bundle()
        // A null type is still stored under "leaderBoardType", so that key is always present in
        // the new bundle.
        args.putString("leaderBoardType", leaderBoardType)
        if (fragment == null)
            fragment = LeaderBoardFragment.newInstance()
        fragment.arguments = args
        if (!addToBackStack) {
            removeFromBackStack(null)
        }

        showFragmentWithTag(fragment, addToBackStack, "leader_board_fragment", true, container)
    }

    /**
     * Profile, more and login take no arguments, so a reused fragment keeps whatever bundle it
     * already had.
     */
    override fun openProfilePage(addToBackStack: Boolean, container: Int) {

        var fragment = findFragment("profile_fragment")
        if (fragment == null)
            fragment = ProfileFragment.newInstance()
        if (!addToBackStack) {
            removeFromBackStack(null)
        }

        showFragmentWithTag(fragment, addToBackStack, "profile_fragment", true, container)
    }

    override fun openMorePage(addToBackStack: Boolean, container: Int) {
        var fragment = findFragment("more_fragment")
        if (fragment == null)
            fragment = MoreFragment.newInstance()
        if (!addToBackStack) {
            removeFromBackStack(null)
        }

        showFragmentWithTag(fragment, addToBackStack, "more_fragment", true, container)
    }

    /**
     * All four strings are put under fixed keys even when null, and the new bundle replaces any
     * bundle a reused fragment held.
     */
    override fun openRegisterPage(addToBackStack: Boolean, container: Int, name: String?, email: String?, profilePictureUrl: String?, socialId: String?) {

        var fragment = findFragment("register_fragment")
        val args = Bundle()
        args.putString("name", name)
        args.putString("email", email)
        args.putString("profilePictureUrl", profilePictureUrl)
        args.putString("socialId", socialId)

        if (fragment == null)
            fragment = RegisterFragment.newInstance()
        fragment.arguments = args
        if (!addToBackStack) {
            removeFromBackStack(null)
        }

        showFragmentWithTag(fragment, addToBackStack, "register_fragment", true, container)
    }

    override fun openLoginPage(addToBackStack: Boolean, container: Int) {
        var fragment = findFragment("login_fragment")
        if (fragment == null)
            fragment = LoginFragment.newInstance()
        if (!addToBackStack) {
            removeFromBackStack(null)
        }

        showFragmentWithTag(fragment, addToBackStack, "login_fragment", true, container)
    }

}
