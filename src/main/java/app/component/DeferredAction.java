package app.component;

import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import androidx.fragment.app.n_2;

import ads.AdManager;

import checks.NullChecks;

import components.ComponentRuntime;
import components.DeferredProvider;
import components.EmptyProvider;

import deferred.Deferred;
import deferred.ValueProvider;

import com.lanlevio.file.recovery.data.restore.app.HomeFragment;
import com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity.GetFilesDeepActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

/**
 * Holds one of three deferred jobs. type is fixed by the constructor used and decides how first
 * and second are cast in run(); an unmatched type does nothing.
 */
public final class DeferredAction implements Runnable {
    public final int type;

    public final Object first;

    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ProgressDialog progressDialog = (ProgressDialog) this.first;
                n_2 fragment = (HomeFragment) this.second;
                int value = HomeFragment.defaultValue;
                NullChecks.checkParameter(progressDialog, "$progressDialog");
                NullChecks.checkParameter(fragment, "this$0");
                // Dismiss only when showing. The activity still starts even if the dialog was
                // closed during the delay.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                AdManager.startActivity(new Intent(fragment.b0(), GetFilesDeepActivity.class), fragment.a0());
                return;
            }
            case 1: {
                JobService service = (JobInfoSchedulerService) this.first;
                JobParameters params = (JobParameters) this.second;
                int n = JobInfoSchedulerService.q;
                // Passing false tells the JobService API that this job does not need to be
                // rescheduled.
                service.jobFinished(params, false);
                return;
            }
            case 2: {
                DeferredProvider holder = (DeferredProvider) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                int state = ComponentRuntime.state;
                // Provide is allowed once. After the first call delegate no longer equals
                // EmptyProvider.INSTANCE, so a second call throws.
                if (holder.delegate != EmptyProvider.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.Handler handler;
                // Swap handler and delegate together under the holder's lock, then call the
                // handler outside the lock.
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

    public DeferredAction(DeferredProvider holder, ValueProvider provider) {
        this.type = 2;
        this.first = holder;
        this.second = provider;
    }
}
