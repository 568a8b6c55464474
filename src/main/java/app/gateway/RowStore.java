package app.gateway;

/**
 * Every method returns Object and is keyed by a String; callers cast results.
 */
public interface RowStore {
    Object insertRow(String key, int value);

    Object updateRow(String key, int value);

    Object deleteRow(String key);

    Object countRows(String key, int value);

    Object moveRow(String key, int from, int to);

    Object findRow(String key, int value);

    Object existsRow(String key, int value);
}
