/*
 * Declares the injection entry points of the component: each inject method takes an
 * already-created object and has its injected members filled in place. There is one overload per
 * target type, covering the application, several services, the network receiver, pairing screens,
 * tracker settings screens and firmware upgrade.
 */
package com.philips.moonshot;

import com.philips.moonshot.device_discovery.DeviceDiscoveryService;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.device_interactions.MonitorSyncService;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.association.AssociationManager;
import com.philips.moonshot.network.NetworkChangeReceiver;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import com.philips.moonshot.new_pairing.ui.HelpAndFaqActivity;
import com.philips.moonshot.new_pairing.ui.MilestoneFragment;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseActivity;
import com.philips.moonshot.new_pairing.ui.NewPairingFragment;
import com.philips.moonshot.new_pairing.ui.PairingBaseFragment;
import com.philips.moonshot.new_pairing.ui.UserInputFragment;
import com.philips.moonshot.new_pairing.ui.UserInstructionFragment;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pair_devices.ui.AddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.BpmDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.ConsentTrackerActivity;
import com.philips.moonshot.pair_devices.ui.DevicePairedScreenFragment;
import com.philips.moonshot.pair_devices.ui.DevicePairingFragment;
import com.philips.moonshot.pair_devices.ui.DeviceUserListActivity;
import com.philips.moonshot.pair_devices.ui.DevicesPairingActivity;
import com.philips.moonshot.pair_devices.ui.InsertUserDataFragment;
import com.philips.moonshot.pair_devices.ui.NoPhilipsDevicesActivity;
import com.philips.moonshot.pair_devices.ui.PairingUnsuccessfulActivity;
import com.philips.moonshot.pair_devices.ui.ScaleDevicePairedFragment;
import com.philips.moonshot.pair_devices.ui.TakeScaleMeasurementFragment;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.moonshot.settings.trackers.TrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonlight.MoonlightTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers;
import com.philips.moonshot.settings.trackers.moonshine.DominantHandActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSedentaryTimeActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSettingBaseActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonlightAlarmActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonshineTrackerSettingsActivity;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateService;

public interface MoonshotInjector {
   /**
    * PairingComponentBaseApplicationMembersInjector fills this target's userState and userSession
    * after the DataModelApplication members.
    */
   void inject(PairingComponentBaseApplication target);

   void inject(DeviceDiscoveryService target);

   void inject(MoonSHNDeviceScannerInternal target);

   void inject(BPMAndScaleAndThermometerSyncService target);

   void inject(MonitorSyncService target);

   /**
    * AppModule creates MealEnergyPlanner with plain new, which performs no member injection, so
    * this call is what fills its injected fields after construction.
    */
   void inject(MealEnergyPlanner target);

   void inject(AssociationManager target);

   void inject(NetworkChangeReceiver target);

   void inject(ScreenManager target);

   /**
    * Android creates activities and fragments itself, so they cannot receive dependencies through
    * their constructors and take them through these calls instead.
    */
   void inject(HelpAndFaqActivity target);

   void inject(MilestoneFragment target);

   void inject(MoonTrackerPairingBaseActivity target);

   void inject(NewPairingFragment target);

   void inject(UserInputFragment target);

   void inject(UserInstructionFragment target);

   /**
    * Overloads are picked by the argument's compile-time type, so a subclass instance held in a
    * PairingBaseFragment variable lands here rather than on its own overload, and only the members
    * visible to PairingBaseFragment's injection are set.
    */
   void inject(PairingBaseFragment target);

   void inject(PairingService target);

   void inject(AddTrackerActivity target);

   void inject(BpmDevicePairedFragment target);

   void inject(ConsentTrackerActivity target);

   void inject(DevicePairingFragment target);

   void inject(DeviceUserListActivity target);

   void inject(DevicesPairingActivity target);

   void inject(InsertUserDataFragment target);

   void inject(NoPhilipsDevicesActivity target);

   void inject(PairingUnsuccessfulActivity target);

   void inject(ScaleDevicePairedFragment target);

   void inject(DevicePairedScreenFragment target);

   void inject(TakeScaleMeasurementFragment target);

   void inject(RemoveTrackerActivity target);

   void inject(TrackerSettingsActivity target);

   void inject(MoonlightTrackerSettingsActivity target);

   void inject(ChooseWearingPositionActivityForMoonTrackers target);

   void inject(DominantHandActivity target);

   void inject(MoonTrackerAutoTrackingActivity target);

   void inject(MoonTrackerSedentaryTimeActivity target);

   /**
    * The same compile-time selection applies here: a screen passed under this type reaches this
    * overload, so callers must pass it under its own declared type to reach a more specific
    * overload, if its class has one.
    */
   void inject(MoonTrackerSettingBaseActivity target);

   void inject(MoonlightAlarmActivity target);

   void inject(MoonshineTrackerSettingsActivity target);

   void inject(FirmwareUpgradeActivity target);

   void inject(AvailableUpdateFirmwareFragment target);

   /**
    * Adding a new target type means adding an overload here; without one, passing it binds to the
    * nearest supertype overload or fails to compile.
    */
   void inject(FirmwareUpdateService target);
}
