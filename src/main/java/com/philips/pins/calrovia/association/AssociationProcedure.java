/*
 * Controls for a pairing procedure. A listener receives state changes with hints, user lists and
 * errors. The caller answers by setting the delegate, a broadcast id and the selected user.
 */
package com.philips.pins.calrovia.association;

import com.philips.pins.shinelib.SHNResult;

import java.util.List;

public interface AssociationProcedure {
    public interface Listener {
        void onStateChanged(AssociationState state, AssociationHint hint);
        public void onUserListReceived(List<UserListEntry> users);
        public void onError(SHNResult error);
    }

    void setDelegate(Listener listener);
    void setBroadcastId(String hexBroadcastId);
    void selectUser(int userId, String userName);
}
