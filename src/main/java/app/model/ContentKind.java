/*
 * Three content kinds: episode, movie and TV, with ordinals 0 to 2.
 */
package app.model;

public enum ContentKind {
    EPISODE,
    MOVIE,
    TV
}
