package cn.obbenix.job_hunting;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: the job view models' intents run on background threads; this waits for their effects. */
final class JobAwait {
    private JobAwait() {
    }

    /** Collects a side-effect flow on a background thread from now on. */
    @SuppressWarnings("unchecked")
    static List<Object> effects(Flow<?> flow) {
        List<Object> out = new CopyOnWriteArrayList<>();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.UNDISPATCHED,
                (scope, cont) -> FlowKt.collect(FlowKt.onEach((Flow<Object>) flow, (v, c) -> {
                    out.add(v);
                    return kotlin.Unit.INSTANCE;
                }), cont));
        return out;
    }

    /** The first effect of [type] (5 s at most); the main looper runs meanwhile. */
    static <T> T first(List<Object> effects, Class<T> type) throws InterruptedException {
        return until(() -> effects.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null));
    }

    /** The value of [read] once it is not null (5 s at most). */
    static <T> T until(Supplier<T> read) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            T value = read.get();
            if (value != null) return value;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
