/*
 * Holds typed references to the activity_best layout: an ad banner, the dialogExit and toobar
 * sub-layouts as nested bindings, and the RecyclerView rv that shows the list. inflate builds the
 * view tree, may attach it to a parent, then calls bind. bind finds the banner, dialogExit, rv and
 * toobar in that order and stops at the first missing one. Each nested binding is made from its
 * found view before the next lookup.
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

import com.appodeal.ads.BannerView;

import pink.house.maps.mcpe.R;

public final class ActivityBestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final DialogExitBinding dialogExit;

  /**
   * The list view for the screen; a caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PartToolbarBinding toobar;

  private ActivityBestBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull DialogExitBinding dialogExit,
      @NonNull RecyclerView rv, @NonNull PartToolbarBinding toobar) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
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
  public static ActivityBestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; passing true with a null parent would fail on
    // addView.
    View root = inflater.inflate(R.layout.activity_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.dialogExit;
      View dialogExit = rootView.findViewById(id);
      if (dialogExit == null) {
        break missingId;
      }
      // Checking dialogExit's own children happens here, before rv is looked up, so a fault inside
      // it surfaces first.
      DialogExitBinding binding_dialogExit = DialogExitBinding.bind(dialogExit);

      id = R.id.rv;
      // Assigning to RecyclerView needs the found view to be one, or a ClassCastException follows.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toobar;
      View toobar = rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }
      PartToolbarBinding binding_toobar = PartToolbarBinding.bind(toobar);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityBestBinding((ConstraintLayout) rootView, appodealBannerView,
          binding_dialogExit, rv, binding_toobar);
    }
    // Turns the int id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
