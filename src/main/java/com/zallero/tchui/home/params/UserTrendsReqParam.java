package com.zallero.tchui.home.params;

import com.zallero.tchui.personal.model.TrendsModel;

import java.util.ArrayList;
import java.util.List;

/** Asks for page pagenum of the trends of type; the answer fills dataList. */
public class UserTrendsReqParam {
    public int pagenum;
    public String type;
    /**
     * HomeService.getTrendsList replaces this list with the server's page rather than adding to
     * it.
     */
    public List<TrendsModel> dataList = new ArrayList<>();
}
