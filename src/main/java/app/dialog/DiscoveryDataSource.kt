package app.dialog

import app.movie3.PersonListItem

/**
 * The click slot of the providers sheet (CastDialogFragment): a screen that reacts to a provider
 * tap sets it. Until then a tap does nothing.
 */
object DiscoveryDataSource {
    var listener: (PersonListItem, Int) -> Unit = { _, _ -> }
}
