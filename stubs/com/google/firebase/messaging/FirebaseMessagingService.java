// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging), which no
// registry serves. No messages arrive by themselves: onMessageReceived is the hook subclasses override.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
