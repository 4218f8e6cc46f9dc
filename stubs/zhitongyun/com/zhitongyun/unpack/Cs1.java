/* Stand-in for the maker's zhitongyun library (not available): homework package unpacking and content coding. Written from this project's callers. */
package com.zhitongyun.unpack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Cs1 {

    /**
     * Codes b in place: b[i] ^= (byte) (0x5A + i). Applying it twice gives the bytes back, so it both
     * codes (the server's packer) and decodes (the reader).
     */
    public static void crypt(byte[] b) {
        if (b == null) {
            return;
        }
        for (int i = 0; i < b.length; i++) {
            b[i] ^= (byte) (0x5A + i);
        }
    }

    /**
     * Unzips the package zipPath into destDir (made when missing).
     *
     * @param password not used: the packages carry none (the callers pass null)
     * @return 0 on success, -1 when the package cannot be read or written out
     */
    public static int unzRepath(String zipPath, String destDir, String password) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            byte[] buf = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    if (!file.isDirectory() && !file.mkdirs()) {
                        return -1;
                    }
                    continue;
                }
                File parent = file.getParentFile();
                if (!parent.isDirectory() && !parent.mkdirs()) {
                    return -1;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
