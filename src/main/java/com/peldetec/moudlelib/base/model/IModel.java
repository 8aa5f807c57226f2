/*
 * Loadable model contract: results arrive through onSuccess with data or onFail with a message.
 */
package com.peldetec.moudlelib.base.model;

public interface IModel<T> {

    void load(OnCompleteListener<T> listener);

    interface OnCompleteListener<E> {
        void onSuccess(E data);
        void onFail(String msg);
    }
}
