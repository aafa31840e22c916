/*
 * Binds the item_more_app layout, whose ConstraintLayout root also serves as ll and contains one
 * image view. bind does a single lookup, for image, and throws a NullPointerException naming it
 * when it is absent. inflate inflates detached, optionally adds the view to parent, then calls
 * bind.
 */
package pink.house.maps.mcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pink.house.maps.mcpe.R;

public final class ItemMoreAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the private root, because bind casts rootView rather than finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout ll;

  private ItemMoreAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout ll) {
    this.rootView = rootView;
    this.image = image;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the view is added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.item_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAppBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Only image can be reported missing; a root of another type fails this cast with
      // ClassCastException instead.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      return new ItemMoreAppBinding((ConstraintLayout) rootView, image, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
