/*
 * Main menu activity built around a navigation drawer. onCreate loads a native ad and routes
 * drawer menu items to Play Store, share and policy intents, logging Firebase Analytics events. It
 * styles the toolbar toggle and points the four category buttons at one listener, which shows a
 * non-cancelable dialog for 5 seconds and then hands a MainActivity intent to
 * AdManager.showInterstitialThenStart. A back press closes an open drawer first and otherwise
 * opens ExitActivity.
 */
package com.lanlevio.file.recovery.data.restore.app;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import ads.AdManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanlevio.file.recovery.data.restore.app.activities.ExitActivity;
import com.lanlevio.file.recovery.data.restore.app.ui.mainactivity.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class StartActivity extends AppCompatActivity {

    /**
     * One Bundle is reused for every logged event, and keys are only ever added. Each event
     * therefore also carries earlier keys: after "more apps" and then "share", the shareapps_menu
     * event holds both moreapps_frommenu and shareapps_menu.
     */
    public Bundle analyticsParams = new Bundle();
    public AdManager adManager;
    public FirebaseAnalytics analytics;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navView);
        adManager = new AdManager(this);
        // getInstance returns the process-wide FirebaseAnalytics object, not a new one per
        // activity.
        analytics = FirebaseAnalytics.getInstance(this);
        // A transparent scrim, so content behind an open drawer is not dimmed.
        drawerLayout.setScrimColor(Color.TRANSPARENT);

        FrameLayout bannerAds = findViewById(R.id.native_ad);
        adManager.loadNativeAd(this, bannerAds);

        // Passing null removes the default tint, so menu icons keep their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Log.d("navigationClick", "onNavigationItemSelected: ");
                int id = item.getItemId();
                // Each branch handles one menu ID; an ID that matches none of them falls through
                // with no action.
                if (id == R.id.more_apps) {
                    analyticsParams.putString("moreapps_frommenu", "moreapps_frommenu");
                    analytics.logEvent("moreapps_frommenu", analyticsParams);
                    // Starting a VIEW intent throws ActivityNotFoundException when no app can
                    // handle it; the catch turns that into a short toast.
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
                        startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Google Play Store is not available.", Toast.LENGTH_SHORT).show();
                    }
                } else if (id == R.id.share_app) {
                    analyticsParams.putString("shareapps_menu", "shareapps_menu");
                    analytics.logEvent("shareapps_menu", analyticsParams);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Data Recovery");
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.recover.deleted.data.mobile.data.recovery.app.defianttech.diskdigger.net.filerecover.photo&hl=en_US&gl=US");
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The chooser makes the user pick the target app on each share.
                    startActivity(Intent.createChooser(intent, "Share with"));
                } else if (id == R.id.rate_app) {
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.lanlevio.file.recovery.data.restore.app");
                        startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Google Play Store is not available.", Toast.LENGTH_SHORT).show();
                    }
                    // These events are logged whether or not the store page opened, and the drawer
                    // is then opened again.
                    analyticsParams.putString("rateapp_btn", "rateapp_btn");
                    analytics.logEvent("rateapp_btn", analyticsParams);
                    drawerLayout.openDrawer(GravityCompat.START);
                } else if (id == R.id.policy) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy")));
                } else if (id == R.id.BackImageBtnDrawer) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                // Returning true for every ID, matched or not, reports the selection as handled.
                return true;
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        DrawerArrowDrawable drawable = toggle.getDrawerArrowDrawable();
        // The paint is replaced and redrawn only when its colour differs.
        if (drawable.getColor() != Color.WHITE) {
            drawable.setColor(Color.WHITE);
        }
        // As a drawer listener, the toggle updates its arrow drawable while the drawer slides.
        drawerLayout.addDrawerListener(toggle);
        // BackImageBtnDrawer must exist inside the first header view of navigationView, or
        // setOnClickListener below throws.
        View firstChild = navigationView.getHeaderView(0);
        View view = firstChild.findViewById(R.id.BackImageBtnDrawer);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                drawerLayout.closeDrawer(GravityCompat.START);


            }
        });
        // One dialog is shared by all four category buttons; the user cannot cancel it, and only
        // the delayed runnable dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Wait Loading AD...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        // The no-argument Handler binds to the looper of the thread running onCreate, which is the
        // main thread.
        Handler handler = new Handler();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.show();
                // After 5000 ms the dialog is dismissed if still showing and the same MainActivity
                // intent is passed on, so all four buttons lead to the same screen.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        AdManager.showInterstitialThenStart(intent, StartActivity.this);
                    }
                }, 5000);
            }
        };
        findViewById(R.id.btnimages).setOnClickListener(listener);
        findViewById(R.id.btnvideos).setOnClickListener(listener);
        findViewById(R.id.btnaudios).setOnClickListener(listener);
        findViewById(R.id.btndocs).setOnClickListener(listener);
        findViewById(R.id.menubtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer on the start edge: closes it when open, opens it otherwise.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back never finishes this activity directly; with
        // the drawer closed it starts ExitActivity on top.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            startActivity(new Intent(this, ExitActivity.class));
        }
    }


}
