/*
 * Checks the age gate screen. The launcher opens it, its year picker covers the last hundred years
 * up to the current one, and Next sends adults to the privacy policy and children straight to
 * loading while it stores the child flag. A stored consent answer makes later starts skip the
 * picker.
 */
package pink.house.maps.mcpe;

import android.app.Application;
import android.content.Intent;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import pink.house.maps.mcpe.activity.AgeActivity;
import pink.house.maps.mcpe.activity.LoadActivity;
import pink.house.maps.mcpe.activity.PrivacyPolicyActivity;
import pink.house.maps.mcpe.preferences.ChildPreferences;
import pink.house.maps.mcpe.preferences.GdprPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken from the clock when the test runs, so the boundary cases below hold in any year.
     */
    private final int thisYear = Calendar.getInstance().get(Calendar.YEAR);

    @Test
    public void launcherStartsAgePickerInsideApp() {
        // The manifest must register App as the application class.
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AgeActivity.class.getName(), launch.getComponent().getClassName());

        AgeActivity activity = Robolectric.buildActivity(AgeActivity.class, launch).setup().get();

        NumberPicker year = activity.findViewById(R.id.year);
        // The range runs from 100 years back to this year, and the picker starts on this year.
        assertEquals(thisYear - 100, year.getMinValue());
        assertEquals(thisYear, year.getMaxValue());
        assertEquals(thisYear, year.getValue());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void birthYearFourteenYearsBackIsAdultAndSeesPrivacyPolicy() {
        // A birth year 14 years back counts as an adult: the child flag stays false and the
        // privacy policy screen opens next.
        assertEquals(PrivacyPolicyActivity.class.getName(), pick(thisYear - 14));
        assertFalse(ChildPreferences.isChild(app));
    }

    @Test
    public void birthYearThirteenYearsBackIsChildAndLoads() {
        // 13 years back is the first child year, so the boundary lies between 13 and 14.
        assertEquals(LoadActivity.class.getName(), pick(thisYear - 13));
        assertTrue(ChildPreferences.isChild(app));
    }

    @Test
    public void laterStartAfterConsentSkipsPicker() {
        // Any stored consent answer, false here, means the gate was already passed.
        GdprPreferences.setIsPersonalize(app, false);

        AgeActivity activity = Robolectric.buildActivity(AgeActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(LoadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts a new gate, sets the birth year and presses Next, then returns the class name of the
     * screen that opened; the gate must also finish itself.
     */
    private String pick(int year) {
        AgeActivity activity = Robolectric.buildActivity(AgeActivity.class).setup().get();
        ((NumberPicker) activity.findViewById(R.id.year)).setValue(year);
        activity.findViewById(R.id.btnNext).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
