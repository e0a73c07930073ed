package com.philips.moonshot.my_target.model;

/**
 * The summaries GoalSummaryFragment can show, picked by ordinal from its GOAL_SUMMARY_TYPE
 * argument. Nothing in the app opens that screen or names a summary, so no constant is declared.
 */
public enum GoalSummaryType {
    ;

    private final int titleRes;
    private final int imageRes;
    private final int firstTextRes;
    private final int secondTextRes;
    private final int bottomTextRes;
    private final int buttonRes;

    GoalSummaryType(int titleRes, int imageRes, int firstTextRes, int secondTextRes, int bottomTextRes, int buttonRes) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.firstTextRes = firstTextRes;
        this.secondTextRes = secondTextRes;
        this.bottomTextRes = bottomTextRes;
        this.buttonRes = buttonRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getFirstTextRes() {
        return firstTextRes;
    }

    public int getSecondTextRes() {
        return secondTextRes;
    }

    public int getBottomTextRes() {
        return bottomTextRes;
    }

    public int getButtonRes() {
        return buttonRes;
    }
}
