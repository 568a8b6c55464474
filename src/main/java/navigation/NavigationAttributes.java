/*
 * Keeps the attribute-id arrays for navigation graph elements, each mixing framework ids written
 * as literals with app attributes from R. Also acts as a ValueSupplier whose get() returns the
 * current value from the flag registry's supplier.
 */
package navigation;

import com.torletix.tmdb.R;

import flags.FlagRegistry;
import flags.Flags;

import viewutils.ReviewTask;
import viewutils.ReviewTaskSource;
import viewutils.ValueSupplier;

public final class NavigationAttributes implements ValueSupplier {
    public static final int[] navigatorAttrs = {16842960, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim,
            R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive,
            R.attr.popUpToSaveState, R.attr.restoreState};

    public static final int[] argumentAttrs = {16842755, 16843245, R.attr.argType, R.attr.nullable};

    public static final int[] deepLinkAttrs = {16844014, R.attr.action, R.attr.mimeType, R.attr.uri};

    public static final int[] startDestinationAttrs = {R.attr.startDestination};

    public static final int[] routeAttrs = {16842753, 16842960, R.attr.route};
    public static final NavigationAttributes INSTANCE;

    public NavigationAttributes() {
    }

    @Override
    public Object get() {
        ReviewTask task = ReviewTaskSource.task;
        // The supplier's object is cast to Flags, so any other type there throws
        // ClassCastException; its value() is returned as is.
        return ((Flags) FlagRegistry.INSTANCE.supplier.get()).value();
    }

    static {
        INSTANCE = new NavigationAttributes();
    }
}
