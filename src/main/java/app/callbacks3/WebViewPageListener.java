/*
 * Ties the web view's page events to the web view activity's screen. When a page starts loading,
 * the progress bar appears; when it finishes, the bar is hidden, and both events copy the page
 * title into the title text view. URL loading is intercepted only for the approval redirect, which
 * returns the activity's token and closes the screen; every other URL loads in the view as usual.
 */
package app.callbacks3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.torletix.tmdb.feature.presentation.activity.WebViewActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ActivityProfileBinding;
import app.ui.FragmentDetailsBinding;

public final class WebViewPageListener extends WebViewClient {
    public final WebViewActivity activity;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        FragmentDetailsBinding fragmentDetailsBinding = this.activity.binding;
        // Throws if the activity's binding is null, so page events arriving after the binding has
        // been cleared fail here.
        Intrinsics.checkNotNull(fragmentDetailsBinding);
        ActivityProfileBinding loadingBinding = (ActivityProfileBinding) fragmentDetailsBinding.loadingState;
        ProgressBar progressBar = (ProgressBar) loadingBinding.rootView;
        // 8 removes the progress bar from layout once loading ends.
        progressBar.setVisibility(8);
        FragmentDetailsBinding fragmentDetailsBinding2 = this.activity.binding;
        Intrinsics.checkNotNull(fragmentDetailsBinding2);
        ((AppCompatTextView) fragmentDetailsBinding2.errorState).setText(webView != null ? webView.getTitle() : null);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        FragmentDetailsBinding fragmentDetailsBinding = this.activity.binding;
        Intrinsics.checkNotNull(fragmentDetailsBinding);
        ActivityProfileBinding loadingBinding = (ActivityProfileBinding) fragmentDetailsBinding.loadingState;
        ProgressBar progressBar = (ProgressBar) loadingBinding.rootView;
        // 0 shows the progress bar while the page loads.
        progressBar.setVisibility(0);
        FragmentDetailsBinding fragmentDetailsBinding2 = this.activity.binding;
        Intrinsics.checkNotNull(fragmentDetailsBinding2);
        ((AppCompatTextView) fragmentDetailsBinding2.errorState).setText(webView != null ? webView.getTitle() : null);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The approval redirect hands the token back to the caller and closes the screen
        if (String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null).startsWith("http://success-url/approved")) {
            WebViewActivity act = this.activity;
            int i = WebViewActivity.DEFAULT_INDEX;
            Objects.requireNonNull(act);
            Intent intent = new Intent();
            intent.putExtra("token", act.getToken());
            // Result code 1234 marks approval, with the token in the "token" extra. This differs
            // from the 4321 used when the user closes the screen.
            act.setResult(1234, intent);
            act.finish();
            // Returning true stops the web view from loading the redirect URL itself.
            return true;
        }
        // For any other URL, the framework's default decides how it loads.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    public WebViewPageListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }
}
