package com.zallero.tchui.common.constants;

/**
 * SELF_ID goes with every API request as the selfid field.
 */
public class AppConstants {
    /** The signed-in user, loaded from the saved session at start. */
    public static String SELF_ID = "";
    public static String SELF_SEX = "";
    public static String SELF_HEADPHO = "";

    public static final String GIFTMODE_TYPE_STORE = "store";
    public static final String IMMODE_TYPE_GIFT_SHOP = "giftshop";
}
