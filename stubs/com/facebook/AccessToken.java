// Stand-in for the Facebook SDK's AccessToken (facebook-core): the token the stand-in sign-in
// hands out for the signed-in player.
package com.facebook;

public final class AccessToken {

    private static AccessToken current;

    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    String getUserId() {
        return userId;
    }
}
