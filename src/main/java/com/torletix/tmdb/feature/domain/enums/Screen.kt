package com.torletix.tmdb.feature.domain.enums

/**
 * The kind of list a page shows: the person page's tabs (movies, shows, biography, images) and the
 * details list pages.
 */
enum class Screen {
    MOVIES_LINED,
    TV_LINED,
    CREDITS_LINED,
    IMAGES_GRID,
    CAST,
    SUGGESTIONS,
    SEASONS,
    RECOMMENDATIONS,
    SIMILAR_MOVIE,
    REVIEWS,
    TRAILERS,
    KEYWORD
}
