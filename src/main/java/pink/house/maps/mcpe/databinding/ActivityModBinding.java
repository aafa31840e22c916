/*
 * Holds typed references to the views of the activity_mod layout, so callers reach them without
 * repeated lookups. Both inflate overloads lead into bind. bind looks up each required child by id
 * in a fixed order and binds the nested dialogFinish include through DialogFinishBinding.bind. It
 * throws a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout, and it is stored both as the private root and as the public cl field.
 */
package pink.house.maps.mcpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;

import pink.house.maps.mcpe.R;

public final class ActivityModBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnLoad;

  @NonNull
  public final ImageView btnShare;

  /**
   * This is the same object as getRoot(), because bind casts the root view itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView desc;

  /**
   * Wraps the included dialog layout; DialogFinishBinding.bind resolves its children while this
   * class's bind runs.
   */
  @NonNull
  public final DialogFinishBinding dialogFinish;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView name;

  private ActivityModBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull TextView btnBack,
      @NonNull TextView btnLoad, @NonNull ImageView btnShare, @NonNull ConstraintLayout cl,
      @NonNull TextView desc, @NonNull DialogFinishBinding dialogFinish, @NonNull ImageView image,
      @NonNull ImageView like, @NonNull TextView name) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnBack = btnBack;
    this.btnLoad = btnLoad;
    this.btnShare = btnShare;
    this.cl = cl;
    this.desc = desc;
    this.dialogFinish = dialogFinish;
    this.image = image;
    this.like = like;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout parameters and the
    // addView below does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLoad;
      TextView btnLoad = rootView.findViewById(id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // There is no lookup here: cl is the root itself, so id keeps its previous value and nothing
      // can go missing at this step.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialogFinish;
      View dialogFinish = rootView.findViewById(id);
      if (dialogFinish == null) {
        break missingId;
      }
      // The include is bound before image, like and name are checked. A missing child inside the
      // dialog therefore throws from DialogFinishBinding first, even if a later id is also absent.
      DialogFinishBinding binddialogFinish = DialogFinishBinding.bind(dialogFinish);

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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ActivityModBinding((ConstraintLayout) rootView, appodealBannerView, btnBack,
          btnLoad, btnShare, cl, desc, binddialogFinish, image, like, name);
    }
    // Reached only through break. For example, if btnLoad is absent, id still holds R.id.btnLoad
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
