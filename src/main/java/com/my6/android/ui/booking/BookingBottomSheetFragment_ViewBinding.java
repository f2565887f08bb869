package com.my6.android.ui.booking;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

/**
 * Binds the views and resources of {@link BookingBottomSheetFragment}.
 */
public class BookingBottomSheetFragment_ViewBinding implements Unbinder {

    // region Fields

    /**
     * The bound fragment.
     */
    private BookingBottomSheetFragment target;

    // endregion

    // region Constructors

    public BookingBottomSheetFragment_ViewBinding(BookingBottomSheetFragment target, View source) {
        // Every lookup below uses Butterknife's findRequired* helpers, which throw if the layout
        // lacks the id or, for the AsType variants, if the view has another class; the message
        // names the field. The target is kept so unbind() clears the same fields, and a null
        // target marks the binding as spent.
        this.target = target;

        // region Toolbar Binding

        // Toolbar view.
        target.bookingToolbar = Utils.findRequiredView(source, R.id.booking_toolbar, "field 'bookingToolbar'");

        // Close button.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'closeButton'", ImageView.class);

        // endregion

        // region Cost Breakdown Grid Binding

        // Cost breakdown grid.
        target.costBreakdownGrid = Utils.findRequiredView(source, R.id.cost_breakdown_grid, "field 'costBreakdownGrid'");

        // Cost breakdown loading view.
        target.costBreakdownProgress = Utils.findRequiredView(source, R.id.progress_cost_breakdown, "field 'costBreakdownProgress'");

        // Check in text.
        target.arriveText = Utils.findRequiredViewAsType(source, R.id.check_in_date_text, "field 'arriveText'", TextView.class);

        // Check out text.
        target.departText = Utils.findRequiredViewAsType(source, R.id.check_out_date_text, "field 'departText'", TextView.class);

        // Nights text.
        target.nightsText = Utils.findRequiredViewAsType(source, R.id.nights_count_text, "field 'nightsText'", TextView.class);

        // Adults text.
        target.adultsText = Utils.findRequiredViewAsType(source, R.id.adults_count_text, "field 'adultsText'", TextView.class);

        // endregion

        // region Reservation View Binding

        // Reserve a room button.
        target.btnReserveARoom = Utils.findRequiredView(source, R.id.btn_reserve_a_room, "field 'btnReserveARoom'");

        // Reserve a room loader.
        target.reserve_room_loader = Utils.findRequiredViewAsType(source, R.id.reserve_a_room_loader, "field 'reserve_room_loader'", ProgressBar.class);

        // Login Container.
        target.loginView = Utils.findRequiredView(source, R.id.login_container, "field 'loginView'");

        // Daily cost text.
        target.dailyCostText = Utils.findRequiredViewAsType(source, R.id.daily_cost_text, "field 'dailyCostText'", TextView.class);

        // Daily cost price text.
        target.dailyCostPriceText = Utils.findRequiredViewAsType(source, R.id.daily_cost_price_text, "field 'dailyCostPriceText'", TextView.class);

        // Subtotal text.
        target.subtotalText = Utils.findRequiredViewAsType(source, R.id.subtotal_text, "field 'subtotalText'", TextView.class);

        // Subtotal price text.
        target.subtotalPriceText = Utils.findRequiredViewAsType(source, R.id.subtotal_price_text, "field 'subtotalPriceText'", TextView.class);

        // Taxes text.
        target.taxesText = Utils.findRequiredViewAsType(source, R.id.taxes_text, "field 'taxesText'", TextView.class);

        // Taxes price text.
        target.taxesPriceText = Utils.findRequiredViewAsType(source, R.id.taxes_price_text, "field 'taxesPriceText'", TextView.class);

        // Discount text.
        target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", TextView.class);

        // Discount price text.
        target.discountPriceText = Utils.findRequiredViewAsType(source, R.id.discount_price_text, "field 'discountPriceText'", TextView.class);

        // Total text.
        target.totalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'totalText'", TextView.class);

        // Total price text.
        target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.total_price_text, "field 'totalPriceText'", TextView.class);

        // Nightly cost view.
        target.nightlyCostBtn = Utils.findRequiredViewAsType(source, R.id.nightly_cost_view, "field 'nightlyCostBtn'", ImageView.class);

        // region Login Form Binding.

        // Login button.
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginButton'", Button.class);

        // Name Text.
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);

        // Payment Text.
        target.paymentText = Utils.findRequiredViewAsType(source, R.id.payment_text, "field 'paymentText'", TextView.class);

        // Special rate button.
        target.btnSpecialRate = Utils.findRequiredViewAsType(source, R.id.btn_special_rate, "field 'btnSpecialRate'", TextView.class);

        // Special rate title text.
        target.specialRateTitleText = Utils.findRequiredViewAsType(source, R.id.special_rate_title_text, "field 'specialRateTitleText'", TextView.class);

        // Remove button.
        target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", TextView.class);

        // Corporate code text.
        target.corporateCodeText = Utils.findRequiredViewAsType(source, R.id.cp_code_text, "field 'corporateCodeText'", TextView.class);

        // Corporate code title text.
        target.corporateCodeTitleText = Utils.findRequiredViewAsType(source, R.id.cp_code_title_text, "field 'corporateCodeTitleText'", TextView.class);

        // Privacy policy button.
        target.btnPrivacyPolicy = Utils.findRequiredView(source, R.id.btn_privacy_policy, "field 'btnPrivacyPolicy'");

        // Cancellation policy section.
        target.cancellationPolicySection = Utils.findRequiredViewAsType(source, R.id.cancellation_policy_section, "field 'cancellationPolicySection'", ConstraintLayout.class);

        // Cancellation policy checkbox.
        target.cancellationPolicyCheckbox = Utils.findRequiredViewAsType(source, R.id.cancellation_policy_cb, "field 'cancellationPolicyCheckbox'", CheckBox.class);

        // Cancellation policy link.
        target.cancellationPolicyTextView =  Utils.findRequiredViewAsType(source, R.id.cancellation_policy, "field 'cancellationPolicyTextView'", TextView.class);

        // Anon user signup checkbox.
        target.anonUserSignupCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'anonUserSignupCheckbox'", CheckBox.class);

        // My6Deal T&Cs.
        target.my6DealTerms = Utils.findRequiredViewAsType(source, R.id.my6_deal_terms, "field 'my6DealTerms'", TextView.class);

        // My6Deal T&Cs section root.
        target.my6DealSectionRoot = Utils.findRequiredViewAsType(source, R.id.my6_deal_section_root, "field 'my6DealSectionRoot'", RelativeLayout.class);

        // endregion

        // endregion

        // region Resource Provision

        // Retrieve the source context.
        final Context sourceContext = source.getContext();

        // Retrieve the application resources.
        final Resources sourceResources = sourceContext.getResources();

        // Retrieve colours.
        target.colorDisabled = ContextCompat.getColor(sourceContext, R.color.gray);
        // ContextCompat.getColor returns the resolved ARGB int, not the resource id. The fragment
        // stores plain ints, so these need no clearing in unbind().
        target.colorPrimary = ContextCompat.getColor(sourceContext, R.color.colorPrimary);
        target.colorPrimaryText = ContextCompat.getColor(sourceContext, R.color.primaryText);
        target.colorBlack = ContextCompat.getColor(sourceContext, R.color.black);

        // Integer values.
        target.signUpStart = sourceResources.getInteger(R.integer.sign_up_start);
        // The start and end values come in pairs from integer resources, so each pair can change
        // with the resource configuration and needs no code edit. Keep each start and its end in
        // the same qualifier set.
        target.signUpEnd = sourceResources.getInteger(R.integer.sign_up_end);
        target.haveAccountStart = sourceResources.getInteger(R.integer.have_account_start);
        target.haveAccountEnd = sourceResources.getInteger(R.integer.have_account_end);

        // Button text values.
        target.signUpButtonText = sourceResources.getString(R.string.not_a_member);
        // Strings are resolved once, with the resources of the context current at binding time. A
        // locale change after binding is picked up only by a new binding.
        target.haveAnAccountText = sourceResources.getString(R.string.have_an_account);
        target.enterString = sourceResources.getString(R.string.enter);

        // endregion
    }

    // endregion

    // region Unbinder Implementation

    /**
     * unbind the target object reference sourced from the constructor.
     */
    @Override
    public void unbind() {
        // Copy to a local so the field can be cleared first while the old target's views are still
        // reachable.
        BookingBottomSheetFragment target = this.target;
        // unbind() may run only once per binding; a second call throws instead of silently doing
        // nothing.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        // Nulling this.target first makes any later call hit the check above, even if clearing
        // below throws.
        this.target = null;

        // Toolbar fields.
        target.bookingToolbar = null;

        // Close button.
        target.closeButton = null;

        // Cost breakdown grid.
        target.costBreakdownGrid = null;

        // Cost breakdown progress.
        target.costBreakdownProgress = null;

        // Check in date text field.
        target.arriveText = null;

        // Check out date text field.
        target.departText = null;

        // Night count text.
        target.nightsText = null;

        // Adult counts text.
        target.adultsText = null;

        // Reserve a room button.
        target.btnReserveARoom = null;
        // The loader was bound in the same region as the reserve button, so it is cleared together
        // with it.
        target.reserve_room_loader = null;

        // Login container.
        target.loginView = null;

        // Daily cost text.
        target.dailyCostText = null;

        // Daily cost price text.
        target.dailyCostPriceText = null;

        // Subtotal text.
        target.subtotalText = null;

        // Subtotal price text.
        target.subtotalPriceText = null;

        // Taxes text.
        target.taxesText = null;

        // Taxes price text.
        target.taxesPriceText = null;

        // Discount text.
        target.discountText = null;

        // Discount price text.
        target.discountPriceText = null;

        // Total text.
        target.totalText = null;

        // Total price text.
        target.totalPriceText = null;

        // Nightly rate view.
        target.nightlyCostBtn = null;

        // Login button.
        target.loginButton = null;

        // Name text.
        target.nameText = null;

        // Payment text.
        target.paymentText = null;

        // These special-rate and corporate-code views belong to the login form region and must be
        // cleared like the rest. Only view fields are nulled: colours, integers and strings hold
        // values, not references into the view tree.
        target.btnSpecialRate = null;
        target.specialRateTitleText = null;
        target.btnRemove = null;
        target.corporateCodeText = null;
        target.corporateCodeTitleText = null;

        // Privacy policy button.
        target.btnPrivacyPolicy = null;

        // Cancellation policy section.
        target.cancellationPolicySection = null;

        // Cancellation policy checkbox.
        target.cancellationPolicyCheckbox = null;

        // Cancellation policy link.
        target.cancellationPolicyTextView = null;

        // Anon user signup checkbox.
        target.anonUserSignupCheckbox = null;

        // My6Deal terms.
        target.my6DealTerms = null;

        // My6Deal section root.
        target.my6DealSectionRoot = null;
    }

    // endregion
}
