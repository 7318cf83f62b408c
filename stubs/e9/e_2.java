// Stand-in for Firebase Remote Config (not served here; see README): the fetched config container (internal), under the name the app calls it by.
package e9;

import java.util.Collections;
import java.util.Map;

public class e_2 {
    public final Map<String, String> configs;

    public e_2(Map<String, String> configs) {
        this.configs = Collections.unmodifiableMap(configs);
    }
}
