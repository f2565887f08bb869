package com.my6.android.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my6.android.data.ErrorHandler;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the dialog fragments: inflates {@link #getLayoutId()} as the dialog's content and binds
 * its views, runs {@link #setupViews()} (where the dialogs inject) once the view exists and
 * {@link #onViewReady()} once the activity is created.
 */
public abstract class BaseLifecycleFragment extends RxAppCompatDialogFragment implements ErrorHandler {

  @Inject ErrorHandler errorHandler;

  private Unbinder unbinder;

  @LayoutRes
  protected abstract int getLayoutId();

  protected abstract void setupViews();

  protected void onViewReady() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    onViewReady();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Override public void onError(Throwable throwable) {
    if (errorHandler != null) {
      errorHandler.onError(throwable);
    }
  }
}
