// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the holder of the flag store.
package app.tasks;

import f6.ln;

public final class m_2 {
    public static final m_2 d = new m_2();

    public final ln c = new ln();
}
