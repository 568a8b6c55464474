/*
 * Handles the system back action on the web view screen by closing it with result code 4321.
 */
package app.callbacks3;

import androidx.activity.OnBackPressedCallback;

import com.torletix.tmdb.feature.presentation.activity.WebViewActivity;

public final class WebViewBackCallback extends OnBackPressedCallback {
    public final WebViewActivity activity;

    public WebViewBackCallback(WebViewActivity activity) {
        // Passing true enables the callback from the start, so back always closes the activity
        // instead of stepping back through web history.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        WebViewActivity act = this.activity;
        int i = WebViewActivity.DEFAULT_INDEX;
        act.setResult(4321);
        act.finish();
    }
}
