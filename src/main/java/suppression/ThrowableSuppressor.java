/*
 * Attaches a suppressed exception to a cause, using Throwable.addSuppressed when the Android SDK
 * level is unknown or at least 19, and the PlatformSupport fallback for older levels.
 */
package suppression;

import platform.PlatformSupport;

public class ThrowableSuppressor extends PlatformSupport {

    public static final class SdkVersion {
        // Android SDK level, or null when it cannot be read
        public static final Integer sdkInt;

        static {
            Integer valueOf;
            try {
                // Read by reflection so the class still loads off Android; a missing class,
                // missing field or non-Integer value all end as null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    valueOf = (Integer) obj;
                } else {
                    valueOf = null;
                }
            } catch (Throwable unused) {
                valueOf = null;
            }
            // Zero or negative levels count as unreadable too, so they take the same path as a
            // missing value.
            if (valueOf == null || valueOf.intValue() <= 0) {
                valueOf = null;
            }
            sdkInt = valueOf;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer num = SdkVersion.sdkInt;
        if (num == null || num.intValue() >= 19) {
            cause.addSuppressed(exception);
            return;
        }
        super.addSuppressed(cause, exception);
    }
}
