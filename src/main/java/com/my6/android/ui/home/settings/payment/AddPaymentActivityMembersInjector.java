/*
 * Fills an AddPaymentActivity's injected members from seven providers. The constructor, or create,
 * stores the providers. Each injectMembers call first sets the base-activity members through
 * BaseActivity_MembersInjector, then the presenter through setPresenter, then the clock, tracker
 * and profileManager fields. Every value comes from a Provider.get() made during that call.
 */
package com.my6.android.ui.home.settings.payment;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class AddPaymentActivityMembersInjector implements MembersInjector<AddPaymentActivity> {
    private final Provider<AddPaymentPresenter> paymentPresenter;
    private final Provider<ZonedDateTime> clock;
    private final Provider<ProfileTracker> paymentRepository;
    private final Provider<SessionManager> userRepository;

    /**
     * Parameters are matched by position, whatever their names: the first three feed the
     * base-activity members and the other four feed this activity's own members.
     */
    public AddPaymentActivityMembersInjector(Provider<KeyEventHandler> appConfig,
                                             Provider<ErrorHandler> dataManager,
                                             Provider<LanguageSettings> analytics,
                                             Provider<AddPaymentPresenter> paymentPresenter,
                                             Provider<ZonedDateTime> clock,
                                             Provider<ProfileTracker> paymentRepository,
                                             Provider<SessionManager> userRepository) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored and fails later, at injection time.
        assert appConfig != null;
        this.appConfig = appConfig;
        assert dataManager != null;
        this.dataManager = dataManager;
        assert analytics != null;
        this.analytics = analytics;
        assert paymentPresenter != null;
        this.paymentPresenter = paymentPresenter;
        assert clock != null;
        this.clock = clock;
        assert paymentRepository != null;
        this.paymentRepository = paymentRepository;
        assert userRepository != null;
        this.userRepository = userRepository;
    }

    /**
     * Static factory that takes the same parameters in the same order as the constructor and
     * returns the instance typed as the MembersInjector interface.
     */
    public static MembersInjector<AddPaymentActivity> create(Provider<KeyEventHandler> appConfig,
                                                             Provider<ErrorHandler> dataManager,
                                                             Provider<LanguageSettings> analytics,
                                                             Provider<AddPaymentPresenter> paymentPresenter,
                                                             Provider<ZonedDateTime> clock,
                                                             Provider<ProfileTracker> paymentRepository,
                                                             Provider<SessionManager> userRepository) {
        return new AddPaymentActivityMembersInjector(
                appConfig, dataManager, analytics, paymentPresenter, clock, paymentRepository, userRepository);
    }

    private final Provider<KeyEventHandler> appConfig;
    private final Provider<ErrorHandler> dataManager;
    private final Provider<LanguageSettings> analytics;

    @Override
    public void injectMembers(AddPaymentActivity instance) {
        // Rejects null up front, so the error names the cause instead of failing at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are set first, and these calls receive the providers themselves
        // rather than values already provided.
        BaseActivity_MembersInjector.injectKeyHandler(instance, appConfig);
        BaseActivity_MembersInjector.injectErrorHandler(instance, dataManager);
        BaseActivity_MembersInjector.injectLocaleProvider(instance, analytics);
        instance.setPresenter(paymentPresenter.get());
        // The ZonedDateTime is read once here, so the activity holds the time of injection, not a
        // live clock.
        instance.clock = clock.get();
        instance.tracker = paymentRepository.get();
        instance.profileManager = userRepository.get();
    }
}
