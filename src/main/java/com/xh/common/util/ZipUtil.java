package com.xh.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip archive into the folder that holds it.
 */
public class ZipUtil {

    /**
     * Writes every entry of zipPath under the zip's own folder, keeping the entries' relative
     * paths; an entry whose path would leave that folder is skipped. A failure is printed and
     * leaves the entries written so far.
     */
    public static void unzip(String zipPath) {
        File zipFile = new File(zipPath);
        File destDir = zipFile.getAbsoluteFile().getParentFile();
        ZipInputStream zis = null;
        try {
            String destRoot = destDir.getCanonicalPath() + File.separator;
            zis = new ZipInputStream(new FileInputStream(zipFile));
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(destRoot)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                OutputStream os = new FileOutputStream(out);
                try {
                    int len;
                    while ((len = zis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    os.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(zis);
        }
    }

    private static void close(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
