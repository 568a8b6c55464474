/*
 * Gives fragments a cached NavController lookup, a Snackbar shown at the top of the screen with
 * its background picked by a number code, and static helpers that write and read screen arguments
 * in a Bundle under fixed keys. The NavController is searched for once, on the first
 * getNavController call, and then reused for the fragment's lifetime. A writer and its reader must
 * share a key: putDetails, putItem and putObjectArg all write the object key, so on one bundle the
 * last call wins.
 */
package app.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.callbacks2.ExtrasReader
import app.model.AccountList
import app.model.MediaKind
import com.google.android.material.snackbar.Snackbar
import com.torletix.tmdb.R
import java.io.Serializable

// Базовый фрагмент с общими помощниками.
abstract class BaseFragment : Fragment() {

    // Ленивая ссылка на NavController.
    private val navControllerLazy = lazy<NavController> {
        // Поднимаемся по иерархии фрагментов до хоста навигации.
        var fragment: Fragment? = this
        // Each pass checks the fragment itself, then the primary navigation fragment of its
        // parent's manager, then moves up one level until parentFragment is null.
        // parentFragmentManager throws when the fragment is not attached, so the first lookup must
        // come after attachment.
        while (fragment != null) {
            if (fragment is NavHostFragment) {
                return@lazy fragment.navController
            }
            val primaryNavigationFragment = fragment.parentFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is NavHostFragment) {
                return@lazy primaryNavigationFragment.navController
            }
            fragment = fragment.parentFragment
        }
        // Reached only when no NavHostFragment was found up the chain. It needs the view to exist,
        // so a lookup before onCreateView or after onDestroyView falls through to the dialog
        // branch.
        val view = view
        if (view != null) {
            // Иначе ищем контроллер по вью фрагмента.
            return@lazy Navigation.findNavController(view)
        }
        // Диалоги лежат в отдельном окне, просто берём его декор-вью.
        val decorView = (this as? DialogFragment)?.dialog?.window?.decorView
            ?: throw IllegalStateException("Fragment $this does not have a NavController set")
        // Whichever branch succeeds, lazy keeps the result, so later calls never search again,
        // even if the hierarchy changes.
        Navigation.findNavController(decorView)
    }

    /**
     * Uses requireView and requireContext, so call it only while the view exists. color picks the
     * background: 1 black, 2 gray, 3 red.
     */
    fun showSnackbar(description: String, color: Int) {
        // Готовим Snackbar.
        val snackbar = Snackbar.make(requireView(), description, Snackbar.LENGTH_SHORT)
        snackbar.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.card_background)
        )
        snackbar.setBackgroundTint(
            // Цвет выбирается по коду 1, 2 или 3.
            when (color) {
                1 -> ContextCompat.getColor(requireContext(), R.color.black)
                2 -> ContextCompat.getColor(requireContext(), R.color.gray)
                3 -> ContextCompat.getColor(requireContext(), R.color.red)
                // A code outside 1–3 throws before anything is shown: 0 raises
                // NullPointerException, and 4, for example, raises NoWhenBranchMatchedException.
                0 -> throw NullPointerException()
                else -> throw NoWhenBranchMatchedException()
            }
        )
        // This is the message view that Snackbar.setTextColor colors, so the white set below
        // replaces card_background; !! turns a missing view into a NullPointerException.
        val snackbarTextView = snackbar.view
            .findViewById<TextView>(R.id.snackbar_text)!!

        // Only CoordinatorLayout and FrameLayout params get the new gravity; any other parent type
        // leaves the Snackbar at its default bottom position.
        val layoutParams = snackbar.view.layoutParams
        // Сдвигаем Snackbar в верхнюю часть экрана.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP
        } else if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP
        }

        // Подкрашиваем текст белым.
        snackbarTextView.setTextColor(
            ContextCompat.getColor(snackbar.context, R.color.white)
        )

        snackbarTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // Assigning the changed params back makes the view lay out again, so TOP takes effect.
        snackbar.view.layoutParams = layoutParams
        snackbar.show()
    }

    // Единая точка доступа к кэшированному NavController.
    fun getNavController(): NavController = this.navControllerLazy.value

    /**
     * The keys are private, so other code reaches these arguments only through the helpers below.
     */
    companion object Args {
        private const val MEDIA_TYPE = "extra_media_type"
        private const val EX_STRING = "extra_string"
        private const val MEDIA_ID = "extra_media_id"
        private const val EX_OBJECT = "extra_object_any"
        private const val EX_LIST_OF = "extra_list_of"
        private const val EX_LIST_TYPE = "extra_list_type"

        // Java reaches this companion as BaseFragment.args, BaseFragment.Args and BaseFragment.Companion.
        @JvmField
        val args = this

        @JvmField
        val Companion = this

        /**
         * A stored value that is not an AccountList fails the cast with ClassCastException.
         */
        @JvmStatic
        fun getListType(bundle: Bundle?): AccountList =
            ExtrasReader.read(
                bundle,
                EX_LIST_TYPE,
                "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.enums.ListType"
            ) as AccountList

        /**
         * Reads the bundle directly: a null bundle throws at !!, and a missing key gives null,
         * which the cast to String rejects.
         */
        @JvmStatic
        fun getMediaId(bundle: Bundle?): String = bundle!!.getString(MEDIA_ID) as String
        @JvmStatic
        fun getStringArg(bundle: Bundle?): String =
            ExtrasReader.read(bundle, EX_STRING, "null cannot be cast to non-null type kotlin.String") as String

        @JvmStatic
        fun getMediaType(bundle: Bundle?): MediaKind =
            ExtrasReader.read(
                bundle,
                MEDIA_TYPE,
                "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.enums.MediaType"
            ) as MediaKind

        /**
         * No cast is done here, so callers check the type themselves.
         */
        @JvmStatic
        fun getObjectArg(bundle: Bundle?): Any =
            ExtrasReader.read(bundle, EX_OBJECT, "null cannot be cast to non-null type kotlin.Any")

        /**
         * A value that does not implement Serializable fails the cast before anything is written.
         */
        @JvmStatic
        fun putObjectArg(bundle: Bundle, value: Any) {
            bundle.putSerializable(EX_OBJECT, value as Serializable)
        }

        /**
         * The concrete list class must be Serializable, as ArrayList is; any other list fails the
         * cast.
         */
        @JvmStatic
        fun putListArg(bundle: Bundle, value: List<*>) {
            bundle.putSerializable(EX_LIST_OF, value as Serializable)
        }

        @JvmStatic
        fun putMediaId(bundle: Bundle, value: String) = bundle.putString(MEDIA_ID, value)

        /**
         * A null value is written as an explicit null under the key.
         */
        @JvmStatic
        fun putMediaType(bundle: Bundle, value: MediaKind?) {
            bundle.putSerializable(MEDIA_TYPE, value)
        }

        /**
         * The String goes in through putSerializable; getStringArg reads it back from the same
         * key.
         */
        @JvmStatic
        fun putStringArg(bundle: Bundle, value: String) = bundle.putSerializable(EX_STRING, value)

        /**
         * The item a screen shows (a movie, a show, a keyword...), under the object key.
         */
        @JvmStatic
        fun putDetails(bundle: Bundle, value: Any) = putObjectArg(bundle, value)

        @JvmStatic
        fun putItem(bundle: Bundle, value: Any) = putObjectArg(bundle, value)

        /**
         * Images for the zoom screen, under the list key.
         */
        @JvmStatic
        fun putImages(bundle: Bundle, value: List<*>) = putListArg(bundle, value)

        /**
         * Shares the list key with putImages and putListArg.
         */
        @JvmStatic
        fun putImageList(bundle: Bundle, value: List<*>) = putListArg(bundle, value)

        /**
         * The object argument, or null when there is none.
         */
        @JvmStatic
        fun getExtraValue(bundle: Bundle?): Any? = bundle?.get(EX_OBJECT)

        /**
         * The id of the media a screen was opened for, handed on to the screens it opens.
         */
        @JvmStatic
        fun mediaSource(bundle: Bundle?): String = getMediaId(bundle)

        /**
         * A null id becomes the text "null", and 42 becomes "42".
         */
        @JvmStatic
        fun formatMediaId(mediaId: Any?): String = mediaId.toString()
    }
}
