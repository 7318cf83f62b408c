// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the client API that creates ad managers and loaders.
package app.tasks;

public final class j_2 {
}
