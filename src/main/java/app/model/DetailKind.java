/*
 * Two detail kinds, IMAGE and LANGUAGE; reordering them changes their ordinals.
 */
package app.model;

public enum DetailKind {
    IMAGE,
    LANGUAGE
}
