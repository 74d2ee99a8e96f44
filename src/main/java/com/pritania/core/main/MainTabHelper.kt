/*
 * Wires the main screen's TabLayout to its ViewPager2. It chooses the three- or four-page adapter,
 * turns off swiping and lets TabLayoutMediator create one tab per page with a custom icon-and-text
 * view. A selection listener then swaps each tab's icon between checked and unchecked images. The
 * adapter choice, the icon and text tables and the listener's position mapping each call
 * useThreePageStyle() separately rather than sharing one result, so their tab counts line up only
 * while it keeps giving the same answer.
 */
package com.pritania.core.main

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pritania.R
import com.pritania.config.ConfigStyleHelper
import com.pritania.config.Constant

/**
 * Builds the bottom tabs: three pages when useThreePageStyle() is true, otherwise four.
 */
class MainTabHelper(private val activity: MainActivity) {

    /**
     * The adapter is set before attach() in both branches because TabLayoutMediator.attach() needs
     * an adapter to know how many tabs to create.
     */
    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        if (ConfigStyleHelper.useThreePageStyle()) {
            // With swiping off, pages change only when a tab is tapped, which is what drives the
            // icon listener below.
            view_pager.isUserInputEnabled = false
            // A limit of 3 on either side covers all three pages, so once created none of them is
            // destroyed while switching tabs.
            view_pager.offscreenPageLimit = 3
            view_pager.adapter = MainCarAdapter(activity)
            TabLayoutMediator(tab_layout, view_pager) { tab, position ->
                    tab.customView = getTabItemLayout(position)
            }.attach()
        } else {
            view_pager.isUserInputEnabled = false
            // Likewise 4 covers every page of the four-page adapter.
            view_pager.offscreenPageLimit = 4
            view_pager.adapter = MainAdapter(activity)
            /**
             * TabLayout自定义布局
             */
            TabLayoutMediator(tab_layout, view_pager) { tab, position ->
                    tab.customView = getTabItemLayout(position)
            }.attach()
        }

        // Added after attach(), so the first tab's initial selection fires no callback. Tab 0
        // already shows its checked icon from getTabIcon.
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab gives a null position, which matches no branch and leaves icons
                // unchanged.
                // In the three-page style position 2 is the "我的" tab, drawn by the 3 branch.
                val pos: Int? = tab?.position?.let { if (ConfigStyleHelper.useThreePageStyle() && it == 2) 3 else it }
                when (pos) {
                    0 -> {
                        val iv = tab.customView?.findViewById<ImageView>(R.id.tab_image)
                        iv?.setImageResource(R.mipmap.icon_pic_checked)
                    }
                    1 -> {
                        val iv = tab.customView?.findViewById<ImageView>(R.id.tab_image)
                        iv?.setImageResource(R.mipmap.icon_main_4_check)
                    }
                    2 -> {
                        val iv = tab.customView?.findViewById<ImageView>(R.id.tab_image)
                        iv?.setImageResource(R.mipmap.icon_welfare_checked)
                    }
                    3 -> {
                        val iv = tab.customView?.findViewById<ImageView>(R.id.tab_image)
                        // The red "我的" variant is used when either flag is set. The flags are read
                        // only when the selection changes, so a flag change shows up on the next
                        // switch to or away from this tab.
                        if (Constant.isHasRedRank || Constant.isHasRedReply)
                            iv?.setImageResource(R.mipmap.icon_mine_checked_red)
                        else
                            iv?.setImageResource(R.mipmap.icon_mine_checked)
                    }
                    else -> {
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // In the three-page style position 2 is the "我的" tab, drawn by the 3 branch.
                val pos: Int? = tab?.position?.let { if (ConfigStyleHelper.useThreePageStyle() && it == 2) 3 else it }
                when (pos) {
                    0 -> {
                        val iv = tab.customView?.findViewById<ImageView>(R.id.tab_image)
                        iv?.setImageResource(R.mipmap.icon_pic)
                    }
                    1 -> {
                        val iv = tab.customView?.findViewById<ImageView>(R.id.tab_image)
                        iv?.setImageResource(R.mipmap.icon_main_4)
                    }
                    2 -> {
                        val iv = tab.customView?.findViewById<ImageView>(R.id.tab_image)
                        iv?.setImageResource(R.mipmap.icon_welfare)
                    }
                    3 -> {
                        val iv = tab.customView?.findViewById<ImageView>(R.id.tab_image)
                        if (Constant.isHasRedRank || Constant.isHasRedReply)
                            iv?.setImageResource(R.mipmap.icon_mine_red)
                        else
                            iv?.setImageResource(R.mipmap.icon_mine)
                    }
                    else -> {
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * 绑定自定义tab布局
     */
    private fun getTabItemLayout(index: Int): View {
        // With a null parent, the root's layout_* attributes in tab_layout are not applied; the
        // mediator then installs the view as the tab's custom view.
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_layout, null)
        val icon = view.findViewById<ImageView>(R.id.tab_image)
        val text = view.findViewById<TextView>(R.id.tab_text)
        // An icon ID of 0 would leave the layout's default image; every branch of getTabIcon
        // returns a resource or throws.
        if (getTabIcon(index) != 0) {
            icon.setImageResource(getTabIcon(index))
        }
        // Likewise, an empty or null label keeps the layout's default text.
        if (!TextUtils.isEmpty(getTabText(index))) {
            text.text = getTabText(index)
        }
        return view
    }

    private fun getTabIcon(index: Int): Int {
        // In the three-page table index 2 is "我的", which is why the listener maps position 2 to
        // its 3 branch. Only index 0 starts checked, matching the initially selected first page.
        return if (ConfigStyleHelper.useThreePageStyle()) {
            when (index) {
                0 -> R.mipmap.icon_pic_checked
                1 -> R.mipmap.icon_main_4
                2 -> if (Constant.isHasRedRank || Constant.isHasRedReply) R.mipmap.icon_mine_red else R.mipmap.icon_mine
                else -> throw IndexOutOfBoundsException()
            }
        } else {
            // The four-page table inserts the welfare icon at index 2, moving "我的" to index 3; any
            // index past the table throws.
            when (index) {
                0 -> R.mipmap.icon_pic_checked
                1 -> R.mipmap.icon_main_4
                2 -> R.mipmap.icon_welfare
                3 -> if (Constant.isHasRedRank || Constant.isHasRedReply) R.mipmap.icon_mine_red else R.mipmap.icon_mine
                else -> throw IndexOutOfBoundsException()
            }
        }
    }

    private fun getTabText(index: Int): String? {
        // The labels parallel the icon tables: the four-page style adds "活跃度" at index 2 and
        // shifts "我的" from 2 to 3.
        return if (ConfigStyleHelper.useThreePageStyle()) {
            when (index) {
                0 -> "福利"
                1 -> "活动"
                2 -> "我的"
                else -> throw IndexOutOfBoundsException()
            }
        } else {
            when (index) {
                0 -> "福利"
                1 -> "活动"
                2 -> "活跃度"
                3 -> "我的"
                else -> throw IndexOutOfBoundsException()
            }
        }
    }
}
