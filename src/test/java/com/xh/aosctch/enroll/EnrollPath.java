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
import com.xh.aosctch.enroll.ui.impl.MemoMonthActivity;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.common.widget.CustomProgressDialog;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

/**
 * The ways into tab 2's screens (its list, the memo calendar, one student's screens) and the taps and dialogs
 * they take, for the enroll tests. A tall screen, so that a course's lessons all show.
 */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class EnrollPath extends AppTest {

    /** Tab 2 once all its students have come from the server (赵强 is the last), ready for a tap (its load is guarded like one). */
    protected MainActivity tabTwo() {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.tab_two_rl));
        waitUntil(() -> main.findViewById(R.id.enroll_lv) != null && texts(main.findViewById(R.id.enroll_lv)).contains("赵强"));
        pause();
        return main;
    }

    /** Tab 2, then the row of the student with this name: his StudentCourseListActivity once his courses show. */
    protected StudentCourseListActivity openStudent(String name) {
        ListView students = tabTwo().findViewById(R.id.enroll_lv);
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

    /** Tab 2's follow-up memo calendar (MemoMonthActivity). */
    protected MemoMonthActivity openMemoMonth() {
        tap(tabTwo().findViewById(R.id.enroll_total_remind_tv));
        return next(MemoMonthActivity.class);
    }

    /** The WeChat login dialog (its QR image), once it shows. */
    protected Dialog qrDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wei_xin_iv) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The QR code's page: what a parent's phone opens when it scans it. */
    protected static void scan() throws Exception {
        try (InputStream page = new URL(server().getBaseUrl() + "/wechat/scan/9001").openStream()) {
            assertTrue(page.read() > 0);
        }
    }

    /** A finger down and up at one point of a view that reads touches (a swipe row's tap). */
    protected void touch(View view) {
        pause();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 200, y, 0));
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
}
