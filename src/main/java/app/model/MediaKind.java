/*
 * Five media kinds, running from PEOPLE at ordinal 0 to TV at 4.
 */
package app.model;

public enum MediaKind {
    PEOPLE,
    MOVIE,
    SEASON,
    EPISODE,
    TV
}
