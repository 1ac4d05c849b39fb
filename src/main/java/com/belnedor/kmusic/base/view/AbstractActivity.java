package com.belnedor.kmusic.base.view;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;

public abstract class AbstractActivity extends AppCompatActivity {

    /** The bar a screen shows on top; NONE: the layout has its own or none. */
    public enum ToolbarType {
        NONE
    }

    public void showSnackBar(int message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
