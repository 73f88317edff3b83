/*
 * Follows where the splash screen leads under Robolectric. On a fresh install it goes to
 * onboarding, and once onboarding is done it goes to main. When the remote config cannot be
 * fetched it goes nowhere, and otherwise it may first show an update dialog whose buttons depend
 * on the config the stub server serves. Host.nextStarted waits for the next activity a given one
 * starts and gives null when none comes within the timeout.
 */
package com.teltezo.gaming;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.onboarding.activity.OnBoardingActivity;
import com.teltezo.gaming.splash.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private GameServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void freshInstallGoesFromSplashToOnboardingWithTheFetchedPages() {
        server = GameServer.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Host.nextStarted(splash, 10000);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        Activity onBoarding = Host.launch(next);
        Host.idleUntil(() -> false, 300);
        // The onboarding pages come from the fetched config, so the word Predict must be visible
        // on them.
        assertTrue(Host.visibleText(onBoarding.getWindow().getDecorView()).contains("Predict"));
    }

    @Test
    public void splashStaysUpWhenTheConfigCannotBeFetched() {
        // No server is started and the config source points at a local port with nothing
        // listening, so the fetch fails.
        System.setProperty("firebase.remoteconfig.source", "http://127.0.0.1:1/remote_config");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(Host.nextStarted(splash, 1500));
        // The splash neither starts another activity within 1.5 s nor finishes.
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void onceOnboardingIsDoneTheSplashGoesToMain() {
        server = GameServer.start();
        Activity onBoarding = Host.launch(Host.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get(), 10000));
        // Skipping ends onboarding and goes straight to main; a second splash must then skip
        // onboarding too.
        onBoarding.findViewById(R.id.btn_skip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
        Intent next = Host.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get(), 10000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateOffersOnlyTheStorePage() {
        server = GameServer.start();
        // Both the forced and the offered minimum version are 9.5, and the dialog comes up forced.
        server.setConfig("app_update", update("9.5", "9.5"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = updateDialog();
        // A forced update hides the Later button, leaving only the store button.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = Host.nextStarted(splash, 1000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.teltezo.gaming", store.getDataString());
        // After opening the store page the splash starts nothing else within 300 ms.
        assertNull(Host.nextStarted(splash, 300));
    }

    @Test
    public void anOptionalUpdateCanBePutOff() {
        server = GameServer.start();
        server.setConfig("app_update", update(null, "9.5.1"));              // no forced version, and a patch number
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = updateDialog();
        // An optional update holds the splash on the dialog until a button is chosen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Putting the update off lets the splash go on to onboarding.
        assertEquals(OnBoardingActivity.class.getName(), Host.nextStarted(splash, 1000).getComponent().getClassName());
    }

    private static String update(String forcedBelow, String offeredBelow) {
        // update(null, "9.5.1") leaves out the force key and yields update_min_version "9.5.1"
        // with the fixed title, message and button texts.
        return "{\"update_popup_show\":true," + (forcedBelow == null ? "" : "\"update_force_min_version\":\"" + forcedBelow + "\",") + "\"update_min_version\":\""
                + offeredBelow + "\",\"update_popup_title\":\"Update\",\"update_popup_message\":\"A new version is out\","
                + "\"update_popup_yes\":\"Update\",\"update_popup_no\":\"Later\"}";
    }

    private static AlertDialog updateDialog() {
        // Waits up to 10 s because the dialog appears only once the config has been fetched.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
