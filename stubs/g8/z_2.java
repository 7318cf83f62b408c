// Stand-in for an internal class of Firebase Crashlytics (not served here; see README), under the name the app calls it by:
// a report with its session id and file.
package g8;

import java.io.File;

public final class z_2 {
    private final String sessionId;
    private final File reportFile;

    public z_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public File b() {
        return reportFile;
    }

    public String c() {
        return sessionId;
    }
}
