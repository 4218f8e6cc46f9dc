/* Stand-in for the maker's xhcore library (not available): file helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class XHFileUtil {

    /** Removes what is at path, a folder with all it holds or a single file. True when nothing is left. */
    public static boolean deleteDir(String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Removes the file, or the folder with all it holds. True when nothing is left. */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            deleteFilesInDir(file.getPath());
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Empties the folder and keeps it. */
    public static boolean deleteFilesInDir(String dirPath) {
        if (dirPath == null) {
            return false;
        }
        File[] files = new File(dirPath).listFiles();
        boolean ok = true;
        if (files != null) {
            for (File f : files) {
                ok &= deleteFile(f);
            }
        }
        return ok;
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The whole file as text in charset (the default one when blank); null when it cannot be read. */
    public static String readFile2String(File file, String charset) {
        if (file == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            Charset cs = XHStringUtil.isSpace(charset) ? Charset.defaultCharset() : Charset.forName(charset);
            return new String(out.toByteArray(), cs);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes content (UTF-8) to path, making its folder; appends when append is true. */
    public static boolean writeFileFromString(String path, String content, boolean append) {
        if (path == null || content == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
