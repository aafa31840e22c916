/*
 * Binds the dialog_finish layout, a RelativeLayout root holding the btnMain, btnMore and btnRate
 * text views and a LinearLayout ll. ActivityModBinding.bind calls bind on its dialogFinish
 * include, so a failure here also surfaces while that activity is being bound. inflate creates the
 * layout detached and optionally adds it to parent before binding. Views are looked up in field
 * order, and the first absent id is named in the NullPointerException thrown at the end.
 */
package pink.house.maps.mcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pink.house.maps.mcpe.R;

public final class DialogFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMain;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final LinearLayout ll;

  private DialogFinishBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMain,
      @NonNull TextView btnMore, @NonNull TextView btnRate, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnMore = btnMore;
    this.btnRate = btnRate;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout parameters. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.btnMain;
      TextView btnMain = rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      // ll is a real child lookup here, unlike in the item layouts, where ll is the root itself.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogFinishBinding((RelativeLayout) rootView, btnMain, btnMore, btnRate, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
