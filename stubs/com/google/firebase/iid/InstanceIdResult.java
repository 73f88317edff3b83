// Stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid), which no registry serves.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
