/*
 * Inflates every layout of the app inside a running AppCompatActivity and collects the failures
 * instead of stopping at the first one. Layouts from other packages, and any without a source XML
 * in src/main/res/layout, are skipped. The test fails with the list of failures if any layout
 * broke, or if nothing at all was inflated.
 */
package com.my6.android;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout of the app (src/main/res/layout) inflates in an activity with the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws IllegalAccessException {
        // The theme is set on the activity before setup() takes it through creation, so the theme
        // attributes the layouts use resolve against AppTheme.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        File dir = new File("src/main/res/layout");
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            // The fields of R.layout are static ints, so getInt(null) reads each id without an
            // instance; this is where the method's IllegalAccessException can come from.
            int id = field.getInt(null);
            String name = activity.getResources().getResourceEntryName(id);
            // The directory path is relative to the test run's working directory, so a run from
            // elsewhere finds no files and skips every layout.
            if (!activity.getResources().getResourcePackageName(id).equals(activity.getPackageName())
                    || !new File(dir, name + ".xml").isFile()) {
                continue;
            }
            try {
                // A fresh FrameLayout with attachToRoot true gives each layout a real parent for
                // its LayoutParams.
                inflater.inflate(id, new FrameLayout(activity), true);
                inflated++;
            } catch (RuntimeException | LinkageError e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                // Splitting on "\n\tat " keeps only the text before the first stack frame.
                failed.add(name + ": " + trace.toString().split("\n\tat ")[0]);
            }
        }
        assertTrue("Layouts that do not inflate:\n" + String.join("\n", failed), failed.isEmpty());
        // Without this check, a run that found no layouts would pass having checked nothing.
        assertTrue("no layouts found in " + dir.getAbsolutePath(), inflated > 0);
    }
}
