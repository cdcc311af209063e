/*
 * Immutable pair: both references are fixed at construction, although the objects they point to
 * may still change.
 */
package com.yx.paopao.live.bgm.manager;

/**
 * Two values returned together.
 */
public class TupleParams<A, B> {

    private final A first;
    private final B second;

    public TupleParams(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
