/*
 * Downloads a remote status document, parses it into a KillSwitch and decides whether the running
 * app version is below the minimum that document demands. fetchKillSwitch picks the live or
 * staging address from the config preference. It then builds a chain that creates an OkHttp call,
 * runs it synchronously, streams the body into Gson and closes the reader. That work runs when the
 * Observable is subscribed, on whatever schedulers the injected transformer applies.
 * isForceUpdateRequired then compares the parsed version name of the build with the parsed
 * minAndroid of the switch.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;
import com.my6.android.BuildConfig;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.prefs.StringPreference;

import java.io.IOException;
import java.io.Reader;

import javax.inject.Inject;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

public class KillSwitchService {

    /**
     * Address of the live status document; the staging address below is used only when the config
     * value contains "stg".
     */
    private static final String LIVE = "https://www.lodging.example/i/data/mobileapp/status.json";
    private static final String STG = "https://www.lodging.example/i/data/mobileapp/stg_status.json";

    private final OkHttpClient client;
    private final Gson gson;
    private final SchedulerTransformer schedulers;
    /**
     * Environment preference read on each fetch; a null preference leaves the live address
     * selected.
     */
    private final StringPreference config;

    @Inject
    public KillSwitchService(Gson gson, OkHttpClient client, SchedulerTransformer schedulers, StringPreference config) {
        this.gson = gson;
        this.client = client;
        this.schedulers = schedulers;
        this.config = config;
    }

    public Observable<KillSwitch> fetchKillSwitch() {
        String url = LIVE;

        // This is a substring match, so any value containing "stg", such as "stg2", selects
        // staging.
        if (config != null && config.getValue().contains("stg")) {
            url = STG;
        }

        final Request request = new Request.Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        return Observable.just(request)
                .map(NewCallMapper.create(client))
                .map(new Func1<Call, Response>() {
                    @Override
                    public Response call(Call call) {
                        try {
                            // execute() blocks the calling thread until the response arrives. An
                            // IOException is logged and rethrown unchecked, and the Observable
                            // delivers it to subscribers as an error.
                            return call.execute();

                        } catch (IOException e) {
                            timber.log.Timber.e(e, e.getMessage());
                            throw new IllegalStateException(e);
                        }
                    }
                })
                .map(Response::body)
                .map(ResponseBody::charStream)
                .map(new Func1<Reader, KillSwitch>() {
                    @Override
                    public KillSwitch call(Reader reader) {
                        try {
                            return gson.fromJson(reader, KillSwitch.class);
                        } finally {
                            try {
                                // Closing in finally releases the response body even when Gson
                                // throws on malformed JSON.
                                reader.close();
                            } catch (IOException e) {
                                timber.log.Timber.e(e, e.getMessage());
                            }
                        }
                    }
                })
                .compose(schedulers.compose());
    }

    /**
     * Returns false for a null switch or when forceUpdate is off. Example: a running "2.1.9"
     * parses to 2001009, and a minAndroid of "2.2.0" parses to 2002000, so an update is forced.
     */
    public boolean isForceUpdateRequired(KillSwitch killSwitch) {
        boolean isForceUpdate = false;

        if (killSwitch != null && killSwitch.forceUpdate()) {
            // The running version goes through the same parser; if it could not be parsed it would
            // be -1, and any valid minimum would force an update.
            int currentVersion = parseVersion(BuildConfig.VERSION_NAME);
            // If minAndroid cannot be parsed this is -1, which never exceeds the current version, so
            // no update is forced.
            int minAcceptableVersion = parseVersion(killSwitch.minAndroid());

            timber.log.Timber.d("Current version => %d  MinAcceptableVersion => %d",
                    currentVersion, minAcceptableVersion);

            // The comparison is strictly less than, so a running version equal to the minimum is
            // allowed.
            isForceUpdate = currentVersion < minAcceptableVersion;
        }

        return isForceUpdate;
    }

    /**
     * Weighs major, minor and build (each below 1000) into one int: "2.1" gives 2001000, "2.1.10"
     * gives 2001010 and "2.1.debug" gives 2001000. Null, blank or dot-free input gives -1. Parts
     * after the third are ignored, and non-numeric parts throw NumberFormatException.
     */
    int parseVersion(String version) {
        if (version == null || version.trim().length() == 0 || !version.contains(".")) {
            return -1;
        }

        String build = "0";
        // split takes a regex, so the dot is escaped; "2.1.9" becomes three parts.
        String[] versionNameOnly = version.split("\\.");

        String major;
        String minor;

        // With three or more parts, the third is the build unless it is "debug".
        if (versionNameOnly.length > 2) {
            major = versionNameOnly[0];
            minor = versionNameOnly[1];
            // a "debug" suffix counts as build 0
            if (!versionNameOnly[2].contentEquals("debug")) {
                build = versionNameOnly[2];
            }
        } else {
            // With exactly two parts, build stays "0".
            major = versionNameOnly[0];
            minor = versionNameOnly[1];
        }

        // Example: "3.0.5" gives (3 * 1000 + 0) * 1000 + 5 = 3000005. A major of 2148 or more
        // overflows int.
        return (Integer.parseInt(major) * 1000 + Integer.parseInt(minor)) * 1000 + Integer.parseInt(build);
    }
}
