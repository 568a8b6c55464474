package observer

import android.view.View
import androidx.lifecycle.Observer
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsListFragment

/** Observer of a screen's loading flag, by kind. Kind 15: a details list page's progress bar. */
class StateObserver(private val target: Any, private val kind: Int) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        when (kind) {
            15 -> (target as DetailsListFragment).binding?.loading?.root?.visibility =
                if (value) View.VISIBLE else View.GONE
        }
    }
}
