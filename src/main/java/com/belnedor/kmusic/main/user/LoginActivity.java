/*
 * Hosts the login screen and sends results from the social sign-in flows back to their managers.
 * LoginVM does the work and reports through ISignInListener. On success this screen opens
 * MainActivity and closes itself; on an error it shows a snack bar with the given string resource.
 */
package com.belnedor.kmusic.main.user;

import android.content.Intent;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.AbstractActivity;
import com.belnedor.kmusic.base.view.BaseActivityBinding;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.main.MainActivity;
import com.belnedor.kmusic.social.facebook.FaceBookManager;

public class LoginActivity extends BaseActivityBinding implements LoginVM.ISignInListener {

    /**
     * Results with this request code go to the view model's GooglePlusManager; any other code goes
     * to FaceBookManager.
     */
    private static final int RC_SIGN_IN = 9001;
    private LoginVM viewModel;

    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new LoginVM(this, this);
        return viewModel;
    }

    @Override
    protected AbstractActivity.ToolbarType getToolbarType() {
        return AbstractActivity.ToolbarType.NONE;
    }

    @Override
    protected void onPrepareCreateView() {
    }


    @Override
    protected int getLayoutInflate() {
        return R.layout.activity_login;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // googlePlusManager is built in LoginVM's constructor, so getViewModel must have run
            // before any result arrives.
            viewModel.googlePlusManager.onActivityResult(requestCode, data);
        } else {
            FaceBookManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClickForgotpass() {

    }

    @Override
    public void onClickSignUp() {

    }

    @Override
    public void onSignInComplete() {
        startActivity(MainActivity.class);
        // Finishing here means Back does not lead to the login screen after sign-in.
        finish();
    }

    @Override
    public void onSignInError(int msg) {
        showSnackBar(msg);
    }
}
