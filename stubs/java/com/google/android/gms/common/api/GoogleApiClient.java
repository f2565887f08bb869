// Stand-in for Google Play services' GoogleApiClient. No Play services app is needed: connect()
// always succeeds, and onConnected reaches the callbacks on the main thread afterwards, as the
// real client does. Calls made through a PendingResult wait for the connection. An auto-managed
// client connects when built and follows its activity's start/stop.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final Map<Api<?>, Object> apis;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pendingCalls = new ArrayList<>();
    private final List<Runnable> disconnectHooks = new ArrayList<>();
    private boolean connecting;
    private boolean connected;

    private GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.apis = builder.apis;
        this.connectionCallbacks = builder.connectionCallbacks;
    }

    public Context getContext() {
        return context;
    }

    /** The options the client was built with for that API (null when none or not added). */
    @SuppressWarnings("unchecked")
    public <O> O getApiOptions(Api<O> api) {
        return (O) apis.get(api);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        mainHandler.post(() -> {
            if (!connecting) {
                return;
            }
            connecting = false;
            connected = true;
            for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
                callbacks.onConnected(null);
            }
            List<Runnable> calls = new ArrayList<>(pendingCalls);
            pendingCalls.clear();
            for (Runnable call : calls) {
                if (connected) {
                    call.run();
                }
            }
        });
    }

    /** Ends the connection; location requests made through this client stop with it. */
    public void disconnect() {
        connecting = false;
        connected = false;
        List<Runnable> hooks = new ArrayList<>(disconnectHooks);
        disconnectHooks.clear();
        for (Runnable hook : hooks) {
            hook.run();
        }
    }

    /** Runs the call on the main thread once the client is connected. */
    public void whenConnected(Runnable call) {
        if (connected) {
            mainHandler.post(call);
        } else {
            pendingCalls.add(call);
        }
    }

    /** Runs the hook at the next disconnect(). */
    public void onDisconnect(Runnable hook) {
        disconnectHooks.add(hook);
    }

    private void autoManage(final Activity activity) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity a) {
                if (a == activity) connect();
            }

            @Override public void onActivityStopped(Activity a) {
                if (a == activity) disconnect();
            }

            @Override public void onActivityDestroyed(Activity a) {
                if (a == activity) application.unregisterActivityLifecycleCallbacks(this);
            }

            @Override public void onActivityCreated(Activity a, Bundle savedInstanceState) { }

            @Override public void onActivityResumed(Activity a) { }

            @Override public void onActivityPaused(Activity a) { }

            @Override public void onActivitySaveInstanceState(Activity a, Bundle outState) { }
        });
        connect();
    }

    public static final class Builder {
        private final Context context;
        private final Map<Api<?>, Object> apis = new HashMap<>();
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private FragmentActivity autoManagedActivity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api<?> api) {
            apis.put(api, null);
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        /** Connection never fails here, so the listener is not called. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        /** Connection never fails here, so the listener is not called. */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            this.autoManagedActivity = activity;
            return this;
        }

        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(this);
            if (autoManagedActivity != null) {
                client.autoManage(autoManagedActivity);
            }
            return client;
        }
    }
}
