/*
 * Seven account list categories; the declaration order fixes each constant's ordinal.
 */
package app.model;

public enum AccountList {
    FAVORITE,
    WISHLIST,
    RATED,
    PERSON,
    COLLECT,
    RECOMMEND,
    HISTORY
}
