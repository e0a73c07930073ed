/*
 * Forwards each relation list from the subscription in observePairingRelations to applyRelations,
 * after an unchecked cast to a list of RelationshipInfo.
 */
package com.philips.moonshot.pairing;

import com.philips.moonshot.common.config3.PairingManager;

import java.util.List;

final class RelationsCallback implements rx.functions.Action1 {
    private final PairedDevicesManager manager;

    private RelationsCallback(PairedDevicesManager manager) {
        this.manager = manager;
    }

    public static rx.functions.Action1 create(PairedDevicesManager manager) {
        return new RelationsCallback(manager);
    }

    @Override
    public void call(Object r) {
        manager.applyRelations((List<PairingManager.RelationshipInfo>) r);
    }
}
