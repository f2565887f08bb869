package com.my6.android.ui.base.mvp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * For the presenter tests: a view that only notes what its presenter tells it (method name and
 * arguments), attached as the presenter's screen attaches itself, and a wait that runs the main
 * thread while the presenter's background work finishes.
 */
public final class Views {

    /** Each call the presenter made on the view: its name, then its arguments. */
    public final List<Object[]> calls = new CopyOnWriteArrayList<>();

    private Views() {
    }

    /** Attaches a noting view of that type to the presenter. */
    public static <V extends MvpView> Views attach(MvpPresenter<V> presenter, Class<V> type) {
        Views views = new Views();
        V view = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            Object[] call = new Object[(args == null ? 0 : args.length) + 1];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            views.calls.add(call);
            Class<?> returns = method.getReturnType();
            return returns == boolean.class ? Boolean.FALSE : returns.isPrimitive() && returns != void.class ? 0 : null;
        }));
        presenter.attachView(view);
        return views;
    }

    /** Whether the view was told this; with arguments, with exactly these. */
    public boolean told(String name, Object... args) {
        for (Object[] call : calls) {
            if (call[0].equals(name) && (args.length == 0 || java.util.Arrays.equals(args, java.util.Arrays.copyOfRange(call, 1, call.length)))) {
                return true;
            }
        }
        return false;
    }

    /** The argument of the last call of that name. */
    @SuppressWarnings("unchecked")
    public <T> T last(String name) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(name)) {
                return (T) calls.get(i)[1];
            }
        }
        throw new AssertionError("The view was not told " + name);
    }

    /** Runs the main thread until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
