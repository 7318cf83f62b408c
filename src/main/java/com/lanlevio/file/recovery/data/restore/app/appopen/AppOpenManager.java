/*
 * Registers itself for per-activity callbacks and for process lifecycle events, tracks the
 * activity most recently started or resumed, and caches one loaded ad together with its load time.
 * loadAd returns early while the cached ad is under four hours old. Otherwise it installs a
 * callback that stores the ad and the time it loaded, checks its arguments and that it is on the
 * main thread, and then either hands the load to an executor or sends the request directly on the
 * calling thread. isAdAvailable is the freshness test used by loadAd and by any outside caller.
 */
package com.lanlevio.file.recovery.data.restore.app.appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdDisplayCallback;
import app.ads.b_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.lanlevio.file.recovery.data.restore.app.App;

import f6.e40;
import f6.ej;
import f6.fn;
import f6.l40;
import f6.ln;
import f6.nw;
import f6.vo;

import app.tasks.d2_2;
import app.tasks.h0_2;
import app.tasks.j_2;
import app.tasks.l_2;
import app.tasks.m3_2;
import app.tasks.m_2;
import app.tasks.n3_2;
import app.tasks.t3_2;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Ad unit id used by both load paths and by the callback wrapper.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public static boolean isShowingAd;

    /**
     * Each loadAd call that gets past the freshness check replaces this with a new callback, so
     * the field holds only the latest one.
     */
    public AdDisplayCallback.AdPool loadCallback;
    public AdDisplayCallback appOpenAd = null;
    /**
     * Set to the last activity started or resumed, and set to null when any activity is destroyed,
     * even one that is not the current activity.
     */
    public Activity currentActivity;
    public final App app;

    /**
     * Epoch milliseconds of the last successful load, written together with appOpenAd; it is 0
     * before any load.
     */
    public long loadTime = 0;

    /**
     * Registration happens here, so callbacks start arriving as soon as the object is built; app
     * is dereferenced at once and must not be null.
     */
    public AppOpenManager(App app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Fires when the whole process moves to the foreground, not once per activity; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Only a fresh cached ad stops a new load; a load still in flight does not, so two quick
        // calls both request, and the later result overwrites appOpenAd.
        if (isAdAvailable()) return;
        loadCallback =
                new AdDisplayCallback.AdPool() {
                    @Override
                    public void onAdLoaded(AdDisplayCallback ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = (AdDisplayCallback) ad;
                        // This timestamp drives the four-hour window in isAdAvailable.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure both fields keep their old values, so an expired ad stays
                        // referenced while isAdAvailable still returns false.
                        Log.d("AppOpenManager", "failed to load" + loadAdError.message);
                    }
                };
        AdRequest request = getAdRequest();
        App context = this.app;
        AdDisplayCallback.AdPool callback = loadCallback;
        // These checks throw before any load starts, so loadAd must run on the UI thread even when
        // the load itself is sent to the background executor.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(AD_UNIT_ID, "adUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        ln.c(context);
        // When the flag is enabled the load is handed to a background executor.
        if ((Boolean) vo.d.j()) {
            fn backgroundLoadFlag = ln.I7;
            // Both flags must be true; otherwise control falls through to the direct request
            // below.
            if ((Boolean) m_2.d.c.a(backgroundLoadFlag)) {
                e40.b.execute(new b_2(context, AD_UNIT_ID, request, 1, callback));
                // Returning here keeps the direct path below from sending the same request a
                // second time.
                return;
            }
        }
        d2_2 requestData = request.a;
        nw adapterCreator = new nw();
        m3_2 requestConverter = m3_2.a;
        try {
            n3_2 adSize = n3_2.r();
            j_2 clientApi = l_2.f.b;
            h0_2 adManager = (h0_2) new g5.e_2(clientApi, context, adSize, AD_UNIT_ID, adapterCreator, 1)
                    .d(context, false);
            t3_2 orientation = new t3_2(1);
            // With a null manager nothing is requested and the callback never fires, so appOpenAd
            // and loadTime stay unchanged.
            if (adManager != null) {
                adManager.y1(orientation);
                adManager.f3(new ej(callback, AD_UNIT_ID));
                adManager.t3(requestConverter.a(context, requestData));
            }
        } catch (RemoteException e) {
            // The exception is logged and swallowed, and the callback is not told, so the caller
            // gets no failure signal.
            l40.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        // Uses the builder's default settings and creates a new request on every call.
        return new AdRequest(new AdRequest.Builder());
    }

    /**
     * Utility method that checks if ad exists and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // Four hours is 14,400,000 ms: an ad loaded at t=0 counts as available at t=14,399,999 and
        // not at t=14,400,000. A clock set back makes the difference negative, and the ad then
        // still counts as fresh.
        return appOpenAd != null && (new Date().getTime() - loadTime < (1000L * 60 * 60 * 4));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume update this field, so it follows whichever activity most recently
        // came to the front.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
