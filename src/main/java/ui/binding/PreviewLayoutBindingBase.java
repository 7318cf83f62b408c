/*
 * View holder for the preview layout, filled once by PreviewLayoutBinding's constructor. It keeps
 * the recover button, delete icon, photo view and video view as public final fields, and passes
 * the binding component, root view and local field count to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PreviewLayoutBindingBase extends ViewDataBinding {

  public final Button recoverButton;

  public final ImageView deleteIcon;

  public final PhotoView ivShowImage;

  public final VideoView videoView;

  public PreviewLayoutBindingBase(Object obj, View view, int i, Button button, ImageView imageView, ImageView imageView2,
      PhotoView photoView, RelativeLayout relativeLayout,
      Toolbar toolbar, TextView textView,
      VideoView videoView) {
    super(obj, view, i);

    this.recoverButton = button;
    this.deleteIcon = imageView;
    this.ivShowImage = photoView;
    this.videoView = videoView;
  }
}
