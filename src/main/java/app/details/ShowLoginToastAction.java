/*
 * Tells the user that logging in is required by showing the toast_message_need_to_login text
 * through the fragment's showSnackbar. It runs as a no-argument Kotlin function and returns Unit.
 */
package app.details;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoginToastAction extends Lambda implements Function0 {
    public final DetailsTableFragment fragment;

    public ShowLoginToastAction(final DetailsTableFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Fragment.getString needs an attached context and throws IllegalStateException otherwise.
        String string = fragment.getString(R.string.toast_message_need_to_login);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_message_need_to_login)");
        // The value 3 is passed to showSnackbar as it is; this class gives it no meaning of its
        // own.
        fragment.showSnackbar(string, 3);
        return Unit.INSTANCE;
    }
}
