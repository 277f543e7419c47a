/*
 * Holds the MessageContent value that Gson fills by reflection; there is no setter.
 */
package com.galdalor.Util;

/**
 * 即时消息的内容包装（JSON: {"MessageContent": {...}}）
 */
public class MessageData<T> {
    private T MessageContent;

    public T getMessageContent() {
        return MessageContent;
    }
}
