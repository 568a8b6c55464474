/*
 * Text watcher that passes the description field's current text to the owning EditListDialog's
 * counter after each edit.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public final class DescriptionTextWatcher implements TextWatcher {
    public final EditListDialog owner;

    public DescriptionTextWatcher(EditListDialog editListDialog) {
        owner = editListDialog;
    }

    public final void afterTextChanged(Editable editable) {
        // Text longer than 180 characters skips the update, so the counter keeps its last shown
        // value.
        if (String.valueOf(editable).length() <= 180) {
            owner.updateDescriptionCounter(String.valueOf(editable));
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
