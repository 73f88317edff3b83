// Stand-in for the Facebook SDK's FacebookSdk (facebook-core). The served SDK cannot complete a
// sign-in here, so the classes the login code calls are stand-ins. Like the real SDK, which starts
// itself with the application, it answers the running application's context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
