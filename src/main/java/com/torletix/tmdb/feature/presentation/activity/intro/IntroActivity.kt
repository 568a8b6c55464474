/*
 * Sets up the intro pager with one slide per entry of pages, ties the tab indicator to it and
 * wires the two buttons. Forward moves go through the pager's next(), which leaves the choice
 * between advancing and leaving the intro to IntroPageListener. Backward moves only step back one
 * slide and stop at the first.
 */
package com.torletix.tmdb.feature.presentation.activity.intro

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import app.base.LocaleActivity
import app.intro.IntroPageCallback
import app.intro.IntroPageListener
import app.onboarding.SlidePagerAdapter
import app.ui.IntroPagerBinding
import app.ui2.DebouncedClickListener
import com.google.android.material.tabs.TabLayout
import com.torletix.tmdb.feature.presentation.activity.intro.view_pager.IntroViewPager

/**
 * First-open intro: three slides; the forward button walks through them and then opens home,
 * the back button returns one slide.
 */
class IntroActivity : LocaleActivity() {

    @JvmField
    var binding: IntroPagerBinding? = null

    /**
     * Handed to SlidePagerAdapter, and their count sets the number of slides.
     */
    @JvmField
    val pages = arrayListOf(1, 2, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = IntroPagerBinding.inflateIntro(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val pager = binding.viewPager as IntroViewPager
        pager.adapter = SlidePagerAdapter(pages)
        pager.addOnPageChangeListener(IntroPageCallback(this))
        pager.onNextListener = IntroPageListener(pager, this)
        (binding.indicator as TabLayout).setupWithViewPager(pager)
        (binding.skipButton as AppCompatButton).setOnClickListener(DebouncedClickListener { pager.next() })
        (binding.nextButton as AppCompatButton).setOnClickListener(DebouncedClickListener { pager.previous() })
        // ViewPager does not report the initial page to its change listeners, so the callback is
        // run once by hand for the starting item.
        IntroPageCallback(this).onPageSelected(pager.currentItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
