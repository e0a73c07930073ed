/*
 * Runs queued database queries on one low-priority background thread and sends each result or
 * SQLException to its callback by posting to handler. enqueue stores the callback, queues the
 * request and starts a worker if none is running. The idle flag, guarded by this object's monitor,
 * records whether a worker is active. clearQueue drains the queue and marks the runner idle, and
 * process drops any request it already holds while idle is true.
 */
package com.philips.moonshot.data_model.database;

import android.os.Handler;

import timber.log.Timber;

import java.sql.SQLException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;

public class DatabaseRequestRunner implements Runnable {
    /**
     * Not assigned in this class, so it must be set before any request is dispatched, or post
     * fails with NullPointerException.
     */
    Handler handler;
    protected Thread worker;
    private boolean idle = true;
    private final ReentrantLock lock = new ReentrantLock();

    protected final BlockingQueue<PrioritizedDatabaseRequest<?, ?>> queue = new PriorityBlockingQueue<PrioritizedDatabaseRequest<?, ?>>();
    /**
     * Keyed by reference, so each request instance finds its own callback.
     */
    private final Map<PrioritizedDatabaseRequest<?, ?>, ResultCallback<?>> pendingCallbacks = Collections.synchronizedMap(new IdentityHashMap<PrioritizedDatabaseRequest<?, ?>, ResultCallback<?>>());

    DatabaseRequestRunner() {
        super();
    }

    public <DATA, ID> void enqueue(PrioritizedDatabaseRequest<DATA, ID> request, ResultCallback<DATA> callback) {
        // The callback is stored before the request is queued; the other order would let the
        // worker take the request, find no callback and post a null one.
        pendingCallbacks.put(request, callback);
        queue.add(request);
        Timber.d("Selected data from DB.");
        startWorker();
    }

    @Override
    public void run() {
        while (true) {
            if (queue.isEmpty()) {
                // The worker exits only when the queue is empty and it is idle or interrupted;
                // otherwise take() blocks until a request arrives.
                if (idle || Thread.interrupted()) {
                    break;
                }
            }

            try {
                final PrioritizedDatabaseRequest<?, ?> request = queue.take();
                process(request);
            } catch (InterruptedException requestWasCancelled) {
                Timber.d("Interrupted while waiting for new request.");
                break;
            }
            // Recomputed after each request, so an empty queue ends the loop on the next check.
            synchronized (this) {
                idle = queue.isEmpty();
            }
        }
    }

    private <DATA, ID> void process(final PrioritizedDatabaseRequest<DATA, ID> request) {
        lock.lock();
        try {
            if (request != null) {
                // True when clearQueue ran after this request was taken; its callback is removed
                // and never called.
                if (idle) {
                    Timber.d("Request : " + request.getClass().getSimpleName() + "is missed");
                    pendingCallbacks.remove(request);
                } else {
                    ResultCallback<DATA> contentRequestCallback = (ResultCallback<DATA>) pendingCallbacks.remove(request);
                    Timber.d("Invoke request : " + request.getClass().getSimpleName());
                    dispatch(request, contentRequestCallback);
                }
            } else {
                Timber.d("Query request was null");
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * query() runs here on the worker thread; only the callback runs on the handler's thread.
     */
    private <DATA, ID> void dispatch(PrioritizedDatabaseRequest<DATA, ID> request, ResultCallback<DATA> contentRequestCallback) {
        try {
            post(SuccessCallbackRunnable.create(contentRequestCallback, request.query()));
        } catch (SQLException e) {
            post(ErrorCallbackRunnable.create(contentRequestCallback, e));
        }
    }

    private void post(Runnable r) {
        handler.post(r);
    }

    /**
     * Starts a thread only when idle, and sets idle to false before start, so repeated enqueue
     * calls share one running worker.
     */
    private synchronized void startWorker() {
        if (idle) {
            worker = new Thread(this);
            worker.setPriority(Thread.MIN_PRIORITY);
            idle = false;
            worker.start();
            Timber.d("New runner is started.");
        }
    }

    /**
     * Each drained request loses its callback, so none of them is ever answered.
     */
    public synchronized void clearQueue() {
        Timber.d( "Caller is stopped and request que is clear.");
        PrioritizedDatabaseRequest<?, ?> cleared;
        while ((cleared = queue.poll()) != null) {
            pendingCallbacks.remove(cleared);
        }
        idle = true;
    }
}
