/*
 * Dumps the launcher screen as text. The package manager supplies the launch intent, Robolectric
 * builds and sets up that activity, and print walks the window's view tree depth first. It writes
 * one line per visible TextView that has an id and per NumberPicker.
 */
package pink.house.maps.mcpe;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here (see README): Robolectric plays Android, starts the manifest's launcher
 * activity inside the manifest's Application and prints the screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // A NumberPicker is a ViewGroup, so it is printed as one line and its inner views are not
        // visited; min 1, max 10 and value 3 give "picker 1..10, showing 3".
        if (view instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) view;
            System.out.println(indent + id + ": picker " + picker.getMinValue() + ".." + picker.getMaxValue() + ", showing " + picker.getValue());
            return;
        }
        if (view instanceof TextView && !id.isEmpty()) {
            System.out.println(indent + id + ": \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
