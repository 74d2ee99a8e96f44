/*
 * Fetches the products open for bidding and hands them to observers through LiveData. A screen
 * observes getBiddingListResult, then calls getBiddingList, and each call sends a new request with
 * no parameters. The answer is decoded into the private BiddingList shape, and only its list
 * reaches the LiveData.
 */
package com.pritania.core.exchange;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pritania.http.HttpAPI;
import com.pritania.http.MyHttpUtil;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * The products open for bidding. A failed or empty answer posts nothing.
 */
public class ExchangeBiddingViewModel extends ViewModel {
    /**
     * Kept for the life of the ViewModel, so a list set earlier is still there for an observer
     * that attaches later.
     */
    private final MutableLiveData<List<Object>> biddingListResult = new MutableLiveData<>();

    public MutableLiveData<List<Object>> getBiddingListResult() {
        return biddingListResult;
    }

    public void getBiddingList() {
        MyHttpUtil.post(HttpAPI.URL_GET_BIDDING_PRODUCT, new HashMap<>()).execute(new ClassCallBack<Result<BiddingList>>() {
            @Override
            public void onResponse(Result<BiddingList> response, int id) {
                // The result code must be 1 and the body must be present. The body's list is then
                // set as it comes, so a body with no list sets null.
                if (response != null && response.getResultCode() == 1 && response.getResultBody() != null) {
                    biddingListResult.setValue(response.getResultBody().list);
                }
            }

            // Errors are dropped, so the previous value, if any, stays in place.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Shape of the answer body. Only the list field is read.
     */
    private static class BiddingList {
        List<Object> list;
    }
}
