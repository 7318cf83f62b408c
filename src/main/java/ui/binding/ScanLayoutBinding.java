/*
 * Data binding for the scan layout, with no bound variables: the constructor maps six id'd views
 * and the root into ScanLayoutBindingBase, among them a Lottie animation, a live recycler list and
 * a file-count text, then requests one binding pass. mDirtyFlags, guarded by this object's lock,
 * stays 1 until executeBindings sets it to 0, which hasPendingBindings reports.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.file.recovery.data.restore.app.R;

public class ScanLayoutBinding extends ScanLayoutBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots for mapBindings: R.id.in_toolbar at 1 is passed as the View the base keeps as
    // scanPanel, and R.id.native_ad at 6 is the FrameLayout it keeps as mainImageLayout.
    sparseIntArray.put(R.id.in_toolbar, 1);
    sViewsWithIds.put(R.id.anim_lottie, 2);
    sViewsWithIds.put(R.id.rv_live, 3);
    sViewsWithIds.put(R.id.tv_scan_file_count, 4);
    sViewsWithIds.put(R.id.mainScreenImageLayout, 5);
    sViewsWithIds.put(R.id.native_ad, 6);
  }

  public long mDirtyFlags;

  public ScanLayoutBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, 0, ViewDataBinding.mapBindings(bindingComponent, view, 7, sViewsWithIds));
  }

  private ScanLayoutBinding(DataBindingComponent bindingComponent, View view, int i, Object[] objArr) {
    super(bindingComponent, view, i, (LottieAnimationView) objArr[2], (View) objArr[1],
        (ConstraintLayout) objArr[5], (FrameLayout) objArr[6], (RecyclerView) objArr[3],
        (TextView) objArr[4]);
    this.mDirtyFlags = -1;
    ((ConstraintLayout) objArr[0]).setTag(null);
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
