/*
 * Polls the backend for zero-bidding results each time it is started, then reschedules its own
 * next start with AlarmManager. Every start requests outbid notices, and success results only when
 * the previous start set isShowSuccess; each result list is stored in a LiveData field and
 * announced by posting a message to the handler, which shows a dialog on the current activity. The
 * flags isShowSuccess and isGetSuccess carry state between starts and choose a 1-minute or
 * 2-minute interval. Rescheduling stops once Constant.APP_CLOSE is true.
 */
package com.pritania.core.zero_bidding

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.pritania.MyApplication
import com.pritania.activity.RankingActivity
import com.pritania.cache.token.SpToken
import com.pritania.config.Constant
import com.pritania.core.zero_bidding.dialog.ZeroBiddingFailureMoreDialog
import com.pritania.core.zero_bidding.entity.OutBiddingInfo
import com.pritania.core.zero_bidding.entity.ZeroBiddingSuccess
import com.pritania.http.RetrofitUtils
import com.pritania.util.DialogUtil
import com.sw.basiclib.utils.DateUtil

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyBiddingService : Service() {
    /**
     * Set after success results were fetched; the next start reads it and falls back to the
     * 2-minute interval even inside a time window.
     */
    var isGetSuccess = false
    var isShowSuccess = false

    /**
     * Message what 1 shows the outbid dialog and what 2 shows the success dialog, using the lists
     * already stored in the LiveData fields.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activityName = MyApplication.getActivityLifecycleHelper().currentActivity.localClassName
            // While the ranking screen is in front, no dialog is shown; the stored list stays
            // until the next poll replaces it.
            if (activityName.contains(RankingActivity::class.java.simpleName)) {
                return
            }
            if (msg.what == 1) {
                outBiddingInfoResult.value?.let {
                    // Exactly one item gets the single dialog; any other size, including an empty
                    // list, goes to the list dialog.
                    if (it.size == 1) {
                        DialogUtil.showZeroBiddingFailureDialog(
                            MyApplication.getActivityLifecycleHelper().currentActivity,
                            it[0]
                        )
                    } else {
                        DialogUtil.showZeroBiddingFailureMoreDialog(
                            MyApplication.getActivityLifecycleHelper().currentActivity,
                            it, object : ZeroBiddingFailureMoreDialog.Listener {}
                        )
                    }
                }
            } else if (msg.what == 2) {
                successBiddingResult.value?.let {
                    if (it.size == 1) {
                        // endTime is the creation time plus 86,400,000 ms (24 h), e.g. a
                        // createDate parsed to 1,000 ms gives 86,401,000.
                        it[0].endTime =
                            DateUtil.stringToTimeMillis(it[0].createDate) + 24 * 60 * 60 * 1000
                        DialogUtil.showZeroBiddingSuccessDialog(
                            MyApplication.getActivityLifecycleHelper().currentActivity, it[0]
                        )
                    } else {
                        it.forEach { bean ->
                            bean.endTime = DateUtil.stringToTimeMillis(bean.createDate) + 24 * 60 * 60 * 1000
                        }
                        DialogUtil.showZeroBiddingSuccessMoreDialog(
                            MyApplication.getActivityLifecycleHelper().currentActivity, it
                        )
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.e("dev==fuck=", "=onStartCommand")
        //请求后台
        CoroutineScope(Dispatchers.Main).launch {
            // The coroutine is dispatched to the main looper, so it runs after this method returns
            // and reads the isShowSuccess value set further down in this same call.
            if (isShowSuccess) {
                //请求数据
                try {
                    val service = RetrofitUtils.getService(ZeroBiddingService::class.java)
                    val token = SpToken.getToken()
                    val result = service.getBiddingSuccess(token)
                    // Only resultCode 1 with a body counts; otherwise the list is cleared and no
                    // dialog message is sent.
                    if (result != null && result.resultCode == 1 && result.resultBody != null) {
                        successBiddingResult.value = result.resultBody.list
                        val msg = Message.obtain()
                        msg.what = 2
                        handler.sendMessage(msg)
                        // This runs after the interval below was already chosen, so it only
                        // affects the next start.
                        isGetSuccess = true
                    } else {
                        successBiddingResult.value = null
                    }
                } catch (e: Exception) {
                }
            }
            // Outbid notices are requested on every start, after the success request when both
            // run.
            try {
                val service = RetrofitUtils.getService(ZeroBiddingService::class.java)
                val token = SpToken.getToken()
                val result = service.getOutBiddingInfo(token)
                if (result != null && result.resultCode == 1 && result.resultBody != null) {
                    outBiddingInfoResult.value = result.resultBody.list
                    val msg = Message.obtain()
                    msg.what = 1
                    handler.sendMessage(msg)
                } else {
                    outBiddingInfoResult.value = null
                }
            } catch (e: Exception) {
                // A failed request clears the list so no earlier outbid data is kept.
                outBiddingInfoResult.value = null
            }
        }
        //设置开启时间
        var timeMillis = 0 //轮询间隔
        val calendar = Calendar.getInstance()
        val currentHours = calendar[Calendar.HOUR_OF_DAY]
        val currentMinute = calendar[Calendar.MINUTE]
        // Inside a window and without success results yet, poll every minute; otherwise every two
        // minutes and reset both flags.
        if (checkTime(currentHours, currentMinute) && !isGetSuccess) {
            timeMillis = 1 * 60 * 1000
            isShowSuccess = true
        } else {
            timeMillis = 2 * 60 * 1000
            isShowSuccess = false
            isGetSuccess = false
        }
        //是否退出程序，退出停止轮询
        if (!Constant.APP_CLOSE) {
            //启动定时任务
            val triggerAtTime = System.currentTimeMillis() + timeMillis
            val serviceIntent = Intent(this, MyBiddingService::class.java)
            // Same intent and request code each time, so each new alarm replaces the pending one
            // instead of stacking.
            val pendingIntent = PendingIntent.getService(this, 0, serviceIntent, 0)
            val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP fires at wall-clock time and wakes the device.
            manager.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    var outBiddingInfoResult = MutableLiveData<List<OutBiddingInfo.OutBiddingInfoBean>>()
    var successBiddingResult = MutableLiveData<List<ZeroBiddingSuccess.ZeroBiddingSuccessBean>>()

    /**
     * True for 07:58–08:02, 15:58–16:02 and 23:58–00:02; e.g. 15:59 is true, 16:03 is false.
     */
    private fun checkTime(currentHours: Int, minute: Int): Boolean {
        val isCheck = (currentHours == 7 && minute > 57) ||
                (currentHours == 8 && minute < 3) ||
                (currentHours == 15 && minute > 57) ||
                (currentHours == 16 && minute < 3) ||
                (currentHours == 23 && minute > 57) ||
                (currentHours == 0 && minute < 3)
        return isCheck
    }

    /**
     * Only started, never bound, so binding returns no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
