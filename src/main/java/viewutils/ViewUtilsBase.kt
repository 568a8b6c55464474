/*
 * Converts dp values to pixels for a view's display and applies them to heights, padding and
 * margins, and writes bits into View's private mViewFlags through reflection. The companion caches
 * the reflected Field for all instances. Its helpers delegate to sharedInstance, a plain
 * ViewUtilsBase, so a subclass that overrides dpToPx changes only calls made on its own instances.
 */
package viewutils

import android.content.res.Configuration
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Field

open class ViewUtilsBase {

    /**
     * toInt truncates: 1.5 dp at density 2.625 gives 3.9375 px and returns 3.
     */
    open fun dpToPx(view: View, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            view.context.resources.displayMetrics
        ).toInt()
    }


    /**
     * Both heights pass through dpToPx, so both are dp values; landscape uses heightInDp, while
     * portrait and undefined orientations use heightInPx. The view must already have layout
     * params.
     */
    open fun setHeightForOrientation(view: View, heightInDp: Float, heightInPx: Float) {
        when (view.context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Set height in pixels for landscape orientation
                val layoutParams = view.layoutParams
                layoutParams.height = dpToPx(view, heightInDp)
                view.layoutParams = layoutParams
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // Set height in pixels for portrait orientation
                val layoutParams = view.layoutParams
                layoutParams.height = dpToPx(view, heightInPx)
                view.layoutParams = layoutParams
            }
            else -> {
                // Other orientations use the portrait height
                val layoutParams = view.layoutParams
                layoutParams.height = dpToPx(view, heightInPx)
                view.layoutParams = layoutParams
            }
        }
    }

    open fun setPaddingDp(view: View, left: Float, top: Float, right: Float, bottom: Float) {
        view.setPadding(dpToPx(view,left), dpToPx(view,top), dpToPx(view,right), dpToPx(view,bottom))
    }

    /**
     * Clears the bits of mask 0xc, then ORs in flags without masking them, e.g. current 0x0D with
     * flags 0x4 gives 0x01 then 0x05.
     */
    open fun setViewFlags(view: View, flags: Int) {
        // The lookup runs once per process; if it fails the field stays null and every later call
        // does nothing.
        if (!viewFlagsFetched) {
            try {
                mViewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                mViewFlagsField?.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val mViewFlags = mViewFlagsField
        if (mViewFlags != null) {
            // An IllegalAccessException on read or write is swallowed, leaving the flags as they
            // were.
            try {
                var currentFlags =mViewFlags.getInt(view)
                currentFlags = currentFlags and 0xc.inv()
                currentFlags = currentFlags or flags
                mViewFlags.setInt(view, currentFlags)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    companion object {
        private var viewFlagsFetched = false
        private var mViewFlagsField: Field? = null
        val instance = ViewUtilsBase()
        val sharedInstance = ViewUtilsBase()

        fun setPaddingDp(view: View, left: Float, top: Float, right: Float, bottom: Float) =
            sharedInstance.setPaddingDp(view, left, top, right, bottom)

        /** Padding in dp on the shared instance. */
        fun setPaddingDpZero(view: View, left: Float, top: Float, right: Float, bottom: Float) =
            sharedInstance.setPaddingDp(view, left, top, right, bottom)

        /**
         * A null height keeps the current height, but the params are still reassigned, which
         * requests a layout pass.
         */
        fun setHeight(view: View, height: Float?) {
            val layoutParams = view.layoutParams
            height?.let { layoutParams.height = sharedInstance.dpToPx(view, it) }
            view.layoutParams = layoutParams
        }

        /**
         * Needs MarginLayoutParams or throws ClassCastException; null arguments keep their margin,
         * and the right margin is never changed.
         */
        fun setMargins(
            view: View,
            left: Float? = null,
            top: Float? = null,
            bottom: Float? = null
        ) {
            val marginParams: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            left?.let {
                marginParams.leftMargin = sharedInstance.dpToPx(view, left)
            }
            top?.let {
                marginParams.topMargin = sharedInstance.dpToPx(view, top)
            }
            bottom?.let {
                marginParams.bottomMargin = sharedInstance.dpToPx(view, bottom)
            }
            view.layoutParams = marginParams
        }

    }
}
