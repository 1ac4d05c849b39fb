/*
 * Shows the signed-in user's name, email and avatar, a list of premium bonuses and a button that
 * starts a monthly subscription. initView finds the views, builds the bonus list and creates the
 * BillingProcessor. The adapter's header button leads through onActivePremium to onPurchase, which
 * either opens the store flow or, once a purchase has been reported, goes straight to
 * onTransaction. onTransaction reports the purchase to the server, and checkPremium re-reads the
 * status on every onResume. Both set loPremium's visibility and the stored premium flag from the
 * server's answer. onActivityResult hands results to the billing library, and onDestroy releases
 * it.
 */
package com.belnedor.kmusic.main.premium;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.gson.Gson;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseFragment;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.main.user.LoginActivity;
import com.belnedor.kmusic.model.BonusReceived;
import com.belnedor.kmusic.model.User;
import com.belnedor.kmusic.modelmanager.RequestManager;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;
import com.belnedor.kmusic.util.AppUtil;
import com.belnedor.kmusic.util.DialogUtil;
import com.belnedor.kmusic.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class PremiumFragment extends BaseFragment implements BonusReceivedAdapter.IlistenerActivePremium {

      private static final String TAG = "PremiumFragment";
    private View loPremium;
    private CircleImageView imgAvatar;
    private TextView tvName, tvMail,btnLogout,btnActivePremium;
    /**
     * Created in intiThirdParty and released in onDestroy; onPurchase, the billing handler and
     * onActivityResult all use it without a null check, so initView must run first.
     */
    private  BillingProcessor bp;
    private BonusReceivedAdapter adapter;
    private RecyclerView recyclerView;
    private ArrayList<BonusReceived> bonusReceiveds;
    /**
     * Set once the library reports a purchase; after that, onPurchase skips the store and only
     * re-sends the purchase to the server.
     */
    private boolean isPurchase = false ;






    public static PremiumFragment newInstance() {
        Bundle args = new Bundle();
        PremiumFragment fragment = new PremiumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_premium;
    }

    @Override
    protected void init() {


    }

    @Override
    protected void initView(View view) {
        btnActivePremium = view.findViewById(R.id.btn_active_premium);

        initLoPremium(view);
        initListBonus(view);
        // initLoPremium runs before billing is set up, so loPremium already exists by the time a
        // billing callback can reach showAccPremium or showAccFreeUser.
        intiThirdParty();

    }
    private void intiThirdParty() {
        // handle is a field initializer, so it is already set when the constructor runs here.
        bp = new BillingProcessor(self, "YOUR_GOOGLE_PLAY_LICENSE_KEY", handle);
        bp.initialize(); // binds
    }
    private void initLoPremium(View view){
        loPremium = view.findViewById(R.id.lo_premium);
        imgAvatar = view.findViewById(R.id.img_avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvMail = view.findViewById(R.id.tv_mail);
        btnLogout = view.findViewById(R.id.btn_logout);
        showUserInfo();
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogLogout();
            }
        });
    }

    private void showUserInfo(){
        // With no stored user the three views keep whatever the layout gives them.
        User user = DataStoreManager.getUser();
        if (user!=null){
            tvName.setText(user.getName());
            tvMail.setText(user.getEmail());
            ImageUtil.setImage(imgAvatar, user.getImage());
        }

    }

    private void showDialogLogout() {

        DialogUtil.showAlertDialog(self, R.string.log_out, R.string.msg_confirm_log_out, new DialogUtil.IDialogConfirm() {
            @Override
            public void onClickOk() {
                // The stored user is cleared before LoginActivity opens, and the host activity is
                // finished so Back does not return to this screen.
                DataStoreManager.removeUser();
                AppUtil.startActivity(self, LoginActivity.class);
                getActivity().finish();

            }

            @Override
            public void onClickCancel() {

            }
        });

    }

    private void checkPremium(){
        RequestManager.checkPremium(new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                Log.e("json", new Gson().toJson(response.getRoot()));
                try {
                    // Only the value 1 counts as premium; 0 or any other integer hides loPremium
                    // and stores false. A missing key throws JSONException, which is caught,
                    // leaving both the layout and the flag unchanged, as onError also does.
                    int isPremium = response.getRoot().getInt("is_premium");
                    Log.e("json", " "+isPremium);
                    if (isPremium==1){
                        showAccPremium();
                        DataStoreManager.savePremium(true);
                    }else {
                        showAccFreeUser();
                        DataStoreManager.savePremium(false);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String message) {

            }
        });
    }


   private BillingProcessor.IBillingHandler  handle = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(String productId, TransactionDetails details) {
            Log.e(TAG, "onProductPurchased: onTransaction");
            // Marks the purchase so that later taps on the header button re-report it instead of
            // opening the store again.
            isPurchase = true;
            onTransaction();
        }

        @Override
        public void onPurchaseHistoryRestored() {
            Log.e(TAG, "onPurchaseHistoryRestored: ");
        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            if (error!=null){
                Log.e(TAG, "onBillingError: "+error.getMessage() );
            }
            // có thể cờ lỗi, nhưng thật ra vẫn có subcription
            if ( bp.isSubscribed("vip_account_premium_monthlysub")){
                Log.e(TAG, "onProductPurchased: onBillingError ");
                onTransaction();
            }
            // ko thì là ko subcription hoặc chưa setup trên tool
        }

        @Override
        public void onBillingInitialized() {
            Log.e(TAG, "onBillingInitialized: ");


        }
    };

    private void initListBonus(View view){
        // Index 0 holds null because the adapter draws position 0 as the header; the four bonuses
        // fill positions 1 to 4.
        bonusReceiveds = new ArrayList<>();
        bonusReceiveds.add(null);
        bonusReceiveds.add(new BonusReceived(R.drawable.ic_download_mp3,getString(R.string.download_free),getString(R.string.download_free_and_listen_to_music_anytime_anywhere)));
        bonusReceiveds.add(new BonusReceived(R.drawable.ic_hide_ads,getString(R.string.disable_ads),getString(R.string.disable_ads_if_you_upgrade_to_premium)));
        bonusReceiveds.add(new BonusReceived(R.drawable.ic_play_every_song,getString(R.string.play_every_song),getString(R.string.event_on_mobile)));
        bonusReceiveds.add(new BonusReceived(R.drawable.ic_next_no_limited,getString(R.string.unlimited_skips),getString(R.string.just_hit_next)));
        recyclerView = view.findViewById(R.id.rcv_data);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(self);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // Passing this fragment as the listener routes the header button to onActivePremium.
        adapter = new BonusReceivedAdapter(self, bonusReceiveds, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivePremium() {
        onPurchase();
    }

    @Override
    protected void getData() {

    }
     private void showAccPremium(){
        loPremium.setVisibility(View.VISIBLE);

     }
     private  void showAccFreeUser(){
        loPremium.setVisibility(View.GONE);
     }


    private void onPurchase() {
        if (isPurchase){
            onTransaction();
        }else {
            bp.subscribe(getActivity(), "vip_account_premium_monthlysub");
        }
    }
    private void onTransaction(){
        Log.e(TAG, "onTransaction: " );
        // On success the layout shows premium, true is stored and Global.PremiumActived is posted
        // so other subscribers can react. On error the layout hides and false is stored, so a
        // failed report downgrades the local flag even after a store purchase.
        RequestManager.buyPremium(new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                Log.e(TAG, "onSuccess ");
                showAccPremium();
                DataStoreManager.savePremium(true);
                EventBus.getDefault().post(new Global.PremiumActived());
            }

            @Override
            public void onError(String message) {
                Log.e(TAG, "onError: " );
                showAccFreeUser();
                DataStoreManager.savePremium(false);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-queries the server on each resume, so the layout matches the current status after
        // coming back from the store or another screen.
        checkPremium();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bp!=null){
            bp.release();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Log.e(TAG, "onActivityResult: ");
            // handleActivityResult returns true when the result belongs to the billing flow; any
            // other result goes to the superclass.
            if (!bp.handleActivityResult(requestCode, resultCode, data)){
                super.onActivityResult(requestCode,resultCode,data);
                Log.e(TAG, "handleActivityResult false");
            }
            else
                Log.e(TAG, "handleActivityResult true");

    }
}
