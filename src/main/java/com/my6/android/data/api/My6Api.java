/*
 * Declares the backend HTTP calls as a Retrofit interface: each method's annotations give the
 * relative path, the verb and where each argument goes (query string, form body or header), and
 * the reply is parsed into a BaseResponse that wraps the typed payload, mostly classes from
 * Responses. Relative paths resolve against the Retrofit base URL, while the @Url methods take a
 * full address for each call. Each method returns an RxJava Observable of the parsed reply.
 */
package com.my6.android.data.api;

import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.api.entities.My6AccountStatus;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.entities.PropertyImages;
import com.my6.android.data.api.entities.TotalRate;
import com.my6.android.data.api.places.entities.PlaceDetails;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface My6Api {

    /**
     * A POST with only query parameters: the reservation id goes in the URL and the request body
     * is empty.
     */
    @POST("g6m/app/cancel-reservation-ap.do")
    Observable<BaseResponse<Responses.CancellationResponse>> cancelReservation(
                          @Query("reservation_id") String reservationId);

    @FormUrlEncoded
    @POST("g6m/my6/verify-customer-ap.do")
    Observable<BaseResponse<My6Profile>> verifyProfileWithToken(
            @Field("email") String email,
            @Field("providerName") String providerName,
            @Field("rememberId") boolean rememberId,
            @Field("accessToken") String accessToken);

    /**
     * Same endpoint as verifyProfileWithToken, but the provider credential goes in googleAuthCode
     * instead of accessToken; only that field name differs.
     */
    @FormUrlEncoded
    @POST("g6m/my6/verify-customer-ap.do")
    Observable<BaseResponse<My6Profile>> verifyProfileWithGoogle(@Field("email") String email,
                          @Field("providerName") String providerName,
                          @Field("rememberId") boolean rememberId,
                          @Field("googleAuthCode") String googleAuthCode);

    /**
     * Sends only the email field and yields My6AccountStatus rather than a full profile.
     */
    @FormUrlEncoded
    @POST("g6m/my6/verify-email-ap.do")
    Observable<BaseResponse<My6AccountStatus>> checkEmailStatus(@Field("email") String email);

    /**
     * A third call to verify-customer-ap.do: here the password replaces the token fields and no
     * rememberId field is sent.
     */
    @FormUrlEncoded
    @POST("g6m/my6/verify-customer-ap.do")
    Observable<BaseResponse<My6Profile>> loginWithPassword(@Field("email") String email,
                          @Field("password") String password,
                          @Field("providerName") String providerName);

    @FormUrlEncoded
    @POST("g6m/my6/create-new-customer-ap.do")
    Observable<BaseResponse<Object>> createCustomerWithSocial(
            @Field("email") String email,
            @Field("password") String password,
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("address1") String address1,
            @Field("address2") String address2,
            @Field("city") String city,
            @Field("state") String state,
            @Field("zip") String zip,
            @Field("country") String country,
            @Field("guaranteeType") String guaranteeType,
            @Field("creditCardNumber") String creditCardNumber,
            @Field("expirationMonth") String expirationMonth,
            @Field("expirationYear") String expirationYear,
            @Field("emailUnsubscribe") boolean emailUnsubscribe,
            @Field("phone1") String phone1,
            @Field("phoneType1") String phoneType1,
            @Field("phone2") String phone2,
            @Field("phoneType2") String phoneType2,
            @Field("phone3") String phone3,
            @Field("phoneType3") String phoneType3,
            @Field("phone4") String phone4,
            @Field("phoneType4") String phoneType4,
            @Field("providerName") String providerName,
            @Field("facebookAccessToken") String facebookAccessToken,
            @Field("googleAuthCode") String googleAuthCode);

    /**
     * Same endpoint as createCustomerWithSocial. This variant sends no social token fields, and
     * password comes last.
     */
    @FormUrlEncoded
    @POST("g6m/my6/create-new-customer-ap.do")
    Observable<BaseResponse<Object>> createCustomerWithPassword(
            @Field("email") String email,
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("address1") String address1,
            @Field("address2") String address2,
            @Field("city") String city,
            @Field("state") String state,
            @Field("zip") String zip,
            @Field("country") String country,
            @Field("guaranteeType") String guaranteeType,
            @Field("creditCardNumber") String creditCardNumber,
            @Field("expirationMonth") String expirationMonth,
            @Field("expirationYear") String expirationYear,
            @Field("emailUnsubscribe") boolean emailUnsubscribe,
            @Field("phone1") String phone1,
            @Field("phoneType1") String phoneType1,
            @Field("phone2") String phone2,
            @Field("phoneType2") String phoneType2,
            @Field("phone3") String phone3,
            @Field("phoneType3") String phoneType3,
            @Field("phone4") String phone4,
            @Field("phoneType4") String phoneType4,
            @Field("providerName") String providerName,
            @Field("password") String password);

    /**
     * Sends up to four phone number and type pairs; a null member of a pair is left out of the
     * form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("g6m/my6/update-profile-personal-ap.do")
    Observable<BaseResponse<Responses.MessageResponse>> updatePersonalInfo(
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("email") String email,
            @Field("phone1") String phone1,
            @Field("phoneType1") String phoneType1,
            @Field("phone2") String phone2,
            @Field("phoneType2") String phoneType2,
            @Field("phone3") String phone3,
            @Field("phoneType3") String phoneType3,
            @Field("phone4") String phone4,
            @Field("phoneType4") String phoneType4);

    /**
     * Address fields only, with the same names as the address part of the create-customer calls.
     */
    @FormUrlEncoded
    @POST("g6m/my6/update-address-ap.do")
    Observable<BaseResponse<Responses.MessageResponse>> updateAddress(
            @Field("address1") String address1,
            @Field("address2") String address2,
            @Field("city") String city,
            @Field("state") String state,
            @Field("zip") String zip,
            @Field("country") String country);

    /**
     * The action field carries the link operation and the social token is sent as accessToken;
     * linkGoogleAccount hits the same endpoint with googleAuthCode instead.
     */
    @FormUrlEncoded
    @POST("g6m/my6/update-social-link-ap.do")
    Observable<BaseResponse<Responses.MessageResponse>> linkSocialAccount(
            @Field("action") String action,
            @Field("providerName") String providerName,
            @Field("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("g6m/my6/update-social-link-ap.do")
    Observable<BaseResponse<Responses.MessageResponse>> linkGoogleAccount(
            @Field("action") String action,
            @Field("providerName") String providerName,
            @Field("googleAuthCode") String googleAuthCode);

    @FormUrlEncoded
    @POST("g6m/my6/update-password-ap.do")
    Observable<BaseResponse<Responses.MessageResponse>> updatePassword(
                          @Field("password") String password);

    @FormUrlEncoded
    @POST("g6m/my6/update-subscribe-email-ap.do")
    Observable<BaseResponse<Responses.MessageResponse>> updateEmailSubscription(
            @Field("emailUnsubscribe") boolean emailUnsubscribe);

    /**
     * Replaces the card data with four string fields that use the same names as the card part of
     * the create-customer calls.
     */
    @FormUrlEncoded
    @POST("g6m/my6/update-creditcard-ap.do")
    Observable<BaseResponse<Responses.MessageResponse>> updateCreditCard(
            @Field("guaranteeType") String guaranteeType,
            @Field("creditCardNumber") String creditCardNumber,
            @Field("expirationMonth") String expirationMonth,
            @Field("expirationYear") String expirationYear);

    /**
     * Removing a card sends only the language field; the request does not name the card.
     */
    @FormUrlEncoded
    @POST("g6m/my6/remove-creditcard-ap.do")
    Observable<BaseResponse<Responses.MessageResponse>> removeCreditCard(
            @Field("language") String language);

    @GET("g6m/my6/get-profile-ap.do")
    Observable<BaseResponse<My6Profile>> getProfile();

    /**
     * The SSO token goes in the sso_token request header, not the URL or body; a null token means
     * no header is added.
     */
    @GET("g6m/my6/auth-ap.do")
    Observable<BaseResponse<My6Profile>> authenticateSso(@Header("sso_token") String ssoToken);

    @FormUrlEncoded
    @POST("g6m/my6/generate-password-token-ap.do")
    Observable<BaseResponse<Responses.PasswordTokenResponse>> requestPasswordToken(
                          @Field("email") String email);

    /**
     * Dates and ids are sent as preformatted strings; this interface applies no date formatting,
     * so callers must match the server's format. numberOfAdults is an int and always present,
     * while null strings such as corporatePlusNumber or rateCode are dropped from the query.
     */
    @GET("g6m/app/get-search-result-ap.do")
    Observable<BaseResponse<Responses.AvailableRateResponse>> searchProperties(
                          @Query("checkInDate") String checkInDateString,
                          @Query("checkOutDate") String checkOutDateString,
                          @Query("numberOfAdults") int numberOfAdults,
                          @Query("propertyIds") String propertyId,
                          @Query("corporatePlusNumber") String corporatePlusNumber, @Query("rsRateCode") String rateCode);

    /**
     * Like cancelReservation, a POST whose four values all go in the query string, with an empty
     * body.
     */
    @POST("g6m/my6/cancel-my-reservation-ap.do")
    Observable<BaseResponse<Responses.CancellationResponse>> cancelMy6Reservation(
                          @Query("confirmNumber") String confirmationNumber,
                          @Query("brandId") String brandId,
                          @Query("language") String language,
                          @Query("reservation_id") String reservationId);

    @GET("g6m/app/get-hotel-summary-ap.do")
    Observable<BaseResponse<Responses.HotelSummaryResponse>> getHotelSummary();

    /**
     * Unlike searchProperties, propertyId here is an int under the singular query key propertyId,
     * so exactly one property is checked.
     */
    @GET("g6m/app/check-rate-by-id-cp-ap.do")
    Observable<BaseResponse<Responses.AvailabilityResponse>> checkRateById(
                          @Query("checkInDate") String checkInDateString,
                          @Query("checkOutDate") String checkOutDateString,
                          @Query("numberOfAdults") int numberOfAdults,
                          @Query("propertyId") int propertyId,
                          @Query("corporatePlusNumber") String corporatePlusNumber);

    /**
     * Prices one room type and rate code for a stay; both int parameters are always sent, while a
     * null corporatePlusNumber is omitted.
     */
    @GET("g6m/app/get-total-ap.do")
    Observable<BaseResponse<TotalRate>> getTotalPrice(@Query("checkInDate") String checkInDate,
                          @Query("checkOutDate") String checkOutDate,
                          @Query("numberOfAdults") int numberOfAdults,
                          @Query("propertyId") int propertyId,
                          @Query("roomTypeCode")
                          String roomTypeCode,
                          @Query("rateCode") String rateCode,
                          @Query("corporatePlusNumber") String corporatePlusNumber);

    /**
     * Sends the confirmation number under the form key number.
     */
    @FormUrlEncoded
    @POST("g6m/app/get-reservation-post-ap.do")
    Observable<BaseResponse<Responses.ReservationListResponse>> findReservation(
                          @Field("firstName") String firstName,
                          @Field("lastName") String lastName,
                          @Field("number") String confirmationNumber);

    /**
     * Field names here have their own casing (firstname, ccNumber), unlike the profile calls, so
     * copying names between methods changes the request. directbill is a boxed Boolean, so null
     * omits it, whereas createMy6Account is primitive and always sent as true or false.
     */
    @FormUrlEncoded
    @POST("g6m/app/add-reservation-ap.do")
    Observable<BaseResponse<Responses.ConfirmationResponse>> addReservation(
            @Field("ccExpiryMonth") String ccExpiryMonth,
            @Field("ccExpiryYear") String ccExpiryYear,
            @Field("ccNumber") String ccNumber,
            @Field("ccType") String ccType,
            @Field("email") String email,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("guestComments") String guestComments,
            @Field("phone") String phone,
            @Field("randomNumber") String randomNumber,
            @Field("paymentMethod") String paymentMethod,
            @Field("directbill") Boolean directbill,
            @Field("address1") String address1,
            @Field("address2") String address2,
            @Field("city") String city,
            @Field("state") String state,
            @Field("zip") String zip,
            @Field("country") String country,
            @Field("language") String language,
            @Field("website") String website,
            @Field("fsGuestId") String fsGuestId,
            @Field("createMy6Account") boolean createMy6Account
    );

    /**
     * Fetches the reference lists (countries, states, conversion rates, guarantee types, security
     * questions) with no parameters.
     */
    @GET("g6m/app/get-static-data-ap.do")
    Observable<BaseResponse<Responses.StaticDataResponse>> getStaticData();

    /**
     * The email goes in the query string as guestEmail.
     */
    @GET("g6m/my6/get-my-reservations-ap.do")
    Observable<BaseResponse<Responses.MyReservationsResponse>> getMyReservations(
                          @Query("guestEmail") String email);

    /** Retrieves property images from the given URL. */
    @GET
    Observable<PropertyImages> getPropertyImages(@Url String url);

    /** Retrieves place details from the given URL. */
    @GET
    Observable<PlaceDetails> getPlaceDetails(@Url String url);

    /**
     * The baseUrl argument is used as the full request address, replacing the Retrofit base URL;
     * like the image and place calls, the reply is parsed straight into its entity with no
     * BaseResponse wrapper.
     */
    @GET
    Observable<KillSwitch> getKillSwitch(@Url String baseUrl);
}
