/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (not served by a registry): rows of
 * one layout filled by convert(), item clicks, and load-more (asked for when the last row shows,
 * with its complete / end / fail states). Written from this app's callers.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int LOAD_MORE_IDLE = 0;
    public static final int LOAD_MORE_LOADING = 1;
    public static final int LOAD_MORE_FAIL = 2;
    public static final int LOAD_MORE_END = 3;

    private final int layoutResId;
    protected List<T> mData;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private int loadMoreStatus = LOAD_MORE_IDLE;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always a plain BaseViewHolder here, so a K subclass fails its cast when used; the
        // library builds K itself.
        return (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        convert(holder, mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
        if (position == mData.size() - 1 && loadMoreListener != null
                && (loadMoreStatus == LOAD_MORE_IDLE || loadMoreStatus == LOAD_MORE_FAIL)) {
            loadMoreStatus = LOAD_MORE_LOADING;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts data rows only; the library also counts any header, footer and load-more view.
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** Shows these items instead of the ones before. */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<>(data);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /** The page came; the next one is asked for when the last row shows again. */
    public void loadMoreComplete() {
        loadMoreStatus = LOAD_MORE_IDLE;
    }

    /** There is nothing more; no more pages are asked for. */
    public void loadMoreEnd() {
        loadMoreStatus = LOAD_MORE_END;
    }

    /** The page failed; the next showing of the last row asks again. */
    public void loadMoreFail() {
        loadMoreStatus = LOAD_MORE_FAIL;
    }
}
