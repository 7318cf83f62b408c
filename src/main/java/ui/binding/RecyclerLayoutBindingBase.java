/*
 * View holder filled once by RecyclerLayoutBinding's constructor: it stores the toolbar view, the
 * RelativeLayout, the recycler list and the empty-state text as public final fields, passing the
 * binding component, root and local field count to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBindingBase extends ViewDataBinding {

  public final View inToolbar;

  public final RelativeLayout relativeLayout3;

  public final RecyclerView recyclerList;

  public final TextView emptyText;

  public RecyclerLayoutBindingBase(Object obj, View view, int i, View view2, RelativeLayout relativeLayout,
      RecyclerView recyclerView, TextView textView) {
    super(obj, view, i);
    this.inToolbar = view2;
    this.relativeLayout3 = relativeLayout;
    this.recyclerList = recyclerView;
    this.emptyText = textView;
  }
}
