package app.gateway;

/**
 * Every method returns Object and takes a String key; callers cast each result.
 */
public interface CounterApi {
    Object incrementCounter(String key, int value);

    Object decrementCounter(String key, int value);

    Object setCounter(String key, int value);

    Object resetCounter(String key, int value);

    Object getCounter(String key);
}
