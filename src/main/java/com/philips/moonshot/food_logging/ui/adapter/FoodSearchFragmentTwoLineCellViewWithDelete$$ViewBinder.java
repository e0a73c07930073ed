/*
 * Connects the swipe cell's two child views to its fields after inflation and clears them again on
 * unbind. bind looks each view up by resource id through the finder, which fails if either is
 * missing; the content row is cast to its field type, while the delete button is kept as a plain
 * View.
 */
package com.philips.moonshot.food_logging.ui.adapter;

import butterfork.ButterFork;

import com.philips.moonshot.food_logging.FoodLoggingResources;

public class FoodSearchFragmentTwoLineCellViewWithDelete$$ViewBinder<T extends FoodSearchFragmentTwoLineCellViewWithDelete> implements butterfork.ButterFork.ViewBinder<T> {

    @Override
    public void bind(ButterFork.Finder finder, T target, Object source) {
        android.view.View view;

        view = finder.findRequiredView(source, FoodLoggingResources.id.container, "field 'twoLineCellView'");

        target.twoLineCellView = finder.castView(view, FoodLoggingResources.id.container, "field 'twoLineCellView'");

        view = finder.findRequiredView(source, FoodLoggingResources.id.delete_btn, "field 'deleteView'");

        target.deleteView = view;

    }

    @Override
    public void unbind(T target) {
        target.twoLineCellView = null;
        target.deleteView = null;
    }
}
