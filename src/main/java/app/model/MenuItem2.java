/*
 * Six menu entries, running from SETTING at ordinal 0 to UPDATE at 5.
 */
package app.model;

public enum MenuItem2 {
    SETTING,
    PROFILE,
    ABOUT,
    GALLERY,
    FEEDBACK,
    UPDATE
}
