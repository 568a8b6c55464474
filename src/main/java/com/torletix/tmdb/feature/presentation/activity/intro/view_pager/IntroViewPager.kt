package com.torletix.tmdb.feature.presentation.activity.intro.view_pager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The intro pager. Its next() hands the current page to the OnNextListener, which decides whether
 * to advance or to leave the intro.
 */
class IntroViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    interface OnNextListener {
        fun onNext(currentPage: Int)
    }

    var onNextListener: OnNextListener? = null

    fun next() {
        onNextListener?.onNext(currentItem)
    }

    fun previous() {
        if (currentItem > 0) setCurrentItem(currentItem - 1)
    }
}
