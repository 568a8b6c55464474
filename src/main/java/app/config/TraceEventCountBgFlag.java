package app.config;

/** Controls the number of trace events allowed for a particular trace while in background. */
public final class TraceEventCountBgFlag extends androidx.fragment.app.t_2 {
  /**
   * Only B and y are overridden here, so z is inherited unchanged.
   */
  public static TraceEventCountBgFlag instance = null;

  @Override
  public final String B() {
    return "fpr_rl_trace_event_count_bg";
  }

  @Override
  public final String y() {
    return "com.google.firebase.perf.TraceEventCountBackground";
  }
}
