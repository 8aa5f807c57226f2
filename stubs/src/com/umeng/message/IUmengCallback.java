// Stand-in for Umeng push (com.umeng.umsdk:push): the callback of PushAgent.enable and disable.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String s, String s1);
}
