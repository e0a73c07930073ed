/*
 * Describes a span of log sequence ids, each end paired with the date of its record. Ranges can be
 * tested for overlap, merged in place, compared by value and printed as formatted dates. The
 * fields carry Gson names for JSON.
 */
package com.philips.pins.shinepluginmoonshinelib.logrecords;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class LogSequenceRange {
    /**
     * Gson reads and writes these fields under the annotated names rather than the Java field
     * names.
     */
    @SerializedName("LowerSeqID")
    private long lowerSeqId;
    @SerializedName("LowerSeqDate")
    private Date lowerSeqDate;
    @SerializedName("HigherSeqID")
    private long higherSeqId;
    @SerializedName("HigherSeqDate")
    private Date higherSeqDate;

    public LogSequenceRange(long lowerSeqId, Date lowerSeqDate, long higherSeqId, Date higherSeqDate) {
        this.lowerSeqId = lowerSeqId;
        this.lowerSeqDate = lowerSeqDate;
        this.higherSeqId = higherSeqId;
        this.higherSeqDate = higherSeqDate;
    }

    /**
     * Bounds are inclusive: [1,5] and [5,9] overlap, but [1,4] and [5,9] do not.
     */
    public boolean overlaps(LogSequenceRange other) {
        return lowerSeqId <= other.higherSeqId && other.lowerSeqId <= higherSeqId;
    }

    /**
     * Widens this range to the smaller lower id and the larger higher id, each carrying its own
     * date. Overlap is not checked: merging [3,8] with [1,5] gives [1,8], and merging [1,2] with
     * [5,6] gives [1,6].
     */
    public void mergeWith(LogSequenceRange other) {
        LogSequenceRange lowerRange;
        LogSequenceRange higherRange;
        // On equal lower ids the other range's date is taken.
        if (lowerSeqId < other.lowerSeqId) {
            lowerRange = this;
        } else {
            lowerRange = other;
        }

        if (higherSeqId > other.higherSeqId) {
            higherRange = this;
        } else {
            higherRange = other;
        }

        this.lowerSeqId = lowerRange.lowerSeqId;
        this.lowerSeqDate = lowerRange.lowerSeqDate;
        this.higherSeqId = higherRange.higherSeqId;
        this.higherSeqDate = higherRange.higherSeqDate;
    }

    /**
     * Equal when both ids match and each date is equal, where a null date matches only another
     * null date.
     */
    @Override
    public boolean equals(Object o) {
        boolean ret = false;
        if (o instanceof LogSequenceRange) {
            LogSequenceRange o2 = (LogSequenceRange) o;
            if (lowerSeqId == o2.lowerSeqId && higherSeqId == o2.higherSeqId) {
                if (lowerSeqDate == null) {
                    if (o2.lowerSeqDate != null) {
                        return false;
                    }
                } else if (!lowerSeqDate.equals(o2.lowerSeqDate)) {
                    return false;
                }

                if (higherSeqDate == null) {
                    if (o2.higherSeqDate != null) {
                        return false;
                    }
                } else if (!higherSeqDate.equals(o2.higherSeqDate)) {
                    return false;
                }
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // A sum of the id and date hashes, built from the same fields as equals, so equal ranges
        // hash alike.
        int result = Long.valueOf(lowerSeqId).hashCode() + Long.valueOf(higherSeqId).hashCode();
        if (lowerSeqDate != null)
            result += lowerSeqDate.hashCode();
        if (higherSeqDate != null)
            result += higherSeqDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Always printed in UTC, whatever the default time zone is.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        return formatRange(timeZone);
    }

    /**
     * A null zone leaves the formatter's default zone in place. A missing date prints as empty
     * text, so a range with no lower date prints as " - " followed by the higher date.
     */
    public String formatRange(TimeZone timeZone) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        if (timeZone != null) {
            dateFormat.setTimeZone(timeZone);
        }
        String lower = lowerSeqDate != null ? dateFormat.format(lowerSeqDate) : "";
        String higher = higherSeqDate != null ? dateFormat.format(higherSeqDate) : "";
        return lower + " - " + higher;
    }

    public long getLowerSeqId() {
        return lowerSeqId;
    }
}
