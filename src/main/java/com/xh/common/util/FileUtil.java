/*
 * Static helpers for local file work: moving, appending copies, saving bitmaps as PNG, writing
 * byte arrays after a free-space check, reading text and deleting. Where streams are used,
 * exceptions are caught and printed rather than thrown, and failure is reported through the
 * boolean or the partial string result. write2SD relies on getSDAvailableSize for its space check.
 */
package com.xh.common.util;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class FileUtil {
    /***
     * 移动文件
     */
    public static boolean moveFile(String srcFileName, String destDirName) {
        File srcFile = new File(srcFileName);
        if (!srcFile.exists() || !srcFile.isFile())
            return false;
        File destDir = new File(destDirName);
        if (!(destDir.getParentFile().exists())) {
            destDir.getParentFile().mkdirs();
        }
        return srcFile.renameTo(new File(destDirName));

    }

    /**
     * 复制文件(追加写入新文件)
     *
     * @param oldPath 源文件路径
     * @param newPath 新文件路径
     */
    public static boolean copyFile(String oldPath, String newPath) {
        boolean isok = true;
        File oldFile = new File(oldPath);
        if (oldFile.exists()) {
            InputStream inStream = null;
            FileOutputStream fs = null;
            try {
                int byteread = 0;
                inStream = new FileInputStream(oldPath); // 读入原文件
                // Opened in append mode, so any existing content of newPath is kept and the copy
                // goes after it; copying twice duplicates the data. Returns false when oldPath is
                // missing or any read or write fails.
                fs = new FileOutputStream(newPath, true);
                // 4 KB buffer; each pass writes only the byteread bytes just read, so a short
                // final read adds no stale data.
                byte[] buffer = new byte[1024 * 4];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                fs.flush();
            } catch (Exception e) {
                isok = false;
                System.out.println("error  ");
                e.printStackTrace();
            } finally {
                try {
                    if (fs != null) {
                        fs.close();
                    }
                    if (inStream != null) {
                        inStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            isok = false;
        }
        return isok;
    }

    /**
     * 根据路径保存本地数据
     *
     * @param filePath
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File filePath) {
        boolean isSuccessful = false;

        FileOutputStream fos = null;
        try {
            // The parent folder must already exist; if createNewFile fails or throws, the method
            // returns false.
            if (!filePath.exists()) {
                if (!filePath.createNewFile()) {
                    return isSuccessful;
                }
            }

            fos = new FileOutputStream(filePath);
            // PNG is lossless, so Android ignores the quality of 100; the method's result is
            // compress's own success flag.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            isSuccessful = compressed;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    fos = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return isSuccessful;
    }

    /**
     * 写文件到SD卡
     *
     * @param bytes
     * @return true 表示写入SD卡成功
     */
    public static boolean write2SD(File file, byte[] bytes) {
        if (bytes == null) {
            return false;
        }

        // Parent folders are made only when the file is missing; an existing file is overwritten,
        // not appended to.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }

        boolean isSuccess = false;
        OutputStream outputStream = null;
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Writes only when storage is mounted and the data is strictly smaller than free
                // space: 4,096,000 free bytes allow at most 4,095,999. Otherwise it returns false
                // without writing.
                if (bytes.length < getSDAvailableSize()) {
                    outputStream = new BufferedOutputStream(new FileOutputStream(file));
                    outputStream.write(bytes);
                    outputStream.flush();
                    isSuccess = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isSuccess;
    }

    /**
     * 获取SD卡剩余空间
     */
    public static long getSDAvailableSize() {
        long ret = 0;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) // 获取SD卡根目录
        {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Free bytes are block size times free blocks, e.g. 4096 × 1000 = 4,096,000. It
            // returns 0 when storage is not mounted, which makes write2SD refuse every write.
            ret = blockSize * availableBlocks;
        }

        return ret;
    }

    /**
     * 从文件中读字符串
     *
     * @param file
     */
    public static String readFromFile(File file) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String line = null;
            // readLine drops line endings and the lines are joined with nothing between, so
            // "ab\ncd" reads back as "abcd". The platform default charset decodes the bytes. A
            // missing file or read error yields whatever was read before it, often an empty
            // string.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return stringBuilder.toString();
    }

    public static boolean deleteFile(String filePath) {
        // A null or empty path gives false. A path that does not exist counts as already deleted
        // and gives true. Otherwise the result is delete's own, which is false for a non-empty
        // directory.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                return file.delete();
            }
            return true;
        }
        return false;
    }
}
