package app.gateway;

/**
 * Both methods return Object and take the same page argument last; callers cast results.
 */
public interface RecordApi {
    Object createRecord(String name, Integer number, String text, Boolean flag, String label, int page);

    Object updateRecord(String name, Integer number, Integer otherNumber, String text, Boolean flag, String label, int page);
}
