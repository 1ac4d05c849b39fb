package com.belnedor.kmusic.base.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belnedor.kmusic.BR;
import com.belnedor.kmusic.base.vm.BaseAdapterVM;

import java.util.List;

/**
 * One bound layout for every row. Each bound row gets a view model of vmClass, made through its
 * (Context, Object, int) constructor with the row's item and position, and handed actionListener.
 */
public class SingleAdapter extends RecyclerView.Adapter<SingleAdapter.ViewHolder> {
    private Context context;
    private int layout;
    private List data;
    private Class vmClass;
    private Object actionListener;

    public SingleAdapter(Context context, int layout, List data, Class vmClass) {
        this(context, layout, data, vmClass, null);
    }

    public SingleAdapter(Context context, int layout, List data, Class vmClass, Object actionListener) {
        this.context = context;
        this.layout = layout;
        this.data = data;
        this.vmClass = vmClass;
        this.actionListener = actionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh view model per bind, so a recycled row never keeps the position of its old item.
        BaseAdapterVM vm;
        try {
            vm = (BaseAdapterVM) vmClass.getConstructor(Context.class, Object.class, int.class)
                    .newInstance(context, data.get(position), position);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(vmClass.getName() + " needs a (Context, Object, int) constructor", e);
        }
        vm.setListener(actionListener);
        holder.binding.setVariable(BR.viewModel, vm);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
