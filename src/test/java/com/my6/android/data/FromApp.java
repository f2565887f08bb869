package com.my6.android.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.my6.android.MotelSixApp;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.Subscription;

/**
 * For the data-layer tests: the parts the running app's own DaggerAppComponent builds (read from
 * its provider fields, so each test uses what the app joins), and the first result of an
 * Observable that delivers on the main thread (the test's thread, so its looper is run meanwhile).
 */
public final class FromApp {

    private FromApp() {
    }

    /** What the app's component provides through the named provider field, e.g. "apiProvider". */
    public static <T> T get(String providerField) {
        return FromApp.<T>provider(providerField).get();
    }

    /** The app component's provider field of that name. */
    @SuppressWarnings("unchecked")
    public static <T> Provider<T> provider(String providerField) {
        Object component = MotelSixApp.get(RuntimeEnvironment.getApplication()).getComponent();
        try {
            Field field = component.getClass().getDeclaredField(providerField);
            field.setAccessible(true);
            return (Provider<T>) field.get(component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first item; an error is thrown as it came (a checked one wrapped). Fails after 10 s. */
    public static <T> T await(Observable<T> observable) {
        List<T> items = new CopyOnWriteArrayList<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        Subscription subscription = observable.subscribe(items::add,
                e -> { error.set(e); done.set(true); }, () -> done.set(true));
        long end = System.currentTimeMillis() + 10_000;
        while (items.isEmpty() && !done.get()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("No result within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        subscription.unsubscribe();
        if (!items.isEmpty()) {
            return items.get(0);
        }
        if (error.get() instanceof RuntimeException) {
            throw (RuntimeException) error.get();
        }
        throw new IllegalStateException(String.valueOf(error.get()), error.get());
    }
}
