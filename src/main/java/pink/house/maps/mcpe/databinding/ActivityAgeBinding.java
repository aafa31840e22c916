/*
 * Holds typed references to the activity_age layout: a next button and a MaterialNumberPicker for
 * the year. inflate builds the layout and hands it to bind. bind checks btnNext first, then year,
 * and throws naming whichever is missing first. The ConstraintLayout root is returned by getRoot.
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

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;

import pink.house.maps.mcpe.R;

public final class ActivityAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final MaterialNumberPicker year;

  private ActivityAgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull MaterialNumberPicker year) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the view is added by hand, so parent must not be
    // null if it is true.
    View root = inflater.inflate(R.layout.activity_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.year;
      // The found view must really be a MaterialNumberPicker; assigning it to this type fails at
      // runtime otherwise.
      MaterialNumberPicker year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one.
      return new ActivityAgeBinding((ConstraintLayout) rootView, btnNext, year);
    }
    // Builds the error from the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
