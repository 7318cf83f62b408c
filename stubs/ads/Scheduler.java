// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: an executor that runs scheduled ad tasks.
package ads;

public interface Scheduler extends java.util.concurrent.Executor {
}
