// Stand-in for RxTuples: RxJava 1 functions that pack their arguments into javatuples tuples.
package com.pacoworks.rxtuples;

import org.javatuples.Pair;

import rx.functions.Func2;

public final class RxTuples {
    private RxTuples() { }

    public static <A, B> Func2<A, B, Pair<A, B>> toPair() {
        return Pair::with;
    }
}
