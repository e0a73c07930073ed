/*
 * Row holder for the DIGITAL style: the base class sets the name, then the icon text is built by
 * formatting the p_user string resource with the user's slot.
 */
package com.philips.moonshot.pair_devices.adapter.viewholder;

import android.content.Context;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.pair_devices.model.DeviceUser;

public class DigitalViewHolder extends ViewHolder {

    public DigitalViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindUser(DeviceUser deviceUser) {
        super.bindUser(deviceUser);
        Context context = itemView.getContext();
        deviceUserIcon.setText(String.format(context.getString(R.string.p_user), deviceUser.getUserSlot()));
    }
}
