/*
 * Asks the user to confirm removing a wish list entry: for a long-pressed position it shows a
 * message dialog whose description depends on whether the list holds people or media, and hands
 * that position to the confirm action.
 */
package app.wishlist

import android.os.Bundle
import com.torletix.tmdb.R
import app.dialog.MessageDialog
import app.model.AccountList as ListType

class DeleteConfirmHandler(private val fragment: WishListFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val dialog = MessageDialog()
        val listType = fragment.arguments?.getSerializable("extra_list_type") as ListType
        val message = if (listType == ListType.PERSON) {
            R.string.dialog_message_description_delete_people
        } else {
            R.string.dialog_message_description_delete_media
        }
        val description = fragment.getString(message)

        dialog.show(fragment.requireActivity().supportFragmentManager, "")
        val title = fragment.getString(R.string.dialog_message_title_delete)
        dialog.setArguments(Bundle().apply {
            putSerializable("extra_message_description", description)
            putSerializable("extra_message_title", title)
        })
        // The position captured here identifies which item the confirm action works on.
        dialog.onConfirm = ItemClickAction(fragment, position)
    }
}
