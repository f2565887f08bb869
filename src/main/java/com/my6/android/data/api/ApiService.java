/*
 * Decorates the Retrofit api: ApiService implements the same My6Api interface, forwards every call
 * to the injected api and composes each resulting Observable with errorHandler. errorHandler
 * catches KillSwitchException by logging it, opening the kill switch screen and completing empty,
 * then applies the injected scheduler transformer. The class also implements SchedulerTransformer
 * by delegating. Helpers outside the interface build URLs, parse static data from a stream, and
 * fetch the profile with the session's token and store the result. The endpoint preference only
 * decides which kill switch status file is fetched.
 */
package com.my6.android.data.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ApiErrorLogger;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.api.entities.My6AccountStatus;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.entities.PropertyImages;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.entities.TotalRate;
import com.my6.android.data.prefs.StringPreference;
import com.my6.android.ui.killswitch.KillSwitchActivity;

import org.threeten.bp.format.DateTimeFormatter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public class ApiService implements My6Api, SchedulerTransformer {

    public static final String IMAGE_URL = "https://" + (("release".equals("release") ? "www" : "stg")) + ".lodging.example/bin/chain/public/get-image.%s.%d.jpg";
    /**
     * Unlike IMAGE_URL, the integer comes first and the string second; passing them the other way
     * round throws IllegalFormatConversionException.
     */
    public static final String FULL_IMAGE_URL = "https://" +  (("release".equals("release") ? "www" : "stg")) + ".lodging.example/bin/chain/public/get-image.full.%d.%s.jpg";
    /**
     * Takes one string id and is used by getPlaceDetails.
     */
    public static final String HOTEL_REVIEWS_URL = "https://" +  (("release".equals("release") ? "www" : "stg")) + ".lodging.example/var/chain/hotel-reviews/%s.-1.json";

    /**
     * Two-digit month and day, then a four-digit year, separated by dashes.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    /**
     * The Retrofit proxy that every interface method forwards to.
     */
    private final My6Api api;
    /**
     * Supplies the scheduler composition that errorHandler applies last and that compose()
     * returns.
     */
    private final SchedulerTransformer transformer;
    /**
     * Used only to start the kill switch screen; provideApiService passes the Application here.
     */
    private final Context context;
    /**
     * Read on each getKillSwitch call, so a changed preference takes effect without rebuilding the
     * service.
     */
    private StringPreference endpointPref;
    /**
     * Used by parseResponse; responses from the api are decoded by Retrofit's own converter
     * instead.
     */
    private Gson gson;

    public ApiService(Context context, SchedulerTransformer transformer, My6Api api, StringPreference endpointPref, Gson gson) {
        this.api = api;
        this.transformer = transformer;
        this.context = context;
        this.endpointPref = endpointPref;
        this.gson = gson;
    }

    /**
     * The argument is inserted verbatim after the fixed host and its slash, with no encoding, so
     * an argument that starts with a slash produces two slashes in a row.
     */
    public static String toAbsoluteUrl(String relativeUrl) {
        return String.format("https://www.lodging.example/%s", relativeUrl);
    }

    /**
     * Lets ApiService be handed to code that expects a SchedulerTransformer; the result is
     * whatever the injected transformer returns.
     */
    @Override
    public <T> Observable.Transformer<T, T> compose() {
        return transformer.compose();
    }

    /**
     * Like each interface method below, this forwards its arguments unchanged and adds
     * errorHandler, so a kill switch error completes the stream instead of failing it.
     */
    @Override
	public Observable<BaseResponse<Responses.CancellationResponse>> cancelMy6Reservation(String confirmationNumber,
																			   String brandId, String language, String reservationId) {
		return api.cancelMy6Reservation(confirmationNumber, brandId, language, reservationId).compose(errorHandler());

	}

    @Override
    public Observable<BaseResponse<Responses.CancellationResponse>> cancelReservation(String instanceId) {
        return api.cancelReservation(instanceId).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<Responses.ReservationListResponse>> findReservation(String firstName, String lastName,
                                                                             String confirmationNumber) {
        return api.findReservation(firstName, lastName, confirmationNumber).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<My6Profile>> authenticateSso(String token) {
        return api.authenticateSso(token).compose(errorHandler());
    }

    /**
     * Arguments pass positionally; the two date strings are forwarded as given, with no formatting
     * or checking here.
     */
    @Override
    public Observable<BaseResponse<Responses.AvailableRateResponse>> searchProperties(
            @Query("checkInDate") String checkInDateISO8601,
            @Query("checkOutDate") String checkOutDateAS8601,
            @Query("numberOfAdults") int adultCount,
            @Query("propertyIds") String propertyIds,
            @Query("corporatePlusNumber") String corporatePlusNumber,
            @Query("rsRateCode") String rsRateCode) {
        return api.searchProperties(checkInDateISO8601, checkOutDateAS8601, adultCount, propertyIds, corporatePlusNumber, rsRateCode).compose(errorHandler());
    }

    @Override
	public Observable<BaseResponse<Responses.MyReservationsResponse>> getMyReservations(String email) {
		return api.getMyReservations(email).compose(errorHandler());
	}

    @Override
	public Observable<BaseResponse<My6Profile>> getProfile() {
		return api.getProfile().compose(errorHandler());
	}

    /**
     * The argument fills one path segment of a fixed absolute address whose language segment is
     * always en, whatever the user's language.
     */
    @Override
	public Observable<PropertyImages> getPropertyImages(String url) {
		String requestUrl = String.format("https://www.lodging.example/var/chain/hotel-information/en/%s/images_paths.infinity.json", url);
		return api.getPropertyImages(requestUrl).compose(errorHandler());
	}

    /**
     * The property id is an int here, whereas searchProperties takes its ids as one String.
     */
    @Override
	public Observable<BaseResponse<Responses.AvailabilityResponse>> checkRateById(String checkInDate,
																		String checkOutDate, int numberOfAdults, int propertyId, String corporatePlusNumber) {
		return api.checkRateById(checkInDate, checkOutDate, numberOfAdults, propertyId, corporatePlusNumber).compose(errorHandler());
	}

    /**
     * The id is formatted into HOTEL_REVIEWS_URL, whose host prefix was fixed when the class
     * loaded.
     */
    @Override
    public Observable<PlaceDetails> getPlaceDetails(String id) {
        String requestUrl = String.format(HOTEL_REVIEWS_URL, id);
        return api.getPlaceDetails(requestUrl).compose(errorHandler());
    }

    @Override
	public Observable<BaseResponse<Responses.StaticDataResponse>> getStaticData() {
		return api.getStaticData().compose(errorHandler());
	}

    /**
     * Decodes a static-data response from a stream outside Retrofit. Null input or an IOException
     * while reading gives null, but malformed JSON is not caught, so Gson's JsonSyntaxException
     * reaches the caller.
     */
    public BaseResponse<Responses.StaticDataResponse> parseResponse(InputStream is) {
		BaseResponse<Responses.StaticDataResponse> parsedResponse = null;
		if (is != null) {
			try {
				// Okio reads the whole stream as UTF-8. The finally block closes the buffered
				// source, and with it the InputStream, even when reading fails.
				BufferedSource bufferedSource = Okio.buffer(Okio.source(is));
				String responseString;
				try {
					responseString = bufferedSource.readUtf8();
				} finally {
					bufferedSource.close();
				}
				// The anonymous TypeToken subclass keeps the generic argument that erasure would
				// drop, so Gson builds a nested StaticDataResponse instead of a generic map.
				Type type = new TypeToken<BaseResponse<Responses.StaticDataResponse>>() {
				}
						.getType();
				parsedResponse = gson.fromJson(responseString, type);
			} catch (IOException e) {
				// The error is only printed, and parsedResponse stays null.
				e.printStackTrace();
			}
		}
		return parsedResponse;
	}

    /**
     * Seven arguments forwarded positionally; propertyId is an int.
     */
    @Override
	public Observable<BaseResponse<TotalRate>> getTotalPrice(String checkInDate, String checkOutDate,
			int numberOfAdults, int propertyId, String roomTypeCode, String rateCode, String corporatePlusNumber) {
		return api.getTotalPrice(checkInDate, checkOutDate, numberOfAdults, propertyId, roomTypeCode, rateCode, corporatePlusNumber)
                .compose(errorHandler());
	}

	/**
	 * Twenty-two arguments are forwarded in the interface's positional order. Most are Strings, so
	 * swapping two still compiles but sends the wrong fields. directbill is a boxed Boolean and
	 * may be null, unlike createMy6Account.
	 */
	@Override
	public Observable<BaseResponse<Responses.ConfirmationResponse>> addReservation(String ccExpiryMonth,
			String ccExpiryYear, String ccNumber, String ccType, String email,
			String firstname, String lastname, String guestComments, String phone, String randomNumber, String paymentMethod,
			Boolean directbill, String address1, String address2, String city,String state,String zip,String country, String language, String website,String fsGuestId, boolean createMy6Account) {
		return api.addReservation(ccExpiryMonth, ccExpiryYear, ccNumber, ccType, email, firstname,
				lastname, guestComments, phone, randomNumber, paymentMethod, directbill, address1, address2, city,state,zip,country, language, website,fsGuestId, createMy6Account).compose(errorHandler());
	}


    @Override
    public Observable<BaseResponse<Responses.PasswordTokenResponse>> requestPasswordToken(String emailAddress) {
        return api.requestPasswordToken(emailAddress).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<Responses.MessageResponse>> updateAddress(String address1, String address2, String city, String state, String zip, String country) {
        return api.updateAddress(
                address1,
                address2,
                city,
                state,
                zip,
                country
        ).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<Responses.MessageResponse>> updateCreditCard(String guaranteeType, String creditCardNumber, String expirationMonth, String expirationYear) {
        return api.updateCreditCard(guaranteeType, creditCardNumber, expirationMonth, expirationYear).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<Responses.MessageResponse>> updateEmailSubscription(boolean emailUnsubscribe) {
        return api.updateEmailSubscription(emailUnsubscribe).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<Responses.MessageResponse>> updatePassword(String password) {
        return api.updatePassword(password).compose(errorHandler());
    }

    /**
     * Four pairs of phone number and phone type follow the name and email, in that order.
     */
    @Override
    public Observable<BaseResponse<Responses.MessageResponse>> updatePersonalInfo(String firstName, String lastName, String email, String phone1, String phoneType1, String phone2, String phoneType2, String phone3, String phoneType3, String phone4, String phoneType4) {
        return api.updatePersonalInfo(
                firstName,
                lastName,
                email,
                phone1,
                phoneType1,
                phone2,
                phoneType2,
                phone3,
                phoneType3,
                phone4,
                phoneType4
        ).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<Responses.MessageResponse>> linkSocialAccount(String action, String providerName, String accessToken) {
        return api.linkSocialAccount(action, providerName, accessToken).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<Responses.MessageResponse>> linkGoogleAccount(String action, String providerName, String googleAuthCode) {
        return api.linkGoogleAccount(action, providerName, googleAuthCode).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<My6Profile>> loginWithPassword(String email, String password, String providerName) {
        return api.loginWithPassword(email, password, providerName).compose(errorHandler());
    }

    /**
     * Twenty-four arguments are passed positionally. password comes last here but second in
     * createCustomerWithSocial, so keep the two orders apart when editing either method.
     */
    @Override
    public Observable<BaseResponse<Object>> createCustomerWithPassword(
            String email,
            String firstName,
            String lastName,
            String address1,
            String address2,
            String city,
            String state,
            String zip,
            String country,
            String guaranteeType,
            String creditCardNumber,
            String expirationMonth,
            String expirationYear,
            boolean emailUnsubscribe,
            String phone1,
            String phoneType1,
            String phone2,
            String phoneType2,
            String phone3,
            String phoneType3,
            String phone4,
            String phoneType4,
            String providerName,
            String password
    ) {
        return api.createCustomerWithPassword(
                email,
                firstName,
                lastName,
                address1,
                address2,
                city,
                state,
                zip,
                country,
                guaranteeType,
                creditCardNumber,
                expirationMonth,
                expirationYear,
                emailUnsubscribe,
                phone1,
                phoneType1,
                phone2,
                phoneType2,
                phone3,
                phoneType3,
                phone4,
                phoneType4,
                providerName,
                password
        ).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<My6Profile>> verifyProfileWithToken(String email, String providerName, boolean rememberId, String accessToken) {
        return api.verifyProfileWithToken(email, providerName, rememberId, accessToken).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<My6Profile>> verifyProfileWithGoogle(String email, String providerName, boolean rememberId, String googleAuthCode) {
        return api.verifyProfileWithGoogle(email, providerName, rememberId, googleAuthCode).compose(errorHandler());
    }

    /**
     * Twenty-six arguments, the same as createCustomerWithPassword except that password is second
     * and facebookAccessToken and googleAuthCode come last.
     */
    @Override
    public Observable<BaseResponse<Object>> createCustomerWithSocial(String email, String password, String firstName, String lastName, String address1, String address2, String city, String state, String zip, String country, String guaranteeType, String creditCardNumber, String expirationMonth, String expirationYear, boolean emailUnsubscribe, String phone1, String phoneType1, String phone2, String phoneType2, String phone3, String phoneType3, String phone4, String phoneType4, String providerName, String facebookAccessToken, String googleAuthCode) {
        return api.createCustomerWithSocial(
                email,
                password,
                firstName,
                lastName,
                address1,
                address2,
                city,
                state,
                zip,
                country,
                guaranteeType,
                creditCardNumber,
                expirationMonth,
                expirationYear,
                emailUnsubscribe,
                phone1,
                phoneType1,
                phone2,
                phoneType2,
                phone3,
                phoneType3,
                phone4,
                phoneType4,
                providerName,
                facebookAccessToken,
                googleAuthCode
        ).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<My6AccountStatus>> checkEmailStatus(String emailAddress) {
        return api.checkEmailStatus(emailAddress).compose(errorHandler());
    }

    /**
     * The url argument is replaced. A stored endpoint containing "stg" picks the stg status file;
     * anything else, including an empty or null value, picks the plain status file.
     */
    @Override
    public Observable<KillSwitch> getKillSwitch(@Url String url) {
        String value = endpointPref.getValue();
        if (!StringUtils.isEmpty(value) && value.contains("stg")) {
            url = "https://www.lodging.example/i/data/mobileapp/stg_status.json";
        } else {
            url = "https://www.lodging.example/i/data/mobileapp/status.json";
        }
        return api.getKillSwitch(url).compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<Responses.HotelSummaryResponse>> getHotelSummary() {
        return api.getHotelSummary().compose(errorHandler());
    }

    @Override
    public Observable<BaseResponse<Responses.MessageResponse>> removeCreditCard(String language) {
        return api.removeCreditCard(language).compose(errorHandler());
    }

    /**
     * Requires sessionManager.getUser() to be non-null. It authenticates with that user's access
     * token, unwraps the profile from the response's data field and stores each emitted profile in
     * the session through ProfileConsumer. Because authenticateSso already composes errorHandler,
     * a kill switch completes this stream without storing anything.
     */
    public Observable<My6Profile> fetchProfile(SessionManager sessionManager) {
        return authenticateSso(sessionManager.getUser().accessToken())
                .map(response -> response.data)
                .doOnNext(ProfileConsumer.create(sessionManager));
    }

    // Kill switch errors open the kill switch screen and end the stream quietly; other errors pass on.
    private <T> Observable.Transformer<T, T> errorHandler() {
        // Recovery is placed before the scheduler composition, so whatever that transformer sets
        // up also applies to the replacement empty or error stream.
        return observable -> observable
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof KillSwitchException) {
                        KillSwitchException exception = (KillSwitchException) throwable;
                        // Logged under the "Other" category before the screen opens.
                        ApiErrorLogger.logApiError(exception, "Other");
                        // Opens the kill switch screen with the state that caused the error.
                        KillSwitchActivity.start(context, exception.getKillSwitch());
                        // Subscribers receive onCompleted with no items and no onError, so callers
                        // cannot tell this apart from an empty success.
                        return Observable.empty();
                    } else {
                        // Every other failure reaches the subscriber unchanged.
                        return Observable.error(throwable);
                    }
                })
                .compose(compose());
    }
}
