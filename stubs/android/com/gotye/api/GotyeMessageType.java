/* Stand-in for com.gotye.api.GotyeMessageType (Gotye IM SDK). */
package com.gotye.api;

public enum GotyeMessageType {
    GotyeMessageTypeText
}
