/*
 * Publishes each fragment lifecycle step to one BehaviorSubject so RxLifecycle transformers can
 * end subscriptions on an event. Create-side events (ATTACH to RESUME) are sent after the super
 * call, and tear-down events (PAUSE to DETACH) before it. A subscription therefore ends before the
 * framework tears that stage down. bindToLifecycle ends a stream at the event opposite the latest
 * one, so subscribing after START ends it at STOP.
 */
package com.my6.android.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my6.android.data.ErrorHandler;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the bottom sheets: a {@link BottomSheetDialogFragment} that is also an RxLifecycle
 * provider. Inflates {@link #getLayoutId()}, binds its views, runs {@link #setupViews()} once the
 * view exists and {@link #onViewReady()} once the activity is created.
 */
public abstract class BaseFragment extends BottomSheetDialogFragment
    implements LifecycleProvider<FragmentEvent>, ErrorHandler {

  /**
   * Filled by BaseFragment_MembersInjector; it stays null until then, and onError does nothing.
   */
  @Inject ErrorHandler errorHandler;

  /**
   * A BehaviorSubject replays the latest event to new subscribers, which is how bindToLifecycle
   * knows the current stage.
   */
  private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
  private Unbinder unbinder;

  @LayoutRes
  protected abstract int getLayoutId();

  protected abstract void setupViews();

  protected void onViewReady() {
  }

  /**
   * asObservable hides the subject, so callers can read events but cannot push them.
   */
  @Override public final Observable<FragmentEvent> lifecycle() {
    return lifecycleSubject.asObservable();
  }

  /**
   * Ends the stream at the given event only, whatever stage it was subscribed in; for example,
   * DESTROY_VIEW stops it when the view goes.
   */
  @Override public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  /**
   * Pairs the latest event with its opposite (CREATE_VIEW with DESTROY_VIEW, START with STOP,
   * RESUME with PAUSE).
   */
  @Override public final <T> LifecycleTransformer<T> bindToLifecycle() {
    return RxLifecycleAndroid.bindFragment(lifecycleSubject);
  }

  public final <T> LifecycleTransformer<T> bindLifecycle() {
    return bindToLifecycle();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Sent before setupViews, so streams bound there end at DESTROY_VIEW.
    lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    setupViews();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs before onStart, so the latest event here is still CREATE_VIEW and bindToLifecycle ends
    // the streams at DESTROY_VIEW.
    onViewReady();
  }

  @Override public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentEvent.START);
  }

  @Override public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override public void onPause() {
    // Sent before super.onPause so streams bound to RESUME stop before the framework pauses.
    lifecycleSubject.onNext(FragmentEvent.PAUSE);
    super.onPause();
  }

  @Override public void onStop() {
    lifecycleSubject.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @Override public void onDestroyView() {
    // Sent before the views are unbound, so streams touching bound views stop while the views are
    // still valid.
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Override public void onDestroy() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
  }

  @Override public void onDetach() {
    lifecycleSubject.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  @Override public void onError(Throwable throwable) {
    if (errorHandler != null) {
      errorHandler.onError(throwable);
    }
  }
}
