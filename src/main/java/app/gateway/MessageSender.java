package app.gateway;

/**
 * The single method returns Object; callers cast the result to what they expect.
 */
public interface MessageSender {
    Object sendMessage(String key, String value, int id);
}
