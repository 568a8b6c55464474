/*
 * Supplies three fixed key strings for the session sampling percentage flag through its base
 * class's overrides B, y and z.
 */
package app.config;

/** Controls the session sampling percentage. */
public final class SessionSamplingRateFlag extends androidx.fragment.app.t_2 {
  public static SessionSamplingRateFlag instance = null;

  @Override
  public final String B() {
    return "fpr_vc_session_sampling_rate";
  }

  @Override
  public final String y() {
    return "com.google.firebase.perf.SessionSamplingRate";
  }

  @Override
  public final String z() {
    return "sessions_sampling_percentage";
  }
}
