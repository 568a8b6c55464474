/*
 * Page-change listener for IntroActivity that relabels two buttons whenever a page becomes
 * selected. The scroll callbacks are empty.
 */
package app.intro;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.intro.IntroActivity;

public final class IntroPageCallback implements ViewPager.OnPageChangeListener {
    public final IntroActivity activity;

    public IntroPageCallback(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        AppCompatButton appCompatButton = (AppCompatButton) activity.binding.skipButton;
        IntroActivity introActivity = activity;
        IntroActivity introActivity2 = introActivity;
        // The label switches to intro_nav only on the last page. With 3 pages, position 2 gives 2
        // + 1 == 3 and shows intro_nav; positions 0 and 1 show intro_next.
        appCompatButton.setText(introActivity2.getString((position + 1) == introActivity.pages.size() ? R.string.intro_nav : R.string.intro_next));
        appCompatButton = (AppCompatButton) activity.binding.nextButton;
        String str = "";
        // On position 0 the nextButton text stays the empty string, and every later page shows
        // intro_back.
        if (position != 0) {
            str = activity.getString(R.string.intro_back);
        }
        appCompatButton.setText(str);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
