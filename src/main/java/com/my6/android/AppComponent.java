/*
 * Declares what the application's dependency graph hands out: three member-injection methods and
 * one factory method per screen, each taking that screen's module object and returning its
 * subcomponent or injector. The abstract methods are the ones an implementation such as
 * DaggerAppComponent must supply, and every default method only forwards to one of them, so
 * screens can call the short overloaded plus(module) or inject(instance) names. MotelSixApp builds
 * the one instance in onCreate and calls injectApp, and screens then reach it through
 * MotelSixApp.getAppComponent(context).
 */
package com.my6.android;

import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.auth.AuthModule;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordComponent;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordModule;
import com.my6.android.ui.auth.login.reset.ResetPasswordComponent;
import com.my6.android.ui.auth.login.reset.ResetPasswordModule;
import com.my6.android.ui.autocomplete.AddressAutocompleteComponent;
import com.my6.android.ui.autocomplete.AddressAutocompleteModule;
import com.my6.android.ui.booking.cpcode.CPCodeComponent;
import com.my6.android.ui.booking.cpcode.CPCodeModule;
import com.my6.android.ui.booking.info.GuestInfoComponent;
import com.my6.android.ui.booking.info.GuestInfoModule;
import com.my6.android.ui.booking.optionals.GuestCommentsComponent;
import com.my6.android.ui.booking.optionals.GuestCommentsModule;
import com.my6.android.ui.booking.payment.PaymentActivityInjector;
import com.my6.android.ui.booking.payment.PaymentActivityModule;
import com.my6.android.ui.gallery.GalleryComponent;
import com.my6.android.ui.gallery.GalleryModule;
import com.my6.android.ui.home.BookingConfirmationActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.HomeModule;
import com.my6.android.ui.home.calendar.CalendarComponent;
import com.my6.android.ui.home.calendar.CalendarModule;
import com.my6.android.ui.home.reservations.detail.ReservationDetailComponent;
import com.my6.android.ui.home.reservations.detail.ReservationDetailExtras;
import com.my6.android.ui.home.reservations.result.ReservationResultComponent;
import com.my6.android.ui.home.reservations.result.ReservationResultModule;
import com.my6.android.ui.home.settings.address.EditAddressComponent;
import com.my6.android.ui.home.settings.address.EditAddressModule;
import com.my6.android.ui.home.settings.payment.AddPaymentActivityHolder;
import com.my6.android.ui.home.settings.payment.AddPaymentActivityInjector;
import com.my6.android.ui.home.settings.personal.PersonalInformationComponent;
import com.my6.android.ui.home.settings.personal.PersonalInformationModule;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordInjector;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordModule;
import com.my6.android.ui.home.settings.social.LinkedAccountsComponent;
import com.my6.android.ui.home.settings.social.LinkedAccountsModule;
import com.my6.android.ui.killswitch.KillSwitchComponent;
import com.my6.android.ui.killswitch.KillSwitchModule;
import com.my6.android.ui.landing.LandingComponent;
import com.my6.android.ui.landing.LandingModule;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.pdp.PropertyDetailModule;
import com.my6.android.ui.search.SearchComponent;
import com.my6.android.ui.search.SearchModule;
import com.my6.android.ui.splashscreen.SplashScreenComponent;
import com.my6.android.ui.splashscreen.SplashScreenModule;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;

/**
 * The application-wide component that DaggerAppComponent implements. The subcomponent factories
 * carry the names DaggerAppComponent implements; the screens ask for them as plus(module), and the
 * search and linked-accounts screens by their own names, which lead to the same methods.
 */
public interface AppComponent {
    /**
     * Called by MotelSixApp.onCreate right after the component is built and stored, so the
     * application's injected fields are filled before any screen asks for the component.
     */
    void injectApp(MotelSixApp application);

    /**
     * Reached through the inject(BookingConfirmationActivity) overload below; the activity's
     * injected fields stay unset until this runs.
     */
    void injectBookingConfirmation(BookingConfirmationActivity instance);

    /**
     * Reached through the inject(ProactiveReviewDialog) overload below.
     */
    void injectProactiveReview(ProactiveReviewDialog instance);

    /**
     * Each factory method from here on takes a module object that the calling screen builds, so
     * values known only to that screen enter the graph through it. The parameter types must stay
     * distinct for the plus overloads to resolve.
     */
    LandingComponent landingSubcomponent(LandingModule module);

    HomeComponent homeSubcomponent(HomeModule module);

    SplashScreenComponent splashScreenSubcomponent(SplashScreenModule module);

    SearchComponent searchSubcomponent(SearchModule module);

    PropertyDetailComponent propertyDetailSubcomponent(PropertyDetailModule module);

    GalleryComponent gallerySubcomponent(GalleryModule module);

    /**
     * Returns an injector type rather than a component, and plus(PaymentActivityModule) passes its
     * result through unchanged.
     */
    PaymentActivityInjector paymentActivityInjector(PaymentActivityModule module);

    GuestInfoComponent guestInfoSubcomponent(GuestInfoModule module);

    CPCodeComponent cpCodeSubcomponent(CPCodeModule module);

    ReservationResultComponent reservationResultSubcomponent(ReservationResultModule module);

    AuthComponent authSubcomponent(AuthModule module);

    ResetPasswordComponent resetPasswordSubcomponent(ResetPasswordModule module);

    AddressAutocompleteComponent addressAutocompleteSubcomponent(AddressAutocompleteModule module);

    KillSwitchComponent killSwitchSubcomponent(KillSwitchModule module);

    /**
     * Its parameter type is ReservationDetailExtras, and plus(ReservationDetailExtras) selects
     * this method by that type.
     */
    ReservationDetailComponent reservationDetailSubcomponent(ReservationDetailExtras module);

    EmailPasswordComponent emailPasswordSubcomponent(EmailPasswordModule module);

    PersonalInformationComponent personalInformationSubcomponent(PersonalInformationModule module);

    GuestCommentsComponent guestCommentsSubcomponent(GuestCommentsModule module);

    /**
     * Takes AddPaymentActivityHolder as its module and returns AddPaymentActivityInjector; it is
     * reached through plus(AddPaymentActivityHolder).
     */
    AddPaymentActivityInjector addPaymentSubcomponent(AddPaymentActivityHolder module);

    UpdatePasswordInjector updatePasswordSubcomponent(UpdatePasswordModule module);

    LinkedAccountsComponent linkedAccountsSubcomponent(LinkedAccountsModule module);

    EditAddressComponent editAddressSubcomponent(EditAddressModule module);

    CalendarComponent calendarSubcomponent(CalendarModule module);

    /**
     * The inject overloads are picked at compile time by the argument's declared type. A caller
     * that holds the activity under a wider type matches neither overload and must call
     * injectBookingConfirmation directly.
     */
    default void inject(BookingConfirmationActivity instance) {
        injectBookingConfirmation(instance);
    }

    default void inject(ProactiveReviewDialog instance) {
        injectProactiveReview(instance);
    }

    /**
     * No plus overload takes SearchModule, so this alias and searchSubcomponent are the only
     * routes to a SearchComponent.
     */
    default SearchComponent searchComponent(SearchModule module) {
        return searchSubcomponent(module);
    }

    /**
     * No plus overload takes LinkedAccountsModule, so this alias and linkedAccountsSubcomponent
     * are the only routes to a LinkedAccountsComponent.
     */
    default LinkedAccountsComponent linkedAccountsComponent(LinkedAccountsModule module) {
        return linkedAccountsSubcomponent(module);
    }

    /**
     * Each plus overload is a one-line forward. Adding a screen means adding an abstract factory
     * method and a plus overload whose parameter type differs from every other, because two plus
     * methods with the same parameter type would not compile.
     */
    default LandingComponent plus(LandingModule module) {
        return landingSubcomponent(module);
    }

    default HomeComponent plus(HomeModule module) {
        return homeSubcomponent(module);
    }

    default SplashScreenComponent plus(SplashScreenModule module) {
        return splashScreenSubcomponent(module);
    }

    default PropertyDetailComponent plus(PropertyDetailModule module) {
        return propertyDetailSubcomponent(module);
    }

    default GalleryComponent plus(GalleryModule module) {
        return gallerySubcomponent(module);
    }

    default PaymentActivityInjector plus(PaymentActivityModule module) {
        return paymentActivityInjector(module);
    }

    default GuestInfoComponent plus(GuestInfoModule module) {
        return guestInfoSubcomponent(module);
    }

    default CPCodeComponent plus(CPCodeModule module) {
        return cpCodeSubcomponent(module);
    }

    default ReservationResultComponent plus(ReservationResultModule module) {
        return reservationResultSubcomponent(module);
    }

    default AuthComponent plus(AuthModule module) {
        return authSubcomponent(module);
    }

    default ResetPasswordComponent plus(ResetPasswordModule module) {
        return resetPasswordSubcomponent(module);
    }

    default AddressAutocompleteComponent plus(AddressAutocompleteModule module) {
        return addressAutocompleteSubcomponent(module);
    }

    default KillSwitchComponent plus(KillSwitchModule module) {
        return killSwitchSubcomponent(module);
    }

    default ReservationDetailComponent plus(ReservationDetailExtras module) {
        return reservationDetailSubcomponent(module);
    }

    default EmailPasswordComponent plus(EmailPasswordModule module) {
        return emailPasswordSubcomponent(module);
    }

    default PersonalInformationComponent plus(PersonalInformationModule module) {
        return personalInformationSubcomponent(module);
    }

    default GuestCommentsComponent plus(GuestCommentsModule module) {
        return guestCommentsSubcomponent(module);
    }

    default AddPaymentActivityInjector plus(AddPaymentActivityHolder module) {
        return addPaymentSubcomponent(module);
    }

    default UpdatePasswordInjector plus(UpdatePasswordModule module) {
        return updatePasswordSubcomponent(module);
    }

    default EditAddressComponent plus(EditAddressModule module) {
        return editAddressSubcomponent(module);
    }

    /**
     * This is the last of the plus forwards. Like the others it adds no caching, so every call
     * goes straight to the implementation's calendarSubcomponent.
     */
    default CalendarComponent plus(CalendarModule module) {
        return calendarSubcomponent(module);
    }
}
