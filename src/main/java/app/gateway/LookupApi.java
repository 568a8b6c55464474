package app.gateway;

/**
 * Both lookups return Object, one by String name, one by int id.
 */
public interface LookupApi {
    Object findByName(String name);

    Object findById(int id);
}
