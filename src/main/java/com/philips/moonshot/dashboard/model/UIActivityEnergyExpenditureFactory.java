/*
 * Stateless singleton implementing Observation.UIProducer: each createDashboardItem call returns a
 * new UIActivityEnergyExpenditure, typed as the general DashboardItem.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.items.UIActivityEnergyExpenditure;

final class UIActivityEnergyExpenditureFactory implements Observation.UIProducer {
    /**
     * Built eagerly when the class loads; the private constructor keeps this the only instance
     * that getInstance hands out.
     */
    private final static UIActivityEnergyExpenditureFactory INSTANCE = new UIActivityEnergyExpenditureFactory();

    private UIActivityEnergyExpenditureFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DashboardItem createDashboardItem() {
        return new UIActivityEnergyExpenditure();
    }
}
