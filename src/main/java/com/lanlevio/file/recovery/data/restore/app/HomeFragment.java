/*
 * Home screen fragment. onCreateView inflates fragment_home, and onViewCreated loads a banner ad
 * into relativeLayout3. It also wires the start-scan button to a ShowProgressClickListener, which
 * receives a non-cancelable loading dialog, a main-thread Handler and this fragment, and makes the
 * back action finish the host activity. Views looked up by ID are kept in viewById, which serves
 * one view hierarchy and is emptied in onDestroyView.
 */
package com.lanlevio.file.recovery.data.restore.app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ads.AdManager;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.component.ShowProgressClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment extends Fragment {
    /**
     * Cache of views keyed by resource ID; its entries belong only to the current view hierarchy.
     */
    public Map<Integer, View> viewById = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        // Lets Fragment run its own part of onDestroyView, which sets the flag it checks afterwards.
        super.onDestroyView();
        // Dropping the cached views here keeps a later onViewCreated from reusing views of the
        // destroyed hierarchy.
        viewById.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RelativeLayout bannerAds = view.findViewById(R.id.relativeLayout3);
        // requireActivity() throws IllegalStateException when the fragment is not attached; during
        // onViewCreated it is attached.
        AdManager.loadBanner(requireActivity(), bannerAds, getString(R.string.admob_banner_live));
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Wait Loading AD...");
        // The dialog is not cancelable, so only code can dismiss it.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        // Bound to the main looper, so anything posted through it runs on the UI thread whatever
        // thread posts it.
        Handler handler = new Handler(Looper.getMainLooper());
        // Cached view lookup
        Map<Integer, View> cache = this.viewById;
        // Looks in the cache first; on a miss it searches the fragment's root view and caches a
        // non-null result. If the ID is absent from the layout, the button stays null and the cast
        // and setOnClickListener below throw NullPointerException; a view of another type throws
        // ClassCastException.
        View startScanButton = cache.get(R.id.startScanbtn);
        if (startScanButton == null) {
            View rootView = getView();
            if (rootView != null) {
                startScanButton = rootView.findViewById(R.id.startScanbtn);
                if (startScanButton != null) {
                    cache.put(R.id.startScanbtn, startScanButton);
                }
            }
        }
        ((ConstraintLayout) startScanButton)
                .setOnClickListener(new ShowProgressClickListener(progressDialog, handler, this));

        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // One-argument Kotlin function object: the argument is only null-checked as the
        // OnBackPressedCallback, and each back press finishes the host activity and returns Unit.
        final class FinishActivityCallback extends Lambda implements Function1 {
            public FinishActivityCallback() {
                super(1);
            }
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
                HomeFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
        FinishActivityCallback onBackPressed = new FinishActivityCallback();
        Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        // getView() is non-null during onViewCreated, so this yields the view's lifecycle owner;
        // the exception only guards calls made while no view exists.
        LifecycleOwner viewLifecycleOwner = getView() == null ? null : getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException(
                    "Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Tied to the view lifecycle, the callback is removed when the view is destroyed, so
        // recreating the view does not stack extra callbacks; true registers it as enabled.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, viewLifecycleOwner, true, onBackPressed);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }


}
