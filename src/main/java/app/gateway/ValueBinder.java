package app.gateway;

import app.model.MediaKind;

/**
 * The single method returns Object; callers cast the result to what they expect.
 */
public interface ValueBinder {
    Object bindValue(MediaKind mediaKind, int id, String value);
}
