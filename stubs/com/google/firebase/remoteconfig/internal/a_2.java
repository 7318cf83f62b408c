// Stand-in for Firebase Remote Config (not served here; see README): the fetch handler (internal), under the name the app calls it by.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    /** Back-off after failed fetches, in minutes. */
    public static final int[] j_3 = {2, 4, 8, 16, 32, 64, 128, 256};

    /** One fetch's response. */
    public static class a_3 {
        public final int status;
        public final e9.e_2 configs;

        public a_3(int status, e9.e_2 configs) {
            this.status = status;
            this.configs = configs;
        }
    }
}
