package app.intro;

import androidx.appcompat.widget.AppCompatButton;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.intro.IntroActivity;

public final class IntroPageCallback implements c2.b_2.i_2 {
    public final IntroActivity activity;

    public IntroPageCallback(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * The last page is position + 1 == pages.size(); with three pages that is position 2, where
     * skipButton shows intro_nav instead of intro_next.
     */
    @Override
    public final void b(int position) {
        AppCompatButton appCompatButton = (AppCompatButton) activity.binding.skipButton;
        IntroActivity introActivity = activity;
        IntroActivity introActivity2 = introActivity;
        appCompatButton.setText(introActivity2.getString((position + 1) == introActivity.pages.size() ? R.string.intro_nav : R.string.intro_next));
        appCompatButton = (AppCompatButton) activity.binding.nextButton;
        String str = "";
        // On the first page nextButton is set to an empty string, and on every other page it shows
        // intro_back.
        if (position != 0) {
            str = activity.getString(R.string.intro_back);
        }
        appCompatButton.setText(str);
    }

    @Override
    public final void a(int state) {
    }

    @Override
    public final void c(int position, float positionOffset) {
    }
}
