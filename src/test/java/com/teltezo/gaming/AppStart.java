package com.teltezo.gaming;

import android.app.Activity;
import android.content.Intent;

import com.teltezo.gaming.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.GameServer;

/**
 * The start (README): the stand-in game server, then the app on its host as Android runs it:
 * MyApplication, SplashActivity, then each activity the app starts in turn. For each screen it
 * prints the activity and its visible text and writes a PNG under target/screens. It presses nothing.
 * With -Dserver=off the game server is not started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        GameServer server = "off".equals(System.getProperty("server")) ? null : GameServer.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int n = 1; screen != null; n++) {
            Host.idleUntil(() -> false, 3000);
            String name = screen.getClass().getSimpleName();
            System.out.println("== " + name + ": " + Host.visibleText(screen.getWindow().getDecorView()));
            File png = new File(System.getProperty("screens", "target/screens"), n + "-" + name + ".png");
            Host.screenshot(screen, png);
            System.out.println("   " + png);
            Intent next = Host.nextStarted(screen, 12000);
            screen = next == null ? null : Host.launch(next);
        }
        if (server != null) server.stop();
    }
}
