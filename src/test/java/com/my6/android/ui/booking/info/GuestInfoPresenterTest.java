package com.my6.android.ui.booking.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.my6.android.AppHost;
import com.my6.android.R;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity;
import com.my6.android.ui.landing.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The guest form of a booking, as its screen drives its presenter: Done is offered only while the
 * names are filled in, the e-mail looks like one and the phone has ten digits; and the pets note
 * that travels at the end of the guest comments is split off for editing and put back once.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestInfoPresenterTest {

    private static final String PETS = " Traveling with pets Maximum of two (2) per room.";

    private AppHost host;

    /** The guest form, opened by the booking sheet for a guest already entered, with these comments. */
    private GuestInfoActivity open(String comments) {
        host = AppHost.launch();
        LocalUserInfo pat = LocalUserInfo.EMPTY.toBuilder().firstName("Pat").lastName("Guest")
                .email("pat.guest@example.com").phone1("5125550199").address1("100 Congress Ave").address2("")
                .city("Austin").state("TX").zip("78701").country("USA").build();
        LandingActivity landing = host.current(LandingActivity.class);
        landing.startActivityForResult(new Intent(landing, GuestInfoActivity.class)
                .putExtra(GuestInfoActivity.USER_INFO_OBJECT, pat)
                .putExtra(GuestInfoActivity.CHECK_USER, false)
                .putExtra(GuestInfoActivity.GUEST_COMMENTS, comments), 7);
        GuestInfoActivity form = host.current(GuestInfoActivity.class);
        host.waitFor(this::canSubmit);
        return form;
    }

    private boolean canSubmit() {
        return host.view(R.id.action_done).isEnabled();
    }

    @Test
    public void form_offersDoneOnlyWithNamesAValidEmailAndPhone() {
        open("");
        host.type(R.id.email_text, "pat.guest@");
        host.waitFor(() -> !canSubmit());
        host.type(R.id.email_text, "pat.guest@example.com");
        host.waitFor(this::canSubmit);

        host.type(R.id.phone_text, "51255");
        host.waitFor(() -> !canSubmit());
        host.type(R.id.phone_text, "5125550199");
        host.waitFor(this::canSubmit);

        host.type(R.id.first_name_text, "");
        host.waitFor(() -> !canSubmit());
        host.type(R.id.first_name_text, "Pat");
        host.waitFor(this::canSubmit);
    }

    @Test
    public void petsNote_isSplitOffForEditingAndPutBackOnce() {
        GuestInfoActivity form = open("Arriving late" + PETS);
        assertTrue(((Switch) host.view(R.id.pet_switch)).isChecked());

        host.click(R.id.btn_add_comments);
        host.current(GuestCommentsActivity.class);
        assertEquals("Arriving late", ((TextView) host.view(R.id.guest_comments)).getText().toString());
        host.click(R.id.action_done);
        host.current(GuestInfoActivity.class);

        host.click(R.id.action_done);
        host.waitFor(form::isFinishing);
        assertEquals("Arriving late" + PETS, shadowOf(form).getResultIntent().getStringExtra(GuestInfoActivity.GUEST_COMMENTS));
    }
}
