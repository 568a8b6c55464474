/*
 * Helpers for the UI layer. openCustomTab builds an ACTION_VIEW intent with Custom Tabs extras and
 * animation bundles and launches it for a URL string. escapeString renders protobuf ByteString
 * bytes as a C-style escaped string.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.protobuf.ByteString;

import com.torletix.tmdb.R;

public final class CustomTabsHelper {
    public static final void openCustomTab(Context context, String screenName) {
        // OR-ing in 0xff000000 forces the alpha byte to full, so a color resource of 0x00808080
        // still gives an opaque 0xff808080 toolbar.
        Integer toolbarColor = ContextCompat.getColor(context, R.color.gray) | 0xff000000;
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle startAnimBundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.anim_from_right, R.anim.anim_to_left).toBundle();
        // The exit animation travels inside the intent for the browser to use, while the enter
        // animation bundle is passed separately as startActivity options.
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                ActivityOptionsCompat.makeCustomAnimation(context, R.anim.anim_from_left, R.anim.anim_to_right).toBundle());
        Bundle toolbarBundle = new Bundle();
        if (toolbarColor != null) {
            toolbarBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            String key = "android.support.customtabs.extra.SESSION";
            // A SESSION extra holding a null binder marks the intent as a custom tab even though
            // no session is bound.
            BundleCompat.putBinder(sessionBundle, key, null);
            intent.putExtras(sessionBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtras(toolbarBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // screenName is parsed as the URI to open; Uri.parse does not validate it, and a malformed
        // string only fails when an activity tries to handle it.
        intent.setData(Uri.parse(screenName));
        // If no installed app handles the intent, this throws ActivityNotFoundException.
        ContextCompat.startActivity(context, intent, startAnimBundle);
    }

    // Escapes quotes, backslashes and control characters; other non-printable bytes become octal escapes.
    public static String escapeString(ByteString bytes) {
        StringBuilder esc = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            // byteAt yields a signed byte, so element ranges from -128 to 127 and every byte of
            // 128 or above arrives negative.
            int element = bytes.byteAt(i);
            String escaped;
            switch (element) {
                case 7:
                    escaped = "\\a";
                    break;
                case 8:
                    escaped = "\\b";
                    break;
                case 9:
                    escaped = "\\t";
                    break;
                case 10:
                    escaped = "\\n";
                    break;
                case 11:
                    escaped = "\\v";
                    break;
                case 12:
                    escaped = "\\f";
                    break;
                case 13:
                    escaped = "\\r";
                    break;
                case 34:
                    escaped = "\\\"";
                    break;
                case 39:
                    escaped = "\\'";
                    break;
                case 92:
                    escaped = "\\\\";
                    break;
                default:
                    // Negative bytes always land here because they are below 32. DEL (127) is
                    // above 126.
                    if (element < 32 || element > 126) {
                        esc.append('\\');
                        // Three octal digits are built from bits 6-7, 3-5 and 0-2, with 48 being
                        // '0'. The masks drop the sign bits, so byte 0xC3 (-61) gives 3, 0, 3 and
                        // becomes the text \303.
                        esc.append((char) ((element >>> 6 & 3) + 48));
                        esc.append((char) ((element >>> 3 & 7) + 48));
                        element = (element & 7) + 48;
                    }
                    esc.append((char) element);
                    // Skips the shared append below, since the raw or octal text was already
                    // written.
                    continue;
            }
            esc.append(escaped);
        }
        return esc.toString();
    }
}
