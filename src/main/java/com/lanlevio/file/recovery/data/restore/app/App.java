package com.lanlevio.file.recovery.data.restore.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.t_2;

import adcallback.AppOpenContentCallback;

import app.component.AdsInitListener;
import app.component.BaseSingletonApplication;
import app.component.FetchCompleteListener;

import com.lanlevio.file.recovery.data.restore.app.appopen.AppOpenManager;
import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity;

import d9.c_2;
import d9.h_2;
import d9.l_2;

import f6.e40;
import f6.l40;
import f6.ln;
import f6.nw;
import f6.vo;

import app.tasks.g2_2;
import app.tasks.i2_2;
import app.tasks.j2_2;
import app.tasks.m_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import v7.d_2;

/**
 * Receives ON_START through the annotated onMoveToForeground; the activity callbacks are
 * registered in onCreate.
 */
public final class App extends BaseSingletonApplication implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static boolean adsInitialized;
    public static c_2 configClient;
    public static boolean splashDismissed;
    public static boolean appOpenAdShowing;
    public static final App INSTANCE = null;
    /**
     * Starts as FALSE, so observers read a defined value before any update is posted.
     */
    public static final MutableLiveData<Boolean> foregroundState = new MutableLiveData<>(Boolean.FALSE);

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {

        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        t_2.y.v.a(this);
        d_2.e(this);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Mobile Ads SDK initialization; the second lock is only taken after the first one is released
        AdsInitListener listener = AdsInitListener.INSTANCE;
        j2_2 initalizer = j2_2.b();
        // Set only when this call claimed initialization. The work then runs after the first lock
        // has been released.
        boolean startInitialization = false;
        // Under this lock, exactly one caller finds neither c nor d set, sets c and starts the
        // work. Other callers either queue the listener in b or, once d is set, get a() passed to
        // it immediately.
        synchronized (initalizer.a) {
            if (initalizer.c) {
                initalizer.b.add(listener);
            } else if (initalizer.d) {
                listener.a(initalizer.a());
            } else {
                initalizer.c = true;
                initalizer.b.add(listener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (initalizer.e) {
                try {
                    initalizer.e(this);
                    initalizer.f.L1(new i2_2(initalizer));
                    initalizer.f.K0(new nw());
                    Objects.requireNonNull(initalizer.g);
                    Objects.requireNonNull(initalizer.g);
                } catch (RemoteException e) {
                    l40.h("MobileAdsSettingManager initialization failed", e);
                }
                ln.c(this);
                // There are three paths: executor a, executor b, or inline on the calling thread,
                // which is main for Application.onCreate. Both executor paths also require ln.H7
                // to be true.
                if (((Boolean) vo.a.j()).booleanValue() && ((Boolean) m_2.d.c.a(ln.H7)).booleanValue()) {
                    l40.b("Initializing on bg thread");
                    e40.a.execute(new g2_2(initalizer, this, listener, 0));
                } else {
                    if (((Boolean) vo.b.j()).booleanValue() && ((Boolean) m_2.d.c.a(ln.H7)).booleanValue()) {
                        e40.b.execute(new g2_2(initalizer, this, listener, 1));
                    } else {
                        l40.b("Initializing on calling thread");
                        initalizer.d(this);
                    }
                }
            }
        }

        int previousNightMode = AppCompatDelegate.sDefaultNightMode;
        g1_2.a = true;
        // Switch the default night mode to 1 and re-apply it to every live delegate
        if (AppCompatDelegate.sDefaultNightMode != 1) {
            // 1 is MODE_NIGHT_NO, so the light theme applies whatever the system setting is.
            AppCompatDelegate.sDefaultNightMode = 1;
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                // Each entry is a weak reference: delegates of collected activities come back null
                // and are skipped. The lock keeps the list stable while it is iterated.
                for (WeakReference<AppCompatDelegate> reference : AppCompatDelegate.sActivityDelegates) {
                    AppCompatDelegate delegate = reference.get();
                    if (delegate != null) {
                        delegate.applyDayNight();
                    }
                }
            }
        }

        d_2 firebaseApp = d_2.b();
        firebaseApp.a();
        // configClient is static and set during onCreate. Later readers assume it is non-null.
        configClient = firebaseApp.d.a(l_2.class).c();
        h_2.b_2 settings = new h_2.b_2();
        settings.a = 5L;
        h_2 configSettings = new h_2(settings, null);
        c_2 client = configClient;
        // checkNotNull throws NullPointerException if the lookup yielded null, which aborts
        // startup.
        Intrinsics.checkNotNull(client);
        r6.l_2.c(client.b, new d9.a_2(client, configSettings));
        c_2 activeClient = configClient;
        Intrinsics.checkNotNull(activeClient);
        activeClient.a().c(FetchCompleteListener.CASE_0);
        // Created last in onCreate, so onMoveToForeground can assert that the manager is non-null.
        appOpenManager = new AppOpenManager(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (SplashStartActivity.interstitialShown) return;
        AppOpenManager manager = appOpenManager;
        Intrinsics.checkNotNull(manager);
        // isShowingAd is static, so at most one app-open ad is shown at a time across the process.
        if (!AppOpenManager.isShowingAd && manager.isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenContentCallback callback = new AppOpenContentCallback(manager);
            manager.appOpenAd.a(callback);
            manager.appOpenAd.b(manager.currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When an ad is already showing or none is ready, a fetch is requested so a later
            // foreground event has one available.
            manager.fetchAd();
        }
    }

    /**
     * These callbacks only enforce non-null arguments and keep no per-activity state.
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

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The framework calls this bundle outState, which is the name used in the null message.
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


}
