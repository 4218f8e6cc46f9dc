package com.xh.common.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Base64 decoding of text and of a file holding Base64 text (line breaks are allowed).
 */
public class BASE64 {

    public static byte[] decode(String str) throws UnsupportedEncodingException {
        return Base64.decode(str.getBytes("UTF-8"), Base64.DEFAULT);
    }

    /**
     * Decodes the whole content of the file at path.
     */
    public static byte[] decodeFromFile(String path) throws IOException {
        File file = new File(path);
        byte[] content = new byte[(int) file.length()];
        FileInputStream fis = new FileInputStream(file);
        try {
            int read = 0;
            while (read < content.length) {
                int len = fis.read(content, read, content.length - read);
                if (len == -1) {
                    break;
                }
                read += len;
            }
        } finally {
            fis.close();
        }
        return Base64.decode(content, Base64.DEFAULT);
    }
}
