/*
 * Launches the app the way a launcher does. It asks the PackageManager for the package's launch
 * intent, loads the activity class named in it and builds that activity with the intent, so it
 * follows the manifest rather than a fixed class. It then selects each tab in turn so the current
 * view is that tab's grid, and prints every button's text by asking the adapter for a new view.
 */
package com.galtania.carryon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a phone's launcher would, and prints what its screen shows:
 * each tab's label and its buttons' labels. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launch target is not an Activity.
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();

        TabHost tabs = (TabHost) activity.findViewById(R.id.tabhost);
        TabWidget widget = tabs.getTabWidget();
        for (int tab = 0; tab < widget.getTabCount(); tab++) {
            // Selecting the tab first makes getCurrentView return its grid; the cast relies on
            // every tab's content being a GridView.
            tabs.setCurrentTab(tab);
            TextView label = (TextView) widget.getChildTabViewAt(tab).findViewById(android.R.id.title);
            GridView grid = (GridView) tabs.getCurrentView();
            ListAdapter buttons = grid.getAdapter();
            System.out.println("[" + label.getText() + "] " + buttons.getCount() + " buttons");
            for (int i = 0; i < buttons.getCount(); i++) {
                // Passing null as convertView makes the adapter build a new button, so each label
                // comes straight from its sample.
                System.out.println("  " + ((Button) buttons.getView(i, null, grid)).getText());
            }
        }
    }
}
