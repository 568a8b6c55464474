/*
 * No-argument function object for the dialog's confirm button: invoking it runs the dialog's
 * onConfirm callback, when one is set, then dismisses the dialog.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * MessageDialog's confirm button: runs onConfirm, then closes the dialog.
 */
public final class ConfirmClickAction extends Lambda implements Function0 {
    public final MessageDialog dialog;

    public ConfirmClickAction(MessageDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        Function0<Unit> onConfirm = dialog.getOnConfirm();
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        // The dialog closes even when no onConfirm is set.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
