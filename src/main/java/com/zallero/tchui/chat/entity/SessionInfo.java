package com.zallero.tchui.chat.entity;

/** A chat session of the signed-in user with another user, and its last message. */
public class SessionInfo {
    /**
     * userid is the other user's id, not the signed-in user's.
     */
    public String userid;
    public String nickname;
    public String headpho;
    public String lastmsg;
}
