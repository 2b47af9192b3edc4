package com.zallero.tchui.chat.entity;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The server's gifts by category, the red packets, and the user's coins.
 */
public class GiftsListsInfo {
    /**
     * LinkedHashMap keeps the categories in the order the server sends them.
     */
    public LinkedHashMap<String, List<GiftBean>> allgifts;
    public List<GiftBean> redPacketList;
    public String money;

    public static class GiftBean {
        public String id;
        public String name;
        public String url;
        public String price;
    }
}
