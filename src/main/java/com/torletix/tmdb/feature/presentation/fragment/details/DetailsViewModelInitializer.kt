package com.torletix.tmdb.feature.presentation.fragment.details

import androidx.activity.l_2
import androidx.lifecycle.ViewModelStoreOwner
import app.details2.DetailsListViewModel

/**
 * Passed to lazy, so invoke runs once on first access and hands the owner and the view model class
 * to l_2.q.
 */
class DetailsViewModelInitializer(private val owner: ViewModelStoreOwner) : () -> DetailsListViewModel {
    override operator fun invoke(): DetailsListViewModel {
        val kClass = DetailsListViewModel::class
        return l_2.q(owner, kClass)
    }
}
