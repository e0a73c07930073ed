// Stand-in for ButterFork's butterfork.internal.DebouncingOnClickListener, which no registry serves.
// Passes a click on to doClick, then drops further clicks on this listener until the main thread
// has handled the messages already queued, so a quick repeated tap acts once.
package butterfork.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {

    private boolean clickPending;

    private final Runnable release = new Runnable() {
        @Override
        public void run() {
            clickPending = false;
        }
    };

    @Override
    public final void onClick(View v) {
        if (clickPending) {
            return;
        }
        clickPending = true;
        new Handler(Looper.getMainLooper()).post(release);
        doClick(v);
    }

    public abstract void doClick(View v);
}
