/*
 * Retrofit interface with two suspend GET calls for bidding results. Each call puts the token into
 * the "token" query parameter and returns a Result wrapper. If the token is null, Retrofit leaves
 * the parameter out.
 */
package com.pritania.core.zero_bidding

import com.pritania.core.zero_bidding.entity.OutBiddingInfo
import com.pritania.core.zero_bidding.entity.ZeroBiddingSuccess
import com.pritania.http.HttpAPI
import com.sw.basiclib.http.Result

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 零元竞拍结果: the user's won and outbid products.
 */
interface ZeroBiddingService {
    @GET(HttpAPI.URL_BIDDING_SUCCESS)
    suspend fun getBiddingSuccess(@Query("token") token: String?): Result<ZeroBiddingSuccess>

    @GET(HttpAPI.URL_OUT_BIDDING_INFO)
    suspend fun getOutBiddingInfo(@Query("token") token: String?): Result<OutBiddingInfo>
}
