/*
 * Holds a typed reference to the activity_load layout, which has a single required text view,
 * tvPoints. inflate builds the layout, may add it to a parent, then calls bind. bind checks that
 * one id and throws, naming it, when it is missing.
 */
package pink.house.maps.mcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pink.house.maps.mcpe.R;

public final class ActivityLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPoints;

  private ActivityLoadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand afterwards; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set
    int id;
    missingId: {
      id = R.id.tvPoints;
      // tvPoints must be a TextView, or the assignment throws ClassCastException.
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivityLoadBinding((ConstraintLayout) rootView, tvPoints);
    }
    // With a single lookup, id can only be tvPoints when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
