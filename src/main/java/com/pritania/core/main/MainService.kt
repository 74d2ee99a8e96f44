/*
 * Retrofit declarations for the main screen's two GET requests, each a suspend call taking
 * free-form query parameters and returning the server's Result wrapper. Only the config request
 * sends Cache-Control max-age=60, letting an HTTP cache reuse its response for sixty seconds.
 */
package com.pritania.core.main

import com.pritania.entity.CommonConfigBean
import com.pritania.entity.WaterfallFlowGroupWrapperBean
import com.pritania.http.HttpAPI
import com.sw.basiclib.http.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface MainService {

    /**
     * 获取瀑布流分组配置
     */
    @GET(HttpAPI.URL_GET_WATERFALL_FLOW_GROUP)
    suspend fun getWaterfallFlowGroup(@QueryMap map: HashMap<String, Any>): Result<WaterfallFlowGroupWrapperBean>


    /**
     * 获取一些全局动态配置
     */
    @Headers("Cache-Control: public, max-age=60")
    @GET(HttpAPI.URL_GET_COMMON_CONFIG)
    suspend fun getCommonConfig(@QueryMap map: HashMap<String, Any>): Result<CommonConfigBean>
}
