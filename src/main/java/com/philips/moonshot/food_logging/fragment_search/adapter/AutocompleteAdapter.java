/*
 * Backs a list of autocomplete suggestion strings with one header row on top, so adapter position
 * n shows suggestion n - 1. Callers replace the whole list through setSuggestions, which refreshes
 * the list, and can carry the strings across a Bundle with saveState and restoreState under one
 * shared key. Header and suggestion rows get separate view types, so a recycled view of one kind
 * is not handed to the other.
 */
package com.philips.moonshot.food_logging.fragment_search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.philips.moonshot.food_logging.FoodLoggingResources.LayoutResourceIds;
import com.philips.moonshot.food_logging.FoodLoggingResources.StringIds;
import com.philips.moonshot.food_logging.fragment_search.ui.FoodSearchFragmentTwoLineCellView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class AutocompleteAdapter extends BaseAdapter {

    public ArrayList<String> suggestions = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getSuggestion(position);
    }

    /**
     * The strings are copied into the adapter's own list, so later changes to the argument do not
     * show; a null argument throws from addAll.
     */
    public void setSuggestions(List<String> suggestions) {
        this.suggestions.clear();
        this.suggestions.addAll(suggestions);
        notifyDataSetChanged();
    }

    // Position 0 is the header row.
    @Override
    public int getCount() {
        // With three suggestions this returns 4, the header plus rows 1 to 3; an empty list still
        // yields 1, the header alone.
        return suggestions != null ? suggestions.size() + 1 : 0;
    }

    public String getSuggestion(int position) {
        // Position 0 gives null for the header, and position 3 reads suggestions.get(2).
        return position == 0 ? null : suggestions.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        Context context = parent.getContext();

        // Reusing convertView here relies on getItemViewType giving the header its own type, which
        // keeps the TextView cast below valid.
        if (position == 0) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(LayoutResourceIds.fragment_food_logging_search_header_cell, parent, false);
            }
            TextView textView = (TextView) view;
            textView.setText(StringIds.foodlogging_3_suggestions_text);
        } else {
            if (view == null) {
                view = new FoodSearchFragmentTwoLineCellView(context);
            }
            FoodSearchFragmentTwoLineCellView cellView = (FoodSearchFragmentTwoLineCellView) view;
            cellView.setPrimaryText(getSuggestion(position));
            cellView.setSecondaryText(null);
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public boolean isEmpty() {
        // Only the suggestions are counted here, so an adapter showing just its header reports
        // empty even though getCount returns 1.
        return suggestions.isEmpty();
    }

    public void restoreState(Bundle bundle) {
        // The restored strings are appended to any already held, and no refresh is triggered.
        this.suggestions.addAll(Parcels.<List<String>>unwrap(bundle.getParcelable("AutocompleteAdapter:AutocompleteStrings")));
    }

    public void saveState(Bundle bundle) {
        bundle.putParcelable("AutocompleteAdapter:AutocompleteStrings", Parcels.wrap(suggestions));
    }
}
