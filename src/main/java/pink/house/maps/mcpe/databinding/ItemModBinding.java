/*
 * Binds one item_mod row: a LinearLayout root with image and like image views and a name text
 * view. inflate and bind work as in the other bindings here, except that ll needs no lookup
 * because it is the root itself. Only three ids can be reported missing, in the order image, like,
 * name.
 */
package pink.house.maps.mcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pink.house.maps.mcpe.R;

public final class ItemModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView like;

  /**
   * This is the same object as getRoot(); there is no separate child with this id to look up.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  private ItemModBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView like, @NonNull LinearLayout ll, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.like = like;
    this.ll = ll;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root. The addView below does that only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It leaves id
      // unchanged, so error reporting for name is unaffected.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemModBinding((LinearLayout) rootView, image, like, ll, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
