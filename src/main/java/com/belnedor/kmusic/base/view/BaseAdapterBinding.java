/*
 * Base for RecyclerView adapters whose rows are data-bound layouts. Subclasses supply the data and
 * listener methods, inflate each row with getViewBinding, wrap the binding in a ViewHolder, and
 * call bind with that row's view model.
 */
package com.belnedor.kmusic.base.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belnedor.kmusic.BR;
import com.belnedor.kmusic.listener.IBaseListener;

import java.util.List;

/**
 * Adapter whose rows are bound layouts; a row's view model goes to its viewModel variable.
 */
public abstract class BaseAdapterBinding extends RecyclerView.Adapter<BaseAdapterBinding.ViewHolder> {
    protected Context context;

    public BaseAdapterBinding(Context context) {
        this.context = context;
    }

    public abstract void addDatas(List<?> collection);

    public abstract void setDatas(List<?> collection);

    public abstract void setListener(IBaseListener listener);

    protected ViewDataBinding getViewBinding(ViewGroup parent, int layout) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row gets its layout params.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Object viewModel) {
            // executePendingBindings applies the new view model at once, so a recycled row shows
            // its new item before it is drawn, not one frame later.
            binding.setVariable(BR.viewModel, viewModel);
            binding.executePendingBindings();
        }
    }
}
