/*
 * Supplies a fresh GalleryAdapter on each call, serving as a lazy initializer.
 */
package com.torletix.tmdb.feature.presentation.fragment.gallery

import app.gallery2.GalleryAdapter

internal object GalleryAdapterProvider : () -> GalleryAdapter {
    override fun invoke(): GalleryAdapter {
        return GalleryAdapter()
    }
}
