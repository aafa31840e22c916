/*
 * Binds the activity_more layout: a RecyclerView plus two included layouts, the exit dialog and
 * the toolbar, each wrapped in its own binding. bind resolves the children in declaration order
 * and passes each include to that layout's bind. The returned object therefore gives typed access
 * down into the nested views. Any missing id, top-level or nested, ends in a NullPointerException
 * naming it.
 */
package pink.house.maps.mcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pink.house.maps.mcpe.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by DialogExitBinding.bind, so its btnNo, btnYes and ll are already checked by the time
   * this object exists.
   */
  @NonNull
  public final DialogExitBinding dialogExit;

  @NonNull
  public final RecyclerView rv;

  /**
   * Built by PartToolbarBinding.bind, so all six toolbar buttons are resolved before this field is
   * set.
   */
  @NonNull
  public final PartToolbarBinding toobar;

  private ActivityMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogExitBinding dialogExit, @NonNull RecyclerView rv,
      @NonNull PartToolbarBinding toobar) {
    this.rootView = rootView;
    this.dialogExit = dialogExit;
    this.rv = rv;
    this.toobar = toobar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.dialogExit;
      View dialogExit = rootView.findViewById(id);
      if (dialogExit == null) {
        break missingId;
      }
      // A missing child inside the dialog throws from DialogExitBinding.bind here, before rv or
      // toobar are looked up.
      DialogExitBinding binddialogExit = DialogExitBinding.bind(dialogExit);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toobar;
      View toobar = rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }
      PartToolbarBinding bindtoobar = PartToolbarBinding.bind(toobar);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMoreBinding((ConstraintLayout) rootView, binddialogExit, rv, bindtoobar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
