/*
 * Passes the name that fromArguments reads from the owner's arguments to itemClickListener, then
 * calls highlightOption with index 1.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class SaveNameAction(val owner: SettingsBottomSheet) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.itemClickListener.invoke(SettingsBottomSheet.fromArguments(owner.arguments).name as String)
        SettingsBottomSheet.highlightOption(owner, 1)
    }
}
