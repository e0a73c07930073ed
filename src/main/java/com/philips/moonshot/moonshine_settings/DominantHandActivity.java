/*
 * Lets the user choose left, right or mixed handedness and saves it through SHNCentral and
 * DeviceFirmwareInfo. onCreate shows the stored choice. Each tap on a field changes the handedness
 * field, marks unsaved changes and refreshes the menu, and the save item calls sendSettings once
 * the device is connected. When opened from ChooseWearingPositionActivityForMoonshine with the
 * goToDominantHandScreen extra, the screen is the next setup step: save is enabled at once, back
 * reopens the wearing-position screen, and a save continues to the how-to videos.
 */
package com.philips.moonshot.moonshine_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.ActivityMenu;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.device_interactions.DeviceFirmwareInfo;
import com.philips.moonshot.my_target.settings.TargetSettings;
import com.philips.moonshot.settings.howtovideos.HowToVideosIntents;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNUserConfiguration;

public class DominantHandActivity extends MoonshineSettingBaseActivity {
    @InjectView(R.id.left_hand_selected)
    ImageView leftHandSelected;
    @InjectView(R.id.right_hand_selected)
    ImageView rightHandSelected;
    @InjectView(R.id.ambidextrous_selected)
    ImageView ambidextrousSelected;

    @Inject
    SHNCentral shnCentral;
    @Inject
    DialogHelper errorPresenter;
    private MenuItem saveMenuItem;
    /**
     * The choice that sendSettings writes; every branch in onCreate sets it, so it holds a value
     * before any save can run.
     */
    private SHNUserConfiguration.Handedness handedness;
    @Inject
    DeviceFirmwareInfo userConfiguration;
    @Inject
    TargetSettings targetSettings;
    private boolean continueToNextScreen = false;

    public static void start(final Context context) {
        context.startActivity(new Intent(context, DominantHandActivity.class));
    }


    @Override
    protected LayoutConfig getLayout() {
        return new LayoutConfig(R.layout.activity_moonshine_handedness);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.handedness_title);
    }

    @Override
    public void onBackPressed() {
        // In setup, back starts a fresh wearing-position screen without the setup extra, so that
        // screen opens in its normal mode. This activity is not finished here.
        if (continueToNextScreen) {
            ChooseWearingPositionActivityForMoonshine.start(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        MoonshotApp.get(this).inject(this);
        // Compares enum names as strings. Any stored value other than RightHanded or LeftHanded
        // falls through to the ambidextrous view and MixedHanded.
        if (userConfiguration.getHandedness().toString().equals(SHNUserConfiguration.Handedness.RightHanded.toString())) {
            showRightHand();
            handedness = SHNUserConfiguration.Handedness.RightHanded;
        } else if (userConfiguration.getHandedness().toString()
                .equals(SHNUserConfiguration.Handedness.LeftHanded.toString())) {
            showLeftHand();
            handedness = SHNUserConfiguration.Handedness.LeftHanded;
        } else {
            showAmbidextrous();
            handedness = SHNUserConfiguration.Handedness.MixedHanded;
        }
        Bundle b = getIntent().getExtras();
        if (b != null) {
            continueToNextScreen = b.getBoolean("goToDominantHandScreen", false);
        }
        if (continueToNextScreen) {
            g().b(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Get reference to save item
        saveMenuItem = menu.findItem(R.id.change_password_save);
        // In the setup flow hasChanges is forced true, so the save item is enabled even if the
        // user keeps the stored choice.
        if (continueToNextScreen) {
            hasChanges = true;
            saveMenuItem.setEnabled(continueToNextScreen);

        } else {
            saveMenuItem.setEnabled(hasChanges);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == R.id.change_password_save) {
            handled = true;

            // Save handedness
            showProgress();
            if (device != null) {
                if (device.a() == SHNDevice.State.Connected) {
                    sendSettings();
                } else {
                    device.e();
                }
            } else {
                hideProgress();
                errorPresenter.showError(this, R.string.wearing_position_error);
            }
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void sendSettings() {
        // Unlike the wearing-position screen, this write waits for no device result: both copies
        // are updated and the screen closes right away. In setup, the how-to videos screen is
        // started before this one finishes.
        shnCentral.k().a(handedness);
        userConfiguration.setHandedness(handedness);
        hideProgress();
        if (continueToNextScreen) {
            startActivity(HowToVideosIntents.createIntent(this));
        }
        device.f();
        finish();
    }


    /**
     * Called by every field tap, so the menu is redrawn with save enabled.
     */
    void enableSaveMenu() {
        hasChanges = true;
        invalidateOptionsMenu();
    }


    @OnClick(R.id.ambidextrous_field)
    void setHandednessToAmbidextrous() {
        enableSaveMenu();
        showAmbidextrous();
        handedness = SHNUserConfiguration.Handedness.MixedHanded;
    }

    @OnClick(R.id.left_hand_field)
    void setHandednessToLeftHand() {
        enableSaveMenu();
        showLeftHand();
        handedness = SHNUserConfiguration.Handedness.LeftHanded;
    }

    @OnClick(R.id.right_hand_field)
    void setHandednessToRightHand() {
        enableSaveMenu();
        showRightHand();
        handedness = SHNUserConfiguration.Handedness.RightHanded;
    }

    /**
     * Each show method makes exactly one of the three check marks visible, keeping the display in
     * step with the handedness field.
     */
    void showLeftHand() {
        leftHandSelected.setVisibility(View.VISIBLE);
        rightHandSelected.setVisibility(ImageView.GONE);
        ambidextrousSelected.setVisibility(ImageView.GONE);
    }

    void showRightHand() {
        leftHandSelected.setVisibility(ImageView.GONE);
        rightHandSelected.setVisibility(View.VISIBLE);
        ambidextrousSelected.setVisibility(ImageView.GONE);
    }

    @Override
    protected ActivityMenu getMenu() {
        return new ActivityMenu(R.menu.menu_change_password);
    }

    void showAmbidextrous() {
        leftHandSelected.setVisibility(View.GONE);
        rightHandSelected.setVisibility(ImageView.GONE);
        ambidextrousSelected.setVisibility(ImageView.VISIBLE);
    }
}
