// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the mediation adapter creator (no adapters here).
package f6;

public final class nw {
}
