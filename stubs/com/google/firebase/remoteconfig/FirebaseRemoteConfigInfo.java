// Stand-in for Firebase Remote Config (not served here; see README): what the config was set up with.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigSettings getConfigSettings();
}
