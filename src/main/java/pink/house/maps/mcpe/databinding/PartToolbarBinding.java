/*
 * Binds the part_toolbar layout, a LinearLayout root holding six image-view buttons.
 * ActivityMoreBinding.bind calls bind on its toobar include, and inflate covers standalone use by
 * inflating detached, optionally adding to parent, then binding. bind checks btnAbout, btnBest,
 * btnHelp, btnList, btnMore and btnRate in that order and throws a NullPointerException naming the
 * first one missing. A returned object therefore always has all six set.
 */
package pink.house.maps.mcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pink.house.maps.mcpe.R;

public final class PartToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAbout;

  @NonNull
  public final ImageView btnBest;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnList;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnRate;

  private PartToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAbout,
      @NonNull ImageView btnBest, @NonNull ImageView btnHelp, @NonNull ImageView btnList,
      @NonNull ImageView btnMore, @NonNull ImageView btnRate) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnBest = btnBest;
    this.btnHelp = btnHelp;
    this.btnList = btnList;
    this.btnMore = btnMore;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means parent only supplies layout parameters. Attaching waits for the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.part_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartToolbarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.btnAbout;
      ImageView btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnBest;
      ImageView btnBest = rootView.findViewById(id);
      if (btnBest == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnList;
      ImageView btnList = rootView.findViewById(id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // This is the last lookup: if every earlier button is found but this one is not, the message
      // names btnRate's resource.
      id = R.id.btnRate;
      ImageView btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the toolbar layout's root is not a LinearLayout.
      return new PartToolbarBinding((LinearLayout) rootView, btnAbout, btnBest, btnHelp, btnList,
          btnMore, btnRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
