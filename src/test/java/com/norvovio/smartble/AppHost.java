package com.norvovio.smartble;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.app.Service;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.norvovio.smartble.ui.activities.ConnexionActivity;
import com.norvovio.smartble.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import vswstub.VswServer;

/**
 * The host's part of running the app under Robolectric, which creates the application from the
 * manifest but neither starts the services the app starts nor shows the activities it opens:
 * this class does both as Android would (a task of activities with their results, the services
 * handed to Robolectric), runs the main looper in step with real time, points the app's settings
 * at the local VSW stand-in, and takes a screenshot of each screen it reaches.
 */
public final class AppHost {

    private static final long STEP_MS = 20;
    private static final long TIMEOUT_MS = 30000;
    private static final File SCREENSHOTS = new File("target/screenshots");

    /** An activity of the task, and what it was started with. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Activity caller;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> task = new ArrayList<>();
    /** The intents the app sent to other apps (mail, maps, share...), in order. */
    public final List<Intent> external = new ArrayList<>();
    private final Set<Class<?>> services = new HashSet<>();
    private final String name;
    private int shots;
    private Bitmap frame;

    private AppHost(String name, boolean bluetooth, String... settings) throws IOException {
        this.name = name;
        int vswPort = VswServer.start(0);
        // The settings file that vsw.Config reads from the external storage.
        try (FileWriter writer = new FileWriter(new File(Environment.getExternalStorageDirectory(), "smartble.properties"))) {
            writer.write("jrpc.host=127.0.0.1\njrpc.port=" + vswPort + "\n");
            for (String setting : settings) {
                writer.write(setting + "\n");
            }
        }
        // The phone's Bluetooth is on, unless asked otherwise.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetooth);
        // Android creates the manifest's providers; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.setupContentProvider(FileProvider.class);
        // The phone's map app, which shows geo: addresses.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, geo);
    }

    /**
     * Starts the app as its launcher icon does and runs it until the first screen after the
     * splash screen is shown.
     *
     * @param name prefix of the screenshots' file names
     * @param settings more lines of the app's settings file ("key=value")
     */
    public static AppHost start(String name, String... settings) throws IOException {
        return start(name, true, settings);
    }

    /** Starts the app as {@link #start(String, String...)} does, with the phone's Bluetooth on or off. */
    public static AppHost start(String name, boolean bluetooth, String... settings) throws IOException {
        AppHost host = new AppHost(name, bluetooth, settings);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(host.app.getPackageName());
        launcher.setComponent(host.app.getPackageManager().resolveActivity(launcher, 0).getComponentInfo().getComponentName());
        host.open(launcher, -1, null);
        host.runUntil(() -> !(host.top() instanceof com.norvovio.smartble.ui.activities.SplashActivity));
        return host;
    }

    /** The activity on top of the task, or null once the task is empty. */
    public Activity top() {
        return task.isEmpty() ? null : task.get(task.size() - 1).activity();
    }

    /** Runs the app until the activity on top is of the class, and returns it. */
    public <T extends Activity> T waitFor(Class<T> screen) {
        runUntil(() -> screen.isInstance(top()));
        return screen.cast(top());
    }

    /** Runs the app until the condition holds; fails after 30 s. */
    public void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Still waiting after " + TIMEOUT_MS + " ms; on top: " + top() + ", showing " + texts());
            }
            step();
        }
        step();
    }

    /** The texts that the top activity shows, for a failure's message (CI prints only its end). */
    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            find(top().getWindow().getDecorView(), v -> {
                if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect()) && ((TextView) v).length() > 0) {
                    texts.add(((TextView) v).getText().toString());
                }
                return false;
            });
        }
        return texts;
    }

    /** Runs the app for a while. */
    public void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Clicks a view of the top activity, as a user would, and lets the app react. */
    public void click(int id) {
        View view = top().findViewById(id);
        if (view == null) {
            throw new AssertionError("No view " + app.getResources().getResourceEntryName(id) + " on " + top());
        }
        click(view);
    }

    /** Clicks a view, as a user would (a form view's edit text takes the tap), and lets the app react. */
    public void click(View view) {
        (view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : view).performClick();
        step();
    }

    /**
     * Clicks the view that reads this text (a button with no id, an item of a list) on the dialog
     * shown over the top activity, or else on the top activity's screen.
     */
    public void clickText(String text) {
        View view = shown(text);
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            step();
        } else {
            click(view);
        }
    }

    /** A long press on the view that reads this text on the top activity's screen. */
    public void longClickText(String text) {
        shown(text).performLongClick();
        step();
    }

    private View shown(String text) {
        View view = find(dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No view reads \"" + text + "\" on " + (dialog() != null ? dialog() : top()));
        }
        return view;
    }

    /** The dialog shown over the top activity, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog != null && dialog.isShowing() ? dialog.getContext() : null;
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner != null && owner == top() ? dialog : null;
    }

    /** Types text into the text field of the dialog shown over the top activity. */
    public void typeInDialog(String text) {
        type(find(dialog().getWindow().getDecorView(), view -> view instanceof EditText), text);
    }

    /** Scrolls the top activity's screen to the view that reads this string resource, as a user would. */
    public void scrollTo(int stringId) {
        String text = app.getString(stringId);
        View view = find(top().getWindow().getDecorView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        step();
    }

    private static View find(View view, Predicate<View> which) {
        if (which.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Logs in, typed on the login screen, and runs until the main screen. */
    public MainActivity logIn(String email, String password) {
        waitFor(ConnexionActivity.class);
        type(R.id.emailView, email);
        type(R.id.passwordView, password);
        clickText(R.string.se_connecter);
        return waitFor(MainActivity.class);
    }

    /** Clicks the view that reads this string resource, as {@link #clickText(String)} does. */
    public void clickText(int text) {
        clickText(app.getString(text));
    }

    /**
     * Whether the top activity or the dialog shown last shows the text (a label, a field's error,
     * a snackbar, a message).
     */
    public boolean shows(int stringId, Object... args) {
        return shows(app.getString(stringId, args));
    }

    /** Whether the top activity or the dialog shown last shows the text. */
    public boolean shows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return find(top().getWindow().getDecorView(), text) != null
            || dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Clicks a button (DialogInterface.BUTTON_POSITIVE...) of the dialog shown last, as a user would. */
    public void clickDialog(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("No dialog shown on " + top());
        }
        dialog.getButton(which).performClick();
        step();
    }

    private static View find(View view, String text) {
        // only what is on the screen: not a pager's other pages
        View found = find(view, v -> (v instanceof TextView && text.equals(((TextView) v).getText().toString())
                || text.equals(String.valueOf(v.getContentDescription()))) && v.isShown() && v.getGlobalVisibleRect(new Rect()));
        // the clickable view around a text, as a finger finds it (a list's item for a list)
        while (found != null && !found.isClickable() && found.getParent() instanceof View && !(found.getParent() instanceof AdapterView)) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** Types text into a text field of the top activity (a form view's edit text, or an EditText). */
    public void type(int id, String text) {
        type(top().findViewById(id), text);
    }

    /** Types text into a text field (a form view's edit text, or an EditText). */
    public void type(View view, String text) {
        EditText edit = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view;
        edit.requestFocus();
        edit.setText(text);
        step();
    }

    /** Drags a finger down a view of the top activity, from its top (a pull to refresh), and lets the app react. */
    public void swipeDown(int id) {
        View view = top().findViewById(id);
        View window = top().getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + 1;
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * i, MotionEvent.ACTION_MOVE, x, y + i * view.getHeight() / 20f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, y + view.getHeight() / 2f, 0));
        // the next frame is drawn at once, which starts the animation the lift started on the
        // window's drawing clock, and the frames after it run it to its end
        drawFrame();
        run(1000);
    }

    /** The back key. */
    public void back() {
        top().onBackPressed();
        step();
    }

    /** Destroys the task's activities, as Android does when the process ends. */
    public void close() {
        while (!task.isEmpty()) {
            Entry entry = task.remove(task.size() - 1);
            if (!entry.activity().isDestroyed()) {
                entry.controller.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One step of the host: starts what the app asked to start, closes what it finished, and runs
     * the main looper for a step of time while the app's other threads run for the same time.
     */
    private void step() {
        startServices();
        openStartedActivities();
        closeFinishedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        drawFrame();
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Draws the top activity's window when it asks for a frame, at the frame's time, as the system
     * does: this moves its scrolls and animations on (a pager's page change, a pull to refresh).
     */
    private void drawFrame() {
        Activity activity = top();
        View window = activity == null ? null : activity.getWindow().getDecorView();
        if (window == null || !window.isDirty() || window.getWidth() == 0 || window.getHeight() == 0) {
            return;
        }
        if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight()) {
            frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        }
        ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        window.draw(new Canvas(frame));
    }

    @SuppressWarnings("unchecked")
    private void startServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends Service> service = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                // A service runs once: a second start of a running service only gives it a
                // command, which these services take from their bus instead.
                if (services.add(service)) {
                    Robolectric.buildService(service, intent).create().startCommand(0, services.size());
                }
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void openStartedActivities() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        // Robolectric hands them back last first.
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        shadowOf(app).clearNextStartedActivities();
        for (ShadowActivity.IntentForResult start : started) {
            open(start.intent, start.requestCode, top());
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode, Activity caller) {
        if (intent.getComponent() == null) {
            // Another app's or the system's screen: permissions asked are granted, as a user
            // would; the rest is kept for the tests to look at.
            String[] permissions = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (permissions != null) {
                shadowOf(app).grantPermissions(permissions);
            } else {
                external.add(intent);
            }
            return;
        }
        Class<? extends Activity> screen;
        try {
            screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            close();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = task.size() - 1; i >= 0; i--) {
                if (screen.isInstance(task.get(i).activity())) {
                    // the activities above it are destroyed, and it too unless single top
                    boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
                    while (task.size() > (singleTop ? i + 1 : i)) {
                        task.remove(task.size() - 1).controller.pause().stop().destroy();
                    }
                    if (singleTop) {
                        task.get(i).controller.newIntent(intent).restart().resume();
                        screenshot();
                        return;
                    }
                    break;
                }
            }
        }
        Entry previous = task.isEmpty() ? null : task.get(task.size() - 1);
        if (previous != null) {
            previous.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
        // only the task's first activity is its root (Robolectric takes each one for the root)
        shadowOf(controller.get()).setIsTaskRoot(task.isEmpty());
        task.add(new Entry(controller.setup(), intent, requestCode, caller));
        if (previous != null) {
            previous.controller.stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
        screenshot();
    }

    private void closeFinishedActivities() {
        for (int i = task.size() - 1; i >= 0; i--) {
            Entry entry = task.get(i);
            if (!entry.activity().isFinishing() && !entry.activity().isDestroyed()) {
                continue;
            }
            boolean wasTop = i == task.size() - 1;
            task.remove(i);
            if (i == 0 && !task.isEmpty()) {
                shadowOf(task.get(0).activity()).setIsTaskRoot(true);
            }
            if (entry.activity().isResumed()) {
                entry.controller.pause().stop();
            }
            if (!entry.activity().isDestroyed()) {
                // one already stopped under another is only destroyed: pausing it again would
                // count one activity less in the app's foreground (ProcessLifecycleOwner)
                entry.controller.destroy();
            }
            if (entry.requestCode >= 0 && entry.caller != null && !entry.caller.isDestroyed()) {
                ShadowActivity finished = shadowOf(entry.activity());
                shadowOf(entry.caller).receiveResult(entry.intent, finished.getResultCode(), finished.getResultIntent());
            }
            if (wasTop && !task.isEmpty()) {
                Entry back = task.get(task.size() - 1);
                if (!back.activity().isFinishing()) {
                    back.controller.restart().resume();
                    shadowOf(Looper.getMainLooper()).idle();
                    screenshot();
                }
            }
        }
    }

    /**
     * Writes a screenshot of the top activity to target/screenshots and prints its title.
     */
    public File screenshot() {
        Activity activity = top();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        CharSequence title = toolbar != null && toolbar.getTitle() != null ? toolbar.getTitle() : activity.getTitle();
        File file = new File(SCREENSHOTS, String.format("%s-%02d-%s.png", name, ++shots, activity.getClass().getSimpleName()));
        System.out.println("Screen " + activity.getClass().getSimpleName() + " : " + title + " (" + file + ")");
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            SCREENSHOTS.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return file;
    }
}
