/*
 * Slides a view to a fixed offset when a RecyclerView scrolls down and back to zero offset when it
 * scrolls up, each move animated over animDuration. A shared BooleanRef records whether the view
 * is shown, so a run of scroll events in one direction starts only one animation, and anything
 * holding the same ref sees the current state.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

public final class ScrollAnimationListener extends RecyclerView.OnScrollListener {
    public final long animDuration;
    public final float hiddenTranslationX;
    public final float hiddenTranslationY;
    /**
     * Must start true if the view starts in place; otherwise the first downward scroll does
     * nothing and the first upward scroll animates it to zero.
     */
    public final Ref.BooleanRef state;
    public final View targetView;

    public ScrollAnimationListener(Ref.BooleanRef state, View view, float translationX, float translationY, long animDuration) {
        super();
        this.state = state;
        this.targetView = view;
        this.hiddenTranslationX = translationX;
        this.hiddenTranslationY = translationY;
        this.animDuration = animDuration;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling down moves the view away, scrolling up brings it back; state.element tracks whether it is shown
        if (dy > 0 && this.state.element) {
            this.state.element = false;
            this.targetView.animate().translationX(this.hiddenTranslationX).translationY(this.hiddenTranslationY).setDuration(this.animDuration);
        } else if (dy < 0 && !this.state.element) {
            this.state.element = true;
            this.targetView.animate().translationX(0.0f).translationY(0.0f).setDuration(this.animDuration);
        }
    }
}
