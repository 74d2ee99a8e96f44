/*
 * Feeds ViewPager2 the three pages of the three-page main screen, building an IndexFragment,
 * FreeCarFragment or MineFragment for positions 0, 1 and 2. FragmentStateAdapter calls
 * createFragment whenever a page must be built, and each call returns a new instance.
 */
package com.pritania.core.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritania.core.index.IndexFragment
import com.pritania.fragment.FreeCarFragment
import com.pritania.fragment.MineFragment

class MainCarAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    // 匿名函数列表，存放 Fragment 构造函数
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { IndexFragment() },
        1 to { FreeCarFragment() },
        2 to { MineFragment() }
    )

    /**
     * 获取对应 Fragment, 这里直接实例化
     */
    override fun createFragment(position: Int): Fragment {
        // Positions outside 0..2 have no creator and throw.
        val fragCreator = tabFragmentsCreators[position] ?: throw IndexOutOfBoundsException()
        return fragCreator.invoke()
    }

    /**
     * The page count is the size of the creator map, which is 3.
     */
    override fun getItemCount(): Int = tabFragmentsCreators.size
}
