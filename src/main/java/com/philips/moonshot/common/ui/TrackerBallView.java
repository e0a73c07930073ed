/*
 * Draws a circular progress ring around a square child view, with a centred icon and two text
 * lines, for one dashboard value. Construction inflates the layout, reads the XML attributes,
 * binds the child views and builds the paints. onMeasure then derives text sizes and the ring's
 * stroke width from the square's inner size. onDraw paints the inner circle, the empty ring, any
 * filled arc with its pointer, and an optional edit mark. updateWithObservation sets the icon,
 * clears the texts and sets or animates progressDegrees, while touches on the square go to the row
 * listener.
 */
package com.philips.moonshot.common.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.AppStyleables;
import com.philips.moonshot.R;
import com.philips.moonshot.dashboard.model.DashBoardItemValue;
import com.philips.moonshot.dashboard.model.ManualEntryClickListener;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.dashboard.model.ObservationView;
import com.philips.moonshot.dashboard.model.ProgressDisplayData;
import com.philips.moonshot.dashboard.model.RowItemClickListener;

import me.grantland.widget.AutofitTextView;

@Deprecated
public class TrackerBallView extends FrameLayout implements ObservationView {

    @InjectView(R.id.trackerBallSquareView)
    protected SquareRelativeLayout squareBallView;

    @InjectView(R.id.trackerBallImageView)
    MoonshotFontIconTextView fontIconTextView;

    @InjectView(R.id.trackerBallMajorTextView)
    AutofitTextView majorTextView;

    @InjectView(R.id.trackerBallMinorTextView)
    TextView minorTextView;

    private RowItemClickListener rowItemClickListener;

    /**
     * Ring thickness in pixels, set in onMeasure to minDim times progressBarRelativeRadius; it
     * also sizes the pointer, the inner circle and the major text's side padding, and is 0 until
     * the first measure.
     */
    protected int strokeWidth;

    /**
     * Field initializers run after the FrameLayout constructor, so getResources is usable here;
     * readStyledAttributes may then replace both colours.
     */
    protected int emptyArcColor = getResources().getColor(R.color.whiteWithOpacity20);
    protected int filledArcColor = getResources().getColor(R.color.white);

    protected boolean hasProgress = false;
    protected boolean curveProgressPointer = false;

    /**
     * Sweep of the filled arc, where 360 equals a progress value of 1 and anything above 360 is
     * drawn as overflow. startAngle 90 puts the start at the bottom, since canvas angles run
     * clockwise from the 3 o'clock direction.
     */
    protected float progressDegrees = 0;
    protected float startAngle = 90;

    /**
     * Recomputed on every onDraw; drawPointer and handleTouch read the radius from the most recent
     * draw.
     */
    protected RectF arcBounds;
    protected float centerX = 0f;
    protected float centerY = 0f;
    protected float radius = 0f;

    protected Paint innerCirclePaint;
    protected Paint emptyArcPaint;
    protected Paint filledArcPaint;
    protected Paint pointerPaint;
    protected Paint pointerShadowPaint;

    /**
     * radialGradient is built in onMeasure centred at the origin, and drawPointer moves it onto
     * the pointer through gradientMatrix.
     */
    Matrix gradientMatrix;
    RadialGradient radialGradient;
    private ManualEntryClickListener manualEntryClickListener;
    protected boolean editMarkVisible;
    private ObjectAnimator shakeAnimator;

    protected Bitmap editMarkBitmap;

    /**
     * Fractions of the square's smaller inner dimension, used in onMeasure; styled attributes 0 to
     * 3 can override them.
     */
    private float majorTextRelativeSize = 0.25f;
    private float minorTextRelativeSize = 0.14f;
    private float progressBarRelativeRadius = 0.07f;
    private float pointerSizeRelative = 1.0f;

    public TrackerBallView(Context context) {
        super(context);
        init(null);
    }

    public TrackerBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private float dpToPixels(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Called on each animation frame; invalidate is what makes the new sweep visible.
     */
    private void applyAnimatedProgress(ValueAnimator animation) {
        progressDegrees = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void init(AttributeSet attrs) {
        // As a ViewGroup, FrameLayout skips onDraw by default, so without this the ring would
        // never be painted.
        setWillNotDraw(false);

        inflate(getContext(), R.layout.new_tracker_ball_view, this);

        // Attributes are read before onFinishInflate so that the paints it creates take the XML
        // colours; the layout is inflated first because that method binds the child views.
        readStyledAttributes(attrs);

        onFinishInflate();

        // The animator drives this view's x property; a repeat count of 2 at 133 ms gives three
        // passes, about 399 ms in all, and startShakeAnimation supplies the values.
        shakeAnimator = new ObjectAnimator();
        shakeAnimator.setTarget(TrackerBallView.this);
        shakeAnimator.setPropertyName("x");
        shakeAnimator.setRepeatCount(2);
        shakeAnimator.setDuration(133);

        editMarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_edit);
    }

    /**
     * Fades the view to transparent over 500 ms and hands the view and the new text to
     * FadeOutAnimatorListener.
     */
    private void fadeOutText(TextView view, String text) {
        view.animate().alpha(0F).setDuration(500).setListener(new FadeOutAnimatorListener(this, view, text)).start();
    }

    /**
     * Acts only on ACTION_UP and returns true for every event, so the square consumes the whole
     * gesture. The edit-mark hit box is the bitmap's rectangle centred radius pixels right of the
     * square's centre, which is where onDraw places it; width 200, radius 93 and a 40-pixel bitmap
     * give x from 173 to 213. A hit calls onEditMarkClick and skips the row click.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (editMarkVisible) {
                float editMarkLeft = view.getWidth() / 2 + radius - editMarkBitmap.getWidth() / 2;
                float editMarkTop = view.getHeight() / 2 - editMarkBitmap.getHeight() / 2;
                if (event.getX() > editMarkLeft && event.getX() < editMarkLeft + editMarkBitmap.getWidth() &&
                        event.getY() > editMarkTop && event.getY() < editMarkTop + editMarkBitmap.getHeight()) {
                    if (rowItemClickListener != null) {
                        rowItemClickListener.onEditMarkClick(this);
                    }
                    return true;
                }
            }
            if (rowItemClickListener != null) {
                rowItemClickListener.onRowItemViewClick(this);
            }
        }
        return true;
    }

    /**
     * Indexes 0 to 6 of AppStyleables.TrackerBallView map to the four size fractions, the two arc
     * colours and the curve flag. The current field values serve as defaults, and the array is
     * recycled even if a read throws; with null attrs everything keeps its default.
     */
    private void readStyledAttributes(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs,
                    AppStyleables.TrackerBallView, 0, 0);
            try {
                majorTextRelativeSize = styledAttributes.getFloat(0, majorTextRelativeSize);
                minorTextRelativeSize = styledAttributes.getFloat(1, minorTextRelativeSize);
                progressBarRelativeRadius = styledAttributes.getFloat(2, progressBarRelativeRadius);
                pointerSizeRelative = styledAttributes.getFloat(3, pointerSizeRelative);
                emptyArcColor = styledAttributes.getColor(4, emptyArcColor);
                filledArcColor = styledAttributes.getColor(5, filledArcColor);
                curveProgressPointer = styledAttributes.getBoolean(6, curveProgressPointer);
            } finally {
                styledAttributes.recycle();
            }
        }
    }

    /**
     * Builds a sweep of the filled colour at scaled alphas of 50, 98, 10, 20 and again 50 percent,
     * with a sharp drop between positions 0.25 and 0.26. With alpha 255 the integer division gives
     * 127, 249, 25, 51 and 127. Position 0 lies at 3 o'clock, so the drop at 0.25 falls at the
     * bottom, where startAngle begins the arc.
     */
    private SweepGradient getGradientForOverPerforming() {
        int alpha = Color.alpha(filledArcColor);
        int alphaWith50 = Color.argb(alpha * 50 / 100, Color.red(filledArcColor), Color.green(filledArcColor), Color.blue(filledArcColor));
        int alphaWith98 = Color.argb(alpha * 98 / 100, Color.red(filledArcColor), Color.green(filledArcColor), Color.blue(filledArcColor));
        int alphaWith10 = Color.argb(alpha * 10 / 100, Color.red(filledArcColor), Color.green(filledArcColor), Color.blue(filledArcColor));
        int alphaWith20 = Color.argb(alpha * 20 / 100, Color.red(filledArcColor), Color.green(filledArcColor), Color.blue(filledArcColor));
        int colors[] = new int[]{alphaWith50, alphaWith98, alphaWith10, alphaWith20, alphaWith50};

        float colorPositions[] = new float[]{0.00f, 0.25f, 0.26f, 0.50f, 1.00f};

        return new SweepGradient(centerX, centerY, colors, colorPositions);
    }

    /**
     * colorRes is passed straight to setColor, so callers pass a resolved ARGB colour, as the
     * calls in this class do.
     */
    protected Paint createPaint(int colorRes, Style style) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(colorRes);
        paint.setStyle(style);
        return paint;
    }

    protected Paint createPaint(Style style) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        return paint;
    }

    /**
     * Ignored while a shake is running, so repeated calls do not restart it; the values swing 10
     * dp right, back, 10 dp left and back to the original x.
     */
    @Override
    public void startShakeAnimation() {
        if (!shakeAnimator.isRunning()) {
            final float x = getX();
            shakeAnimator.setFloatValues(x, x + dpToPixels(10), x, x - dpToPixels(10), x);
            shakeAnimator.start();
        }
    }

    protected void drawEmptyArc(Canvas canvas) {
        // Draw empty arc
        canvas.drawArc(arcBounds, 0, 360, false, emptyArcPaint);
    }

    /**
     * reset clears any shader left by an overflow draw, so each use starts from a plain
     * anti-aliased stroke of the current width.
     */
    protected void configureStrokePaint(Paint paint) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void updateWithObservation(Observation observation, DashBoardItemValue dashBoardItemValue, boolean withAnimation) {
        fontIconTextView.setText(dashBoardItemValue.getFontIconResId());

        // The text views are cleared only while either of them currently shows text.
        if (!majorTextView.getText().toString().equals("") || !minorTextView.getText().toString().equals("")) {
            if (!withAnimation) {
                majorTextView.setText("");
                minorTextView.setText("");
            } else {
                fadeOutText(majorTextView, "");
                fadeOutText(minorTextView, "");
            }
        }
            //draw progress excess in case of progression
            if (dashBoardItemValue instanceof ProgressDisplayData) {
                hasProgress = true;
                // A null value counts as 0, and the value is scaled by 360: 1.0 fills the ring
                // once, and 1.25 gives 450 degrees, which drawFilledArc draws as overflow. Values
                // that are not ProgressDisplayData leave hasProgress and progressDegrees as they
                // were.
                Float progressValue = ((ProgressDisplayData) dashBoardItemValue).getProgressValue();
                progressValue = progressValue != null ? progressValue : 0;
                float targetProgressDegrees = progressValue * 360f;
                if (targetProgressDegrees != progressDegrees) { // Only animate if there is an actual change of the progress degrees
                    if (!withAnimation) {
                        progressDegrees = targetProgressDegrees;
                    } else {
                        // Animates from the current sweep to the target over 1000 ms, with each
                        // frame passing through applyAnimatedProgress.
                        ValueAnimator progressAnimator = ValueAnimator.ofFloat(progressDegrees, targetProgressDegrees);
                        progressAnimator.setDuration(1000);
                        progressAnimator.addUpdateListener(animation -> applyAnimatedProgress(animation));
                        progressAnimator.start();
                    }
                }
            }

        // Triggers a new measure, so text sizes and stroke width are recomputed after the content
        // changes.
        requestLayout();
    }

    /**
     * Drawn after the empty ring and before the filled arc; subclasses may override it to add a
     * layer between the two.
     */
    protected void drawOverlay(Canvas canvas) {
        // Draw nothing
    }

    /**
     * For a sweep of 450 the overflow is 90, so a solid arc sweeps 90 degrees from 90. The
     * gradient paint then sweeps the remaining 270 starting at -180, the same direction as 180, so
     * the two arcs together cover the circle once. The second configureStrokePaint drops the
     * colour, leaving the shader alone to colour that arc.
     */
    protected void drawFilledArc(Canvas canvas) {
        configureStrokePaint(filledArcPaint);
        filledArcPaint.setColor(filledArcColor);
        if (progressDegrees > 360.0f) {
            //calculating remaining degrees to overflow 360 degree angle
            float overflowDegrees = progressDegrees - 360.0f;
            canvas.drawArc(arcBounds, startAngle, overflowDegrees, false, filledArcPaint);
            configureStrokePaint(filledArcPaint);
            filledArcPaint.setShader(getGradientForOverPerforming());
            canvas.drawArc(arcBounds, startAngle + overflowDegrees - 360.0f, 360 - overflowDegrees, false, filledArcPaint);
        } else {
            canvas.drawArc(arcBounds, startAngle, progressDegrees, false, filledArcPaint);
        }
    }

    /**
     * Places the pointer at the end of the filled arc: with startAngle 90 and a sweep of 90 the
     * angle is 180 degrees, so cos gives -1 and the pointer sits radius pixels left of centre. The
     * plain style draws a shadow of strokeWidth times pointerSizeRelative under a fill 1.2 times
     * smaller, while the curve style draws only a fill of half that size. Nothing is drawn for a
     * zero or negative sweep.
     */
    protected void drawPointer(Canvas canvas) {
        if (progressDegrees > 0) {
            double angle = Math.PI * (startAngle + progressDegrees) / 180.0;

            float pX = (float) (centerX + radius * Math.cos(angle));
            float pY = (float) (centerY + radius * Math.sin(angle));

            gradientMatrix.setTranslate(pX, pY);
            radialGradient.setLocalMatrix(gradientMatrix);

            if (!curveProgressPointer) {
                canvas.drawCircle(pX, pY, strokeWidth * pointerSizeRelative, pointerShadowPaint);
                canvas.drawCircle(pX, pY, strokeWidth * pointerSizeRelative / 1.2f, pointerPaint);
            } else {
                canvas.drawCircle(pX, pY, strokeWidth * pointerSizeRelative / 2.0f, pointerPaint);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is the square child's centre in this view's coordinates, so the ring follows
        // the child wherever the layout places it.
        centerX = squareBallView.getLeft() + 0.5f * squareBallView.getWidth();
        centerY = squareBallView.getTop() + 0.5f * squareBallView.getHeight();

        final float squareBallHalfHeight = 0.5f * squareBallView.getHeight();

        // Draw inner circle
        canvas.drawCircle(centerX, centerY, squareBallHalfHeight - strokeWidth, innerCirclePaint);
        // Putting the ring's centre line half a stroke inside the square makes the stroke's outer
        // edge touch the square's edge. For example, height 200 and stroke 14 give an inner circle
        // of 86, a ring radius of 93, and a stroke spanning 86 to 100.
        radius = squareBallHalfHeight - 0.5f * strokeWidth;

        // Determine arc-bounds
        arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        drawEmptyArc(canvas);

        drawOverlay(canvas);

        if (hasProgress) {
            drawFilledArc(canvas);
            drawPointer(canvas);
        }

        // The edit mark is centred on the ring at its 3 o'clock point, the same spot handleTouch
        // tests.
        if (editMarkVisible) {
            canvas.drawBitmap(editMarkBitmap, centerX - editMarkBitmap.getWidth() / 2 + radius, centerY - editMarkBitmap.getHeight() / 2, null);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        // Binds the four child views through ButterKnife and creates the paints from the current
        // colours. pointerShadowPaint only gets its shader later, in onMeasure, and the touch
        // listener goes on the square child rather than on this view.
        super.onFinishInflate();

        ButterKnife.inject(this, this);

        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(getResources().getColor(R.color.circle_inner_color));

        // The empty arc colour is set into its paint here; setColorResEmptyArc updates the paint
        // later.
        emptyArcPaint = createPaint(emptyArcColor, Style.STROKE);
        filledArcPaint = createPaint(filledArcColor, Style.STROKE);

        pointerPaint = createPaint(getResources().getColor(R.color.white), Style.FILL);
        pointerShadowPaint = new Paint();

        gradientMatrix = new Matrix();

        squareBallView.setOnTouchListener((view, event) -> handleTouch(view, event));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs after super so the square child already has its measured size; minDim is that size
        // without padding. The icon takes 15 percent of minDim, and the two texts use their
        // relative sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width =
                squareBallView.getMeasuredWidth() - squareBallView.getPaddingLeft() - squareBallView.getPaddingRight();
        final int height =
                squareBallView.getMeasuredHeight() - squareBallView.getPaddingTop() - squareBallView
                        .getPaddingBottom();
        final int minDim = Math.min(width, height);

        fontIconTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) minDim * 0.15f);
        majorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) minDim * majorTextRelativeSize);

        majorTextView.a(0, (float) minDim * majorTextRelativeSize);
        majorTextView.setPadding(strokeWidth, 0, strokeWidth, 0);

        minorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) minDim * minorTextRelativeSize);

        // The int strokeWidth is compared with the unrounded product, and the shadow gradient is
        // rebuilt only when the two differ. The cast truncates, so minDim 210 at 0.07 gives 14.7
        // and a stroke of 14. The gradient fades from black at the pointer's centre to transparent
        // at strokeWidth.
        if(strokeWidth!=(minDim*progressBarRelativeRadius)) {
            strokeWidth = (int) (minDim * progressBarRelativeRadius);
            radialGradient = new RadialGradient(0, 0, strokeWidth,
                    getResources().getColor(R.color.black),
                    getResources().getColor(R.color.transparent), Shader.TileMode.CLAMP);
            pointerShadowPaint.setShader(radialGradient);
        }
        emptyArcPaint.setStrokeWidth(strokeWidth);
        filledArcPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Updates the paint at once, because onFinishInflate created it with the earlier colour.
     */
    public void setColorResEmptyArc(int colorResEmptyArc) {
        emptyArcColor = colorResEmptyArc;
        emptyArcPaint.setColor(emptyArcColor);
    }

    /**
     * Only stores the colour; drawFilledArc applies filledArcColor to the paint on every draw, and
     * the overflow gradient is derived from it too.
     */
    public void setColorResFilledArc(int colorResFilledArc) {
        filledArcColor = colorResFilledArc;
    }

    /**
     * Read by onDraw and handleTouch; no redraw is requested here.
     */
    public void setEditMarkVisible(boolean editMarkVisible) {
        this.editMarkVisible = editMarkVisible;
    }

    /**
     * Chooses between the shadowed pointer and the smaller plain one in drawPointer.
     */
    public void setIsCurveProgressPointer(boolean curveProgressPointer) {
        this.curveProgressPointer = curveProgressPointer;
    }

    /**
     * The size fractions from this setter and the ones below are read in onMeasure, so they take
     * effect only at the next measure pass.
     */
    public void setMajorTextRelativeSize(float majorTextRelativeSize) {
        this.majorTextRelativeSize = majorTextRelativeSize;
    }

    public void setMinorTextRelativeSize(float minorTextRelativeSize) {
        this.minorTextRelativeSize = minorTextRelativeSize;
    }

    @Override
    public void setOnRowItemViewClickListener(RowItemClickListener rowItemClickListener) {
        this.rowItemClickListener = rowItemClickListener;
    }

    public void setOnRowItemViewManualEntryClickListener(ManualEntryClickListener manualEntryClickListener) {
        this.manualEntryClickListener = manualEntryClickListener;
    }

    /**
     * Multiplies strokeWidth to size the pointer in drawPointer.
     */
    public void setProgressBarPointerSizeRelativeToProgressBarRadius(float pointerSizeRelative) {
        this.pointerSizeRelative = pointerSizeRelative;
    }

    /**
     * Fraction of minDim that sets strokeWidth on the next measure.
     */
    public void setProgressBarRelativeRadius(float progressBarRelativeRadius) {
        this.progressBarRelativeRadius = progressBarRelativeRadius;
    }
}
