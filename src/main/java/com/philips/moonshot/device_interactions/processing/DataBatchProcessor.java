/*
 * Routes each batch of logged device data to the matching writers. onDataBatch sorts the items by
 * timestamp and offers each item to every writer that reports data for it. Each offer carries the
 * seconds since that data type's previous item. Once all items are offered, each writer is asked
 * to commit what it queued.
 */
package com.philips.moonshot.device_interactions.processing;

import com.philips.moonshot.device_interactions.observations.BatchedDataWriter;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.SHNLog;
import com.philips.pins.shinelib.datatypes.SHNLogItem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataBatchProcessor implements DataBatchListener {
    private final BatchedDataWriter[] processors;

    public DataBatchProcessor(BatchedDataWriter[] processors) {
        this.processors = processors;
    }

    @Override
    public void onDataBatch(SHNLog dataBatch) {
        // Timestamps are remembered per data type and only for the current batch, so the first
        // item of each type in every batch gets a null interval.
        Map<SHNDataType, Long> lastTimestamps = new HashMap<>(SHNDataType.values().length);
        List<SHNLogItem> sortedItems = new ArrayList<>(dataBatch.getItems());
        // Sorting a copy leaves the SHNLog's own list unchanged. The ascending order means
        // intervals are never negative.
        Collections.sort(sortedItems, TimestampComparator.getInstance());
        for (SHNLogItem item : sortedItems) {
            Long timestamp = item.getTimestamp().getTime();
            // Several writers may accept the same item, and each of them is offered it.
            for (BatchedDataWriter processor : processors) {
                if (processor.hasDataFor(item)) {
                    SHNDataType type = processor.getDataType();
                    Long previousTimestamp = lastTimestamps.get(type);
                    // seconds since the previous item of the same data type
                    Integer interval =
                            (previousTimestamp != null)
                                    ? (int) TimeUnit.MILLISECONDS.toSeconds(timestamp - previousTimestamp)
                                    : null;
                    // For example, items at 10,000 ms and 70,900 ms give an interval of 60,
                    // because toSeconds truncates.
                    processor.addPendingWrite(item, interval);
                    lastTimestamps.put(type, timestamp);
                }
            }
        }
        // Each writer commits separately, so an SQLException is logged with that writer's class
        // name and the remaining writers still commit.
        for (BatchedDataWriter processor : processors) {
            try {
                processor.commitPendingWrites();
            } catch (SQLException ex) {
                timber.log.Timber.e(ex, "Cannot save log items for processor: " + processor.getClass().getSimpleName());
            }
        }
    }
}
