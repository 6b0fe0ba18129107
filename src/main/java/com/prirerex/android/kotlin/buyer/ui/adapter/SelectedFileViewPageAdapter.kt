/*
 * Supplies the two pages of the file-selection pager: position 0 is the recent-files fragment and
 * any other position is the browse fragment. Only the current page is resumed, and the adapter
 * records whichever page becomes primary.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.ktbaselib.base.BaseFragment
import com.prirerex.android.kotlin.buyer.ui.chat.selectfile.SelectFileBrowseFragment
import com.prirerex.android.kotlin.buyer.ui.chat.selectfile.SelectFileRecentFragment

class SelectedFileViewPageAdapter(fragmentManager: FragmentManager):FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var mCurrentFragment:BaseFragment<*,*>?=null
    override fun getItem(position: Int): Fragment {
        return if (position==0){
            SelectFileRecentFragment.newInstance()
        }else{
            SelectFileBrowseFragment.newInstance()
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast throws if a page is not a BaseFragment. When the browse page becomes primary,
        // it is asked to check its child folder before the base class handles the switch.
        mCurrentFragment = `object` as BaseFragment<*, *>
        if (mCurrentFragment is SelectFileBrowseFragment){
            (mCurrentFragment as SelectFileBrowseFragment).checkChildFolder()
        }
        super.setPrimaryItem(container, position, `object`)
    }

    override fun getCount(): Int =2
}
