package com.philips.moonshot.common;

import java.util.concurrent.CountDownLatch;

/**
 * Runs an asynchronous task and blocks the calling thread until the task reports it is done.
 */
public final class SynchronousRunner {

    public interface Task {
        void execute(Done done);
    }

    public interface Done {
        void complete();
    }

    private SynchronousRunner() {
    }

    public static void runSynchronously(Task task) {
        final CountDownLatch latch = new CountDownLatch(1);
        task.execute(new Done() {
            @Override
            public void complete() {
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
