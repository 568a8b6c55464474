package app.observer

import android.view.View
import androidx.lifecycle.Observer
import com.torletix.tmdb.feature.presentation.fragment.collection.CollectionFragment

/** Shows the screen's progress bar while its loading flag is true. */
internal class ViewStateObserver(private val fragment: CollectionFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding?.loading?.root?.visibility = if (value) View.VISIBLE else View.GONE
    }
}
