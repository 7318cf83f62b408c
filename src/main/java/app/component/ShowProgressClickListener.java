/*
 * Click handler that shows a progress dialog and, five seconds later, runs a DeferredAction that
 * dismisses the dialog and starts GetFilesDeepActivity from the fragment.
 */
package app.component;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.lanlevio.file.recovery.data.restore.app.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressClickListener implements View.OnClickListener {
    public final ProgressDialog progressDialog;
    public final Handler handler;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(this.handler, "$handler");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        progressDialog.show();

        // Each click queues its own action, so repeated clicks within the delay each start the
        // activity again.
        handler.postDelayed(new DeferredAction(progressDialog, fragment), 5000L);
    }



    public ShowProgressClickListener(ProgressDialog progressDialog, Handler handler, HomeFragment fragment) {
        super();
        this.progressDialog = progressDialog;
        this.handler = handler;
        this.fragment = fragment;
    }
}
