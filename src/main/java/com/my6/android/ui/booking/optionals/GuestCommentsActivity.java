/*
 * Lets the user edit a free-text guest comment and hands it back to the calling activity. start
 * puts the current text in the "guest_comments" intent extra, and the module reads it back so the
 * presenter holds the starting text, which fills the field on create. Each text change updates a
 * remaining-characters counter. The done item sends the current text to the presenter, which
 * either returns it with RESULT_OK or finishes without a result. Pressing back with any text asks
 * for confirmation first.
 */
package com.my6.android.ui.booking.optionals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

public class GuestCommentsActivity extends MvpActivity<GuestCommentsPresenter, GuestCommentsView>
        implements GuestCommentsView {

    @Inject
    SessionManager dataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.guest_comments_til)
    TextInputLayout guestCommentsTil;

    @BindView(R.id.guest_comments)
    EditText guestCommentsText;

    @BindView(R.id.guest_comments_counter)
    TextView counter;

    @BindInt(R.integer.guest_comments_max_length)
    int maxLength;

    /**
     * Created in initInjection and handed out through getSystemService, so code holding this
     * context can find the screen's component by class.
     */
    private GuestCommentsComponent component;

    /**
     * The caller gets the edited text in onActivityResult under the same "guest_comments" key,
     * with the requestCode given here.
     */
    public static void start(final Activity activity, final int requestCode, final String guestComments) {
        Intent starter = new Intent(activity, GuestCommentsActivity.class);
        starter.putExtra("guest_comments", guestComments);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_comments;
    }

    @Override
    protected void initInjection() {
        // Adds a module bound to this activity onto the app component, so the injected presenter
        // takes its starting comment from this activity's intent.
        component = MotelSixApp.get(this)
                .getAppComponent()
                .plus(new GuestCommentsModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup Toolbar
        setupToolbar(toolbar, R.string.title_guest_comments, R.drawable.ic_arrow_back_white);

        // Setup input
        guestCommentsText.setText(presenter.getComments());
        // RxBinding's textChanges also emits the current text when subscribed, and bindToLifecycle
        // ends the subscription with the activity.
        RxTextView.textChanges(guestCommentsText).compose(bindToLifecycle()).subscribe(this::onTextChanged);
        // Sets the counter from the text already in the field; with maxLength 100 and a
        // 40-character comment it shows 60/100.
        updateCounter(maxLength - openNetworkSettings().length());

        // Show the keyboard when the screen opens
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first stops the checkmark item from being added twice when the menu is created
        // again.
        menu.clear();
        // Each done click is debounced, mapped to the field's current text, and passed through
        // CommentsConsumer to the presenter; the subscription lasts until DESTROY and errors go to
        // onError.
        getMenuInflater().inflate(R.menu.check_mark, menu);

        // Clicks
        RxMenuItem.clicks(menu.findItem(R.id.action_done))
                .compose(RxUtils.debounce300Transformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(ignored -> openNetworkSettings())
                .subscribe(CommentsConsumer.create(presenter), this::onError);

        // Returning true makes the menu show.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Object getSystemService(String name) {
        // Requests named after GuestCommentsComponent get this activity's component; any other
        // name goes to the normal Activity lookup.
        return SystemServices.isClassNamed(name, GuestCommentsComponent.class)
                ? component
                : super.getSystemService(name);
    }

    @Override
    public void finishWithoutResult() {
        finish();
    }

    /**
     * Returns the current text of the comments field; the done action and back handling both use
     * it.
     */
    public String openNetworkSettings() {
        return guestCommentsText.getText()
                .toString();
    }

    @Override
    public void onBackPressed() {
        // Any non-empty text, changed or not, brings up the discard prompt; an empty field leaves
        // at once.
        if(openNetworkSettings().length() > 0) {
            confirmDiscard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void returnResult(String comments) {
        // The extra key matches the one start uses, so callers read the text back with the same
        // key.
        setResult(RESULT_OK, new Intent().putExtra("guest_comments", comments));
        finish();
    }

    public void onTextChanged(CharSequence s) {
        // Runs on every text change, including the first emission for the text already in the
        // field.
        updateCounter(maxLength - s.length());
    }

    void updateCounter(int remaining) {
        // For example, remaining 60 with maxLength 100 gives "60/100".
        counter.setText(remaining + "/" + maxLength);
    }

    private void confirmDiscard() {
        // Yes runs the default back handling, which leaves without setting a result; No has no
        // action attached.
        final YesNoDialog discardDialog = DialogUtils.createYesNoDialog(R.string.confirm_dialog_text,
                R.string.confirm_dialog_yes,
                super::onBackPressed,
                R.string.confirm_dialog_no,
                null);
        // The dialog is tagged with YesNoDialog's canonical class name in the fragment manager.
        discardDialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }
}
