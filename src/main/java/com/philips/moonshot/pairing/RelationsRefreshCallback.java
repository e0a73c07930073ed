/*
 * Applies each relation list to the manager as a side effect inside fetchRelations, where the same
 * list then continues on to the caller's subscriber.
 */
package com.philips.moonshot.pairing;

import com.philips.moonshot.common.config3.PairingManager;

import java.util.List;

final class RelationsRefreshCallback implements rx.functions.Action1 {
    private final PairedDevicesManager manager;

    private RelationsRefreshCallback(PairedDevicesManager manager) {
        this.manager = manager;
    }

    public static rx.functions.Action1 create(PairedDevicesManager manager) {
        return new RelationsRefreshCallback(manager);
    }

    @Override
    public void call(Object r) {
        manager.applyRelations((List<PairingManager.RelationshipInfo>) r);
    }
}
