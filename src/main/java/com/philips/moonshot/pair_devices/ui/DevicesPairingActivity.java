/*
 * Hosts the device pairing flow for one tracker kind. It swaps fragments in a single container,
 * binds to PairingService, and reacts to the steps the service reports through the PairingListener
 * callbacks. Launching code passes the kind as an enum ordinal, which onCreate turns back into
 * trackerType. The service is bound in onPairingStarted, and onServiceConnected registers this
 * activity as its listener and starts pairing. Each step then loads the user profile from the
 * repository and either shows the next screen or sends user data (slot and name, height, weight,
 * gender, birth date) back to the service. The service is unbound on pause and aborted on finish.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.moonshot.pair_devices.association.PairingListener;
import com.philips.moonshot.pair_devices.model.DeviceUser;
import com.philips.moonshot.pair_devices.model.HeightWeightData;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.UsersPairedData;
import com.philips.moonshot.pair_devices.model.settings.AgeSettings;
import com.philips.moonshot.pair_devices.model.settings.PairedDevice;
import com.philips.moonshot.pair_devices.model.settings.WeightSettings;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.R;
import com.philips.pins.shinelib.SHNResult;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class DevicesPairingActivity extends MoonshotWithToolbarSlidingActivity
    implements ServiceConnection, PairingListener, DevicePairingFragment.PairingCallback {

  /**
   * Bundle and result-intent key under which the chosen DeviceUser is stored as a Parceler
   * parcelable.
   */
  private static final String USER_DATA = "USER_DATA";

  private static final String REDEEM_PROCEEDED = "REDEEM_PROCEEDED";

  /**
   * Saved only while shouldResetFlow is non-null, so a missing key on restore means the user was
   * never asked.
   */
  protected static final String SHOULD_RESET_FLOW = "SHOULD_RESET_FLOW";

  public static class PairingIntentFactory {

    /**
     * The tracker kind is passed as its ordinal, so onCreate must decode it with the same
     * DeviceKind enum order.
     */
    public static Intent createIntent(Context context, DeviceKind trackerType) {
      Intent intent = new Intent(context, DevicesPairingActivity.class);
      intent.putExtra("TRACKER_TYPE", trackerType.ordinal());
      return intent;
    }

  }

  /**
   * Request code for DeviceUserListActivity; its result carries the chosen device user.
   */
  private static final int REQUEST_USER_FOR_DEVICE_MEASUREMENT = 12;

  /**
   * Request code for PairingUnsuccessfulActivity; RESULT_OK there means the user wants to retry
   * pairing.
   */
  private static final int ASK_RESETTING_FLOW_REQUEST = 13;

  @Inject protected PairedDevicesManager pairedDevicesManager;

  @Inject protected UserProfileRepository userProfileRepository;

  @Inject protected AuthTokenStore userSession;

  @Inject public NotificationDialogs errorDialogHelper;

  @Inject CountryPreferences countryPreferences;

  /**
   * Three-state flag: null means no retry question has been answered yet, true means retry and
   * false means give up. Both onFailure and onPairingStarted depend on the null case.
   */
  protected Boolean shouldResetFlow;
  protected DeviceUser deviceUser;

  protected boolean bound;

  protected PairingService pairingService;

  protected DeviceKind trackerType;

  /**
   * Set from the user list result; once true it allows onPairingStarted to bind the service even
   * when sync is off.
   */
  protected boolean deviceUserListSuccess;

  protected boolean syncEnabled;

  /**
   * Stops the voucher broadcast from being sent twice from this screen; it is saved and restored
   * across recreation.
   */
  boolean redeemProceeded;

  @Override
  public void finish() {
    super.finish();
    onActivateNow();
  }

  protected void onActivateNow() {
    if ( pairingService != null ) {
      timber.log.Timber.d("pairingService.abort() on finish()");
      pairingService.abort();
    }
    else {
      timber.log.Timber.d("no pairingService to abort() on finish()");
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Fields are injected before the base class's onCreate runs.
    PairingComponentBaseApplication.getComponent().inject(this);
    super.onCreate(savedInstanceState);

    // The -1 default catches a missing extra. An ordinal outside the enum's range would throw
    // ArrayIndexOutOfBoundsException on the next lookup instead.
    int extra =
        getIntent().getIntExtra("TRACKER_TYPE", -1);
    if ( extra == -1 ) {
      throw new IllegalArgumentException("Please pass TrackerType as arg.");
    }

    trackerType = DeviceKind.values()[extra];

    // Always starts false here; onRestoreInstanceState runs later and restores the saved value
    // when the activity is recreated.
    redeemProceeded = false;

    onActivateLater();
  }

  protected void onActivateLater() {
    replacePairingFragment(DevicePairingFragment.newInstance(trackerType));
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Restores the device user chosen before recreation, so requestDeviceUser can reuse it instead
    // of asking again.
    deviceUser = Parcels.unwrap(savedInstanceState.getParcelable(USER_DATA));
    if(savedInstanceState.containsKey(SHOULD_RESET_FLOW)){
      shouldResetFlow = savedInstanceState.getBoolean(SHOULD_RESET_FLOW);
    }
    redeemProceeded = savedInstanceState.getBoolean(REDEEM_PROCEEDED);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putParcelable(USER_DATA, Parcels.wrap(deviceUser));
    if(shouldResetFlow != null) {
      outState.putBoolean(SHOULD_RESET_FLOW, shouldResetFlow);
    }
    outState.putBoolean(REDEEM_PROCEEDED, redeemProceeded);
  }

  @Override protected void onResume() {
    super.onResume();
    // Reuses the last known sync state, because onPause unbound the service. On a fresh launch all
    // three conditions are false, so nothing binds until onPairingStarted is called with true.
    onPairingStarted(syncEnabled);

    AnalyticsTracker.trackPage("Device Pairing Screen");
  }

  @Override public void onPairingStarted(boolean syncEnabled) {
    timber.log.Timber.d("Sync button is %s", syncEnabled);
    this.syncEnabled = syncEnabled;
    if ( this.syncEnabled || shouldResetFlow != null || deviceUserListSuccess ) {
      // Binding only records success here. startPairing happens later, in onServiceConnected, once
      // the binder arrives.
      bound = bindService(new Intent(this, PairingService.class), this, Context.BIND_AUTO_CREATE);
    }
  }

  @Override protected void onPause() {
    super.onPause();
    // Unbinding on every pause means each resume that binds again leads to a new
    // onServiceConnected and a new startPairing call.
    unbindPairingService();
  }

  @Override
  public void onBackPressed() {
    // Block the back button if Pairing is done
    if ( !(getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG") instanceof DevicePairedFragment) ) {
      super.onBackPressed();
    }
  }

  public void replacePairingFragment(Fragment fragment) {
    // commitAllowingStateLoss lets the many asynchronous callbacks below replace fragments even
    // after state has been saved, without throwing. Such a change can be lost if the activity is
    // recreated.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.pair_devices_container, fragment, "FRAGMENT_TAG")
        .commitAllowingStateLoss();
  }

  @Override protected StringId getTitleId() {
    return StringId.none();
  }

  @Override protected ContentLayoutId getContentLayout() {
    return new ContentLayoutId(R.layout.activity_pair_devices);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    switch ( requestCode ) {
      case ASK_RESETTING_FLOW_REQUEST:
        // Stores the answer for onFailure and onPairingStarted; declining ends the activity at
        // once.
        shouldResetFlow = resultCode == RESULT_OK;
        if ( !shouldResetFlow ) {
          finish();
        }
        break;
      case REQUEST_USER_FOR_DEVICE_MEASUREMENT:
        if ( resultCode != RESULT_OK ) {
          finish();
        }
        else {
          if(data != null && data.hasExtra("DEVICE_USER_LIST_SUCCESS")){
            deviceUserListSuccess = data.getBooleanExtra("DEVICE_USER_LIST_SUCCESS", false);
          }
          // If the service is not connected yet, the stored deviceUser is used later by
          // requestDeviceUser's non-null branch.
          deviceUser =
              Parcels.unwrap(data.getParcelableExtra(USER_DATA));
          if ( pairingService != null ) {
            // Sends the chosen slot with the account holder's first name; this name is not
            // truncated the way requestDeviceUser truncates it.
            userProfileRepository.getProfile(userSession.getUserId(), false)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(profile -> pairingService.pickUser(deviceUser.getUserSlot(), profile.getFirstName()),
                    throwable -> errorDialogHelper.showMessage(this,
                        R.string.technical_errors_an_error_happened_text));
          }
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  private void refreshPairingFragment() {
    // hide the pairing message on the current pairing screen
    List<Fragment> allFragments = getSupportFragmentManager().getFragments();
    if ( allFragments != null && !allFragments.isEmpty() ) {
      // Only the most recently listed fragment is checked; if it is not a DevicePairingFragment,
      // nothing is hidden.
      Fragment fragment = allFragments.get(allFragments.size() - 1);
      if ( fragment instanceof DevicePairingFragment ) {
        ((DevicePairingFragment) fragment).hidePairingMessage();
      }
    }
  }

  @Override
  public void onSuccess(DeviceKind trackerType, PairingStep pairingStep, PairedData data) {
    // Steps that arrive before the connection or after unbinding are ignored.
    if ( pairingService == null ) {
      return;
    }
    switch ( pairingStep ) {
      case ON_DEVICE_PAIRED_SUCCESS:

        refreshPairingFragment();
        // Each paired-success step carries a different payload type in data.getData(), matched by
        // this cast to the step.
        handleDevicePaired(trackerType, (PairedDevice) data.getData());
        break;

      case ON_SCALE_PAIRED_SUCCESS:
        refreshPairingFragment();
        handleScalePaired(trackerType, (WeightSettings) data.getData());
        break;

      case ON_BPM_PAIRED_SUCCESS:
        refreshPairingFragment();
        handleBpmPaired(trackerType, (AgeSettings) data.getData());
        break;

      case REQUEST_FOR_MEASURE_WEIGHT:
        requestWeightMeasurement();
        break;

      case REQUEST_FOR_DEVICE_USER:
        // Unlike the other steps, this one casts the whole PairedData, which must therefore be a
        // UsersPairedData.
        requestDeviceUser(trackerType, (UsersPairedData) data);
        break;

      case REQUEST_FOR_USER_HEIGHT:
        requestUserHeight(trackerType);
        break;

      case REQUEST_FOR_USER_HEIGHT_AND_WEIGHT:
        requestUserHeightAndWeight(trackerType);
        break;

      case DISPLAY_PAIRING_VIDEO:
        replacePairingFragment(DevicePairingFragment.newInstance(trackerType));
        break;

      case ON_USER_HEIGHT_AND_WEIGHT_GETTING:
        hideKeyboard();
        saveHeightAndWeight((HeightWeightData) data.getData());
        break;

      case ON_USER_HEIGHT_GETTING:
        hideKeyboard();
        saveHeight((HeightWeightData) data.getData());
        break;

      default:
        // Any step not listed here makes the activity throw, so new PairingStep values need a
        // case.
        throw new UnsupportedOperationException(
            "This operation is not supported : " + pairingStep.name());
    }

  }

  protected void handleDevicePaired(DeviceKind trackerType, PairedDevice pairedData) {
    // The manager reports the outcome through this callback. On success the paired screen is
    // shown; on failure the pairing is undone and the retry question is asked.
    pairedDevicesManager.pair(trackerType, pairedData, success -> {
      if ( success ) {
        // the voucher redeem flow is started only once per pairing screen
        if ( trackerType == DeviceKind.MOONSHINE && !redeemProceeded && countryPreferences.isRedeemAvailable() ) {
          redeemProceeded = true;
          replacePairingFragment(DevicePairedScreenFragment.populateRows(trackerType));
          // The action is prefixed with the package name and the intent is limited to this app's
          // package, so only this app's receivers get it.
          Intent intent = new Intent(getPackageName() + ".REDEEM_VOUCHER");
          intent.setPackage(getPackageName());
          Bundle bundle = new Bundle();
          bundle.putSerializable("TRACKER_TYPE", trackerType);
          bundle.putSerializable("DEVICE_DATA", pairedData);
          intent.putExtras(bundle);
          sendBroadcast(intent);
        }
        else {
          replacePairingFragment(DevicePairedScreenFragment.populateRows(trackerType));
        }
      }
      else {
        // Undoes the pairing, launches the unsuccessful screen whose answer sets shouldResetFlow,
        // then aborts the service.
        pairedDevicesManager.unpair(trackerType, true);
        startActivityForResult(
            PairingUnsuccessfulActivity.Launcher.newIntent(this, trackerType), ASK_RESETTING_FLOW_REQUEST);
        onActivateNow();
      }
    });
  }

  protected void handleScalePaired(DeviceKind trackerType, WeightSettings weightSettings) {

    // Unlike handleDevicePaired, this pairs without waiting for a result and shows the paired
    // screen regardless.
    pairedDevicesManager.pair(trackerType, weightSettings);

    userProfileRepository.getProfile(userSession.getUserId(), false)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(profile -> replacePairingFragment(ScaleDevicePairedFragment.newInstance(
                weightSettings.getUserIndex(), profile.getFirstName(), weightSettings.getWeight())),
            throwable -> errorDialogHelper.showMessage(this,
                R.string.technical_errors_an_error_happened_text));

    // Saves the weight the scale reported to the profile. This runs independently of the screen
    // update above, and its outcome, including errors, is ignored.
    userProfileRepository.getProfileWithUpdate(userSession.getUserId(), profile -> {
          profile.setWeight(Double.valueOf(weightSettings.getWeight()));
          return profile;
        })
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new rx.Subscriber<DBUserProfile>() {

          @Override public void onCompleted() {
            // No implementation
          }

          @Override public void onError(Throwable e) {
            // No implementation
          }

          @Override public void onNext(DBUserProfile dbUserProfile) {
            // No implementation
          }

        });
  }

  protected void handleBpmPaired(DeviceKind trackerType, AgeSettings ageSettings) {

    pairedDevicesManager.pair(trackerType, ageSettings);

    userProfileRepository.getProfile(userSession.getUserId(), false)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(profile -> replacePairingFragment(BpmDevicePairedFragment.newInstance(
                trackerType, ageSettings.getUserIndex(), profile.getFirstName())),
            throwable -> errorDialogHelper.showMessage(this,
                R.string.technical_errors_an_error_happened_text));
  }

  protected void requestWeightMeasurement() {
    userProfileRepository.getProfile(userSession.getUserId(), false)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(profile -> replacePairingFragment(TakeScaleMeasurementFragment.newInstance()),
            throwable -> errorDialogHelper.showMessage(this,
                R.string.technical_errors_an_error_happened_text));
  }

  protected void requestDeviceUser(DeviceKind trackerType, UsersPairedData usersPairedData) {
    // A non-null deviceUser means a slot was already chosen in DeviceUserListActivity or restored
    // from saved state. If the service is not connected, nothing is sent.
    if ( deviceUser != null ) {
      if ( pairingService != null ) {

        Integer userSlot = deviceUser.getUserSlot();
        userProfileRepository.getProfile(userSession.getUserId(), false)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(profile -> {
                  // names longer than the device's name field are truncated to fit it
                  String name = profile.getFirstName();
                  // Byte length uses the platform default charset. The BP monitor limit is 12
                  // bytes and every other kind uses 16; a name exactly at the limit also goes
                  // through setUserName and keeps all its bytes.
                  int length = name.getBytes().length;
                  if ( trackerType == DeviceKind.UPPER_ARM_BP_MONITOR ) {
                    if ( length >= 12 ) {
                      // Example: "Christopher Lee" is 15 bytes, so for the BP monitor only its
                      // first 12 bytes, "Christopher ", are sent.
                      setUserName(userSlot, name, new byte[12]);
                    }
                    else {
                      pairingService.pickUser(userSlot.intValue(), name);
                    }
                  }
                  else if ( length >= 16 ) {
                    setUserName(userSlot, name, new byte[16]);
                  }
                  else {
                    pairingService.pickUser(userSlot.intValue(), name);
                  }
                },
                throwable -> errorDialogHelper.showMessage(this,
                    R.string.technical_errors_an_error_happened_text));

      }
    }
    else {
      // With no slot chosen yet, the user picks one from the device's user list; the choice
      // returns through onActivityResult.
      Intent intent = DeviceUserListActivity.IntentBuilder.createIntent(this,
          R.string.choose_user_profile, usersPairedData.getUsers(), trackerType);
      startActivityForResult(intent, REQUEST_USER_FOR_DEVICE_MEASUREMENT);
    }
  }

  // Encodes the name as UTF-8 into the fixed-size buffer, dropping what does not fit
  private void setUserName(Integer userSlot, String fromTo, byte[] fromUtf8) {
    ByteBuffer bb = ByteBuffer.wrap(fromUtf8);
    CharBuffer cb = CharBuffer.wrap(fromTo.toCharArray());
    Charset utf8 = Charset.forName("UTF-8");
    // The encoder stops at the buffer's end without splitting a multi-byte character, and the
    // overflow result is ignored. Any bytes it leaves unwritten stay zero.
    utf8.newEncoder().encode(cb, bb, true);
    // The whole array is decoded, so unfilled trailing zero bytes become NUL characters in the
    // name.
    String truncated = new String(bb.array());
    timber.log.Timber.d("Input name %s truncated name %s", fromTo, truncated);
    pairingService.pickUser(userSlot, truncated);
  }

  protected void saveHeightAndWeight(HeightWeightData heightAndWeight) {
    // The profile is written first, and the service gets the values only after the update emits,
    // together with the stored gender and birth date.
    userProfileRepository.getProfileWithUpdate(userSession.getUserId(), profile -> {
          profile.setWeight(Double.valueOf(heightAndWeight.getWeight()));
          profile.setHeight(Double.valueOf(heightAndWeight.getHeight()));
          return profile;
        })
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(profile -> {
              // The service can disconnect while the update runs; in that case the values are
              // saved but not sent.
              if ( pairingService != null ) {
                pairingService.setUserHeightWeightGenderDob(heightAndWeight.getHeight(),
                    heightAndWeight.getWeight(), profile.getGender(), getProfileDate(profile));
              }
            },
            errorDialogHelper.errorHandler(this));
  }

  protected void saveHeight(HeightWeightData height) {

    // The value is sent on unchanged to saveHeightValue once the profile update emits.
    final double heightInCm = height.getHeight();

    userProfileRepository.getProfileWithUpdate(userSession.getUserId(), profile -> {
          profile.setHeight(Double.valueOf(heightInCm));
          return profile;
        })
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(profile -> saveHeightValue(heightInCm), errorDialogHelper.errorHandler(this));

  }

  protected void requestUserHeightAndWeight(DeviceKind trackerType) {

    userProfileRepository.getProfile(userSession.getUserId(), false)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(profile -> {
              Double savedHeight = profile.getHeight();
              Double savedWeight = profile.getWeight();
              // When the profile already holds both values, they go straight to the service and
              // the input screen is skipped. If either is missing, the user enters both.
              if ( savedHeight != null && savedWeight != null ) {
                saveHeightAndWeightValues(savedHeight.doubleValue(), savedWeight.doubleValue());
              }
              else {
                InsertUserDataFragment fragment =
                    InsertUserDataFragment.newInstance(trackerType, InsertUserDataFragment.UserDataType.FULL_DATA);
                fragment.setCallback(this);
                replacePairingFragment(fragment);
              }
            },
            throwable -> errorDialogHelper.showMessage(this,
                R.string.technical_errors_an_error_happened_text));

  }

  protected void requestUserHeight(final DeviceKind trackerType) {

    userProfileRepository.getProfile(userSession.getUserId(), false)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(profile -> {
              Double savedHeight = profile.getHeight();
              // Same shortcut as requestUserHeightAndWeight, but only height is required; if it is
              // missing, the input screen asks for height only.
              if ( savedHeight != null ) {
                saveHeightValue(savedHeight.doubleValue());
              }
              else {
                InsertUserDataFragment fragment =
                    InsertUserDataFragment.newInstance(trackerType, InsertUserDataFragment.UserDataType.ONLY_HEIGHT);
                fragment.setCallback(this);
                replacePairingFragment(fragment);
              }
            },
            throwable -> errorDialogHelper.showMessage(this,
                R.string.technical_errors_an_error_happened_text));

  }

  protected void saveHeightAndWeightValues(double heightInCm, double weightInKg) {

    // When the service is not connected, nothing is sent and no error is shown.
    if ( pairingService != null ) {

      userProfileRepository.getProfile(userSession.getUserId(), false)
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(profile -> pairingService.setUserHeightWeightGenderDob(heightInCm, weightInKg,
                  profile.getGender(), getProfileDate(profile)),
              throwable -> errorDialogHelper.showMessage(this,
                  R.string.technical_errors_an_error_happened_text));
    }
  }

  protected void saveHeightValue(double heightInFeet) {

    if ( pairingService != null ) {

      userProfileRepository.getProfile(userSession.getUserId(), false)
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(profile -> pairingService.setUserHeightGenderDob(heightInFeet, profile.getGender(),
                  getProfileDate(profile)),
              throwable -> errorDialogHelper.showMessage(this,
                  R.string.technical_errors_an_error_happened_text));
    }
  }

  protected Date getProfileDate(DBUserProfile userProfile) {
    // The birth date string from the profile must match the DATE_ALT format used here.
    return DateFormatter.DATE_ALT.parse(userProfile.getDateOfBirth());
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override public void onFailure(DeviceKind trackerType) {


    // Failures reported after unbinding are ignored, like the success steps.
    if ( pairingService == null ) {
      return;
    }
    // First failure: the user is asked whether to retry, and the service is aborted while the
    // question is shown. Coming back resumes the activity; because shouldResetFlow is now set, it
    // rebinds and pairing restarts.
    if ( shouldResetFlow == null ) {
      startActivityForResult(
          PairingUnsuccessfulActivity.Launcher.newIntent(this, trackerType), ASK_RESETTING_FLOW_REQUEST);
      onActivateNow();
    }
    else {
      // On a later failure after choosing retry, the answer and the chosen device user are
      // cleared, so the next failure asks again and the user is picked again.
      if(shouldResetFlow){
        shouldResetFlow = null;
        deviceUser = null;
        onActivateNow();
        pairingService.startPairing(trackerType);
      }
      else {
        finish();
      }
    }
  }

  @Override
  public void onFailureWithResult(DeviceKind trackerType, SHNResult errorResult) {
  }

  @Override public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    timber.log.Timber.d("onServiceConnected");
    // bound is already set when bindService succeeds, so a pause before this still unbinds;
    // listener callbacks are ignored until pairingService is set here.
    pairingService = ((PairingService.LocalBinder) iBinder).getService();
    pairingService.setPairingListener(this);
    pairingService.startPairing(trackerType);
  }

  @Override public void onServiceDisconnected(ComponentName componentName) {
    timber.log.Timber.d("onServiceDisconnected");
    // Clearing the reference makes listener callbacks and the null checks above do nothing until
    // the service connects again.
    pairingService = null;
  }

  @Override public void onPairingCancelled() {
    // The service is aborted before unbinding, while pairingService still refers to it.
    onActivateNow();
    unbindPairingService();
  }

  private void unbindPairingService() {

    // The guard keeps unbindService from being called twice on pause after a cancel, or when
    // bindService had failed.
    if ( bound ) {
      unbindService(this);
      bound = false;
      // Cleared here as well as in onServiceDisconnected, because unbinding does not call
      // onServiceDisconnected.
      pairingService = null;
    }
  }
}
