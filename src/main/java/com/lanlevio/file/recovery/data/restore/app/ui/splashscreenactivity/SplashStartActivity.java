package com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanlevio.file.recovery.data.restore.app.R;
import com.lanlevio.file.recovery.data.restore.app.newpractice.PhotosRecoverActivity;
import com.lanlevio.file.recovery.data.restore.app.utilz.services.MainFileRecovery;

import app.splash.InterstitialLoadCallback;
import app.splash.SplashClickListener;
import app.splash.StartActivityAdCallback;
import ui.binding.StartLayoutBindingBase;

/**
 * The launcher: terms and privacy texts, and the start button that leads into the recovery wizard
 * once storage may be read.
 */
public class SplashStartActivity extends AppCompatActivity {
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int STORAGE_REQUEST = 100;

    /**
     * True while an interstitial is on screen; the app-open ad stays away then.
     */
    public static boolean interstitialShown;
    /**
     * True while the splash's interstitial is loading.
     */
    public static boolean interstitialLoading;

    public InterstitialAd interstitialAd;
    public StartLayoutBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        // loadingText is the privacy policy text, policyText the terms text.
        binding.loadingText.setOnClickListener(new SplashClickListener(this, 0));
        binding.policyText.setOnClickListener(new SplashClickListener(this, 1));
        binding.startButton.setOnClickListener(new SplashClickListener(this, 2));
        interstitialLoading = true;
        InterstitialAd.load(this, getString(R.string.inter_other), new AdRequest.Builder().build(),
                new InterstitialLoadCallback(this));
        if (hasStoragePermissions()) {
            startRecoveryService();
        }
    }

    public boolean hasStoragePermissions() {
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestStoragePermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_REQUEST && hasStoragePermissions()) {
            startRecoveryService();
            moveOn(new Intent(this, PhotosRecoverActivity.class));
        }
    }

    /**
     * Starts the next screen, then shows the splash's interstitial over it when one is loaded.
     */
    public void moveOn(Intent intent) {
        startActivity(intent);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new StartActivityAdCallback(this, this, intent));
            interstitialAd.show(this);
            interstitialShown = true;
        }
    }

    /**
     * Watches the whole external storage so that files deleted later can be copied out.
     */
    public void startRecoveryService() {
        startService(new Intent(this, MainFileRecovery.class)
                .setAction("com.data.recovery.OBSERVE")
                .putExtra("com.data.recovery.EXTRA_PATH", Environment.getExternalStorageDirectory().getAbsolutePath()));
    }
}
