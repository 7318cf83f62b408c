/*
 * A layout view that finds the activity it was inflated in and asks AdManager to load a banner
 * into itself, using the admob_banner_live string as the unit.
 */
package com.lanlevio.file.recovery.data.restore.app.utilz.ads.adshelper.customViews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lanlevio.file.recovery.data.restore.app.R;

import ads.AdManager;

/**
 * A banner container for layouts: it loads a banner into itself when its activity inflates it.
 */
public class BannerAdView extends RelativeLayout {
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context base = context;
        // A view can be built with a wrapped context, such as a themed one, so wrappers are
        // unwrapped until an Activity turns up. If none does, no banner is loaded.
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            AdManager.loadBanner((Activity) base, this, context.getString(R.string.admob_banner_live));
        }
    }
}
