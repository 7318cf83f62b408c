/*
 * View holder filled once by RecoveryListBinding's constructor; it stores the RecyclerView as
 * recoveryList and the first TextView argument as emptyText, and forwards binding component, root
 * and local field count to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.file.recovery.data.restore.app.utilz.ads.adshelper.customViews.BannerAdView;

public abstract class ToolbarListBindingBase extends ViewDataBinding {

  public final TextView emptyText;

  public final RecyclerView recoveryList;

  public ToolbarListBindingBase(Object obj, View view, int i, BannerAdView bannerAdView,
      RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView textView2) {
    super(obj, view, i);
    this.recoveryList = recyclerView;
    this.emptyText = textView;
  }
}
