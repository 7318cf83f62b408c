/*
 * Data binding for a layout with a toolbar view, a recycler list and an empty-state text, without
 * bound variables. The constructor resolves four id'd views and the root, hands them to
 * RecyclerLayoutBindingBase and requests one binding pass; hasPendingBindings stays true until
 * executeBindings resets mDirtyFlags to 0 under this object's lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.file.recovery.data.restore.app.R;

public class RecyclerLayoutBinding extends RecyclerLayoutBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots for mapBindings; R.id.in_toolbar at 1 is taken as a plain View, so its cast holds
    // whatever view type the layout uses there, and R.id.tv_no_found at 4 becomes emptyText.
    sparseIntArray.put(R.id.in_toolbar, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.relativeLayout3, 3);
    sViewsWithIds.put(R.id.tv_no_found, 4);
  }

  public long mDirtyFlags;

  public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, 0, ViewDataBinding.mapBindings(bindingComponent, view, 5, sViewsWithIds));
  }

  private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view, int i, Object[] objArr) {
    super(bindingComponent, view, i, (View) objArr[1], (RelativeLayout) objArr[3], (RecyclerView) objArr[2],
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
