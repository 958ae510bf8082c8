/*
 * Gathers small, stateless callbacks behind several interfaces so one object can be handed to each
 * consumer, and the two shared instances behave identically since no fields exist. Config reads
 * narrow a long limit flag to an int, task conversion wraps a bundle in an already-completed task,
 * and event logging and encoding do no real work.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import com.google.android.gms.tasks.Task;
import async.ResultContinuation;
import barcode.BarcodeType;
import barcode.BarcodeWriter;
import config.LimitFlags;
import logging.EventLogger;
import matrix.BarcodeMatrix;
import messaging.MessengerRpc;

public final class AnalyticsBridge implements EventLogger, BarcodeWriter, ValueSupplier, ResultContinuation {
    public static final AnalyticsBridge defaultInstance = new AnalyticsBridge();
    public static final AnalyticsBridge fallbackInstance = new AnalyticsBridge();

    public AnalyticsBridge() {
    }

    public AnalyticsBridge(Context context) {
    }

    @Override
    public Object getConfigValue() {
        // Reading the flag makes sure the flag definitions are initialized.
        Flag<Long> flag = Flags.primary;
        // The int cast keeps only the low 32 bits, so a limit above Integer.MAX_VALUE wraps
        // around.
        return Integer.valueOf((int) LimitFlags.INSTANCE.get().limit());
    }

    @Override
    public Task toTask(Object obj) {
        BaseBundle bundle = (Bundle) obj;
        int rpcVersion = MessengerRpc.version;
        // A bundle carrying a messenger is not passed on as the result.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            bundle = null;
        }
        // The task is already complete, so continuations run without waiting; a null bundle
        // completes with null.
        return Tasks.forResult(bundle);
    }

    public static final boolean isMainThread() {
        // A thread without a looper gets null here and so returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void onEventLogged(Bundle bundle) {
        // Level 3 is Log.DEBUG; the bundle is ignored either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public BarcodeMatrix encode(String contents, BarcodeType format, Map hints) {
        // Every call throws, whatever arguments are passed.
        throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(BarcodeType.QR_CODE)));
    }
}
