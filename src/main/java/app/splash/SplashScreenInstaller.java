/*
 * Sets up a splash view from the activity's theme in two steps. readThemeAttributes stores the
 * background, animated icon and icon-size choice in fields, then switches the activity to its
 * post-splash theme. installSplashView builds the view, applies those fields and waits for a
 * layout pass, so it must run after readThemeAttributes. Once the view is attached and laid out,
 * the stored listener is taken at most once and posted to the next animation frame inside a
 * DispatchRunnable with type 0.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.torletix.tmdb.R;

/** Reads the splash screen theme attributes and shows the splash view until it is laid out. */
public class SplashScreenInstaller {

    public final Activity activity;

    public MultiTypeHandler exitHandler;

    /**
     * True only when the icon size attribute resolves to the with-background dimension resource.
     */
    public boolean hasIconBackground;
    public Integer backgroundResId;
    /**
     * Both come from the same resolved value; a plain color gives resourceId 0, which
     * installSplashView treats as no resource, so it falls back to the color.
     */
    public Integer backgroundColor;
    public Drawable animatedIcon;
    /**
     * Cleared when the listener is posted, so a later layout change cannot post it again.
     */
    public CallbackDispatcher finalListener;

    public SplashScreenInstaller(Activity activity) {
        exitHandler = MultiTypeHandler.HANDLER_0;
        this.activity = activity;
    }

    /**
     * One TypedValue is reused for every lookup, and an attribute that does not resolve leaves its
     * field unchanged. The post-splash theme is applied last, after the splash attributes have
     * been read.
     */
    public void readThemeAttributes() {
        Activity context = activity;
        TypedValue value = new TypedValue();
        Resources.Theme theme = context.getTheme();

        if (theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)) {
            backgroundResId = value.resourceId;
            backgroundColor = value.data;
        }

        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            Drawable animatedIcon = theme.getDrawable(value.resourceId);
            this.animatedIcon = animatedIcon;
        }

        if (theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)) {
            boolean evaluated = value.resourceId == R.dimen.splashscreen_icon_size_with_background;
            this.hasIconBackground = evaluated;
        }

        this.applyPostSplashTheme(theme, value);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue value) {
        // A resource id of 0 means there is no theme to switch to, so the current theme is kept.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    public void installSplashView(CallbackDispatcher finalListener) {
        this.finalListener = finalListener;
        CollectViewModel splashScreenViewProvider = new CollectViewModel(activity);

        Integer backgroundResId = this.backgroundResId;
        Integer backgroundColor = this.backgroundColor;
        View splashView = splashScreenViewProvider.getView();

        // Picks the background resource first, then the color, then the window decor's background.
        if (backgroundResId == null || backgroundResId == 0) {
            if (backgroundColor != null) {
                splashView.setBackgroundColor(backgroundColor);
            } else {
                splashView.setBackground(activity.getWindow().getDecorView().getBackground());
            }
        } else {
            splashView.setBackgroundResource(backgroundResId);
        }

        Drawable animatedIcon = this.animatedIcon;
        if (animatedIcon != null) {
            ImageView imageView = splashView.findViewById(R.id.splashscreen_icon_view);
            float drawableDiameter;
            if (hasIconBackground) {
                Drawable backgroundDrawable = imageView.getContext().getDrawable(R.drawable.icon_background);
                // Draws the icon at two thirds of the icon size; for example, a 240 px dimension
                // gives a 160 px circle.
                drawableDiameter = imageView.getResources().getDimension(R.dimen.splashscreen_icon_size_with_background) * 0.6666667f;
                // Without the background drawable no background is set, but the diameter still
                // applies to the icon.
                if (backgroundDrawable != null) {
                    imageView.setBackground(new CircleClipDrawable(backgroundDrawable, drawableDiameter));
                }
            } else {
                drawableDiameter = imageView.getResources().getDimension(R.dimen.splashscreen_icon_size_no_background) * 0.6666667f;
            }
            imageView.setImageDrawable(new CircleClipDrawable(animatedIcon, drawableDiameter));
        }

        // Once the splash view is attached and laid out, hand it to the final listener
        // on the next animation frame.
        splashView.addOnLayoutChangeListener(
                new View.OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Layout can run before attachment, so the listener stays registered until
                        // a pass happens while attached.
                        if (!view.isAttachedToWindow()) {
                            return;
                        }

                        view.removeOnLayoutChangeListener(this);

                        SplashScreenInstaller methodOwner = SplashScreenInstaller.this;
                        CollectViewModel viewProvider = splashScreenViewProvider;

                        CallbackDispatcher finalListener = methodOwner.finalListener;
                        if (finalListener != null) {
                            methodOwner.finalListener = null;
                            viewProvider.getView().postOnAnimation(new DispatchRunnable(viewProvider, finalListener, 0));
                        }
                    }
                });
    }
}
