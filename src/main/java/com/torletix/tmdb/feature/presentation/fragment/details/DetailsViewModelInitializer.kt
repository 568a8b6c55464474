package com.torletix.tmdb.feature.presentation.fragment.details

import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.details2.DetailsListViewModel

/**
 * Passed to lazy, so invoke runs once on first access and hands the owner and the view model class
 * to Koin.
 */
class DetailsViewModelInitializer(private val owner: ViewModelStoreOwner) : () -> DetailsListViewModel {
    override operator fun invoke(): DetailsListViewModel {
        val kClass = DetailsListViewModel::class
        return (owner as Fragment).viewModelForClass(kClass).value
    }
}
