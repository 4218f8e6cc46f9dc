package com.xh.aosctch.enroll;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.common.util.Utils;
import com.xh.common.widget.CustomProgressDialog;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The way into one student's screens (tab 2, his row) and the taps they take, for the enroll course tests. A tall
 * screen, so that a course's lessons all show.
 */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class EnrollStudentTest extends AppTest {

    /** Tab 2, then the row of the student with this name: his StudentCourseListActivity once his courses show. */
    protected StudentCourseListActivity openStudent(String name) {
        MainActivity main = startApp();
        main.findViewById(R.id.tab_two_rl).performClick();
        waitUntil(() -> main.findViewById(R.id.enroll_lv) != null && texts(main.findViewById(R.id.enroll_lv)).contains(name));
        ListView students = main.findViewById(R.id.enroll_lv);
        for (int i = 0; i < students.getCount(); i++) {
            Object item = students.getItemAtPosition(i);
            if (item instanceof StudentEnrollDetail && ((StudentEnrollDetail) item).getStudent() != null
                    && name.equals(((StudentEnrollDetail) item).getStudent().getSt_name())) {
                students.performItemClick(null, i, i);
                StudentCourseListActivity list = next(StudentCourseListActivity.class);
                ListView courses = list.findViewById(R.id.student_detail_course_lv);
                waitUntil(() -> courses.getChildCount() > 0);
                return list;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The shown row of list whose texts hold text. */
    protected static View row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in\n" + texts(list));
    }

    /** An item click on the shown row whose texts hold text. */
    protected void clickItem(ListView list, String text) {
        allowTap();
        View row = row(list, text);
        list.performItemClick(row, list.getPositionForView(row), 0);
        idle();
    }

    /** A finger down and up at one point (a tap on a view that reads touches), or moved by dx (a swipe). */
    protected void touch(View view, int dx) {
        allowTap();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, y, 0));
        for (int step = 1; step <= 2 && dx != 0; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, step * 20, MotionEvent.ACTION_MOVE, 200 + dx * step / 2f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 200 + dx, y, 0));
        idle();
    }

    /** A click by a user who waited since the last one (the code ignores a second click within 800 ms). */
    protected void tap(View view) {
        allowTap();
        assertTrue("cannot click " + view, view.performClick());
        idle();
    }

    protected void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Waits while a screen shows its progress dialog (a request of it is under way). */
    protected void settle() {
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof CustomProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The showing dialog's view with this id. */
    protected static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog.findViewById(id);
    }

    /** The child ended: its result goes to the parent, which comes to the front again (onActivityResult, onResume). */
    protected void back(Activity child, Activity parent) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        resume(parent);
    }

    /** The screen comes to the front again (the one above it ended without a result for it). */
    protected void resume(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        idle();
    }

    private static void allowTap() {
        try {
            for (String name : new String[]{"lastClickTime", "lastUploadClickTime"}) {
                Field f = Utils.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
