/*
 * One tutorial's data: a title string resource, the asset path of its video, and the string
 * resources of its numbered instruction lines. The fields are final, and the text array is kept as
 * passed in.
 */
package com.philips.moonshot.settings.howtovideos;

class TutorialItem {
    private final int titleResId;
    private final int[] textResIds;
    private final String videoPath;

    public TutorialItem(int titleResoutceId, String path, int[] textResourcesIds) {
        this.titleResId = titleResoutceId;
        this.videoPath = path;
        this.textResIds = textResourcesIds;
    }

    /**
     * A null array counts as zero lines, so showInstructions adds nothing.
     */
    public int getTextCount() {
        return (null != textResIds) ? textResIds.length : 0;
    }

    /**
     * number must be below getTextCount().
     */
    public int getTextResId(int number) {
        return textResIds[number];
    }

    public int getTitleResId() {
        return titleResId;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
