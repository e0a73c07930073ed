/*
 * Shows the user's temperature readings in a selectable list and deletes the selected ones.
 * onCreate injects dependencies and views, builds the API client and adapter, then onActivateNow
 * loads the readings. It sends one request per weekly range, flattens the results into
 * observations, sorts them and hands them to the adapter. The delete button sends one delete
 * request per selected name, then clears the list and reloads. Both flows run on the io scheduler,
 * deliver results on the main thread, and close their progress dialog through onActivateLater on
 * completion or error.
 */
package com.philips.moonshot.my_data.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.observation.api.ObservationApi;
import com.philips.moonshot.common.observation.data.WeeklyRangeSplitter;
import com.philips.moonshot.common.observation.model.Reading;
import com.philips.moonshot.my_data.adapter.EditReadingAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditReadingActivity extends MoonshotWithToolbarActivity {

    /**
     * The request mappers read the user id from this field, so it must be set before any load or
     * delete starts.
     */
    AuthTokenStore userSession;
    RestAdapterCache restAdapterCache;
    WeeklyRangeSplitter weeklyRangeSplitter;
    EditReadingAdapter adapter;
    /**
     * Built from restAdapterCache in onCreate and called by both mappers.
     */
    ObservationApi observationApi;

    @InjectView(R.id.edit_reading_list)
    ListView temperatureListView;
    ProgressDialog progressDialog;
    /**
     * Accumulates readings across a load. onNext appends rather than replaces, so the list must be
     * empty before each load, which is why the delete path clears it before reloading.
     */
    List<Reading> observations = new ArrayList<>();
    // The load or delete in flight. The progress dialog cannot be cancelled, so they never overlap.
    Subscription subscription;

    public static void start(Context context) {
        Intent intent = new Intent(context, EditReadingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the range splitter and the mappers used by
        // onActivateNow read the fields set here.
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        observationApi = restAdapterCache.getService(ObservationApi.class);
        adapter = new EditReadingAdapter(this);
        onActivateNow();
    }

    @Override
    protected void onDestroy() {
        // A load or delete still running must not reach this screen's views and dialog.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.title_edit_readings);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_edit_reading);
    }

    private void onActivateNow() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_text), true, false);
        // One temperature request is made for each range returned by weeklyRangeSplitter.split().
        subscription = Observable.from(weeklyRangeSplitter.split()).flatMap(TemperatureRequestMapper.create(this)).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Reading[]>>() {
                    // Runs after onNext, so the adapter only receives the fully merged and sorted
                    // list.
                    @Override
                    public void onCompleted() {
                        showObservations();
                    }

                    // If any range request fails, the whole load fails: the dialog is dismissed
                    // and showObservations is not called.
                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable.getMessage());
                        onActivateLater();
                    }

                    // toList gathers all responses into one list, so this runs once per load with
                    // one Reading array per weekly range. For example, three ranges returning 2, 0
                    // and 5 readings add 7 entries, followed by a single sort.
                    @Override
                    public void onNext(List<Reading[]> observations1) {
                        for (int i = 0; i < observations1.size(); i++) {
                            for (Reading observation : observations1.get(i)) {
                                observations.add(observation);
                            }
                        }
                        sortObservations();
                    }
                });
    }

    @OnClick(R.id.edit_reading_mark_all)
    void onMarkAllClicked() {
        adapter.toggleSelectAll();
    }

    @OnClick(R.id.edit_reading_delete_btn)
    void onDeleteBtnClicked() {
        // Does nothing when no reading is selected.
        if (adapter != null && adapter.getSelectedNames().size() > 0) {
            progressDialog = ProgressDialog.show(this, null, getString(R.string.deleting_observation), true, false);
            // Each selected name becomes one delete request. toList waits for all of them, so
            // onCompleted runs once, after every delete has succeeded.
            subscription = Observable.from(adapter.getSelectedNames()).flatMap(ObservationFetchMapper.create(this)).toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<NetworkHelper>>() {
                        @Override
                        public void onCompleted() {
                            // The old dialog is dismissed before onActivateNow stores a new one in
                            // progressDialog; in the reverse order the first dialog would lose its
                            // last reference and stay on screen. Clearing before the reload keeps
                            // surviving readings from being appended a second time.
                            onActivateLater();
                            observations.clear();
                            onActivateNow();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A single failed delete ends the stream: the dialog closes and the
                            // list is not reloaded.
                            Timber.e(throwable.getMessage());
                            onActivateLater();
                        }

                        @Override
                        public void onNext(List<NetworkHelper> responses) {
                        }
                    });
        }
    }

    /**
     * Nulling the field makes repeat calls harmless, so both the completion and error paths can
     * call this.
     */
    private void onActivateLater() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void showObservations() {
        adapter.setObservations(observations);
        temperatureListView.setAdapter(adapter);
        onActivateLater();
    }

    private void sortObservations() {
        // Uses the shared descending date comparator, so the newest reading comes first.
        Collections.sort(observations, ReadingComparator.getInstance());
    }
}
