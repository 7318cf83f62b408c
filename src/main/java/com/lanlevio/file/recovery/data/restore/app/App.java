/*
 * Application subclass that, at process start, sets up Firebase, the Mobile Ads SDK, a fixed light
 * theme and Remote Config, then creates the AppOpenManager. It also observes the process
 * lifecycle, so each move to the foreground either shows a ready app-open ad or asks the manager
 * to load one. The public static fields are process-wide state shared with other classes: instance
 * and remoteConfig are assigned in onCreate, and configLoaded starts as FALSE. The activity
 * lifecycle callbacks only validate their arguments.
 */
package com.lanlevio.file.recovery.data.restore.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adcallback.AppOpenContentCallback;

import app.component.AdsInitListener;
import app.component.BaseSingletonApplication;
import app.component.FetchCompleteListener;

import com.lanlevio.file.recovery.data.restore.app.appopen.AppOpenManager;
import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import f6.e40;
import f6.l40;
import f6.ln;
import f6.nw;
import f6.vo;

import app.tasks.g2_2;
import app.tasks.i2_2;
import app.tasks.j2_2;
import app.tasks.m_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


public final class App extends BaseSingletonApplication implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static boolean adsInitialized;
    public static FirebaseRemoteConfig remoteConfig;
    public static boolean startInterEnabled;
    public static boolean otherInterEnabled;
    public static boolean submodulesInterEnabled;
    public static boolean splashDismissed;
    public static boolean appOpenAdShowing;
    public static App instance;
    /**
     * Starts with a non-null FALSE, so getValue() returns FALSE rather than null until something
     * sets it.
     */
    public static final MutableLiveData<Boolean> configLoaded = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Assigned only as the last step of onCreate; onMoveToForeground dereferences it after a null
     * check, relying on the process ON_START arriving after onCreate has returned.
     */
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {

        super.onCreate();
        // Assigned first after super.onCreate, so anything running later in onCreate, or
        // afterwards, can reach the application through it.
        instance = this;
        // Registers the activity callbacks below for every activity; each of them only null-checks
        // its arguments.
        registerActivityLifecycleCallbacks(this);

        // ProcessLifecycleOwner reports ON_START when the first activity of the process starts,
        // and that event drives onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Must run before FirebaseApp.getInstance() further down, which throws
        // IllegalStateException when no default app exists.
        FirebaseApp.initializeApp(this);
        // A builder with no detect or penalty calls yields a VM policy with nothing enabled,
        // replacing any earlier VM policy.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Mobile Ads SDK initialization; the second lock is only taken after the first one is released
        OnInitializationCompleteListener listener = AdsInitListener.INSTANCE;
        j2_2 initializer = j2_2.b();
        boolean startInitialization = false;
        // Under initializer.a exactly one of three outcomes happens: if c is already set, the
        // listener is only added to b; if d is set, the listener is called at once with a();
        // otherwise this caller sets c, adds the listener and becomes the one that runs the
        // start-up below.
        synchronized (initializer.a) {
            if (initializer.c) {
                initializer.b.add(listener);
            } else if (initializer.d) {
                listener.onInitializationComplete(initializer.a());
            } else {
                initializer.c = true;
                initializer.b.add(listener);
                startInitialization = true;
            }
        }
        // True only in the third case above, so callers arriving after c is set never repeat the
        // start-up.
        if (startInitialization) {
            synchronized (initializer.e) {
                try {
                    initializer.e(this);
                    initializer.f.L1(new i2_2(initializer));
                    initializer.f.K0(new nw());
                    // requireNonNull throws NullPointerException when g is null; only
                    // RemoteException is caught here, so that exception would leave onCreate.
                    Objects.requireNonNull(initializer.g);
                } catch (RemoteException e) {
                    // A RemoteException from the calls above is only logged; execution still
                    // continues to ln.c and the thread choice below.
                    l40.h("MobileAdsSettingManager initialization failed", e);
                }
                ln.c(this);
                // The start-up runs on executor e40.a with argument 0 when vo.a and ln.H7 both
                // hold, otherwise on e40.b with argument 1 when vo.b and ln.H7 both hold, and
                // otherwise synchronously through d(this) on the calling thread, which is the main
                // thread because onCreate runs there.
                if (((Boolean) vo.a.j()).booleanValue() && ((Boolean) m_2.d.c.a(ln.H7)).booleanValue()) {
                    l40.b("Initializing on bg thread");
                    e40.a.execute(new g2_2(initializer, this, listener, 0));
                } else {
                    if (((Boolean) vo.b.j()).booleanValue() && ((Boolean) m_2.d.c.a(ln.H7)).booleanValue()) {
                        e40.b.execute(new g2_2(initializer, this, listener, 1));
                    } else {
                        l40.b("Initializing on calling thread");
                        initializer.d(this);
                    }
                }
            }
        }

        int previousNightMode = AppCompatDelegate.getDefaultNightMode();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Switch the default night mode to MODE_NIGHT_NO and re-apply it to every live delegate
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            // The light theme applies whatever the system setting is.
            // setDefaultNightMode applies it to every live delegate.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // remoteConfig is static and set during onCreate. Later readers assume it is non-null.
        remoteConfig = firebaseApp.get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        // A fetch reaches the server only when the last successful fetch is more than 5 seconds
        // old; a fetch inside that window is answered from cached values.
        settings.setMinimumFetchIntervalInSeconds(5L);
        FirebaseRemoteConfigSettings configSettings = settings.build();
        // Throws if getDefault() returned null, before any other use of the instance.
        Intrinsics.checkNotNull(remoteConfig);
        remoteConfig.setConfigSettingsAsync(configSettings);
        // fetchAndActivate activates the fetched values as soon as the fetch succeeds; completion,
        // whether success or failure, goes to CONFIG_FETCH_LISTENER.
        remoteConfig.fetchAndActivate().addOnCompleteListener(FetchCompleteListener.CONFIG_FETCH_LISTENER);
        appOpenManager = new AppOpenManager(this);
    }

    /**
     * Does nothing while SplashStartActivity.interstitialShown is true. If no app-open ad is
     * showing and one is available, it attaches a new AppOpenContentCallback to the loaded ad and
     * shows it on the manager's currentActivity; in every other case, including when an ad is
     * already on screen, it logs and calls loadAd().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (SplashStartActivity.interstitialShown) return;
        AppOpenManager manager = appOpenManager;
        Intrinsics.checkNotNull(manager);
        if (!AppOpenManager.isShowingAd && manager.isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenContentCallback callback = new AppOpenContentCallback(manager);
            manager.appOpenAd.onAdLoaded(callback);
            manager.appOpenAd.showAd(manager.currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            manager.loadAd();
        }
    }

    /**
     * Like the other activity callbacks, this only throws on a null activity; no state is kept per
     * activity.
     */
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * The saved-state bundle must also be non-null and is checked under the Kotlin parameter name
     * outState.
     */
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


}
