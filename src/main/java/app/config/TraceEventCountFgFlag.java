package app.config;

/** Controls the number of trace events allowed for a particular trace while in foreground. */
public final class TraceEventCountFgFlag extends androidx.fragment.app.t_2 {
  /**
   * Only B and y are overridden, as in the background event count flag.
   */
  public static TraceEventCountFgFlag instance = null;

  @Override
  public final String B() {
    return "fpr_rl_trace_event_count_fg";
  }

  @Override
  public final String y() {
    return "com.google.firebase.perf.TraceEventCountForeground";
  }
}
