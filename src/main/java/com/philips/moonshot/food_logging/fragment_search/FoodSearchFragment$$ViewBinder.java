/*
 * Wires FoodSearchFragment's search text field and result list to views in the given source. bind
 * looks up each id and fails with the field name if a view is absent. unbind clears both fields so
 * the fragment keeps no view references.
 */
package com.philips.moonshot.food_logging.fragment_search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterfork.ButterFork;

import com.philips.moonshot.food_logging.FoodLoggingResources;

public class FoodSearchFragment$$ViewBinder<T extends FoodSearchFragment> implements ButterFork.ViewBinder<T> {
    @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
        target.searchView = finder.castView(finder.<View>findRequiredView(source, FoodLoggingResources.id.food_search_search_view, "field 'searchView'"), FoodLoggingResources.id.food_search_search_view, "field 'searchView'");
        target.listView = finder.castView(finder.<View>findRequiredView(source, FoodLoggingResources.id.food_search_list_view, "field 'listView'"), FoodLoggingResources.id.food_search_list_view, "field 'listView'");
    }

    @Override public void unbind(T target) {
        target.searchView = null;
        target.listView = null;
    }
}
