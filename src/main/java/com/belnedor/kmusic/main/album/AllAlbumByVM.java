/*
 * Loads albums page by page, filtered by a flag chosen from a tab position in the bundle. Each
 * page is added to the inherited list, and the base class is told how many pages exist. The
 * constructor reads the bundle before asking for page 1 because getData sends the flags.
 */
package com.belnedor.kmusic.main.album;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.belnedor.kmusic.base.vm.BaseViewModelList;
import com.belnedor.kmusic.model.Album;
import com.belnedor.kmusic.modelmanager.RequestManager;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;
import com.belnedor.kmusic.util.AppUtil;

import java.util.ArrayList;

public class AllAlbumByVM extends BaseViewModelList {
    int isTop = 0;
    int isHot = 0;
    int isNew = 0;

    public AllAlbumByVM(Context self, Bundle bundle) {
        super(self, bundle);
        getDataBundle();
        getData(1);
    }

    /**
     * Maps the selected tab position to the top / hot / new filter flags.
     */
    private void getDataBundle() {
        // getInt returns 0 when the key is absent. Example: position 2 gives isHot=1 with isTop
        // and isNew at 0. Position 0, or any value above 3, leaves all three flags at 0.
        int position = bundle.getInt("KEY_POSITION");
        isTop = position == 3 ? 1 : 0;
        isHot = position == 2 ? 1 : 0;
        isNew = position == 1 ? 1 : 0;
    }

    @Override
    public void getData(int page) {
        RequestManager.getAllAlbumBy(page, isTop, isHot, isNew, new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                ArrayList<Album> listAlbum = (ArrayList<Album>) response.getDataList(Album.class);
                addListData(listAlbum);
                // total_page is read from the response root. A missing or non-numeric value makes
                // parseInt throw NumberFormatException inside this callback.
                checkLoadingMoreComplete(Integer.parseInt(response.getValueFromRoot("total_page")));
            }

            @Override
            public void onError(String message) {
                Log.d("AllAlbumByVM", "can not get video detail");
                AppUtil.showToast(self, message);
            }
        });
    }

}
