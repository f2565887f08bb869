package com.my6.android.data.rx;

import rx.Observable;

/**
 * Named transformers for view event streams.
 */
public final class Transformers {

  private Transformers() {
  }

  /**
   * Lets through one click per 300 ms, exactly as {@link RxUtils#debounce300Transformer()}.
   */
  public static <E> Observable.Transformer<E, E> debounceTransformer() {
    return RxUtils.debounce300Transformer();
  }
}
