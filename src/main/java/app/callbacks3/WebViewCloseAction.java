/*
 * Closes the web view screen with result code 4321, packaged as a no-argument function so that a
 * click handler can call it.
 */
package app.callbacks3;

import com.torletix.tmdb.feature.presentation.activity.WebViewActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WebViewCloseAction extends Lambda implements Function0 {
    public final WebViewActivity activity;

    @Override
    public final Object invoke() {
        WebViewActivity act = this.activity;
        int i = WebViewActivity.DEFAULT_INDEX;
        // Uses the same code as the back callback, so the caller sees no difference between
        // closing from this action and pressing back.
        act.setResult(4321);
        act.finish();
        return Unit.INSTANCE;
    }

    public WebViewCloseAction(WebViewActivity activity) {
        super(0);
        this.activity = activity;
    }
}
