// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the flag values in force (defaults unless set).
package app.tasks;

import ads.Flag;
import ads.Flags;

import java.util.HashMap;
import java.util.Map;

public final class Settings {
    public static final Settings instance = new Settings();

    public final Map<Flag, Object> flagValues = new HashMap<>();

    private Settings() {
        for (Flag flag : new Flag[] {Flags.METADATA_EVENTS_ENABLED, Flags.ADAPTER_INIT_TIMEOUT_SECONDS,
                Flags.ADAPTER_INIT_REPORTING_ENABLED, Flags.ADAPTER_INIT_REPORTING_SUPPRESSED}) {
            flagValues.put(flag, flag.defaultValue);
        }
    }
}
