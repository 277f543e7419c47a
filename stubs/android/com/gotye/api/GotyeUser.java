/* Stand-in for com.gotye.api.GotyeUser (Gotye IM SDK): a user name. */
package com.gotye.api;

public class GotyeUser {
    private final String name;

    public GotyeUser(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
