package app.splash;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that draws its child clipped to a circle of the given diameter. The child takes
 * this drawable's bounds and the circle is moved to the center of those bounds.
 */
public final class CircleClipDrawable extends Drawable {
    public final Path clipPath;
    public final Drawable drawable;

    public CircleClipDrawable(Drawable drawable, float diameterPx) {
        this.drawable = drawable;
        Path path = new Path();
        // The circle is built around the origin so that onBoundsChange can move it to the center
        // of the bounds.
        path.addCircle(0.0f, 0.0f, diameterPx / 2.0f, Path.Direction.CW);
        this.clipPath = path;
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping comes before the child draws, so any child pixels outside the circle are
        // dropped.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        drawable.setBounds(bounds);
        // The offset is relative to the path's current position, not absolute.
        RectF current = new RectF();
        clipPath.computeBounds(current, true);
        clipPath.offset(bounds.exactCenterX() - current.centerX(),
                bounds.exactCenterY() - current.centerY());
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }
}
