/*
 * Combines a SeekBar, a floating value pin and a row of limit labels into one vertical widget that
 * works on a double value range. Callers build a PinnedSeekBarConfig and pass it to setConfig,
 * which maps min, max and step onto integer seek bar progress. Each progress change then moves the
 * pin over the thumb, reformats its text and reports progress * step + min to the current
 * listener. With separators enabled, dispatchDraw paints three vertical lines before the children
 * are drawn; otherwise the label row is hidden.
 */
package com.philips.moonshot.my_target.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

/**
 * Seek bar with pinned indicator, that slides with thumb
 */
public class PinnedSeekBarView extends LinearLayout {
    /**
     * Starts as, and falls back to, the no-op listener, so the progress callback can call it
     * without a null check.
     */
    private OnPinnedSeekBarChangeListener listener = OnPinnedSeekBarChangeListener.NONE;

    @InjectView(R.id.pinned_seek_bar_pin)
    SliderThumbPinView pin;
    @InjectView(R.id.pinned_seek_bar)
    SeekBar seekBar;

    @InjectView(R.id.pinned_seek_bar_first_label)
    TextView firstLabel;
    @InjectView(R.id.pinned_seek_bar_second_label)
    TextView secondLabel;
    @InjectView(R.id.pinned_seek_bar_labels_container)
    LinearLayout labelContainer;

    private final SeparatorStyle separatorStyle;

    private PinnedSeekBarConfig config;

    /**
     * step and min convert integer progress into a value; both stay 0 until setConfig runs, so
     * getValue returns 0 before then.
     */
    private double step;
    private double min;
    private boolean reversed;

    private boolean showSeparators;

    public void setRevers(boolean reversed) {
        this.reversed = reversed;

    }

    public PinnedSeekBarView(final Context context) {
        this(context, null);
    }

    public PinnedSeekBarView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinnedSeekBarView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Must exist before init runs, since applyTintedColors reads its color.
        separatorStyle = new SeparatorStyle(context);
        // Goes through super because this class's setOrientation override always throws.
        super.setOrientation(VERTICAL);
        init(context, attrs, defStyle);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyle) {
        // The child views exist only after inflating into this view, so this must come before
        // ButterKnife.inject looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.view_pinned_seekbar, this);
        ButterKnife.inject(this);

        seekBar.setOnSeekBarChangeListener(new SimpleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is an integer index; for example, with step 0.5 and min 2.5, a progress
                // of 3 reports 3 * 0.5 + 2.5 = 4.0.
                setPinValue(progress);
                listener.onValueChanged(progress * step + min);
            }
        });

        // Only proceed if attributes are set
        if (attrs != null) {
            seekBar.setProgress(0);

            // The tint list setters used in the other branch need Lollipop, so older versions get
            // a prebuilt progress drawable instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                applyLegacyProgressDrawable();
            } else {
                applyTintedColors();
            }

            adjustLabelPadding();
        }
    }

    private void applyLegacyProgressDrawable() {
        int resId = R.drawable.pinned_seekbar_progress;
        seekBar.setProgressDrawable(getResources().getDrawable(resId));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void applyTintedColors() {
        int progressColor = getResources().getColor(R.color.philips_group_blue_5);

        // A single empty state set matches every state, so each list yields one color whatever the
        // pressed or focused state.
        ColorStateList progressTint = new ColorStateList(new int[][] {new int[0]}, new int[] {progressColor});
        ColorStateList backgroundTint = new ColorStateList(new int[][] {new int[0]}, new int[] {separatorStyle.color});

        seekBar.setProgressTintList(progressTint);
        seekBar.setProgressBackgroundTintList(backgroundTint);
    }

    private void adjustLabelPadding() {
        // Adds the seek bar's horizontal padding to the label row, so the labels line up with the
        // ends of the track rather than the edges of the bar.
        labelContainer.setPadding(labelContainer.getPaddingLeft() + seekBar.getPaddingLeft(),
                labelContainer.getPaddingTop(),
                labelContainer.getPaddingRight() + seekBar.getPaddingRight(),
                labelContainer.getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The thumb's bounds are only valid after layout, so the pin is repositioned whenever this
        // view's bounds change.
        if (changed) {
            setPinValue(seekBar.getProgress());
        }
    }

    public void setOnPinnedSeekBarChangeListener(OnPinnedSeekBarChangeListener listener) {
        // Null is replaced by the no-op listener, keeping the field non-null.
        this.listener = listener == null ? OnPinnedSeekBarChangeListener.NONE : listener;
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Separators are painted before super.dispatchDraw, so the seek bar and the other children
        // are drawn over them.
        if (showSeparators) {
            separatorStyle.paint.setColor(separatorStyle.color);
            separatorStyle.paint.setStrokeWidth(separatorStyle.strokeWidth);
            // Width of one segment of the track, excluding padding; for example, a 540 px bar with
            // 20 px padding on each side and 10 segments gives 500 / 10 = 50 px.
            final float paddingPerSegment = (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / separatorStyle.segments;

            // Lines go at the track start, at offset segments along it and at the track end; with
            // 10 segments and offset 9 that is 0, 450 and 500 px from the track start.
            drawSeparatorLine(canvas, 0);

            drawSeparatorLine(canvas, paddingPerSegment * separatorStyle.offset);

            drawSeparatorLine(canvas, paddingPerSegment * separatorStyle.segments);
        }

        super.dispatchDraw(canvas);
    }

    private void drawSeparatorLine(final Canvas canvas, final float offset) {
        // Converts a track offset into this view's coordinates by adding the seek bar's left edge
        // and left padding; the line spans the bar's full height.
        float lineX = seekBar.getLeft()
                + seekBar.getPaddingLeft()
                + offset;
        canvas.drawLine(lineX, seekBar.getTop(), lineX, seekBar.getBottom(), separatorStyle.paint);
    }

    public void setPinValue(int value) {
        // Centers the pin over the thumb: thumb bounds are relative to the bar's padded content,
        // so the bar's left edge and its left padding minus the thumb offset are added, and half
        // the pin width is subtracted.
        pin.setTranslationX(seekBar.getThumb().getBounds().centerX() - pin.getWidth() * 0.5f
                + seekBar.getLeft() + (seekBar.getPaddingLeft() - seekBar.getThumbOffset()));
        double val = value * step + min;
        // Whole values drop the fraction, so 4.0 shows as 4 while 3.5 stays 3.5.
        if (val % 1 == 0) {
            pin.setValue(String.valueOf((int)val));
        } else {
            pin.setValue(String.valueOf(val));
        }
    }

    public void setConfig(PinnedSeekBarConfig config) {
        this.config = config;
        // step and min are stored before setProgress below, because a progress change fires the
        // listener that reads them.
        this.step = config.step;
        this.min = config.min;
        showSeparators = config.showSeparators;

        // Progress spans (max / step) - (min / step) positions, each quotient truncated; for
        // example, min 2.5, max 10 and step 0.5 give 20 - 5 = 15.
        final int minProgress = (int) (config.min / config.step);
        final int maxProgress = (int) (config.max / config.step);
        final int max = maxProgress - minProgress;

        // The range is set before the progress, since progress is limited to the current max.
        seekBar.setMax(max);
        // A value of 4 with min 2.5 and step 0.5 becomes progress (4 - 2.5) / 0.5 = 3.
        seekBar.setProgress((int)((config.value - min) / step));
        // -1 means no metric; any other value is passed to the pin as a string resource id.
        if (config.metricIndex != -1) {
            pin.setMetric(config.metricIndex);
        }
        if (showSeparators) {
            // The two label fields are used here as the separator offset and the segment count.
            separatorStyle.setOffset(config.firstLabelResId);
            separatorStyle.setSegments(config.secondLabelResId);
        } else {
            // The label row is shown only with separators; GONE also frees its space in the
            // layout.
            hideLabels();
        }
    }

    public PinnedSeekBarConfig getConfig() {
        return config;
    }

    private void hideLabels() {
        labelContainer.setVisibility(GONE);
    }

    public double getValue() {
        // Uses the same progress-to-value mapping as the listener callback.
        return seekBar.getProgress() * step + min;
    }

    @Override
    public final void setOrientation(final int orientation) {
        // Orientation is fixed to vertical in the constructor, and this override rejects every
        // change; that is why the constructor calls super directly.
        throw new UnsupportedOperationException("You can't change orientation of this view.");
    }

    /**
     * Fluent holder of the range, initial value and display options, copied by setConfig at the
     * time of the call; later changes to a config already passed in do not reach the bar.
     */
    public static final class PinnedSeekBarConfig {
        /**
         * Defaults are 0 to 100 in steps of 1, initial value 0, no metric and no separators.
         */
        private double min = 0;
        private double max = 100;
        private double value;
        private double step = 1;
        private int metricIndex = -1;
        private boolean showSeparators;

        /**
         * When separators are shown, these defaults give 10 segments with the middle line after 9
         * of them.
         */
        private int firstLabelResId = 9;
        private int secondLabelResId = 10;

        public static PinnedSeekBarConfig create() {
            return new PinnedSeekBarConfig();
        }

        public PinnedSeekBarConfig setMin(final double min) {
            this.min = min;
            return this;
        }

        public PinnedSeekBarConfig setMax(final double max) {
            this.max = max;
            return this;
        }

        public PinnedSeekBarConfig setStep(final double step) {
            this.step = step;
            return this;
        }

        public PinnedSeekBarConfig setValue(final double value) {
            this.value = value;
            return this;
        }

        public PinnedSeekBarConfig setMetricIndex(int metricIndex) {
            this.metricIndex = metricIndex;
            return this;
        }

        public PinnedSeekBarConfig setFirstLabelResId(int firstLabelResId) {
            this.firstLabelResId = firstLabelResId;
            return this;
        }

        public PinnedSeekBarConfig setSecondLabelResId(int secondLabelResId) {
            this.secondLabelResId = secondLabelResId;
            return this;
        }

        public PinnedSeekBarConfig setShowSeparators(boolean showSeparators) {
            this.showSeparators = showSeparators;
            return this;
        }
    }

    public void setLableForMinLimit(String lableForMinLimit) {
        firstLabel.setText(lableForMinLimit);
    }

    public void setLabelForMaxLimit(String labelForMaxLimit) {
        secondLabel.setText(labelForMaxLimit);
    }

    public interface OnPinnedSeekBarChangeListener {

        public static OnPinnedSeekBarChangeListener NONE = NoOpPinnedSeekBarListener.getInstance();

        public void onValueChanged(final double value);
    }

    /**
     * Gives empty bodies for all three callbacks, so the anonymous listener in init overrides only
     * onProgressChanged.
     */
    private static abstract class SimpleSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(final SeekBar seekBar) {
            // Feign lack of interest, leave this to the others...
        }

        @Override
        public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
            // Feign lack of interest, leave this to the others...
        }

        @Override
        public void onStopTrackingTouch(final SeekBar seekBar) {
            // Feign lack of interest, leave this to the others...
        }
    }

    /**
     * Drawing settings for the separator lines: the paint is reused on every draw, and the color
     * and width are resolved once from resources.
     */
    private static class SeparatorStyle {
        private final Paint paint = new Paint();
        private final int color;
        private final int strokeWidth;
        private int offset;
        private int segments;

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setSegments(int segments) {
            this.segments = segments;
        }

        public SeparatorStyle(final Context context) {
            color = context.getResources().getColor(R.color.philips_enricher_7);
            // Adding 0.5 before truncating rounds the dimension to the nearest pixel, so 1.6
            // becomes 2 and 1.4 becomes 1.
            strokeWidth = (int) (context.getResources().getDimension(R.dimen.seek_bar_separator_width) + 0.5f);
        }
    }
}
