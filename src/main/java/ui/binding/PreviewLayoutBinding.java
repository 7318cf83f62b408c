/*
 * Data binding for the preview layout with no bound variables: the constructor locates eight id'd
 * views plus the root, gives them to PreviewLayoutBindingBase and schedules one binding pass
 * through requestRebind. mDirtyFlags, read and written under this object's lock, is 1 after
 * construction and 0 once executeBindings has run, which is all hasPendingBindings checks.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.file.recovery.data.restore.app.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PreviewLayoutBinding extends PreviewLayoutBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slot each id takes in the array from mapBindings; the private constructor reads slots back
    // by these numbers, e.g. R.id.btnRecover at 3 is cast to the Button the base keeps as
    // recoverButton.
    sparseIntArray.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tvFileName, 2);
    sViewsWithIds.put(R.id.btnRecover, 3);
    sViewsWithIds.put(R.id.ivDelete, 4);
    sViewsWithIds.put(R.id.ivInfo, 5);
    sViewsWithIds.put(R.id.ivShowImage, 6);
    sViewsWithIds.put(R.id.videoView, 7);
    sViewsWithIds.put(R.id.relativeLayout3, 8);
  }

  public long mDirtyFlags;

  public PreviewLayoutBinding(DataBindingComponent bindingComponent, View view) {
    // Array size 9 covers slot 0 for the root plus slots 1 to 8.
    this(bindingComponent, view, 0, ViewDataBinding.mapBindings(bindingComponent, view, 9, sViewsWithIds));
  }

  private PreviewLayoutBinding(DataBindingComponent bindingComponent, View view, int i, Object[] objArr) {
    super(bindingComponent, view, i, (Button) objArr[3], (ImageView) objArr[4], (ImageView) objArr[5],
        (PhotoView) objArr[6],
        (RelativeLayout) objArr[8], (Toolbar) objArr[1], (TextView) objArr[2], (VideoView) objArr[7]);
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
