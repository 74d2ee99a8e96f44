/*
 * Builds a request from the app's channel, an optional sub-channel, the configured app id and the
 * version code, fetches the common config on a coroutine and saves the returned activity limit to
 * preferences.
 */
package com.pritania.core.main

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritania.MyApplication
import com.pritania.config.ConfigManager
import com.pritania.entity.CommonConfigBean
import com.pritania.http.RetrofitUtils
import com.pritania.util.AppUtils
import com.sw.basiclib.cache.config.SpConfig
import com.sw.basiclib.utils.ChannelHelper
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private val commonConfigResult = MutableLiveData<CommonConfigBean?>()

    fun getCommonConfigResult(): MutableLiveData<CommonConfigBean?> {
        return commonConfigResult
    }

    /**
     * The coroutine runs in viewModelScope, so clearing the ViewModel cancels it; any exception is
     * caught and ignored, leaving the saved value unchanged.
     */
    fun getCommonConfig() {
        viewModelScope.launch {
            try {
                val params: HashMap<String, Any> = HashMap()
                params["channel"] = ChannelHelper.getChannel(MyApplication.getAppContext())
                // The childChannel key is added only when the sub-channel is non-empty, so
                // otherwise the request omits it.
                if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(MyApplication.getAppContext()))) {
                    params["childChannel"] = ChannelHelper.getSubChannel(MyApplication.getAppContext())
                }
                params["appId"] = ConfigManager.getInstance().AD_ID
                params["version_code"] = AppUtils.getVersionCode(MyApplication.getAppContext()).toString()
                val response = RetrofitUtils.getService(MainService::class.java).getCommonConfig(params)
                // Nothing is read unless resultCode is 1 and the body is non-null; with a body
                // whose activityLimit is 3, the value 3 is saved.
                if (response != null && response.resultCode == 1 && response.resultBody != null) {
                    // Only a non-negative activity limit is stored
                    if (response.resultBody!!.activityLimit >=0) SpConfig.saveNeedActive(response.resultBody!!.activityLimit)

                }
            } catch (e: Exception) {

            }
        }
    }

    fun getWaterfallFlowGroup() {
        viewModelScope.launch {
        }
    }
}
