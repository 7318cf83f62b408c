/*
 * Data binding for the start layout, with no bound variables: the constructor finds the icon,
 * three texts and a MaterialButton by id, passes them with the root to StartLayoutBindingBase and
 * requests one binding pass. hasPendingBindings reads mDirtyFlags under this object's lock and is
 * true until executeBindings zeroes it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.file.recovery.data.restore.app.R;
import com.google.android.material.button.MaterialButton;

public class StartLayoutBinding extends StartLayoutBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots for mapBindings, passed on by position, not by id: R.id.tv_privacy_policy at 3 is the
    // base's second TextView and becomes loadingText, R.id.tv_start at 2 becomes startButton, and
    // R.id.tv_term_condition at 4 becomes policyText.
    sparseIntArray.put(R.id.tv_loading, 1);
    sViewsWithIds.put(R.id.tv_start, 2);
    sViewsWithIds.put(R.id.tv_privacy_policy, 3);
    sViewsWithIds.put(R.id.tv_term_condition, 4);
    sViewsWithIds.put(R.id.icon, 5);
  }

  public long mDirtyFlags;

  public StartLayoutBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, 0, ViewDataBinding.mapBindings(bindingComponent, view, 6, sViewsWithIds));
  }

  private StartLayoutBinding(DataBindingComponent bindingComponent, View view, int i, Object[] objArr) {
    super(bindingComponent, view, i, (ImageView) objArr[5],
        (TextView) objArr[1], (TextView) objArr[3],
        (MaterialButton) objArr[2], (TextView) objArr[4]);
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
