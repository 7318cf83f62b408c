/*
 * Tests cover banner, interstitial, native and app-open ad loading, plus the remote-config flags,
 * through AdManager, AppOpenManager, the splash callbacks and App statics. Most of this state
 * lives in static fields, so noAdHeld clears it before each test and some tests reset flags at the
 * end. Loads and callbacks are posted to the main looper, so tests call idle before checking
 * results. One test steps the looper task by task to see a state that lasts only between two
 * tasks.
 */
package com.lanlevio.file.recovery.data.restore.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Tasks;
import com.lanlevio.file.recovery.data.restore.app.appopen.AppOpenManager;
import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import ads.AdManager;
import ads.BannerAdListener;
import app.component.FetchCompleteListener;
import app.splash.InterstitialLoadCallback;
import app.splash.StartActivityAdCallback;

@RunWith(RobolectricTestRunner.class)
public class AdsAndFlagsTest {
    private static void idle() {
        // Runs the main-looper tasks that are due, which is where ad loads and callbacks finish.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void noAdHeld() {
        // These statics outlive a test, so an ad or flag held from one test would change the next
        // one's path.
        AdManager.interstitialAd = null;
        AdManager.interstitialLoading = false;
        SplashStartActivity.interstitialShown = false;
        AppOpenManager.isShowingAd = false;
    }

    private static AdSize bannerSize(String qualifiers) {
        // The qualifiers set the screen size in dp, which the adaptive banner size follows.
        RuntimeEnvironment.setQualifiers(qualifiers);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        // The container starts hidden so that the check after idle proves a load made it visible.
        container.setVisibility(View.GONE);
        AdManager.loadBanner(activity, container, "unit-1");
        AdView adView = (AdView) container.getChildAt(0);
        assertEquals("unit-1", adView.getAdUnitId());
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        return adView.getAdSize();
    }

    @Test
    public void bannerHasAdaptiveSizeAndShowsContainerOnlyWhenLoaded() {
        // A 411 by 891 dp screen gives a banner 411 wide and 64 high; the other screens below give
        // heights 50, 90, 68 and 54.
        AdSize phone = bannerSize("w411dp-h891dp");
        assertEquals(411, phone.getWidth());
        assertEquals(64, phone.getHeight());
        assertTrue(phone.d);
        assertEquals(50, bannerSize("w320dp-h470dp").getHeight());
        assertEquals(90, bannerSize("w800dp-h600dp").getHeight());
        assertEquals(68, bannerSize("w500dp-h900dp").getHeight());
        assertEquals(54, bannerSize("w700dp-h360dp").getHeight());

        RelativeLayout container = new RelativeLayout(RuntimeEnvironment.getApplication());
        container.setVisibility(View.GONE);
        // A failed load leaves the container hidden.
        new BannerAdListener(container).onAdFailedToLoad(new LoadAdError(3, "No fill"));
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void interstitialUnitKeyOneAdStartFirstReloadAndFailure() {
        // The defaults provide the two unit ids that the interstitial loader reads.
        App.remoteConfig.setDefaultsAsync(Map.of("inter_start", "start-unit", "inter_all", "all-unit"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Loading from StartActivity picks the inter_start unit.
        AdManager.loadInterstitial(start);
        idle();
        assertEquals("start-unit", AdManager.interstitialId);
        InterstitialAd held = AdManager.interstitialAd;
        assertEquals("start-unit", held.getAdUnitId());
        // Loading from any other context picks inter_all but keeps the ad already held instead of
        // replacing it.
        AdManager.loadInterstitial(RuntimeEnvironment.getApplication());
        idle();
        assertEquals("all-unit", AdManager.interstitialId);
        assertSame(held, AdManager.interstitialAd);

        Intent next = new Intent(start, SplashStartActivity.class);
        // With an ad held, the next activity starts at once and the shown flag is set; after idle
        // the flag clears and a new ad replaces the used one.
        AdManager.showInterstitialThenStart(next, start);
        assertSame(next, shadowOf(start).getNextStartedActivity());
        assertTrue(SplashStartActivity.interstitialShown);
        idle();
        assertFalse(SplashStartActivity.interstitialShown);
        assertNotSame(held, AdManager.interstitialAd);
        assertNotNull(AdManager.interstitialAd);

        AdManager.showInterstitialThenStart(next, start);
        // Drains the start made by this call so that the check below sees only what the failure
        // callback does.
        shadowOf(start).getNextStartedActivity();
        // Failing to show starts nothing more, clears the flag and drops the ad.
        AdManager.interstitialAd.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "x"));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(SplashStartActivity.interstitialShown);
        assertNull(AdManager.interstitialAd);
        idle();

        AdManager.interstitialAd = null;
        // Without an ad, the next activity starts directly and a load begins, whose ad is held
        // after idle.
        AdManager.showInterstitialThenStart(next, start);
        assertSame(next, shadowOf(start).getNextStartedActivity());
        idle();
        assertNotNull(AdManager.interstitialAd);
    }

    @Test
    public void nativeAdGoesIntoTheFrame() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(start);
        new AdManager(start).loadNativeAd(start, frame);
        idle();
        // The native ad view added to the frame uses the native_id unit from resources.
        assertEquals(start.getString(R.string.native_id), ((NativeAdView) frame.getChildAt(0)).getNativeAd().adUnitId);
    }

    @Test
    public void appOpenAdShowsWhenFreshAndNoInterstitialElseFetches() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppOpenManager manager = app.appOpenManager;
        Robolectric.buildActivity(StartActivity.class).setup();
        idle();
        // With no ad held, moving to the foreground fetches one.
        manager.appOpenAd = null;
        app.onMoveToForeground();
        idle();
        assertNotNull(manager.appOpenAd);

        // While an interstitial is shown, moving to the foreground leaves the held ad untouched.
        SplashStartActivity.interstitialShown = true;
        Object held = manager.appOpenAd;
        app.onMoveToForeground();
        idle();
        assertSame(held, manager.appOpenAd);
        SplashStartActivity.interstitialShown = false;

        app.onMoveToForeground();
        // Stepping one task at a time shows the first task setting isShowingAd and the next
        // clearing it; idle then fetches a replacement.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(AppOpenManager.isShowingAd);
        idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(held, manager.appOpenAd);

        Object fresh = manager.appOpenAd;
        // Ageing the load time by four hours makes the ad count as too old, so it is replaced by a
        // fetch and not shown.
        manager.loadTime -= 4 * 60 * 60 * 1000L;
        app.onMoveToForeground();
        idle();
        assertNotSame(fresh, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void splashInterstitialCallbacks() {
        SplashStartActivity splash = Robolectric.buildActivity(SplashStartActivity.class).setup().get();
        idle();
        InterstitialAd ad = splash.interstitialAd;
        SplashStartActivity.interstitialLoading = true;
        // A failed load clears the activity's ad and its loading flag.
        new InterstitialLoadCallback(splash).onAdFailedToLoad(new LoadAdError(3, "No fill"));
        assertNull(splash.interstitialAd);
        assertFalse(SplashStartActivity.interstitialLoading);
        new InterstitialLoadCallback(splash).onAdLoaded(ad);
        assertSame(ad, splash.interstitialAd);

        Intent next = new Intent(splash, StartActivity.class);
        StartActivityAdCallback callback = new StartActivityAdCallback(splash, splash, next);
        SplashStartActivity.interstitialShown = true;
        // A show failure starts no activity, clears the shown flag and drops the ad.
        callback.onAdFailedToShowFullScreenContent(new AdError(0, "x"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SplashStartActivity.interstitialShown);
        assertNull(splash.interstitialAd);

        // With the start flag on, dismissing the ad clears the shown flag and loads an
        // interstitial into AdManager.
        App.startInterEnabled = true;
        SplashStartActivity.interstitialShown = true;
        callback.onAdDismissedFullScreenContent();
        idle();
        assertFalse(SplashStartActivity.interstitialShown);
        assertNotNull(AdManager.interstitialAd);
        App.startInterEnabled = false;
    }

    @Test
    public void remoteConfigFlagsOnSuccessAndFailure() {
        App.remoteConfig.setDefaultsAsync(Map.of("start_inter", true, "other_inter", false, "submodules_inter", true));
        // A successful fetch copies the three flags from the config and marks the config as
        // loaded.
        FetchCompleteListener.CONFIG_FETCH_LISTENER.onComplete(Tasks.forResult(true));
        assertTrue(App.startInterEnabled && !App.otherInterEnabled && App.submodulesInterEnabled);
        assertEquals(Boolean.TRUE, App.configLoaded.getValue());

        App.remoteConfig.setDefaultsAsync(Map.of("start_inter", false));
        // A failed fetch keeps the earlier flags, so start_inter stays true even though its
        // default is now false, and marks the config as not loaded.
        FetchCompleteListener.CONFIG_FETCH_LISTENER.onComplete(Tasks.forException(new Exception("offline")));
        assertTrue(App.startInterEnabled);
        assertEquals(Boolean.FALSE, App.configLoaded.getValue());
        // Resets the static flags so that later tests start with them off.
        App.startInterEnabled = App.submodulesInterEnabled = false;
    }
}
