package com.belnedor.kmusic.base.vm;

import android.content.Context;
import android.databinding.BaseObservable;

/**
 * View model of one list row. listener is the list's action listener; rows cast it to the
 * listener interface they call.
 */
public abstract class BaseAdapterVM extends BaseObservable {
    protected Context self;
    protected int position;
    protected Object listener;

    public BaseAdapterVM(Context self) {
        this.self = self;
    }

    public BaseAdapterVM(Context self, int position) {
        this.self = self;
        this.position = position;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public abstract void setData(Object object);
}
