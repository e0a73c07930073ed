/*
 * Screen for four notification categories, each shown as a switch and stored as the string "true"
 * or "false" in AppPreferences. On each resume where Google Play services are available, it may
 * start GCM registration, loads the switch states, and then binds the listeners. Because listeners
 * are bound after loading, the loaded values do not count as changes on the first resume. Any
 * toggle enables the save menu item. Save copies the switches into preferences and sends them to
 * the server behind a progress dialog. On success the activity finishes; on failure it shows an
 * error dialog.
 */
package com.philips.moonshot.manage_notifcations;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Switch;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.MenuId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentService;
import com.philips.moonshot.gcm_notifications.preferences.model.PushPreferencesBody;
import com.philips.moonshot.gcm_notifications.preferences.request.UpdatePreferencesRequest;

/**
 * The class also acts as its own ApiCallback. However, the request in sendSettings uses a separate
 * anonymous callback. The outer onFailure only records an analytics event, and the outer onSuccess
 * does nothing.
 */
@Deprecated
public class ManageNotificationsActivity extends MoonshotWithToolbarActivity implements ApiCallback<NetworkHelper> {

  //=== Constants

  private static String TRUE_VALUE = "true";
  /**
   * Each category is stored as one of these two strings. Any value other than exactly "true" loads
   * as unchecked.
   */
  private static String FALSE_VALUE = "false";

  //=== Members

  AuthTokenStore sessionStore;
  /**
   * Read on resume to set the switches, and written on save. It also holds the first-time flag
   * that gates GCM registration.
   */
  AppPreferences notificationPreferences;
  NotificationDialogs errorDialogHelper;
  DeviceInfo deviceInfo;


  @InjectView(R.id.feedback_targets_switch)
  Switch feedbackTargetsSwitch;

  @InjectView(R.id.insights_switch)
  Switch insightsSwitch;

  @InjectView(R.id.system_switch)
  Switch systemSwitch;

  @InjectView(R.id.reminders_switch)
  Switch remindersSwitch;

  private ProgressDialog progressDialog;

  private MenuItem saveMenuItem;
  /**
   * Becomes true on the first toggle and is never reset while the activity lives.
   * onCreateOptionsMenu uses it to enable the save item.
   */
  private boolean changed = false;


  @Override protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Views are bound first, then the Dagger fields are injected. Both must be in place before
    // onResume reads the switches and preferences.
    ButterKnife.inject(this);
    MoonshotApp.daggerComponent.inject(this);
  }

  @Override protected void onResume() {
    super.onResume();
    AnalyticsTracker.trackPage("Manage Notifications Screen");
    // Without Play services, nothing is loaded or bound. The switches keep their layout defaults,
    // and toggling them never enables save.
    if (isPlayServicesAvailable()) {
      startRegistration();
      loadSwitchStates();
      bindSwitchListeners();
    }
  }

  @Override protected StringId getTitleId() {
    return new StringId(R.string.manage_notifications_title);
  }

  @Override protected ContentLayoutId getContentLayout() {
    return new ContentLayoutId(R.layout.activity_manage_notifications);
  }

  @Override protected MenuId getMenuResource() {
    return new MenuId(R.menu.menu_change_password);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    saveMenuItem = menu.findItem(R.id.change_password_save);
    saveMenuItem.setEnabled(changed);
    return true;
  }

  void onActivateNow() {
    changed = true;
    // Rebuilds the menu so that onCreateOptionsMenu applies the enabled state from changed again.
    invalidateOptionsMenu();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    int id = item.getItemId();
    if (id == R.id.change_password_save) {
      // The switch values are written to preferences first, and sendSettings reads them back. The
      // server therefore receives exactly what was stored locally, and the local values stay
      // stored even if the request fails.
      onActivateLater();
      progressDialog = new ProgressDialog(this);
      progressDialog.setMessage(getResources().getString(R.string.syncing_text));
      progressDialog.show();
      sendSettings(
          notificationPreferences.getFeedbackTargets(),
          notificationPreferences.getInsights(),
          notificationPreferences.getSystem(),
          notificationPreferences.getReminders()
      );
      result = true;
    } else {
      result = super.onOptionsItemSelected(item);
    }

    return result;
  }

  private void onActivateLater() {
    String feedbackTargets = (feedbackTargetsSwitch.isChecked()) ? TRUE_VALUE : FALSE_VALUE;
    notificationPreferences.setFeedbackTargets(feedbackTargets);

    final String insights = (insightsSwitch.isChecked()) ? TRUE_VALUE : FALSE_VALUE;
    notificationPreferences.setInsights(insights);

    String system = (systemSwitch.isChecked()) ? TRUE_VALUE : FALSE_VALUE;
    notificationPreferences.setSystem(system);

    String reminders = (remindersSwitch.isChecked()) ? TRUE_VALUE : FALSE_VALUE;
    notificationPreferences.setReminders(reminders);
  }

  private void loadSwitchStates() {
    // A switch is checked only when its stored value equals "true" exactly. For example, "TRUE"
    // and "false" both leave it unchecked.
    feedbackTargetsSwitch.setChecked(notificationPreferences.getFeedbackTargets().equals(TRUE_VALUE));
    insightsSwitch.setChecked(notificationPreferences.getInsights().equals(TRUE_VALUE));
    systemSwitch.setChecked(notificationPreferences.getSystem().equals(TRUE_VALUE));
    remindersSwitch.setChecked(notificationPreferences.getReminders().equals(TRUE_VALUE));
  }

  private void bindSwitchListeners() {
    feedbackTargetsSwitch.setOnCheckedChangeListener(FeedbackSwitchListener.create(this));
    insightsSwitch.setOnCheckedChangeListener(InsightsSwitchListener.create(this));
    systemSwitch.setOnCheckedChangeListener(SystemSwitchListener.create(this));
    remindersSwitch.setOnCheckedChangeListener(RemindersSwitchListener.create(this));
  }

  private void sendSettings(String feedbackTargets, String insights, String system, String reminders) {

    PushPreferencesBody pushPrefs = new PushPreferencesBody(feedbackTargets, insights, system, reminders);

    // The request carries the current auth token and the four strings. Its result goes to the
    // anonymous callback below, not to the activity's own ApiCallback methods.
    getRequestExecutor().executeWithoutCache(
        new UpdatePreferencesRequest(sessionStore.getAuthToken(), pushPrefs),
        new ApiCallback<NetworkHelper>() {
          @Override public void onFailure(Exception exception) {
            AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());

            timber.log.Timber.e("onAPICallFailure " + exception.getMessage());
            AnalyticsTracker.trackEvent("sendData", "error", "There was an error communicating with our servers. Please check your connectivity and try again later.");
            // The progress dialog is dismissed before the error dialog is shown. The activity
            // stays open, so the user can save again.
            progressDialog.dismiss();
            errorDialogHelper.showMessage(
                ManageNotificationsActivity.this,
                R.string.technical_errors_error_communicating_text);
          }

          @Override public void onSuccess(NetworkHelper networkHelper, boolean b) {

            // The first successful save clears the first-time flag. After that, startRegistration
            // no longer starts the registration service on later resumes.
            if (notificationPreferences.isNewsfeedFirstTime()) {
              onSaveComplete();
              notificationPreferences.setNewsfeedFirstTime(false);
            }
            progressDialog.dismiss();
            ManageNotificationsActivity.this.finish();
          }
        }
    );

  }

  private void onSaveComplete() {
    // Nothing to do after the first save.
  }

  @Override public void onFailure(Exception exception) {
    AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
  }

  @Override public void onSuccess(NetworkHelper networkHelper, boolean shouldUpdateUi) {

  }

  private void startRegistration() {

    // The registration service is started only while the first-time flag is set. That holds until
    // the first successful save, or again after a user-resolvable Play services error sets the
    // flag.
    if (isPlayServicesAvailable() && notificationPreferences.isNewsfeedFirstTime()) {
      Intent intent = new Intent(this, MoonshotRegistrationIntentService.class);
      startService(intent);
    }
  }


  private boolean isPlayServicesAvailable() {

    boolean result = false;
    final int REQUEST_FOR_PLAY_SERVICES = 9000;
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int resultCode = googleAPI.isGooglePlayServicesAvailable(this);

    if (resultCode == ConnectionResult.SUCCESS) {
      result = true;
    } else {
      // When the error is user-resolvable, the first-time flag is set again so registration
      // repeats once a later check succeeds; result stays false either way.
      if (googleAPI.isUserResolvableError(resultCode)) {
        notificationPreferences.setNewsfeedFirstTime(true);
        googleAPI.getErrorDialog(this, resultCode, REQUEST_FOR_PLAY_SERVICES).show();
      } else {
        // Non-resolvable errors are only logged. No dialog is shown, and the caller skips loading
        // and binding.
        timber.log.Timber.e("This device is not supported.");
      }
    }
    return result;

  }
}
