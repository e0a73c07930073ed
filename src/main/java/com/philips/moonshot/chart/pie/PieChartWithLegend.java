/*
 * Builds a compound view that places an animated pie chart beside a list legend and styles both
 * from app resources. Construction inflates the layout, binds the two child views, then applies
 * colors, weights, padding and legend entries, all keyed by Macronutrient names. After that,
 * setModel passes the same model object to both the chart and the legend adapter, so a slice gets
 * its color only when its key in the model matches one of those names.
 */
package com.philips.moonshot.chart.pie;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.R;
import com.philips.moonshot.chart.pie.adapter.LegendEntry;
import com.philips.moonshot.chart.pie.adapter.PieChartLegendAdapter;
import com.philips.moonshot.chart.pie.model.PieChartData;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * PieChart with a legend displayed inside a single layout
 */
public class PieChartWithLegend extends LinearLayout {

    /**
     * Order of the entries shown in the legend
     */
    public static final String[] LEGEND_ORDER = new String[]{
            Macronutrient.CARBOHYDRATE.name(),
            Macronutrient.FAT.name(),
            Macronutrient.PROTEIN.name(),
            Macronutrient.SODIUM.name(),
            Macronutrient.SUGAR.name(),
    };

    /**
     * Created in init with no model; setModel supplies one later.
     */
    private PieChartLegendAdapter legendAdapter;

    @Bind("piechart")
    AnimatedPieChart animatedPieChart;

    @Bind("piechart_with_legend_legend")
    ListView legendListView;

    public PieChartWithLegend(Context context) {
        this(context, null);
    }

    public PieChartWithLegend(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private final void init() {
        // Inflated into this view itself, so the bind on the next line can find the child ids.
        inflate(getContext(), R.layout.piechart_with_legend, this);
        // Must follow the inflate; before it both annotated fields are null, and every line below
        // would throw NullPointerException.
        ButterFork.bind(this);

        final Resources resources = getContext().getResources();
        // These colors override the chart's styled defaults, because the chart's constructor read
        // its attributes during the inflate above.
        animatedPieChart.setAccentColor(resources.getColor(R.color.pie_chart_accent_color));
        animatedPieChart.setInnerCircleColor(resources.getColor(R.color.pie_chart_center_circle_color));

        // Zero width with weights 1 and 1.25 splits the leftover width 1:1.25, so in a horizontal
        // layout 450px of free width gives 200px to the chart and 250px to the legend.
        LinearLayout.LayoutParams params = new LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                1f);
        animatedPieChart.setLayoutParams(params);

        // The cast truncates the dimension to whole pixels, so 12.7 becomes 12; the same value
        // pads the chart on every side and sets the legend's right margin.
        int separatorSize = (int) getContext().getResources()
                .getDimension(R.dimen.piechart_with_legend_separator);
        animatedPieChart.setPadding(separatorSize, separatorSize, separatorSize, separatorSize);

        LinearLayout.LayoutParams listViewParams = new LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1.25f
        );
        listViewParams.gravity = Gravity.CENTER_VERTICAL;
        listViewParams.rightMargin = separatorSize;
        legendListView.setLayoutParams(listViewParams);

        // Keys are Macronutrient names, and the chart colors a slice only when its model key
        // appears here.
        Map<String, Integer> valueColors = new HashMap<>();
        valueColors.put(Macronutrient.CARBOHYDRATE.name(),
                resources.getColor(R.color.piechart_with_legend_carbohydrate));
        valueColors.put(Macronutrient.FAT.name(),
                resources.getColor(R.color.piechart_with_legend_fat));
        valueColors.put(Macronutrient.PROTEIN.name(),
                resources.getColor(R.color.piechart_with_legend_protein));
        valueColors.put(Macronutrient.SUGAR.name(),
                resources.getColor(R.color.piechart_with_legend_sugar));
        valueColors.put(Macronutrient.SODIUM.name(),
                resources.getColor(R.color.piechart_with_legend_sodium));
        animatedPieChart.setValuesColors(valueColors);

        // LEGEND_ORDER, which puts SODIUM before SUGAR unlike the enum, goes to the adapter
        // together with a null model.
        legendAdapter = new PieChartLegendAdapter(getContext(), null, LEGEND_ORDER);

        // Both formats follow the default locale; grams keep at most two decimals (12.3456 prints
        // as 12.35), and milligrams keep three (1.23456 prints as 1.235).
        NumberFormat gramsFormat = NumberFormat.getNumberInstance();
        gramsFormat.setMaximumFractionDigits(2);

        NumberFormat mgFormat = NumberFormat.getNumberInstance();
        mgFormat.setMaximumFractionDigits(3);

        // Each label is the nutrient name followed by its unit in parentheses; only sodium uses
        // the milligram unit and the three-digit format.
        LegendEntry carbLegendEntry = new LegendEntry(resources.getColor(R.color.piechart_with_legend_carbohydrate),
                resources.getString(R.string.foodlogging_5_carbohydrate_text) +
                        " (" +
                        resources.getString(R.string.g_text) +
                        ")", gramsFormat);
        LegendEntry fatLegendEntry = new LegendEntry(resources.getColor(R.color.piechart_with_legend_fat),
                resources.getString(R.string.foodlogging_5_fat_text) +
                        " (" +
                        resources.getString(R.string.g_text) +
                        ")", gramsFormat);
        LegendEntry protLegendEntry = new LegendEntry(resources.getColor(R.color.piechart_with_legend_protein),
                resources.getString(R.string.foodlogging_5_protein_text) +
                        " (" +
                        resources.getString(R.string.g_text) +
                        ")", gramsFormat);
        LegendEntry sugarLegendEntry = new LegendEntry(resources.getColor(R.color.piechart_with_legend_sugar),
                resources.getString(R.string.foodlogging_5_sugar_text) +
                        " (" +
                        resources.getString(R.string.g_text) +
                        ")", gramsFormat);
        LegendEntry sodiumLegendEntry = new LegendEntry(resources.getColor(R.color.piechart_with_legend_sodium),
                resources.getString(R.string.foodlogging_5_sodium_text) +
                        " (" +
                        resources.getString(R.string.mg_text) +
                        ")", mgFormat);

        // Same keys as the color map, so each legend row and its slice use the same color
        // resource.
        Map<String, LegendEntry> legendEntries = new HashMap<>();
        legendEntries.put(Macronutrient.CARBOHYDRATE.name(), carbLegendEntry);
        legendEntries.put(Macronutrient.FAT.name(), fatLegendEntry);
        legendEntries.put(Macronutrient.PROTEIN.name(), protLegendEntry);
        legendEntries.put(Macronutrient.SUGAR.name(), sugarLegendEntry);
        legendEntries.put(Macronutrient.SODIUM.name(), sodiumLegendEntry);

        legendAdapter.setEntries(legendEntries);

        legendListView.setAdapter(legendAdapter);
    }

    /**
     * The chart receives the model first and the adapter second; an AnimatedPieChart that already
     * shows a model swaps it only after its hide animation, while the adapter receives it at once.
     */
    public void setModel(PieChartData dataModel) {
        animatedPieChart.setModel(dataModel);
        legendAdapter.setModel(dataModel);
    }
}
