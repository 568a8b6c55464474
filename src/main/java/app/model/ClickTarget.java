/*
 * Four numbered click targets, where CLICK_1 has ordinal 0 and CLICK_4 has ordinal 3.
 */
package app.model;

public enum ClickTarget {
    CLICK_1,
    CLICK_2,
    CLICK_3,
    CLICK_4
}
