// Stand-in for the device's launcher and screen, for the README's start command (it is not a
// test): under Robolectric, which creates App from the manifest, it starts the launcher activity
// and lets the app run by itself, with the server stand-ins on loopback. Every activity and service
// that the app starts is started in turn, and each screen that the app reaches is printed: its
// class, its title and its visible text; each service by its class. It stops once the app has
// stopped moving on for a while, and prints what the filter store then holds.
package standin;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.soldalio.gamelauncher.model.enums.FilterType;
import org.soldalio.gamelauncher.repository.FilterRepository;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final long QUIET_MS = 5000;
    private static final long LIMIT_MS = 60000;

    @Test
    public void start() throws Exception {
        StandIns.start(new File("src/test/resources/hosts"));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(StartApp.<Activity>componentClass(launcher), launcher).setup().get();
        String shown = describe(screen);
        System.out.println(shown);
        long start = System.currentTimeMillis();
        long lastChange = start;
        while (System.currentTimeMillis() - lastChange < QUIET_MS && System.currentTimeMillis() - start < LIMIT_MS) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Unlike a device, a permission request is not shown as a dialog and an activity of
            // another package is not opened; both intents are dropped, so the screen described
            // stays the last activity of this app.
            if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())
                    && RuntimeEnvironment.getApplication().getPackageName().equals(next.getComponent().getPackageName())) {
                screen = Robolectric.buildActivity(StartApp.<Activity>componentClass(next), next).setup().get();
            }
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null
                    && RuntimeEnvironment.getApplication().getPackageName().equals(service.getComponent().getPackageName())) {
                Class<Service> type = componentClass(service);
                System.out.println("== service " + type.getSimpleName());
                // Each started service intent builds a new service instance and calls
                // onStartCommand with flags 0 and start id 1, whereas a device reuses a service
                // that is already running and gives each later start a higher start id.
                Robolectric.buildService(type, service).create().startCommand(0, 1);
                lastChange = System.currentTimeMillis();
            }
            String now = describe(screen);
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
                lastChange = System.currentTimeMillis();
            }
        }
        printStore();
    }

    private static void printStore() throws InterruptedException {
        FilterRepository filters = new FilterRepository();
        List<String> printed = new ArrayList<>();
        filters.loadDbFilterSources(FilterType.ALL, sources -> {
            List<String> ids = new ArrayList<>();
            sources.forEach(source -> ids.add(source.getUuid()));
            filters.loadFilterSizes(ids, sizes -> printed.add("== filter store: " + sources.size() + " filter sources, "
                    + sizes.values().stream().mapToInt(Integer::intValue).sum() + " hosts"));
        });
        while (printed.isEmpty()) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        System.out.println(printed.get(0));
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> componentClass(Intent intent) throws ClassNotFoundException {
        return (Class<T>) Class.forName(intent.getComponent().getClassName());
    }

    private static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    out.append(" / ").append(fragment.getClass().getSimpleName());
                }
            }
        }
        View root = activity.getWindow().getDecorView();
        Toolbar toolbar = find(root);
        CharSequence title = toolbar != null && toolbar.getTitle() != null ? toolbar.getTitle() : activity.getTitle();
        out.append("\n   title: ").append(title);
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        out.append("\n   text: ").append(String.join(" | ", texts));
        return out.toString();
    }

    private static Toolbar find(View view) {
        if (view instanceof Toolbar && view.isShown()) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar toolbar = find(((ViewGroup) view).getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }

    private static void collect(View view, Set<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
