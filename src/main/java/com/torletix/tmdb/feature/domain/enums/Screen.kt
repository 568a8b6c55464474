package com.torletix.tmdb.feature.domain.enums

import app.model.DetailSection

/** The kind of list page a fragment shows (its "extra_category_type" argument): the details list pages and the person page's tabs. */
enum class Screen {
    CAST,
    SUGGESTIONS,
    SEASONS,
    RECOMMENDATIONS,
    SIMILAR_MOVIE,
    REVIEWS,
    TRAILERS,
    KEYWORD,
    MOVIES_LINED,
    TV_LINED,
    CREDITS_LINED,
    IMAGES_GRID;

    companion object {
        /**
         * The page for a category argument: a Screen as is, a details section (as the details
         * table and its keyword taps pass them) by its page. Anything else throws.
         */
        @JvmStatic
        fun of(value: Any?): Screen = when (value) {
            is Screen -> value
            DetailSection.CREW -> CAST
            DetailSection.KEYWORD -> KEYWORD
            DetailSection.RECOMMEND -> RECOMMENDATIONS
            DetailSection.SIMILAR -> SIMILAR_MOVIE
            DetailSection.REVIEW -> REVIEWS
            DetailSection.SEASON -> SEASONS
            DetailSection.TRAILER -> TRAILERS
            else -> throw IllegalArgumentException("No list page for $value")
        }
    }
}
