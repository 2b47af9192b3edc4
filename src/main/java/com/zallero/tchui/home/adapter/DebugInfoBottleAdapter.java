/*
 * Fills each row of item_debug_info_bottle from one TrendsModel: the title, how long ago it was
 * posted, and the cover of its first picture, loaded through GlideLoadUtil with the context given
 * at construction.
 */
package com.zallero.tchui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.tchui.R;
import com.zallero.tchui.personal.model.TrendsModel;
import com.zallero.tchui.utils.TimeUtil;
import com.zallero.tchui.utils.rom.GlideLoadUtil;

import java.util.List;

/** The user's own bottles: text, time and first picture. */
public class DebugInfoBottleAdapter extends BaseQuickAdapter<TrendsModel, BaseViewHolder> {
    private final Context context;

    public DebugInfoBottleAdapter(Context context, List<TrendsModel> data) {
        super(R.layout.item_debug_info_bottle, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendsModel item) {
        helper.setText(R.id.bottle_title, item.title)
                .setText(R.id.bottle_time, TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(item.dateline) * 1000L));
        String picture = item.pictures == null || item.pictures.isEmpty() ? null : item.pictures.get(0).converurl;
        GlideLoadUtil.getInstance().glideManDefault(context, picture, helper.getView(R.id.bottle_picture));
    }
}
