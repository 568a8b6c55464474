/*
 * Gathers stateless helpers for theme colours, colour maths, text input and binder calls, plus
 * getters that lazily create and cache per-owner objects. The database dispatchers are stored in
 * the database's own map under fixed keys, and the view model scope is kept in the ViewModel's tag
 * bag, so repeated calls for one owner return the same object. isColorLight keeps a scratch array
 * per thread. resolveColor is the shared last step that both getColor and getColorOrDefault finish
 * with.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.os.Binder;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import com.torletix.tmdb.R;

import i4.g4_2;
import i4.j_2;
import i4.p9_2;
import i4.q9_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import viewutils.i1_2;
import viewutils.k1_2;

import app.callbacks2.q_2;

import app.eventloop.a0_2;
import app.eventloop.h1_2;
import app.eventloop.j1_2;
import app.eventloop.m0_2;
import app.eventloop.n0_2;
import app.eventloop.p_2;
import app.eventloop.v0;
import app.eventloop.w_2;

import coroutines.threadcontext.l_2;

import coroutines.context.f_2;

public final class SharedUtils implements i1_2 {
    public static n5.e_2 cachedEntry;
    public static final SharedUtils INSTANCE = new SharedUtils();
    public static final n5.e_2 defaultEntry = new n5.e_2();

    public static int getColor(View view, int colorAttributeResId) {
        // k5.b_2.d resolves the attribute against the view's context and also receives the view's
        // canonical class name. The resulting TypedValue is then turned into a colour by
        // resolveColor.
        return resolveColor(view.getContext(), k5.b_2.d(view.getContext(), colorAttributeResId, view.getClass().getCanonicalName()));
    }

    public static final w_2 getQueryDispatcher(q_2 database) {
        Map<String, Object> backingFieldMap = database.l_3;
        // The first call for a database builds a v0 around its b executor and stores it in the
        // map. Every later call returns that same instance.
        Object dispatcher = backingFieldMap.get("QueryDispatcher");
        if (dispatcher == null) {
            Executor queryExecutor = database.b;
            if (queryExecutor instanceof m0_2) {
                m0_2 executorDispatcher = (m0_2) queryExecutor;
            }
            dispatcher = new v0(queryExecutor);
            backingFieldMap.put("QueryDispatcher", dispatcher);
        }
        return (w_2) dispatcher;
    }

    public static final w_2 getTransactionDispatcher(q_2 database) {
        Map<String, Object> backingFieldMap = database.l_3;
        // Uses the same caching as the query dispatcher, but under its own key and wrapping the
        // database's c field. Each database therefore holds two distinct dispatchers.
        Object dispatcher = backingFieldMap.get("TransactionDispatcher");
        if (dispatcher == null) {
            p1.w_2 transactionExecutor = database.c;
            if ((Object) transactionExecutor instanceof m0_2) {
                m0_2 executorDispatcher = (m0_2) (Object) transactionExecutor;
            }
            dispatcher = new v0(transactionExecutor);
            backingFieldMap.put("TransactionDispatcher", dispatcher);
        }
        return (w_2) dispatcher;
    }

    public static final a0_2 getViewModelScope(ViewModel viewModel) {
        HashMap bagOfTags = viewModel.mBagOfTags;
        Object tag;
        if (bagOfTags == null) {
            tag = null;
        } else {
            synchronized (bagOfTags) {
                // The bag is read under its own lock, so a concurrent write from another thread is
                // not seen half done.
                tag = viewModel.mBagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        a0_2 scope = (a0_2) tag;
        if (scope != null) {
            return scope;
        }
        p_2 job = j_2.b();
        n0_2 dispatchers = n0_2.a;
        j1_2 mainDispatcher = l_2.a.B0();
        f_2 context = f_2.a_2.a_3.c((h1_2) job, mainDispatcher);
        // setTagIfAbsent keeps a scope that is already stored under the key and returns whichever
        // one ends up stored. Callers racing here therefore still share one scope.
        return viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new CloseableCoroutineScope(context));
    }

    public static boolean isColorLight(int color) {
        // A colour value of 0 returns false at once, without any conversion.
        if (color != 0) {
            ThreadLocal tempArray = e0.d_2.a;
            // The scratch array is kept per thread and created on first use, so repeated calls on
            // one thread reuse it.
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            double redNormalized = red / 255.0;
            double redLinear;
            // Each channel is turned from sRGB into linear light: values below 0.04045 are divided
            // by 12.92, and larger ones go through the 2.4 power curve.
            if (redNormalized < 0.04045) {
                redLinear = redNormalized / 12.92;
            } else {
                redLinear = Math.pow((redNormalized + 0.055) / 1.055, 2.4);
            }
            double greenNormalized = green / 255.0;
            double greenLinear = greenNormalized < 0.04045 ? greenNormalized / 12.92 : Math.pow((greenNormalized + 0.055) / 1.055, 2.4);
            double blueNormalized = blue / 255.0;
            double blueLinear = blueNormalized < 0.04045 ? blueNormalized / 12.92 : Math.pow((blueNormalized + 0.055) / 1.055, 2.4);
            xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0;
            xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0;
            xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0;
            // White gives a Y of 100, so 1.0 passes the test. Mid grey at 128 per channel gives a
            // linear value near 0.216 and a Y near 21.6, which fails, and the method returns
            // false.
            boolean light = true;
            // Luminance is the Y component of XYZ
            if (xyz[1] / 100.0 > 0.5) {
                return light;
            }
        }
        return false;
    }

    public static int resolveColor(Context context, TypedValue value) {
        int resourceId = value.resourceId;
        // A resource id of 0 means the colour is held inline in data. Otherwise the colour is
        // loaded from that resource through the context.
        if (resourceId != 0) {
            Object lock = b0.a_2.a;
            return b0.a_2.d_2.a(context, resourceId);
        }
        return value.data;
    }

    @Override
    public Object a() {
        m4.j1_2 flags = k1_2.b;
        return (int) ((q9_2) p9_2.s.r.a()).a();
    }

    public static int getColorOrDefault(Context context, int colorAttributeResId, int defaultValue) {
        TypedValue value = k5.b_2.a(context, colorAttributeResId);
        // A null TypedValue means the attribute was not resolved, and the method yields
        // defaultValue.
        if (value != null) {
            return resolveColor(context, value);
        }
        return defaultValue;
    }

    public static boolean isEditable(EditText text) {
        // An input type of 0, InputType.TYPE_NULL, counts as not editable; any other type counts
        // as editable.
        return text.getInputType() != 0;
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Requires every bit of source to be set, not just one of them. With source 0x3 and an
        // event source of 0x1, the masked value is 0x1 and the result is false.
        return (event.getSource() & source) == source;
    }

    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        // The overlay's own alpha is scaled by overlayAlpha and rounded, so alpha 255 at 0.5
        // becomes 128. e0.d_2.b then combines the result with the background.
        return e0.d_2.b(e0.d_2.e(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor);
    }

    public static String interleave(String first, String second) {
        int lengthDifference = first.length() - second.length();
        // first must be as long as second or exactly one char longer; otherwise the chars cannot
        // alternate.
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        // Takes one char from first, then one from second while second has any left. For example,
        // "ace" and "bd" give "abcde".
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    public static InputConnection applyParentHint(InputConnection connection, EditorInfo info, View view) {
        // A hint is filled in only when there is a connection and the editor info has no hint yet,
        // so an existing hint is never replaced.
        if (connection != null && info.hintText == null) {
            // The walk stops at the first ancestor that implements WithHint, or when a parent is
            // no longer a View. The connection is returned unchanged in every case.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    info.hintText = ((WithHint) parent).getHint();
                    return connection;
                }
            }
            return connection;
        }
        return connection;
    }

    public static final void setViewTreeSavedStateRegistryOwner(View view, s1.d_2 owner) {
        // Stores the owner as a tag under this id, where lookups that start from the view can
        // later find it.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static Object callWithClearedIdentity(g4_2 call) {
        Object result;
        try {
            result = call.a();
        } catch (SecurityException e) {
            // A SecurityException on the first attempt triggers one retry with the binder calling
            // identity cleared. A second failure propagates to the caller.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                result = call.a();
            } finally {
                // Restoring in finally puts the caller's identity back even if the retry throws.
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        return result;
    }

    public static boolean objectsEqual(Object first, Object second) {
        boolean result = false;
        // The same reference, including two nulls, counts as equal. A null first against a
        // non-null second does not. In every other case first.equals decides.
        if (first != second) {
            if (first == null) {
                return result;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }
}
