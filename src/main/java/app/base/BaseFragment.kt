package app.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.callbacks2.ExtrasReader
import app.model.AccountList
import app.model.MediaKind
import b0.a_2
import com.google.android.material.snackbar.Snackbar
import com.torletix.tmdb.R
import i4.m8_2
import java.io.Serializable
import k1.a0_2
import k1.h_2

// Базовый фрагмент с общими помощниками.
abstract class BaseFragment : Fragment() {

    // Ленивая ссылка на NavController.
    private val navControllerLazy = lazy<h_2> {
        // Поднимаемся по иерархии фрагментов до хоста навигации.
        var fragment: Fragment? = this
        // The first NavHostFragment found wins: this fragment, an ancestor, or the primary
        // navigation fragment of any level's manager. The view lookup below runs only when the
        // whole parent chain has none.
        while (fragment != null) {
            if (fragment is NavHostFragment) {
                return@lazy fragment.n0 as h_2
            }
            val primaryNavigationFragment = fragment.m().x
            if (primaryNavigationFragment is NavHostFragment) {
                return@lazy primaryNavigationFragment.n0 as h_2
            }
            fragment = fragment.M
        }
        // Reached only after the parent chain is exhausted. Before the view exists, the dialog
        // window is the last option; otherwise this throws.
        val view = W
        if (view != null) {
            // Иначе ищем контроллер по вью фрагмента.
            return@lazy a0_2.b(view)
        }
        // Диалоги лежат в отдельном окне, просто берём его декор-вью.
        val decorView = (this as? DialogFragment)?.y0?.window?.decorView
            ?: throw IllegalStateException("Fragment $this does not have a NavController set")
        a0_2.b(decorView)
    }

    /**
     * color must be 1, 2 or 3. Any other value, 0 included, throws before the snackbar is shown.
     */
    fun showSnackbar(description: String, color: Int) {
        // Готовим Snackbar.
        val snackbar = Snackbar.k(V(), description, 0)
        snackbar.m(
            // Используем заранее заданный фон.
            a_2.d_2.a(U(), R.color.card_background)
        )
        snackbar.l(
            // Цвет выбирается по коду 1, 2 или 3.
            when (color) {
                1 -> a_2.d_2.a(U(), R.color.black)
                2 -> a_2.d_2.a(U(), R.color.gray)
                3 -> a_2.d_2.a(U(), R.color.red)
                0 -> throw NullPointerException()
                else -> throw m8_2(null as android.support.v4.media.a_2?)
            }
        )
        val snackbarTextView = snackbar.c
            .findViewById<TextView>(R.id.snackbar_text)

        val layoutParams = snackbar.c.layoutParams
        // Сдвигаем Snackbar в верхнюю часть экрана.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.c = Gravity.TOP
        } else if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP
        }

        // Подкрашиваем текст белым.
        snackbarTextView.setTextColor(
            a_2.d_2.a(snackbar.b, R.color.white)
        )

        snackbarTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // The params were changed in place. Setting them again makes the view lay out with top
        // gravity.
        snackbar.c.layoutParams = layoutParams
        snackbar.n()
    }

    // Единая точка доступа к кэшированному NavController.
    fun getNavController(): h_2 = this.navControllerLazy.value

    companion object Args {
        private const val MEDIA_TYPE = "extra_media_type"
        private const val EX_STRING = "extra_string"
        private const val MEDIA_ID = "extra_media_id"
        private const val EX_OBJECT = "extra_object_any"
        private const val EX_LIST_OF = "extra_list_of"
        private const val EX_LIST_TYPE = "extra_list_type"

        fun getListType(bundle: Bundle?): AccountList =
            ExtrasReader.read(
                bundle,
                EX_LIST_TYPE,
                "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.enums.ListType"
            ) as AccountList

        /**
         * A null bundle or a missing id throws: the !! fails on the bundle, and the cast to String
         * fails on a null value.
         */
        fun getMediaId(bundle: Bundle?): String = bundle!!.getString(MEDIA_ID) as String
        fun getStringArg(bundle: Bundle?): String =
            ExtrasReader.read(bundle, EX_STRING, "null cannot be cast to non-null type kotlin.String") as String

        fun getMediaType(bundle: Bundle?): MediaKind =
            ExtrasReader.read(
                bundle,
                MEDIA_TYPE,
                "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.enums.MediaType"
            ) as MediaKind

        fun getObjectArg(bundle: Bundle?): Any =
            ExtrasReader.read(bundle, EX_OBJECT, "null cannot be cast to non-null type kotlin.Any")

        /**
         * value must implement Serializable or this cast throws ClassCastException.
         */
        fun Bundle.putObjectArg(value: Any) {
            this.putSerializable(EX_OBJECT, value as Serializable)
        }

        fun Bundle.putListArg(value: List<*>) {
            this.putSerializable(EX_LIST_OF, value as Serializable)
        }

        fun Bundle.putMediaId(value: String) = this.putString(MEDIA_ID, value)

        /**
         * Null is accepted here, but getMediaType casts to a non-null MediaKind, so reading it
         * back fails.
         */
        fun Bundle.putMediaType(value: MediaKind?) {
            this.putSerializable(MEDIA_TYPE, value)
        }

        /**
         * Stored with putSerializable; getStringArg reads it back through ExtrasReader under the
         * same key.
         */
        fun Bundle.putStringArg(value: String) = this.putSerializable(EX_STRING, value)
    }
}
