/*
 * Holds the server's base address and the relative paths that ApiClient.post appends to it. HOST
 * and the two page addresses are mutable static state, filled in by setHost. The paths are
 * constants with no leading slash, so HOST is expected to end with one.
 */
package com.zallero.tchui.common.api;

/**
 * The server's paths. The base address is a setting (R.string.server_address) read at start.
 */
public class HttpApi {
    public static String HOST;
    /** Qiniu's upload endpoint, host:port; a setting (R.string.upload_host) read at start. */
    public static String UPLOAD_HOST;
    public static String USER_INTRODUCTION;
    public static String USER_POLICY;

    public static final String LOGIN = "user/login";
    public static final String USER_INFO = "user/info";
    public static final String SET_USER_INFO = "user/set";
    public static final String TRENDS_LIST = "trends/list";
    public static final String USER_TRENDS = "trends/user";
    public static final String ADD_TREND = "trends/add";
    public static final String QINIU_TOKEN = "qiniu/token";
    public static final String SESSION_TOP = "session/top";
    public static final String SESSION_LIST = "session/list";
    public static final String MESSAGE_LIST = "message/list";
    public static final String SEND_MESSAGE = "message/send";
    public static final String FRIEND_LIST = "friend/list";
    public static final String FEEDBACK = "feedback";
    public static final String GET_USER_CONFIG = "config/get";
    public static final String SET_USER_CONFIG = "config/set";
    public static final String PAY = "pay";
    public static final String DELETE_ACCOUNT = "user/delete";
    public static final String GIFT_LIST = "gift/list";
    public static final String SEND_GIFT = "gift/send";
    public static final String CALL = "call";
    public static final String OTHER_USER_INFO = "user/other";
    public static final String FOLLOW = "user/follow";
    public static final String DENY = "user/deny";
    public static final String CONCUBINAGE = "user/concubinage";

    /**
     * Groups the settings paths. They are joined to HOST in the same way as the others.
     */
    public static class Setting {
        public static final String GET_SYS_PARAM = "setting/sysparam";
        public static final String GET_MY_PARAM = "setting/mypam";
    }

    /**
     * Builds the agreement and privacy page addresses from the same host, so one call keeps all
     * three consistent. A later call replaces all three, and UPLOAD_HOST is left untouched.
     */
    public static void setHost(String host) {
        HOST = host;
        USER_INTRODUCTION = host + "page/agreement";
        USER_POLICY = host + "page/privacy";
    }
}
