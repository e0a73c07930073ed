/*
 * Declares the single entry point that fills the injected fields of a ChartDependencies instance.
 */
package com.philips.moonshot.chart.dependency_injection;

import com.philips.moonshot.chart.ChartDependencies;

public interface ChartComponent {
    void inject(ChartDependencies chartDependencies);
}
