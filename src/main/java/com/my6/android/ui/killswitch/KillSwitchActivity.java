/*
 * Full-screen blocking screen shown when the injected KillSwitch demands a forced update or
 * reports the API inactive; in any other case the screen closes at once. start puts the KillSwitch
 * in the launch intent under "killswitch", and initInjection builds a subcomponent whose
 * KillSwitchModule reads that extra back. The injector then sets the killSwitch field from it.
 * onCreate picks which screen to show, and each resume subscribes the update button so that its
 * clicks open the store link.
 */
package com.my6.android.ui.killswitch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.api.KillSwitchService;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.BaseActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class KillSwitchActivity extends BaseActivity {

    @Inject
    Picasso picasso;
    @Inject
    KillSwitchService apiService;
    @Inject
    SearchAnalytics analytics;
    @Inject
    KillSwitch killSwitch;
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.kill_switch_header)
    TextView header;
    @BindView(R.id.kill_switch_body_text)
    TextView killSwitchBody;
    @BindView(R.id.button_update)
    Button updateButton;
    @BindView(R.id.btn_cancel)
    ImageView btnCancel;
    private KillSwitchComponent component;

    /**
     * Clears any existing task so that this screen becomes its only activity. NEW_TASK also lets a
     * non-activity context start it.
     */
    public static void start(Context context, KillSwitch killSwitch) {
        Intent intent = new Intent(context.getApplicationContext(), KillSwitchActivity.class);
        intent.putExtra("killswitch", killSwitch);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kill_switch;
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return false;
    }

    @Override
    protected void initInjection() {
        // Must run before the injected fields are read. The module pulls the KillSwitch from this
        // activity's intent, so start must have put it there.
        component = MotelSixApp.get(this).appComponent().plus(new KillSwitchModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timber.log.Timber.d("### KillSwitchActivity::onCreate: ");

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // With no KillSwitch the layout is left as inflated, neither configured nor finished.
        if (killSwitch != null) {
            createConnectivityDialog();
        }
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // Subscribed again after every resume. Clicks are debounced and bound to the activity
        // lifecycle, and errors go to onError.
        RxView.clicks(updateButton)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openStore, this::onError);
    }

    private void createConnectivityDialog() {
        // forceUpdate is checked first, so it wins when both flags are set. The update screen uses
        // fixed string resources, while the inactive screen shows the title and message carried by
        // the KillSwitch. When neither flag is set, the activity finishes.
        if (killSwitch.forceUpdate()) {
            analytics.trackUpdateAvailableScreen();
            picasso.load(R.drawable.bg_landing).fit().centerCrop().into(background);
            header.setText(getString(R.string.force_update_title));
            killSwitchBody.setText(R.string.force_update_message);
            updateButton.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
        } else if (killSwitch.apiInactive()) {
            analytics.trackKillSwitchScreen();
            picasso.load(R.drawable.bg_landing).fit().centerCrop().into(background);
            header.setText(killSwitch.title());
            killSwitchBody.setText(killSwitch.message());
            btnCancel.setVisibility(View.GONE);
            // Both buttons are hidden on the inactive screen, so it offers no action.
            updateButton.setVisibility(View.GONE);
        } else finish();
    }

    private void openStore(Void empty) {
        analytics.trackGoToStore();
        // Hands the store link to whichever app handles ACTION_VIEW for that URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(killSwitch.androidStoreLink())));
    }
}
