package com.my6.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app from its launcher activity under Robolectric with
 * the stub backend, follows each screen it opens and draws each to target/screens/. What the user
 * does comes from -Dsteps, a comma-separated list of: id:NAME (tap the view or toolbar action
 * with that id), text:TEXT (tap the view showing that text), item:TEXT (tap that row of a list,
 * e.g. a dialog's choices), popup:TEXT (pick that entry of the open popup list, e.g. a spinner's),
 * type:NAME=TEXT, back, wait, drawer (open the side drawer), answer:CODE (answer the app's last
 * request to another app, e.g. a cancelled sign-in). -Dlink=URL opens the app from a link;
 * -Dplace=LAT,LNG puts the device elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private AppHost host;
    private Object lastScreen;

    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        host = new AppHost();
        host.opened = activity -> {
            lastScreen = activity;
            System.out.println("screen: " + host.screenshot(activity.getClass().getSimpleName()));
        };
        host.start(intent);
        String place = System.getProperty("place", "");
        if (!place.isEmpty()) {
            String[] latLng = place.split(",");
            host.place(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
        }
        shootIfNew();
        for (String step : System.getProperty("steps", "").split(",")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("step: " + step + " on " + host.describe());
            if (step.equals("back")) {
                host.back();
            } else if (step.equals("drawer")) {
                host.openDrawer();
            } else if (step.equals("turn")) {
                host.recreate();
            } else if (step.equals("wait")) {
                host.settle();
            } else if (step.startsWith("id:")) {
                host.click(id(step.substring(3)));
            } else if (step.startsWith("item:")) {
                host.clickItem(step.substring(5));
            } else if (step.startsWith("popup:")) {
                host.popup(step.substring(6));
            } else if (step.startsWith("text:")) {
                host.click(step.substring(5));
            } else if (step.startsWith("type:")) {
                String[] field = step.substring(5).split("=", 2);
                host.type(id(field[0]), field[1]);
            } else if (step.startsWith("answer:")) {
                host.answer(Integer.parseInt(step.substring(7)), null);
            } else {
                throw new IllegalArgumentException("Unknown step " + step);
            }
            shootIfNew();
        }
        host.settle();
        System.out.println("screen: " + host.screenshot(host.describe().replace(' ', '-') + "-last"));
        System.out.println("screens written to target/screens; last: " + host.describe()
                + (host.external.isEmpty() ? "" : "; handed to other apps: " + host.external));
    }

    private int id(String name) {
        return host.current().getResources().getIdentifier(name, "id", "com.my6.android");
    }

    private void shootIfNew() {
        Activity activity = host.current();
        Dialog dialog = host.dialog();
        Object screen = dialog != null ? dialog : activity;
        if (screen != null && screen != lastScreen) {
            lastScreen = screen;
            String name = activity.getClass().getSimpleName() + (dialog != null ? "-dialog" : "");
            System.out.println("screen: " + host.screenshot(name));
        }
    }
}
