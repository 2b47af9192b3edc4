package com.zallero.tchui.personal.model;

import java.util.List;

/**
 * One trend (a drift bottle); dateline is in seconds.
 */
public class TrendsModel {
    public String trendid;
    public String userid;
    public String nickname;
    public String smallheadpho;
    /**
     * Seconds as a string: "60" becomes 60000 ms once multiplied for Java time.
     */
    public String dateline;
    public String title;
    public String gender;
    public List<PicturesBean> pictures;

    public static class PicturesBean {
        public String converurl;
    }
}
