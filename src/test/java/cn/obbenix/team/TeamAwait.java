package cn.obbenix.team;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.function.Supplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: waits for the view models' intents, which run on background threads. */
final class TeamAwait {
    private TeamAwait() {
    }

    /** The value of [read] once [done] holds (5 s at most); the main looper runs meanwhile. */
    static <T> T until(Supplier<T> read, Predicate<T> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            T value = read.get();
            if (done.test(value)) return value;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out, last value: " + value);
            Thread.sleep(20);
        }
    }

    /** Collects a side-effect flow on a background thread from now on. */
    @SuppressWarnings("unchecked")
    static List<Object> collectEffects(Flow<?> flow) {
        List<Object> out = new CopyOnWriteArrayList<>();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.UNDISPATCHED,
                (scope, cont) -> FlowKt.collect(FlowKt.onEach((Flow<Object>) flow, (v, c) -> {
                    out.add(v);
                    return kotlin.Unit.INSTANCE;
                }), cont));
        return out;
    }
}
