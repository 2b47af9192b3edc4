package com.zallero.tchui.chat.event;

/**
 * Only a namespace for the two event classes; it holds no state.
 */
public class SendGiftsEvent {

    /** Stops the gift animation playing for the user (-1: any). */
    public static class StopEvent {
        public final String userid;

        public StopEvent(String userid) {
            this.userid = userid;
        }
    }

    /** Gifts were sent; money is the coins left. */
    public static class SentEvent {
        /**
         * The coins left, as the text the server sent.
         */
        public final String money;

        public SentEvent(String money) {
            this.money = money;
        }
    }
}
