// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (firebase-config), which no registry serves.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigSettings getConfigSettings();
}
