package com.pritania.core.index

import com.pritania.PlainFragment
import com.pritania.cache.guide.SpGuide
import com.pritania.core.main.MainService
import com.pritania.event.EventBusHelper
import com.pritania.event.GuideEvent
import com.pritania.http.RetrofitUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The 福利 page. When it first shows while the guide is not done, it starts the guide with the coin
 * of the first offer of the waterfall-flow group.
 */
class IndexFragment : PlainFragment("福利") {
    private val scope = MainScope()
    private var guidePosted = false

    override fun onResume() {
        super.onResume()
        if (guidePosted || SpGuide.isGuide()) return
        guidePosted = true
        scope.launch {
            try {
                val response = RetrofitUtils.getService(MainService::class.java).getWaterfallFlowGroup(HashMap())
                if (response.resultCode == 1) {
                    val coin = response.resultBody?.list?.firstOrNull()?.offers?.firstOrNull()?.coin ?: 0
                    EventBusHelper.post(GuideEvent(coin))
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
