package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.my_target.ui.view.PinnedSeekBarView;

/**
 * Passes every seek bar value unchanged to the fragment's text update. It keeps a strong reference
 * to the fragment.
 */
final class LoseWeightSeekBarListener implements PinnedSeekBarView.OnPinnedSeekBarChangeListener {
    private final LoseWeightFragment loseWeightFragment;

    private LoseWeightSeekBarListener(LoseWeightFragment loseWeightFragment) {
        this.loseWeightFragment = loseWeightFragment;
    }

    public static PinnedSeekBarView.OnPinnedSeekBarChangeListener create(LoseWeightFragment loseWeightFragment) {
        return new LoseWeightSeekBarListener(loseWeightFragment);
    }

    @Override
    public void onValueChanged(double weightDifferenceToLose) {
        loseWeightFragment.updateBaseText(weightDifferenceToLose);
    }
}
