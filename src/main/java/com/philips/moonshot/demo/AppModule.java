/*
 * Builds the app's shared objects: a Gson set up with custom adapters for the app's request and
 * response models, plus settings, token store, pairing, sync, dialog, network and user-profile
 * objects. Each provide method constructs a new object on every call. The factories in this
 * package call these methods and reject null results. provideBootstrapSettings supplies the
 * BootstrapSettings that providePairingManager and provideIcpClient receive, and two different
 * provider methods each wrap the user_management profile repository.
 */
package com.philips.moonshot.demo;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.philips.moonshot.chart.request.deserializer.ObservationDeserializer;
import com.philips.moonshot.chart.request.deserializer.ZonesDeserializer;
import com.philips.moonshot.chart.summary.DaySummary;
import com.philips.moonshot.chart.series.ValueWrapper;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.hook.ActionHandler;
import com.philips.moonshot.common.auth.sync.NestedEntryMap;
import com.philips.moonshot.common.network.NetworkEventSink;
import com.philips.moonshot.common.observation.data.WeeklyRangeSplitter;
import com.philips.moonshot.common.version_check.model.AppVersionResponse;
import com.philips.moonshot.config.ConfigInjectable;
import com.philips.moonshot.config.MoonshotConfig;
import com.philips.moonshot.config.SecondaryConfig;
import com.philips.moonshot.dashboard.model.response.DashboardResponse;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.device_interactions.SyncStateNotifier;
import com.philips.moonshot.food_logging.deserialization.DayLogList;
import com.philips.moonshot.food_logging.deserialization.EmptyModelDeserializer;
import com.philips.moonshot.food_logging.deserialization.EmptyResult;
import com.philips.moonshot.food_logging.deserialization.FoodSearchResult;
import com.philips.moonshot.food_logging.deserialization.IdOnly;
import com.philips.moonshot.food_logging.deserialization.IdResult;
import com.philips.moonshot.food_logging.deserialization.LongValue;
import com.philips.moonshot.food_logging.deserialization.MealLogList;
import com.philips.moonshot.food_logging.deserialization.TagList;
import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialog;
import com.philips.moonshot.my_target.deserializer.TrackDeserializer;
import com.philips.moonshot.my_target.deserializer.TrackTypeDeserializer;
import com.philips.moonshot.my_target.model.Track;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.newsfeed.request.CardList;
import com.philips.moonshot.newsfeed.model.graph.Graph;
import com.philips.moonshot.newsfeed.serializer.ObservationSerializer;
import com.philips.moonshot.partner.serialization.ConsentJsonSerializer;
import com.philips.moonshot.partner.model.ConsentRequest;
import com.philips.moonshot.sync.SyncStateHolder;
import com.philips.moonshot.sync.request.InvalidRecordsResponse;
import com.philips.moonshot.user_management.deserializer.TrackGoalDeserializer;
import com.philips.moonshot.user_management.model.metric.TrackedValue;

/**
 * Holds no fields. Inputs such as preferences, the clock and the profile repository arrive as
 * parameters for the injector to resolve.
 */
public class AppModule {

    /**
     * A new Gson is assembled on each call, so separate callers share no instance. Each registered
     * type is handled by its adapter rather than by Gson's field-by-field reflection.
     */
    Gson provideGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .registerTypeAdapter(TrackType.class, new TrackTypeDeserializer())
                .registerTypeAdapter(Track.class, new TrackDeserializer())
                .registerTypeAdapter(TrackedValue.class, new TrackGoalDeserializer())
                .registerTypeAdapter(NestedEntryMap.class, new NestedEntryMap.TreeSerializer())
                .registerTypeAdapter(InvalidRecordsResponse.class, new InvalidRecordsResponse.InvalidRecordsDeserializer())
                .registerTypeAdapter(DashboardResponse.class, new com.philips.moonshot.dashboard.model.response.ObservationDeserializer())
                .registerTypeAdapter(ValueWrapper.class, new ObservationDeserializer())
                .registerTypeAdapter(CardList.class, new CardList.CardListDeserializer())
                .registerTypeAdapter(Graph.class, new com.philips.moonshot.newsfeed.json.ObservationDeserializer())
                .registerTypeAdapter(Graph.class, new ObservationSerializer())
                .registerTypeAdapter(DaySummary.class, new ZonesDeserializer())
                .registerTypeAdapter(ConsentRequest.class, new ConsentJsonSerializer())
                .registerTypeAdapter(FoodSearchResult.class, new FoodSearchResult.FoodSearchResultDeserializer())
                .registerTypeAdapter(Food.class, new Food.FoodDeserializer())
                .registerTypeAdapter(TagList.class, new TagList.TagListDeserializer())
                .registerTypeAdapter(IdResult.class, new IdResult.IdResultDeserializer())
                .registerTypeAdapter(DayLogList.class, new DayLogList.DayLogListDeserializer())
                .registerTypeAdapter(DayLogList.class, new DayLogList.DayLogListDeserializer())
                .registerTypeAdapter(LongValue.class, new LongValue.LongValueDeserializer())
                .registerTypeAdapter(EmptyModelDeserializer.class, new EmptyModelDeserializer())
                .registerTypeAdapter(IdOnly.class, new IdOnly.IdOnlyDeserializer())
                .registerTypeAdapter(MealLogList.class, new MealLogList.MealLogListDeserializer())
                .registerTypeAdapter(EmptyResult.class, new EmptyResult.EmptyResultDeserializer())
                .registerTypeAdapter(AppVersionResponse.class, new AppVersionResponse.AppVersionResponseDeserializer())
                .create();
    }

    /**
     * Receives the preferences bound to the DefaultSharedPref qualifier, not some other preference
     * file.
     */
    ServerConfigurationManager provideServerConfigurationManager(@DefaultSharedPref SharedPreferences sharedPref) {
        return new MoonshotServerConfigurationManager(sharedPref);
    }

    BootstrapSettings provideBootstrapSettings() {
        return new MoonshotConfig();
    }

    AuthTokenStore provideAuthTokenStore() {
        return new AuthTokenStore();
    }

    /**
     * This method and provideIcpClient both depend on the BootstrapSettings binding, which
     * provideBootstrapSettings satisfies with a MoonshotConfig.
     */
    PairingManager providePairingManager(BootstrapSettings bootstrapSettings) {
        return new SecondaryConfig(bootstrapSettings);
    }

    IcpClient provideIcpClient(BootstrapSettings bootstrapSettings) {
        return new ConfigInjectable(bootstrapSettings);
    }

    public WeeklyRangeSplitter provideWeeklyRangeSplitter() {
        return new WeeklyRangeSplitter();
    }

    public SyncStateNotifier provideSyncStateNotifier() {
        return new SyncStateNotifier();
    }

    public SyncStateHolder provideSyncStateHolder() {
        return new SyncStateHolder();
    }

    /**
     * The dialog takes the Clock, the token store and the user_management profile repository. That
     * repository is fully qualified because the unqualified UserProfileRepository in this package
     * is a different type.
     */
    public DateSelectionDialog provideDateSelectionDialog(Clock clock, AuthTokenStore authTokenStore, com.philips.moonshot.user_management.session.UserProfileRepository userManager) {
        return new DateSelectionDialog(clock, authTokenStore, userManager);
    }

    ActionHandler provideNotificationDialog() {
        return new InAppNotificationDialog();
    }

    /**
     * Binds NetworkEventSink to BluetoothStateReceiver, which reacts only to Bluetooth state
     * changes.
     */
    NetworkEventSink provideNetworkEventReceiver() {
        return new BluetoothStateReceiver();
    }

    /**
     * Adapts the user_management repository to the package-level UserProfileRepository type by
     * wrapping it in RemoteUserProfileRepository.
     */
    UserProfileRepository provideUserInfoProvider(com.philips.moonshot.user_management.session.UserProfileRepository userManager) {
        return new RemoteUserProfileRepository(userManager);
    }

    /**
     * DefaultAppSettings overrides nothing, so the bound settings behave exactly like
     * FeatureToggle.
     */
    public FeatureToggle provideAppSettings() {
        return new DefaultAppSettings();
    }

    /**
     * Wraps the same user_management repository again, this time in a loader that turns a boolean
     * server flag into one fetch source.
     */
    public LocalUserProfileRepository provideUserProfileProvider(com.philips.moonshot.user_management.session.UserProfileRepository userManager) {
        return new UserProfileLoader(userManager);
    }

    /**
     * Binds UserState to an object whose login and consent checks both return false.
     */
    public UserState provideUserState() {
        return new DisabledFeatureFlags();
    }

    public MoonshotUpgradeConfiguration provideUpgradeConfiguration() {
        return new MoonshotUpgradeConfiguration();
    }



}
