package hc

/** A tile of the general grid: a company or network (Span), or a genre (Gender). */
sealed class GeneralViewItem {
    /** A company or network: its TMDB id (the discover filter value), name and logo path. */
    data class Span(@JvmField val extraInteger: Int, @JvmField val title: String, @JvmField val imagePath: String?) : GeneralViewItem() {
        /** The name the opened list shows. */
        @JvmField
        val id: String = title
    }

    /** A genre: its TMDB id as text and its name. */
    data class Gender(@JvmField val numericId: String, @JvmField val name: String) : GeneralViewItem() {
        /** The name the opened list shows. */
        @JvmField
        val id: String = name
    }
}
