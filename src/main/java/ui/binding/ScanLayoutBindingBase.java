/*
 * View holder filled once by ScanLayoutBinding's constructor; of the six views it receives, it
 * stores the second argument as scanPanel and the FrameLayout as mainImageLayout, and forwards
 * binding component, root and local field count to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScanLayoutBindingBase extends ViewDataBinding {

  public final View scanPanel;

  public final FrameLayout mainImageLayout;

  public ScanLayoutBindingBase(Object obj, View view, int i, LottieAnimationView lottieAnimationView, View view2,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView,
      TextView textView) {
    super(obj, view, i);
    this.scanPanel = view2;
    this.mainImageLayout = frameLayout;
  }
}
