/*
 * Fetches all categories in one request when it is constructed and adds them to the inherited
 * list.
 */
package com.belnedor.kmusic.main.category;

import android.content.Context;
import android.util.Log;

import com.belnedor.kmusic.base.vm.BaseViewModelList;
import com.belnedor.kmusic.model.Category;
import com.belnedor.kmusic.modelmanager.RequestManager;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;

import java.util.ArrayList;

public class AllCategoryVM extends BaseViewModelList {

    public AllCategoryVM(Context self) {
        super(self);
        getData(1);
    }

    @Override
    public void getData(int page) {
        // The page argument is not sent, because the categories request takes no page number.
        RequestManager.getAllCategories(new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                ArrayList<Category> listData = (ArrayList<Category>) response.getDataList(Category.class);
                addListData(listData);
                // Passes 1 as the total page count, which matches a single request that is not
                // paged.
                checkLoadingMoreComplete(1);
            }

            @Override
            public void onError(String message) {
                Log.d("MusicByCategoryVM", "can not get video detail");
            }
        });
    }

}
