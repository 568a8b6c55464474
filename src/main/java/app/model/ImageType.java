/*
 * Four image types: background, profile, poster and random, with ordinals 0 to 3.
 */
package app.model;

public enum ImageType {
    BACKGROUND,
    PROFILE,
    POSTER,
    RANDOM
}
