/*
 * Supplies two fixed key strings for the trace sampling percentage flag through its base class's
 * overrides B and y.
 */
package app.config;

/** Controls the sampling percentage for all traces. */
public final class TraceSamplingRateFlag extends androidx.fragment.app.t_2 {
  public static TraceSamplingRateFlag instance = null;

  @Override
  public final String B() {
    return "fpr_vc_trace_sampling_rate";
  }

  @Override
  public final String y() {
    return "com.google.firebase.perf.TraceSamplingRate";
  }
}
