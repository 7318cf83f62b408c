/*
 * Loads and shows AdMob ads of three kinds: one shared interstitial, an adaptive banner and a
 * native ad. loadInterstitial waits for a remote config fetch, picks an interstitial unit id and
 * starts a load. It does this only while static state says no ad is held or loading.
 * showInterstitialThenStart starts the next activity at once, then shows the held ad, and after
 * dismissal clears it and loads another. When no ad is held it only starts a load. The
 * interstitial fields are static, so every caller and activity shares one ad and one loading flag.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lanlevio.file.recovery.data.restore.app.App;
import com.lanlevio.file.recovery.data.restore.app.R;
import com.lanlevio.file.recovery.data.restore.app.StartActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import f6.az;
import f6.e40;
import f6.fn;
import f6.l40;
import f6.ln;
import f6.nw;
import f6.vo;
import f6.xp;

import app.tasks.c0_2;
import app.tasks.c2_2;
import app.tasks.d2_2;
import app.tasks.f3_2;
import app.tasks.g_2;
import app.tasks.j_2;
import app.tasks.l_2;
import app.tasks.m3_2;
import app.tasks.m_2;
import app.tasks.r2_2;
import app.tasks.s2_2;

import java.util.Objects;

import z4.r_2;

public class AdManager {
    /**
     * Set once by the constructor; loadNativeAd uses it for the unit id string and the ad loader,
     * while views are built on the activity passed in.
     */
    public Context context;
    public static AdRequest adRequest;
    public static InterstitialAd interstitialAd;
    /**
     * True from the moment a load is requested until either load callback runs; while true,
     * further loadInterstitial calls start nothing.
     */
    public static boolean interstitialLoading = false;
    /**
     * Overwritten on each successful config fetch; when it is empty the load falls back to the
     * R.string.inter_other resource.
     */
    public static String interstitialId;
    /**
     * Replaced by a new view on every loaded native ad.
     */
    public NativeAdView nativeAdView;
    public AdManager(Context context) {
        this.context = context;
    }


    /**
     * Returns at once; all work happens in the completion callback. A StartActivity context reads
     * the "inter_start" key, and any other context reads "inter_all".
     */
    public static void loadInterstitial(Context context) {
        // Waits for the remote config task and does nothing at all unless it succeeded.
        App.remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    if (context instanceof StartActivity) {
                        interstitialId = App.remoteConfig.getString("inter_start");
                        Log.d("chkIdofInter", "onComplete: " + interstitialId);
                    } else {
                        interstitialId = App.remoteConfig.getString("inter_all");
                        Log.d("chkIdofInter", "onComplete: " + interstitialId);
                    }
                    // The shared request is rebuilt on every successful fetch, even when no load
                    // follows.
                    adRequest = new AdRequest(new AdRequest.Builder());
                    // A new load starts only when no ad is held and none is loading, so repeated
                    // calls do not stack requests. The unit is the fetched id, else the resource.
                    if (interstitialAd == null && !interstitialLoading) {
                        interstitialLoading = true;
                        InterstitialAd.load(context, interstitialId.isEmpty() ? context.getResources().getString(R.string.inter_other) : interstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Toast.makeText(context, "admob Failed", Toast.LENGTH_SHORT).show();
                                Log.d("interstitial_even_ad", "onAdFailedToLoad: Message" + loadAdError.message);
                                interstitialAd = null;
                                Log.d("unity_testing", "onAdLoadFailedToLoad: EvenAdmob" + interstitialAd + interstitialLoading);
                                // Clearing the flag with the ad still null lets the next
                                // loadInterstitial call retry.
                                interstitialLoading = false;
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                Log.d("unity_testing", "onADLoadSuccessful: EvenAdmob " + interstitialLoading);
                                // Held until showInterstitialThenStart shows it and its dismiss or
                                // failure callback clears it.
                                interstitialAd = ad;
                                interstitialLoading = false;
                            }
                        });
                    }

                    // This runs right after the load is requested and before its callback, so it
                    // only reports an ad held from an earlier load.
                    if (interstitialAd != null) {
                        Log.d("interstitial_even_ad", "loadInterstitialAd: alreadyloaded");
                    }
                }
            }
        });


    }


    /**
     * The intent is started before any ad logic, so navigation happens whether or not an ad is
     * available.
     */
    public static void showInterstitialThenStart(Intent intent, Activity activity) {
        // Only this snapshot is tested for null; the callback and show below read the static
        // field.
        InterstitialAd currentInterstitialAd = interstitialAd;

        activity.startActivity(intent);

        if (currentInterstitialAd != null) {
            // The callback is attached before show so that dismissal and show failure reach it.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("interstitial_even_ad", "onAdLoadDismissToLoad: Even");
                    // Must be cleared before loadInterstitial, which starts a load only while
                    // interstitialAd is null.
                    interstitialAd = null;
                    loadInterstitial(activity);
                    SplashStartActivity.interstitialShown = false;
                    Log.d("interstitial_even_ad", "onAdLoadDAgain: Even");

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("interstitial_even_ad", "ADisfailed: Error");


                    // The next activity is already started, so only the ad and its flag are cleared.
                    interstitialAd = null;
                    SplashStartActivity.interstitialShown = false;
                }
            });
            interstitialAd.show(activity);
            // Cleared again by whichever callback fires.
            SplashStartActivity.interstitialShown = true;

        } else {
            // No ad was held, so one is requested for a later call; the activity has already been
            // started.
            loadInterstitial(activity);
        }
    }

    /**
     * The view is added to the container before loading, and BannerAdListener makes the container
     * visible once the banner loads.
     */
    public static void loadBanner(Activity activity, RelativeLayout container, String bannerAd) {

        AdView adView = new AdView(activity);
        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(bannerAd);
        container.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.setAdListener(new BannerAdListener(container));
        adView.loadAd(adRequest);
    }

    /**
     * Each loader setup step below that throws RemoteException is logged and skipped, so the load
     * still goes ahead with what was configured.
     */
    public void loadNativeAd(Activity activity, FrameLayout frameLayout) {
        String nativeId = context.getString(R.string.native_id);
        j_2 adClient = l_2.f.b;
        nw adapterCreator = new nw();
        Objects.requireNonNull(adClient);
        c0_2 loaderBuilder = (c0_2) new g_2(adClient, context, nativeId, adapterCreator).d(context, false);
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The loaded ad replaces whatever the container showed.
                nativeAdView = new NativeAdView(activity);
                nativeAdView.setNativeAd(nativeAd);
                // Clearing first keeps the frame holding only the newest native ad.
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        };
        try {
            loaderBuilder.H2(new az(nativeAdLoadedListener));
        } catch (RemoteException e) {
            l40.h("Failed to add google native ad listener", e);
        }
        // Load failures are ignored, so the frame keeps its previous content.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        try {
            loaderBuilder.n3(new f3_2(adListener));
        } catch (RemoteException e) {
            l40.h("Failed to set AdListener.", e);
        }
        try {
            loaderBuilder.B0(new xp(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            l40.h("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, a loader is built around a fallback object, so adLoader is set on
            // both paths.
            adLoader = new AdLoader(context, loaderBuilder.b(), m3_2.a);
        } catch (RemoteException e) {
            l40.e("Failed to build AdLoader.", e);
            s2_2 fallbackLoader = new s2_2();
            adLoader = new AdLoader(context, new r2_2(fallbackLoader), m3_2.a);
        }
        c2_2 adRequestBuilder = new c2_2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d2_2 adRequest = new d2_2(adRequestBuilder);
        ln.c(adLoader.b);
        // Loads on a background executor when the flag is enabled
        if ((Boolean) vo.c.j()) {
            fn flag = ln.I7;
            if ((Boolean) m_2.d.c.a(flag)) {
                e40.b.execute(new r_2(adLoader, adRequest));
                // Returning here means the direct load below runs only when either flag check is
                // false.
                return;
            }
        }
        try {
            // Otherwise the load request is issued on the calling thread.
            adLoader.c.u3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            l40.e("Failed to load ad.", e);
        }
    }

    /**
     * Width in dp is widthPixels / density, truncated. For example, 1080 px at density 2.75 gives
     * 392, and a 2340 px screen gives a height of 851 dp. maxHeight is then min(90, round(127.65))
     * = 90. Because 392 is at most 432, height is round(392 / 320 * 50) = 61, and the result is
     * 392 x 61.
     */
    private static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // The application context's resources are preferred, with the activity's used when it has
        // none.
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks the metrics as unavailable and yields AdSize.INVALID below.
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Height is capped at 15% of the screen height (at most 90) and kept at least 50
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // Wider screens scale a 728:90 shape, middle widths scale 468:60 and the narrowest
            // scale 320:50, with fixed heights of 81 and 68 between those bands.
            if (adWidth > 655) {
                height = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // The floor of 50 wins over maxHeight on short screens: for a 300 dp tall screen, 15%
            // rounds to 45, but the height returned is 50.
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        adSize.d = true;
        return adSize;
    }
}
