package app.list

/** The row click actions under the names PeopleAdapter builds them by. */
typealias PosterClickAction = ItemClickActionTwo
typealias MovieClickAction = ItemClickAction
typealias TvClickAction = ItemClickActionThree
