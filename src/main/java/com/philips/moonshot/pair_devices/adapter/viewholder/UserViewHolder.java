/*
 * USER-style row holder: the base class sets the name, then the icon view shows the user's slot as
 * plain decimal text.
 */
package com.philips.moonshot.pair_devices.adapter.viewholder;

import android.view.View;

import com.philips.moonshot.pair_devices.model.DeviceUser;

public class UserViewHolder extends ViewHolder {
    public UserViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindUser(DeviceUser deviceUser) {
        super.bindUser(deviceUser);
        deviceUserIcon.setText(String.valueOf(deviceUser.getUserSlot()));
    }
}
