package app.config;

/** Controls max number of minutes that a session can last. */
public final class MaxSessionDurationFlag extends androidx.fragment.app.t_2 {
  /**
   * Starts null and this class never assigns it, so whatever shares the instance must set it.
   */
  public static MaxSessionDurationFlag instance = null;

  @Override
  public final String B() {
    return "fpr_session_max_duration_min";
  }

  @Override
  public final String y() {
    return "com.google.firebase.perf.SessionsMaxDurationMinutes";
  }

  @Override
  public final String z() {
    return "sessions_max_length_minutes";
  }
}
