package com.zallero.tchui.chat.entity;

/** A chat message; time in seconds. */
public class MessageInfo {
    /**
     * from is the sender's userid; MiChatActivity compares it with SELF_ID to place the message.
     */
    public String from;
    public String text;
    public String time;
}
