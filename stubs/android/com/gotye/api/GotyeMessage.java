/* Stand-in for com.gotye.api.GotyeMessage (Gotye IM SDK): a text message from a sender. */
package com.gotye.api;

public class GotyeMessage {
    private final GotyeUser sender;
    private final String text;

    public GotyeMessage(GotyeUser sender, String text) {
        this.sender = sender;
        this.text = text;
    }

    public GotyeUser getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public GotyeMessageType getType() {
        return GotyeMessageType.GotyeMessageTypeText;
    }
}
