/*
 * Composes a square sign from six children added once, in fixed order: ring, progress, major text,
 * minor text, symbol, and an edit icon hidden by default. The sign contract is met by forwarding
 * colors, the gradient and pointer options to the ring and progress views, and text to the
 * TextViews. Measuring and layout center a square of the smaller dimension and inset the progress
 * view by the ring's shadow. Text sizes follow the view size. Progress and text changes apply at
 * once or animate, and the edit icon moves to the side of the ring away from the pointer.
 */
package com.philips.moonshot.common.ui.sign.standard.complex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.ProgressSign;
import com.philips.moonshot.common.ui.sign.standard.SignControl;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class SignView extends ViewGroup implements ProgressSign {
    /**
     * Package-private so ProgressUpdateListener can push animated values into it.
     */
    SignProgressView progressView;
    private SignRingView ringView;
    private TextView majorText;
    private TextView minorText;
    private TextView symbolText;
    private ImageView editIcon;

    /**
     * Text sizes as fractions of the smaller view dimension, applied as pixel sizes in
     * updateTextSizes.
     */
    private float majorTextSizeRatio = 0.22f;
    private float minorTextSizeRatio = 0.1f;
    private float symbolSizeRatio = 0.13f;
    /**
     * One animator reused for every animated progress change; animateProgress cancels it before
     * each new run.
     */
    private ValueAnimator progressAnimator = new ValueAnimator();
    /**
     * Set in updateProgress from the fractional progress, so the icon sits on the side away from
     * the pointer.
     */
    private boolean editIconOnRight = true;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ringView = new SignRingView(context);

        progressView = new SignProgressView(context);

        majorText = new TextView(context);
        majorText.setTypeface(TypefaceUtils.load(getContext().getAssets(), getResources().getString(R.string.font_centrale_sans_cnd_x_bold_otf)));
        majorText.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        majorText.setGravity(Gravity.CENTER);
        majorText.setTextColor(getResources().getColor(R.color.philips_white));

        minorText = new TextView(context);
        minorText.setTypeface(TypefaceUtils.load(getContext().getAssets(), getResources().getString(R.string.font_centrale_sans_cnd_book_ttf)));
        minorText.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        minorText.setGravity(Gravity.CENTER);
        minorText.setTextColor(getResources().getColor(R.color.philips_light_blue));

        symbolText = new TextView(context);
        symbolText.setTypeface(TypefaceUtils.load(getContext().getAssets(), getResources().getString(R.string.icon_moonshot_icon_font_ttf)));
        symbolText.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        symbolText.setGravity(Gravity.CENTER);
        symbolText.setTextColor(getResources().getColor(R.color.philips_white));

        editIcon = new ImageView(context);
        editIcon.setImageResource(R.drawable.edit_icon);
        editIcon.setVisibility(GONE);

        // super.addView bypasses this class's throwing override. The indices fix the drawing
        // order, with the ring at the back and the edit icon on top.
        super.addView(ringView, 0, this.generateDefaultLayoutParams());
        super.addView(progressView, 1, this.generateDefaultLayoutParams());
        super.addView(majorText, 2, this.generateDefaultLayoutParams());
        super.addView(minorText, 3, this.generateDefaultLayoutParams());
        super.addView(symbolText, 4, this.generateDefaultLayoutParams());
        super.addView(editIcon, 5, this.generateDefaultLayoutParams());

        // Same defaults as setOnBackground(true): pointer shown, translucent stroke and shadow on.
        progressView.setShowProgressPointer(true);
        ringView.setStrokeColor(R.color.philips_white_alpha_15);
        setShadowEnabled(true);

        majorText.setContentDescription(getResources().getString(R.string.dashboard_content_desc_sign_value));
        minorText.setContentDescription(getResources().getString(R.string.dashboard_content_desc_sign_subvalue));
        symbolText.setContentDescription(getResources().getString(R.string.dashboard_content_desc_sign_icon));
        editIcon.setContentDescription(getResources().getString(R.string.dashboard_content_desc_sign_edit));
    }

    /**
     * Children are fixed; the constructor adds them through super.addView, so any later add
     * through this override throws.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException("You cannot add custom views to sign view");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        // With neither dimension exact the sign measures 0 x 0, so it needs at least one fixed or
        // match-parent size. If only one is exact, the other spec's size still goes into Math.min
        // and setMeasuredDimension.
        if (wMode != MeasureSpec.EXACTLY && hMode != MeasureSpec.EXACTLY) {
            setMeasuredDimension(0, 0);
        } else {
            int wSize = MeasureSpec.getSize(widthMeasureSpec);
            int hSize = MeasureSpec.getSize(heightMeasureSpec);

            // we want to make our dimensions square, so we take the smaller of the two provided draw sizes
            int minSize = Math.min(wSize, hSize);
            // Shadow width on both sides. For example, exact 300 x 200 gives minSize 200 and
            // ringPadding 20, so the progress view gets 180 x 180, the ring's area inside its
            // shadow.
            int ringPadding = (int) (minSize * ringView.shadowRatio * 2);

            ringView.measure(MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY));
            progressView.measure(MeasureSpec.makeMeasureSpec(minSize - ringPadding, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(minSize - ringPadding, MeasureSpec.EXACTLY));
            majorText.measure(MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY));
            // Minor and symbol text get half the height because onLayout puts them in the lower
            // and upper half of the square.
            minorText.measure(MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(minSize / 2, MeasureSpec.EXACTLY));
            symbolText.measure(MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(minSize / 2, MeasureSpec.EXACTLY));
            // The edit icon is measured at its drawable's natural size.
            editIcon.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // set all final measurement values
            setMeasuredDimension(wSize, hSize);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        // Text sizes are only recomputed here and in setMajorTextFontRelativeSize.
        updateTextSizes(w, h);
    }

    private void updateTextSizes(int width, int height) {
        int minSize = Math.min(width, height);
        // Example, 200 px: major 44 px, minor 20 px, symbol 26 px.
        majorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize * majorTextSizeRatio);
        minorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize * minorTextSizeRatio);
        symbolText.setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize * symbolSizeRatio);

        updateEditIconPosition(false);
    }

    @Override
    protected void onLayout(boolean hasChanged, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        int minSize = Math.min(w, h);
        int cX = w / 2, cY = h / 2;

        // Centered square of side minSize. For 300 x 200 the ring spans x 50..250 and y 0..200;
        // with padding 10, the progress view spans 60..240 and 10..190.
        int ring_l = cX - minSize / 2;
        int ring_r = ring_l + minSize;
        int ring_t = cY - minSize / 2;
        int ring_b = ring_t + minSize;

        int ring_padding = (int) (minSize * ringView.shadowRatio);

        if(ringView.getVisibility() != GONE) {
            ringView.layout(ring_l, ring_t, ring_r, ring_b);
        }

        if(progressView.getVisibility() != GONE) {
            progressView.layout(ring_l + ring_padding, ring_t + ring_padding, ring_r - ring_padding, ring_b - ring_padding);
        }

        if(majorText.getVisibility() != GONE) {
            majorText.layout(ring_l, ring_t, ring_r, ring_b);
        }

        if(minorText.getVisibility() != GONE) {
            // Minor text fills the lower half of the square and the symbol the upper half, while
            // the major text spans the full square and centers between them.
            minorText.layout(ring_l, ring_t + (minSize / 2), ring_r, ring_b);
        }

        if(symbolText.getVisibility() != GONE) {
            symbolText.layout(ring_l, ring_t, ring_r, ring_b - (minSize / 2));
        }

        if(editIcon.getVisibility() != GONE) {
            int miW = editIcon.getMeasuredWidth(), miH = editIcon.getMeasuredHeight();
            // Centered here; the horizontal shift onto the ring comes from translationX in
            // updateEditIconPosition.
            editIcon.layout(cX - miW / 2, cY - miH / 2, cX + miW / 2, cY + miH / 2);
        }
    }

    private void updateEditIconPosition(boolean animated) {
        // minSize is the ring's diameter inside the shadow, and the offset reaches the middle of
        // the stroked band. At 200 px: 180 / 2 - 180 * 0.04 / 2 = 86.4 px right or left of center.
        float minSize = Math.min(getWidth(), getHeight()) * (1 - ringView.shadowRatio * 2f);
        float editTranslateX = (editIconOnRight ? 1 : -1) * (minSize / 2 - (minSize * ringView.ringWidthRatio / 2));

        if (animated) {
            editIcon.animate().translationX(editTranslateX);
        } else {
            editIcon.setTranslationX(editTranslateX);
        }
    }

    @Override
    public void setMajorText(final String majorText) {
        updateMajorText(majorText, false);
    }

    public void updateMajorText(final String majorText, boolean animated) {
        // Equal text is ignored, so repeated calls do not restart a fade.
        if (!this.majorText.getText().toString().equals(majorText)) {
            if (animated) {
                animateTextChange(this.majorText, majorText);
            } else {
                this.majorText.setText(majorText);
                // Restores full opacity in case an earlier animated change left the text faded.
                this.majorText.setAlpha(1.0f);
            }
        }
    }

    @Override
    public void setMinorText(final String minorText) {
        updateMinorText(minorText, false);
    }

    public void updateMinorText(final String minorText, boolean animated) {
        if (!this.minorText.getText().toString().equals(minorText)) {
            if (animated) {
                animateTextChange(this.minorText, minorText);
            } else {
                this.minorText.setText(minorText);
                this.minorText.setAlpha(1.0f);
            }
        }
    }

    @Override
    public void setProgress(Float progress) {
        updateProgress(progress, false);
    }

    public void updateProgress(Float progress, boolean animated) {
        if (progress != null) {
            // A fractional part below 0.5 means the pointer is in the first half of a lap, moving
            // from the bottom through the left to the top, so the icon goes right. For example,
            // 1.7 gives 0.7 and the icon goes left.
            editIconOnRight = progress % 1.0f < 0.5f;
            animateProgress(progress, animated);
        } else {
            // Null leaves the drawn progress as it is and only resets the icon to the right.
            editIconOnRight = true;
        }
        updateEditIconPosition(animated);
    }

    @Override
    public void setSize(SignControl.SignSize signSize) {
        // size presets are not used by this view
    }

    @Override
    public void setBackgroundColorResId(int TypefaceUtils) {
        ringView.setBackgroundColorRes(TypefaceUtils);
    }

    @Override
    public void setStrokeColorResId(int TypefaceUtils) {
        ringView.setStrokeColor(TypefaceUtils);
    }

    @Override
    public void setFontColorResId(int TypefaceUtils) {
        majorText.setTextColor(getResources().getColor(TypefaceUtils));
        minorText.setTextColor(getResources().getColor(TypefaceUtils));
        symbolText.setTextColor(getResources().getColor(TypefaceUtils));
    }

    @Override
    public void setSignSymbol(String symbol) {
        symbolText.setText(symbol);
    }

    public void setMode(SignView.PointerMode mode) {
        // The pointer is drawn only in REAL_TIME. OVER_TIME still sets smaller sizes, which are
        // used if the pointer is turned on later through setProgressPointerVisible.
        progressView.setShowProgressPointer(mode == PointerMode.REAL_TIME);

        switch (mode) {
            case OVER_TIME:
                progressView.setPointWidth(0.05f);
                progressView.setPointShadowWidth(0.075f);
                break;
            case REAL_TIME:
                progressView.setPointWidth(0.1f);
                progressView.setPointShadowWidth(0.15f);
                break;
        }
    }

    /**
     * true keeps the default translucent stroke with shadow; false uses another stroke color and
     * removes the shadow.
     */
    public void setOnBackground(boolean isOnWhite) {
        if(isOnWhite) {
            ringView.setStrokeColor(R.color.philips_white_alpha_15);
            setShadowEnabled(true);
        } else {
            ringView.setStrokeColor(R.color.philips_bright_blue_alpha_20);
            setShadowEnabled(false);
        }
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        // Changes the ring drawing right away; measure and layout read the same ratio, so the
        // progress inset follows on the next layout pass.
        ringView.setShadowEnabled(shadowEnabled);
    }

    public void setProgressEnabled(boolean progressEnabled) {
        progressView.setVisibility(progressEnabled ? VISIBLE : GONE);
    }

    @Override
    public void setProgressPointerVisible(boolean visible) {
        progressView.setShowProgressPointer(visible);
    }

    @Override
    public void setProgressArcVisible(boolean visible) {
        progressView.setShowProgress(visible);
    }

    public void animateProgress(float targetValue, boolean animated) {
        // Cancelling first stops an earlier run from writing over this one. A cancelled run leaves
        // progressValue at its last frame, which becomes this run's start value.
        progressAnimator.cancel();

        if (animated) {
            progressAnimator.setFloatValues(progressView.progressValue, targetValue);
            // Listeners are replaced, not added, so only one forwards frames; each run takes 500
            // ms.
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.addUpdateListener(ProgressUpdateListener.createUpdateListener(this));
            progressAnimator.setDuration(500);
            progressAnimator.start();
        } else {
            progressView.setProgressValue(targetValue);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Clicks go to the ring view, which covers the whole square; the edit icon on top has its
        // own listener.
        ringView.setOnClickListener(onClickListener);
    }

    public void setEditButtonEnabled(boolean editButtonEnabled) {
        editIcon.setVisibility(editButtonEnabled ? VISIBLE : GONE);
    }

    public void setOnEditButtonClickListener(OnClickListener editOnClickListener) {
        editIcon.setOnClickListener(editOnClickListener);
    }

    @Override
    public void setArcColors(int[] colorRes, float[] segments) {
        ringView.setRingGradient(colorRes, segments);
    }

    @Override
    public void setMajorTextFontRelativeSize(float fraction) {
        majorTextSizeRatio = fraction;
        // Applies the new ratio at once from the current size. Before the first layout that size
        // is 0, and onSizeChanged applies the ratio later.
        updateTextSizes(getWidth(), getHeight());
        invalidate();
    }

    public enum PointerMode {
        REAL_TIME, OVER_TIME
    }

    protected void animateTextChange(final TextView textView, final String text) {
        if (!textView.getText().equals(text)) {
            // Fade-out time scales with the current alpha, so a half-faded view takes 125 ms
            // instead of 250 ms. The text is swapped when the fade-out ends, then faded back in
            // over 250 ms.
            textView.animate().alpha(0.0f).setDuration((long) (textView.getAlpha() * 250)).setListener(new AnimatorListenerAdapter() {
                // Animator.cancel reports onAnimationCancel before onAnimationEnd, so this flag is
                // set in time to skip the fade-in. The text is still swapped and alpha is reset to
                // 1.
                boolean cancelled = false;

                @Override
                public void onAnimationEnd(Animator animation) {
                    textView.setText(text);
                    if (!cancelled) {
                        textView.animate().alpha(1.0f).setDuration(250).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                textView.setAlpha(1.0f);
                            }
                        }).start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                    textView.setAlpha(1.0f);
                }
            }).start();
        }
    }

    public void cancelAnimations() {
        // Cancelled text fades restore full alpha through their listeners; the symbol text is
        // never animated.
        majorText.animate().cancel();
        minorText.animate().cancel();
        progressAnimator.cancel();
        editIcon.animate().cancel();
    }
}
