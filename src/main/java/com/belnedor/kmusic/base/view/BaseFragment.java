/*
 * Unbound fragment base with a fixed call order: onAttach stores the hosting activity in self,
 * onCreate calls init, and onCreateView inflates getLayoutInflate() and passes the view to
 * initView before returning it.
 */
package com.belnedor.kmusic.base.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Plain (unbound) screen: init() on create, the layout getLayoutInflate(), then initView(view).
 */
public abstract class BaseFragment extends Fragment {
    protected Activity self;

    protected abstract void init();

    protected abstract void initView(View view);

    protected abstract void getData();

    protected abstract int getLayoutInflate();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // self is null until attach; init and initView run after onAttach, so they can use it.
        self = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves the view unattached; the fragment manager adds the returned view to
        // container.
        View view = inflater.inflate(getLayoutInflate(), container, false);
        initView(view);
        return view;
    }
}
