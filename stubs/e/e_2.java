// Stand-in for an internal class of the dynamite loader (not public; see README), under the name the
// app calls it by: the cursor source that CursorHolder may be built from.
package e;

public final class e_2 {
}
