package com.my6.android.data;

import rx.Observable;

/**
 * Static access to the app's usual threading: work is subscribed on the io scheduler and results
 * are delivered on the Android main thread, as {@link SchedulerTransformer#ioTransformer} does.
 */
public class AppSchedulers {

  AppSchedulers() {
  }

  public static <T> Observable.Transformer<T, T> compose() {
    return SchedulerTransformer.ioTransformer.compose();
  }

  public static <T> Observable.Transformer<T, T> applySchedulers() {
    return compose();
  }

  public static <T> Observable.Transformer<T, T> defaultSchedulers() {
    return compose();
  }
}
