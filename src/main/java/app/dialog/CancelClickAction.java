/*
 * Kotlin no-argument function object for the dialog's cancel button: invoking it dismisses the
 * dialog and returns Unit, as a Kotlin () -> Unit caller expects.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * MessageDialog's cancel button: closes the dialog without confirming.
 */
public final class CancelClickAction extends Lambda implements Function0 {
    public final MessageDialog dialog;

    public CancelClickAction(MessageDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
