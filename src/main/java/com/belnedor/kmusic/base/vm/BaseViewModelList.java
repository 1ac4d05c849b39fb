package com.belnedor.kmusic.base.vm;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnedor.kmusic.listener.IOnItemClickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of a list screen. It keeps one list for its whole life (adapters hold it), tells the
 * adapter the screen gave it when the list changes, and pages: getData(page + 1) is asked through
 * loadMore only while the last answer said more pages exist.
 */
public abstract class BaseViewModelList extends BaseViewModel implements IOnItemClickedListener {
    private final ArrayList listData = new ArrayList();
    private RecyclerView.Adapter adapter;
    /** The last page asked for. */
    protected int page = 1;
    private boolean moreData = false;
    private boolean loading = false;

    public BaseViewModelList(Context self) {
        super(self);
    }

    public BaseViewModelList(Context self, Bundle bundle) {
        super(self, bundle);
    }

    public ArrayList getListData() {
        return listData;
    }

    /** Replaces the rows. */
    public void setListData(List list) {
        if (list != listData) {
            listData.clear();
            if (list != null) {
                listData.addAll(list);
            }
        }
        notifyAdapter();
    }

    /** Appends a page of rows. */
    public void addListData(List list) {
        if (list != null) {
            listData.addAll(list);
        }
        notifyAdapter();
    }

    /** Called after each page arrives with the backend's page count. */
    public void checkLoadingMoreComplete(int totalPage) {
        loading = false;
        moreData = page < totalPage;
    }

    /** Asks for the next page when more exist and none is on its way. */
    public void loadMore() {
        if (moreData && !loading) {
            loading = true;
            page++;
            getData(page);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The rows' action listener: the list view model itself. */
    public Object getActionListener() {
        return this;
    }

    @Override
    public void onItemClicked(View view, int position) {
    }
}
