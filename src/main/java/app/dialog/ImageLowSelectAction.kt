/*
 * Handles the sheet's first option tap: reports the Triple's first value and highlights row zero.
 */
package app.dialog

class ImageLowSelectAction(
    private val owner: SettingsBottomSheet
) : () -> Unit {
    override fun invoke() {
        with(owner) {
            itemClickListener(SettingsBottomSheet.getInformation(arguments).first as String)
            highlightOption(0)
        }
    }
}
