package com.belnedor.kmusic.base.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Bundle;

/**
 * View model of a screen, bound to its layout as the viewModel variable. The screen forwards its
 * onResume, onPause and onStop here.
 */
public abstract class BaseViewModel extends BaseObservable {
    protected Context self;
    protected Bundle bundle;

    public BaseViewModel(Context self) {
        this.self = self;
    }

    public BaseViewModel(Context self, Bundle bundle) {
        this.self = self;
        this.bundle = bundle;
    }

    public abstract void getData(int page);

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }
}
