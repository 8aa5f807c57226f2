/*
 * Event carrying a type string and a name string, both public and set at construction.
 */
package com.welnora.youcar.ctob.publishcar_point.supperpictagview.view;

public class LocTagEvent{
    public LocTagEvent(String type, String name) {
        this.type = type;
        this.name = name;
    }
    public String type;
    public String name;
}
