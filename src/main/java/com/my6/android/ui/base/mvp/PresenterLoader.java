package com.my6.android.ui.base.mvp;

import android.content.Context;
import android.support.v4.content.Loader;

/**
 * Keeps a screen's presenter in the LoaderManager, so a recreated screen gets the same instance.
 * It hands out the presenter it was created with on every start and drops it on reset.
 */
public class PresenterLoader<P> extends Loader<P> {

  private final String tag;
  private P presenter;

  public PresenterLoader(Context context, P presenter, String tag) {
    super(context);
    this.presenter = presenter;
    this.tag = tag;
  }

  @Override protected void onStartLoading() {
    timber.log.Timber.d("%s - onStartLoading", tag);
    deliverResult(presenter);
  }

  @Override protected void onForceLoad() {
    deliverResult(presenter);
  }

  @Override protected void onReset() {
    timber.log.Timber.d("%s - onReset", tag);
    presenter = null;
  }
}
