package app.ui2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * style 1 is cover flow, 2 is depth and 3 is fade. Any other value applies no transform.
 */
public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    public final int style;

    public CarouselPageTransformer(int style) {
        this.style = style;
    }

    @Override
    public void transformPage(View page, float position) {
        switch (style) {
            case 1:
                applyCoverFlowEffect(page, position);
                break;
            case 2:
                applyDepthEffect(page, position);
                break;
            case 3:
                applyFadeEffect(page, position);
                break;
            default:
                // Other styles leave the page untouched
                break;
        }
    }

    private void applyCoverFlowEffect(View page, float position) {
        if (!(position < -1.0f) && position <= 1.0f) {
            // Clamped so that scale never drops below 0.85: position 0.1 gives 0.9, and position
            // 0.5 gives 0.85.
            float scale = Math.max(0.85f, 1 - Math.abs(position));
            // Example: height 1000, width 800 and scale 0.9 give vertMargin 25 and horzMargin 40.
            // The result is translationX 15 left of center and -15 right of it.
            float vertMargin = page.getHeight() * (1 - scale) / 2 / 2;
            float horzMargin = page.getWidth() * (1 - scale) / 2;

            float translationX = position < 0 ? horzMargin - vertMargin : -horzMargin + vertMargin;
            page.setTranslationX(translationX);
            page.setScaleX(scale);
            page.setScaleY(scale);
            // Maps scale 0.85..1.0 to alpha 0.5..1.0, and 0.14999998f is 1 - 0.85 as a float.
            // Scale 0.9 gives about 0.667.
            page.setAlpha((scale - 0.85f) / 0.14999998f * 0.5f + 0.5f);
            return;
        }
        // Pages outside the visible range are hidden
        page.setAlpha(0f);
    }

    private void applyDepthEffect(View page, float position) {
        if (!(position < -1.0f)) {
            if (position <= 0) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setTranslationZ(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
                return;
            }
            if (position <= 1) {
                // The incoming page stays in place behind the current one while it fades and grows
                page.setAlpha(1 - position);
                // This offset cancels the pager's own horizontal shift.
                page.setTranslationX(page.getWidth() * -position);
                // A negative Z keeps this page drawn beneath the current one.
                page.setTranslationZ(-1f);
                // Position 0.5 gives scale 0.925, and position 1 gives 0.85.
                float scale = (1 - Math.abs(position)) * 0.14999998f + 0.85f;
                page.setScaleX(scale);
                page.setScaleY(scale);
                return;
            }
        }
        // Pages outside the visible range are hidden
        page.setAlpha(0f);
    }

    private void applyFadeEffect(View page, float position) {
        // Pages stay in place and cross-fade
        page.setTranslationX(-position * page.getWidth());
        page.setAlpha(1 - Math.abs(position));
    }
}
