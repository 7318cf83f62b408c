// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// what a native loader was given: its listeners (none for the fallback loader).
package app.tasks;

import f6.az;
import f6.xp;

public final class s2_2 {
    public az nativeListener;
    public f3_2 adListener;
    public xp options;
}
