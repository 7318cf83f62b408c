/*
 * One Runnable class serving three deferred actions, chosen by which constructor ran and carried
 * in two untyped payload slots. Type 0, queued by ShowProgressClickListener, closes a progress
 * dialog and starts GetFilesDeepActivity through AdManager.showInterstitialThenStart. Type 1 tells
 * the job scheduler that a job is finished. Type 2 hands a provider to a deferred holder, and only
 * once.
 */
package app.component;

import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ads.AdManager;


import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import components.ComponentRuntime;
import components.DeferredProvider;
import components.EmptyProvider;

import kotlin.jvm.internal.Intrinsics;

import com.lanlevio.file.recovery.data.restore.app.HomeFragment;
import com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity.GetFilesDeepActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class DeferredAction implements Runnable {
    /**
     * Fixed at 0, 1 or 2 by the constructor; any other value would make run do nothing.
     */
    public final int type;

    /**
     * Runtime types of both slots depend on type. run casts them, so they must match the
     * constructor that set them.
     */
    public final Object first;

    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ProgressDialog progressDialog = (ProgressDialog) this.first;
                Fragment fragment = (HomeFragment) this.second;
                Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // requireContext and requireActivity throw IllegalStateException if the fragment
                // is no longer attached when this runs, five seconds after the click.
                AdManager.showInterstitialThenStart(new Intent(fragment.requireContext(), GetFilesDeepActivity.class), fragment.requireActivity());
                return;
            }
            case 1: {
                JobService service = (JobInfoSchedulerService) this.first;
                JobParameters params = (JobParameters) this.second;
                // false tells the scheduler the job is done and should not be rescheduled.
                service.jobFinished(params, false);
                return;
            }
            case 2: {
                DeferredProvider holder = (DeferredProvider) this.first;
                Provider provider = (Provider) this.second;
                int state = ComponentRuntime.state;
                // Any delegate other than EmptyProvider.INSTANCE means a provider was already
                // supplied, so a second call fails here.
                if (holder.delegate != EmptyProvider.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // Takes the pending handler and installs the provider under the holder's lock,
                // then runs the handler outside it, so handler code never executes while the lock
                // is held.
                synchronized (holder) {
                    handler = holder.handler;
                    holder.handler = null;
                    holder.delegate = provider;
                }
                handler.handle(provider);
                return;
            }

        }
    }

    /**
     * Type 0, posted with a five-second delay by ShowProgressClickListener.
     */
    public DeferredAction(ProgressDialog progressDialog, HomeFragment fragment) {
        this.type = 0;

        this.first = progressDialog;
        this.second = fragment;
    }

    public DeferredAction(JobInfoSchedulerService service, JobParameters params) {
        this.type = 1;

        this.first = service;
        this.second = params;
    }

    public DeferredAction(DeferredProvider holder, Provider provider) {
        this.type = 2;
        this.first = holder;
        this.second = provider;
    }
}
