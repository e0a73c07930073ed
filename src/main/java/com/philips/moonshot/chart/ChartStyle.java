/*
 * Maps each chart style to the PhaseStyle that renders it: SUNSHINE builds an AsleepPhaseStyle and
 * MOONSHINE builds a SleepPhaseStyle, each from the given Resources. TimeChart.create calls
 * createRenderer to get the style it hands to its superclass.
 */
package com.philips.moonshot.chart;

import android.content.res.Resources;

import com.philips.moonshot.chart.axis.AsleepPhaseStyle;
import com.philips.moonshot.chart.axis.PhaseStyle;
import com.philips.moonshot.chart.axis.SleepPhaseStyle;

public enum ChartStyle {

    SUNSHINE {
        @Override
        public PhaseStyle createRenderer(Resources res) {
            return new AsleepPhaseStyle(res);
        }
    },

    MOONSHINE {
        @Override
        public PhaseStyle createRenderer(Resources res) {
            return new SleepPhaseStyle(res);
        }
    };

    public abstract PhaseStyle createRenderer(Resources res);
}
