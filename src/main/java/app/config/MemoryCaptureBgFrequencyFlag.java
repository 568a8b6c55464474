package app.config;

/**
 * Controls interval (in millis) in which the memory information is captured while the app is in
 * background.
 */
public final class MemoryCaptureBgFrequencyFlag extends androidx.fragment.app.t_2 {
  /**
   * Starts null and this class never assigns it, so whatever shares the instance must set it.
   */
  public static MemoryCaptureBgFrequencyFlag instance = null;

  @Override
  public final String B() {
    return "fpr_session_gauge_memory_capture_frequency_bg_ms";
  }

  @Override
  public final String y() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
  }

  /**
   * Like the other two keys, this one ends in _bg_ms, marking a background interval in
   * milliseconds.
   */
  @Override
  public final String z() {
    return "sessions_memory_capture_frequency_bg_ms";
  }
}
