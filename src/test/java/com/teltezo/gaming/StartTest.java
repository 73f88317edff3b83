package com.teltezo.gaming;

import android.app.Activity;
import android.content.Intent;

import com.teltezo.gaming.onboarding.activity.OnBoardingActivity;
import com.teltezo.gaming.splash.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        assertTrue(Host.visibleText(onBoarding.getWindow().getDecorView()).contains("Predict"));
    }

    @Test
    public void splashStaysUpWhenTheConfigCannotBeFetched() {
        System.setProperty("firebase.remoteconfig.source", "http://127.0.0.1:1/remote_config");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(Host.nextStarted(splash, 1500));
        assertTrue(!splash.isFinishing());
    }
}
