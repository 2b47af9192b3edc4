package com.zallero.tchui.chat.event;

public class SendGiftsEvent {

    /** Stops the gift animation playing for the user (-1: any). */
    public static class StopEvent {
        public final String userid;

        public StopEvent(String userid) {
            this.userid = userid;
        }
    }
}
