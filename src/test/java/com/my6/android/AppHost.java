package com.my6.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.my6.android.ui.splashscreen.SplashScreenActivity;
import com.my6.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;

/**
 * The host's part of running the app under Robolectric, for the tests and the start command: it
 * starts the stub backend, puts the device at a place, launches the app from its launcher
 * activity, starts each activity the app starts (and hands results back to the one that asked),
 * lets the app's background work and main thread run, and draws screens to PNG files. What a user
 * does (taps, typing, back) is asked of it by the caller.
 */
public final class AppHost {

    /** A place in Austin, near the stub's motels there. */
    public static final double LAT = 30.2672;
    public static final double LNG = -97.7431;

    private final Application app;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Started> requests = new ArrayList<>();
    /** Library screens the host answers as other apps: card.io's scanner needs a camera. */
    private static final List<String> OUTSIDE = List.of("io.card.payment.CardIOActivity");
    /** Intents the app started that no activity of the app answers (browser, dialer, sign-in …). */
    public final List<Intent> external = new ArrayList<>();
    private int shots;

    private static final class Started {
        final Activity parent;
        final Intent intent;
        Activity child;
        Started(Activity parent, Intent intent) {
            this.parent = parent;
            this.intent = intent;
        }
    }

    /** How many of the app's background actions (network, database) are running right now. */
    private static final AtomicInteger RUNNING = new AtomicInteger();

    static {
        RxJavaHooks.setOnScheduleAction(action -> () -> {
            RUNNING.incrementAndGet();
            try {
                action.call();
            } finally {
                RUNNING.decrementAndGet();
            }
        });
    }

    /** Told of each activity as it opens (the start command draws each one). */
    public Consumer<Activity> opened = activity -> { };

    /** Set up on the stub backend after its reset and before the app opens (e.g. the kill switch). */
    public Consumer<StubServer> backend = server -> { };

    public AppHost() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the stub backend afresh, puts the device in Austin and opens the app. */
    public static AppHost launch() {
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    /** As {@link #launch()}, with the intent that opens the launcher activity (a deep link, say). */
    public static AppHost launch(Intent intent) {
        return new AppHost().start(intent);
    }

    /** Starts the stub backend afresh, puts the device in Austin and opens the app with the intent. */
    public AppHost start(Intent intent) {
        StubServer.start();
        StubServer.get().reset();
        backend.accept(StubServer.get());
        place(LAT, LNG);
        intent.setComponent(new ComponentName(app, SplashScreenActivity.class));
        open(null, intent);
        settle();
        return this;
    }

    /** Puts the device at a place, as its location providers report it. */
    public void place(double lat, double lng) {
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setAccuracy(10f);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, location);
        }
    }

    /** Recreates the activity on top from its saved state, as turning the device does. */
    public void recreate() {
        stack.get(stack.size() - 1).recreate();
        settle();
    }

    /** The activity on top. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> type) {
        waitFor(() -> type.isInstance(current()));
        return (T) current();
    }

    /** Runs the main thread for about a second, and longer while background work still runs. */
    public void settle() {
        run(1000);
        long end = System.currentTimeMillis() + 5000;
        while (RUNNING.get() > 0 && System.currentTimeMillis() < end) {
            run(20);
        }
        run(100);
    }

    /** Runs until the condition holds; fails after ten seconds. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out; on screen: " + describe());
            }
            run(20);
        }
        run(100);
    }

    private void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Starts what the app asked to start, and closes what it finished. */
    private void follow() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            Activity parent = current();
            boolean forResult = false;
            if (parent != null) {
                ShadowActivity.IntentForResult pending = shadowOf(parent).peekNextStartedActivityForResult();
                if (pending != null && pending.intent == intent) {
                    shadowOf(parent).getNextStartedActivityForResult();
                    forResult = true;
                }
            }
            Started started = forResult ? new Started(parent, intent) : null;
            if (started != null) {
                requests.add(started);
            }
            if (app.getPackageManager().resolveActivity(intent, 0) == null
                    || intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(app.getPackageName())
                    || OUTSIDE.contains(intent.getComponent().getClassName())) {
                external.add(intent);
                continue;
            }
            Activity child = open(parent, intent);
            if (started != null) {
                started.child = child;
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (!activity.isDestroyed()) {
                    controller.pause().stop().destroy();
                }
                deliverResult(activity);
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    private Activity open(Activity parent, Intent intent) {
        int flags = intent.getFlags();
        boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        String name = intent.getComponent().getClassName();
        if (clearTop && !clearTask) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(name)) {
                    while (stack.size() > i + 1) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                    }
                    stack.get(i).newIntent(intent).restart().resume();
                    return stack.get(i).get();
                }
            }
        }
        if (parent != null && !parent.isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        if (clearTask) {
            while (!stack.isEmpty()) {
                ActivityController<? extends Activity> old = stack.remove(stack.size() - 1);
                if (!old.get().isDestroyed()) {
                    old.destroy();
                }
            }
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
            shadowOf(Looper.getMainLooper()).idle();
            opened.accept(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void deliverResult(Activity child) {
        for (Started started : requests) {
            if (started.child == child) {
                requests.remove(started);
                if (!started.parent.isDestroyed()) {
                    shadowOf(started.parent).receiveResult(started.intent,
                            shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                }
                return;
            }
        }
    }

    /** Answers the last intent the app started for a result outside itself (sign-in, card scan …). */
    public void answer(int resultCode, Intent data) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            Started started = requests.get(i);
            if (started.child == null) {
                requests.remove(i);
                shadowOf(started.parent).receiveResult(started.intent, resultCode, data);
                settle();
                return;
            }
        }
        throw new AssertionError("No request for a result is waiting");
    }

    /** The dialog on top, if one shows. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Finds a view by id in the dialog on top, else in the activity on top. */
    public <V extends View> V view(int id) {
        Dialog dialog = dialog();
        View view = dialog != null && dialog.getWindow() != null
                ? dialog.getWindow().getDecorView().findViewById(id) : null;
        if (view == null && current() != null) {
            view = current().findViewById(id);
        }
        if (view == null) {
            throw new AssertionError("No view " + app.getResources().getResourceEntryName(id)
                    + " on " + describe());
        }
        @SuppressWarnings("unchecked")
        V result = (V) view;
        return result;
    }

    /** Finds a view showing the text, in the dialog on top, else in the activity on top. */
    public View text(String text) {
        Dialog dialog = dialog();
        View found = dialog != null && dialog.getWindow() != null
                ? find(dialog.getWindow().getDecorView(), text) : null;
        if (found == null && current() != null) {
            found = find(current().getWindow().getDecorView(), text);
        }
        if (found == null) {
            throw new AssertionError("No \"" + text + "\" on " + describe());
        }
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view with the id. A toolbar action is reached through the toolbar's menu, as a
     * screen that rebuilds its menu leaves the old item views behind.
     */
    public void click(int id) {
        Toolbar toolbar = dialog() != null || current() == null ? null
                : find(current().getWindow().getDecorView(), Toolbar.class);
        if (toolbar != null && toolbar.getMenu().findItem(id) != null) {
            toolbar.getMenu().performIdentifierAction(id, 0);
            settle();
        } else {
            tap(view(id));
        }
    }

    /** Taps the view showing the text (or its nearest clickable parent). */
    public void click(String text) {
        tap(text(text));
    }

    /** Taps the row showing the text in a list (an AdapterView, e.g. a dialog's choices). */
    public void clickItem(String text) {
        View row = text(text);
        while (!(row.getParent() instanceof AdapterView)) {
            if (!(row.getParent() instanceof View)) {
                throw new AssertionError("\"" + text + "\" is in no list on " + describe());
            }
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
    }

    /** Taps the entry showing the text in the popup list that shows (a spinner's or a menu's). */
    public void popup(String entry) {
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            android.widget.ListView list = find(root, android.widget.ListView.class);
            if (list != null && root.isShown()) {
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                        list.performItemClick(null, i, i);
                        settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("No popup entry " + entry);
    }

    private void tap(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        ClickableSpan[] spans = text instanceof Spanned && !view.hasOnClickListeners()
                ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
        if (spans.length > 0) {
            spans[0].onClick(view);
            settle();
            return;
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            target = view;
        }
        target.performClick();
        settle();
    }

    /** Types into the field with the id, one key at a time, replacing what it held. */
    public void type(int id, String text) {
        EditText field = view(id);
        field.requestFocus();
        field.setText(null);
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
    }

    /** Opens the side drawer of the screen on top, as a swipe from its edge does. */
    public void openDrawer() {
        android.support.v4.widget.DrawerLayout drawer = find(current().getWindow().getDecorView(),
                android.support.v4.widget.DrawerLayout.class);
        if (drawer == null) {
            throw new AssertionError("No drawer on " + describe());
        }
        // Opened without the slide: Robolectric draws no frames, so a slide never ends.
        drawer.openDrawer(android.support.v4.view.GravityCompat.START, false);
        settle();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses back. */
    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    /** What is on screen, for failure messages. */
    public String describe() {
        Activity activity = current();
        Dialog dialog = dialog();
        return (activity == null ? "nothing" : activity.getClass().getSimpleName())
                + (dialog == null ? "" : " with a dialog");
    }

    /** Draws the screen (and the dialog on top of it) to target/screens/NN-name.png. */
    public File screenshot(String name) {
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate(Math.max(0, (width - top.getWidth()) / 2f),
                    Math.max(0, (height - top.getHeight()) / 2f));
            top.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
