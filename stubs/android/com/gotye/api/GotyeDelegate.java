/* Stand-in for com.gotye.api.GotyeDelegate (Gotye IM SDK): the two callbacks the app overrides. */
package com.gotye.api;

public class GotyeDelegate {
    public void onLogin(int code, GotyeUser user) {
    }

    public void onReceiveMessage(GotyeMessage message) {
    }
}
