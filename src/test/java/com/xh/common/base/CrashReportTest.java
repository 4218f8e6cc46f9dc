/*
 * Starts the app, lets two threads die of uncaught exceptions, then reads error.txt from the
 * error-log folder and checks that it holds exactly two report headers and each crash's own
 * message.
 */
package com.xh.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xh.aosctch.AppTest;
import com.xh.common.util.FilePathUtil;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** XHApplication, the handler of uncaught exceptions, appends a report for each crash to error.txt. */
public class CrashReportTest extends AppTest {

    @Test
    public void uncaughtExceptionsAreAppendedToErrorTxt() throws Exception {
        startApp();
        for (String msg : new String[]{"first crash", "second crash"}) {
            Thread thread = new Thread(() -> {
                throw new IllegalStateException(msg);
            });
            thread.start();
            // join returns only after the thread's uncaught exception has been handled, so the
            // report is written before the file is read.
            thread.join();
        }
        File report = new File(FilePathUtil.getErrorLogPathFromFileBase(), "error.txt");
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        // One match per report header: "error message", a timestamp of digits, dashes, colons and
        // spaces, then "start".
        Matcher reports = Pattern.compile("error message [-0-9: ]+ start").matcher(text);
        int count = 0;
        while (reports.find()) {
            count++;
        }
        // Two, not one: a report that overwrote the file would leave a single header.
        assertEquals(2, count);
        // each report holds its crash's own trace after the Build listing
        for (String msg : new String[]{"first crash", "second crash"}) {
            assertTrue(text, text.contains("detail message--------------------\njava.lang.IllegalStateException: " + msg));
        }
    }
}
