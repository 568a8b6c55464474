package app.gateway;

import app.model.ContentKind;
import app.model.MediaKind;
import app.model2.Rating;

/**
 * Every method returns Object; enable and disable share one signature, with an explicit boolean
 * passed to each call.
 */
public interface AlarmScheduler {
    Object scheduleRepeat(int id, int number, int count, ContentKind contentKind);

    Object scheduleTask(int id, int number, int count, Rating rating, ContentKind contentKind);

    Object enableAlarm(int id, MediaKind mediaKind, boolean enabled);

    Object disableAlarm(int id, MediaKind mediaKind, boolean enabled);
}
