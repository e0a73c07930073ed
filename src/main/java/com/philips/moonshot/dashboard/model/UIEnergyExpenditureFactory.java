/*
 * Stateless singleton implementing Observation.UIProducer: each createDashboardItem call returns a
 * new UIEnergyExpenditure as a DashboardItem.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.items.UIEnergyExpenditure;

final class UIEnergyExpenditureFactory implements Observation.UIProducer {
    /**
     * Built eagerly at class load; the private constructor keeps this the only instance
     * getInstance returns.
     */
    private final static UIEnergyExpenditureFactory INSTANCE = new UIEnergyExpenditureFactory();

    private UIEnergyExpenditureFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DashboardItem createDashboardItem() {
        return new UIEnergyExpenditure();
    }
}
