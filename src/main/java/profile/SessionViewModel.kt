package profile

import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment

/**
 * The fragment's AuthViewModel, read as a property by the observer blocks.
 */
internal val ProfileFragment.sessionViewModel
    get() = getSessionViewModel()
