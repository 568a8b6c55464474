/*
 * Handles the intro pager's next request. It moves one page forward until page 2, then leaves for
 * HomeActivity.
 */
package app.intro;

import android.content.Intent;

import com.torletix.tmdb.feature.presentation.activity.HomeActivity;
import com.torletix.tmdb.feature.presentation.activity.intro.IntroActivity;
import com.torletix.tmdb.feature.presentation.activity.intro.view_pager.IntroViewPager;

public final class IntroPageListener implements IntroViewPager.OnNextListener {
    public final IntroViewPager pager;
    public final IntroActivity activity;

    public IntroPageListener(IntroViewPager pager, IntroActivity activity) {
        this.pager = pager;
        this.activity = activity;
    }

    @Override
    public final void onNext(int currentPage) {
        // The end is fixed at page 2, not read from the page count. Page 0 goes to 1 and 1 goes to
        // 2; any page other than 2 also advances by one.
        if (currentPage != 2) {
            pager.setCurrentItem(currentPage + 1);
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            // Finishing after the start removes the intro from the back stack, so Back from
            // HomeActivity does not return to it.
            activity.finish();
        }
    }

}
