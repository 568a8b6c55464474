/*
 * Passes the description that fromArguments reads from the owner's arguments to itemClickListener,
 * then calls highlightOption with index 2.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class SaveDescriptionAction(val owner: SettingsBottomSheet) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.itemClickListener.invoke(SettingsBottomSheet.fromArguments(owner.arguments).description as String)
        SettingsBottomSheet.highlightOption(owner, 2)
    }
}
