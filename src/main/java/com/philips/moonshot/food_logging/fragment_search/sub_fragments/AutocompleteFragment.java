/*
 * Shows autocomplete suggestions for a typed query inside the parent search fragment's list. The
 * query comes from the newInstance arguments or from saved state. performSearch wraps it in an
 * Observable and flatMaps it through AutocompleteQueryFunc into fetchSuggestions. The resulting
 * TagList reaches AutocompleteResponseAction on the main thread, which fills the adapter. onResume
 * also subscribes to list clicks through AutocompleteSelectAction, and onPause releases both
 * subscriptions. Injection in onAttach must run before any request, because fetchSuggestions reads
 * foodSearchParams, networkService and authTokenStore.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AdapterView;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.food_logging.api.FoodService;
import com.philips.moonshot.food_logging.deserialization.TagList;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.adapter.AutocompleteAdapter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.widget.WidgetObservable;

import java.util.Map;

public class AutocompleteFragment extends FoodSearchSubFragment {
    /**
     * Package-private, like networkService and authTokenStore, so AutocompleteFragmentInjector can
     * assign it.
     */
    FoodSearchParams foodSearchParams;

    private static final String QUERY_KEY = "QUERY_KEY";

    private String queryText;

    /**
     * Package-private so the response and select actions can reach it; its state is saved and
     * restored with the fragment, so suggestions survive recreation.
     */
    AutocompleteAdapter adapter = new AutocompleteAdapter();

    private Subscription selectionSubscription;
    private Subscription queryRequestSubscription;

    RestAdapterCache networkService;
    private FoodService autocompleteService;

    AuthTokenStore authTokenStore;

    public static AutocompleteFragment newInstance(String query) {
        // Sized for its single entry, the query.
        Bundle arguments = new Bundle(1);
        arguments.putString(QUERY_KEY, query);

        AutocompleteFragment fragment = new AutocompleteFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the arguments, so a query replaced through search()
        // survives recreation rather than reverting to the original one.
        if (savedInstanceState != null) {
            queryText =  savedInstanceState.getString(QUERY_KEY);
            adapter.restoreState(savedInstanceState);
        } else {
            queryText = getArguments().getString(QUERY_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(QUERY_KEY, queryText);
        adapter.saveState(outState);
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach, so the injected members are set before onCreate
        // and any later lifecycle call.
        FoodLoggingApplication.foodLoggingComponent.inject(this);
        super.onAttach(activity);
    }

    @Override
    protected void onSearchFragmentReady(FoodSearchFragment foodSearchFragment) {
        // Called from FoodSearchSubFragment.onResume, and only once the parent's list view exists.
        foodSearchFragment.getListView().setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Food Search Autocomplete Screen");

        // Created on every resume and released in onPause, so clicks are handled only while the
        // fragment is resumed.
        selectionSubscription =
                WidgetObservable.itemClicks((AdapterView) getFoodSearchFragment().getListView())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AutocompleteSelectAction.create(this));

        // A restored adapter already holds suggestions and is reused. An empty one, on first
        // display or after a result with no tags, triggers a fresh request.
        if (adapter.isEmpty()) {
            performSearch(queryText);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        selectionSubscription.unsubscribe();

        // Null until performSearch has run once.
        if (queryRequestSubscription != null
                && !queryRequestSubscription.isUnsubscribed()) {

            queryRequestSubscription.unsubscribe();
        }
    }

    /**
     * Public entry for new typed text; queryText is stored first so onSaveInstanceState keeps the
     * latest query.
     */
    public void search(String query) {
        queryText = query;
        performSearch(query);
    }

    private void performSearch(String query) {
        // Cancels the previous request so a slower older response cannot overwrite newer
        // suggestions; typing "ap" then "app" leaves only the "app" request subscribed.
        if (queryRequestSubscription != null) {
            queryRequestSubscription.unsubscribe();
        }
        // flatMap subscribes to the network Observable only when this chain is subscribed. Errors
        // go to AutocompleteErrorAction, which only logs, so the adapter keeps its previous
        // suggestions.
        queryRequestSubscription = Observable.just(query)
                .flatMap(AutocompleteQueryFunc.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutocompleteResponseAction.create(this), AutocompleteErrorAction.getInstance());
    }

    /**
     * Package-private so AutocompleteQueryFunc can call it. The request uses the user id from
     * authTokenStore and parameters built from the query.
     */
    final Observable<TagList> fetchSuggestions(String query) {
        Map<String, Object> parameters = foodSearchParams.buildAutocompleteParams(query);

        return getAutocompleteService().autocompleteFoods(authTokenStore.getUserId(), parameters);
    }

    private FoodService getAutocompleteService() {
        // Looked up once from the REST cache and reused for later requests.
        if (autocompleteService == null) {
            autocompleteService = networkService.getService(FoodService.class);
        }

        return autocompleteService;
    }
}
