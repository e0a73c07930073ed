/*
 * Draws a ring-shaped pie chart behind its own text. Each slice of a PieChartData model becomes an
 * arc whose angles are kept in a ChartBounds, and a single background arc is drawn instead when
 * the model total is zero. setModel rebuilds one arc per slice name plus the center text, while
 * size changes and model property changes recompute the geometry in updateLayout.
 * setCurrentSweepAngle scales every arc's visible sweep so an animator can grow or shrink the
 * chart, and onDraw paints the arcs, then an accent disc and an inner disc over them, then the
 * text.
 */
package com.philips.moonshot.my_data.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.chart.ChartBounds;
import com.philips.moonshot.common.ui.typography.TypefaceSpan;
import com.philips.moonshot.data_model.database.observations.DBActivity;
import com.philips.moonshot.my_data.metric.PieChartData;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Pie Chart view element showing the proportion of a value in relation to another value.
 */
public class PieChart extends TextView implements PropertyChangeListener {

    /**
     * Null until the first setModel, and onDraw draws no arcs while it is null; this view is
     * registered as a property listener on it.
     */
    protected PieChartData model;

    /* Stores the arcs for the data arcs (not the background) */
    private Map<String, ChartBounds> sliceArcs;

    /* Background arc, drawn instead of the data arcs when the model total is zero */
    private ChartBounds sweepArc;

    /* Center coordinate (might differ from view center because of padding) */
    private float centerX;

    /* Center coordinate (might differ from view center because of padding) */
    private float centerY;

    /* Radius of the accent circle drawn around the inner circle */
    private float outerRadius;

    /* Radius of the inner circle, with padding excluded */
    private float innerRadius;

    /* Color of the inner circle */
    private int innerCircleColor;

    /* Radius of the inner circle in ratio to pie chart radius */
    private float innerRadiusRatio;

    /* Circle border width on the ration of the pie chart view radius */
    private float borderWidthRatio;

    /* Circle border color */
    private int accentColor;

    /* Object used to paint on the view */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Building in code passes a null attribute set, which readAttributes answers with built-in
     * defaults.
     */
    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(final AttributeSet attrs) {
        // Centres the text over the inner disc.
        setGravity(Gravity.CENTER);

        if (attrs == null) {
            // These match the fallbacks given to the typed-array reads below, so a chart built
            // without XML attributes gets the same look.
            innerCircleColor = Color.BLUE;
            innerRadiusRatio = 0.55f;
            borderWidthRatio = 0.035f;
            accentColor = Color.LTGRAY;
        }

        // The try/finally recycles the TypedArray even if a read throws, as the framework requires
        // for these pooled arrays.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PieChart, 0, 0);
        int backgroundArcColor;
        try {
            innerCircleColor = typedArray.getColor(0, Color.BLUE);
            innerRadiusRatio = typedArray.getFloat(1, 0.55f);
            borderWidthRatio = typedArray.getFloat(4, 0.035f);
            accentColor = typedArray.getColor(3, Color.LTGRAY);
            backgroundArcColor = typedArray.getColor(2, Color.LTGRAY);
        }
        finally {
            typedArray.recycle();
        }

        // Arcs reuse the ChartBounds fields as angles: left is the start angle, top the full
        // sweep, right the sweep currently drawn and bottom the radius. The background starts at 0
        // degrees, which is the 3 o'clock position on an Android canvas, and spans the whole
        // circle.
        sweepArc = new ChartBounds();
        sweepArc.setColor(backgroundArcColor);
        sweepArc.setLeft(0);
        sweepArc.setTop(360);
        sweepArc.setRight(360);

        sliceArcs = new HashMap<>();

        // The layout editor has no data source, so sample slices are shown; this runs from the
        // constructor, before the view has a size.
        if (isInEditMode()) {
            showPreview();
        }
    }

    private void showPreview() {
        List<PieChartData.Slice> slices = new ArrayList<>();

        slices.add(new PieChartData.Slice(DBActivity.ActivityType.WALK.name(), 1, 1, getResources().getColor(R.color.activity_piechart_with_legend_walking)));
        slices.add(new PieChartData.Slice(DBActivity.ActivityType.RUN.name(), 2, 1, getResources().getColor(R.color.activity_piechart_with_legend_running)));
        slices.add(new PieChartData.Slice(DBActivity.ActivityType.CYCLE.name(), 3, 1, getResources().getColor(R.color.activity_piechart_with_legend_cycling)));
        slices.add(new PieChartData.Slice(DBActivity.ActivityType.UNSPECIFIED.name(), 2, 1, getResources().getColor(R.color.activity_piechart_with_legend_other)));

        final PieChartData model = new PieChartData(100., slices, getResources().getString(R.string.min));
        model.setCenterValue(123.);
        model.setLabel(getResources().getString(R.string.min));

        // This call dispatches to a subclass override if there is one, so AnimatedPieChart must
        // cope with it while still under construction.
        setModel(model);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Arcs and radii depend on the size, so they are recomputed on every resize.
        updateLayout(w, h);
    }

    /**
     * Update the center and the radius of the view based on the view dimensions (relative to the padding)
     */
    private void updateLayout(int w, int h) {
        // The center is the middle of the padded content area: with w 200, left padding 10 and
        // right padding 30, centerX is (10 + 200 - 30) / 2 = 90, the midpoint of 10..170.
        centerX = (getPaddingLeft() + w - getPaddingRight()) / 2f;
        centerY = (getPaddingTop() + h - getPaddingBottom()) / 2f;
        // The radius fits the smaller content dimension, so the chart stays circular in a view
        // that is not square.
        float radius = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2f;

        final RectF bounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        sweepArc.setBounds(bounds);
        sweepArc.setBottom(radius);

        float currentAngle = 0;

        if (model != null) {
            for (int index = 0; index < model.getSliceCount(); index++) {
                // Start angles restart at 0 on each pass, so each slice begins where the slice
                // before it in model order ended.
                currentAngle = 0;
                for (PieChartData.Slice slice : model.getSlices()) {
                    // The lookup is by name, so it relies on setModel having created an arc for
                    // every slice name.
                    final ChartBounds arc = sliceArcs.get(slice.getName());

                    arc.setColor(slice.getColor());
                    arc.setBounds(bounds);
                    arc.setBottom(radius);
                    arc.setLeft(currentAngle);

                    final float angle;
                    if (model.getTotal() != 0) {
                        // Example: ratios 1 and 3 with a total of 4 give the first arc start 0 and
                        // sweep 90, and the second arc start 90 and sweep 270.
                        angle = ((float) slice.getRatio() / (float) model.getTotal()) * 360f;
                    }
                    else {
                        // total is zero, set angle to full
                        angle = 360;
                    }

                    currentAngle += angle;

                    // The full sweep is stored in top and also copied into right, so a layout pass
                    // shows each arc at full size even if an animation had shrunk it.
                    arc.setTop(angle);
                    arc.setRight(angle);
                }
            }
        }

        // Example: a radius of 100 with ratio 0.55 and border 0.035 gives an inner disc of 55 and
        // an accent disc of 58.5, leaving a 3.5 band of accent color.
        innerRadius = innerRadiusRatio * radius;
        outerRadius = innerRadius + borderWidthRatio * radius;
    }

    /**
     * The model must be non-null, because its listener is added before anything else happens.
     */
    public void setModel(final PieChartData model) {
        // Detaching from the old model stops its later changes from redrawing this view.
        if (this.model != null) {
            this.model.removePropertyChangeListener(this);
        }
        model.addPropertyChangeListener(this);

        // Arcs get only a color here; their angles and bounds come from updateLayout below.
        sliceArcs.clear();
        for (PieChartData.Slice slice : model.getSlices()) {
            final ChartBounds arc = new ChartBounds();
            arc.setColor(slice.getColor());

            sliceArcs.put(slice.getName(), arc);
        }

        // With no center value, a placeholder string is shown in place of a number.
        if (model.getCenterValue() == null) {
            setText(getContext().getString(R.string.pie_chart_empty_value_indicator));
        }
        else {
            setCenterText(model.getCenterValue(), model.getLabel());
        }

        // The model is assigned before updateLayout, which reads this.model. Before the first
        // layout, width and height are 0, and onSizeChanged recomputes once the real size is
        // known.
        this.model = model;
        updateLayout(getWidth(), getHeight());
    }

    private void setCenterText(double value, String description) {
        // The value is rounded to a whole number, so 123.6 shows as 124, and the description goes
        // on a second line.
        String small = String.format("%.0f", value);
        StringBuilder big = new StringBuilder("");
        big.append(small);
        big.append("\n");
        big.append(description);
        setText(big.toString());

        String text = big.toString();       // Get string representation of StringBuilder
        Spannable string = new SpannableString(text);
        final int subTitleColor = getResources().getColor(R.color.activity_piechart_with_legend_subtitle);
        // Spans start at the end of the number, so they cover the newline and the description.
        // That part gets the subtitle color, a bundled font and 47% of the text size, while the
        // number keeps the view's own style.
        string.setSpan(new ForegroundColorSpan(subTitleColor), small.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new TypefaceSpan(getContext().getAssets(), "fonts/CentraleSansCnd-Book.ttf"), small.length(), text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new RelativeSizeSpan(0.47f), small.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(string);
    }

    public void setCurrentSweepAngle(float currentSweepAngle) {
        // ensure the angle is within the correct range and set
        currentSweepAngle = (currentSweepAngle > 1) ? 1 : ((currentSweepAngle < 0) ? 0 : currentSweepAngle);
        // Example: a slice with a full sweep of 90 at fraction 0.5 is drawn with a sweep of 45
        // from its own start angle, so every slice grows from its leading edge at the same time.
        sweepArc.setRight(sweepArc.getTop() * currentSweepAngle);

        for (ChartBounds sliceArc : sliceArcs.values()) {
            sliceArc.setRight(sliceArc.getTop() * currentSweepAngle);
        }

        // postInvalidate allows this to be called off the UI thread; the animator drives this
        // setter through the property name CurrentSweepAngle.
        postInvalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // With a zero total, the slices are skipped and only the background arc is drawn.
        if (model != null && model.getTotal() == 0) {
            paint.setColor(sweepArc.getColor());
            canvas.drawArc(sweepArc.getBounds(), sweepArc.getLeft(), sweepArc.getRight(), true, paint);
        }
        else if (model != null) {
            for (ChartBounds arc : sliceArcs.values()) {
                // Arcs whose visible sweep is zero are skipped.
                if (arc.getRight() != 0) {
                    paint.setColor(arc.getColor());
                    canvas.drawArc(arc.getBounds(), arc.getLeft(), arc.getRight(), true, paint);
                }
            }
        }

        // The accent disc and then the smaller inner disc are painted over the arcs, so the arcs
        // show only as a ring outside outerRadius and the accent shows as a thin band between the
        // two radii.
        paint.setColor(accentColor);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);

        paint.setColor(innerCircleColor);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);

        // The text is drawn last so that it sits on top of the inner disc.
        super.onDraw(canvas);
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        String eventName = event.getPropertyName();

        // A center-value change needs only the text redrawn; the new value is parsed from its
        // string form and the label is still taken from the model. Any other property is treated
        // as a data change that moves the arcs.
        if (eventName.equals(PieChartData.ChartValueType.CENTER_VALUE.name())) {
            setCenterText(Double.valueOf(event.getNewValue().toString()), model.getLabel());
        }
        else {
            updateLayout(getWidth(), getHeight());
            postInvalidate();
        }
    }

    /* Setters */
    public void setInnerCircleColor(int color) {
        // Takes effect on the next draw, because no invalidate is requested here.
        this.innerCircleColor = color;
    }

    public void setAccentColor(int color) {
        this.accentColor = color;
    }
}
