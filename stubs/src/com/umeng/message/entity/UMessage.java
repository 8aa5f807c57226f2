// Stand-in for Umeng push (com.umeng.umsdk:push): one pushed message.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String url;
    public String activity;
    public Map<String, String> extra;
}
