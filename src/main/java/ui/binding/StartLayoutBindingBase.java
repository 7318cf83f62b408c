/*
 * View holder filled once by StartLayoutBinding's constructor, keeping fields by argument
 * position: the second TextView as loadingText, the MaterialButton as startButton and the third
 * TextView as policyText.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class StartLayoutBindingBase extends ViewDataBinding {

  public final TextView loadingText;

  public final MaterialButton startButton;

  public final TextView policyText;

  public StartLayoutBindingBase(Object obj, View view, int i, ImageView imageView, TextView textView,
      TextView textView2, MaterialButton materialButton, TextView textView3) {
    super(obj, view, i);
    this.loadingText = textView2;
    this.startButton = materialButton;
    this.policyText = textView3;
  }
}
