package com.my6.android.data;

import rx.Observable;
import rx.schedulers.Schedulers;

public interface SchedulerTransformer {
  <T> Observable.Transformer<T, T> compose();

  SchedulerTransformer ioTransformer = new SchedulerTransformer() {
    @Override
    public <T> Observable.Transformer<T, T> compose() {
      // Subscription work runs on the io scheduler, and results are delivered through
      // rx.android.schedulers.AndroidSchedulers.mainThread().
      return observable -> observable
        .subscribeOn(Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
  };
  SchedulerTransformer immediateTransformer = new SchedulerTransformer() {
    @Override
    public <T> Observable.Transformer<T, T> compose() {
      // Both sides use the calling thread, so the chain runs synchronously.
      return observable -> observable
          .subscribeOn(Schedulers.immediate())
          .observeOn(Schedulers.immediate());
    }
  };

  /**
   * The same static transformers as {@link com.my6.android.data.AppSchedulers}, reached through
   * this interface.
   */
  final class AppSchedulers extends com.my6.android.data.AppSchedulers {
    private AppSchedulers() {
    }
  }
}
