/*
 * Text watcher that passes the title field's current text to the owning EditListDialog's name
 * counter after each edit.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public final class TitleTextWatcher implements TextWatcher {
    public final EditListDialog owner;

    public TitleTextWatcher(EditListDialog editListDialog) {
        this.owner = editListDialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Text longer than 180 characters skips the update, so the counter keeps its last shown
        // value.
        if (String.valueOf(s).length() <= 180) {
            this.owner.updateNameCounter(String.valueOf(s));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
