/*
 * Runs the shared setup of every activity in a fixed lifecycle order: injection, locale, inflation
 * and view binding in onCreate; the connectivity receiver registered in onResume and removed in
 * onPause; the onAfterResume hook in onPostResume; view unbinding in onDestroy. Key events, errors
 * and toolbars also pass through here: each key reaches the injected handler before normal
 * dispatch, errors go to the injected ErrorHandler, and every toolbar helper ends in
 * setupToolbar(Toolbar, CharSequence).
 */
package com.my6.android.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.my6.android.R;
import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.util.ToastUtils;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of every activity: injects through {@link #initInjection()}, applies the chosen language,
 * inflates {@link #getLayoutId()} and binds its views, wraps the context for Calligraphy fonts,
 * and tells the user when the connection drops while {@link #isConnectivityMonitored()}.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements ErrorHandler {

  /**
   * Each of these three stays null if a subclass injects nothing; every method that uses them
   * checks for null first.
   */
  @Inject KeyEventHandler keyHandler;
  @Inject ErrorHandler errorHandler;
  @Inject LanguageSettings localeProvider;

  private Unbinder unbinder;

  private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      // Only a broadcast saying there is no connection at all shows the toast; a broadcast without
      // that flag shows nothing.
      if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
        ToastUtils.makeToast(BaseActivity.this, R.string.no_connection).show();
      }
    }
  };

  @LayoutRes
  protected abstract int getLayoutId();

  protected abstract boolean isConnectivityMonitored();

  /** Fills the @Inject fields; runs before super.onCreate. */
  protected void initInjection() {
  }

  /** Same hook as {@link #initInjection()}, under the name some screens use. */
  protected void injectDependencies() {
  }

  /** Runs after each onResume, when subscriptions bound to the lifecycle end at onPause. */
  protected void onAfterResume() {
  }

  @Override protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection must come first because updateLocale reads the injected LanguageSettings, and the
    // locale is set before super.onCreate and setContentView so the layout inflates in the chosen
    // language.
    initInjection();
    injectDependencies();
    updateLocale();
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    // Binding needs the views just inflated; the unbinder is released in onDestroy.
    unbinder = ButterKnife.bind(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // isConnectivityMonitored must answer the same in onResume and onPause, since unregistering a
    // receiver that was never registered throws IllegalArgumentException.
    if (isConnectivityMonitored()) {
      registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
  }

  @Override protected void onPostResume() {
    super.onPostResume();
    onAfterResume();
  }

  @Override protected void onPause() {
    if (isConnectivityMonitored()) {
      unregisterReceiver(connectivityReceiver);
    }
    super.onPause();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    if (keyHandler != null) {
      // The handler only observes the key; whether the event is consumed is always decided by
      // super.
      keyHandler.onKey(this, event.getKeyCode(), event);
    }
    return super.dispatchKeyEvent(event);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow behaves exactly like the back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onError(Throwable throwable) {
    // Without an injected handler the error is silently dropped.
    if (errorHandler != null) {
      errorHandler.onError(throwable);
    }
  }

  public <T> LifecycleTransformer<T> onBindLifecycle() {
    return bindToLifecycle();
  }

  public void setupToolbar(Toolbar toolbar, CharSequence title) {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(title);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  public void setupToolbar(Toolbar toolbar, @StringRes int titleRes, @DrawableRes int iconRes) {
    setupToolbarWithIcon(toolbar, getString(titleRes), iconRes);
  }

  public void setupToolbarWithTitleRes(Toolbar toolbar, @StringRes int titleRes) {
    setupToolbar(toolbar, getString(titleRes));
  }

  public void setupToolbarWithIcon(Toolbar toolbar, CharSequence title, @DrawableRes int iconRes) {
    setupToolbar(toolbar, title);
    toolbar.setNavigationIcon(iconRes);
  }

  /** Keeps the styling (bold, italic …) of the title string. */
  public void setupToolbarWithFormattedTitle(Toolbar toolbar, @StringRes int titleRes, @DrawableRes int iconRes) {
    setupToolbarWithIcon(toolbar, getText(titleRes), iconRes);
  }

  private void updateLocale() {
    if (localeProvider == null) {
      return;
    }
    // Built from the language code alone, so a code like "fr" gives a locale with no country; it
    // becomes the process-wide default as well as this activity's resource configuration.
    Locale locale = new Locale(localeProvider.getLanguageCode());
    Locale.setDefault(locale);
    Configuration configuration = getResources().getConfiguration();
    configuration.setLocale(locale);
    getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
  }
}
