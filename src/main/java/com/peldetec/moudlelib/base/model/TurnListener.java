/*
 * Listener base whose onFail does nothing, so subclasses need only implement onSuccess.
 */
package com.peldetec.moudlelib.base.model;

public abstract class TurnListener<E> implements IModel.OnCompleteListener<E> {

    @Override
    public void onFail(String msg) {
    }
}
