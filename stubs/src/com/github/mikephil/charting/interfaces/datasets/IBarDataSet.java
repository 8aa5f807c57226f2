// Stand-in for MPAndroidChart (com.github.mikephil.charting): a set of bars with one colour.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getEntries();
    String getLabel();
    int getColor();
    boolean isDrawValuesEnabled();
}
