// Stand-in for MPAndroidChart (com.github.mikephil.charting): what every chart part has, a switch and a text size.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setTextSize(float size) { this.textSize = size; }
    public float getTextSize() { return textSize; }
}
