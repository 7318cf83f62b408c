/*
 * Data binding for a list layout with a toolbar, title text, empty-state text, recycler list and
 * banner ad, and no bound variables. The constructor maps the five id'd views and the root, passes
 * them to ToolbarListBindingBase and requests a binding pass. Because executeBindings only clears
 * mDirtyFlags under this object's lock, hasPendingBindings is true from construction until that
 * pass runs.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.file.recovery.data.restore.app.R;
import com.lanlevio.file.recovery.data.restore.app.utilz.ads.adshelper.customViews.BannerAdView;

public class RecoveryListBinding extends ToolbarListBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots in the mapBindings array: R.id.tv_no_data at 3 becomes emptyText in the base and
    // R.id.rv_list_recovery_items at 4 becomes recoveryList.
    sparseIntArray.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_toolbar_title, 2);
    sViewsWithIds.put(R.id.tv_no_data, 3);
    sViewsWithIds.put(R.id.rv_list_recovery_items, 4);
    sViewsWithIds.put(R.id.bannerAd, 5);
  }

  public long mDirtyFlags;

  public RecoveryListBinding(DataBindingComponent bindingComponent, View view) {
    // Six slots: the root at 0 and the five ids above.
    this(bindingComponent, view, 0, ViewDataBinding.mapBindings(bindingComponent, view, 6, sViewsWithIds));
  }

  private RecoveryListBinding(DataBindingComponent bindingComponent, View view, int i, Object[] objArr) {
    super(bindingComponent, view, i, (BannerAdView) objArr[5], (RecyclerView) objArr[4], (Toolbar) objArr[1],
        (TextView) objArr[3], (TextView) objArr[2]);
    this.mDirtyFlags = -1;
    ((RelativeLayout) objArr[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
