package com.my6.android.data;

import rx.Observable;
import rx.schedulers.Schedulers;

public interface SchedulerTransformer {
  <T> Observable.Transformer<T, T> compose();

  SchedulerTransformer ioTransformer = new SchedulerTransformer() {
    @Override
    public <T> Observable.Transformer<T, T> compose() {
      // Subscription work runs on the io scheduler, and results are delivered through
      // rx.a.b.a_2.a().
      return observable -> observable
        .b(Schedulers.io())
        .a(rx.a.b.a_2.a());
    }
  };
  SchedulerTransformer immediateTransformer = new SchedulerTransformer() {
    @Override
    public <T> Observable.Transformer<T, T> compose() {
      // Both sides use the calling thread, so the chain runs synchronously.
      return observable -> observable
          .b(Schedulers.immediate())
          .a(Schedulers.immediate());
    }
  };
}
