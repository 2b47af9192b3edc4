/*
 * Shows one page of a gift list in a grid. Each grid position maps to its index in the full list,
 * and each gift's name, price and image are loaded into a recycled or new item view.
 */
package com.zallero.tchui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.tchui.R;
import com.zallero.tchui.chat.entity.GiftsListsInfo;
import com.zallero.tchui.utils.rom.GlideLoadUtil;

import java.util.List;

/**
 * Page `page` of the gifts, 8 a page; an item's id is its position in the whole list.
 */
public class GiftsGridViewAdapter extends BaseAdapter {
    private static final int PAGE_SIZE = 8;
    private final Context context;
    private final List<GiftsListsInfo.GiftBean> gifts;
    private final int page;

    public GiftsGridViewAdapter(Context context, List<GiftsListsInfo.GiftBean> gifts, int page) {
        this.context = context;
        this.gifts = gifts;
        this.page = page;
    }

    @Override
    public int getCount() {
        // Example: with 19 gifts, pages 0 and 1 show 8 items each, and page 2 shows min(8, 19 -
        // 16) = 3.
        return Math.min(PAGE_SIZE, gifts.size() - page * PAGE_SIZE);
    }

    @Override
    public GiftsListsInfo.GiftBean getItem(int position) {
        // Example: position 2 on page 1 reads gifts.get(10).
        return gifts.get(page * PAGE_SIZE + position);
    }

    @Override
    public long getItemId(int position) {
        return page * PAGE_SIZE + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view when there is one and always rebinds all three fields, so no
        // values from an earlier gift remain.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
        GiftsListsInfo.GiftBean gift = getItem(position);
        ((TextView) view.findViewById(R.id.gift_name)).setText(gift.name);
        ((TextView) view.findViewById(R.id.gift_price)).setText(gift.price);
        GlideLoadUtil.getInstance().glideManDefault(context, gift.url, (ImageView) view.findViewById(R.id.gift_image));
        return view;
    }
}
