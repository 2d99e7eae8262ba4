package host;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * The start command's host run on a person's typed steps: after signing in, scroll brings the mine page's last row
 * into sight, and a swipe to the right on the home screen opens its side menu, whose 搜索企业 opens the enterprise
 * search. (A plain test: the host it runs is the Robolectric test RunApp.)
 */
public class StartStepsTest {

    /** What the host printed after the step, up to the next one. */
    private static String screenAfter(String out, String step) {
        int at = out.indexOf("> " + step + "\n");
        assertTrue("no step " + step + " in\n" + out, at >= 0);
        int next = out.indexOf("\n> ", at + 1);
        return out.substring(at, next < 0 ? out.length() : next);
    }

    @Test
    public void scrollReachesTheLastRowAndASwipeOpensTheSideMenu() throws Exception {
        Path steps = Files.createTempFile("steps", ".txt");
        Files.write(steps, List.of("wait 500", "click txtPrivacyAgree", "wait 4000", "type etPhone 13900009601", "click ivPrivacy",
                "click tvSendSms", "click 验证", "wait 6000", "click tabMineView", "wait 2000", "scroll 客服热线",
                "open /home/mainActivity", "wait 3000", "click 取消", "swipe right", "click 搜索企业", "wait 1000"));
        System.setProperty("steps", steps.toString());
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            new JUnitCore().run(RunApp.class);
        } finally {
            System.setOut(console);
            System.clearProperty("steps");
        }
        String out = printed.toString(StandardCharsets.UTF_8);
        assertTrue(out, screenAfter(out, "scroll 客服热线").contains("#customerServiceHotlineTv \"客服热线\" visible\n"));
        assertTrue(out, screenAfter(out, "swipe right").contains("#menuLayout visible"));
        assertTrue(out, screenAfter(out, "click 搜索企业").contains("== screen: cn.obbenix.home.ui.SearchEntActivity"));
    }
}
