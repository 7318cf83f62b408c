/*
 * Runs a deep scan for recoverable files and shows its progress. onCreate clears the ScannedFiles
 * lists and menuList, then runs scanFiles on the injected dispatcher inside the injected scope.
 * When that job ends, viewModel.isFinished is set to 1, and observers on the scan count and the
 * finish flag react to it. An interstitial ad is preloaded into interstitialAd, and
 * startActivityWithAd shows it over the next screen, then loads a new one after it is dismissed.
 * Pressing back asks for confirmation before the scan is stopped.
 */
package com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lanlevio.file.recovery.data.restore.app.App
import com.lanlevio.file.recovery.data.restore.app.R
import ads.AdManager
import ui.binding.ScanLayoutBindingBase
import scan.ScannedFiles
import app.deepscan.GetFilesDeepActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class GetFilesDeepActivity : AppCompatActivity() {

    // Hands the activity to the Hilt activity component as soon as it has a context, before onCreate.
    init {
        // Injecting here fills the @Inject fields coroutineScope, coroutineDispatcher and menuList
        // before onCreate reads them.
        addOnContextAvailableListener {
            (ActivityComponentManager(this).generatedComponent() as GetFilesDeepActivityInjector)
                .injectGetFilesDeepActivity(this)
        }
    }

    lateinit var viewModel: ScanViewModel
    var interstitialAd: InterstitialAd? = null
    lateinit var adRequest: AdRequest
    @Inject
    lateinit var coroutineScope: CoroutineScope
    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    /**
     * Starts a load only when no ad is held. The load is asynchronous, so the check below logs
     * only for an ad held before this call, not for one this call requests.
     */
    fun loadInterstitialAd(context: Context) {
        adRequest = AdRequest.Builder().build()
        if (interstitialAd == null) {
            val adUnitId = context.resources.getString(R.string.inter_submodules)
            InterstitialAd.load(
                context,
                adUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d("interstitial_even_ad", "onAdFailedToLoad: Message" + loadAdError.message)
                        // A failed load leaves the field null, so the next call to this method or
                        // startActivityWithAd tries again.
                        interstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        this@GetFilesDeepActivity.interstitialAd = interstitialAd
                        // A successful load stores the ad and clears the shared AdManager loading
                        // flag.
                        AdManager.interstitialLoading = false
                    }
                },
            )
        }

        if (interstitialAd != null) {
            Log.d("interstitial_even_ad", "loadInterstitialAd: alreadyloaded")
        }
    }
    @Inject
    lateinit var menuList: ArrayList<MenuEntry>
    lateinit var adapter: MenuAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ScanLayoutBindingBase = DataBindingUtil.setContentView(this, R.layout.activity_files)
        viewModel=ViewModelProvider(this)[ScanViewModel::class.java]
        AdManager(this).loadNativeAd(this,findViewById(R.id.native_ad))
        // The interstitial is preloaded only when the app-wide switch App.submodulesInterEnabled
        // is on.
        if (App.submodulesInterEnabled) {
            loadInterstitialAd(this)
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text="Data Recovery"
        // Each list is replaced with a new empty one, and menuList is cleared, so results from an
        // earlier scan do not carry over into this one.
        ScannedFiles.images = LinkedList()
        ScannedFiles.videos = LinkedList()
        ScannedFiles.audios = LinkedList()
        ScannedFiles.documents = LinkedList()
        ScannedFiles.hiddenFiles = LinkedList()
        menuList.clear()
        coroutineScope.launch{
            // The title is set in the scope's own context before the work moves to
            // coroutineDispatcher, so "Start Scanning" replaces "Data Recovery" as the scan
            // begins.
            findViewById<TextView>(R.id.tv_toolbar_title).text="Start Scanning"
            withContext(coroutineDispatcher) {
                scanFiles(this@GetFilesDeepActivity)
            }
        }.invokeOnCompletion {
            Log.e("complete", "isFinished")
            viewModel.isFinished.value=1
        }
        // Both LiveData fields get a ScanObserver bound to this activity, tagged 0 for the total
        // file count and 1 for the finish flag.
        viewModel.totalScanFiles.observe(this@GetFilesDeepActivity, ScanObserver(this@GetFilesDeepActivity, 0))
        viewModel.isFinished.observe(this@GetFilesDeepActivity, ScanObserver(this@GetFilesDeepActivity, 1))

    }


    /**
     * The intent is started first, and the held ad is then shown over the new screen. If no ad is
     * held, a load is started instead so a later call can show one.
     */
    fun startActivityWithAd(intent: Intent?, activity: Activity) {
        val ad = interstitialAd
        activity.startActivity(intent)
        if (ad != null) {
            // When the ad is dismissed it is cleared and a new one is loaded. When it fails to
            // show, it is cleared without a reload. SplashStartActivity.interstitialShown is true
            // only while an ad is on screen.
            interstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("interstitial_even_ad", "onAdLoadDismissToLoad: Even")
                        interstitialAd = null
                        loadInterstitialAd(activity)
                        SplashStartActivity.interstitialShown = false
                        Log.d("interstitial_even_ad", "onAdLoadDAgain: Even")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d("interstitial_even_ad", "ADisfailed: Error")
                        interstitialAd = null
                        SplashStartActivity.interstitialShown = false
                    }
                }
            interstitialAd!!.show(activity)
            SplashStartActivity.interstitialShown = true

        } else  {
            loadInterstitialAd(activity)
        }
    }


    /**
     * super.onBackPressed is never called, so back alone does not leave this screen. "Yes" passes
     * this activity to StopClickListener, and "No" uses the shared CancelClickListener instance.
     */
    override fun onBackPressed() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("Do you want to stop the recovering process?")
        alertDialogBuilder.setPositiveButton("Yes", StopClickListener(this))
        alertDialogBuilder.setNegativeButton("No", CancelClickListener.instance)
        val alertDialog = alertDialogBuilder.create()
        alertDialog?.show()
    }


}
