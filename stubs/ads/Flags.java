// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the flags TaskRunnable reads.
package ads;

public final class Flags {
    public static final Flag METADATA_EVENTS_ENABLED = new Flag(Boolean.TRUE);
    public static final Flag ADAPTER_INIT_TIMEOUT_SECONDS = new Flag(30L);
    public static final Flag ADAPTER_INIT_REPORTING_ENABLED = new Flag(Boolean.TRUE);
    public static final Flag ADAPTER_INIT_REPORTING_SUPPRESSED = new Flag(Boolean.FALSE);
}
