/*
 * Base row holder: on construction ButterFork fills the two annotated text views from the item
 * view, and bindUser sets the name text; subclasses call super.bindUser, then set the icon text
 * themselves.
 */
package com.philips.moonshot.pair_devices.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.pair_devices.model.DeviceUser;

public abstract class ViewHolder extends RecyclerView.ViewHolder {
    @Bind("device_user")
    TextView deviceUserName;

    @Bind("device_user_icon")
    TextView deviceUserIcon;

    public ViewHolder(View itemView) {
        super(itemView);
        ButterFork.bind(this, itemView);
    }

    public void bindUser(DeviceUser deviceUser) {
        deviceUserName.setText(deviceUser.getName());
    }
}
