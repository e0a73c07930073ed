/*
 * Contract for a displayable metric: its resource ids, a value read from a PROVIDER, and its
 * detail fragment.
 */
package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.common.fragment.BaseFragment;

public interface MetricDisplay <PROVIDER> {
    int getIconRes();
    int getTitleRes();
    int getUnitRes();
    String getValue(PROVIDER provider);
    BaseFragment createFragment();
}
