package com.xh.aosctch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.aosctch.other.ui.impl.SplashActivity;
import com.xh.common.base.AppConfig;
import com.xh.common.base.XHApplication;
import com.xh.common.constants.UrlConstants;
import com.xh.common.util.Utils;
import com.xh.common.widget.CustomProgressDialog;
import com.xh.networkclient.HttpRequest;
import com.xh.xhcore.common.base.XhBaseApplication;
import com.xh.xhcore.common.http.XHMicroServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.paperdb.Book;
import io.paperdb.Paper;
import standin.CourseServer;

/**
 * Shared set-up of the app's tests: the server stand-in (one per JVM, its data reloaded before each test), the
 * settings that send the code's hosts to it and sign its teacher in on the platform, and a start like a fresh
 * process (Robolectric keeps the app's classes, and so their static caches, from test to test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = AppTest.FrameworkViewAnimator.class)
public abstract class AppTest {

    /**
     * Robolectric's own ViewAnimator shadow does not wrap the displayed index as the framework does, so a
     * ViewFlipper whose first child is added at index 0 shows nothing; with this one the framework's code runs.
     */
    @Implements(ViewAnimator.class)
    public static class FrameworkViewAnimator extends ShadowViewGroup {
    }

    /** Every scheme://host[:port] the code names (UrlConstants and the literals in src/main/java). */
    private static final String[] HOSTS = {
            "http://portal.sample-course.example", "http://portal.sample-test.example", "http://192.168.5.5:84",
            "http://dev.sample-course.example:84", "http://files.example", "http://fileserver.example",
            "http://files.sample-course.example", "http://192.168.5.29:7076", "http://data.homework.example"};

    /** Classes whose static caches (singletons, DAOs, sessions, open databases) a new process would not have. */
    private static final String[] CACHES = {
            "com.xh.common.db.greeddao.DBCore", "com.xh.common.db.dao.DBUtil", "com.xh.common.http.CommonHttpUtils",
            "com.xh.common.http.BatchDownLoad", "com.xh.common.http.UploadComponent",
            "com.xh.common.threadpool.CorrectThreadPool", "com.xh.common.db.homework.DBManager",
            "com.xh.common.db.homework.helper.SqliteBaseCorrectHelper", "com.xh.common.db.homework.BaseDao",
            "com.xh.aosctch.manager.MediaManager", "com.xh.aosctch.manager.StudentManager",
            "com.xh.aosctch.manager.QRCodemManager", "com.xh.aosctch.adapter.holder.CorrectTopicDetailHolder",
            "com.xh.aosctch.enroll.ui.impl.StudentUnPayCourseDetailActivity", "com.xh.common.base.BaseActivity",
            "com.bumptech.glide.Glide"};

    /**
     * The zone in which it is now between 12:00 and 13:00: the data's days and times (sessions two hours ahead,
     * half an hour back) then fall on the same calendar day whenever the tests run.
     */
    private static final TimeZone MIDDAY = TimeZone.getTimeZone(ZoneOffset.ofHours(12 - OffsetDateTime.now(ZoneOffset.UTC).getHour()));

    private static CourseServer sServer;

    private final List<ActivityController<?>> mStarted = new ArrayList<>();

    /** The running server stand-in (its data: {@code server().store()}). */
    protected static CourseServer server() {
        return sServer;
    }

    @Before
    public void startFresh() throws Exception {
        TimeZone.setDefault(MIDDAY);
        if (sServer == null) {
            sServer = CourseServer.start();
        } else {
            sServer.reset();
        }
        String base = sServer.getBaseUrl();
        StringBuilder map = new StringBuilder();
        for (String host : HOSTS) {
            map.append(map.length() == 0 ? "" : ",").append(host).append('=').append(base);
        }
        System.setProperty("xh.address.map", map.toString());
        System.setProperty("xh.platform.user", "userId=9001;schoolId=101;token=tok-9001;account=teacher01;"
                + "password=123456;environment=1;registry=" + base + "/registry");
        resetStatics();
    }

    @After
    public void endActivities() throws Exception {
        // replies still on their way reach the screens that asked (as on a device) instead of the next test
        awaitReplies();
        for (int i = mStarted.size() - 1; i >= 0; i--) {
            ActivityController<?> c = mStarted.get(i);
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // an activity the test destroyed itself
            }
        }
        mStarted.clear();
        // XHApplication made itself the JVM's handler; the next test's application does so again.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** SplashActivity as the launcher starts it; the main looper runs until MainActivity shows (tab 1). */
    protected MainActivity startApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = start(SplashActivity.class, launch);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || splash.isFinishing() || stopDialog() != null);
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            Dialog dialog = stopDialog();
            fail("the start stopped at SplashActivity" + (dialog == null ? "" : ": " + texts(dialog.getWindow().getDecorView())));
        }
        MainActivity main = next(MainActivity.class);
        idle();
        return main;
    }

    /**
     * The activity the app started (of this class), built with its intent, set up and visible; if none is
     * started yet, once the app starts one (after a download or a reply).
     */
    protected <T extends Activity> T next(Class<T> type) {
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The host starts a screen directly (only for screens nothing in the code opens). */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        if (!UrlConstants.isUseService && type != SplashActivity.class) {
            // no registry answered in this process (only the launcher asks it): the addresses are fixed without it
            freezeUrls(false, UrlConstants.environment);
        }
        return start(type, new Intent(intent).setClassName(RuntimeEnvironment.getApplication(), type.getName()));
    }

    /** Idles the main looper and sleeps until done; fails after 15 s. */
    protected void waitUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15_000;
        idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("not done after 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under root, one a line, in view order. */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collectTexts(root, out);
        return out.toString();
    }

    /**
     * A user's pause between taps: the replies on their way arrive, the app's repeat-tap guards
     * (Utils.isFastDoubleClick, 800 ms, and isUpLoadFastDoubleClick, 2 s) forget the last tap, and the main
     * looper runs ButterKnife's re-enable.
     */
    protected void pause() {
        try {
            awaitReplies();
            setStatic(Utils.class, "lastClickTime", 0L);
            setStatic(Utils.class, "lastUploadClickTime", 0L);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /**
     * The replies still on their way (at most 5 s) reach the screens that asked for them. Requests are counted
     * by the ids HttpRequest hands out as they are made: the pool's own task count misses a request that an idle
     * worker has been handed but not yet begun, whose reply would then land after the next tap's.
     */
    private void awaitReplies() throws ReflectiveOperationException, InterruptedException {
        Field pool = HttpRequest.class.getDeclaredField("mExecutor");
        pool.setAccessible(true);
        ThreadPoolExecutor network = (ThreadPoolExecutor) pool.get(HttpRequest.getInstance());
        Field ids = HttpRequest.class.getDeclaredField("mNextId");
        ids.setAccessible(true);
        AtomicInteger nextId = (AtomicInteger) ids.get(HttpRequest.getInstance());
        long deadline = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < deadline) {
            boolean quiet = network.getCompletedTaskCount() == nextId.get() - 1;
            idle();
            if (quiet && network.getCompletedTaskCount() == nextId.get() - 1) {
                break;
            }
            Thread.sleep(10);
        }
    }

    /** A tap at a user's pace on a view that takes clicks; the main looper runs after it. */
    protected void tap(View view) {
        pause();
        assertTrue("cannot click " + view, view.performClick());
        idle();
    }

    /** An item click at a user's pace on the shown row of list whose texts hold text. */
    protected void clickRow(ListView list, String text) {
        View row = row(list, text);
        int position = list.getPositionForView(row);
        pause();
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The shown child of group whose texts hold text. */
    protected static View row(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in\n" + texts(group));
    }

    /** The first shown TextView under root whose text holds part; null if there is none. */
    protected static TextView find(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The inner ListView of a PullToRefreshListView. */
    protected static ListView inner(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = inner(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger drag of 300 px to the left across a swipe row, uncovering what lies under its surface. */
    protected void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float x = row.getWidth() - 20;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - 50 * i, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x - 300, y, 0));
        idle();
    }

    /** A finger drag of 150dp upwards on a pull-to-refresh list (at its end: pull up to load the next page). */
    protected void pullUp(View list) {
        drag(list, new float[] {250, 150, 100});
    }

    /** A finger drag of 150dp downwards on a pull-to-refresh list (at its top: pull down to refresh it). */
    protected void pullDown(View list) {
        drag(list, new float[] {100, 200, 250});
    }

    private void drag(View list, float[] ys) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 50, ys[i] * list.getResources().getDisplayMetrics().density, 0));
        }
        idle();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        mStarted.add(c);
        return c.setup().get();
    }

    /** A showing dialog other than the progress dialog: the start's "log in" or "取…信息失败！" dialog. */
    private static Dialog stopDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof CustomProgressDialog) ? dialog : null;
    }

    /** Puts back what a new process has: no session, no learnt services, no cached DAOs, a new Paper book. */
    private static void resetStatics() throws Exception {
        // XHApplication.onCreate (run for this test already) set the context, handler, DB name and Paper.
        setStatic(XhBaseApplication.class, "sUserId", null);
        setStatic(XhBaseApplication.class, "sSessionId", null);
        setStatic(XhBaseApplication.class, "sUseMicroService", false);
        Field services = XHMicroServer.class.getDeclaredField("mServiceUrls");
        services.setAccessible(true);
        ((Map<?, ?>) services.get(XHMicroServer.getInstance())).clear();
        UrlConstants.isUseService = false;
        UrlConstants.environment = 1;
        // RootUrlConstant is fixed at its first use, which in a new process comes after the registry answered.
        freezeUrls(true, 1);
        for (String name : CACHES) {
            Class<?> type = appClass(name);
            if (type != null) {
                clearCaches(type);
            }
        }
        // static values the code changes as it runs, back to their first values
        setStatic(appClass("com.xh.common.db.homework.BaseDao"), "SQL_CREATE_TABLE", null);
        setStatic(appClass("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        setStatic(Utils.class, "lastClickTime", 0L);
        setStatic(Utils.class, "lastUploadClickTime", 0L);
        setStatic(appClass("com.xh.aosctch.classmanager.presenter.impl.CorrectTopicPresenter"), "PAGE_SIZE", 0);
        setStatic(appClass("com.xh.aosctch.enroll.ui.impl.StudentUnPayCourseDetailActivity"), "changeFlag", 0);
        setStatic(AppConfig.class, "us_id", 0);
        setStatic(AppConfig.class, "school_id", 0);
        Class<?> holder = Class.forName(AppConfig.class.getName() + "$AppConfigHolder");
        Field book = holder.getDeclaredField("sBook");
        book.setAccessible(true);
        book.set(null, Paper.bookOn(XHApplication.getPaperCacheDir(), AppConfig.DB_NAME));
        ((Book) book.get(null)).destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The app's class of this name; null while it is left out of the build. */
    private static Class<?> appClass(String name) {
        try {
            return Class.forName(name, false, AppTest.class.getClassLoader());
        } catch (ClassNotFoundException leftOut) {
            return null;
        }
    }

    /** Static maps and lists are emptied; other static objects (not Strings, set by XHApplication) become null. */
    private static void clearCaches(Class<?> type) throws IllegalAccessException {
        for (Field f : type.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod) || f.getType().isPrimitive() || f.isSynthetic()) {
                continue;
            }
            f.setAccessible(true);
            Object value = f.get(null);
            if (value instanceof Map) {
                for (Object open : ((Map<?, ?>) value).values()) {
                    close(open);
                }
                ((Map<?, ?>) value).clear();
            } else if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else if (!Modifier.isFinal(mod) && f.getType() != String.class) {
                close(value);
                f.set(null, null);
            }
        }
    }

    /** Closes an open database (or its helper or DAO master) that a cache held. */
    private static void close(Object open) {
        try {
            if (open instanceof AbstractDaoMaster) {
                ((AbstractDaoMaster) open).getDatabase().close();
            } else if (open instanceof AutoCloseable) {
                ((AutoCloseable) open).close();
            }
        } catch (Exception alreadyClosed) {
            // nothing left to close
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        if (type == null) {
            return;
        }
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Gives UrlConstants.RootUrlConstant the addresses its first use would fix with this service mode and
     * environment: the two classes are loaded afresh from their class files, and the new values copied over.
     */
    private static void freezeUrls(boolean useService, int environment) {
        try {
            final ClassLoader appLoader = UrlConstants.class.getClassLoader();
            ClassLoader fresh = new ClassLoader(appLoader) {
                @Override
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    if (!name.startsWith(UrlConstants.class.getName())) {
                        return super.loadClass(name, resolve);
                    }
                    synchronized (getClassLoadingLock(name)) {
                        Class<?> c = findLoadedClass(name);
                        if (c == null) {
                            byte[] code;
                            try {
                                code = read(appLoader.getResourceAsStream(name.replace('.', '/') + ".class"));
                            } catch (IOException e) {
                                throw new ClassNotFoundException(name, e);
                            }
                            c = defineClass(name, code, 0, code.length);
                        }
                        return c;
                    }
                }
            };
            Class<?> constants = fresh.loadClass(UrlConstants.class.getName());
            constants.getField("isUseService").setBoolean(null, useService);
            constants.getField("environment").setInt(null, environment);
            Class<?> freshRoot = Class.forName(UrlConstants.RootUrlConstant.class.getName(), true, fresh);
            Class<?> root = Class.forName(UrlConstants.RootUrlConstant.class.getName(), true, appLoader);
            Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Method base = unsafeType.getMethod("staticFieldBase", Field.class);
            Method offset = unsafeType.getMethod("staticFieldOffset", Field.class);
            Method put = unsafeType.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
            for (Field f : root.getFields()) {
                put.invoke(unsafe, base.invoke(unsafe, f), offset.invoke(unsafe, f), freshRoot.getField(f.getName()).get(null));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = stream.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
