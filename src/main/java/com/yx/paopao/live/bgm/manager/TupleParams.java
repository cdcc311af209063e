package com.yx.paopao.live.bgm.manager;

/**
 * Two values returned together.
 */
public class TupleParams<A, B> {

    private final A var1;
    private final B var2;

    public TupleParams(A var1, B var2) {
        this.var1 = var1;
        this.var2 = var2;
    }

    public A getVar1() {
        return var1;
    }

    public B getVar2() {
        return var2;
    }
}
