/*
 * Builds and holds the app's object graph for dependency injection. The Builder collects the
 * modules, the constructor runs initialize once to connect every app-wide Provider, and each
 * subcomponent method returns a new inner object that connects screen-level providers on top of
 * the parent's fields. Providers wrapped in DoubleCheck.provider create their object on the first
 * get() and return that same object afterwards, so app-level ones are shared by every screen, and
 * subcomponent-level ones live as long as that subcomponent object. Nothing is constructed while
 * providers are being connected: objects come into being only when a MembersInjector fills an
 * activity, fragment or dialog, or when another provider asks for them. Each factory keeps the
 * provider objects it receives, so a field must be assigned before any line that passes it on.
 */
package com.my6.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;
import android.view.inputmethod.InputMethodManager;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.CookieJarFactory;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.CurrencyConverterFactory;
import com.my6.android.data.DataModule;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.GsonFactory;
import com.my6.android.data.OkHttpClientFactory;
import com.my6.android.data.PicassoFactory;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.PropertyCacheFactory;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.SessionManagerFactory;
import com.my6.android.data.analytics.EventTracker;
import com.my6.android.data.analytics.EventTrackerFactory;
import com.my6.android.data.analytics.FeedbackAnalytics;
import com.my6.android.data.analytics.FeedbackAnalyticsFactory;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.analytics.LoginAnalyticsFactory;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.analytics.MotelDetailAnalyticsFactory;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.analytics.ProfileTrackerFactory;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.analytics.ReservationAnalyticsFactory;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.analytics.SearchAnalyticsFactory;
import com.my6.android.data.api.ApiModule;
import com.my6.android.data.api.ApiResponseInterceptor;
import com.my6.android.data.api.ApiResponseInterceptorFactory;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.ApiServiceFactory;
import com.my6.android.data.api.DataSourceFactory;
import com.my6.android.data.api.EndpointPreferenceFactory;
import com.my6.android.data.api.GoogleApiClientBuilderFactory;
import com.my6.android.data.api.HttpUrlFactory;
import com.my6.android.data.api.KillSwitchService;
import com.my6.android.data.api.KillSwitchServiceFactory;
import com.my6.android.data.api.LocationRequestFactory;
import com.my6.android.data.api.MotelApiFactory;
import com.my6.android.data.api.My6Api;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.ProvideApiServiceFactory;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.RetrofitFactory;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.api.places.PlacesModule;
import com.my6.android.data.api.places.PlacesService;
import com.my6.android.data.api.places.ProvideBaseUrlFactory;
import com.my6.android.data.api.places.ProvideHttpClientFactory;
import com.my6.android.data.api.places.ProvideMapsKeyFactory;
import com.my6.android.data.api.places.ProvidePlacesRepositoryFactory;
import com.my6.android.data.api.places.ProvidePlacesServiceFactory;
import com.my6.android.data.api.places.ProvideRetrofitFactory;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypes;
import com.my6.android.data.custom.PhoneTypesFactory;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.BriteDatabaseFactory;
import com.my6.android.data.db.DatabaseHelper;
import com.my6.android.data.db.DatabaseHelperFactory;
import com.my6.android.data.db.DbModule;
import com.my6.android.data.db.SqlBriteFactory;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.android.data.db.dao.ConversionRateDaoFactory;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.CountryDaoFactory;
import com.my6.android.data.db.dao.GuaranteeTypeDao;
import com.my6.android.data.db.dao.GuaranteeTypeDaoFactory;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.db.dao.PropertyDaoFactory;
import com.my6.android.data.db.dao.StateDao;
import com.my6.android.data.db.dao.StateDaoFactory;
import com.my6.android.data.prefs.BooleanPreference;
import com.my6.android.data.prefs.CurrencyPreferenceFactory;
import com.my6.android.data.prefs.CustomLocationEnabledPreferenceFactory;
import com.my6.android.data.prefs.CustomLocationPreferenceFactory;
import com.my6.android.data.prefs.DistancePreferenceFactory;
import com.my6.android.data.prefs.FloatPreference;
import com.my6.android.data.prefs.IntPreference;
import com.my6.android.data.prefs.LanguagePreferenceFactory;
import com.my6.android.data.prefs.LastReviewPreferenceFactory;
import com.my6.android.data.prefs.LastReviewTimerPreferenceFactory;
import com.my6.android.data.prefs.LocalePreferenceFactory;
import com.my6.android.data.prefs.LongPreference;
import com.my6.android.data.prefs.PreferencesModule;
import com.my6.android.data.prefs.RatePreferenceFactory;
import com.my6.android.data.prefs.SharedPreferencesFactory;
import com.my6.android.data.prefs.StringPreference;
import com.my6.android.data.prefs.TimeSinceUpdatePreferenceFactory;
import com.my6.android.data.prefs.TimeZonePreferenceFactory;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.preferences.DistanceFormatterFactory;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.preferences.LanguageSettingsFactory;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.search.Search;
import com.my6.android.data.search.SearchRepository;
import com.my6.android.data.search.SearchHistoryFactory;
import com.my6.android.ui.UiModule;
import com.my6.android.ui.UiModuleProvideKeyHandlerFactory;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.auth.AuthActivity_MembersInjector;
import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.auth.AuthModule;
import com.my6.android.ui.auth.AuthModule_ProvideGoogleApiClientFactory;
import com.my6.android.ui.auth.AuthModule_ProvideGoogleSignInOptionsFactory;
import com.my6.android.ui.auth.AuthModule_ProvideLoggedInSubjectFactory;
import com.my6.android.ui.auth.AuthModule_ProvideUserInfoSubjectFactory;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordActivity;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordActivity_MembersInjector;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordComponent;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordModule;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordPresenter;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordPresenter_Factory;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordPresenter_MembersInjector;
import com.my6.android.ui.auth.login.LoginFragment;
import com.my6.android.ui.auth.login.LoginFragment_MembersInjector;
import com.my6.android.ui.auth.login.LoginPresenter;
import com.my6.android.ui.auth.login.LoginPresenter_Factory;
import com.my6.android.ui.auth.login.LoginPresenter_MembersInjector;
import com.my6.android.ui.auth.login.reset.ResetPasswordActivity;
import com.my6.android.ui.auth.login.reset.ResetPasswordActivity_MembersInjector;
import com.my6.android.ui.auth.login.reset.ResetPasswordComponent;
import com.my6.android.ui.auth.login.reset.ResetPasswordModule;
import com.my6.android.ui.auth.login.reset.ResetPasswordPresenter;
import com.my6.android.ui.auth.login.reset.ResetPasswordPresenter_Factory;
import com.my6.android.ui.auth.login.reset.ResetPasswordPresenter_MembersInjector;
import com.my6.android.ui.auth.payment.AuthPaymentFragment;
import com.my6.android.ui.auth.payment.AuthPaymentFragment_MembersInjector;
import com.my6.android.ui.auth.payment.PaymentSignUpPresenter;
import com.my6.android.ui.auth.payment.PaymentSignUpPresenter_Factory;
import com.my6.android.ui.auth.payment.PaymentSignUpPresenter_MembersInjector;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.auth.signup.SignUpFragment_MembersInjector;
import com.my6.android.ui.auth.signup.SignUpPresenter;
import com.my6.android.ui.auth.signup.SignUpPresenter_Factory;
import com.my6.android.ui.auth.signup.SignUpPresenter_MembersInjector;
import com.my6.android.ui.auth.userinfo.UserInfoFragment;
import com.my6.android.ui.auth.userinfo.UserInfoFragment_MembersInjector;
import com.my6.android.ui.auth.userinfo.UserInfoPresenter;
import com.my6.android.ui.auth.userinfo.UserInfoPresenter_Factory;
import com.my6.android.ui.auth.userinfo.UserInfoPresenter_MembersInjector;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivityMembersInjector;
import com.my6.android.ui.autocomplete.AddressAutocompleteComponent;
import com.my6.android.ui.autocomplete.AddressAutocompleteModule;
import com.my6.android.ui.autocomplete.AddressAutocompletePresenter;
import com.my6.android.ui.autocomplete.AddressAutocompletePresenter_Factory;
import com.my6.android.ui.autocomplete.AddressAutocompletePresenter_MembersInjector;
import com.my6.android.ui.booking.BookingBottomSheetFragment;
import com.my6.android.ui.booking.BookingBottomSheetFragment_MembersInjector;
import com.my6.android.ui.booking.BookingPresenter;
import com.my6.android.ui.booking.BookingPresenterFactory;
import com.my6.android.ui.booking.BookingPresenterMembersInjector;
import com.my6.android.ui.booking.cpcode.CPCodeActivity;
import com.my6.android.ui.booking.cpcode.CPCodeActivityMembersInjector;
import com.my6.android.ui.booking.cpcode.CPCodeComponent;
import com.my6.android.ui.booking.cpcode.CPCodeModule;
import com.my6.android.ui.booking.cpcode.CPCodePresenter;
import com.my6.android.ui.booking.cpcode.CPCodePresenterFactory;
import com.my6.android.ui.booking.cpcode.CPCodePresenterMembersInjector;
import com.my6.android.ui.booking.info.GuestInfoActivity;
import com.my6.android.ui.booking.info.GuestInfoActivity_MembersInjector;
import com.my6.android.ui.booking.info.GuestInfoComponent;
import com.my6.android.ui.booking.info.GuestInfoModule;
import com.my6.android.ui.booking.info.GuestInfoPresenter;
import com.my6.android.ui.booking.info.GuestInfoPresenter_Factory;
import com.my6.android.ui.booking.info.GuestInfoPresenter_MembersInjector;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog_MembersInjector;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity_MembersInjector;
import com.my6.android.ui.booking.optionals.GuestCommentsComponent;
import com.my6.android.ui.booking.optionals.GuestCommentsModule;
import com.my6.android.ui.booking.optionals.GuestCommentsModule_ProvideCommentsFactory;
import com.my6.android.ui.booking.optionals.GuestCommentsPresenter;
import com.my6.android.ui.booking.optionals.GuestCommentsPresenter_Factory;
import com.my6.android.ui.booking.optionals.GuestCommentsPresenter_MembersInjector;
import com.my6.android.ui.booking.payment.NumberPickerDialog;
import com.my6.android.ui.booking.payment.NumberPickerDialog_MembersInjector;
import com.my6.android.ui.booking.payment.PaymentActivity;
import com.my6.android.ui.booking.payment.PaymentActivityInjector;
import com.my6.android.ui.booking.payment.PaymentActivityMembersInjector;
import com.my6.android.ui.booking.payment.PaymentActivityModule;
import com.my6.android.ui.booking.payment.PaymentPresenter;
import com.my6.android.ui.booking.payment.PaymentPresenter_Factory;
import com.my6.android.ui.booking.payment.PaymentPresenter_MembersInjector;
import com.my6.android.ui.gallery.GalleryActivity;
import com.my6.android.ui.gallery.GalleryActivity_MembersInjector;
import com.my6.android.ui.gallery.GalleryComponent;
import com.my6.android.ui.gallery.GalleryFragment;
import com.my6.android.ui.gallery.GalleryFragment_MembersInjector;
import com.my6.android.ui.gallery.GalleryModule;
import com.my6.android.ui.gallery.GalleryModule_ProvideAdapterFactory;
import com.my6.android.ui.gallery.GalleryModule_ProvideStartIndexFactory;
import com.my6.android.ui.gallery.GalleryPagerAdapter;
import com.my6.android.ui.home.BookingConfirmationActivity;
import com.my6.android.ui.home.BookingConfirmationActivityMembersInjector;
import com.my6.android.ui.home.FlagProvider;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeActivityMembersInjector;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.HomeFragment;
import com.my6.android.ui.home.HomeFragmentMembersInjector;
import com.my6.android.ui.home.HomeModule;
import com.my6.android.ui.home.HomeModule_ProvideActivityFactory;
import com.my6.android.ui.home.HomeModule_ProvideContextFactory;
import com.my6.android.ui.home.PropertySearchPresenter;
import com.my6.android.ui.home.HomePresenterFactory;
import com.my6.android.ui.home.HomePresenterMembersInjector;
import com.my6.android.ui.home.LatLngBoundsProvider;
import com.my6.android.ui.home.LatLngProvider;
import com.my6.android.ui.home.PreferencesStoreProvider;
import com.my6.android.ui.home.PropertyMapProvider;
import com.my6.android.ui.home.ReservationsProvider;
import com.my6.android.ui.home.ResponseProvider;
import com.my6.android.ui.home.brandinfo.BrandInfoFragment;
import com.my6.android.ui.home.brandinfo.BrandInfoFragmentMembersInjector;
import com.my6.android.ui.home.calendar.CalendarActivity;
import com.my6.android.ui.home.calendar.CalendarActivity_MembersInjector;
import com.my6.android.ui.home.calendar.CalendarAdapter;
import com.my6.android.ui.home.calendar.CalendarComponent;
import com.my6.android.ui.home.calendar.CalendarModule;
import com.my6.android.ui.home.calendar.CalendarModule_ProvideAdapterFactory;
import com.my6.android.ui.home.calendar.CalendarPresenter;
import com.my6.android.ui.home.calendar.CalendarPresenter_Factory;
import com.my6.android.ui.home.calendar.CalendarPresenter_MembersInjector;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.list.MapListFragment_MembersInjector;
import com.my6.android.ui.home.list.PropertyListPresenter;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.my6.android.ui.home.list.adapter.PropertyListAdapterFactory;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.home.maps.MapsFragment_MembersInjector;
import com.my6.android.ui.home.maps.MapsPresenter;
import com.my6.android.ui.home.maps.MapsPresenterFactory;
import com.my6.android.ui.home.maps.MapsPresenter_MembersInjector;
import com.my6.android.ui.home.reservations.FindReservationFragment;
import com.my6.android.ui.home.reservations.FindReservationFragment_MembersInjector;
import com.my6.android.ui.home.reservations.PastFragment;
import com.my6.android.ui.home.reservations.PastFragment_MembersInjector;
import com.my6.android.ui.home.reservations.ReservationLookupPresenter;
import com.my6.android.ui.home.reservations.ReservationLookupPresenterFactory;
import com.my6.android.ui.home.reservations.ReservationLookupPresenter_MembersInjector;
import com.my6.android.ui.home.reservations.ReservationsFragment;
import com.my6.android.ui.home.reservations.ReservationsFragment_MembersInjector;
import com.my6.android.ui.home.reservations.ReservationsPagerAdapter;
import com.my6.android.ui.home.reservations.ReservationsPresenter;
import com.my6.android.ui.home.reservations.ReservationsPresenterFactory;
import com.my6.android.ui.home.reservations.ReservationsPresenter_MembersInjector;
import com.my6.android.ui.home.reservations.UpcomingFragment;
import com.my6.android.ui.home.reservations.UpcomingFragment_MembersInjector;
import com.my6.android.ui.home.reservations.detail.BrandIdFactory;
import com.my6.android.ui.home.reservations.detail.CancelReservationDialog;
import com.my6.android.ui.home.reservations.detail.CancelReservationDialogMembersInjector;
import com.my6.android.ui.home.reservations.detail.ConfirmationNumberFactory;
import com.my6.android.ui.home.reservations.detail.PropertyFactory;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivityMembersInjector;
import com.my6.android.ui.home.reservations.detail.ReservationDetailComponent;
import com.my6.android.ui.home.reservations.detail.ReservationDetailExtras;
import com.my6.android.ui.home.reservations.detail.ReservationDetailPresenter;
import com.my6.android.ui.home.reservations.detail.ReservationDetailPresenterFactory;
import com.my6.android.ui.home.reservations.detail.ReservationDetailPresenterMembersInjector;
import com.my6.android.ui.home.reservations.detail.ReservationFactory;
import com.my6.android.ui.home.reservations.detail.UserInfoFactory;
import com.my6.android.ui.home.reservations.result.ReservationAdapter;
import com.my6.android.ui.home.reservations.result.ReservationAdapter_Factory;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity_MembersInjector;
import com.my6.android.ui.home.reservations.result.ReservationResultComponent;
import com.my6.android.ui.home.reservations.result.ReservationResultModule;
import com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvideFirstNameFactory;
import com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvideLastNameFactory;
import com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvidePropertiesFactory;
import com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvideReservationNumberFactory;
import com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvideReservationsFactory;
import com.my6.android.ui.home.reservations.result.ReservationResultPresenter;
import com.my6.android.ui.home.reservations.result.ReservationResultPresenter_Factory;
import com.my6.android.ui.home.reservations.result.ReservationResultPresenter_MembersInjector;
import com.my6.android.ui.home.settings.LogoutDialog;
import com.my6.android.ui.home.settings.LogoutDialog_MembersInjector;
import com.my6.android.ui.home.settings.SettingsFragment;
import com.my6.android.ui.home.settings.SettingsFragment_MembersInjector;
import com.my6.android.ui.home.settings.VerifyIdentityDialog;
import com.my6.android.ui.home.settings.VerifyIdentityDialog_MembersInjector;
import com.my6.android.ui.home.settings.address.EditAddressActivity;
import com.my6.android.ui.home.settings.address.EditAddressActivityMembersInjector;
import com.my6.android.ui.home.settings.address.EditAddressComponent;
import com.my6.android.ui.home.settings.address.EditAddressModule;
import com.my6.android.ui.home.settings.address.EditAddressPresenter;
import com.my6.android.ui.home.settings.address.EditAddressPresenterFactory;
import com.my6.android.ui.home.settings.address.EditAddressPresenterMembersInjector;
import com.my6.android.ui.home.settings.payment.AddPaymentActivity;
import com.my6.android.ui.home.settings.payment.AddPaymentActivityHolder;
import com.my6.android.ui.home.settings.payment.AddPaymentActivityInjector;
import com.my6.android.ui.home.settings.payment.AddPaymentActivityMembersInjector;
import com.my6.android.ui.home.settings.payment.AddPaymentPresenter;
import com.my6.android.ui.home.settings.personal.PersonalInformationActivity;
import com.my6.android.ui.home.settings.personal.PersonalInformationActivity_MembersInjector;
import com.my6.android.ui.home.settings.personal.PersonalInformationComponent;
import com.my6.android.ui.home.settings.personal.PersonalInformationModule;
import com.my6.android.ui.home.settings.personal.ProfilePresenter;
import com.my6.android.ui.home.settings.personal.ProfilePresenterFactory;
import com.my6.android.ui.home.settings.personal.ProfilePresenter_MembersInjector;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity_MembersInjector;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordInjector;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordModule;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordPresenter;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordPresenter_Factory;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordPresenter_MembersInjector;
import com.my6.android.ui.home.settings.social.LinkedAccountsActivity;
import com.my6.android.ui.home.settings.social.LinkedAccountsActivity_MembersInjector;
import com.my6.android.ui.home.settings.social.LinkedAccountsComponent;
import com.my6.android.ui.home.settings.social.LinkedAccountsModule;
import com.my6.android.ui.home.settings.social.LinkedAccountsPresenter;
import com.my6.android.ui.home.settings.social.LinkedAccountsPresenter_Factory;
import com.my6.android.ui.home.settings.social.LinkedAccountsPresenter_MembersInjector;
import com.my6.android.ui.home.sidenav.SideNavAdapter;
import com.my6.android.ui.home.sidenav.SideNavAdapter_Factory;
import com.my6.android.ui.killswitch.KillSwitchActivity;
import com.my6.android.ui.killswitch.KillSwitchComponent;
import com.my6.android.ui.killswitch.KillSwitchFactory;
import com.my6.android.ui.killswitch.KillSwitchMembersInjector;
import com.my6.android.ui.killswitch.KillSwitchModule;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.landing.LandingComponent;
import com.my6.android.ui.landing.LandingMembersInjector;
import com.my6.android.ui.landing.LandingModule;
import com.my6.android.ui.pdp.HeaderGalleryFragment;
import com.my6.android.ui.pdp.HeaderGalleryFragmentMembersInjector;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.pdp.PropertyDetailActivityMembersInjector;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.pdp.PropertyDetailModule;
import com.my6.android.ui.pdp.PropertyDetailModuleAdapterFactory;
import com.my6.android.ui.pdp.PropertyDetailModuleCheckInDateFactory;
import com.my6.android.ui.pdp.PropertyDetailModuleCheckOutDateFactory;
import com.my6.android.ui.pdp.PropertyDetailModuleDealSubjectFactory;
import com.my6.android.ui.pdp.PropertyDetailModuleLocationFactory;
import com.my6.android.ui.pdp.PropertyDetailModuleRoomsSubjectFactory;
import com.my6.android.ui.pdp.HeaderGalleryPagerAdapter;
import com.my6.android.ui.pdp.PropertyDetailPresenter;
import com.my6.android.ui.pdp.PropertyDetailPresenterFactory;
import com.my6.android.ui.pdp.PresenterMembersInjector;
import com.my6.android.ui.pdp.PropertyInfoFactory;
import com.my6.android.ui.pdp.PropertySubjectFactory;
import com.my6.android.ui.pdp.ProvidedIntegerFactory;
import com.my6.android.ui.pdp.details.PropertyAmenitiesAdapter;
import com.my6.android.ui.pdp.details.PropertyAmenitiesAdapter_Factory;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment_MembersInjector;
import com.my6.android.ui.pdp.reviews.PropertyReviewsAdapter;
import com.my6.android.ui.pdp.reviews.PropertyReviewsAdapter_Factory;
import com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment_MembersInjector;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment_MembersInjector;
import com.my6.android.ui.pdp.reviews.PropertyReviewsPresenter;
import com.my6.android.ui.pdp.reviews.PropertyReviewsPresenter_Factory;
import com.my6.android.ui.pdp.reviews.PropertyReviewsPresenter_MembersInjector;
import com.my6.android.ui.pdp.rooms.PropertyRoomAdapter;
import com.my6.android.ui.pdp.rooms.PropertyRoomAdapter_Factory;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment_MembersInjector;
import com.my6.android.ui.pdp.rooms.PropertyRoomsPresenter;
import com.my6.android.ui.pdp.rooms.PropertyRoomsPresenter_Factory;
import com.my6.android.ui.pdp.rooms.RoomsMembersInjector;
import com.my6.android.ui.search.SearchActivity;
import com.my6.android.ui.search.SearchActivityMembersInjector;
import com.my6.android.ui.search.SearchComponent;
import com.my6.android.ui.search.SearchModule;
import com.my6.android.ui.search.SearchModuleProvidePagerAdapterFactory;
import com.my6.android.ui.search.SearchPagerAdapter;
import com.my6.android.ui.search.SearchPresenter;
import com.my6.android.ui.search.SearchPresenterFactory;
import com.my6.android.ui.search.SearchPresenterMembersInjector;
import com.my6.android.ui.search.SearchResultFragment;
import com.my6.android.ui.search.SearchResultFragmentMembersInjector;
import com.my6.android.ui.splashscreen.SplashPresenter;
import com.my6.android.ui.splashscreen.SplashPresenterFactory;
import com.my6.android.ui.splashscreen.SplashPresenterMembersInjector;
import com.my6.android.ui.splashscreen.SplashScreenActivity;
import com.my6.android.ui.splashscreen.SplashScreenActivityMembersInjector;
import com.my6.android.ui.splashscreen.SplashScreenComponent;
import com.my6.android.ui.splashscreen.SplashScreenModule;
import com.my6.android.ui.splashscreen.SplashScreenModuleProvideContextFactory;
import com.my6.android.ui.splashscreen.SplashSettingsFactory;
import com.my6.android.ui.splashscreen.SplashStreamFactory;
import com.my6.android.ui.splashscreen.deeplink.PropertyDeepLinkTarget;
import com.my6.android.ui.splashscreen.deeplink.PropertyDeepLinkTargetFactory;
import com.my6.android.ui.splashscreen.deeplink.HomeDeepLinkTarget;
import com.my6.android.ui.splashscreen.deeplink.HomeDeepLinkTargetFactory;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkTarget;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkManager;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkManagerFactory;
import com.my6.android.ui.widget.HelpDialog;
import com.my6.android.ui.widget.HelpDialog_MembersInjector;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog_MembersInjector;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper_Factory;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.io.InputStream;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import io.branch.referral.Branch;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Implements AppComponent by keeping one Provider or MembersInjector field per binding. Inner
 * subcomponents read these fields through DaggerAppComponent.this, so the parent's initialize must
 * finish before any subcomponent is created. Several fields have the same generic type, for
 * example three Provider<OkHttpClient> and two Provider<BehaviorRelay<Integer>>, and the compiler
 * can't tell them apart. When such fields are passed to a factory, only the field name and the
 * argument position decide which object arrives.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * App-wide SearchAnalytics, built with a no-op members injector. HomeActivity, HomeFragment,
     * the maps and list screens, the home presenter, SearchActivity and KillSwitchActivity among
     * others receive this one instance.
     */
    private Provider<SearchAnalytics> searchAnalyticsProvider;
    /**
     * One BehaviorRelay<Search> per component. HomeActivity, the home and maps presenters,
     * HomeFragment, SearchPresenter and LogoutDialog all receive the same relay object, so a value
     * pushed by any of them is replayed to the others' later subscribers.
     */
    private Provider<BehaviorRelay<Search>> searchSubjectProvider;
    private Provider<SqlBrite> busProvider;
    /**
     * Opens the database through the Application. Besides feeding databaseProvider, it is also
     * passed straight to SettingsFragment.
     */
    private Provider<DatabaseHelper> databaseHelperProvider;
    /**
     * The single BriteDatabase; every DAO provider in this class wraps this one object.
     */
    private Provider<BriteDatabase> databaseProvider;
    /**
     * Despite its name, this holds a PropertyDao built from the BriteDatabase and Gson. The home,
     * splash, search, reservation-result and reservation-detail presenters and
     * PropertyDeepLinkTarget receive it.
     */
    private Provider<PropertyDao> reservationDaoProvider;
    /**
     * Base URL for the main Retrofit, derived from the language settings and the endpoint
     * preference; retrofitProvider is its only consumer.
     */
    private Provider<HttpUrl> httpUrlProvider;
    /**
     * KillSwitchService built from the base OkHttp client, not from apiClientProvider. The
     * response interceptor, SplashPresenter and KillSwitchActivity receive it.
     */
    private Provider<KillSwitchService> killSwitchServiceProvider;
    /**
     * Interceptor built from Gson and the kill-switch service; the factory for apiClientProvider
     * takes it.
     */
    private Provider<ApiResponseInterceptor> apiResponseInterceptorProvider;
    /**
     * Second OkHttpClient, derived from the base client, the endpoint preference and the response
     * interceptor. Only retrofitProvider uses it.
     */
    private Provider<OkHttpClient> apiClientProvider;
    /**
     * Main Retrofit instance, distinct from placesRetrofitProvider even though both fields share
     * the type Provider<Retrofit>.
     */
    private Provider<Retrofit> retrofitProvider;
    /**
     * API interface created from retrofitProvider. apiProvider wraps it, and
     * PropertyDeepLinkTarget also takes it directly.
     */
    private Provider<My6Api> motelApiProvider;
    /**
     * ApiService is the most widely injected network entry point. It wraps the API interface
     * together with the scheduler transformer, the Application, the endpoint preference and Gson.
     */
    private Provider<ApiService> apiProvider;
    /**
     * Base URL for the places Retrofit. It comes from placesModule alone, so language and endpoint
     * settings never affect it.
     */
    private Provider<HttpUrl> placesBaseUrlProvider;
    /**
     * Places OkHttpClient, derived from the base client; apiClientProvider's response interceptor
     * isn't among its inputs.
     */
    private Provider<OkHttpClient> placesHttpClientProvider;
    private Provider<Retrofit> placesRetrofitProvider;
    /**
     * Places service interface built from the places Retrofit.
     */
    private Provider<PlacesService> placesServiceProvider;
    /**
     * ScheduledPlacesService, which combines the places service with the SchedulerTransformer.
     * Home, maps, list, search, address-autocomplete, deep-link and reservation-detail code
     * receive it.
     */
    private Provider<ScheduledPlacesService> placesRepositoryProvider;
    /**
     * App-wide BehaviorRelay<Location> that many screens share. Unlike
     * PropertyDetailSubcomponent's plain Location provider, it is a relay that replays its latest
     * value.
     */
    private Provider<BehaviorRelay<Location>> locationProvider;
    /**
     * Time-zone string preference; clockProvider is its only consumer.
     */
    private Provider<StringPreference> timeZonePreferenceProvider;
    /**
     * Scoped once per component, so every consumer gets the same immutable ZonedDateTime object.
     */
    private Provider<ZonedDateTime> clockProvider;
    /**
     * Geocoder built from the Application; the home, search and address-autocomplete presenters
     * take it.
     */
    private Provider<Geocoder> geocoderProvider;
    /**
     * RateOptions derived from the session manager and the endpoint preference.
     */
    private Provider<RateOptions> rateOptionsProvider;
    /**
     * Application instance exposed by appModule; the GoogleApiClient builder and the currency
     * converter take it.
     */
    private Provider<MotelSixApp> motelSixAppProvider;
    /**
     * A single scoped GoogleApiClient.Builder object, so the home presenter, MapsFragment and
     * SearchActivity receive the same builder.
     */
    private Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;
    /**
     * LocationRequest from apiModule, shared by the same three consumers as the GoogleApiClient
     * builder.
     */
    private Provider<LocationRequest> locationRequestProvider;
    /**
     * App-wide PropertyCache from dataModule; the home, maps and list presenters share it.
     */
    private Provider<PropertyCache> propertyCacheProvider;
    /**
     * String read through Resources by the places module; every places-backed presenter and the
     * deep-link target take it.
     */
    private Provider<String> placesApiKeyProvider;
    /**
     * Boolean preference passed to the home presenter together with customLocationProvider.
     */
    private Provider<BooleanPreference> customLocationEnabledProvider;
    /**
     * String preference that holds the custom location; only the home presenter takes it.
     */
    private Provider<StringPreference> customLocationProvider;
    /**
     * First of two BehaviorRelay<Integer> fields. Because the types are identical, only the
     * argument position decides which relay each factory receives.
     */
    private Provider<BehaviorRelay<Integer>> integerSubjectProvider;
    private Provider<BehaviorRelay<Integer>> secondIntegerSubjectProvider;
    /**
     * BehaviorRelay<LocalDate> built from the clock. It is shared app-wide by the home, maps, list
     * and reservation-detail code and by LogoutDialog.
     */
    private Provider<BehaviorRelay<LocalDate>> dateSubjectProvider;
    /**
     * Integer preference for currency, built from shared preferences and the locale.
     */
    private Provider<IntPreference> currencyPreferenceProvider;
    /**
     * Float preference for the stored rate; only the currency converter takes it.
     */
    private Provider<FloatPreference> ratePreferenceProvider;
    private Provider<ConversionRateDao> conversionRateDaoProvider;
    /**
     * Combines the currency preference, the rate preference, Resources, the conversion-rate DAO
     * and the Application.
     */
    private Provider<CurrencyConverter> currencyConverterProvider;
    /**
     * Integer preference for distance. It feeds the distance formatter and also reaches
     * PropertyDetailsFragment directly.
     */
    private Provider<IntPreference> distancePreferenceProvider;
    private Provider<DistanceFormatter> distanceFormatterProvider;
    /**
     * EventTracker built with no inputs; MapsFragment is its only consumer.
     */
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    private Provider<ReservationAnalytics> reservationAnalyticsProvider;
    private Provider<CountryDao> countryDaoProvider;
    private Provider<GuaranteeTypeDao> guaranteeTypeDaoProvider;
    private Provider<StateDao> stateDaoProvider;
    /**
     * Branch instance from appModule; only DeepLinkManager in the splash subcomponent takes it.
     */
    private Provider<Branch> branchProvider;
    private Provider<InputMethodManager> inputMethodManagerProvider;
    /**
     * NumberFormat from appModule; only BookingPresenter takes it.
     */
    private Provider<NumberFormat> numberFormatProvider;
    /**
     * Despite its name, this provides a KeyEventHandler from uiModule. Every activity injector
     * here takes it as its first argument.
     */
    private Provider<KeyEventHandler> activityModule;
    /**
     * Despite its name, this provides an ErrorHandler from appModule. Nearly every members
     * injector and presenter injector in this class takes it.
     */
    private Provider<ErrorHandler> contextModule;
    /**
     * Application from appModule; shared preferences, the cookie jar, the base OkHttp client,
     * Picasso, the database helper, the geocoder and ApiService are built from it.
     */
    private Provider<Application> applicationProvider;
    /**
     * The one SharedPreferences object behind every preference provider, the session manager and
     * the search history.
     */
    private Provider<SharedPreferences> sharedPreferences;
    /**
     * Locale from preferencesModule; the language, currency and distance preferences receive it.
     */
    private Provider<Locale> localeProvider;
    private Provider<IntPreference> languagePreferenceProvider;
    private Provider<Resources> resources;
    /**
     * Built from the language preference and Resources. Every activity injector gets it as its
     * third argument, and the endpoint preference and base URL depend on it.
     */
    private Provider<LanguageSettings> languageSettingsProvider;
    /**
     * MotelDetailAnalytics, built with a no-op members injector. Booking confirmation, home,
     * property detail, payment and guest-info code all share this instance.
     */
    private Provider<MotelDetailAnalytics> analyticsProvider;
    /**
     * One Gson instance, shared by every Retrofit, the DAOs that take it, the session manager, the
     * search history and the response interceptor.
     */
    private Provider<Gson> gsonProvider;
    /**
     * ClearableCookieJar built from the Application. The base OkHttp client receives it, and
     * LogoutDialog also receives it directly.
     */
    private Provider<ClearableCookieJar> cookieJarProvider;
    /**
     * Base OkHttpClient with the cookie jar. Picasso, propertyServiceProvider,
     * killSwitchServiceProvider and the factories for the API and places clients all receive this
     * client.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Despite its name, this holds a SchedulerTransformer from DataSourceFactory. Services,
     * repositories and several presenters receive it.
     */
    private Provider<SchedulerTransformer> dataSourceProvider;
    /**
     * String preference built from shared preferences and the language settings. The base URL, the
     * API client, both directly built services, RateOptions, ApiService and SettingsFragment take
     * it.
     */
    private Provider<StringPreference> endpointPreferenceProvider;
    /**
     * PropertyService built by ApiServiceFactory from Gson, the base client, the scheduler
     * transformer and the endpoint preference. It does not pass through apiClientProvider or
     * retrofitProvider.
     */
    private Provider<PropertyService> propertyServiceProvider;
    /**
     * The first of three preferences that ProactiveReviewHelper takes.
     */
    private Provider<StringPreference> lastReviewPreferenceProvider;
    private Provider<LongPreference> timeSinceUpdatePreferenceProvider;
    private Provider<StringPreference> lastReviewTimerPreferenceProvider;
    /**
     * Built from the three review preferences. The booking-confirmation, review-dialog, home and
     * splash injectors receive it.
     */
    private Provider<ProactiveReviewHelper> proactiveReviewHelperProvider;
    /**
     * SessionManager built from shared preferences and Gson. It is one of the most widely shared
     * singletons here.
     */
    private Provider<SessionManager> sessionManagerProvider;
    /**
     * An injector built at app level rather than inside a subcomponent; injectBookingConfirmation
     * uses it.
     */
    private MembersInjector<BookingConfirmationActivity> bookingConfirmationInjector;
    private Provider<FeedbackAnalytics> feedbackAnalyticsProvider;
    /**
     * Injector for ProactiveReviewDialog; injectProactiveReview uses it.
     */
    private MembersInjector<ProactiveReviewDialog> proactiveReviewInjector;
    /**
     * LoginAnalytics built with a no-op injector and the session manager.
     */
    private Provider<LoginAnalytics> loginAnalyticsProvider;
    /**
     * Picasso built from the Application and the base OkHttp client. Image-showing injectors and
     * adapters across every subcomponent share it.
     */
    private Provider<Picasso> picassoProvider;

    /**
     * Private, so instances come only from Builder.build, which fills in every module field first.
     * The assert runs only when JVM assertions are on, so build is what actually keeps builder
     * non-null.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point to the graph. The returned Builder must receive an AppModule before build(), or
     * build throws IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Connects every app-level provider in dependency order. Java passes each field's current
     * value, so if a factory receives a field that is still unassigned, it stores null and fails
     * only on the first get(). No object is built here, because DoubleCheck waits until the first
     * get() to call the wrapped factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // KeyEventHandler from uiModule. build() creates a default UiModule when none was set, so
        // builder.uiModule is never null here.
        this.activityModule = DoubleCheck.provider(UiModuleProvideKeyHandlerFactory.create(builder.uiModule));
        // ErrorHandler from appModule, the only module that build() refuses to default.
        this.contextModule =
                DoubleCheck.provider(ProvideErrorHandlerFactory.create(builder.appModule));
        // Must come before every provider below that takes the Application.
        this.applicationProvider =
                DoubleCheck.provider(ProvideApplicationFactory.create(builder.appModule));
        // Needs applicationProvider above. Each preference provider that follows reads through
        // this one SharedPreferences.
        this.sharedPreferences =
                DoubleCheck.provider(
                        SharedPreferencesFactory.create(
                                builder.preferencesModule, applicationProvider));
        // Needs no other provider, but it must precede the language, currency and distance
        // preferences, which take it.
        this.localeProvider = DoubleCheck.provider(LocalePreferenceFactory.create(builder.preferencesModule));
        // Combines shared preferences with the locale; languageSettingsProvider takes this
        // IntPreference.
        this.languagePreferenceProvider =
                DoubleCheck.provider(
                        LanguagePreferenceFactory.create(
                                builder.preferencesModule, sharedPreferences, localeProvider));
        // Resources from appModule. Language settings, formatters, the places key and several
        // presenters and adapters take it.
        this.resources =
                DoubleCheck.provider(ProvideResourcesFactory.create(builder.appModule));
        // Must follow both the language preference and Resources. It in turn feeds
        // endpointPreferenceProvider and httpUrlProvider, which is how the chosen language reaches
        // the network layer.
        this.languageSettingsProvider =
                DoubleCheck.provider(LanguageSettingsFactory.create(languagePreferenceProvider, resources));
        // The no-op members injector means the factory sets no injected members on the object it
        // creates.
        this.analyticsProvider =
                DoubleCheck.provider(MotelDetailAnalyticsFactory.create(MembersInjectors.noOp()));
        // Gson from dataModule; it must precede every service, DAO and Retrofit built below.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.dataModule));
        // The cookie jar needs the Application; it must exist before the base OkHttp client, which
        // takes it.
        this.cookieJarProvider =
                DoubleCheck.provider(
                        CookieJarFactory.create(builder.dataModule, applicationProvider));
        // Base client built from dataModule with the Application and the cookie jar. This is the
        // data-package OkHttpClientFactory named in the imports; a second class with the same
        // simple name is written out in full further down.
        this.okHttpClientProvider =
                DoubleCheck.provider(
                        OkHttpClientFactory.create(
                                builder.dataModule, applicationProvider, cookieJarProvider));
        // SchedulerTransformer from apiModule, assigned before the two services and every
        // repository that take it.
        this.dataSourceProvider = DoubleCheck.provider(DataSourceFactory.create(builder.apiModule));
        // Reads shared preferences and the language settings, so both must be assigned above. The
        // base URL, the API client and the services all take it.
        this.endpointPreferenceProvider =
                DoubleCheck.provider(
                        EndpointPreferenceFactory.create(
                                builder.apiModule, sharedPreferences, languageSettingsProvider));
        // Takes Gson, the base client, the scheduler transformer and the endpoint preference in
        // that order; all four are assigned above.
        this.propertyServiceProvider =
                DoubleCheck.provider(
                        ApiServiceFactory.create(
                                gsonProvider,
                                okHttpClientProvider,
                                dataSourceProvider,
                                endpointPreferenceProvider));
        // Three preferences over the same SharedPreferences follow, and the review helper takes
        // all three.
        this.lastReviewPreferenceProvider =
                DoubleCheck.provider(LastReviewPreferenceFactory.create(builder.preferencesModule, sharedPreferences));
        this.timeSinceUpdatePreferenceProvider =
                DoubleCheck.provider(TimeSinceUpdatePreferenceFactory.create(builder.preferencesModule, sharedPreferences));
        this.lastReviewTimerPreferenceProvider =
                DoubleCheck.provider(LastReviewTimerPreferenceFactory.create(builder.preferencesModule, sharedPreferences));
        // The three preference arguments go in the order last review, time since update, last
        // review timer. Each is a differently typed Provider, so a swap would not compile.
        this.proactiveReviewHelperProvider =
                DoubleCheck.provider(
                        ProactiveReviewHelper_Factory.create(
                                lastReviewPreferenceProvider,
                                timeSinceUpdatePreferenceProvider,
                                lastReviewTimerPreferenceProvider));
        // Built from shared preferences and Gson alone, so it can be assigned this early. The
        // booking-confirmation injector below needs it.
        this.sessionManagerProvider =
                DoubleCheck.provider(
                        SessionManagerFactory.create(sharedPreferences, gsonProvider));
        // Takes seven providers, all assigned above: key handler, error handler, language
        // settings, analytics, PropertyService, review helper and session manager. Each
        // BookingConfirmationActivity injected here gets the app-wide singletons directly.
        this.bookingConfirmationInjector =
                BookingConfirmationActivityMembersInjector.create(
                        activityModule,
                        contextModule,
                        languageSettingsProvider,
                        analyticsProvider,
                        propertyServiceProvider,
                        proactiveReviewHelperProvider,
                        sessionManagerProvider);
        // FeedbackAnalytics built with a no-op injector. ProactiveReviewDialog and HelpDialog take
        // it.
        this.feedbackAnalyticsProvider =
                DoubleCheck.provider(FeedbackAnalyticsFactory.create(MembersInjectors.noOp()));
        // Must follow the error handler, the review helper and feedbackAnalyticsProvider, which is
        // assigned on the line just above for this reason.
        this.proactiveReviewInjector =
                ProactiveReviewDialog_MembersInjector.create(
                        contextModule, proactiveReviewHelperProvider, feedbackAnalyticsProvider);
        // Takes the session manager, so it must come after sessionManagerProvider.
        this.loginAnalyticsProvider =
                DoubleCheck.provider(
                        LoginAnalyticsFactory.create(MembersInjectors.noOp(), sessionManagerProvider));
        // Picasso takes the Application and the base client; both are assigned above.
        this.picassoProvider =
                DoubleCheck.provider(
                        PicassoFactory.create(builder.dataModule, applicationProvider, okHttpClientProvider));
        // No-op members injector, as for the other analytics providers.
        this.searchAnalyticsProvider =
                DoubleCheck.provider(SearchAnalyticsFactory.create(MembersInjectors.noOp()));
        // One relay per component from appModule.
        this.searchSubjectProvider =
                DoubleCheck.provider(ProvideSearchSubjectFactory.create(builder.appModule));
        // busProvider holds a SqlBrite from SqlBriteFactory. databaseProvider needs it and
        // databaseHelperProvider, and every DAO here needs databaseProvider: property, conversion
        // rate, country, guarantee type and state. These three lines must precede all DAO
        // assignments.
        this.busProvider = DoubleCheck.provider(SqlBriteFactory.create(builder.dbModule));
        // Takes the Application; databaseProvider, on the next assignment, needs it.
        this.databaseHelperProvider =
                DoubleCheck.provider(DatabaseHelperFactory.create(builder.dbModule, applicationProvider));
        // Combines the SqlBrite object and the helper into the single BriteDatabase, which every
        // DAO here wraps.
        this.databaseProvider =
                DoubleCheck.provider(BriteDatabaseFactory.create(builder.dbModule, busProvider, databaseHelperProvider));
        // PropertyDao from the database and Gson; it is the only DAO here that takes Gson.
        this.reservationDaoProvider =
                DoubleCheck.provider(PropertyDaoFactory.create(databaseProvider, gsonProvider));
        // Takes the language settings and the endpoint preference. Scoped, so the URL is computed
        // on the first get() and then kept for the life of the component.
        this.httpUrlProvider =
                DoubleCheck.provider(
                        HttpUrlFactory.create(
                                builder.apiModule, languageSettingsProvider, endpointPreferenceProvider));
        // Built from the same four inputs, in the same order, as propertyServiceProvider. It must
        // precede apiResponseInterceptorProvider, which takes it.
        this.killSwitchServiceProvider =
                DoubleCheck.provider(
                        KillSwitchServiceFactory.create(
                                gsonProvider,
                                okHttpClientProvider,
                                dataSourceProvider,
                                endpointPreferenceProvider));
        // Takes Gson and the kill-switch service; apiClientProvider needs it, so it is assigned
        // first.
        this.apiResponseInterceptorProvider =
                DoubleCheck.provider(
                        ApiResponseInterceptorFactory.create(
                                gsonProvider, killSwitchServiceProvider));
        // Written out in full because the simple name OkHttpClientFactory already refers to the
        // data-package factory used for okHttpClientProvider. This one derives a client from the
        // base client, the endpoint preference and the response interceptor.
        this.apiClientProvider =
                DoubleCheck.provider(
                        com.my6.android.data.api.OkHttpClientFactory.create(
                                builder.apiModule,
                                okHttpClientProvider,
                                endpointPreferenceProvider,
                                apiResponseInterceptorProvider));
        // Takes apiModule, the base URL, the intercepted client and Gson in that order. Passing
        // okHttpClientProvider in place of apiClientProvider would still compile, because both are
        // Provider<OkHttpClient>.
        this.retrofitProvider =
                DoubleCheck.provider(
                        RetrofitFactory.create(
                                builder.apiModule,
                                httpUrlProvider,
                                apiClientProvider,
                                gsonProvider));
        // Creates the API interface from the main Retrofit.
        this.motelApiProvider =
                DoubleCheck.provider(MotelApiFactory.create(builder.apiModule, retrofitProvider));
        // Takes the API interface, the scheduler transformer, the Application, the endpoint
        // preference and Gson in that order.
        this.apiProvider =
                DoubleCheck.provider(
                        ProvideApiServiceFactory.create(
                                builder.apiModule, motelApiProvider, dataSourceProvider, applicationProvider, endpointPreferenceProvider, gsonProvider));
        // The places chain follows: base URL, client, Retrofit, service, then repository. Each
        // step needs the one before it.
        this.placesBaseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.placesModule));
        // Derives the places client from the base client.
        this.placesHttpClientProvider =
                DoubleCheck.provider(
                        ProvideHttpClientFactory.create(
                                builder.placesModule, okHttpClientProvider));
        // Places Retrofit built from the places URL, the places client and the shared Gson.
        this.placesRetrofitProvider =
                DoubleCheck.provider(
                        ProvideRetrofitFactory.create(
                                builder.placesModule,
                                placesBaseUrlProvider,
                                placesHttpClientProvider,
                                gsonProvider));
        // Creates the places service interface from the places Retrofit.
        this.placesServiceProvider =
                DoubleCheck.provider(
                        ProvidePlacesServiceFactory.create(
                                builder.placesModule, placesRetrofitProvider));
        // Combines the places service with the scheduler transformer. Screens use this repository,
        // not placesServiceProvider directly.
        this.placesRepositoryProvider =
                DoubleCheck.provider(
                        ProvidePlacesRepositoryFactory.create(
                                builder.placesModule, placesServiceProvider, dataSourceProvider));
        // App-wide Location relay from appModule.
        this.locationProvider =
                DoubleCheck.provider(ProvideLocationRelayFactory.create(builder.appModule));
        // Must precede clockProvider, which reads this preference.
        this.timeZonePreferenceProvider =
                DoubleCheck.provider(TimeZonePreferenceFactory.create(builder.preferencesModule, sharedPreferences));
        // Holds an ZonedDateTime built by ProvideZoneFactory from timeZonePreferenceProvider,
        // which must come first. dateSubjectProvider and many presenters, adapters and dialogs
        // take clockProvider.
        this.clockProvider =
                DoubleCheck.provider(ProvideZoneFactory.create(builder.appModule, timeZonePreferenceProvider));
        // Geocoder built from the Application.
        this.geocoderProvider =
                DoubleCheck.provider(ProvideGeocoderFactory.create(builder.appModule, applicationProvider));
        // Takes the session manager and the endpoint preference; both are assigned above.
        this.rateOptionsProvider =
                DoubleCheck.provider(
                        ProvideRateOptionsFactory.create(
                                builder.appModule, sessionManagerProvider, endpointPreferenceProvider));
        // Application-class instance from appModule; the next assignment needs it.
        this.motelSixAppProvider =
                DoubleCheck.provider(ProvideMotelSixAppFactory.create(builder.appModule));
        // Builds the GoogleApiClient.Builder from the Application-class instance.
        this.googleApiClientBuilderProvider =
                DoubleCheck.provider(
                        GoogleApiClientBuilderFactory.create(
                                builder.apiModule, motelSixAppProvider));
        // LocationRequest from apiModule.
        this.locationRequestProvider =
                DoubleCheck.provider(LocationRequestFactory.create(builder.apiModule));
        // PropertyCache from dataModule.
        this.propertyCacheProvider =
                DoubleCheck.provider(PropertyCacheFactory.create(builder.dataModule));
        // Reads the places key through Resources, so resources must be assigned first.
        this.placesApiKeyProvider =
                DoubleCheck.provider(ProvideMapsKeyFactory.create(builder.placesModule, resources));
        // Boolean preference over the shared preferences; the home presenter takes it together
        // with the string preference on the next assignment.
        this.customLocationEnabledProvider =
                DoubleCheck.provider(
                        CustomLocationEnabledPreferenceFactory.create(
                                builder.preferencesModule, sharedPreferences));
        // String preference over the shared preferences.
        this.customLocationProvider =
                DoubleCheck.provider(CustomLocationPreferenceFactory.create(builder.preferencesModule, sharedPreferences));
        // integerSubjectProvider and secondIntegerSubjectProvider share the type
        // BehaviorRelay<Integer>. A factory therefore tells them apart only by argument position,
        // and swapping them still compiles. HomePresenter, MapsPresenter and PropertyListPresenter
        // all take them as integer, second integer, then date.
        this.integerSubjectProvider =
                DoubleCheck.provider(ProvideIntFactory.create(builder.appModule));
        // Besides the three presenters named above, PropertyDetailPresenter receives only this
        // second relay. ReservationDetailPresenterMembersInjector receives it first, before the
        // date relay and the first integer relay.
        this.secondIntegerSubjectProvider =
                DoubleCheck.provider(ProvideSecondIntegerSubjectFactory.create(builder.appModule));
        // Built from the clock, which must be assigned above.
        this.dateSubjectProvider =
                DoubleCheck.provider(
                        ProvideDateFactory.create(builder.appModule, clockProvider));
        // Currency preference from shared preferences and the locale.
        this.currencyPreferenceProvider =
                DoubleCheck.provider(
                        CurrencyPreferenceFactory.create(
                                builder.preferencesModule, sharedPreferences, localeProvider));
        // Float rate preference.
        this.ratePreferenceProvider =
                DoubleCheck.provider(RatePreferenceFactory.create(builder.preferencesModule, sharedPreferences));
        // Conversion-rate DAO over the shared database.
        this.conversionRateDaoProvider =
                DoubleCheck.provider(ConversionRateDaoFactory.create(databaseProvider));
        // Needs all five inputs assigned above: currency preference, rate preference, Resources,
        // conversion-rate DAO and the Application-class instance.
        this.currencyConverterProvider =
                DoubleCheck.provider(CurrencyConverterFactory.create(currencyPreferenceProvider, ratePreferenceProvider, resources, conversionRateDaoProvider, motelSixAppProvider));
        // Distance preference from shared preferences and the locale.
        this.distancePreferenceProvider =
                DoubleCheck.provider(
                        DistancePreferenceFactory.create(
                                builder.preferencesModule, sharedPreferences, localeProvider));
        // Combines the distance preference with Resources.
        this.distanceFormatterProvider =
                DoubleCheck.provider(DistanceFormatterFactory.create(distancePreferenceProvider, resources));
        // The factory takes no arguments.
        this.eventTrackerProvider = DoubleCheck.provider(EventTrackerFactory.create());
        // ProfileTracker built with a no-op injector. SettingsFragment and the
        // personal-information, add-payment, update-password and edit-address screens take it.
        this.profileTrackerProvider =
                DoubleCheck.provider(ProfileTrackerFactory.create(MembersInjectors.noOp()));
        // ReservationAnalytics built with a no-op injector; the reservation lookup, list and
        // detail code takes it.
        this.reservationAnalyticsProvider =
                DoubleCheck.provider(ReservationAnalyticsFactory.create(MembersInjectors.noOp()));
        // The country, guarantee-type and state DAOs each wrap the same BriteDatabase.
        this.countryDaoProvider = DoubleCheck.provider(CountryDaoFactory.create(databaseProvider));
        this.guaranteeTypeDaoProvider =
                DoubleCheck.provider(GuaranteeTypeDaoFactory.create(databaseProvider));
        this.stateDaoProvider = DoubleCheck.provider(StateDaoFactory.create(databaseProvider));
        // Branch from appModule.
        this.branchProvider = DoubleCheck.provider(ProvideBranchFactory.create(builder.appModule));
        // InputMethodManager from appModule. The search, sign-up, user-info, address-autocomplete
        // and email-password screens take it.
        this.inputMethodManagerProvider =
                DoubleCheck.provider(ProvideInputMethodManagerFactory.create(builder.appModule));
        // The last assignment; nothing above depends on it.
        this.numberFormatProvider = DoubleCheck.provider(ProvideNumberFormatFactory.create(builder.appModule));
    }

    @Override
    public void injectApp(MotelSixApp application) {
        MembersInjectors.<MotelSixApp>noOp().injectMembers(application);
    }

    /**
     * Uses the app-level injector built in initialize, so no subcomponent is needed for this
     * activity.
     */
    @Override
    public void injectBookingConfirmation(BookingConfirmationActivity instance) {
        bookingConfirmationInjector.injectMembers(instance);
    }

    /**
     * Forwards to the app-level injector for the review dialog.
     */
    @Override
    public void injectProactiveReview(ProactiveReviewDialog instance) {
        proactiveReviewInjector.injectMembers(instance);
    }

    /**
     * Each call builds a new subcomponent, so its scoped providers are not shared with earlier
     * calls. A null module makes the constructor's checkNotNull throw NullPointerException. The
     * other subcomponent methods below follow the same rule.
     */
    @Override
    public LandingComponent landingSubcomponent(LandingModule module) {
        return new LandingSubcomponent(module);
    }

    @Override
    public HomeComponent homeSubcomponent(HomeModule module) {
        // A new HomeSubcomponent per call. Home-scoped relays, presenters and adapters are shared
        // only among objects injected through the same returned object.
        return new HomeSubcomponent(module);
    }

    @Override
    public SplashScreenComponent splashScreenSubcomponent(SplashScreenModule module) {
        return new SplashScreenSubcomponent(module);
    }

    @Override
    public SearchComponent searchSubcomponent(SearchModule module) {
        return new SearchSubcomponent(module);
    }

    @Override
    public PropertyDetailComponent propertyDetailSubcomponent(PropertyDetailModule module) {
        return new PropertyDetailSubcomponent(module);
    }

    @Override
    public GalleryComponent gallerySubcomponent(GalleryModule module) {
        return new GallerySubcomponent(module);
    }

    /**
     * Returns a BookingPaymentSubcomponent typed as PaymentActivityInjector.
     */
    @Override
    public PaymentActivityInjector paymentActivityInjector(PaymentActivityModule module) {
        return new BookingPaymentSubcomponent(module);
    }

    @Override
    public GuestInfoComponent guestInfoSubcomponent(GuestInfoModule module) {
        return new GuestInfoSubcomponent(module);
    }

    @Override
    public CPCodeComponent cpCodeSubcomponent(CPCodeModule module) {
        return new CPCodeSubcomponent(module);
    }

    @Override
    public ReservationResultComponent reservationResultSubcomponent(
            ReservationResultModule module) {
        return new ReservationResultSubcomponent(module);
    }

    @Override
    public AuthComponent authSubcomponent(AuthModule module) {
        return new AuthSubcomponent(module);
    }

    @Override
    public ResetPasswordComponent resetPasswordSubcomponent(ResetPasswordModule module) {
        return new ResetPasswordSubcomponent(module);
    }

    @Override
    public AddressAutocompleteComponent addressAutocompleteSubcomponent(AddressAutocompleteModule module) {
        return new AddressAutocompleteSubcomponent(module);
    }

    @Override
    public KillSwitchComponent killSwitchSubcomponent(KillSwitchModule module) {
        return new KillSwitchSubcomponent(module);
    }

    /**
     * ReservationDetailExtras fills the module role for this subcomponent.
     */
    @Override
    public ReservationDetailComponent reservationDetailSubcomponent(ReservationDetailExtras module) {
        return new ReservationDetailSubcomponent(module);
    }

    @Override
    public EmailPasswordComponent emailPasswordSubcomponent(EmailPasswordModule module) {
        return new EmailPasswordSubcomponent(module);
    }

    @Override
    public PersonalInformationComponent personalInformationSubcomponent(PersonalInformationModule module) {
        return new PersonalInformationSubcomponent(module);
    }

    @Override
    public GuestCommentsComponent guestCommentsSubcomponent(GuestCommentsModule module) {
        return new GuestCommentsSubcomponent(module);
    }

    /**
     * AddPaymentActivityHolder fills the module role; the return type is
     * AddPaymentActivityInjector.
     */
    @Override
    public AddPaymentActivityInjector addPaymentSubcomponent(AddPaymentActivityHolder module) {
        return new AddPaymentSubcomponent(module);
    }

    /**
     * Returns an UpdatePasswordSubcomponent typed as UpdatePasswordInjector.
     */
    @Override
    public UpdatePasswordInjector updatePasswordSubcomponent(UpdatePasswordModule module) {
        return new UpdatePasswordSubcomponent(module);
    }

    @Override
    public LinkedAccountsComponent linkedAccountsSubcomponent(LinkedAccountsModule module) {
        return new LinkedAccountsSubcomponent(module);
    }

    @Override
    public EditAddressComponent editAddressSubcomponent(EditAddressModule module) {
        return new EditAddressSubcomponent(module);
    }

    @Override
    public CalendarComponent calendarSubcomponent(CalendarModule module) {
        return new CalendarSubcomponent(module);
    }

    /**
     * Landing-screen scope with no providers of its own: one injector built from five parent
     * providers.
     */
    private final class LandingSubcomponent implements LandingComponent {
        private final LandingModule module;

        private MembersInjector<LandingActivity> injector;

        /**
         * Like every subcomponent constructor in this class, it rejects a null module and then
         * connects its providers once. Its inject method must not run before construction has
         * finished.
         */
        private LandingSubcomponent(LandingModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Takes the key handler, error handler, language settings, login analytics and Picasso
            // from the parent.
            this.injector =
                    LandingMembersInjector.create(
                            DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, DaggerAppComponent.this.loginAnalyticsProvider, DaggerAppComponent.this.picassoProvider);
        }

        @Override
        public void inject(LandingActivity activity) {
            injector.injectMembers(activity);
        }
    }

    /**
     * Home-screen scope. The LatLng, property-map, bounds, flag and reservations-response relays
     * from HomeModule are scoped here, so the presenters, fragments and dialogs injected through
     * one HomeSubcomponent share them. The search, location, integer and date relays come from the
     * parent and are shared app-wide.
     */
    private final class HomeSubcomponent implements HomeComponent {
        private final HomeModule module;

        /**
         * Activity from HomeModule; only the side-nav adapter takes it.
         */
        private Provider<Activity> activityProvider;
        private Provider<SideNavAdapter> sideNavAdapterProvider;
        private MembersInjector<HomeActivity> activityInjector;
        /**
         * Injector for PropertySearchPresenter; homePresenterProvider's factory takes it so the
         * presenter's injected members are set when it is built.
         */
        private MembersInjector<PropertySearchPresenter> homePresenterInjector;
        private Provider<Context> contextProvider;
        private Provider<BehaviorRelay<LatLng>> latLngProvider;
        /**
         * Relay of a Map from Integer to PropertyInfo, scoped to this subcomponent. The home, maps
         * and list presenters share it.
         */
        private Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertyMapProvider;
        /**
         * LatLngBounds relay shared by the home and maps presenters and LogoutDialog.
         */
        private Provider<BehaviorRelay<LatLngBounds>> boundsProvider;
        /**
         * Boolean relay from HomeModule. The home presenter, MapsFragment and MapListFragment
         * share it.
         */
        private Provider<BehaviorRelay<Boolean>> flagProvider;
        /**
         * Despite its name, this holds a PropertySearchPresenter.
         */
        private Provider<PropertySearchPresenter> homePresenterProvider;
        private MembersInjector<HomeFragment> homeFragmentInjector;
        private MembersInjector<MapsPresenter> mapsPresenterInjector;
        private Provider<MapsPresenter> mapsPresenterProvider;
        private Provider<PropertyListAdapter> propertyListAdapterProvider;
        private MembersInjector<MapsFragment> mapsFragmentInjector;
        private MembersInjector<PropertyListPresenter> listPresenterInjector;
        private Provider<PropertyListPresenter> listPresenterProvider;
        private MembersInjector<MapListFragment> mapListFragmentInjector;
        /**
         * Written out in full because the simple name ProfilePresenter refers to the
         * settings.personal class imported for PersonalInformationSubcomponent.
         */
        private MembersInjector<com.my6.android.ui.home.settings.ProfilePresenter> settingsPresenterInjector;
        /**
         * LongPreference from PreferencesStoreProvider; a separate scoped object from the parent's
         * timeSinceUpdatePreferenceProvider.
         */
        private Provider<LongPreference> timeSincePreferenceProvider;
        private Provider<com.my6.android.ui.home.settings.ProfilePresenter> settingsPresenterProvider;
        private MembersInjector<SettingsFragment> settingsFragmentInjector;
        private MembersInjector<ReservationLookupPresenter> lookupPresenterInjector;
        private Provider<ReservationLookupPresenter> lookupPresenterProvider;
        private MembersInjector<FindReservationFragment> findReservationInjector;
        private MembersInjector<ReservationsPresenter> reservationsPresenterInjector;
        /**
         * Reservations-response relay scoped here. ReservationsPresenter, PastFragment and
         * UpcomingFragment share it.
         */
        private Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseSubjectProvider;
        private Provider<ReservationsPresenter> reservationsPresenterProvider;
        /**
         * Despite the factory's name ReservationsProvider, this yields a ReservationsPagerAdapter.
         */
        private Provider<ReservationsPagerAdapter> pagerAdapterProvider;
        private MembersInjector<ReservationsFragment> reservationsFragmentInjector;
        private Provider<ReservationAdapter> reservationAdapterProvider;
        private MembersInjector<PastFragment> pastFragmentInjector;
        private MembersInjector<UpcomingFragment> upcomingFragmentInjector;
        private MembersInjector<LogoutDialog> logoutDialogInjector;
        private MembersInjector<VerifyIdentityDialog> verifyIdentityInjector;
        private MembersInjector<BrandInfoFragment> brandInfoInjector;
        private MembersInjector<HelpDialog> helpDialogInjector;

        private HomeSubcomponent(HomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * The order matters only where a provider feeds another factory. For example, the flag,
         * bounds, map and LatLng relays come before homePresenterProvider, and
         * propertyListAdapterProvider comes before both fragment injectors that take it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.activityProvider = DoubleCheck.provider(HomeModule_ProvideActivityFactory.create(module));
            // Used straight from SideNavAdapter_Factory without the DoubleCheck.provider call its neighbours
            // get. It needs activityProvider, so it must stay after that line.
            this.sideNavAdapterProvider = SideNavAdapter_Factory.create(MembersInjectors.noOp(), activityProvider, DaggerAppComponent.this.picassoProvider);
            // Takes eight providers; the unscoped side-nav adapter provider is the fourth.
            this.activityInjector =
                    HomeActivityMembersInjector.create(
                            DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, sideNavAdapterProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.searchAnalyticsProvider, DaggerAppComponent.this.proactiveReviewHelperProvider, DaggerAppComponent.this.searchSubjectProvider);
            // Takes only the error handler.
            this.homePresenterInjector =
                    HomePresenterMembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Context from HomeModule; only the home presenter takes it.
            this.contextProvider = DoubleCheck.provider(HomeModule_ProvideContextFactory.create(module));
            // LatLng relay scoped to this subcomponent. The home, maps and list presenters, the
            // list adapter and MapsFragment share it.
            this.latLngProvider =
                    DoubleCheck.provider(LatLngProvider.create(module));
            this.propertyMapProvider =
                    DoubleCheck.provider(PropertyMapProvider.create(module));
            this.boundsProvider = DoubleCheck.provider(LatLngBoundsProvider.create(module));
            this.flagProvider = DoubleCheck.provider(FlagProvider.create(module));
            // Takes the presenter injector plus 24 providers, in the order the factory expects.
            // The two integer relays and the date relay sit together near the end, followed by
            // flagProvider. Swapping the two integer relays would compile and still inject the
            // wrong relay.
            this.homePresenterProvider =
                    DoubleCheck.provider(
                            HomePresenterFactory.create(homePresenterInjector, contextProvider, DaggerAppComponent.this.resources, DaggerAppComponent.this.reservationDaoProvider, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.placesRepositoryProvider, DaggerAppComponent.this.locationProvider, latLngProvider, propertyMapProvider, DaggerAppComponent.this.searchSubjectProvider, boundsProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.geocoderProvider, DaggerAppComponent.this.rateOptionsProvider, DaggerAppComponent.this.googleApiClientBuilderProvider, DaggerAppComponent.this.locationRequestProvider, DaggerAppComponent.this.propertyCacheProvider, DaggerAppComponent.this.searchAnalyticsProvider, DaggerAppComponent.this.placesApiKeyProvider, DaggerAppComponent.this.customLocationEnabledProvider, DaggerAppComponent.this.customLocationProvider, DaggerAppComponent.this.integerSubjectProvider, DaggerAppComponent.this.secondIntegerSubjectProvider, DaggerAppComponent.this.dateSubjectProvider, flagProvider));
            // Receives the same scoped home presenter plus the search relay, clock and analytics.
            this.homeFragmentInjector =
                    HomeFragmentMembersInjector.create(
                            DaggerAppComponent.this.contextModule, homePresenterProvider, DaggerAppComponent.this.searchAnalyticsProvider, DaggerAppComponent.this.searchSubjectProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.analyticsProvider);
            // Maps presenter injector; like the others it takes only the error handler.
            this.mapsPresenterInjector =
                    MapsPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes 13 providers after its injector, including the first integer, second integer
            // and date relays in that order.
            this.mapsPresenterProvider =
                    DoubleCheck.provider(
                            MapsPresenterFactory.create(mapsPresenterInjector, DaggerAppComponent.this.locationProvider, latLngProvider, DaggerAppComponent.this.searchSubjectProvider, propertyMapProvider, DaggerAppComponent.this.integerSubjectProvider, DaggerAppComponent.this.secondIntegerSubjectProvider, DaggerAppComponent.this.dateSubjectProvider, boundsProvider, DaggerAppComponent.this.placesRepositoryProvider, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.propertyCacheProvider, DaggerAppComponent.this.placesApiKeyProvider, DaggerAppComponent.this.rateOptionsProvider));
            // Scoped, so MapsFragment and MapListFragment injected through the same subcomponent
            // get one shared PropertyListAdapter. It takes nine providers after a no-op members
            // injector.
            this.propertyListAdapterProvider =
                    DoubleCheck.provider(
                            PropertyListAdapterFactory.create(MembersInjectors.noOp(), DaggerAppComponent.this.picassoProvider, DaggerAppComponent.this.resources, DaggerAppComponent.this.currencyConverterProvider, DaggerAppComponent.this.distanceFormatterProvider, DaggerAppComponent.this.locationProvider, latLngProvider, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.rateOptionsProvider, DaggerAppComponent.this.sessionManagerProvider));
            // Takes 15 providers, among them the shared list adapter, the flag relay, the
            // GoogleApiClient builder and the location request.
            this.mapsFragmentInjector =
                    MapsFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, mapsPresenterProvider, propertyListAdapterProvider, DaggerAppComponent.this.eventTrackerProvider, DaggerAppComponent.this.picassoProvider, DaggerAppComponent.this.searchAnalyticsProvider, DaggerAppComponent.this.currencyConverterProvider, DaggerAppComponent.this.distanceFormatterProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.rateOptionsProvider, latLngProvider, DaggerAppComponent.this.locationProvider, flagProvider, DaggerAppComponent.this.googleApiClientBuilderProvider, DaggerAppComponent.this.locationRequestProvider);
            // Written out in full because the simple name PresenterMembersInjector refers to the
            // property-detail class imported above.
            this.listPresenterInjector = com.my6.android.ui.home.list.PresenterMembersInjector.create(DaggerAppComponent.this.contextModule);
            // List-package PresenterFactory, also written out in full, for PropertyListPresenter;
            // it takes ten providers after its injector.
            this.listPresenterProvider =
                    DoubleCheck.provider(
                            com.my6.android.ui.home.list.PresenterFactory.create(listPresenterInjector, DaggerAppComponent.this.searchAnalyticsProvider, DaggerAppComponent.this.locationProvider, latLngProvider, propertyMapProvider, DaggerAppComponent.this.propertyCacheProvider, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.rateOptionsProvider, DaggerAppComponent.this.integerSubjectProvider, DaggerAppComponent.this.secondIntegerSubjectProvider, DaggerAppComponent.this.dateSubjectProvider));
            // Gets the list presenter, the shared list adapter, search analytics and the flag
            // relay.
            this.mapListFragmentInjector =
                    MapListFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, listPresenterProvider, propertyListAdapterProvider, DaggerAppComponent.this.searchAnalyticsProvider, flagProvider);
            // Injector for the settings ProfilePresenter.
            this.settingsPresenterInjector =
                    com.my6.android.ui.home.settings.ProfilePresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Must precede the settings presenter and LogoutDialog, which both take it.
            this.timeSincePreferenceProvider =
                    DoubleCheck.provider(PreferencesStoreProvider.create(module, DaggerAppComponent.this.sharedPreferences));
            // Takes the time preference, the session manager and ApiService.
            this.settingsPresenterProvider =
                    DoubleCheck.provider(com.my6.android.ui.home.settings.ProfilePresenter_Factory.create(settingsPresenterInjector, timeSincePreferenceProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.apiProvider));
            // Takes 11 providers, including the database helper and the conversion-rate DAO taken
            // straight from the parent.
            this.settingsFragmentInjector =
                    SettingsFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, settingsPresenterProvider, DaggerAppComponent.this.languageSettingsProvider, DaggerAppComponent.this.distanceFormatterProvider, DaggerAppComponent.this.currencyConverterProvider, DaggerAppComponent.this.databaseHelperProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.conversionRateDaoProvider, DaggerAppComponent.this.profileTrackerProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.endpointPreferenceProvider);
            // Injector for the reservation lookup presenter.
            this.lookupPresenterInjector =
                    ReservationLookupPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Receives both PropertyService and ApiService, plus reservation analytics.
            this.lookupPresenterProvider =
                    DoubleCheck.provider(
                            ReservationLookupPresenterFactory.create(
                                    lookupPresenterInjector, DaggerAppComponent.this.propertyServiceProvider, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.reservationAnalyticsProvider));
            // FindReservationFragment injector with the lookup presenter and reservation
            // analytics.
            this.findReservationInjector =
                    FindReservationFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, lookupPresenterProvider, DaggerAppComponent.this.reservationAnalyticsProvider);
            // Injector for ReservationsPresenter.
            this.reservationsPresenterInjector =
                    ReservationsPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Must precede the reservations presenter and both reservation-list fragments.
            this.responseSubjectProvider = DoubleCheck.provider(ResponseProvider.create(module));
            // Takes ApiService, the response relay, the session manager and reservation analytics.
            this.reservationsPresenterProvider =
                    DoubleCheck.provider(
                            ReservationsPresenterFactory.create(
                                    reservationsPresenterInjector, DaggerAppComponent.this.apiProvider, responseSubjectProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.reservationAnalyticsProvider));
            // Built from HomeModule and Resources.
            this.pagerAdapterProvider =
                    DoubleCheck.provider(ReservationsProvider.create(module, DaggerAppComponent.this.resources));
            // Takes the error handler, the reservations presenter, the pager adapter and
            // reservation analytics.
            this.reservationsFragmentInjector =
                    ReservationsFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule,
                            reservationsPresenterProvider,
                            pagerAdapterProvider,
                            DaggerAppComponent.this.reservationAnalyticsProvider);
            // Used without the DoubleCheck.provider call. PastFragment and UpcomingFragment receive this same
            // factory provider.
            this.reservationAdapterProvider =
                    ReservationAdapter_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.picassoProvider);
            // Takes five providers ending with the shared response relay.
            this.pastFragmentInjector =
                    PastFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, reservationAdapterProvider, DaggerAppComponent.this.propertyServiceProvider, DaggerAppComponent.this.reservationAnalyticsProvider, responseSubjectProvider);
            // Same inputs as PastFragment, plus the session manager as a sixth provider.
            this.upcomingFragmentInjector =
                    UpcomingFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, reservationAdapterProvider, DaggerAppComponent.this.propertyServiceProvider, DaggerAppComponent.this.reservationAnalyticsProvider, responseSubjectProvider, DaggerAppComponent.this.sessionManagerProvider);
            // Takes ten providers. Besides the session manager and the cookie jar, it gets the
            // time preference, the location, bounds, search and date relays and the clock.
            this.logoutDialogInjector =
                    LogoutDialog_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.cookieJarProvider, timeSincePreferenceProvider, DaggerAppComponent.this.languageSettingsProvider, DaggerAppComponent.this.locationProvider, boundsProvider, DaggerAppComponent.this.searchSubjectProvider, DaggerAppComponent.this.dateSubjectProvider, DaggerAppComponent.this.clockProvider);
            // Takes only the error handler and the session manager.
            this.verifyIdentityInjector =
                    VerifyIdentityDialog_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, DaggerAppComponent.this.sessionManagerProvider);
            // Takes only the error handler.
            this.brandInfoInjector =
                    BrandInfoFragmentMembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes the error handler and feedback analytics.
            this.helpDialogInjector =
                    HelpDialog_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, DaggerAppComponent.this.feedbackAnalyticsProvider);
        }

        /**
         * Each inject method here just forwards to the injector built in initialize, which sets
         * the instance's injected members from the providers. Inject before the instance reads
         * those members.
         */
        @Override
        public void inject(HomeActivity activity) {
            activityInjector.injectMembers(activity);
        }

        @Override
        public void inject(HomeFragment fragment) {
            homeFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(MapsFragment fragment) {
            mapsFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(MapListFragment fragment) {
            mapListFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(SettingsFragment fragment) {
            settingsFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FindReservationFragment fragment) {
            findReservationInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ReservationsFragment fragment) {
            reservationsFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PastFragment fragment) {
            pastFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(UpcomingFragment fragment) {
            upcomingFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(LogoutDialog dialog) {
            logoutDialogInjector.injectMembers(dialog);
        }

        @Override
        public void inject(VerifyIdentityDialog dialog) {
            verifyIdentityInjector.injectMembers(dialog);
        }

        @Override
        public void inject(BrandInfoFragment fragment) {
            brandInfoInjector.injectMembers(fragment);
        }

        @Override
        public void inject(HelpDialog dialog) {
            helpDialogInjector.injectMembers(dialog);
        }
    }

    /**
     * Splash-screen scope. It connects SplashPresenter to the DAOs, the API, the kill switch and a
     * timestamp preference, and sets up the deep-link targets and DeepLinkManager.
     */
    private final class SplashScreenSubcomponent implements SplashScreenComponent {
        private final SplashScreenModule module;

        private MembersInjector<SplashScreenActivity> injector;
        private Provider<Context> contextProvider;
        /**
         * StringPreference from SplashScreenModule over the parent's shared preferences.
         */
        private Provider<StringPreference> timestampStoreProvider;
        /**
         * InputStream from SplashScreenModule, kept unscoped.
         */
        private Provider<InputStream> streamProvider;
        private Provider<SplashPresenter> presenterProvider;
        /**
         * HomeDeepLinkTarget provider; it reaches only the activity injector.
         */
        private Provider<HomeDeepLinkTarget> taskProvider;
        /**
         * PropertyDeepLinkTarget provider; the only element source of the target set.
         */
        private Provider<PropertyDeepLinkTarget> configStartupTaskProvider;
        /**
         * The same provider object as configStartupTaskProvider, typed as
         * Provider<DeepLinkTarget>.
         */
        private Provider<DeepLinkTarget> startupTaskProvider;
        private Provider<Set<DeepLinkTarget>> startupTasksProvider;
        /**
         * DeepLinkManager provider built from Branch and the target set.
         */
        private Provider<DeepLinkManager> startupRunnerProvider;
        private MembersInjector<SplashPresenter> presenterInjector;

        private SplashScreenSubcomponent(SplashScreenModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Splash presenter injector with the error handler.
            this.presenterInjector =
                    SplashPresenterMembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Must precede presenterProvider, which takes it as its tenth provider.
            this.timestampStoreProvider =
                    DoubleCheck.provider(
                            SplashSettingsFactory.create(
                                    module, DaggerAppComponent.this.sharedPreferences));
            // Used without the DoubleCheck.provider call; the stream comes straight from the module factory.
            this.streamProvider = SplashStreamFactory.create(module);
            // Takes 11 providers after its injector: four DAOs, ApiService, the conversion-rate
            // DAO, login analytics, the clock, the kill-switch service, the timestamp preference
            // and the stream.
            this.presenterProvider =
                    DoubleCheck.provider(
                            SplashPresenterFactory.create(
                                    presenterInjector,
                                    DaggerAppComponent.this.countryDaoProvider,
                                    DaggerAppComponent.this.guaranteeTypeDaoProvider,
                                    DaggerAppComponent.this.reservationDaoProvider,
                                    DaggerAppComponent.this.stateDaoProvider,
                                    DaggerAppComponent.this.apiProvider,
                                    DaggerAppComponent.this.conversionRateDaoProvider,
                                    DaggerAppComponent.this.loginAnalyticsProvider,
                                    DaggerAppComponent.this.clockProvider,
                                    DaggerAppComponent.this.killSwitchServiceProvider,
                                    timestampStoreProvider,
                                    streamProvider));
            // Must come before both deep-link target factories, which take it as their first
            // argument.
            this.contextProvider = DoubleCheck.provider(SplashScreenModuleProvideContextFactory.create(module));
            // Used without the DoubleCheck.provider call, as configStartupTaskProvider and
            // startupRunnerProvider are.
            this.taskProvider =
                    HomeDeepLinkTargetFactory.create(
                            contextProvider,
                            DaggerAppComponent.this.sessionManagerProvider);
            // Takes nine providers. It uses the parent's API interface directly rather than
            // ApiService, alongside the places repository, places key and location relay.
            this.configStartupTaskProvider =
                    PropertyDeepLinkTargetFactory.create(
                            contextProvider,
                            DaggerAppComponent.this.clockProvider,
                            DaggerAppComponent.this.reservationDaoProvider,
                            DaggerAppComponent.this.motelApiProvider,
                            DaggerAppComponent.this.placesRepositoryProvider,
                            DaggerAppComponent.this.rateOptionsProvider,
                            DaggerAppComponent.this.placesApiKeyProvider,
                            DaggerAppComponent.this.contextModule, DaggerAppComponent.this.locationProvider);
            // The unchecked cast re-types the same provider object so it can go into a
            // Set<DeepLinkTarget>. No new provider is created, and get() still returns
            // PropertyDeepLinkTarget objects.
            this.startupTaskProvider = (Provider<DeepLinkTarget>) (Provider) configStartupTaskProvider;
            // builder(1, 0) reserves room for one individual provider and no collection providers,
            // so the set holds one element from startupTaskProvider. Adding another target means
            // raising the first count and calling addProvider again. The set provider isn't
            // scoped.
            this.startupTasksProvider =
                    SetFactory.<DeepLinkTarget>builder(1, 0)
                            .addProvider(startupTaskProvider)
                            .build();
            // Takes Branch and the target set.
            this.startupRunnerProvider =
                    DeepLinkManagerFactory.create(
                            DaggerAppComponent.this.branchProvider,
                            startupTasksProvider);
            // Takes ten providers. It receives both the target set and the DeepLinkManager built
            // on that same set provider, plus the home target separately.
            this.injector =
                    SplashScreenActivityMembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.picassoProvider, taskProvider, startupTasksProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.proactiveReviewHelperProvider, startupRunnerProvider);
        }

        @Override
        public void injectActivity(SplashScreenActivity activity) {
            injector.injectMembers(activity);
        }
    }

    /**
     * Search-screen scope: a presenter backed by the places repository and search history, a pager
     * adapter, and injectors for the activity and the result fragment.
     */
    private final class SearchSubcomponent implements SearchComponent {
        private final SearchModule module;

        private MembersInjector<SearchPresenter> presenterInjector;
        /**
         * Holds a SearchRepository despite the field's name.
         */
        private Provider<SearchRepository> searchHistoryProvider;
        private Provider<SearchPresenter> presenterProvider;
        private Provider<SearchPagerAdapter> adapterProvider;
        private MembersInjector<SearchActivity> activityInjector;
        private MembersInjector<SearchResultFragment> resultInjector;

        private SearchSubcomponent(SearchModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Search presenter injector with the error handler.
            this.presenterInjector =
                    SearchPresenterMembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Built from the parent's sharedPreferences and gsonProvider and used without the
            // DoubleCheck.provider call. It must precede presenterProvider, which takes it.
            this.searchHistoryProvider =
                    SearchHistoryFactory.create(
                            DaggerAppComponent.this.sharedPreferences,
                            DaggerAppComponent.this.gsonProvider);
            // Takes eight providers after its injector: places repository, search relay, location
            // relay, search history, geocoder, PropertyDao, places key and language settings.
            this.presenterProvider =
                    DoubleCheck.provider(
                            SearchPresenterFactory.create(
                                    presenterInjector,
                                    DaggerAppComponent.this.placesRepositoryProvider,
                                    DaggerAppComponent.this.searchSubjectProvider,
                                    DaggerAppComponent.this.locationProvider,
                                    searchHistoryProvider,
                                    DaggerAppComponent.this.geocoderProvider,
                                    DaggerAppComponent.this.reservationDaoProvider,
                                    DaggerAppComponent.this.placesApiKeyProvider,
                                    DaggerAppComponent.this.languageSettingsProvider));
            // Pager adapter from SearchModule and Resources.
            this.adapterProvider =
                    DoubleCheck.provider(SearchModuleProvidePagerAdapterFactory.create(
                            module, DaggerAppComponent.this.resources));
            // Takes nine providers, including the input-method manager, the GoogleApiClient
            // builder and the location request.
            this.activityInjector =
                    SearchActivityMembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.inputMethodManagerProvider, adapterProvider, DaggerAppComponent.this.searchAnalyticsProvider, DaggerAppComponent.this.googleApiClientBuilderProvider, DaggerAppComponent.this.locationRequestProvider);
            // The result fragment gets only the error handler.
            this.resultInjector =
                    SearchResultFragmentMembersInjector.create(DaggerAppComponent.this.contextModule);
        }

        @Override
        public void injectActivity(SearchActivity activity) {
            activityInjector.injectMembers(activity);
        }

        @Override
        public void injectResultFragment(SearchResultFragment instance) {
            resultInjector.injectMembers(instance);
        }
    }

    /**
     * Scope for one property-detail screen. The property info, property relay, check-in and
     * check-out strings, integer, deal and rooms relays, location and gallery adapter come from
     * the module and are scoped here, so the activity, fragments, dialogs and presenters injected
     * through one subcomponent share them.
     */
    private final class PropertyDetailSubcomponent implements PropertyDetailComponent {
        private final PropertyDetailModule module;

        private MembersInjector<PropertyDetailActivity> activityInjector;
        /**
         * PropertyInfo from the module. The detail, reviews, rooms and booking presenters and the
         * rooms fragment take it.
         */
        private Provider<PropertyInfo> providePropertyInfoProvider;
        /**
         * BehaviorRelay<Property>, shared by the detail presenter and PropertyDetailsFragment.
         */
        private Provider<BehaviorRelay<Property>> propertySubjectProvider;
        /**
         * Check-in and check-out are both Provider<String>, so factories tell them apart only by
         * argument position; everywhere here check-in comes first.
         */
        private Provider<String> checkInDateProvider;
        private Provider<String> checkOutDateProvider;
        private Provider<PropertyDetailPresenter> presenterProvider;
        private MembersInjector<PropertyDetailPresenter> presenterInjector;
        /**
         * Integer from ProvidedIntegerFactory. The rooms presenter and fragment and the booking
         * presenter take it.
         */
        private Provider<Integer> provideIntegerProvider;
        /**
         * Boolean relay shared by the activity, the rooms presenter injector and the room adapter.
         */
        private Provider<BehaviorRelay<Boolean>> dealSubjectProvider;
        /**
         * PublishRelay of Room; it emits only to subscribers that are already attached, and only
         * the activity injector takes it.
         */
        private Provider<PublishRelay<Room>> roomsSubjectProvider;
        private Provider<HeaderGalleryPagerAdapter> pagerAdapterProvider;
        private Provider<PropertyRoomAdapter> propertyRoomAdapterProvider;
        /**
         * A plain Location from the module, not the parent's relay; only PropertyDetailsFragment
         * takes it.
         */
        private Provider<Location> provideLocationProvider;
        private Provider<PropertyAmenitiesAdapter> propertyAmenitiesAdapterProvider;
        private MembersInjector<PropertyDetailsFragment> detailsFragmentInjector;
        private MembersInjector<PropertyReviewsDialogFragment> reviewsDialogInjector;
        private MembersInjector<BookingPresenter> bookingPresenterInjector;
        private Provider<BookingPresenter> bookingPresenterProvider;
        private MembersInjector<BookingBottomSheetFragment> bookingSheetInjector;
        private MembersInjector<NightlyCostDialog> nightlyCostInjector;
        private MembersInjector<HeaderGalleryFragment> headerGalleryInjector;
        private MembersInjector<PropertyReviewsFragment> reviewsFragmentInjector;
        private MembersInjector<PropertyReviewsPresenter> reviewsPresenterInjector;
        private Provider<PropertyReviewsPresenter> reviewsPresenterProvider;
        private Provider<PropertyReviewsAdapter> propertyReviewsAdapterProvider;
        private MembersInjector<PropertyRoomsFragment> roomsFragmentInjector;
        private MembersInjector<PropertyRoomsPresenter> roomsPresenterInjector;
        private Provider<PropertyRoomsPresenter> roomsPresenterProvider;

        private PropertyDetailSubcomponent(PropertyDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The property-detail PresenterMembersInjector, built with the error handler.
            this.presenterInjector =
                    PresenterMembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // The four module values that follow must precede presenterProvider, which takes all
            // of them.
            this.providePropertyInfoProvider = DoubleCheck.provider(PropertyInfoFactory.create(module));
            this.propertySubjectProvider =
                    DoubleCheck.provider(PropertySubjectFactory.create(module));
            this.checkInDateProvider =
                    DoubleCheck.provider(PropertyDetailModuleCheckInDateFactory.create(module));
            this.checkOutDateProvider =
                    DoubleCheck.provider(PropertyDetailModuleCheckOutDateFactory.create(module));
            // Takes nine providers after its injector, with check-in before check-out. Of the two
            // parent integer relays, it gets only the second.
            this.presenterProvider =
                    DoubleCheck.provider(
                            PropertyDetailPresenterFactory.create(
                                    presenterInjector,
                                    providePropertyInfoProvider,
                                    DaggerAppComponent.this.apiProvider,
                                    propertySubjectProvider,
                                    DaggerAppComponent.this.dataSourceProvider,
                                    DaggerAppComponent.this.secondIntegerSubjectProvider,
                                    checkInDateProvider,
                                    checkOutDateProvider,
                                    DaggerAppComponent.this.propertyServiceProvider,
                                    DaggerAppComponent.this.rateOptionsProvider));
            // Gallery pager adapter from the module.
            this.pagerAdapterProvider =
                    DoubleCheck.provider(PropertyDetailModuleAdapterFactory.create(module));
            // The deal and rooms relays must exist before the activity injector that follows.
            this.dealSubjectProvider =
                    DoubleCheck.provider(PropertyDetailModuleDealSubjectFactory.create(module));
            this.roomsSubjectProvider =
                    DoubleCheck.provider(PropertyDetailModuleRoomsSubjectFactory.create(module));
            // Takes nine providers: the key handler, error handler and language settings, then the
            // presenter, Picasso, analytics, pager adapter and the deal and rooms relays.
            this.activityInjector =
                    PropertyDetailActivityMembersInjector.create(
                            DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.picassoProvider, DaggerAppComponent.this.analyticsProvider, pagerAdapterProvider, dealSubjectProvider, roomsSubjectProvider);
            // Injector for the reviews presenter.
            this.reviewsPresenterInjector =
                    PropertyReviewsPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes only the injector and the property info.
            this.reviewsPresenterProvider =
                    DoubleCheck.provider(
                            PropertyReviewsPresenter_Factory.create(
                                    reviewsPresenterInjector,
                                    providePropertyInfoProvider));
            // Reviews adapter with Resources, the clock and analytics, after a no-op members
            // injector.
            this.propertyReviewsAdapterProvider =
                    DoubleCheck.provider(
                            PropertyReviewsAdapter_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resources, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.analyticsProvider));
            // Takes the reviews presenter, analytics and the reviews adapter.
            this.reviewsFragmentInjector =
                    PropertyReviewsFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, reviewsPresenterProvider, DaggerAppComponent.this.analyticsProvider, propertyReviewsAdapterProvider);
            // Unlike the other presenter injectors here, it also takes the deal relay.
            this.roomsPresenterInjector =
                    RoomsMembersInjector.create(
                            DaggerAppComponent.this.contextModule, dealSubjectProvider);
            // Placed after the activity injector, which doesn't use it, but before the rooms
            // presenter, rooms fragment and booking presenter, which do.
            this.provideIntegerProvider = DoubleCheck.provider(ProvidedIntegerFactory.create(module));
            // Takes eight providers after its injector: ApiService, the integer, check-in,
            // check-out, property info, rate options, analytics and session manager.
            this.roomsPresenterProvider =
                    DoubleCheck.provider(
                            PropertyRoomsPresenter_Factory.create(
                                    roomsPresenterInjector, DaggerAppComponent.this.apiProvider, provideIntegerProvider, checkInDateProvider, checkOutDateProvider, providePropertyInfoProvider, DaggerAppComponent.this.rateOptionsProvider, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.sessionManagerProvider));
            // Room adapter with currency converter, Picasso, rate options, analytics, session
            // manager and the deal relay, after a no-op members injector.
            this.propertyRoomAdapterProvider =
                    DoubleCheck.provider(
                            PropertyRoomAdapter_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.currencyConverterProvider, DaggerAppComponent.this.picassoProvider, DaggerAppComponent.this.rateOptionsProvider, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.sessionManagerProvider, dealSubjectProvider));
            // Takes seven providers, including property info, the integer, and check-in before
            // check-out.
            this.roomsFragmentInjector =
                    PropertyRoomsFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, roomsPresenterProvider, propertyRoomAdapterProvider, providePropertyInfoProvider, provideIntegerProvider, checkInDateProvider, checkOutDateProvider);
            // Must precede PropertyDetailsFragment's injector.
            this.provideLocationProvider =
                    DoubleCheck.provider(PropertyDetailModuleLocationFactory.create(module));
            // Amenities adapter built with a no-op members injector and the error handler.
            this.propertyAmenitiesAdapterProvider =
                    DoubleCheck.provider(PropertyAmenitiesAdapter_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.contextModule));
            // Takes eight providers, including both the distance formatter and the raw distance
            // preference.
            this.detailsFragmentInjector =
                    PropertyDetailsFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, DaggerAppComponent.this.picassoProvider, provideLocationProvider, DaggerAppComponent.this.distanceFormatterProvider, DaggerAppComponent.this.analyticsProvider, propertyAmenitiesAdapterProvider, propertySubjectProvider, DaggerAppComponent.this.distancePreferenceProvider);
            // Reviews dialog with Picasso, the clock and analytics.
            this.reviewsDialogInjector =
                    PropertyReviewsDialogFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, DaggerAppComponent.this.picassoProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.analyticsProvider);
            // Booking presenter injector with the error handler.
            this.bookingPresenterInjector =
                    BookingPresenterMembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes ten providers after its injector, including NumberFormat, property info,
            // check-in, check-out and the integer in that order.
            this.bookingPresenterProvider =
                    DoubleCheck.provider(
                            BookingPresenterFactory.create(
                                    bookingPresenterInjector, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.numberFormatProvider, providePropertyInfoProvider, checkInDateProvider, checkOutDateProvider, provideIntegerProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.rateOptionsProvider, DaggerAppComponent.this.languageSettingsProvider, DaggerAppComponent.this.analyticsProvider));
            // Takes eight providers, including the booking presenter and both date strings.
            this.bookingSheetInjector =
                    BookingBottomSheetFragment_MembersInjector.create(
                            DaggerAppComponent.this.contextModule, bookingPresenterProvider, DaggerAppComponent.this.picassoProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.rateOptionsProvider, checkInDateProvider, checkOutDateProvider);
            // Takes only the error handler.
            this.nightlyCostInjector =
                    NightlyCostDialog_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes the error handler, Picasso and analytics.
            this.headerGalleryInjector =
                    HeaderGalleryFragmentMembersInjector.create(
                            DaggerAppComponent.this.contextModule, DaggerAppComponent.this.picassoProvider, DaggerAppComponent.this.analyticsProvider);
        }

        /**
         * Each inject method here forwards to its injector, so every fragment injected through
         * this subcomponent shares the scoped values above.
         */
        @Override
        public void inject(PropertyDetailActivity activity) {
            activityInjector.injectMembers(activity);
        }

        @Override
        public void inject(PropertyReviewsFragment fragment) {
            reviewsFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PropertyRoomsFragment fragment) {
            roomsFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PropertyDetailsFragment fragment) {
            detailsFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PropertyReviewsDialogFragment fragment) {
            reviewsDialogInjector.injectMembers(fragment);
        }

        @Override
        public void inject(BookingBottomSheetFragment fragment) {
            bookingSheetInjector.injectMembers(fragment);
        }

        @Override
        public void inject(NightlyCostDialog dialog) {
            nightlyCostInjector.injectMembers(dialog);
        }

        @Override
        public void inject(HeaderGalleryFragment fragment) {
            headerGalleryInjector.injectMembers(fragment);
        }
    }

    /**
     * Gallery scope: a pager adapter and a start index from GalleryModule for the activity, and
     * Picasso for each gallery fragment.
     */
    private final class GallerySubcomponent implements GalleryComponent {
        private final GalleryModule module;

        private MembersInjector<GalleryActivity> activityInjector;
        private MembersInjector<GalleryFragment> injector;
        private Provider<GalleryPagerAdapter> provideAdapterProvider;
        private Provider<Integer> provideStartIndexProvider;

        private GallerySubcomponent(GalleryModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Both module values must precede the activity injector that takes them.
            this.provideAdapterProvider = DoubleCheck.provider(GalleryModule_ProvideAdapterFactory.create(module));
            this.provideStartIndexProvider =
                    DoubleCheck.provider(GalleryModule_ProvideStartIndexFactory.create(module));
            this.activityInjector =
                    GalleryActivity_MembersInjector.create(
                            DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, provideAdapterProvider, provideStartIndexProvider);
            // The fragment injector takes only the error handler and Picasso.
            this.injector =
                    GalleryFragment_MembersInjector.create(DaggerAppComponent.this.contextModule, DaggerAppComponent.this.picassoProvider);
        }

        @Override
        public void injectActivity(GalleryActivity activity) {
            activityInjector.injectMembers(activity);
        }

        @Override
        public void injectFragment(GalleryFragment fragment) {
            injector.injectMembers(fragment);
        }
    }

    /**
     * Payment-screen scope that exposes a single inject method, for PaymentActivity.
     */
    private final class BookingPaymentSubcomponent implements PaymentActivityInjector {
        private final PaymentActivityModule module;

        private MembersInjector<PaymentActivity> activityInjector;
        private MembersInjector<PaymentPresenter> presenterInjector;
        private Provider<PaymentPresenter> presenterProvider;
        private MembersInjector<NumberPickerDialog> numberPickerInjector;

        private BookingPaymentSubcomponent(PaymentActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Payment presenter injector with the error handler.
            this.presenterInjector =
                    PaymentPresenter_MembersInjector.create(DaggerAppComponent.this.contextModule);
            // Takes the session manager, the guarantee-type DAO, the language settings, ApiService
            // and the clock.
            this.presenterProvider =
                    DoubleCheck.provider(
                            PaymentPresenter_Factory.create(
                                    presenterInjector, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.guaranteeTypeDaoProvider, DaggerAppComponent.this.languageSettingsProvider, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.clockProvider));
            // Takes seven providers, including the payment presenter, analytics, clock and session
            // manager.
            this.activityInjector =
                    PaymentActivityMembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.sessionManagerProvider);
            this.numberPickerInjector =
                    NumberPickerDialog_MembersInjector.create(DaggerAppComponent.this.contextModule);
        }

        @Override
        public void inject(PaymentActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Guest-info scope: one presenter and the activity injector.
     */
    private final class GuestInfoSubcomponent implements GuestInfoComponent {
        private final GuestInfoModule module;

        private MembersInjector<GuestInfoActivity> activityInjector;
        private MembersInjector<GuestInfoPresenter> presenterInjector;
        private Provider<GuestInfoPresenter> presenterProvider;

        private GuestInfoSubcomponent(GuestInfoModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    GuestInfoPresenter_MembersInjector.create(DaggerAppComponent.this.contextModule);
            // State DAO comes before country DAO in this factory's order. UserInfoPresenter and
            // EditAddressPresenter take the country DAO first.
            this.presenterProvider =
                    DoubleCheck.provider(
                            GuestInfoPresenter_Factory.create(
                                    presenterInjector, DaggerAppComponent.this.dataSourceProvider, DaggerAppComponent.this.stateDaoProvider, DaggerAppComponent.this.countryDaoProvider, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.sessionManagerProvider));
            // Takes the guest-info presenter and analytics after the usual three.
            this.activityInjector =
                    GuestInfoActivity_MembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.analyticsProvider);
        }

        @Override
        public void inject(GuestInfoActivity instance) {
            activityInjector.injectMembers(instance);
        }
    }

    /**
     * CP code scope. The presenter needs nothing but its own injector.
     */
    private final class CPCodeSubcomponent implements CPCodeComponent {
        private final CPCodeModule module;

        private MembersInjector<CPCodePresenter> presenterInjector;
        private MembersInjector<CPCodeActivity> activityInjector;
        private Provider<CPCodePresenter> presenterProvider;

        private CPCodeSubcomponent(CPCodeModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    CPCodePresenterMembersInjector.create(DaggerAppComponent.this.contextModule);
            // The factory takes only the injector.
            this.presenterProvider =
                    DoubleCheck.provider(CPCodePresenterFactory.create(presenterInjector));
            this.activityInjector =
                    CPCodeActivityMembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider);
        }

        /**
         * Forwards to the activity injector.
         */
        @Override
        public void injectInto(CPCodeActivity instance) {
            activityInjector.injectMembers(instance);
        }
    }

    /**
     * Scope for the reservation-result screen. Names, reservation number, reservation list and
     * property list come from the module and reach the presenter and activity.
     */
    private final class ReservationResultSubcomponent implements ReservationResultComponent {
        private final ReservationResultModule module;

        private MembersInjector<ReservationResultActivity> activityInjector;
        private MembersInjector<ReservationResultPresenter> presenterInjector;
        /**
         * First name, last name and reservation number are all Provider<String>, so only argument
         * position separates them.
         */
        private Provider<String> provideFirstNameProvider;
        private Provider<String> provideLastNameProvider;
        private Provider<String> provideReservationNumberProvider;
        private Provider<ReservationResultPresenter> presenterProvider;
        private Provider<ReservationAdapter> provideAdapterProvider;
        private Provider<List<Reservation>> provideReservationsProvider;
        private Provider<List<Property>> providePropertiesProvider;

        private ReservationResultSubcomponent(ReservationResultModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Result presenter injector with the error handler.
            this.presenterInjector =
                    ReservationResultPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // The three string providers must precede presenterProvider.
            this.provideFirstNameProvider =
                    DoubleCheck.provider(ReservationResultModule_ProvideFirstNameFactory.create(module));
            this.provideLastNameProvider =
                    DoubleCheck.provider(ReservationResultModule_ProvideLastNameFactory.create(module));
            this.provideReservationNumberProvider =
                    DoubleCheck.provider(ReservationResultModule_ProvideReservationNumberFactory.create(module));
            // Takes seven providers after its injector; the last three are first name, last name
            // and reservation number, in that order.
            this.presenterProvider =
                    DoubleCheck.provider(
                            ReservationResultPresenter_Factory.create(
                                    presenterInjector, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.dataSourceProvider, DaggerAppComponent.this.reservationDaoProvider, DaggerAppComponent.this.propertyServiceProvider, provideFirstNameProvider, provideLastNameProvider, provideReservationNumberProvider));
            // The same ReservationAdapter_Factory HomeSubcomponent uses, but a separate provider
            // object. It is used without the DoubleCheck.provider call.
            this.provideAdapterProvider =
                    ReservationAdapter_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.picassoProvider);
            // Reservation list from the module.
            this.provideReservationsProvider =
                    DoubleCheck.provider(ReservationResultModule_ProvideReservationsFactory.create(module));
            // Property list from the module.
            this.providePropertiesProvider =
                    DoubleCheck.provider(ReservationResultModule_ProvidePropertiesFactory.create(module));
            // Takes eight providers. The reservation-number provider is the same scoped object the
            // presenter receives.
            this.activityInjector =
                    ReservationResultActivity_MembersInjector.create(
                            DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, provideAdapterProvider, provideReservationsProvider, providePropertiesProvider, provideReservationNumberProvider);
        }

        @Override
        public void inject(ReservationResultActivity instance) {
            activityInjector.injectMembers(instance);
        }
    }

    /**
     * Authentication scope. The user-info relay from AuthModule reaches the activity, the sign-up
     * presenter and fragment, the login fragment, the user-info presenter and fragment, and the
     * payment sign-up presenter. A single GoogleApiClient goes to the sign-up, login and payment
     * fragments.
     */
    private final class AuthSubcomponent implements AuthComponent {
        private final AuthModule module;

        private Provider<BehaviorRelay<LocalUserInfo>> userInfoSubjectProvider;
        private MembersInjector<AuthActivity> activityInjector;
        private MembersInjector<SignUpPresenter> signUpPresenterInjector;
        private Provider<BehaviorRelay<Boolean>> loggedInSubjectProvider;
        private Provider<SignUpPresenter> signUpPresenterProvider;
        private Provider<GoogleSignInOptions> provideSignInOptionsProvider;
        private Provider<GoogleApiClient> provideGoogleApiClientProvider;
        private MembersInjector<SignUpFragment> signUpFragmentInjector;
        private MembersInjector<LoginPresenter> loginPresenterInjector;
        private Provider<LoginPresenter> loginPresenterProvider;
        private MembersInjector<LoginFragment> loginFragmentInjector;
        private MembersInjector<UserInfoPresenter> userInfoPresenterInjector;
        private Provider<PhoneTypes> phoneTypesProvider;
        private Provider<UserInfoPresenter> userInfoPresenterProvider;
        private MembersInjector<UserInfoFragment> userInfoFragmentInjector;
        private MembersInjector<PaymentSignUpPresenter> paymentPresenterInjector;
        private Provider<PaymentSignUpPresenter> paymentPresenterProvider;
        private MembersInjector<AuthPaymentFragment> authPaymentFragmentInjector;

        private AuthSubcomponent(AuthModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Assigned first because the activity injector on the next line takes it.
            this.userInfoSubjectProvider =
                    DoubleCheck.provider(AuthModule_ProvideUserInfoSubjectFactory.create(module));
            // Takes the usual three plus the user-info relay.
            this.activityInjector =
                    AuthActivity_MembersInjector.create(
                            DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, userInfoSubjectProvider);
            // Sign-up presenter injector with the error handler.
            this.signUpPresenterInjector = SignUpPresenter_MembersInjector.create(
                    DaggerAppComponent.this.contextModule);
            // Boolean relay; the sign-up presenter is its only consumer.
            this.loggedInSubjectProvider =
                    DoubleCheck.provider(AuthModule_ProvideLoggedInSubjectFactory.create(module));
            // Takes ApiService, the logged-in relay, the user-info relay, login analytics and
            // Resources.
            this.signUpPresenterProvider =
                    DoubleCheck.provider(
                            SignUpPresenter_Factory.create(
                                    signUpPresenterInjector, DaggerAppComponent.this.apiProvider, loggedInSubjectProvider, userInfoSubjectProvider, DaggerAppComponent.this.loginAnalyticsProvider, DaggerAppComponent.this.resources));
            // Sign-in options built with Resources.
            this.provideSignInOptionsProvider =
                    DoubleCheck.provider(AuthModule_ProvideGoogleSignInOptionsFactory.create(module, DaggerAppComponent.this.resources));
            // Must follow the sign-in options it is built from.
            this.provideGoogleApiClientProvider =
                    DoubleCheck.provider(AuthModule_ProvideGoogleApiClientFactory.create(module, provideSignInOptionsProvider));
            // Takes the sign-up presenter, the GoogleApiClient, the input-method manager and the
            // user-info relay.
            this.signUpFragmentInjector =
                    SignUpFragment_MembersInjector.create(DaggerAppComponent.this.contextModule, signUpPresenterProvider, provideGoogleApiClientProvider, DaggerAppComponent.this.inputMethodManagerProvider, userInfoSubjectProvider);
            // Login presenter injector with the error handler.
            this.loginPresenterInjector =
                    LoginPresenter_MembersInjector.create(DaggerAppComponent.this.contextModule);
            // Takes ApiService, the session manager, login analytics and Resources.
            this.loginPresenterProvider =
                    DoubleCheck.provider(
                            LoginPresenter_Factory.create(
                                    loginPresenterInjector, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.loginAnalyticsProvider, DaggerAppComponent.this.resources));
            // Takes the login presenter, the GoogleApiClient and the user-info relay.
            this.loginFragmentInjector =
                    LoginFragment_MembersInjector.create(DaggerAppComponent.this.contextModule, loginPresenterProvider, provideGoogleApiClientProvider, userInfoSubjectProvider);
            // User-info presenter injector with the error handler.
            this.userInfoPresenterInjector = UserInfoPresenter_MembersInjector.create(
                    DaggerAppComponent.this.contextModule);
            // PhoneTypes built from Resources. It is a separate scoped object from
            // PersonalInformationSubcomponent's.
            this.phoneTypesProvider = DoubleCheck.provider(PhoneTypesFactory.create(DaggerAppComponent.this.resources));
            // Takes six providers after its injector, with the country DAO before the state DAO.
            this.userInfoPresenterProvider =
                    DoubleCheck.provider(
                            UserInfoPresenter_Factory.create(
                                    userInfoPresenterInjector, DaggerAppComponent.this.dataSourceProvider, DaggerAppComponent.this.countryDaoProvider, DaggerAppComponent.this.stateDaoProvider, DaggerAppComponent.this.loginAnalyticsProvider, userInfoSubjectProvider, phoneTypesProvider));
            // Shares phoneTypesProvider and the user-info relay with the user-info presenter.
            this.userInfoFragmentInjector =
                    UserInfoFragment_MembersInjector.create(DaggerAppComponent.this.contextModule, userInfoPresenterProvider, DaggerAppComponent.this.inputMethodManagerProvider, phoneTypesProvider, userInfoSubjectProvider);
            // Payment sign-up presenter injector with the error handler.
            this.paymentPresenterInjector =
                    PaymentSignUpPresenter_MembersInjector.create(DaggerAppComponent.this.contextModule);
            // Takes ApiService, the session manager, the clock, login analytics, the state DAO and
            // the user-info relay.
            this.paymentPresenterProvider =
                    DoubleCheck.provider(
                            PaymentSignUpPresenter_Factory.create(
                                    paymentPresenterInjector, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.loginAnalyticsProvider, DaggerAppComponent.this.stateDaoProvider, userInfoSubjectProvider));
            // Takes the payment presenter, the clock, Picasso, the GoogleApiClient and login
            // analytics.
            this.authPaymentFragmentInjector =
                    AuthPaymentFragment_MembersInjector.create(DaggerAppComponent.this.contextModule, paymentPresenterProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.picassoProvider, provideGoogleApiClientProvider, DaggerAppComponent.this.loginAnalyticsProvider);
        }

        /**
         * Each inject method forwards to its own injector; fragments injected through one
         * AuthSubcomponent share the scoped relays and client.
         */
        @Override
        public void injectAuth(AuthActivity instance) {
            activityInjector.injectMembers(instance);
        }

        @Override
        public void injectSignUp(SignUpFragment instance) {
            signUpFragmentInjector.injectMembers(instance);
        }

        @Override
        public void injectLogin(LoginFragment instance) {
            loginFragmentInjector.injectMembers(instance);
        }

        @Override
        public void injectUserInfo(UserInfoFragment instance) {
            userInfoFragmentInjector.injectMembers(instance);
        }

        @Override
        public void injectAuthPayment(AuthPaymentFragment instance) {
            authPaymentFragmentInjector.injectMembers(instance);
        }
    }

    /**
     * Reset-password scope: a presenter over ApiService and the activity injector.
     */
    private final class ResetPasswordSubcomponent implements ResetPasswordComponent {
        private final ResetPasswordModule module;

        private MembersInjector<ResetPasswordActivity> activityInjector;
        private MembersInjector<ResetPasswordPresenter> presenterInjector;
        private Provider<ResetPasswordPresenter> presenterProvider;

        private ResetPasswordSubcomponent(ResetPasswordModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    ResetPasswordPresenter_MembersInjector.create(DaggerAppComponent.this.contextModule);
            // Takes the injector and ApiService.
            this.presenterProvider =
                    DoubleCheck.provider(ResetPasswordPresenter_Factory.create(
                            presenterInjector, DaggerAppComponent.this.apiProvider));
            // Takes the usual three plus the presenter.
            this.activityInjector =
                    ResetPasswordActivity_MembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider);
        }

        @Override
        public void inject(ResetPasswordActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Address-autocomplete scope: a presenter over the places repository and the activity
     * injector.
     */
    private final class AddressAutocompleteSubcomponent implements AddressAutocompleteComponent {
        private final AddressAutocompleteModule module;

        private MembersInjector<AddressAutocompleteActivity> activityInjector;
        private MembersInjector<AddressAutocompletePresenter> presenterInjector;
        private Provider<AddressAutocompletePresenter> presenterProvider;

        private AddressAutocompleteSubcomponent(AddressAutocompleteModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    AddressAutocompletePresenter_MembersInjector.create(DaggerAppComponent.this.contextModule);
            // Takes the places repository, the places key, the language settings and the geocoder.
            this.presenterProvider =
                    DoubleCheck.provider(AddressAutocompletePresenter_Factory.create(
                            presenterInjector, DaggerAppComponent.this.placesRepositoryProvider, DaggerAppComponent.this.placesApiKeyProvider, DaggerAppComponent.this.languageSettingsProvider, DaggerAppComponent.this.geocoderProvider));
            // Takes the usual three plus the presenter and the input-method manager.
            this.activityInjector =
                    AddressAutocompleteActivityMembersInjector
                            .create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.inputMethodManagerProvider);
        }

        @Override
        public void inject(AddressAutocompleteActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Kill-switch scope; the KillSwitch entity comes from the module.
     */
    private final class KillSwitchSubcomponent implements KillSwitchComponent {
        private final KillSwitchModule module;

        private MembersInjector<KillSwitchActivity> activityInjector;
        private Provider<KillSwitch> provideKillSwitchProvider;

        private KillSwitchSubcomponent(KillSwitchModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Must precede the activity injector, which takes it last.
            this.provideKillSwitchProvider = DoubleCheck.provider(KillSwitchFactory.create(module));
            // Takes seven providers: the usual three, Picasso, the kill-switch service, search
            // analytics and the KillSwitch entity.
            this.activityInjector =
                    KillSwitchMembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, DaggerAppComponent.this.picassoProvider, DaggerAppComponent.this.killSwitchServiceProvider, DaggerAppComponent.this.searchAnalyticsProvider, provideKillSwitchProvider);
        }

        @Override
        public void inject(KillSwitchActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Scope for the reservation-detail screen. User info, reservation, confirmation number,
     * property and brand id come from ReservationDetailExtras.
     */
    private final class ReservationDetailSubcomponent implements ReservationDetailComponent {
        private final ReservationDetailExtras module;

        private MembersInjector<ReservationDetailActivity> activityInjector;
        private MembersInjector<CancelReservationDialog> cancelDialogInjector;
        private MembersInjector<ReservationDetailPresenter> presenterInjector;
        private Provider<LocalUserInfo> provideUserInfoProvider;
        private Provider<Reservation> provideReservationProvider;
        /**
         * The confirmation-number and brand-id fields are both Provider<String>, so only argument
         * position tells them apart.
         */
        private Provider<String> provideConfirmationNumberProvider;
        private Provider<ReservationDetailPresenter> presenterProvider;
        private Provider<Property> providePropertyProvider;
        private Provider<String> provideBrandIdProvider;

        private ReservationDetailSubcomponent(ReservationDetailExtras module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Takes the three app-wide relays in the order second integer, date, first integer.
            // This is not the order the home, maps and list presenter factories use.
            this.presenterInjector =
                    ReservationDetailPresenterMembersInjector.create(
                            DaggerAppComponent.this.contextModule, DaggerAppComponent.this.secondIntegerSubjectProvider, DaggerAppComponent.this.dateSubjectProvider, DaggerAppComponent.this.integerSubjectProvider);
            // User info, reservation and confirmation number must precede presenterProvider.
            this.provideUserInfoProvider =
                    DoubleCheck.provider(UserInfoFactory.create(module));
            this.provideReservationProvider =
                    DoubleCheck.provider(ReservationFactory.create(module));
            this.provideConfirmationNumberProvider =
                    DoubleCheck.provider(ConfirmationNumberFactory.create(module));
            // Takes 13 providers after its injector, including both PropertyService and
            // ApiService, the three module values, the places repository, the places key and the
            // location relay.
            this.presenterProvider =
                    DoubleCheck.provider(
                            ReservationDetailPresenterFactory.create(
                                    presenterInjector, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.dataSourceProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.propertyServiceProvider, DaggerAppComponent.this.reservationAnalyticsProvider, provideUserInfoProvider, provideReservationProvider, provideConfirmationNumberProvider, DaggerAppComponent.this.rateOptionsProvider, DaggerAppComponent.this.reservationDaoProvider, DaggerAppComponent.this.placesRepositoryProvider, DaggerAppComponent.this.placesApiKeyProvider, DaggerAppComponent.this.locationProvider));
            // Property and brand id are needed only by the activity injector that follows.
            this.providePropertyProvider = DoubleCheck.provider(PropertyFactory.create(module));
            this.provideBrandIdProvider = DoubleCheck.provider(BrandIdFactory.create(module));
            // Takes 12 providers; confirmation number comes before brand id.
            this.activityInjector =
                    ReservationDetailActivityMembersInjector.create(
                            DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, provideReservationProvider, providePropertyProvider, provideConfirmationNumberProvider, provideBrandIdProvider, DaggerAppComponent.this.picassoProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.currencyConverterProvider, DaggerAppComponent.this.reservationAnalyticsProvider);
            // Takes only the error handler.
            this.cancelDialogInjector =
                    CancelReservationDialogMembersInjector.create(DaggerAppComponent.this.contextModule);
        }

        @Override
        public void injectActivity(ReservationDetailActivity activity) {
            activityInjector.injectMembers(activity);
        }

        @Override
        public void injectCancelDialog(CancelReservationDialog instance) {
            cancelDialogInjector.injectMembers(instance);
        }
    }

    /**
     * Email-password scope: a presenter over ApiService and the activity injector.
     */
    private final class EmailPasswordSubcomponent implements EmailPasswordComponent {
        private final EmailPasswordModule module;

        private MembersInjector<EmailPasswordActivity> activityInjector;
        private MembersInjector<EmailPasswordPresenter> presenterInjector;
        private Provider<EmailPasswordPresenter> presenterProvider;

        private EmailPasswordSubcomponent(EmailPasswordModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    EmailPasswordPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes the injector and ApiService.
            this.presenterProvider =
                    DoubleCheck.provider(
                            EmailPasswordPresenter_Factory.create(
                                    presenterInjector, DaggerAppComponent.this.apiProvider));
            // Takes the usual three plus the presenter and the input-method manager.
            this.activityInjector =
                    EmailPasswordActivity_MembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.inputMethodManagerProvider);
        }

        @Override
        public void inject(EmailPasswordActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Guest-comments scope; a comments string from the module reaches the presenter.
     */
    private final class GuestCommentsSubcomponent implements GuestCommentsComponent {
        private final GuestCommentsModule module;

        private MembersInjector<GuestCommentsActivity> activityInjector;
        private MembersInjector<GuestCommentsPresenter> presenterInjector;
        private Provider<String> provideCommentsProvider;
        private Provider<GuestCommentsPresenter> presenterProvider;

        private GuestCommentsSubcomponent(GuestCommentsModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    GuestCommentsPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Must precede the presenter that takes it.
            this.provideCommentsProvider =
                    DoubleCheck.provider(GuestCommentsModule_ProvideCommentsFactory.create(module));
            // Takes only the injector and the comments string.
            this.presenterProvider =
                    DoubleCheck.provider(
                            GuestCommentsPresenter_Factory.create(
                                    presenterInjector, provideCommentsProvider));
            // Takes the usual three plus the presenter and the session manager.
            this.activityInjector =
                    GuestCommentsActivity_MembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.sessionManagerProvider);
        }

        @Override
        public void inject(GuestCommentsActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Personal-information scope. Its ProfilePresenter is the settings.personal class, not
     * HomeSubcomponent's settings one.
     */
    private final class PersonalInformationSubcomponent implements PersonalInformationComponent {
        private final PersonalInformationModule module;

        private MembersInjector<PersonalInformationActivity> activityInjector;
        private MembersInjector<ProfilePresenter> presenterInjector;
        private Provider<PhoneTypes> phoneTypesProvider;
        private Provider<ProfilePresenter> presenterProvider;

        private PersonalInformationSubcomponent(PersonalInformationModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    ProfilePresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // A separate scoped PhoneTypes built from Resources. The presenter and the activity
            // share it.
            this.phoneTypesProvider =
                    DoubleCheck.provider(PhoneTypesFactory.create(DaggerAppComponent.this.resources));
            // Takes ApiService, the session manager, the profile tracker and PhoneTypes.
            this.presenterProvider =
                    DoubleCheck.provider(
                            ProfilePresenterFactory.create(
                                    presenterInjector, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.profileTrackerProvider, phoneTypesProvider));
            // Takes the usual three plus the presenter, the session manager and PhoneTypes.
            this.activityInjector =
                    PersonalInformationActivity_MembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.sessionManagerProvider, phoneTypesProvider);
        }

        @Override
        public void inject(PersonalInformationActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Add-payment scope that exposes injectMembers for AddPaymentActivity.
     */
    private final class AddPaymentSubcomponent implements AddPaymentActivityInjector {
        private final AddPaymentActivityHolder module;

        private MembersInjector<AddPaymentActivity> activityInjector;
        private MembersInjector<AddPaymentPresenter> presenterInjector;
        private Provider<AddPaymentPresenter> presenterProvider;

        private AddPaymentSubcomponent(AddPaymentActivityHolder module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Written out in full because PresenterMembersInjector and PresenterFactory also exist
            // in other packages.
            this.presenterInjector =
                    com.my6.android.ui.home.settings.payment.PresenterMembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes ApiService, the clock, the session manager, the profile tracker and the
            // language settings.
            this.presenterProvider =
                    DoubleCheck.provider(
                            com.my6.android.ui.home.settings.payment.PresenterFactory.create(
                                    presenterInjector, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.profileTrackerProvider, DaggerAppComponent.this.languageSettingsProvider));
            // Takes seven providers: the usual three, the presenter, the clock, the profile
            // tracker and the session manager.
            this.activityInjector =
                    AddPaymentActivityMembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.profileTrackerProvider, DaggerAppComponent.this.sessionManagerProvider);
        }

        /**
         * Forwards to the activity injector.
         */
        @Override
        public void injectMembers(AddPaymentActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Update-password scope: a presenter and the activity injector.
     */
    private final class UpdatePasswordSubcomponent implements UpdatePasswordInjector {
        private final UpdatePasswordModule module;

        private MembersInjector<UpdatePasswordActivity> activityInjector;
        private MembersInjector<UpdatePasswordPresenter> presenterInjector;
        private Provider<UpdatePasswordPresenter> presenterProvider;

        private UpdatePasswordSubcomponent(UpdatePasswordModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    UpdatePasswordPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes ApiService, the session manager and the profile tracker.
            this.presenterProvider =
                    DoubleCheck.provider(
                            UpdatePasswordPresenter_Factory.create(
                                    presenterInjector, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.profileTrackerProvider));
            // Takes the usual three plus the presenter and the profile tracker.
            this.activityInjector =
                    UpdatePasswordActivity_MembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, DaggerAppComponent.this.profileTrackerProvider);
        }

        @Override
        public void inject(UpdatePasswordActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Linked-accounts scope: a presenter and the activity injector.
     */
    private final class LinkedAccountsSubcomponent implements LinkedAccountsComponent {
        private final LinkedAccountsModule module;

        private MembersInjector<LinkedAccountsActivity> activityInjector;
        private MembersInjector<LinkedAccountsPresenter> presenterInjector;
        private Provider<LinkedAccountsPresenter> presenterProvider;

        private LinkedAccountsSubcomponent(LinkedAccountsModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    LinkedAccountsPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes ApiService, the session manager and Resources.
            this.presenterProvider =
                    DoubleCheck.provider(
                            LinkedAccountsPresenter_Factory.create(
                                    presenterInjector, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.resources));
            // Takes the usual three plus the presenter.
            this.activityInjector =
                    LinkedAccountsActivity_MembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider);
        }

        @Override
        public void inject(LinkedAccountsActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Edit-address scope: a presenter and the activity injector.
     */
    private final class EditAddressSubcomponent implements EditAddressComponent {
        private final EditAddressModule module;

        private MembersInjector<EditAddressActivity> activityInjector;
        private MembersInjector<EditAddressPresenter> presenterInjector;
        private Provider<EditAddressPresenter> presenterProvider;

        private EditAddressSubcomponent(EditAddressModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    EditAddressPresenterMembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes six providers: country DAO, state DAO, scheduler transformer, session manager,
            // ApiService and profile tracker.
            this.presenterProvider =
                    DoubleCheck.provider(
                            EditAddressPresenterFactory.create(
                                    presenterInjector, DaggerAppComponent.this.countryDaoProvider, DaggerAppComponent.this.stateDaoProvider, DaggerAppComponent.this.dataSourceProvider, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.profileTrackerProvider));
            // Takes the usual three plus the presenter.
            this.activityInjector =
                    EditAddressActivityMembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider);
        }

        @Override
        public void inject(EditAddressActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Calendar scope; the presenter and the adapter both take the app-wide clock.
     */
    private final class CalendarSubcomponent implements CalendarComponent {
        private final CalendarModule module;

        private MembersInjector<CalendarActivity> activityInjector;
        private MembersInjector<CalendarPresenter> presenterInjector;
        private Provider<CalendarPresenter> presenterProvider;
        private Provider<CalendarAdapter> provideAdapterProvider;

        private CalendarSubcomponent(CalendarModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.presenterInjector =
                    CalendarPresenter_MembersInjector.create(
                            DaggerAppComponent.this.contextModule);
            // Takes the injector and the clock.
            this.presenterProvider =
                    DoubleCheck.provider(
                            CalendarPresenter_Factory.create(
                                    presenterInjector, DaggerAppComponent.this.clockProvider));
            // Adapter built from CalendarModule and the clock.
            this.provideAdapterProvider =
                    DoubleCheck.provider(
                            CalendarModule_ProvideAdapterFactory.create(
                                    module, DaggerAppComponent.this.clockProvider));
            // Takes the usual three plus the presenter and the adapter.
            this.activityInjector =
                    CalendarActivity_MembersInjector.create(DaggerAppComponent.this.activityModule, DaggerAppComponent.this.contextModule, DaggerAppComponent.this.languageSettingsProvider, presenterProvider, provideAdapterProvider);
        }

        @Override
        public void inject(CalendarActivity activity) {
            activityInjector.injectMembers(activity);
        }
    }

    /**
     * Gathers the modules before the component is built. It has setters for five of its seven
     * module fields; build gives every field left unset a default, except appModule.
     */
    public static final class Builder {
        private UiModule uiModule;
        private AppModule appModule;
        private PreferencesModule preferencesModule;
        private DataModule dataModule;
        private ApiModule apiModule;
        private DbModule dbModule;
        private PlacesModule placesModule;

        /**
         * Private, so a Builder comes only from DaggerAppComponent.builder().
         */
        private Builder() {}

        /**
         * Checks and fills the module fields, then builds the component. With nothing set it
         * throws IllegalStateException naming AppModule. With only appModule set, it creates a new
         * UiModule, PreferencesModule, DataModule, ApiModule, DbModule and PlacesModule before
         * initialize runs.
         */
        public AppComponent build() {
            if (uiModule == null) {
                this.uiModule = new UiModule();
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // No setter assigns preferencesModule, so this branch runs on every build.
            if (preferencesModule == null) {
                this.preferencesModule = new PreferencesModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (dbModule == null) {
                this.dbModule = new DbModule();
            }
            // No setter assigns placesModule either, so the component always gets a new
            // PlacesModule.
            if (placesModule == null) {
                this.placesModule = new PlacesModule();
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Each setter rejects null with NullPointerException and returns this for chaining;
         * calling one twice keeps the last module passed.
         */
        public Builder appModule(AppModule module) {
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dataModule(DataModule module) {
            this.dataModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder apiModule(ApiModule module) {
            this.apiModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder uiModule(UiModule module) {
            this.uiModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dbModule(DbModule module) {
            this.dbModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
