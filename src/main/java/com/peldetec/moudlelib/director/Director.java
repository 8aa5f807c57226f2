/*
 * Template for building a product: getProduct creates a fresh builder, then configures it.
 */
package com.peldetec.moudlelib.director;

public abstract class Director<B, P> {

    public P getProduct() {
        B builder = getBuilder();
        return setPart(builder);
    }

    protected abstract B getBuilder();
    protected abstract P setPart(B b);
}
