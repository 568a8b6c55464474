/*
 * Five filter kinds; OpenCustomFilterAction puts GTE into its intent as the item type.
 */
package app.model;

public enum DiscoverFilter {
    NETWORK,
    COMPANY,
    GENDER,
    TRAILER,
    GTE,
}
