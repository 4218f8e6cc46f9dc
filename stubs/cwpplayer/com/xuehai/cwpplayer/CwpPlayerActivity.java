/* Stand-in for the maker's courseware player app (not available), which the app starts with the action
   "com.xuehai.cwpplayer" and the file to play in the extra "path" (a local file or a URL). Written from this
   project's callers (Utils.goCWPPlayer). */
package com.xuehai.cwpplayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.xh.networkclient.AddressMap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** "Plays" a courseware file: shows its path, then the file's text, read from disk or fetched from its URL. */
public class CwpPlayerActivity extends Activity {

    private TextView mScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String path = getIntent().getStringExtra("path");
        mScreen = new TextView(this);
        mScreen.setText(path);
        setContentView(mScreen);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String shown = path + "\n" + read(path);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mScreen.setText(shown);
                    }
                });
            }
        }).start();
    }

    private static String read(String path) {
        try (InputStream in = path.startsWith("http") ? new URL(AddressMap.resolve(path)).openStream() : new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "课件无法打开";
        }
    }
}
