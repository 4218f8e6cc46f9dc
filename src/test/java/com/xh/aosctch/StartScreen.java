/*
 * Starts the app the way the launcher does. It then checks that the local database holds as many
 * students, parents and classification rows as the server's data implies for teacher 9001, and
 * that the content area shows HaveClassManagerFragment. Last, it prints the window's visible texts
 * and draws the whole screen into a PNG under target.
 */
package com.xh.aosctch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.gson.JsonObject;
import com.xh.aosctch.classmanager.ui.impl.HaveClassManagerFragment;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.common.db.dao.DBUtil;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The README's start command: SplashActivity as the launcher starts it, signed in as the server's
 * teacher; MainActivity's first screen is printed (its visible texts) and drawn to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends AppTest {

    @Test
    public void startsOnTabOneWithTheTeachersData() throws Exception {
        MainActivity main = startApp();

        // A set, so a student listed under two of the teacher's classes is counted once, as a
        // table keyed by student would hold them.
        Set<Long> students = new HashSet<>();
        for (JsonObject cls : server().store().where("classes", "teacherId", 9001)) {
            for (JsonObject st : server().store().where("students", "classId", cls.get("id").getAsLong())) {
                students.add(st.get("id").getAsLong());
            }
        }
        // Counts each parent row whose studentId is one of those students, duplicates included.
        int parents = server().store().where("parents", p -> students.contains(p.get("studentId").getAsLong())).size();
        int classify = 0;
        // The expected classify count is the sum of six lists; e.g. 3 grades, 4 disciplines and
        // empty others expect 7 rows.
        for (String kind : new String[]{"grades", "disciplines", "periods", "semesters", "typeSigns", "scoreGrades"}) {
            classify += server().store().all(kind).size();
        }
        assertEquals(students.size(), DBUtil.getTStudentDao().queryAll().size());
        assertEquals(parents, DBUtil.getTParentDao().queryAll().size());
        assertEquals(classify, DBUtil.getCourseClassifyDao().queryAll().size());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HaveClassManagerFragment);

        View root = main.getWindow().getDecorView();
        System.out.print(texts(root));
        DisplayMetrics screen = main.getResources().getDisplayMetrics();
        // Measuring and laying out at the display's exact size makes the drawing fill the bitmap
        // whatever size the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        Bitmap png = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        // A relative path, so it resolves against the working directory; mkdirs creates target
        // when absent.
        File file = new File("target/start-screen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so 100 has no effect; compress returning false fails the test.
            assertTrue(png.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
