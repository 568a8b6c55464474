package app.config;

/**
 * Controls interval (in millis) in which the memory information is captured while the app is in
 * foreground.
 */
public final class MemoryCaptureFgFrequencyFlag extends androidx.fragment.app.t_2 {
  /**
   * Starts null and this class never assigns it, so whatever shares the instance must set it.
   */
  public static MemoryCaptureFgFrequencyFlag instance = null;

  @Override
  public final String B() {
    return "fpr_session_gauge_memory_capture_frequency_fg_ms";
  }

  @Override
  public final String y() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
  }

  /**
   * This is the foreground counterpart of the background flag, so keep the _fg_ and _bg_ keys
   * distinct.
   */
  @Override
  public final String z() {
    return "sessions_memory_capture_frequency_fg_ms";
  }
}
