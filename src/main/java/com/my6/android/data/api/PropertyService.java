/*
 * Fetches hotel property JSON by id and parses it into Property objects, either one at a time or
 * for a list of reservations. fetchProperty picks the live or staging address from the config
 * preference and builds a call. On subscription it runs that call synchronously, strips
 * "jcr:primaryType" entries through removeJcrTypes and feeds the cleaned body to Gson.
 * fetchPropertiesFrom and fetchPropertiesWithReservations run one fetchProperty per reservation,
 * in order, and gather the results into one list.
 */
package com.my6.android.data.api;

import android.util.Pair;

import com.google.gson.Gson;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.prefs.StringPreference;

import java.io.IOException;
import java.io.Reader;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

@SuppressWarnings("unused")
public class PropertyService {

    private final OkHttpClient client;
    private final Gson gson;
    private final SchedulerTransformer schedulers;
    private final StringPreference config;

    @Inject
    public PropertyService(Gson gson, OkHttpClient client, SchedulerTransformer schedulers, StringPreference config) {
        this.gson = gson;
        this.client = client;
        this.schedulers = schedulers;
        this.config = config;
    }

    /**
     * Reading string() consumes the body, so a new Response is built with a fresh body that
     * carries the same content type.
     */
    public Response removeJcrTypes(Response response) {
        Response updatedResponse = null;

        try {
            MediaType headers = response.body().contentType();
            // This pass removes entries followed by a comma, which covers an entry that opens an
            // object: {"jcr:primaryType":"oak:Unstructured","b":2} becomes {"b":2}, where the
            // second pattern alone would leave {,"b":2}.
            String body = response.body().string().replaceAll("\"jcr:primaryType\":\"oak:Unstructured\",", "");
            // This catches the entry when it is the last member of an object, where it has no
            // trailing comma, together with the comma before it, if any.
            body = body.replaceAll(",?\"jcr:primaryType\":\"oak:Unstructured\"", "");

            updatedResponse = response.newBuilder()
                    .body(ResponseBody.create(headers, body))
                    .build();

        } catch (IOException e) {
            timber.log.Timber.e(e, e.getMessage());
        }

        return updatedResponse;
    }

    public Observable<List<Property>> fetchProperties(List<Reservation> reservations) {
        return fetchPropertiesFrom(Observable.just(reservations));
    }

    public Observable<List<Property>> fetchPropertiesFrom(Observable<List<Reservation>> observable) {
        return observable
                .concatMapIterable(new Func1<List<Reservation>, List<Reservation>>() {
                    @Override
                    public List<Reservation> call(List<Reservation> list) {
                        return list;
                    }
                })
                .map(new Func1<Reservation, String>() {
                    @Override
                    public String call(Reservation reservation) {
                        return reservation.propertyId();
                    }
                })
                .concatMap(this::fetchProperty)
                .toList();
    }

    public Observable<Property> fetchProperty(String propertyId) {
        String urlFormat = "https://www.lodging.example/var/site/hotel-information/en/%s.infinity.2.json";

        // The staging host is used only when the preference is non-empty and contains "stg".
        if (!StringUtils.isEmpty(config.getValue()) && config.getValue().contains("stg")) {
            urlFormat = "https://stg.lodging.example/var/site/hotel-information/en/%s.infinity.2.json";
        }

        String url = String.format(urlFormat, propertyId);
        // Unlike the kill switch request there is no cache override, so the client's own caching
        // rules apply.
        final Request request = new Request.Builder()
                .url(url)
                .build();

        // The Call is created right away but executes only when the Observable is subscribed.
        return Observable.just(client.newCall(request))
                .map(new Func1<Call, Response>() {
                    @Override
                    public Response call(Call call) {
                        Response response = null;

                        try {
                            response = call.execute();
                        } catch (IOException ignored) {
                        }

                        return response;
                    }
                })
                // strips the "jcr:primaryType" entries from the JSON body
                .map(this::removeJcrTypes)
                .map(Response::body)
                .map(ResponseBody::charStream)
                .map(new Func1<Reader, Property>() {
                    @Override
                    public Property call(Reader reader) {
                        return gson.fromJson(reader, Property.class);
                    }
                })
                .compose(schedulers.compose());
    }

    public Observable<Property> fetchProperty(int propertyId) {
        // A numeric id is formatted as plain decimal text, so 42 requests the document for "42".
        return fetchProperty(String.valueOf(propertyId));
    }

    public Observable<Pair<List<Reservation>, List<Property>>> fetchPropertiesWithReservations(List<Reservation> reservations) {
        // Both sources emit once, so zip produces a single Pair holding the original reservations
        // and their properties in the same order.
        return Observable.zip(
                Observable.just(reservations), fetchProperties(reservations), Pair::create
        );
    }

}
