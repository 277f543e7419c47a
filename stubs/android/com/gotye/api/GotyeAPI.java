/*
 * Stand-in for com.gotye.api.GotyeAPI (the Gotye IM SDK, which no registry serves): keeps the
 * listeners, and login answers onLogin(0, user) at once. No cloud: a message reaches the
 * listeners only through receive(), which a test calls.
 */
package com.gotye.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GotyeAPI {
    private static final GotyeAPI INSTANCE = new GotyeAPI();
    private final List<GotyeDelegate> listeners = new ArrayList<GotyeDelegate>();

    public static GotyeAPI getInstance() {
        return INSTANCE;
    }

    public int init(Context context, String appKey) {
        return 0;
    }

    public void addListener(GotyeDelegate delegate) {
        listeners.add(delegate);
    }

    public void removeListener(GotyeDelegate delegate) {
        listeners.remove(delegate);
    }

    public int login(String name, String password) {
        for (GotyeDelegate delegate : new ArrayList<GotyeDelegate>(listeners)) {
            delegate.onLogin(0, new GotyeUser(name));
        }
        return 0;
    }

    /** Stand-in only: delivers a message as the cloud would. */
    public void receive(GotyeMessage message) {
        for (GotyeDelegate delegate : new ArrayList<GotyeDelegate>(listeners)) {
            delegate.onReceiveMessage(message);
        }
    }
}
