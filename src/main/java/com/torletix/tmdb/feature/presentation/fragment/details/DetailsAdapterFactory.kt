/*
 * Creates a fresh DetailsListAdapter on each call; used as a lazy initializer.
 */
package com.torletix.tmdb.feature.presentation.fragment.details

import app.details.adapter.DetailsListAdapter

object DetailsAdapterFactory : () -> DetailsListAdapter {
    override fun invoke(): DetailsListAdapter {
        return DetailsListAdapter()
    }
}
