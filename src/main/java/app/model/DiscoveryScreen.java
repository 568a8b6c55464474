/*
 * The four screens that the discovery click actions start DiscoveryActivity on.
 */
package app.model;

public enum DiscoveryScreen {
    GENERAL_CATEGORY,
    SEARCH_MULTI,
    CUSTOM_FILTER,
    SEE_ALL,
}
