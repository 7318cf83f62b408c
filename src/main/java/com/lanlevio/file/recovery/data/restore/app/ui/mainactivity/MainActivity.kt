/*
 * Hosts the main screen. On creation it makes sure the media and audio restore directories exist,
 * then wires a navigation drawer and a NavController taken from the nav host fragment. Drawer item
 * taps go to ActionDispatcher, and both back and Up take the drawer into account.
 */
package com.lanlevio.file.recovery.data.restore.app.ui.mainactivity

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.lanlevio.file.recovery.data.restore.app.R
import app.injection.ActionDispatcher
import app.injection.HiltBaseActivity
import com.google.android.material.navigation.NavigationView
import java.io.File
import storage.RestoreState

class MainActivity : HiltBaseActivity() {
    lateinit var navController: NavController
    lateinit var drawerLayout: DrawerLayout
    lateinit var actionBarToggle: ActionBarDrawerToggle
    lateinit var navView: NavigationView


    /**
     * An open start drawer is closed first, and normal back handling applies only once it is shut.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(GravityCompat.START) else super.onBackPressed()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val mediaDir = File(RestoreState.mediaDirPath)
        val audioDir = File(RestoreState.audioDirPath)
        // Each directory is created with mkdirs only when it is not already a directory. The
        // outcome is just logged, so a failure does not stop setup.
        var isMediaCreated: String =
            if (!mediaDir.isDirectory) {
                if (mediaDir.mkdirs()) {
                    "Directory created Successfully-------------------"
                } else "Directory not created -------------------"
            } else "Already Created"
        Log.e("isMediaCreated", isMediaCreated)
        isMediaCreated =
            if (!audioDir.isDirectory) {
                if (audioDir.mkdirs()) {
                    "Directory Audio created Successfully-------------------"
                } else "Directory Audio not created -------------------"
            } else "Already Audio directory Created"
        Log.e("isMediaCreated", isMediaCreated)

        drawerLayout = findViewById(R.id.drawer_layout)
        actionBarToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            0,
            0
        )
        drawerLayout.addDrawerListener(actionBarToggle)
        drawerLayout.setScrimColor(resources.getColor(R.color.app_color))
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBarToggle.isDrawerIndicatorEnabled = true
        // syncState makes the toolbar indicator match the drawer's current open or closed state.
        actionBarToggle.syncState()


        navView = findViewById(R.id.nav_view)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_frag_home_page) as NavHostFragment
        navController = NavHostFragment.findNavController(navHost)
        // A null tint list keeps the menu icons in their own colors.
        navView.itemIconTintList = null
        navView.setNavigationItemSelectedListener(ActionDispatcher(this))
    }

    /**
     * The openable layout makes Up open the drawer on top-level destinations.
     */
    override fun onSupportNavigateUp(): Boolean {
        // The configuration is rebuilt from the current graph on each call, and the result of
        // navigateUp is returned as is.
        return NavigationUI.navigateUp(
            navController,
            AppBarConfiguration.Builder(navController.graph).setOpenableLayout(drawerLayout).build()
        )
    }

}
