// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: a sign-in request.
package q6;

public final class j_2 {
    public final int version;
    public final x5.b0_2 request;

    public j_2(int version, x5.b0_2 request) {
        this.version = version;
        this.request = request;
    }
}
