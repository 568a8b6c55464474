package app.list;

/**
 * Row data for the lists built with BaseViewHolder. The abstract base has four final subclasses,
 * and each instance is passed to a holder's click listener along with its position. Every field is
 * final and set once in the constructor, so instances do not change after creation.
 */
public abstract class ListItem {

    /**
     * Same nine fields, and the same constructor order, as CastItem, but a separate type, so code
     * that branches on the subclass treats the two apart.
     */
    public static final class CreditItem extends ListItem {
        public final String backdrop;
        public final String character;
        public final String id;
        public final String image;
        public final String overview;
        public final int position;
        public final float rating;
        public final String releaseDate;
        public final String title;

        /**
         * Seven String parameters come first in a row, so swapping two of them still type-checks.
         * Keep the order id, image, backdrop, title, releaseDate, overview, character, then rating
         * and position.
         */
        public CreditItem(String id, String image, String backdrop, String title, String releaseDate, String overview, String character, float rating, int position) {
            this.id = id;
            this.image = image;
            this.backdrop = backdrop;
            this.title = title;
            this.releaseDate = releaseDate;
            this.overview = overview;
            this.character = character;
            this.rating = rating;
            this.position = position;
        }
    }

    /**
     * Row holding a single url string.
     */
    public static final class UrlItem extends ListItem {
        public final String url;

        public UrlItem(String id, String url) {
            this.url = url;
        }
    }

    /**
     * Constructor order matches CreditItem even though the field declarations list backdrop later.
     */
    public static final class CastItem extends ListItem {

        public final String character;
        public final String id;
        public final String image;
        public final String overview;
        public final int position;
        public final float rating;
        public final String releaseDate;
        public final String backdrop;
        public final String title;

        public CastItem(String id, String image, String backdrop, String title, String releaseDate, String overview, String character, float rating, int position) {
            this.id = id;
            this.image = image;
            this.backdrop = backdrop;
            this.title = title;
            this.releaseDate = releaseDate;
            this.overview = overview;
            this.character = character;
            this.rating = rating;
            this.position = position;
        }
    }

    /**
     * Text row pairing an overview string with its label.
     */
    public static final class OverviewItem extends ListItem {
        public final String overview;
        public final String label;

        public OverviewItem(String overview, String label) {
            this.overview = overview;
            this.label = label;
        }
    }
}
