/*
 * Performs a third-party-platform login by posting parameters built from the platform user info,
 * with a loading dialog shown until the call answers. On an accepted response it saves user info,
 * token, score and activity to their caches, refreshes the application's score and activity, posts
 * a LoginStatusEvent and sets isLogin to true. A transport error toasts and sets isLogin to false.
 * A response the server rejects only toasts and leaves isLogin unchanged.
 */
package com.pritania.core.login

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.silas.toast.ToastUtil
import com.pritania.MyApplication
import com.pritania.cache.token.SpToken
import com.pritania.entity.LoginBean
import com.pritania.event.EventBusHelper
import com.pritania.event.LoginStatusEvent
import com.pritania.http.HttpAPI
import com.pritania.http.MyHttpUtil
import com.pritania.plugs.login.ThreePlatformUserInfoEntity
import com.pritania.util.LoginUtil
import com.sw.basiclib.cache.active.SpActive
import com.sw.basiclib.cache.score.SpScore
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.http.ClassCallBack
import com.sw.basiclib.http.Result
import com.sw.basiclib.widgets.loading.LoadingDialog
import kotlinx.coroutines.launch
import okhttp3.Call

class LoginViewModel : ViewModel() {
    /**
     * Starts with no value (null) and is only ever set to true or false by the callbacks below.
     */
    var isLogin = MutableLiveData<Boolean?>()

    fun login(entity: ThreePlatformUserInfoEntity, context: Context) {
         // The request reports through the callback object rather than by suspending.
         viewModelScope.launch {
            // Created before the request and cancelled first thing in both callbacks, so it stays
            // up exactly as long as the call is pending.
            val dialog = LoadingDialog(context)
            dialog.show()
            MyHttpUtil.post(HttpAPI.URL_LOGIN, LoginUtil.getLoginParameter(entity, context))
                .execute(object : ClassCallBack<Result<LoginBean>>() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        dialog.cancel()
                        ToastUtil.show("登录失败，请重试")
                        isLogin.value = false
                    }
        
                    override fun onResponse(response: Result<LoginBean>?, id: Int) {
                        dialog.cancel()
                        // Success needs resultCode 1 and a non-null body; the `!!` reads of
                        // resultBody below rely on this check.
                        if (response != null && response.resultCode == 1 && response.resultBody != null) {
                            // Mixes sources: id, icon URL and platform come from the platform
                            // entity, while uid, registration time, name and telephone come from
                            // the server body.
                            SpUser.saveUserInfo(
                                UserInfoEntity(
                                    entity.id,
                                    response.resultBody?.uid,
                                    response.resultBody!!.regTime,
                                    response.resultBody!!.name,
                                    response.resultBody!!.telephone,
                                    entity.iconUrl,
                                    entity.loginPlatform
                                )
                            )
                            SpToken.saveToken(response.resultBody!!.token)
                            SpScore.saveScore(response.resultBody?.integral!!)
                            MyApplication.updateScore()
        
                            SpActive.saveActive(response.resultBody?.activity!!)
                            MyApplication.updateActive()
        
                            // Posted after every cache write, so event subscribers and isLogin
                            // observers both find the new user, token, score and activity already
                            // stored.
                            EventBusHelper.post(LoginStatusEvent())
                            isLogin.value = true
                        } else {
                            // For example, resultCode 0 with resultMsg "x" toasts "x", and a null
                            // response toasts the generic retry text.
                            if (response != null && !TextUtils.isEmpty(response.resultMsg)) {
                                ToastUtil.show(response.resultMsg)
                            } else {
                                ToastUtil.show("登录失败，请重试")
                            }
                        }
                    }
                })
        }
    }
}
