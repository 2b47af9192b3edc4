/*
 * Keeps its own copy of the item list and maps RecyclerView's callbacks onto subclass hooks.
 * Holder creation goes through OnCreateViewHolder and view types through getViewType. Each bind
 * passes the item at that position to the holder's setData. clear and addAll change the list and
 * refresh the whole view unless notifications are switched off.
 */
package com.mm.framework.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows of a list, each made by OnCreateViewHolder for its getViewType and filled with its item.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<T> objects;
    private boolean notifyOnChange = true;

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        // Copies the given list, so later changes to the caller's list do not affect the adapter;
        // null gives an empty adapter.
        this.objects = objects == null ? new ArrayList<T>() : new ArrayList<>(objects);
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    /**
     * Final, so subclasses implement the capitalised OnCreateViewHolder instead.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OnCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    public void clear() {
        objects.clear();
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public void addAll(Collection<? extends T> collection) {
        objects.addAll(collection);
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * With false, clear and addAll skip notifyDataSetChanged, and the caller must notify the view
     * itself.
     */
    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }
}
