package com.my6.android.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my6.android.data.ErrorHandler;
import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screen fragments: inflates {@link #getLayoutId()} and binds its views, then runs the
 * injection hooks and {@link #setupViews()} once the view exists, and {@link #onViewReady()} once
 * the activity is created. Subscriptions bound in onViewReady end when the view is destroyed.
 */
public abstract class BaseAppFragment extends RxFragment implements ErrorHandler {

  @Inject ErrorHandler errorHandler;

  private Unbinder unbinder;

  @LayoutRes
  protected abstract int getLayoutId();

  /** Injection and view setup; the bound views exist. */
  protected void setupViews() {
  }

  protected void initInjection() {
  }

  protected void inject() {
  }

  protected void injectDependencies() {
  }

  /** Binds the view events; runs after onViewCreated, for each new view. */
  protected void onViewReady() {
  }

  protected void bindEvents() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initInjection();
    inject();
    injectDependencies();
    setupViews();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    onViewReady();
    bindEvents();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  public BaseActivity getBaseActivity() {
    return (BaseActivity) getActivity();
  }

  @Override public void onError(Throwable throwable) {
    if (errorHandler != null) {
      errorHandler.onError(throwable);
    }
  }

  public void handleError(Throwable throwable) {
    onError(throwable);
  }
}
