// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: an API client as the API manager holds it: the client and its listener
// registrations (kept by key identity).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

import gms.signin.ListenerKey;
import gms.signin.ListenerRegistration;

import java.util.IdentityHashMap;
import java.util.Map;

public final class d_2<O> {
    public final Api.Client r;
    public final Map<ListenerKey<?>, ListenerRegistration> v = new IdentityHashMap<>();

    public d_2(Api.Client client) {
        this.r = client;
    }
}
