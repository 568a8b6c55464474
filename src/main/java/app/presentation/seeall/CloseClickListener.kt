package app.presentation.seeall

import com.torletix.tmdb.feature.presentation.fragment.see_all.SeeAllTableFragment

/** The see-all close button: finishes the host activity. */
class CloseClickListener(private val fragment: SeeAllTableFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
